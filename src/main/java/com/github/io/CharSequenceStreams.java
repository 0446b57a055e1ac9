/*
 * Exposes a character sequence's UTF-16 units as an IntStream, leaving surrogate pairs split.
 */
package com.github.io;

import java.util.stream.IntStream;

public final class CharSequenceStreams {
	public static IntStream ofChars(CharSequence sequence) {
		return sequence.chars();
	}
}
