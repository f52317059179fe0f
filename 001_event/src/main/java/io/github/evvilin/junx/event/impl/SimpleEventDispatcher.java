/*
 * Sends an event to each registered channel, in registration order, whose topic used as a regular
 * expression matches the whole event topic. When a channel fails, delivery stops at once and the
 * error is thrown as a ProcessingEventException with the original exception as its cause. When no
 * channel matches, it throws NoneChannelException.
 */
package io.github.evvilin.junx.event.impl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.github.evvilin.junx.event.EventChannel;
import io.github.evvilin.junx.event.EventContext;
import io.github.evvilin.junx.event.EventDispatcher;
import io.github.evvilin.junx.event.NoneChannelException;
import io.github.evvilin.junx.event.ProcessingEventException;

/**
 * Delivers an event to every channel whose topic, a regular expression, matches its topic.
 *
 */
public class SimpleEventDispatcher implements EventDispatcher {

  private final List<EventChannel> channels = new CopyOnWriteArrayList<>();

  @Override
  public void registerChannel(EventChannel channel) {
    channels.add(channel);
  }

  @Override
  public void unregisterChannel(EventChannel channel) {
    channels.remove(channel);
  }

  @Override
  public void dispatch(EventContext event) {
    // Read once: a handler may republish this event under another topic.
    String topic = event.getTopic();
    boolean delivered = false;
    for (EventChannel channel : channels) {
      // String.matches must match the whole topic, so the pattern "order" does not match
      // "order.created", while "order\\..*" does.
      if (topic.matches(channel.getTopic())) {
        delivered = true;
        try {
          channel.onEvent(event);
        } catch (Exception ex) {
          // Channels later in the list do not get the event once one of them fails.
          throw new ProcessingEventException("Failed on topic " + topic, ex);
        }
      }
    }
    if (!delivered) {
      throw new NoneChannelException("No channel for topic " + topic);
    }
  }
}
