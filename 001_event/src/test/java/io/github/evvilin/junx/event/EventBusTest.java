/*
 * Tests the bus end to end using SimpleEventChannel instances whose handlers append to one shared
 * received list, which each test compares in order. The cases cover whole-topic regex routing and
 * the no-channel error, both with no matching channel and after a channel is unregistered. They
 * also cover channel start and stop driven by the bus, a handler that republishes to the exception
 * topic, and a handler failure that reaches the caller as the cause. The last case feeds the bus
 * from a Disruptor ring buffer.
 */
package io.github.evvilin.junx.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import com.lmax.disruptor.RingBuffer;
import com.lmax.disruptor.dsl.Disruptor;
import com.lmax.disruptor.util.DaemonThreadFactory;

import io.github.evvilin.junx.event.impl.DisruptorEventFactory;
import io.github.evvilin.junx.event.impl.SimpleEventBus;
import io.github.evvilin.junx.event.impl.SimpleEventChannel;

public class EventBusTest {

  private final SimpleEventBus bus = new SimpleEventBus();

  private final List<Object> received = new ArrayList<>();

  /** Registers a channel whose handler records "name:topic". */
  private SimpleEventChannel channel(String name, String topic) {
    SimpleEventChannel channel = new SimpleEventChannel(name, topic);
    channel.setEventHandler((event, ch) -> received.add(name + ":" + event.getTopic()));
    bus.registerChannel(channel);
    return channel;
  }

  @Test
  public void deliversToEveryChannelWhosePatternMatchesTheWholeTopic() throws Exception {
    channel("orders", "order\\..*");
    channel("all", ".*");
    // The pattern "order" must match the whole topic, so this channel gets nothing and is not in
    // the expected list.
    channel("prefix", "order");
    bus.publish(new EventContext("order.created"));
    // The order follows registration order, because the dispatcher walks its channel list from
    // front to back.
    assertEquals(List.of("orders:order.created", "all:order.created"), received);
  }

  @Test
  public void throwsWhenNoChannelMatchesOrItsChannelIsUnregistered() {
    SimpleEventChannel users = channel("users", "user");
    assertThrows(NoneChannelException.class, () -> bus.publish(new EventContext("order")));
    bus.unregisterChannel(users);
    assertThrows(NoneChannelException.class, () -> bus.publish(new EventContext("user")));
  }

  @Test
  public void busStartAndStopRunTheChannelsOwnStartAndStop() {
    // The anonymous subclass overrides doStart and doStop, which bus.start and bus.stop reach
    // through busStarted and start, and busStopped and stop.
    bus.registerChannel(new SimpleEventChannel("c", "t") {
      protected void doStart() {
        received.add("start");
      }

      protected void doStop() {
        received.add("stop");
      }
    });
    bus.start();
    bus.stop();
    assertEquals(List.of("start", "stop"), received);
  }

  @Test
  public void handlerReportsFailureOnTheExceptionTopic() throws Exception {
    Exception failure = new Exception("boom");
    channel("worker", "work").setEventHandler((event, channel) -> {
      event.setParam(EventChannelHandler.EXCEPTION_PARAM, failure);
      // Republishing gives the same event a new topic and dispatches it again inside the first
      // dispatch, so the errors channel runs before the outer publish returns.
      channel.publish(EventChannelHandler.EXCEPTION_TOPIC, event);
    });
    channel("errors", EventChannelHandler.EXCEPTION_TOPIC).setEventHandler((event, channel) -> received.add(event.getParam(EventChannelHandler.EXCEPTION_PARAM)));
    bus.publish(new EventContext("work"));
    assertEquals(List.of(failure), received);
  }

  @Test
  public void handlerFailureReachesThePublisherAsCause() {
    Exception failure = new Exception("boom");
    channel("c", "t").setEventHandler((event, channel) -> {
      throw failure;
    });
    // The dispatcher wraps the handler's exception once, so getCause returns that exact object.
    assertSame(failure, assertThrows(ProcessingEventException.class, () -> bus.publish(new EventContext("t"))).getCause());
  }

  @Test
  public void ringBufferSlotsCarryEventsToTheBusInOrder() throws Exception {
    // The dot matches any one character, so "t." matches t0, t1 and t2.
    channel("sink", "t.");
    // A buffer of two slots holds fewer than the three events, so the third publish waits for the
    // consumer to free a slot, and sequence 2 reuses slot 0.
    Disruptor<EventWrapper> disruptor = new Disruptor<>(new DisruptorEventFactory(), 2, DaemonThreadFactory.INSTANCE);
    disruptor.handleEventsWith((slot, sequence, endOfBatch) -> bus.publish(slot.remove()));
    RingBuffer<EventWrapper> ring = disruptor.start();
    for (int i = 0; i < 3; i++) {
      ring.publishEvent((slot, sequence, topic) -> slot.setEvent(new EventContext(topic)), "t" + i);
    }
    // shutdown waits up to five seconds for the consumer to process the published events before
    // the list is checked.
    disruptor.shutdown(5, TimeUnit.SECONDS);
    assertEquals(List.of("sink:t0", "sink:t1", "sink:t2"), received);
    // Both slots are expected to be empty once the consumer has taken their events.
    assertNull(ring.get(0).get());
    assertNull(ring.get(1).get());
  }
}
