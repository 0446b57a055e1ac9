/*
 * Packs a type into bit 29 and up and a value into the low 29 bits: pack(2, 5) is (2 << 29) + 5 =
 * 1073741829, typeOf gives 2 back and valueOf gives 5. A value above VALUE_MASK would spill into
 * the type bits.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

public final class PackedId {
	private static final int TYPE_NONE = 0;
	private static final int TYPE_FIRST = 1;
	private static final int TYPE_SECOND = 2;

	private static final int SHIFT_BITS = 29;
	private static final int VALUE_MASK = (1 << SHIFT_BITS) - 1;
	private static final int MAX_VALUE = VALUE_MASK;
	@NotNull
	@FieldOnlyMarker
	public static final NamedSymbol resumeToken = new NamedSymbol("RESUME_TOKEN");

	private static final int pack(int type, int value) {
		return (type << SHIFT_BITS) + value;
	}

	private static final int typeOf(int packedId) {
		return packedId >> SHIFT_BITS;
	}

	private static final int valueOf(int packedId) {
		return packedId & VALUE_MASK;
	}
}
