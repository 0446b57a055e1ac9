/*
 * Holds a process-wide trust manager for TLS that must be set up once through init before
 * getTrustManager is used. getTrustManager looks up a pin policy for the host in PinningRegistry.
 * When a policy exists and pinning is not overridden, it wraps the base manager in a
 * HostPinningTrustManager; otherwise it returns the base manager itself.
 */
package com.github.io;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Set;

import javax.net.ssl.X509TrustManager;

public class TrustManagerBuilder {

    /**
     * A non-null value marks the builder as initialized; init refuses to run a second time.
     */
    protected static X509TrustManager trustManager;

    protected static boolean overridePinning;

    protected static TrustSettings config;

    static TrustSettings getConfig() {

        if (config == null) {
            throw new IllegalStateException("TrustManagerBuilder has not been initialized");
        }

        return config;
    }

    public static X509TrustManager getTrustManager(@NonNull String host) {

        if (trustManager == null) {
            throw new IllegalStateException("TrustManagerBuilder has not been initialized");
        }


        PinningRegistry certificatePins = PinningRegistry.getInstance();

        // A host with no policy gets the base manager unchanged.
        HostPinPolicy pinPolicy = certificatePins.getPinConfig().getPolicyForHost(host);

        // Setting the override flag in init turns off per-host pinning for every host.
        if (pinPolicy != null && !overridePinning) {

            return new HostPinningTrustManager(host, pinPolicy, trustManager);
        }

        return trustManager;
    }

    /**
     * Sets up the base trust manager; the additional certificates are only used below API 24.
     */
    public static void init(@Nullable Set<Certificate> additionalTrust, boolean override, @NonNull TrustSettings conf)
            throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException {

        if (trustManager != null) {
            throw new IllegalStateException("TrustManagerBuilder has already been initialized");
        }

        X509TrustManager manager = DefaultTrustManagerHolder.getDefault();

        int currentApiVersion = Build.VERSION.SDK_INT;

        // This is set before the trust manager is built. If createTrustManager throws,
        // trustManager stays null, so init can be called again.
        overridePinning = override;

        // Extra certificates are used only when the set is non-empty and the API level is below N;
        // otherwise the platform default manager is kept.
        if (additionalTrust != null && additionalTrust.size() > 0 && currentApiVersion < Build.VERSION_CODES.N) {
            manager = TrustStoreHelper.
                    createTrustManager(additionalTrust);
        }

        trustManager = manager;
        config = conf;
    }
}
