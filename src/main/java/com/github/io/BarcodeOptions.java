/*
 * Message type with one shared default instance, created when the class loads and registered with
 * the zzeh base class. zzg answers numbered base-class requests by returning that instance, a
 * fresh instance or a ResponseBuilder.
 */
package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzhk;

public final class BarcodeOptions extends zzeh implements zzfn {

    /**
     * Created once in the static block, and the same object that zzg returns for index 6.
     */
    static final BarcodeOptions DEFAULT_INSTANCE;

    private int zzd;
    private zzhk zzf;
    private zzdf zze;
    private int zzg;
    private float zzh;
    private boolean zzi;

    static {
        BarcodeOptions options = new BarcodeOptions();
        DEFAULT_INSTANCE = options;
        zzeh.zzV(BarcodeOptions.class, options);
    }

    /**
     * Private, so instances come only from the static block and from zzg; these are the starting
     * values every instance gets.
     */
    private BarcodeOptions() {
        this.zze = zzdf.zzb;
        this.zzg = 1;
        this.zzh = 0.75f;
        this.zzi = true;
    }

    @Override
    protected final Object zzg(int index, Object obj, Object obj2) {
        // The index is shifted down by one, so index 1 returns the byte 1, index 4 a new instance,
        // index 5 a ResponseBuilder and index 6 the default instance. Index 2 and any unmatched
        // value return null.
        switch (index - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objs = new Object[6];
                objs[0] = "";
                objs[1] = "";
                objs[2] = "";
                objs[3] = "";
                objs[4] = "";
                objs[5] = "";
                return zzeh.zzS(DEFAULT_INSTANCE,
                        "",
                        objs
                );
            case 3:
                return new BarcodeOptions();
            case 4:
                return new ResponseBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

}
