/*
 * Keeps the bus's channels in a copy-on-write list and adds or removes each one in a
 * SimpleEventDispatcher at the same time. After that it tells the channel it was registered or
 * unregistered. Starting or stopping the bus calls busStarted or busStopped on every listed
 * channel, so the channels' lifecycle follows the bus.
 */
package io.github.evvilin.junx.event.impl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.github.evvilin.junx.event.EventBus;
import io.github.evvilin.junx.event.EventChannel;
import io.github.evvilin.junx.event.EventDispatcher;

/**
 * Base of event buses.
 *
 */
public abstract class AbstractEventBus implements EventBus {

  protected final EventDispatcher dispatcher = new SimpleEventDispatcher();

  private final List<EventChannel> channels = new CopyOnWriteArrayList<>();

  @Override
  public void registerChannel(EventChannel channel) {
    channels.add(channel);
    dispatcher.registerChannel(channel);
    channel.registered(this);
  }

  @Override
  public void unregisterChannel(EventChannel channel) {
    channels.remove(channel);
    dispatcher.unregisterChannel(channel);
    channel.unregistered(this);
  }

  @Override
  public void start() {
    // The loop iterates a snapshot of the copy-on-write list, so registering or removing channels
    // while it runs does not disturb it.
    for (EventChannel channel : channels) {
      channel.busStarted(this);
    }
  }

  @Override
  public void stop() {
    for (EventChannel channel : channels) {
      channel.busStopped(this);
    }
  }
}
