/*
 * A final message type with one shared default instance, registered with its base class when the
 * class loads; zzg answers numbered requests with a byte flag, a schema, a new instance, a builder
 * or the default instance.
 */
package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeOptions2 extends zzeh implements zzfn {
    static final BarcodeOptions2 defaultInstance = new BarcodeOptions2();

    private Object extraFields;
    private int flags = 0;

    private BarcodeOptions2() {
    }

    static {
        zzV(BarcodeOptions2.class, defaultInstance);
    }

    @Override
    protected final Object zzg(int method, Object arg1, Object arg2) {
        // Request numbers are shifted down by one: request 4 lands in case 3 and yields a new
        // instance, while requests 2, 7 and any unlisted number yield null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] args = new Object[]{"", "", ScanRequestProto.class, DefaultMessage.class, BarcodeOptions.class};
                return BarcodeOptions2.zzS(defaultInstance, "", args);
            case 3:
                return new BarcodeOptions2();
            case 4:
                return new BarcodeOptionsBuilder4(null);
            case 5:
                return defaultInstance;
            case 1:
            case 6:
                return null;
        }
        return null;
    }
}
