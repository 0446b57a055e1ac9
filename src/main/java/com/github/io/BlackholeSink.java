/*
 * A Sink2 that discards whatever is written to it by skipping those bytes in the source buffer.
 * Flushing and closing do nothing, and it has no timeout.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import java.io.EOFException;

final class BlackholeSink implements Sink2 {

	public BlackholeSink() {
	}

	//region implemented methods

	@Override
	public void write(@NotNull Buffer2 source, long byteCount) throws EOFException {
		Intrinsics.checkNotNullParameter(source, "source");
		// Skipping consumes byteCount bytes from source, so the caller's buffer drains just as it
		// would for a real write.
		source.skip(byteCount);
	}

	@Override
	public void flush() {
	}

	@Override
	public void close() {
	}

	@NotNull
	@Override
	public Timeout2 timeout() {
		return Timeout2.NONE;
	}

	//endregion

}
