/*
 * Adapts a digest and a SignatureCipher to the java.security.Signature engine API. Bytes passed to
 * update go into the Digest2. Initialising for signing or verification resets that digest and
 * picks a signer from the type of the key's parameters. Sign or verify then hands the digest
 * result to that signer. Keys must be this package's PublicKeyImpl or PrivateKeyImpl, and no
 * algorithm parameters are accepted.
 */
package com.github.io;

import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.AlgorithmParameterSpec;

public class LmsSignatureSpi
    extends Signature
{
    /**
     * Replaced and re-initialised by every init call, so engineSign and engineVerify use whichever
     * init ran last.
     */
    private SignatureCipher signer;
    private Digest2 digest;
    private SecureRandom random;

    protected LmsSignatureSpi(String algorithmName)
    {
        super(algorithmName);
    }

    protected LmsSignatureSpi(String algorithm, Digest2 digest)
    {
        super(algorithm);

        this.digest = digest;
    }

    protected void engineInitVerify(PublicKey publicKey)
        throws InvalidKeyException
    {
        if (!(publicKey instanceof com.github.io.PublicKeyImpl)) {
            throw new InvalidKeyException("unknown public key passed to XMSS");
        }
        com.github.io.PublicKeyImpl pk = (com.github.io.PublicKeyImpl)publicKey;
        KeyParameters keyParams = pk.getKeyParams();

        digest.reset();
        // On the verify path a CertificateRecord gets SingleKeySigner and any other parameters get
        // MultiKeySigner; false is passed here and true on the sign path.
        signer = (keyParams instanceof CertificateRecord) ? new SingleKeySigner() : new MultiKeySigner();
        signer.init(false, keyParams);
    }

    protected void engineInitSign(
        PrivateKey privateKey, SecureRandom random)
        throws InvalidKeyException
    {
        // Stores random first, then leaves the key check and signer setup to the one-argument
        // overload.
        this.random = random;
        engineInitSign(privateKey);
    }

    protected void engineInitSign(
        PrivateKey privateKey)
        throws InvalidKeyException
    {
        if (!(privateKey instanceof PrivateKeyImpl)) {
            throw new InvalidKeyException("unknown private key passed to XMSS");
        }
        com.github.io.PrivateKeyImpl sk = (com.github.io.PrivateKeyImpl)privateKey;
        KeyParameters keyParams = sk.getKeyParams();
        // The sign path tests the other way round: MultiKeyPrivateParams gets MultiKeySigner and
        // anything else gets SingleKeySigner.
        signer = (keyParams instanceof MultiKeyPrivateParams) ? new MultiKeySigner() : new SingleKeySigner();
        // Resetting discards any bytes fed before this init, so the signature covers only data
        // supplied afterwards.
        digest.reset();
        signer.init(true, keyParams);


    }

    protected byte[] engineSign()
        throws SignatureException
    {
        byte[] hash = DigestHelper.getResult(digest);

        try {
            return signer.process(hash);

        } catch (Exception e) {
            // An IllegalStateException keeps its own message; any other exception is described by
            // toString, which adds the exception class name to the message.
            if (e instanceof IllegalStateException) {
                throw new SignatureException(e.getMessage(), e);
            } else {
                throw new SignatureException(e.toString(), e);
            }
        }
    }

    protected void engineUpdate(byte b)
        throws SignatureException
    {
        digest.update(b);
    }

    protected void engineUpdate(byte[] b, int off, int len)
        throws SignatureException
    {
        digest.update(b, off, len);
    }

    protected boolean engineVerify(byte[] sigBytes)
        throws SignatureException
    {
        byte[] hash = DigestHelper.getResult(digest);

        // Returns the signer's verdict directly; unlike engineSign, nothing here wraps exceptions.
        return signer.verify(hash, sigBytes);
    }

    protected void engineSetParameter(AlgorithmParameterSpec params)
    {
        // All three parameter methods throw UnsupportedOperationException and reject every
        // argument.
        throw new UnsupportedOperationException("engineSetParameter unsupported");
    }

    protected Object engineGetParameter(String param)
    {
        throw new UnsupportedOperationException("engineSetParameter unsupported");
    }

    protected void engineSetParameter(String param, Object value)
    {
        throw new UnsupportedOperationException("engineSetParameter unsupported");
    }

    public static class LmsSignatureDefault
        extends LmsSignatureSpi
    {
        public LmsSignatureDefault()
        {
            // Registers under the algorithm name LMS and supplies an LmsDigest as the digest.
            super("LMS", new LmsDigest());
        }
    }
}
