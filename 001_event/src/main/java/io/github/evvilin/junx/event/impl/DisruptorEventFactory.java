package io.github.evvilin.junx.event.impl;

import com.lmax.disruptor.EventFactory;

import io.github.evvilin.junx.event.EventWrapper;

/**
 * Creates empty <code>EventWrapper</code> slots for a Disruptor ring buffer.
 *
 */
public class DisruptorEventFactory implements EventFactory<EventWrapper> {

  @Override
  public EventWrapper newInstance() {
    // Disruptor preallocates every ring slot with this; each starts holding no event.
    return new EventWrapper();
  }

}
