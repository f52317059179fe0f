package io.github.evvilin.junx.event;

import java.util.HashMap;
import java.util.Map;

/**
 * An event: the topic it is routed on and its named params.
 *
 */
public class EventContext {

  private String topic;

  private final Map<String, Object> params = new HashMap<>();

  public EventContext(String topic) {
    this.topic = topic;
  }

  public String getTopic() {
    return topic;
  }

  public void setTopic(String topic) {
    this.topic = topic;
  }

  public Object getParam(String name) {
    return params.get(name);
  }

  public void setParam(String name, Object value) {
    params.put(name, value);
  }
}
