/*
 * A message subclass whose private no-argument constructor always throws, so instances come only
 * through the marker constructor, which hands the shared default instance to the parent.
 */
package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class EmptyBarcodeMessage extends zzeb implements zzfn {
    private EmptyBarcodeMessage() {
        super(null);
        throw null;
    }

    EmptyBarcodeMessage(ProtoConstructorMarker marker) {
        super(DefaultMessage.DEFAULT_INSTANCE);
    }
}
