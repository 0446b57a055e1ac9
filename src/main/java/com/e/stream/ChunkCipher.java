/*
 * Adds a 16-byte authentication tag to the block transform inherited from
 * CipherEngine.CipherTransform. When producing output, the tag goes after the bytes the superclass
 * writes. When verifying, the last 16 input bytes are split off, a tag is recomputed into
 * outBuffer, and MessageDigest.isEqual compares it with the received copy. Every public override
 * and the private finish helper pack their arguments into an Object array, with the instance
 * first, and call the single static dispatch method. The static counters lastState and nextState
 * are shared by all instances and rewritten by each handler.
 */
package com.e.stream;

import com.e.stream.LongPairCipher.BlockWorker;
import com.github.io.BufferWiper;
import com.github.io.PackedBytes;

import java.security.MessageDigest;
import java.util.Arrays;

final class ChunkCipher extends CipherEngine.CipherTransform {

  /**
   * Static, so every ChunkCipher instance reads and overwrites the same two counters.
   */
  private static int lastState;
  private static int nextState = 1;

  private CipherEngine engine;
  private BlockWorker key;
  private byte[] iv;
  private byte[] workBuffer;
  private LongPairCipher mac;
  private CipherEngine.WrappedStream owner;

  /**
   * Keeps references to the caller's objects: no array is copied here, so the iv and buffer arrays
   * stay shared with the caller.
   */
  ChunkCipher(CipherEngine.WrappedStream wrapped, BlockWorker worker, LongPairCipher cipher, byte[] ivBytes, byte[] buffer, CipherEngine cipherEngine) {
    super(null);
      owner = wrapped;
      key = worker;
      mac = cipher;
      iv = ivBytes;
      workBuffer = buffer;
      engine = cipherEngine;
  }

  @Override
  final int computeLength(int length) {
      // Routes through dispatch, which unboxes the Integer result.
      return ((Integer) dispatch(new Object[] {this, length}, -1120306496, 1120306502, length)).intValue();
  }

  /**
   * In every shown call, args[0] is the ChunkCipher instance and the rest are the handler's
   * operands in order. op, arg1 and arg2 serve only to select the case.
   */
  public static Object dispatch(Object[] args, int op, int arg1, int arg2) {
      switch (op * -337 + arg1 * 339 + (~(~arg1 | op) | (~(~arg2 | ~op)) | ~(op | arg2)) * -338
              + ~(~op | arg1) * 338 + (~(op | arg1 | arg2) | (~(~arg2 | ~op))) * 338) {
          case 1: 
              {
              // Runs the engine over workBuffer into outBuffer, then combines the first length__
              // bytes of outBuffer with inBuffer. It then feeds outBuffer, not inBuffer as
              // processOffset does, into the key worker.
              ChunkCipher self__ = (ChunkCipher) args[0];
              int length__ = ((Number) args[1]).intValue();
  
              nextState = (lastState + 93) % 128;
              self__.engine.decryptBlock(self__.workBuffer, self__.outBuffer);
      
              PackedBytes.dispatch(new Object[]{self__.workBuffer}, -1039125821, 1039125825, (int) System.currentTimeMillis());
      
              PackedBytes.dispatch(new Object[]{self__.outBuffer, Integer.valueOf(0), Integer.valueOf(length__), self__.inBuffer}, 271068254, -271068228, 0);
      
                  BlockWorker worker = ((BlockWorker) BlockWorker.dispatch(new Object[]{self__.key, self__.outBuffer, Integer.valueOf(0), Integer.valueOf(length__)}, -539889693, 539889693, ((Integer) Integer.valueOf(0)).intValue()));
      
              nextState = (lastState + 93) % 128;
              return null;
              }
          case 2: 
              return releaseResources(args);
          case 3: 
              return encryptChunk(args);
          case 4: 
              return processOffset(args);
          case 5: 
              return finishBlock(args);
          case 6: 
              {
              ChunkCipher self__ = (ChunkCipher) args[0];
              int length__ = ((Number) args[1]).intValue();
  
              lastState = (nextState + 119) % 128;

              // The superclass sizes the payload, and the tag is added on top. For example, a base
              // length of 48 gives 64.
              int baseLength = self__.superComputeLength(length__);

              lastState = (nextState + 121) % 128;
              // room for the 16-byte tag
              return baseLength + 16;
              }
          default: 
              {
                  ChunkCipher self__ = (ChunkCipher) args[0];
                  byte[] input__ = (byte[]) args[1];
                  int inOffset__ = ((Number) args[2]).intValue();
                  int inLength__ = ((Number) args[3]).intValue();
                  byte[] output__ = (byte[]) args[4];
                  int outOffset__ = ((Number) args[5]).intValue();
      
                  lastState = (nextState + 113) % 128;

                  // the last 16 input bytes are the tag
                  int payloadLength = inLength__ - 16;

                  // Only the payload reaches the superclass, so the trailing tag is never
                  // transformed as data. For example, inLength__ 80 gives a 64-byte payload with
                  // the tag at inOffset__ + 64.
                  int produced = self__.superVerifyBlocks(input__, inOffset__, payloadLength, output__, outOffset__);

                  // The received tag goes into inBuffer, and the recomputed one goes into
                  // outBuffer. MessageDigest.isEqual compares whole arrays, so both buffers must be
                  // exactly the tag's size.
                  System.arraycopy(input__, inOffset__ + payloadLength, self__.inBuffer, 0, 16);

                  byte[] expectedTag = self__.outBuffer;
                  // Recomputes the tag into outBuffer at offset 0, using the same op values that
                  // finish and encryptChunk pass.
                  dispatch(new Object[] {self__, payloadLength, expectedTag, Integer.valueOf(0)}, 1764391465, -1764391460, payloadLength);
      
                  if (!MessageDigest.isEqual(self__.inBuffer, self__.outBuffer)) {
                      byte[] output = output__;
                      // On a mismatch, the payload already written to output is zeroed before
                      // StringDecryptionError(257) is thrown, so the caller is not left with
                      // unauthenticated output.
                      Arrays.fill(output, outOffset__, outOffset__ + payloadLength, (byte) 0);
      
                      throw new StringDecryptionError(257);
                  }
      
                  nextState = (lastState + 75) % 128;
      
                  // The count covers only the payload bytes the superclass produced; the 16 tag
                  // bytes are not included.
                  return produced;
              }
      }
  }

  @Override
  public final int processBlocks(byte[] input, int inOffset, int inLength, byte[] output, int outOffset) {
      return ((Integer) dispatch(new Object[] {this, input, inOffset, inLength, output, outOffset}, 261111398, -261111395, inOffset)).intValue();
  }

  @Override
  public final void close() {
      dispatch(new Object[] {this}, -1913537947, 1913537949, System.identityHashCode(this));
  }

  @Override
  public final void begin(int length) {
      dispatch(new Object[] {this, length}, -125288656, 125288660, length);
  }

  @Override
  public final int verifyBlocks(byte[] input, int inOffset, int inLength, byte[] output, int outOffset) {
      return ((Integer) dispatch(new Object[] {this, input, inOffset, inLength, output, outOffset}, -1937429659, 1937429659, inOffset)).intValue();
  }

  @Override
  public final void restart(int length) {
      dispatch(new Object[] {this, length}, 624510805, -624510804, length);
  }

  /**
   * Builds the tag. args holds the instance, the payload length, the target buffer and the offset
   * at which 16 tag bytes are written.
   */
  private static Object finishBlock(Object[] args) {
      ChunkCipher it = (ChunkCipher) args[0];
      int blockLength = ((Number) args[1]).intValue();
      byte[] outputBuffer = (byte[]) args[2];
      int outputOffset = ((Number) args[3]).intValue();

      int startState = nextState;
      int state = startState + 109;
      int reducedState = lastState = state % 128;

      BlockWorker worker = it.key;
      if (state % 2 != 0) {
          byte[] data = it.owner.data;
          // odd state: raises ArithmeticException
          int trap = 99 / 0;
      }
      // Both lengths are in bits: a 20-byte owner.data gives 160, and a null data gives 0. The
      // shift is done in int before widening to long.
      long originalLength;
      if (it.owner.data != null) {
          originalLength = it.owner.data.length << 3;
          nextState = (reducedState + 3) % 128;
      } else {
          lastState = (startState + 33) % 128;
          originalLength = 0L;
      }
      long dataLength = blockLength << 3;

        // The key worker first receives both bit lengths, then writes its digest into outputBuffer
        // at outputOffset.
        BlockWorker.dispatch(new Object[] {worker, Long.valueOf(originalLength), Long.valueOf(dataLength)}, -550192234, 550192240, System.identityHashCode(worker));

        byte[] digest = ((byte[]) BlockWorker.dispatch(new Object[] {it.key, outputBuffer, Integer.valueOf(outputOffset)}, 280604041, -280604036, outputOffset));

      // The IV is cloned so the engine's in-place step on the copy leaves it.iv unchanged for
      // later calls.
      byte[] iv = it.iv.clone();
      try {
          it.engine.decryptBlock(iv, iv);
          // Combines the 16 digest bytes at outputOffset with the engine's output of the IV copy.
          PackedBytes.dispatch(new Object[] {outputBuffer, Integer.valueOf(outputOffset), Integer.valueOf(0x10), iv}, 271068254, -271068228, outputOffset);
      } finally {
          // The finally block passes the IV copy to BufferWiper even when the engine or combine
          // step throws.
          BufferWiper.dispatch(new Object[] {iv}, -1821864722, 1821864723, (int) System.currentTimeMillis());
      }

      nextState = (lastState + 107) % 128;
      return null;
  }

  /**
   * Same sequence as case 1 of dispatch, except that inBuffer rather than outBuffer is fed to the
   * key worker for blockLength bytes.
   */
  private static Object processOffset(Object[] args) {
      ChunkCipher it = (ChunkCipher) args[0];
      int blockLength = ((Number) args[1]).intValue();

      nextState = (lastState + 121) % 128;

      it.engine.decryptBlock(it.workBuffer, it.outBuffer);

      PackedBytes.dispatch(new Object[] {it.workBuffer}, -1039125821, 1039125825, (int) System.currentTimeMillis());

      PackedBytes.dispatch(new Object[] {it.outBuffer, Integer.valueOf(0), Integer.valueOf(blockLength), it.inBuffer}, 271068254, -271068228, 0);

      BlockWorker worker = (BlockWorker) BlockWorker.dispatch(new Object[] {it.key, it.inBuffer, Integer.valueOf(0), Integer.valueOf(blockLength)}, -539889693, 539889693, 0);

      int state = lastState + 11;
      nextState = state % 128;
      if (state % 2 == 0) {
          // even state: raises ArithmeticException
          int trap = 28 / 0;
      }
      return null;
  }

  /**
   * Forward path: the superclass transforms the input, then the tag handler writes 16 bytes behind
   * it.
   */
  private static Object encryptChunk(Object[] args) {
      ChunkCipher it = (ChunkCipher) args[0];
      byte[] input = (byte[]) args[1];
      int inputOffset = ((Number) args[2]).intValue();
      int chunkCount = ((Number) args[3]).intValue();
      byte[] output = (byte[]) args[4];
      int outputOffset = ((Number) args[5]).intValue();

      nextState = (lastState + 67) % 128;

      int produced = it.superProcessBlocks(input, inputOffset, chunkCount, output, outputOffset);

      // the tag is written right after the produced bytes
      dispatch(new Object[] {it, chunkCount, output, outputOffset + produced}, 1764391465, -1764391460, chunkCount);

      // For example, 64 produced bytes put the tag at output offsets 64 to 79 relative to
      // outputOffset, and the method returns 80.
      int total = produced + 16;

      int state = lastState + 57;
      nextState = state % 128;
      if (state % 2 == 0) {
          throw null;
      }
      return total;
  }

  /**
   * Hands the key worker and mac to their own dispatch calls and passes iv and workBuffer to
   * BufferWiper. Those arrays are the constructor's references, so the caller's arrays are
   * affected as well.
   */
  private static Object releaseResources(Object[] args) {
      ChunkCipher it = (ChunkCipher) args[0];

      int state = nextState + 13;
      lastState = state % 128;

      BlockWorker worker = it.key;
      BlockWorker.dispatch(new Object[] {worker}, 27373772, -27373770, System.identityHashCode(worker));
      LongPairCipher mac = it.mac;
      LongPairCipher.dispatch(new Object[] {mac}, -693032817, 693032818, System.identityHashCode(mac));
      BufferWiper.dispatch(new Object[] {it.iv}, -1821864722, 1821864723, (int) System.currentTimeMillis());
      BufferWiper.dispatch(new Object[] {it.workBuffer}, -1821864722, 1821864723, (int) System.currentTimeMillis());

      if (state % 2 != 0) {
          throw null;
      }
      int next = nextState + 41;
      lastState = next % 128;
      if (next % 2 != 0) {
          throw null;
      }
      return null;
  }

      /**
       * Same op values as the tag step in encryptChunk and in dispatch's default case, so this
       * method reaches that handler directly.
       */
      private void finish(int chunkCount, byte[] buffer, int offset) {
      dispatch(new Object[] {this, chunkCount, buffer, offset}, 1764391465, -1764391460, chunkCount);
  }

  /**
   * These wrappers exist because the static handlers cannot use super, so they reach the
   * superclass implementations through an instance method.
   */
  private int superProcessBlocks(byte[] input, int inOffset, int inLength, byte[] output, int outOffset) {
      return super.processBlocks(input, inOffset, inLength, output, outOffset);
  }

  private int superComputeLength(int length) {
      return super.computeLength(length);
  }

  private int superVerifyBlocks(byte[] input, int inOffset, int inLength, byte[] output, int outOffset) {
      return super.verifyBlocks(input, inOffset, inLength, output, outOffset);
  }

}
