/*
 * Declares how a SlicedBlock is produced for a given SlicedTimeBasedDataWindow; block construction
 * is left to each implementation.
 */
package io.github.evvilin.junx.stat.datawindow.timewindow;

/**
 * 时间区块工厂.
 */
public interface SlicedBlockFactory {

	public SlicedBlock createBlock(SlicedTimeBasedDataWindow slicedDataWindow);

}
