/*
 * Unchecked exception built on BaseRuntimeException; each constructor passes its message, its
 * cause or both straight to the superclass.
 */
package io.github.evvilin.junx.event;

import io.github.evvilin.junx.core.exception.BaseRuntimeException;

public class NoneChannelException extends BaseRuntimeException {
  private static final long serialVersionUID = -7747139626177893299L;

  public NoneChannelException(String msg) {
    super(msg);
  }

  public NoneChannelException(Throwable ex) {
    super(ex);
  }

  public NoneChannelException(String msg, Throwable ex) {
    super(msg, ex);
  }
}
