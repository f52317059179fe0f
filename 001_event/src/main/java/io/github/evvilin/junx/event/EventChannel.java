package io.github.evvilin.junx.event;

import io.github.evvilin.junx.core.lifecycle.Lifecycle;

/**
 * {@link EventChannel} is the interface of an event channel, specific implementations should implement this interface.
 *
 */
public interface EventChannel extends Lifecycle {

  /**
   * return the topic of channel, which could be the patterns
   *
   * @return topic value
   */
  String getTopic();

  /**
   * The name of channel
   *
   * @return channel name
   */
  String getChannelName();

  /**
   * Fired when channel registered to an event bus, and then, it will waiting for message
   *
   * @param bus the <code>EventBus</code> object
   */
  void registered(EventBus bus);

  /**
   * fired when channel is unregistered from bus, and then, it reject all message and clean up resources.
   *
   * @param bus the <code>EventBus</code> object
   */
  void unregistered(EventBus bus);

  /**
   * Fired when bus start
   *
   * @param bus the <code>EventBus</code> object
   */
  void busStarted(EventBus bus);

  /**
   * Fired when bus stop
   *
   * @param bus the <code>EventBus</code> object
   */
  void busStopped(EventBus bus);

  /**
   * set a <code>EventChannelHandler</code> to channel
   *
   * @param handler <code>EventChannelHandler</code> object
   */
  void setEventHandler(EventChannelHandler handler);

  /**
   * receive an EventContext delivered to this channel
   *
   * @param event the <code>EventContext</code> object
   * @throws Exception the exception
   */
  void onEvent(EventContext event) throws Exception;

  /**
   * to publish a message by specific topic, this method will be used for pub subscribe.
   *
   * @param topic the topic string
   * @param event the <code>EventContext</code> object
   * @throws Exception the exception
   */
  void publish(final String topic, final EventContext event) throws Exception;

}
