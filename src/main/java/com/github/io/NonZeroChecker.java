/*
 * Singleton zzel check that accepts an int only when EnumNumberMapper maps it to a nonzero value.
 */
package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

final class NonZeroChecker implements zzel {
    static final zzel instance = new NonZeroChecker();

    private NonZeroChecker() {}

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel
    public final boolean zza(int i) {
        return EnumNumberMapper.map(i) != 0;
    }
}
