/*
 * Builds messages starting from RecordMessage's default instance; only the package-private token
 * constructor can create one, because the no-argument constructor throws.
 */
package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

/**
 * Builder for the RecordMessage protobuf.
 */
public final class BarcodeSettingsBuilder extends zzeb implements zzfn {
    // Unused; always throws.
    private BarcodeSettingsBuilder() {
        super(null);
        throw null;
    }

    BarcodeSettingsBuilder(BuilderAccessToken token) {
        super(RecordMessage.DEFAULT_INSTANCE);
    }
}
