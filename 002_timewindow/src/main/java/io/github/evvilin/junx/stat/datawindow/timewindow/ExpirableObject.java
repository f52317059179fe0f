package io.github.evvilin.junx.stat.datawindow.timewindow;

/**
 * An object that expires at a point in time.
 */
public interface ExpirableObject {

	/**
	 * True once time has reached the object's expire time point.
	 */
	public boolean isExpired(long time);

}
