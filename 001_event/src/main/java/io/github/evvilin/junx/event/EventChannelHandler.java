package io.github.evvilin.junx.event;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The callback interface for all eventchannel handlers.
 *
 */
public interface EventChannelHandler {
  /**
   * Interface fields are implicitly public static final, so every handler implementation shares
   * this one logger named after the interface.
   */
  Logger logger = LoggerFactory.getLogger(EventChannelHandler.class);
  /**
   * topic when exception is thrown while handling specific topic events
   */
  String EXCEPTION_TOPIC = "_topic_exception_";
  
  /**
   * param when exception is thrown while handling specific topic events
   */
  String EXCEPTION_PARAM = "_param_exception_";

  /**
   * Handles an EventContext after consuming.
   *
   * @param event   the eventcontext
   * @param channel the event channel
   * @throws Exception if the handler can not handle the event
   */
  void handleEvent(EventContext event, EventChannel channel) throws Exception;
}
