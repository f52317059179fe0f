/*
 * Holds a channel's name, its topic pattern and its handler, and remembers the bus it is
 * registered with. When the bus starts or stops, this calls start or stop, which run the
 * subclass's doStart or doStop and wrap any Throwable in BaseRuntimeException. publish gives an
 * event a new topic and passes it back to the remembered bus, so a handler can forward the event
 * it received to other channels.
 */
package io.github.evvilin.junx.event.impl;

import io.github.evvilin.junx.core.exception.BaseRuntimeException;
import io.github.evvilin.junx.event.EventBus;
import io.github.evvilin.junx.event.EventChannel;
import io.github.evvilin.junx.event.EventChannelHandler;
import io.github.evvilin.junx.event.EventContext;

/**
 * Base of event channels.
 *
 */
public abstract class AbstractEventChannel implements EventChannel {

  private final String channelName;

  private final String topic;

  protected EventChannelHandler handler;

  /**
   * Set only by registered and cleared by unregistered, so publish works only while the channel is
   * registered with a bus.
   */
  private EventBus bus;

  public AbstractEventChannel(String channelName, String topic) {
    this.channelName = channelName;
    this.topic = topic;
  }

  protected abstract void doStart() throws Throwable;

  protected abstract void doStop() throws Throwable;

  @Override
  public void start() {
    try {
      doStart();
    } catch (Throwable ex) {
      throw new BaseRuntimeException(ex);
    }
  }

  @Override
  public void stop() {
    try {
      doStop();
    } catch (Throwable ex) {
      throw new BaseRuntimeException(ex);
    }
  }

  @Override
  public String getTopic() {
    return topic;
  }

  @Override
  public String getChannelName() {
    return channelName;
  }

  @Override
  public void registered(EventBus bus) {
    this.bus = bus;
  }

  @Override
  public void unregistered(EventBus bus) {
    this.bus = null;
  }

  @Override
  public void busStarted(EventBus bus) {
    start();
  }

  @Override
  public void busStopped(EventBus bus) {
    stop();
  }

  @Override
  public void setEventHandler(EventChannelHandler handler) {
    this.handler = handler;
  }

  @Override
  public void publish(String topic, EventContext event) throws Exception {
    // The same EventContext object is changed, not copied, so the caller's event carries the new
    // topic from here on.
    event.setTopic(topic);
    bus.publish(event);
  }
}
