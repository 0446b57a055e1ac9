package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

/**
 * Builder backed by the default instance of {@link HolderMessage}.
 */
public final class DefaultHolder extends zzeb implements zzfn {
    private DefaultHolder() {
        super(null);
        // Always throws NullPointerException; only the other constructor builds a usable object.
        throw null;
    }

    DefaultHolder(BuilderAccessMarker marker) {
        // Starts from the shared default HolderMessage instance.
        super(HolderMessage.DEFAULT_INSTANCE);
    }
}
