/*
 * Output stream that sends every write and flush to target, while close goes only to the Closer
 * resource. A caller can hand it out as an ordinary stream and shut the resource down through it.
 */
package com.github.io;

import java.io.IOException;
import java.io.OutputStream;

/** Writes to the target stream; closing it closes the given resource instead. */
class ClosingOutputStream extends OutputStream {
   private final Closer resource;
   private final OutputStream target;

   public ClosingOutputStream(OutputStream target, Closer resource) {
      this.target = target;
      this.resource = resource;
   }

   /**
    * Neither flushes nor closes target itself, so whether target is shut down depends on what the
    * resource's close does.
    */
   @Override
   public void close() throws IOException {
      this.resource.close();
   }

   @Override
   public void flush() throws IOException {
      target.flush();
   }

   @Override
   public void write(int value) throws IOException {
      target.write(value);
   }

   @Override
   public void write(byte[] buffer) throws IOException {
      target.write(buffer);
   }

   @Override
   public void write(byte[] buffer, int offset, int count) throws IOException {
      target.write(buffer, offset, count);
   }
}
