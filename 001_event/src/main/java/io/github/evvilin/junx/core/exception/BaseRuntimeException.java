/*
 * An unchecked exception that carries a message, a cause, both, or a message built with
 * String.format.
 */
package io.github.evvilin.junx.core.exception;

/**
 * Base of the library's unchecked exceptions.
 *
 */
public class BaseRuntimeException extends RuntimeException {
  private static final long serialVersionUID = 1L;

  public BaseRuntimeException(String msg) {
    super(msg);
  }

  public BaseRuntimeException(Throwable ex) {
    super(ex);
  }

  public BaseRuntimeException(String msg, Throwable ex) {
    super(msg, ex);
  }

  /**
   * A single String argument binds to the one-argument constructor, and a String followed by a
   * Throwable binds to the message-and-cause constructor, so this one runs only for other argument
   * lists.
   */
  public BaseRuntimeException(String msg, Object... args) {
    super(String.format(msg, args));
  }
}
