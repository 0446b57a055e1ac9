/*
 * Forwards parse requests to a BarcodeScannerImpl, casting the input to zzft and passing the
 * result index and options through to buildMetadata.
 */
package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode.zzft;
import com.google.android.gms.internal.mlkit_vision_barcode.zzqd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwe;

public final class ProtoParserAdapter {
  public final BarcodeScannerImpl scanner;

  public ProtoParserAdapter(BarcodeScannerImpl scanner) {
    this.scanner = scanner;
  }

  public final zzwe parse(Object input, int resultIndex,
      zzqd options) {
    // Input of any other type fails with ClassCastException.
    return scanner.buildMetadata((zzft) input, resultIndex, options);
  }
}
