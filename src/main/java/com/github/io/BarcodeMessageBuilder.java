package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeMessageBuilder extends zzeb implements zzfn {
    private BarcodeMessageBuilder() {
        super(null);
    }

    BarcodeMessageBuilder(ProtoMessageBuilder ProtoMessageBuilder) {
        super(BarcodeInfoMessage.DEFAULT_INSTANCE);
    }
}
