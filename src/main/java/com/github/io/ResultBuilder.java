/*
 * Builds ScanOptions messages on top of zzeb, starting from ScanOptions.DEFAULT_INSTANCE when made
 * through the package constructor.
 */
package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ResultBuilder extends zzeb<ScanOptions, ResultBuilder> implements zzfn {
    private ResultBuilder() {
        super(null);
    }

    /**
     * Each setter calls zzm() before writing into zza through a ScanOptions accessor, then returns
     * this so calls can be chained; setConfig stores config.zzj() cast to ProtoMessageHolder.
     */
    public final ResultBuilder setConfig(ProtoMessageHolderBuilder config) {
        zzm();
        ScanOptions.access$5900((ScanOptions) zza, (ProtoMessageHolder) config.zzj());
        return this;
    }

    public final ResultBuilder setOptions(zzdf options) {
        zzm();
        ScanOptions.access$6000((ScanOptions) zza, options);
        return this;
    }

    ResultBuilder(ScanOptionsAccess access) {
        super(ScanOptions.DEFAULT_INSTANCE);
    }
}
