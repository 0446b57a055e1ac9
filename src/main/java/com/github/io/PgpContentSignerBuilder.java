/*
 * Builds signing processors for secret keys. buildProcessor resolves a key ID and private key, and
 * createSigner sets up two digest calculators for the configured hash value plus a Signature
 * initialized for signing, returning a SignerOutput that reads them. Provider and random setters
 * must run before a signer is built, because createSigner reads helper, digestHelper and
 * secureRandom at call time.
 */
package com.github.io;

import org.bouncycastle.operator.DigestCalculator;

import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;

import org.bouncycastle.openpgp.PGPException;
import org.bouncycastle.openpgp.PGPRuntimeOperationException;

/**
 * Builder that constructs a {@link SignerOutput} using an {@link PgpSecretKey}.
 */
public class PgpContentSignerBuilder
    implements PgpPacketProcessor
{
    /**
     * Default factories; the provider setters replace or reconfigure them.
     */
    private PgpHelper helper = new PgpHelper(new CryptoInstanceFactory());
    private DigestFactory2 digestHelper = new DigestFactory2();
    private KeyConverter2 keyConverter = new KeyConverter2();

    private int signatureType;
    private int hashAlgorithmTagValue;
    private SecureRandom secureRandom;

    public PgpContentSignerBuilder(
            int signatureType,
            int hashAlgorithmTagValue)
    {
        this.signatureType = signatureType;
        this.hashAlgorithmTagValue = hashAlgorithmTagValue;
    }

    @Override
    public SignerOutput buildProcessor(int type, PgpSecretKey secretKey)
            throws PGPException
    {
        long keyID;
        PrivateKey privateKey;
        // A PrivateKeyEntry supplies its private key directly; any other key is converted by
        // keyConverter, using whichever provider was last set on it.
        if (secretKey instanceof PrivateKeyEntry) {
            keyID = secretKey.getKeyID();
            privateKey = ((PrivateKeyEntry)secretKey).getPrivateKey();
        } else {
            keyID = secretKey.getKeyID();
            privateKey = keyConverter.getPrivateKey(secretKey);
        }
        return createSigner(type, keyID, privateKey);
    }

    public SignerOutput createSigner(final int type, final long keyID, PrivateKey privateKey)
            throws PGPException
    {
        final DigestCalculator outCalculator = digestHelper.digestFactory().get(hashAlgorithmTagValue);
        // These are two separate calculators: outCalculator backs getDigest, and cOutCalculator
        // supplies the digest that type 22 signs.
        final DigestCalculator cOutCalculator = digestHelper.digestFactory().get(hashAlgorithmTagValue);

        final Signature sig;

        sig = helper.createSignature(signatureType, hashAlgorithmTagValue);

        try
        {
            // Without a SecureRandom, the Signature uses its own default source.
            if (secureRandom != null) {
                sig.initSign(privateKey, secureRandom);
            } else {
                sig.initSign(privateKey);
            }
        }
        catch (InvalidKeyException e)
        {
            // An unusable key surfaces as PGPException.
            throw new PGPException("invalid key.", e);
        }

        return new SignerOutput()
        {
            @Override
            public int getSignatureLength()
            {
                return hashAlgorithmTagValue;
            }

            @Override
            public int getDigestLength()
            {
                return signatureType;
            }

            @Override
            public int getType()
            {
                return type;
            }

            @Override
            public long getCount()
            {
                return keyID;
            }

            @Override
            public OutputStream getOutputStream()
            {
                // type 22 signs a separately computed digest instead of the raw data
                if (signatureType == 22)
                {
                    return new SignatureOutputStream(cOutCalculator.getOutputStream(), outCalculator.getOutputStream());
                }
                // Each call wraps the same calculators and Signature, so calling it again does not
                // restart the digest or the signature.
                return new SignatureOutputStream(SignatureEncoder.createOutputStream(sig), outCalculator.getOutputStream());
            }

            @Override
            public byte[] getDigest()
            {
                return outCalculator.getDigest();
            }

            @Override
            public byte[] getSignature()
            {
                try
                {
                    if (signatureType == 22)
                    {
                        // For type 22, the digest of everything written is fed into the Signature
                        // just before signing, so call this only after all data is written.
                        sig.update(cOutCalculator.getDigest());
                    }
                    return sig.sign();
                }
                catch (SignatureException e)
                {
                    // getSignature declares no checked exceptions, so failures are rethrown
                    // unchecked.
                    throw new PGPRuntimeOperationException("Unable to create signature: " + e.getMessage(), e);
                }
            }
        };
    }
    
    public PgpContentSignerBuilder setDigestProviderName(String name)
    {
        // Affects only the digest calculators; a later setProviderName or setProvider call
        // replaces this choice.
        digestHelper.useProviderName(name);
        
        return this;
    }
    
    public PgpContentSignerBuilder setDigestProvider(Provider provider)
    {
        digestHelper.useProvider(provider);

        return this;
    }

    public PgpContentSignerBuilder setProviderName(String providerName) {
        // Switches the Signature factory, key conversion and digests to the named provider
        // together.
        this.helper = new PgpHelper(new NamedCryptoFactory(providerName));
        keyConverter.setProviderName(providerName);
        digestHelper.useProviderName(providerName);
        return this;
    }

    public PgpContentSignerBuilder setProvider(Provider provider) {
        this.helper = new PgpHelper(new ProviderCryptoFactory(provider));
        keyConverter.setProvider(provider);
        digestHelper.useProvider(provider);
        return this;
    }

    public PgpContentSignerBuilder setSecureRandom(SecureRandom random) {
        // A null value returns to the default source.
        this.secureRandom = random;
        return this;
    }
}
