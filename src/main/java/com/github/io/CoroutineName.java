/*
 * Names a coroutine as a context element. Every instance registers under the one shared static
 * Key, so all of them answer to the same key. Equality and hashCode depend only on the name
 * string.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

/**
 * User-specified name of a coroutine.
 */
public final class CoroutineName extends ContextElement {
	@NotNull
	public static final CoroutineName.CoroutineNameKey Key;

	@NotNull
	private final String name;

	public CoroutineName(@NotNull String name) {
		super(CoroutineName.Key);
		this.name = name;
	}

	@NotNull
	public final String getName() {
		return this.name;
	}

	static {
		// The public marker constructor only delegates to the private one, so passing null here is
		// enough to build the key.
		Key = new CoroutineName.CoroutineNameKey((UtilityHolder11) null);
	}

	@NotNull
	public final String nameValue() {
		return this.name;
	}

	@NotNull
	public final CoroutineName copy(@NotNull String name) {
		return new CoroutineName(name);
	}

	public static CoroutineName copyDefault(CoroutineName coroutineName, String name, int mask, Object marker) {
		// Bit 0 of mask chooses this instance's name over the argument. For example, mask 1 with
		// "x" returns a copy with the current name, while mask 0 returns a copy named "x".
		if ((mask & 1) != 0) {
			name = coroutineName.name;
		}

		return coroutineName.copy(name);
	}

	@Override
	@NotNull
	public String toString() {
		return "CoroutineName(" + this.name + ")";
	}

	@Override
	public int hashCode() {
		return this.name.hashCode();
	}

	@Override
	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof CoroutineName)) {
			return false;
		} else {
			CoroutineName otherName = (CoroutineName)other;
			// Intrinsics.areEqual compares the two names with equals and tolerates null on either
			// side.
			return Intrinsics.areEqual(this.name, otherName.name);
		}
	}

	public static final class CoroutineNameKey implements CoroutineContextApi.Key2<CoroutineName> {
		private CoroutineNameKey() {
		}

		public CoroutineNameKey(UtilityHolder11 marker) {
			this();
		}
	}
}
