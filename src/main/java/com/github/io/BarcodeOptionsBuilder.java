/*
 * Builds ImageSize messages on the zzeb base: each setter calls zzm() first, then writes the width
 * or height into the message held in zza, and returns this so that calls can chain. Both
 * constructors start from ImageSize.DEFAULT_INSTANCE.
 */
package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeOptionsBuilder extends zzeb<ImageSize, BarcodeOptionsBuilder> implements zzfn {
    private BarcodeOptionsBuilder() {
        super(ImageSize.DEFAULT_INSTANCE);
    }

    public final BarcodeOptionsBuilder setFirst(int width) {
        zzm();
        ((ImageSize) zza).setWidth(width);
        return this;
    }

    public final BarcodeOptionsBuilder setSecond(int height) {
        zzm();
        ((ImageSize) zza).setHeight(height);
        return this;
    }

    BarcodeOptionsBuilder(ProtoMessageBuilder protoMessageBuilder) {
        super(ImageSize.DEFAULT_INSTANCE);
    }
}
