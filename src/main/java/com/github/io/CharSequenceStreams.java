package com.github.io;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public final class CharSequenceStreams {
	public static IntStream ofChars(CharSequence sequence) {
		return IntStream$VivifiedWrapper.convert(sequence.chars());
	}
}
