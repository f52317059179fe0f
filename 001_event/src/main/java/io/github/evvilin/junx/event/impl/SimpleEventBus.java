/*
 * Event bus whose publish passes each event straight to the inherited dispatcher, with no
 * buffering in the bus.
 */
package io.github.evvilin.junx.event.impl;

import io.github.evvilin.junx.event.EventContext;

/**
 * the simplest eventbus
 *
 */
public class SimpleEventBus extends AbstractEventBus {

  @Override
  public void publish(EventContext event) throws Exception {
    dispatcher.dispatch(event);
  }

}
