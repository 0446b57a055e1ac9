/*
 * Builder bound to DefaultInstances.DEFAULT_INSTANCE; only the package-private constructor yields
 * a usable instance.
 */
package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeOptionsBuilder2 extends zzeb implements zzfn {

    /**
     * The marker argument is ignored and only selects this constructor.
     */
    BarcodeOptionsBuilder2(ProtoMessageBuilder marker) {
        super(DefaultInstances.DEFAULT_INSTANCE);
    }

    // Never meant to be called; always throws.
    private BarcodeOptionsBuilder2() {
        super(null);
        throw null;
    }

}
