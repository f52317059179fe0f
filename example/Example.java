/*
 * Publishes click events, each carrying a time in milliseconds, through a bus to one channel. That
 * channel's handler moves a window of 3000 ms with 1000 ms slices and counts the click in the
 * current slice's block. After each publish, the program adds up the counts of the live blocks and
 * prints the total. At the end it publishes a topic that no channel handles and prints the
 * exception message.
 */
import io.github.evvilin.junx.event.EventContext;
import io.github.evvilin.junx.event.NoneChannelException;
import io.github.evvilin.junx.event.impl.SimpleEventBus;
import io.github.evvilin.junx.event.impl.SimpleEventChannel;
import io.github.evvilin.junx.stat.datawindow.timewindow.SlicedBlock;
import io.github.evvilin.junx.stat.datawindow.timewindow.SlicedTimeBasedDataWindow;
import io.github.evvilin.junx.stat.datawindow.timewindow.TimeWindowDefinition;

/** Counts a bus's events in a 3 s window of 1 s slices. */
public class Example {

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

	public static void main(String[] args) throws Exception {
		SlicedTimeBasedDataWindow window = new SlicedTimeBasedDataWindow(new TimeWindowDefinition(3000, 1000), w -> new CountingBlock());
		SimpleEventChannel counter = new SimpleEventChannel("counter", "click");
		counter.setEventHandler((event, channel) -> {
			// The window moves by the time carried in the event, not by the clock; the long stored
			// by setParam is boxed, so the cast to Long holds.
			window.setPacemakerTime((Long) event.getParam("time"));
			((CountingBlock) window.getBlocks().getLast()).count++;
		});
		SimpleEventBus bus = new SimpleEventBus();
		bus.registerChannel(counter);
		// This prints 1, 2, 3, 4, 4, 4, 1. At 3100 and 4700 an expired block's click is dropped
		// while a new slice's block gains one, and at 9000 every older block has expired.
		for (long time : new long[] {0, 1200, 2500, 2900, 3100, 4700, 9000}) {
			EventContext event = new EventContext("click");
			event.setParam("time", time);
			bus.publish(event);
			int count = window.getBlocks().stream().mapToInt(block -> ((CountingBlock) block).count).sum();
			System.out.println("at " + time + " ms: " + count + " events");
		}
		try {
			// No channel pattern matches "scroll", so bus.publish throws NoneChannelException.
			bus.publish(new EventContext("scroll"));
		} catch (NoneChannelException ex) {
			System.out.println(ex.getMessage());
		}
	}
}
