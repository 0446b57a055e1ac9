package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

/**
 * Singleton zzel check that accepts only 0, 1 and 2; the private constructor leaves INSTANCE as
 * the only object.
 */
final class ValidCodeChecker implements zzel {
    static final zzel INSTANCE = new ValidCodeChecker();

    private ValidCodeChecker() {
    }

    @Override
    public final boolean zza(int cliencode) {
        return cliencode == 0 || cliencode == 1 || cliencode == 2;
    }
}
