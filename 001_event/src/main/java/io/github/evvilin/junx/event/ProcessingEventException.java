/*
 * Unchecked exception on BaseRuntimeException; each constructor forwards its message, cause, both,
 * or message with arguments to the superclass.
 */
package io.github.evvilin.junx.event;

import io.github.evvilin.junx.core.exception.BaseRuntimeException;

public class ProcessingEventException extends BaseRuntimeException {
  private static final long serialVersionUID = 1351764906384015244L;

  public ProcessingEventException(String msg) {
    super(msg);
  }

  public ProcessingEventException(Throwable ex) {
    super(ex);
  }

  public ProcessingEventException(String msg, Throwable ex) {
    super(msg, ex);
  }

  /**
   * A call with a message and a single Throwable binds to the (String, Throwable) constructor,
   * since Java prefers non-varargs overloads.
   */
  public ProcessingEventException(String msg, Object... args) {
    super(msg, args);
  }
}
