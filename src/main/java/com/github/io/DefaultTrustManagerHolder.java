/*
 * Builds the platform's default X509TrustManager once, during class initialization. getDefault
 * then returns that same instance on every call. The factory uses the default algorithm and is
 * initialized with a null KeyStore, which under JSSE selects the system's default trust anchors.
 */
package com.github.io;

import androidx.annotation.NonNull;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Stores the default X509TrustManager singleton.
 */
public class DefaultTrustManagerHolder {

    /**
     * An IllegalStateException thrown while loading reaches callers as an
     * ExceptionInInitializerError the first time this class is used.
     */
    private static final X509TrustManager defaultTrustManager = loadDefaultTrustManager();

    @NonNull
    public static X509TrustManager getDefault() {
        return defaultTrustManager;
    }

    private static X509TrustManager loadDefaultTrustManager() {
        TrustManagerFactory trustManagerFactory;
        X509TrustManager trustManager;
        try {
            String algorithm = TrustManagerFactory.getDefaultAlgorithm();
            trustManagerFactory = TrustManagerFactory.getInstance(algorithm);
            trustManager = null;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("Should never happen");
        }
        try {
            trustManagerFactory.init((KeyStore) null);
        } catch (KeyStoreException e) {
            throw new IllegalStateException("Should never happen");
        }
        // The last X509TrustManager offered by the factory wins.
        for (TrustManager candidate : trustManagerFactory.getTrustManagers()) {
            if (candidate instanceof X509TrustManager) {
                trustManager = (X509TrustManager) candidate;
            }
        }
        // Reached when the factory offers no X509TrustManager among its managers.
        if (trustManager == null) {
            throw new IllegalStateException("Should never happen");
        }
        return trustManager;
    }
}
