/*
 * Message class with one repeated list of FrameMetrics entries, built on the zzeh base class. A
 * shared DEFAULT_INSTANCE is registered with zzeh when the class loads, and newBuilder derives a
 * builder from it. addEntry appends entries. zzg answers numbered requests from the base class.
 */
package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ProtoMessageHolder extends zzeh implements zzfn {
    /**
     * Created before the static block runs, so the zzeh.zzV registration receives a non-null
     * instance.
     */
    static final ProtoMessageHolder DEFAULT_INSTANCE = new ProtoMessageHolder();
    zzeo entries = zzeh.zzP();

    static {
        zzeh.zzV(ProtoMessageHolder.class, DEFAULT_INSTANCE);
    }

    private ProtoMessageHolder() {
    }

    public static ProtoMessageHolderBuilder newBuilder() {
        return (ProtoMessageHolderBuilder) DEFAULT_INSTANCE.zzG();
    }

    // Copies the list on first write when it is still immutable.
    static void addEntry(ProtoMessageHolder message, FrameMetrics entry) {
        // Throws NullPointerException for a null entry before the list is read or replaced.
        entry.getClass();
        zzeo current = message.entries;
        if (!current.zzc()) {
            message.entries = zzeh.zzQ(current);
        }
        message.entries.add(entry);
    }

    @Override
    protected final Object zzg(int method, Object arg1, Object arg2) {
        // Cases are chosen by method minus 1: method 4 creates a fresh ProtoMessageHolder and
        // method 6 returns the shared default. Method 2 and any unlisted number yield null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2:
                // The Object array names FrameMetrics as the element class for the entries list.
                return zzeh.zzS(ProtoMessageHolder.DEFAULT_INSTANCE, "", new Object[]{"", FrameMetrics.class});
            case 3:
                return new ProtoMessageHolder();
            case 4:
                return new ProtoMessageHolderBuilder(null);
            case 5:
                return ProtoMessageHolder.DEFAULT_INSTANCE;
            default:
                break;
        }
        return null;
    }
}
