package io.github.evvilin.junx.event;

/**
 * Dispatcher component, which is responsible for delivering events to channels.
 *
 */
public interface EventDispatcher {
  /**
   * set a <code>EventChannel</code> to dispatcher
   * @param channel the <code>EventChannel</code> object
   */
  void registerChannel(EventChannel channel);

  /**
   * unregister <code>EventChannel</code> from dispatcher
   * @param channel the <code>EventChannel</code> object
   */
  void unregisterChannel(EventChannel channel);

  /**
   * dispatch an <code>EventContext</code> to target channel
   * @param event the <code>EventContext</code> object
   */
  void dispatch(EventContext event);
}
