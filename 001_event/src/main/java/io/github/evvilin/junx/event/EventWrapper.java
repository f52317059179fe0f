package io.github.evvilin.junx.event;

/**
 * Mutable holder of an <code>EventContext</code>, used as the slot of a Disruptor ring buffer.
 *
 */
public class EventWrapper {

  private EventContext event;

  public EventWrapper(){}

  public EventWrapper(EventContext event){
    this.event = event;
  }

  /**
   * @return the event
   */
  public EventContext get() {
    return event;
  }

  /**
   * Returns the event and clears it from this wrapper.
   *
   * @return the event
   */
  public EventContext remove() {
    // The finally block clears the field after the return value is taken, so a reused slot keeps
    // no stale event.
    try {
      return event;
    } finally {
      event = null;
    }
  }

  /**
   * @param event the event to set
   */
  public void setEvent(EventContext event) {
    this.event = event;
  }
}
