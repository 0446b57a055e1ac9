/*
 * Implements CryptoFactory by binding every JCA and JCE lookup to one Provider given at
 * construction. Each method passes its name straight to the matching getInstance(name, provider)
 * factory, so the global provider preference order is never consulted. Checked exceptions such as
 * NoSuchAlgorithmException are thrown out unchanged when that provider lacks the algorithm. Each
 * call returns a fresh engine object from getInstance, and the factory holds no state besides the
 * provider.
 */
package com.github.io;

import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertPathBuilder;
import java.security.cert.CertPathValidator;
import java.security.cert.CertStore;
import java.security.cert.CertStoreParameters;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.crypto.Cipher;
import javax.crypto.ExemptionMechanism;
import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;

public class ProviderCryptoFactory implements CryptoFactory {

    /**
     * Protected and final, so subclasses use the same provider and it cannot be swapped after
     * construction.
     */
    protected final Provider provider;

    /**
     * No null check here. A null provider makes each create call fail with
     * IllegalArgumentException from getInstance, not at construction.
     */
    public ProviderCryptoFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public MessageDigest createMessageDigest(String algorithm) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(algorithm, provider);
    }

    @Override
    public Cipher createCipher(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return Cipher.getInstance(algorithm, provider);
    }

    @Override
    public KeyStore createKeyStore(String algorithm) throws KeyStoreException {
        // The argument is a keystore type such as "PKCS12", not an algorithm. The returned store
        // still has to be loaded before use.
        return KeyStore.getInstance(algorithm, provider);
    }

    @Override
    public KeyAgreement createKeyAgreement(String algorithm) throws NoSuchAlgorithmException {
        return KeyAgreement.getInstance(algorithm, provider);
    }

    @Override
    public ExemptionMechanism createExemptionMechanism(String algorithm) throws NoSuchAlgorithmException {
        // Throws NoSuchAlgorithmException when the provider has no such exemption mechanism.
        return ExemptionMechanism.getInstance(algorithm, provider);
    }

    @Override
    public AlgorithmParameterGenerator createAlgorithmParameterGenerator(String algorithm) throws NoSuchAlgorithmException {
        return AlgorithmParameterGenerator.getInstance(algorithm, provider);
    }

    @Override
    public CertPathValidator createCertPathValidator(String algorithm) throws NoSuchAlgorithmException {
        return CertPathValidator.getInstance(algorithm, provider);
    }

    @Override
    public CertificateFactory createCertificateFactory(String algorithm) throws CertificateException {
        // Here the argument is a certificate type such as "X.509". A missing type surfaces as
        // CertificateException, not NoSuchAlgorithmException.
        return CertificateFactory.getInstance(algorithm, provider);
    }

    @Override
    public SecretKeyFactory createSecretKeyFactory(String algorithm) throws NoSuchAlgorithmException {
        return SecretKeyFactory.getInstance(algorithm, provider);
    }

    @Override
    public Signature createSignature(String algorithm) throws NoSuchAlgorithmException {
        return Signature.getInstance(algorithm, provider);
    }

    @Override
    public CertPathBuilder createCertPathBuilder(String algorithm) throws NoSuchAlgorithmException {
        return CertPathBuilder.getInstance(algorithm, provider);
    }

    @Override
    public KeyFactory createKeyFactory(String algorithm) throws NoSuchAlgorithmException {
        return KeyFactory.getInstance(algorithm, provider);
    }

    @Override
    public CertStore createCertStore(String algorithm, CertStoreParameters params) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        // The only method with a second argument. Unsuitable params raise
        // InvalidAlgorithmParameterException from getInstance.
        return java.security.cert.CertStore.getInstance(algorithm, params, provider);
    }

    @Override
    public KeyPairGenerator createKeyPairGenerator(String algorithm) throws NoSuchAlgorithmException {
        return KeyPairGenerator.getInstance(algorithm, provider);
    }

    @Override
    public SecureRandom createSecureRandom(String algorithm) throws NoSuchAlgorithmException {
        // Looks up the named algorithm in this provider only, so a name the provider lacks fails
        // even if another installed provider offers it.
        return SecureRandom.getInstance(algorithm, provider);
    }

    @Override
    public KeyGenerator createKeyGenerator(String algorithm) throws NoSuchAlgorithmException {
        return KeyGenerator.getInstance(algorithm, provider);
    }

    @Override
    public MessageDigest createDigest(String algorithm) throws NoSuchAlgorithmException {
        // Same lookup as createMessageDigest, so both methods give equivalent digests for the same
        // name.
        return MessageDigest.getInstance(algorithm, provider);
    }

    @Override
    public Mac createMac(String algorithm) throws NoSuchAlgorithmException {
        // The Mac still has to be initialised with a key before use.
        return Mac.getInstance(algorithm, provider);
    }

    @Override
    public AlgorithmParameters createAlgorithmParameters(String algorithm) throws NoSuchAlgorithmException {
        return AlgorithmParameters.getInstance(algorithm, provider);
    }

}
