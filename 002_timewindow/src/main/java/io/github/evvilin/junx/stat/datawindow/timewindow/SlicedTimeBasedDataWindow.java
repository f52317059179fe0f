package io.github.evvilin.junx.stat.datawindow.timewindow;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Time window cut into slices, one block a slice, each made by the factory.
 */
public class SlicedTimeBasedDataWindow implements TimeBasedDataWindow {

	private final Deque<SlicedBlock> blocks = new ArrayDeque<>();

	private final SlicedBlockFactory factory;

	private TimeWindowDefinition definition;

	private long pacemakerTime;

	private long expireTimePoint;

	public SlicedTimeBasedDataWindow(TimeWindowDefinition definition, SlicedBlockFactory factory) {
		this.definition = definition;
		this.factory = factory;
	}

	/**
	 * The live blocks, oldest first: the last is the current slice's.
	 */
	public Deque<SlicedBlock> getBlocks() {
		return blocks;
	}

	public TimeWindowDefinition getDefinition() {
		return definition;
	}

	public void setDefinition(TimeWindowDefinition definition) {
		this.definition = definition;
	}

	public long getPacemakerTime() {
		return pacemakerTime;
	}

	/**
	 * Moves the window to time: drops the expired blocks and opens the block of time's slice.
	 */
	public void setPacemakerTime(long time) {
		this.pacemakerTime = time;
		while (!blocks.isEmpty() && blocks.peekFirst().isExpired(time)) {
			blocks.pollFirst();
		}
		long sliceStart = time - time % definition.getSliceLength();
		if (blocks.isEmpty() || blocks.peekLast().getPacemakerTime() < sliceStart) {
			SlicedBlock block = factory.createBlock(this);
			block.setDefinition(definition);
			block.setPacemakerTime(sliceStart);
			block.setExpireTimePoint(sliceStart + definition.getWindowLength());
			blocks.addLast(block);
		}
	}

	public long getExpireTimePoint() {
		return expireTimePoint;
	}

	public void setExpireTimePoint(long expireTimePoint) {
		this.expireTimePoint = expireTimePoint;
	}

}
