/*
 * Obtains an X509TrustManager from a TrustManagerFactory that uses the platform's default
 * algorithm. Passing a null key store, as getDefaultTrustManager does, makes the factory use the
 * system default trust store. The first X509 manager the factory returns is used. A missing
 * manager, or a checked exception from the factory, becomes an AssertionError.
 */
package com.github.io;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class TrustManagerUtil
{
    public static X509TrustManager getDefaultTrustManager()
    {
        return getTrustManager(null);
    }

    public static X509TrustManager getTrustManager(KeyStore keyStore)
    {
        String algorithm = TrustManagerFactory.getDefaultAlgorithm();
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(algorithm);
            factory.init(keyStore);

            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }

            throw new AssertionError("No trust manager for the default algorithm " + algorithm + " found");
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new AssertionError(e);
        }
    }
}
