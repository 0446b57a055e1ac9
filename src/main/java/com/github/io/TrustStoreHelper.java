package com.github.io;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Set;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class TrustStoreHelper {

    /**
     * Builds a trust manager that accepts both the device's CA certificates and the given pinned
     * certificates.
     */
    public static X509TrustManager createTrustManager(Set<Certificate> pinnedCertificates) throws CertificateException, IOException, KeyStoreException, NoSuchAlgorithmException {
        // AndroidCAStore is the platform's store of installed CA certificates. Loading it with
        // null arguments opens it without a stream or password.
        KeyStore systemCaStore = KeyStore.getInstance("AndroidCAStore");
        systemCaStore.load(null, null);

        // The device certificates are copied into a new store, since the pinned certificates have
        // to be added alongside them.
        KeyStore outApiTrustStore = KeyStore.getInstance(KeyStore.getDefaultType());
        outApiTrustStore.load(null, null);

        // add all the root ca certificates from the phone itself
        for (Enumeration<String> aliases = systemCaStore.aliases(); aliases.hasMoreElements();) {
            String alias = aliases.nextElement();
            outApiTrustStore.setCertificateEntry(alias, (X509Certificate) systemCaStore.getCertificate(alias));
        }

        // add the given certificates
        int pinnedIndex = 0;
        for (Certificate pinnedCertificate : pinnedCertificates) {
            // Each alias is built from the subject name and a running index, so pinned certificates
            // with the same subject are all kept. A certificate that is not X.509 throws
            // ClassCastException.
            outApiTrustStore.setCertificateEntry("debug: " + ((X509Certificate) pinnedCertificate).getSubjectDN().getName() + " #" + pinnedIndex++, pinnedCertificate);
        }

        // init a trust manager with our own trust store
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(outApiTrustStore);

        trustManagerFactory.getTrustManagers();
        X509TrustManager x509TrustManager = null;
        // If the factory returns more than one X509TrustManager, the last one found is used.
        for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                x509TrustManager = (X509TrustManager)tm;
            }
        }
        if (x509TrustManager != null) {
            return x509TrustManager;
        } else {
            // Reached only when the factory returns no X509TrustManager.
            throw new IllegalStateException("Should never happen");
        }
    }

}
