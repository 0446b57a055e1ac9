/*
 * A closeable trace sink that reports whether it is enabled, logs and flushes messages, and starts
 * cancelable traces per request.
 */
package com.github.io;

import java.io.Closeable;
import java.util.UUID;

public interface TraceRecorder extends Closeable {
  public boolean isEnabled();

  public void log(String message);

  public void flush();

  Cancelable startTrace(
      String traceName,
      UUID requestId,
      LogHolder logHolder,
      TraceSession session)
      throws IllegalArgumentException;


}
