/*
 * Message class built on the bundled barcode library's message base. The only working constructor
 * hands the shared default instance to the superclass.
 */
package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeResultOptions extends zzeb implements zzfn {
    private BarcodeResultOptions() {
        super(null);
        // throw null raises a NullPointerException, so this private constructor can never
        // complete.
        throw null;
    }

    BarcodeResultOptions(ProtoMessageBuilder marker) {
        super(BarcodeResultOptionsProto.defaultInstance);
    }
}
