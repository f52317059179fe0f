/*
 * Runs a 300 ms window of 100 ms slices with a test block that counts its own hits. It checks the
 * number of blocks and the summed hits as time moves forward.
 */
package io.github.evvilin.junx.stat.datawindow.timewindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SlicedTimeBasedDataWindowTest {

	/** A caller's block: counts the hits of its slice. */
	static class CountingBlock implements SlicedBlock {
		int count;
		TimeWindowDefinition definition;
		long pacemakerTime, expireTimePoint;

		public boolean isExpired(long time) {
			return time >= expireTimePoint;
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

		public void setPacemakerTime(long pacemakerTime) {
			this.pacemakerTime = pacemakerTime;
		}

		public long getExpireTimePoint() {
			return expireTimePoint;
		}

		public void setExpireTimePoint(long expireTimePoint) {
			this.expireTimePoint = expireTimePoint;
		}
	}

	private final SlicedTimeBasedDataWindow window = new SlicedTimeBasedDataWindow(new TimeWindowDefinition(300, 100), w -> new CountingBlock());

	private void hit(long time) {
		window.setPacemakerTime(time);
		((CountingBlock) window.getBlocks().getLast()).count++;
	}

	private int count() {
		return window.getBlocks().stream().mapToInt(block -> ((CountingBlock) block).count).sum();
	}

	@Test
	public void slicesHitsAndDropsExpiredBlocks() {
		for (long time : new long[] {0, 50, 120, 250, 299}) {
			hit(time);
		}
		assertEquals(3, window.getBlocks().size());
		assertEquals(5, count());

		// The slice 0 block expires at 0 + 300, so its two hits are dropped and a slice 300 block
		// is added, leaving 1, 2 and 1 hits.
		hit(300);
		assertEquals(3, window.getBlocks().size());
		assertEquals(4, count());

		// The blocks of slices 100, 200 and 300 expire at 400, 500 and 600, which leaves one new
		// block for slice 1050 - 1050 % 100 = 1000, expiring at 1300.
		hit(1050);
		assertEquals(1, window.getBlocks().size());
		SlicedBlock block = window.getBlocks().getFirst();
		assertSame(window.getDefinition(), block.getDefinition());
		assertEquals(1000, block.getPacemakerTime());
		assertEquals(1300, block.getExpireTimePoint());
	}

}
