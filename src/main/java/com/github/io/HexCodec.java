/*
 * Converts between raw bytes and two-character hex text, with the ByteCodec2 units saying that one
 * input byte maps to two output bytes.
 */
package com.github.io;

/**
 * Hex encoder/decoder
 */
public class HexCodec implements ByteCodec2 {
	/**
	 * Indexed by a 4-bit value from 0 to 15, giving the output byte for that digit.
	 */
	private static final byte[] HEX_ASCII = new byte[]{48, 49, 50,
			51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};

	/** Hex digits (packed BCD amounts read as text) as the number they spell. */
	public static long toLong(CharSequence hex) {
		// Long.parseLong throws NumberFormatException for non-hex input or for a value above
		// Long.MAX_VALUE.
		return Long.parseLong(hex.toString(), 16);
	}

	/** Two lower-case hex characters for each byte. */
	public static byte[] binToHex(byte[] bin) {
		byte[] hex = new byte[bin.length * 2];
		for (int i = 0; i < bin.length; i++) {
			// The & 0xf after the shift keeps the index in range for negative bytes, which are
			// sign-extended; byte -1 gives indices 15 and 15.
			hex[2 * i] = HEX_ASCII[(bin[i] >> 4) & 0xf];
			hex[2 * i + 1] = HEX_ASCII[bin[i] & 0xf];
		}
		return hex;
	}
	
	@Override
	public int getInputUnit() {
		return 1;
	}
	
	@Override
	public int getOutputUnit() {
		return 2;
	}
	
	@Override
	public int decode(final byte[] input, int inputOffset, final int max, final byte[] output,
					  int outputOffset) {
		// Only whole pairs are decoded, so an odd max drops the last input byte; max 5 yields 2
		// bytes, which is also the return value.
		final int resultByteLen = max / 2;
		
		for (int i = 0; i < resultByteLen; i++) {
			final int val1 = input[inputOffset + i * 2];
			final int val2 = input[inputOffset + i * 2 + 1];
			
			if (val1 < 97) {
				// The first character of each pair sets the high four bits and the second is added
				// into the low four.
				output[outputOffset] = (byte) ((val1 - 48) << 4);
			} else {
				output[outputOffset] = (byte) ((val1 - 87) << 4);
			}
			
			if (val2 < 97) {
				output[outputOffset] += (byte) (val2 - 48);
			} else {
				output[outputOffset] += (byte) (val2 - 87);
			}
			++outputOffset;
		}
		
		return resultByteLen;
	}
	
	@Override
	public int encode(final byte[] input, final int inputOffset, final int max,
					  final byte[] output, final int outputOffset) {
		int outStart = outputOffset;
		for (int i = 0; i < max; ++i) {
			output[outStart++] = HEX_ASCII[input[inputOffset + i] >> 4 & 0xf];
			output[outStart++] = HEX_ASCII[input[inputOffset + i] & 0xf];
		}
		// Returns the number of bytes written, always twice max.
		return max * 2;
	}
}
