/*
 * Chainable builder that sets scale width, scale height, output format and sample rate on the
 * FrameMetrics message held in the inherited zza field.
 */
package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ImageOptionsBuilder extends zzeb implements zzfn {
    // Not meant to be used; always fails.
    private ImageOptionsBuilder() {
        super(null);
        throw null;
    }

    public final ImageOptionsBuilder setScaleWidth(float f) {
        // zzm() runs before every write to zza, and each setter returns this so calls can be
        // chained.
        zzm();
        FrameMetrics.setScaleWidth((FrameMetrics) this.zza, f);
        return this;
    }

    public final ImageOptionsBuilder setScaleHeight(float f) {
        zzm();
        FrameMetrics.setScaleHeight((FrameMetrics) this.zza, f);
        return this;
    }

    public final ImageOptionsBuilder setOutputFormat(int i) {
        zzm();
        FrameMetrics.setOutputFormat((FrameMetrics) this.zza, i);
        return this;
    }

    public final ImageOptionsBuilder setSampleRate(int i) {
        zzm();
        FrameMetrics.setSampleRate((FrameMetrics) this.zza, i);
        return this;
    }

    ImageOptionsBuilder(BuilderTag tag) {
        // The tag is ignored; building starts from FrameMetrics.DEFAULT_INSTANCE.
        super(FrameMetrics.DEFAULT_INSTANCE);
    }
}
