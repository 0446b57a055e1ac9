/*
 * Subclass of zzeb started from ProtoMessage.DEFAULT_INSTANCE; the package-private constructor is
 * the usable one, and it ignores its EnumOrdinalMap3 argument.
 */
package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ProtoMessageStub extends zzeb implements zzfn {
    // Unused constructor; always throws.
    private ProtoMessageStub() {
        super(null);
        throw null;
    }

    ProtoMessageStub(EnumOrdinalMap3 enumOrdinalMap3) {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }
}
