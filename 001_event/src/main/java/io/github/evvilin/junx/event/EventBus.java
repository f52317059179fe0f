package io.github.evvilin.junx.event;

import io.github.evvilin.junx.core.lifecycle.Lifecycle;

/**
 * An EventBus services multiple event channels, Each bus will be associated with only one dispatcher instance. The events are only forwarded to the channel registered with the bus.
 *
 */
public interface EventBus extends Lifecycle {
  /**
   * publish an EventContext to Dispatcher
   *
   * @param event the <code>EventContext</code> object
   * @throws Exception the exception
   */
  void publish(EventContext event) throws Exception;

  /**
   * register channels to bus
   *
   * @param channel EventChannel object
   */
  void registerChannel(EventChannel channel);

  /**
   * unregister channels from bus
   *
   * @param channel EventChannel object
   */
  void unregisterChannel(EventChannel channel);
}
