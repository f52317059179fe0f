package io.github.evvilin.junx.stat.datawindow.timewindow;

/**
 * 时间窗口切块接口.
 */
public interface SlicedBlock extends ExpirableObject, TimeBasedDataWindow {
}
