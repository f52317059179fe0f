package io.github.evvilin.junx.stat.datawindow.timewindow;

/**
 * The length of a time window and of one of its slices, in milliseconds.
 */
public class TimeWindowDefinition {

	private final long windowLength;

	private final long sliceLength;

	public TimeWindowDefinition(long windowLength, long sliceLength) {
		this.windowLength = windowLength;
		this.sliceLength = sliceLength;
	}

	public long getWindowLength() {
		return windowLength;
	}

	public long getSliceLength() {
		return sliceLength;
	}

}
