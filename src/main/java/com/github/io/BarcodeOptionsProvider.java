/*
 * Supplies a zzwe built from the barcode options given at construction, marked with whether the
 * app runs as a thick or a thin client. zza creates a zzrd and sets its client type from
 * ThickClientCheck. It then wraps the stored options through a zzrs builder, puts the result into
 * the zzrd, and hands the filled builder to zzws.zzf.
 */
package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode.zzra;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzws;

public final class BarcodeOptionsProvider implements zzwo {
    public final zzrb options;

    public BarcodeOptionsProvider(zzrb barcodeOptions) {
        this.options = barcodeOptions;
    }

    @Override
    public final zzwe zza() {
        zzrd builder = new zzrd();
        zzra clientType;
        if (ThickClientCheck.isThickClient()) {
            clientType = zzra.TYPE_THICK;
        } else {
            clientType = zzra.TYPE_THIN;
        }
        zzrb barcodeOptions = this.options;
        builder.zze(clientType);
        zzrs optionsBuilder = new zzrs();
        optionsBuilder.zzb(barcodeOptions);
        builder.zzh(optionsBuilder.zzc());
        return zzws.zzf(builder);
    }
}
