/*
 * Extends DataWindow with a time setup: a TimeWindowDefinition plus pacemaker and expiry time
 * points stored as longs, each paired with a getter and setter.
 */
package io.github.evvilin.junx.stat.datawindow.timewindow;

import io.github.evvilin.junx.stat.datawindow.DataWindow;

public interface TimeBasedDataWindow extends DataWindow {

	public TimeWindowDefinition getDefinition();

	public void setDefinition(TimeWindowDefinition definition);


	public long getPacemakerTime();

	public void setPacemakerTime(long pacemakerTime);

	public long getExpireTimePoint();

	public void setExpireTimePoint(long expireTimePoint);


}
