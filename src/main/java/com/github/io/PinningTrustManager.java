package com.github.io;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Set;

import javax.net.ssl.X509TrustManager;

public final class PinningTrustManager implements X509TrustManager {

    /**
     * The set of valid SPKI hashes, in the format "sha256/BASE64...".
     */
    private final Set<String> pinnedHashes;

    /**
     * An optional delegate TrustManager to perform standard chain validation first.
     */
    private final X509TrustManager delegate;

    /**
     * Constructor that takes a set of pinned public key hashes and an optional delegate for
     * standard validation.
     *
     * @param pins The set of Base64-encoded SPKI SHA-256 hashes, prefixed with "sha256/".
     * @param delegate An optional, system-default TrustManager to perform standard CA validation first.
     */
    public PinningTrustManager(Set<String> pins, X509TrustManager delegate) {
        // The set is stored by reference, so later changes to the caller's set change which pins
        // match.
        if (pins == null || pins.isEmpty()) {
            throw new IllegalArgumentException("The set of valid pins cannot be null or empty.");
        }
        this.pinnedHashes = pins;
        this.delegate = delegate;
    }

    /**
     * Computes the SHA-256 hash of a certificate's public key.
     *
     * @param cert The X509 certificate.
     * @return The Base64-encoded SHA-256 hash of the public key, prefixed with "sha256/".
     * @throws java.security.cert.CertificateException if the SHA-256 algorithm is not available.
     */
    private String computePublicKeyPin(X509Certificate cert) throws CertificateException {
        try {
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            // The hash covers the encoded public key, not the whole certificate, so the pin still
            // matches a reissued certificate with the same key.
            byte[] publicKeyBytes = cert.getPublicKey().getEncoded();
            byte[] digest = sha256.digest(publicKeyBytes);

            // NO_WRAP keeps the Base64 on one line, so it can match the stored strings exactly.
            return "sha256/" + android.util.Base64.encodeToString(digest, Base64.NO_WRAP);

        } catch (NoSuchAlgorithmException e) {
            throw new CertificateException("SHA-256 algorithm not found.", e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Delegate client checks
        if (delegate != null) {
            delegate.checkClientTrusted(chain, authType);
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (chain == null || chain.length == 0) {
            throw new CertificateException("Certificate chain is empty or null.");
        }

        for (String pin : pinnedHashes) {

        }
        // Step 1: Perform standard chain validation through the delegate.
        if (delegate != null) {
            // The delegate runs first, so standard chain failures throw before pins are compared.
            // With no delegate, only pins are checked.
            delegate.checkServerTrusted(chain, authType);
        }

        // Step 2: Perform pin validation.
        for (int i = 0; i < chain.length; i++) {
            X509Certificate cert = chain[i];
            String serverPin = computePublicKeyPin(cert);
            String subject = cert.getSubjectDN().getName();

            // Details about the certificate being checked; the formatted text is not used
            String.format("Checking cert #%d: %s", i, subject);
            String.format("  - Server's Public Key Hash: %s", serverPin);
            if (pinnedHashes.contains(serverPin)) {
                return;
            }
        }

        // Step 3: Final decision
        throw new CertificateException("No valid public key pin found in certificate chain.");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // With no delegate, no issuers are advertised.
        if (delegate != null) {
            return delegate.getAcceptedIssuers();
        }
        // Return empty array if no delegate is provided
        return new X509Certificate[0];
    }
}
