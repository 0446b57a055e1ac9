/*
 * Subclass of zzeb that also implements zzfn; the constructor taking a ProtoMessageBuilder seeds
 * the superclass with BarcodeOptions3.DEFAULT_INSTANCE and does not read its argument.
 */
package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeOptionsBuilder3 extends zzeb implements zzfn {
    // Private constructor to prevent instantiation
    private BarcodeOptionsBuilder3() {
        super(null);
        throw null;
    }
    BarcodeOptionsBuilder3(ProtoMessageBuilder protoMessageBuilder) {
        super(BarcodeOptions3.DEFAULT_INSTANCE);
    }
}
