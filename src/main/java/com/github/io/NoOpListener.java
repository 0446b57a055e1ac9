package com.github.io;

/**
 * A log sink that does nothing.
 */
public final class NoOpListener implements SM1.LogSink {
    @Override
    public final void write(String tag, String message) {
    }
}
