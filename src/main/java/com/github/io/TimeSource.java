/*
 * Abstract source of a time value; subclasses define what currentTime returns.
 */
package com.github.io;

public abstract class TimeSource {
    public abstract long currentTime();
}
