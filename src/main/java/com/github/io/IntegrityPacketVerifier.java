/*
 * Checks the integrity trailer of a packet body read from a ModelHolder source. Reads go through
 * RollingBufferStream, which keeps the last 22 bytes back from the caller. verifyIntegrity drains
 * the rest, feeds the first two kept bytes to the digest and compares the digest with the
 * remaining kept bytes. The fields input, verifier and digestOutput must be assigned before
 * verifyIntegrity runs, since it reads all three.
 */
package com.github.io;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.bouncycastle.openpgp.PGPException;

public abstract class IntegrityPacketVerifier implements EncryptedPayload {
   PacketDigestCalculator digestOutput;
   RollingBufferStream verifier;
   InputStream input;
   ModelHolder source;

   IntegrityPacketVerifier(ModelHolder source) {
      this.source = source;
   }

   public InputStream openStream() {
      return this.source.getData();
   }

   public boolean isIntegrityProtected() {
      // Only a source of type IntegrityProtectedPacket counts; any other source makes
      // verifyIntegrity throw PGPException.
      return this.source instanceof IntegrityProtectedPacket;
   }

   public boolean verifyIntegrity() throws PGPException, IOException {
      if (!this.isIntegrityProtected()) {
         throw new PGPException("data not integrity protected.");
      } else {
         // Drain the remaining data so the trailing bytes end up in the rolling buffer.
         while (this.input.read() >= 0) {
         }

         // Of the 22 held-back bytes, the first two still go into the digest; with a 20-byte
         // digest, trailer[2] to trailer[21] form the expected value.
         int[] trailer = this.verifier.snapshot();
         OutputStream digestStream = this.digestOutput.getOutputStream();
         digestStream.write((byte) trailer[0]);
         digestStream.write((byte) trailer[1]);
         byte[] digest = this.digestOutput.getDigest();
         int length = digest.length;
         byte[] expected = new byte[length];

         for (int i = 0; i != length; ++i) {
            expected[i] = (byte) trailer[i + 2];
         }

         return org.bouncycastle.util.Arrays.areEqual(digest, expected);
      }
   }

   protected class RollingBufferStream extends InputStream {
      int[] buffer;
      InputStream wrappedSource;
      int position;

      {
         // Fixed at 22 entries, matching the two digested trailer bytes plus twenty compared bytes
         // in verifyIntegrity.
         this.buffer = new int[22];
      }

      /**
       * Preloads the buffer with the first 22 bytes, so a stream shorter than that throws
       * EOFException; position starts at 0, the oldest slot.
       */
      RollingBufferStream(InputStream in) throws IOException {
         int index = 0;

         while (true) {
            int[] buffer = this.buffer;
            if (index == buffer.length) {
               this.position = 0;
               this.wrappedSource = in;
               return;
            }

            buffer[index] = in.read();
            if (this.buffer[index] < 0) {
               throw new EOFException();
            }

            ++index;
         }
      }

      // Returns the buffered bytes, oldest first.
      int[] snapshot() {
         int[] ordered = new int[this.buffer.length];
         // Example: with position 8, entries 8 to 21 come first, then 0 to 7.
         int from = this.position;
         int to = 0;

         while (true) {
            int[] buffer = this.buffer;
            if (from == buffer.length) {
               break;
            }

            ordered[to] = buffer[from];
            ++from;
            ++to;
         }

         for (int i = 0; i != this.position; ++i) {
            ordered[to] = this.buffer[i];
            ++to;
         }

         return ordered;
      }

      // Hands out the byte read buffer.length positions earlier, so the last bytes stay buffered.
      @Override
      public int read() throws IOException {
         int next = this.wrappedSource.read();
         if (next >= 0) {
            int[] buffer = this.buffer;
            int current = this.position;
            int oldest = buffer[current];
            buffer[current] = next;
            this.position = (current + 1) % buffer.length;
            return oldest;
         } else {
            return -1;
         }
      }
   }
}
