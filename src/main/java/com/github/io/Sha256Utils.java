/*
 * Hashes a string with SHA-256 after encoding it in a named charset and returns the digest as 64
 * lower-case hex characters.
 */
package com.github.io;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Utility class that calculates the sha256 hash of a given string.
 */
public class Sha256Utils {
	
	@VisibleForTesting
	Sha256Utils() {
		// Prevent an instance of this utility to be created
	}
	
	private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
	
	@NonNull
	private static String toHex(@NonNull final byte[] bytes) {
		final char[] hexDigits = new char[bytes.length * 2];
		for (int j = 0; j < bytes.length; j++) {
			// Masking with 255 makes the byte unsigned, so k >>> 4 stays within 0..15; a byte of
			// -1 becomes 255 and yields "ff".
			final int k = bytes[j] & 255;
			hexDigits[j * 2] = HEX_DIGITS[k >>> 4];
			hexDigits[j * 2 + 1] = HEX_DIGITS[k & 15];
		}
		return new String(hexDigits);
	}
	
	@NonNull
	public static String sha256Utf8Hex(@NonNull final String str) {
		return sha256Hex(str, "UTF-8");
	}
	
	@NonNull
	@VisibleForTesting
	static String sha256Hex(@NonNull final String str, final String encodingName) {
		try {
			final MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
			messageDigest.update(str.getBytes(encodingName));
			return toHex(messageDigest.digest());
		} catch (final NoSuchAlgorithmException | UnsupportedEncodingException e) {
			// Both checked exceptions, for an unknown algorithm or an unknown encodingName, are
			// rethrown unchecked, so callers need no try block.
			throw new RuntimeException(e);
		}
	}
}
