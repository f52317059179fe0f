package io.github.evvilin.junx.stat.datawindow;

/**
 * A window over data.
 */
public interface DataWindow {
}
