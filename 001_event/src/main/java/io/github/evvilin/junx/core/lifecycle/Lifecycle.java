package io.github.evvilin.junx.core.lifecycle;

/**
 * A component that can be started and stopped.
 *
 */
public interface Lifecycle {
  void start();

  void stop();
}
