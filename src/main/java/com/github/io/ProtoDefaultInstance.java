package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

/**
 * Protobuf-lite builder bound to the {@link ProtoRegistry} default instance.
 */
public final class ProtoDefaultInstance extends zzeb implements zzfn {
    // Never used; always fails.
    private ProtoDefaultInstance() {
        super(null);
        throw null;
    }

    ProtoDefaultInstance(ProtoMessageBuilder builder) {
        super(ProtoRegistry.DEFAULT_INSTANCE);
    }

}
