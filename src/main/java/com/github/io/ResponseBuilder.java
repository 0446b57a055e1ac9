/*
 * Builds BarcodeOptions messages on top of zzeb; the package constructor starts from
 * BarcodeOptions.DEFAULT_INSTANCE, and the private one passes null.
 */
package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

/**
   * Builder for {@link BarcodeOptions}.
   */
  public final class ResponseBuilder extends zzeb<BarcodeOptions, ResponseBuilder> implements
      zzfn {
    private ResponseBuilder() {
      super(null);
    }

    ResponseBuilder(BarcodeOptionsAccess access) {
      super(BarcodeOptions.DEFAULT_INSTANCE);
    }
  }
