package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class DefaultMessage extends zzeh<DefaultMessage, EmptyBarcodeMessage> implements zzfn {
    private DefaultMessage() {
    }

    static final DefaultMessage DEFAULT_INSTANCE;

    static {
        DefaultMessage defaultMessage = new DefaultMessage();
        DEFAULT_INSTANCE = defaultMessage;
        zzeh.zzV(DefaultMessage.class, defaultMessage);
    }

    // Dispatches the protobuf-lite method requests by their ordinal.
    @Override
    protected final Object zzg(int method, Object obj, Object obj2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzeh.zzS(DEFAULT_INSTANCE, "\u0001\0", null);
            case 3:
                return new DefaultMessage();
            case 4:
                return new EmptyBarcodeMessage(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
