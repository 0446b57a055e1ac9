/*
 * Signs messages through a RawDigestSigner while keeping a SigningKey that moves to its nextKey
 * after every signature; verification is passed straight to the RawDigestSigner. init with
 * forSigning true must run before sign, and releaseKey hands back the current key and clears it,
 * so sign then throws until init is called again.
 */
package com.github.io;

public class DigestSigner implements Signer
{
    private SigningKey key;
    private final RawDigestSigner signer;

    public DigestSigner(Digest2 digest)
    {
        if (!(digest instanceof ChainNode))
        {
            throw new IllegalArgumentException("digest must implement Memoable");
        }

        // The node read here is captured by the provider below, which calls getNext on it each
        // time the RawDigestSigner asks for a digest.
        final ChainNode state = ((ChainNode)digest).getNext();

        this.signer = new RawDigestSigner(new KeyProvider()
        {
            public Digest2 get()
            {
                return (Digest2)state.getNext();
            }
        });
    }


    public byte[] sign(byte[] message)
    {
        if (key == null)
        {
            throw new IllegalStateException("signing key no longer usable");
        }

        byte[] signature = signer.sign(message);

        // The key moves on only after signer.sign returns, so if signing throws, the key is left
        // unchanged.
        key = key.nextKey();

        return signature;
    }


    public FlagParameters releaseKey()
    {
        SigningKey released = key;

        key = null;

        return released;
    }

    public boolean verify(byte[] message, byte[] signature)
    {
        return signer.verify(message, signature);
    }

    public void init(boolean forSigning, KeyPairMarker param)
    {
        if (forSigning)
        {
            if (param instanceof ParametersWithRandom)
            {
                ParametersWithRandom p = (ParametersWithRandom)param;

                key = (SigningKey)p.getParameters();
            }
            else
            {
                key = (SigningKey)param;
            }
        }

        signer.init(forSigning, param);
    }
}
