package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeMessage extends zzeh implements zzfn {
    static final BarcodeMessage DEFAULT_INSTANCE = new BarcodeMessage();
    private int zzd;
    private int zze;
    private zzdf zzf = zzdf.zzb;

    static {
        zzeh.zzV(BarcodeMessage.class, DEFAULT_INSTANCE);
    }

    private BarcodeMessage() {
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh
    protected final Object zzg(int operation, Object arg0, Object arg1) {
        int method = operation - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(null);
                }
                return new BarcodeMessage();
            }
            return zzeh.zzS(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }
}
