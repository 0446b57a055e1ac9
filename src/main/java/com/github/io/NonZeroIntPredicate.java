/*
 * Shared singleton predicate that accepts an int whenever ProtoEnumCodes.codeOf maps it to a
 * non-zero value.
 */
package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

final class NonZeroIntPredicate implements zzel {
    static final zzel instance = new NonZeroIntPredicate();

    private NonZeroIntPredicate() {
    }

    @Override
    public final boolean zza(int number) {
        return ProtoEnumCodes.codeOf(number) != 0;
    }
}
