/*
 * Factory that builds a BarcodeScannerImpl from a ClientOptions object, with a fresh logger and a
 * backend picked according to the device.
 */
package com.github.io;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxa;

public final class ScannerFactory extends ResponseMap {
    private final ComponentSource provider;

    public ScannerFactory(ComponentSource componentSource) {
        this.provider = componentSource;
    }

    @Override
    protected final Object create(Object obj) {
        ComponentSource componentSource = this.provider;
        ClientOptions barcodeScannerOptions = (ClientOptions) obj;
        Context context = componentSource.getContext();
        zzwp logger = zzxa.zzb(LoggerOptions.defaultOptions());

        // LegacyScannerBackend is chosen only when ModernScannerBackend is unavailable and the
        // Play services APK version is below 204500000. For example, unavailable with version
        // 204000000 gives legacy, while unavailable with 205000000 still gives modern.
        return new BarcodeScannerImpl(
                componentSource,
                barcodeScannerOptions,
                (!ModernScannerBackend.isAvailable(context) && GoogleApiAvailabilityLight.getInstance().getApkVersion(context) < 204500000
                        ? new LegacyScannerBackend(context, barcodeScannerOptions, logger)
                        : new ModernScannerBackend(context, barcodeScannerOptions, logger)),
                logger
        );
    }
}
