/*
 * Exposes a BufferedReader's lines as an iterable that reads lazily. Each iterator reads one line
 * ahead in hasNext and caches it, and next hands that line out and clears the cache. Once readLine
 * returns null the iterator stops reading. Every iterator() call shares the same reader, so lines
 * consumed by one iterator are gone for any other.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

final class LineSequence implements ItemIterable<String> {
  @NotNull
  private final BufferedReader reader;

  public LineSequence(@NotNull BufferedReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    this.reader = reader;
  }

  /**
   * Static accessor the inner iterator uses to reach the reader.
   */
  public static final BufferedReader getReader(LineSequence sequence) {
    return sequence.reader;
  }

  @Override
  @NotNull
  public Iterator<String> iterator() {
    final class LineIterator implements Iterator<String>, MappedMarker {
      private String nextLine;
      private boolean done;

      LineIterator() {}

      @Override
      public String next() {
        if(!this.hasNext()) {
          throw new NoSuchElementException();
        }
        String answer = this.nextLine;
        // Clearing the cache makes the following hasNext read a new line.
        this.nextLine = null;
        Intrinsics.checkNotNull(answer);
        return answer;
      }

      @Override
      public boolean hasNext() {
        try {
          // Reads only when nothing is cached and the end has not been seen, so calling hasNext
          // twice in a row reads just once.
          if (this.nextLine == null && !this.done && (this.nextLine = LineSequence.getReader(LineSequence.this).readLine()) == null) {
            this.done = true;
          }
          return this.nextLine != null;
        } catch (Throwable thrown) {
          // sneakyThrow throws by itself; the throw keyword here only satisfies the compiler.
          throw sneakyThrow(thrown);
        }
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }

      // Rethrows the reader's checked exceptions without declaring them.
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }
    return new LineIterator();
  }
}
