/*
 * Static factory that gets a RequestFactory2 from the ComponentSource singleton and asks it for a
 * TextRecognizerApi, either with default settings or with ClientOptions supplied by the caller.
 */
package com.github.io;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

public class BarcodeScannerProvider {
  /**
   * The private constructor limits the class to its static methods.
   */
  private BarcodeScannerProvider() {}

  /** Creates a barcode scanner with the default options. */
  @NonNull
  public static TextRecognizerApi createDefaultScanner() {
    ComponentSource component = ComponentSource.getInstance();
    RequestFactory2 factory = component.get(RequestFactory2.class);
    return factory.createDefault();
  }

  /** Creates a barcode scanner with the provided options. */
  @NonNull
  public static TextRecognizerApi createScanner(@NonNull ClientOptions options) {
    // A null options argument fails here, with this message, before any component lookup.
    Preconditions.checkNotNull(options, "You must provide a valid BarcodeScannerOptions.");
    ComponentSource component = ComponentSource.getInstance();
    RequestFactory2 factory = component.get(RequestFactory2.class);
    return factory.create(options);
  }
}
