package io.github.evvilin.junx.event.impl;

import io.github.evvilin.junx.event.EventContext;

/**
 * A simple event channel class for support simple scenario.
 *
 */
public class SimpleEventChannel extends AbstractEventChannel {
  /**
   * @param channelName the channel name
   * @param topic the topic of the channel
   */
  public SimpleEventChannel(String channelName, String topic){
    super(channelName, topic);
  }

  /**
   * Nothing to start.
   */
  protected void doStart() throws Throwable {
  }

  /**
   * Nothing to stop.
   */
  protected void doStop() throws Throwable {
  }

  /**
   * @see io.github.evvilin.junx.event.EventChannel#onEvent(
   *      io.github.evvilin.junx.event.EventContext)
   */
  @Override
  public void onEvent(EventContext event) throws Exception {
    // Runs the handler synchronously on the thread that delivered the event; any exception it
    // throws propagates unchanged to that caller.
    handler.handleEvent(event, this);
  }
}
