/*
 * Applies or removes RSA blinding one block at a time. In encryption mode processBlock multiplies
 * the input by the blinding factor raised to the public exponent, and in decryption mode by the
 * factor's modular inverse, each modulo the key's modulus. RsaCoder converts bytes to numbers and
 * back and supplies the block sizes. init must run first, since it sets the key, mode and factor
 * that everything else reads.
 */
package com.github.io;

import java.math.BigInteger;

public class BlindedRsaEngine
    implements BlockCipherEngine
{
    private RsaCoder coder = new RsaCoder();
    private boolean forEncryption;
    private BaseKeyParameters keyParams;
    private BigInteger blindingFactor;

    private BigInteger blind(BigInteger input)
    {
        BigInteger r = blindingFactor;
        BigInteger  m = keyParams.getModulus();
        BigInteger  e = keyParams.getExponent();

        // Example: modulus 33, exponent 3 and factor 2 give 2^3 = 8, so input 5 becomes 40 mod 33
        // = 7.
        BigInteger  blindedInput = r.modPow(e, m);
        blindedInput = blindedInput.multiply(input);
        blindedInput = blindedInput.mod(m);

        return blindedInput;
    }

    private BigInteger unblind(BigInteger input)
    {
        BigInteger  m = keyParams.getModulus();
        BigInteger  rInv = blindingFactor.modInverse(m);
        BigInteger  result = rInv.multiply(input);
        result = result.mod(m);

        return result;
    }

    @Override
    public int getInputBlockSize()
    {
        return coder.getInputSize();
    }

    @Override
    public int getOutputBlockSize()
    {
        return coder.getOutputSize();
    }

    @Override
    public byte[] processBlock(
        byte[]     in,
        int         inOff,
        int         inLen)
    {
        BigInteger  input = coder.toBigInteger(in, inOff, inLen);
        input = forEncryption ? blind(input) : unblind(input);
        return coder.toBytes(input);

    }

    @Override
    public void init(
        boolean forEncryption,
        KeyPairMarker param)
    {
        RsaPublicKeyWrapper kParam;

        if (param instanceof ParametersWithRandom)
        {
            // The random source in the wrapper is dropped; only the wrapped key parameters are
            // used.
            kParam = (RsaPublicKeyWrapper)((ParametersWithRandom)param).getParameters();
        }
        else
        {
            kParam = (RsaPublicKeyWrapper)param;
        }

        coder.init(forEncryption, kParam.getKeyParams());
        this.forEncryption = forEncryption;
        this.keyParams = kParam.getKeyParams();
        this.blindingFactor = kParam.getValue();
    }
}
