/*
 * Computes an HMAC over a wrapped ResourceTransform digest. The constructor builds inner and outer
 * pads from the key. transformBlock hashes innerPad followed by the message, then hashes outerPad
 * followed by that inner result. close hands the work buffer, both pads and the digest to
 * BufferWiper. Every public method goes through dispatch, which turns two keys and a third
 * argument into a selector and runs one step of its switch. The per-instance work buffer is reused
 * across calls, and nextState and stateCounter are static, so all instances share them.
 */
package com.e.stream;

import com.github.io.BufferWiper;
import com.github.io.PackedBytes;
import com.github.io.ResourceTransform;

import java.util.Arrays;

final class HmacEngine implements ResourceTransform {
    /**
     * Shared counters that are updated through mod-128 arithmetic in several steps; no returned
     * value depends on them.
     */
    private static int nextState=0;
    private static int stateCounter=1;

    private final ResourceTransform digest;
    private final byte[] innerPad;
    private final byte[] outerPad;
    private final int blockSize;
    /**
     * Work area holding a pad followed by message bytes; it stays null until the first hash and is
     * replaced whenever it is too small.
     */
    private byte[] buffer;

    /**
     * The block size of baseDigest fixes the length of both pads, and the same digest object is
     * reused for every later hash.
     */
    HmacEngine(ResourceTransform baseDigest, byte[] macKey) {
    	int keyBase = baseDigest.getBlockSize();
    	int keyLength = macKey.length;
    	Integer zero = 0;
    	byte[] hashedKey = null;

    	// Keys longer than the block size are replaced by their digest
    	if (keyLength > keyBase) {
    		byte[] digested = baseDigest.transformBlock(macKey, 0, macKey.length, null);
    		// Only a digest result that is a different array from the caller's key is recorded in
    		// hashedKey. That way the later wipe touches only that derived array and never the
    		// caller's key.
    		if (digested != macKey) {
    			macKey = digested;
    			hashedKey = macKey;
    		}
    	}

        this.digest = baseDigest;
        this.blockSize = keyBase;
        this.outerPad = new byte[blockSize];
        this.innerPad = new byte[blockSize];

        // The standard HMAC inner and outer pad bytes are filled in first, then the two calls
        // below combine the key into them, each call getting the same key and length.
        Arrays.fill(innerPad, (byte) 0x36);
        Arrays.fill(outerPad, (byte) 0x5C);
        PackedBytes.invoke(new Object[]{innerPad, zero, macKey.length, macKey}, 271068254, -271068228, 0);
        PackedBytes.invoke(new Object[]{outerPad, zero, macKey.length, macKey}, 271068254, -271068228, 0);
        // hashedKey is still null here when the key was short enough to be used directly.
        BufferWiper.invoke(new Object[]{hashedKey}, -1821864722, 1821864723, (int) System.currentTimeMillis());
    }

	/**
	 * Expects targets as engine, message array, message offset, message length, and the
	 * destination array for the inner hash.
	 */
	private static Object hmacDigest(Object[] targets) {
		HmacEngine engineTarget = (HmacEngine) targets[0];
		byte[] buffer = (byte[]) targets[1];
		int position = ((Number) targets[2]).intValue();
		int reference = ((Number) targets[3]).intValue();
		byte[] offset = (byte[]) targets[4];

		int preNextState = stateCounter;
		nextState = ((preNextState & 0x32) + (preNextState | 0x32) - 1) % 128;

		// Inner hash over innerPad || message, then outer hash over outerPad || inner result
		byte[] innerResult = (byte[]) dispatch(new Object[]{engineTarget, engineTarget.innerPad, buffer, position, reference, offset}, 1391224286, -1391224285, position);
		byte[] outerPad = engineTarget.outerPad;
		int resultLength = innerResult.length;
		byte[] destination = (byte[]) dispatch(new Object[]{engineTarget, outerPad, innerResult, 0, resultLength, innerResult}, 1391224286, -1391224285, 0);

		int nextCounter = nextState + 33;
		stateCounter = nextCounter % 128;
		if (nextCounter % 2 == 0) {
			int trap = 57 / 0;
		}
		return destination;
	}

    private byte[] processChunk(byte[] salt, byte[] input, int offset, int len, byte[] followup) {
    	// Uses the same key pair that hmacDigest passes for its two hash steps, so it runs the
    	// same concatenate-and-hash step on this instance.
    	return (byte[]) dispatch(new Object[]{this, salt, input, offset, len, followup}, 1391224286, -1391224285, offset);
    }

	/**
	 * The identity-hash arithmetic below only feeds the comparison. The work buffer is handed to
	 * BufferWiper first, and on either outcome both pads and then the digest follow in the same
	 * order.
	 */
	private static Object releaseResources(Object[] targets) {
		HmacEngine engine = (HmacEngine) targets[0];
		int hash = System.identityHashCode(engine);
		int notHash = ~hash;
		int leftScaled = -(-((0xffffffff ^ notHash | notHash) * 184));
		int leftCarry = 0xe8be1104 & leftScaled;
		int leftSum = ((0xe8be1104 ^ leftScaled | leftCarry) << 1) - ~-((leftScaled | 0xe8be1104) & ~leftCarry) - 1;
		int maskedHash = (hash | notHash) & ~hash;
		int maskAnd = maskedHash & 0x395d7d6e;
		int maskXor = (maskedHash | 0x395d7d6e) & ~maskAnd;
		int maskNot = ~(maskXor & maskAnd | maskXor ^ maskAnd);
		int maskOr = maskNot & 0x29551466 | 0x29551466 ^ maskNot;
		int mixXor = maskOr ^ 0xc6a28291;
		int mixAnd = maskOr & 0xc6a28291;
		int rightScaled = (mixAnd & mixXor | mixXor ^ mixAnd) * 184;
		int sumCarry = leftSum & rightScaled;
		int threshold = ((rightScaled | leftSum) & ~sumCarry) + (sumCarry << 1);

		int hashAgain = System.identityHashCode(engine);
		int notHashAgain = ~hashAgain;
		int scaledB = -(-((notHashAgain & 0x5f198069 | 0x5f198069 ^ notHashAgain) * 495));
		int xorB = 0x94021aee ^ scaledB;
		int carryB = (scaledB & 0x94021aee) << 1;
		int sumB = ((xorB | carryB) << 1) - (carryB ^ xorB);
		int maskedB = (hashAgain | ~hashAgain) & ~hashAgain;
		int andB = maskedB & 0x5f198069;
		int xorMaskB = (maskedB | 0x5f198069) & ~andB;
		int orB = xorMaskB & andB | xorMaskB ^ andB;
		int notOrB = (orB | ~orB) & ~orB;
		int andC = 0xa108048 & notOrB;
		int xorC = (notOrB | 0xa108048) & ~andC;
		int scaledC = (xorC & andC | xorC ^ andC) * 495;
		int carryC = (sumB ^ scaledC | sumB & scaledC) << 1;
		int negXorC = -(scaledC & ~sumB | ~scaledC & sumB);
		BufferWiper.invoke(new Object[]{engine.buffer}, -1821864722, 1821864723, (int) System.currentTimeMillis());

		if (threshold <= (carryC ^ negXorC) + ((negXorC & carryC) << 1)) {
			BufferWiper.invoke(new Object[]{engine.innerPad}, -1821864722, 1821864723, (int) System.currentTimeMillis());
			BufferWiper.invoke(new Object[]{engine.outerPad}, -1821864722, 1821864723, (int) System.currentTimeMillis());
			BufferWiper.invoke(new Object[]{engine.digest}, -2081069510, 2081069513, (int) System.currentTimeMillis());
			int trap = 44 / 0;
		} else {
			BufferWiper.invoke(new Object[]{engine.innerPad}, -1821864722, 1821864723, (int) System.currentTimeMillis());
			BufferWiper.invoke(new Object[]{engine.outerPad}, -1821864722, 1821864723, (int) System.currentTimeMillis());
			BufferWiper.invoke(new Object[]{engine.digest}, -2081069510, 2081069513, (int) System.currentTimeMillis());
		}
		return null;
	}

	/**
	 * The layout of intent depends on the chosen step. dest is mixed into the selector, and
	 * callers pass an offset, a position or an identity hash for it. Any selector without a case
	 * of its own falls through to hmacDigest.
	 */
	public static Object dispatch(Object[] intent, int direction, int checkSum, int dest) {
		int forwardDirection = ~direction;
		int reverseDirection = ~checkSum;
		// Operation selector derived from the three keys
		int destResult = direction * 284 + checkSum * -282 + (~(forwardDirection | checkSum) | ~(forwardDirection | dest)) * -283 + ~(direction | reverseDirection) * 283 + ~(forwardDirection | reverseDirection | dest) * 283;

		switch(destResult){
		case 1:
			return concatAndHash(intent);
		case 2:
			return releaseResources(intent);
		case 3:
			// Returns the block size as a boxed Integer, which getBlockSize unboxes with its cast.
			HmacEngine engine = (HmacEngine) intent[0];
			int preNextState = nextState;
			stateCounter = (preNextState + 25) % 128;
			int size = engine.blockSize;
			stateCounter = ((preNextState ^ 0x7e) + ((preNextState & 0x7e) << 1) - 1) % 128;
			return size;
		default:
			return hmacDigest(intent);
		}
	}

	/**
	 * Expects targets as engine, pad, input, input offset, input length, and destination. The
	 * result is the digest of the pad followed by input[offset, offset + limit).
	 */
	private static Object concatAndHash(Object[] targets) {
		HmacEngine engineInstance = (HmacEngine) targets[0];
		byte[] nullifiedBuffer = (byte[]) targets[1];
		byte[] processedInput = (byte[]) targets[2];
		int currentOffset = ((Number) targets[3]).intValue();
		int limit = ((Number) targets[4]).intValue();
		byte[] destination = (byte[]) targets[5];

		int preNextState = nextState;
		int counter = ((preNextState & 2) + (preNextState | 2) - 1) % 128;
		stateCounter = counter;

		byte[] buffer = engineInstance.buffer;
		reuse: {
			// Reuse the work buffer when it can hold the pad plus the input
			if (buffer != null) {
				int length = buffer.length;
				int blockTerm = -(-engineInstance.blockSize);
				int andTerm = limit & blockTerm;
				int orTerm = -(-(blockTerm ^ limit | andTerm));
				// Because (a & b) + (a | b) equals a + b, this tests buffer.length >= blockSize +
				// limit. For example, blockSize 64 with limit 20 needs at least 84 bytes.
				if (length >= (andTerm & orTerm) + (orTerm | andTerm)) {
					// A reused buffer is zeroed before the pad and input are copied in.
					Arrays.fill(buffer, (byte) 0);
					int current = nextState;
					stateCounter = (-2 - ~((current & 0x1c) + (current | 0x1c))) % 128;
					break reuse;
				}
			}
			int grownBlock = -~engineInstance.blockSize;
			// grownBlock is blockSize + 1, so the new length is limit + blockSize + 1 - 1. In the
			// example above that gives exactly 84 bytes.
			engineInstance.buffer = new byte[(limit & grownBlock) + (grownBlock | limit) - 1];
			int shifted = (counter ^ 0x41 | counter & 0x41) << 1;
			int negated = -(~counter & 0x41 | counter & ~0x41);
			nextState = ((shifted & negated) + (shifted | negated)) % 128;
		}

		// The pad fills indices [0, blockSize) and the input follows at blockSize; the caller
		// chooses which pad. The source pad must be at least blockSize long, which holds for
		// innerPad and outerPad.
		System.arraycopy(nullifiedBuffer, 0, engineInstance.buffer, 0, engineInstance.blockSize);
		System.arraycopy(processedInput, currentOffset, engineInstance.buffer, engineInstance.blockSize, limit);

		ResourceTransform digest = engineInstance.digest;
		byte[] workBuffer = engineInstance.buffer;
		int size = engineInstance.blockSize;
		int scaledBlock = size * -661;
		int scaledLimit = -(-(limit * -661));
		int scaledAnd = scaledBlock & scaledLimit;
		int scaledXor = (scaledBlock | scaledLimit) & ~scaledAnd;
		int scaledCarry = -(-(scaledAnd << 1));
		int scaledSum = (scaledXor & scaledCarry) + (scaledXor | scaledCarry);
		int notOffset = ~currentOffset;
		int notBlock = ~size;
		int notLimit = ~limit;
		int notLimitMasked = ~limit & (notLimit | limit);
		int neitherBits = notBlock & notLimitMasked;
		int eitherBits = ~neitherBits & (notBlock | notLimitMasked);
		int bothBits = ~(eitherBits ^ neitherBits | neitherBits & eitherBits);
		int offsetAndBoth = notOffset & bothBits;
		int offsetXorBoth = ~offsetAndBoth & (bothBits | notOffset);
		int offsetTerm = -(-((offsetXorBoth & offsetAndBoth | offsetXorBoth ^ offsetAndBoth) * 1324));
		int partialSum = (~offsetTerm & scaledSum | ~scaledSum & offsetTerm) + ((offsetTerm & scaledSum) << 1);
		int blockAndOffset = size & currentOffset;
		int blockNorOffset = ~(blockAndOffset | ~blockAndOffset & (size | currentOffset));
		int offsetXorLimit = notOffset & limit | currentOffset & notLimit;
		int offsetAndLimit = currentOffset & limit;
		int offsetNorLimit = ~(offsetAndLimit & offsetXorLimit | offsetXorLimit ^ offsetAndLimit);
		int norXor = ~offsetNorLimit & blockNorOffset | ~blockNorOffset & offsetNorLimit;
		int norAnd = blockNorOffset & offsetNorLimit;
		int norTerm = -(-((norAnd & norXor | norXor ^ norAnd) * -1324));
		int mixXor = partialSum ^ norTerm;
		int mixCarry = -(-((norTerm & partialSum) << 1));
		int mixSum = (mixXor & mixCarry) + (mixCarry | mixXor);
		int notBlockXorLimit = notBlock & notLimit | ~notBlock & limit;
		int notBlockAndLimit = notBlock & limit;
		int blockLimitMask = ~(notBlockXorLimit & notBlockAndLimit | notBlockXorLimit ^ notBlockAndLimit);
		int blockNotLimitMask = ~(size & notLimitMasked | notLimitMasked ^ size);
		int maskTerm = -(-((blockNotLimitMask & blockLimitMask | (~blockNotLimitMask & blockLimitMask | ~blockLimitMask & blockNotLimitMask)) * 662));
		int totalAnd = mixSum & maskTerm;
		int totalOr = maskTerm ^ mixSum | totalAnd;
		// Hashes the work buffer from index 0 and passes destination on to the digest, which may
		// return it or a different array.
		byte[] result = digest.transformBlock(workBuffer, 0, (totalAnd & totalOr) + (totalOr | totalAnd), destination);

		int counterState = stateCounter;
		int counterAnd = counterState & 0x13;
		int counterShift = (counterState ^ 0x13 | counterAnd) << 1;
		int counterNeg = -((counterState | 0x13) & ~counterAnd);
		int counterNext = ((counterShift | counterNeg) << 1) - (counterNeg ^ counterShift);
		nextState = counterNext % 128;
		if (counterNext % 2 != 0) {
			int trap = 0 / 0;
		}
		return result;
	}

	@Override
	public final byte[] transformBlock(byte[] value, int offset, int length, byte[] dest) {
		// Treats value[offset, offset + length) as the message, and dest becomes the destination
		// of the inner hash.
		return (byte[]) dispatch(new Object[]{this, value, offset, length, dest}, 707011347, -707011347, offset);
	}

	@Override
	public final void close() {
		// Hands the buffer, both pads and the wrapped digest to BufferWiper. The identity hash is
		// passed only as the selector's third argument.
		dispatch(new Object[]{this}, 1218762001, -1218761999, System.identityHashCode(this));
	}

	@Override
	public final int getBlockSize() {
		// The cast expects dispatch to return the Integer produced by the block-size step.
		return (int) dispatch(new Object[]{this}, -1581260665, 1581260668, System.identityHashCode(this));
	}
}
