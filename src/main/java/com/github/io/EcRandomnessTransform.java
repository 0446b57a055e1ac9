/*
 * Re-randomises a ciphertext made of two curve points under a recipient public key. init chooses
 * the key and a SecureRandom. transform then draws a fresh k bounded by the group order n, adds
 * k·G to the first point and k·Q to the second, and returns the pair. The last k is kept so that
 * getLastRandomness can report it. init must run before transform.
 */
package com.github.io;

import java.math.BigInteger;
import java.security.SecureRandom;

public class EcRandomnessTransform implements RandomnessTransform {

    private ECPublicKeyParams publicKey;
    private SecureRandom random;
    private BigInteger lastRandomness;

    @Override
    public BigInteger getLastRandomness() {
        return lastRandomness;
    }

    @Override
    public CurvePointPair transform(CurvePointPair cipherText) {
        // publicKey stays null until init succeeds, so this check catches a transform made before
        // init.
        if (publicKey == null)
            throw new IllegalStateException("ECNewRandomnessTransform not initialised");

        DomainParameters paramsRecipient = publicKey.getParameters();
        BigInteger nRecipient = paramsRecipient.getN();

        CoordinateSystem basePointMultiplier = createRandomnessSource();

        BigInteger k = RandomBigIntegers.nextRandomBelow(nRecipient, random);

        CurvePoint[] newCipherText = new CurvePoint[]{
                basePointMultiplier.multiply(paramsRecipient.getG(), k).add(CurvePoints.importPoint(paramsRecipient.getCurve(), cipherText.getFirst())),
                publicKey.getQ().multiply(k).add(CurvePoints.importPoint(paramsRecipient.getCurve(), cipherText.getSecond()))
        };

        paramsRecipient.getCurve().normalizeAll(newCipherText);

        // k is stored only after both new points are built, so if anything above throws, the
        // previous value stays.
        lastRandomness = k;
        return new CurvePointPair(newCipherText[0], newCipherText[1]);
    }

    /**
     * Protected hook that lets a subclass supply a different multiplier for k·G.
     */
    protected CoordinateSystem createRandomnessSource() {
        return new zS();
    }

    @Override
    public void init(KeyPairMarker param) {
        // For an fR0, the key comes from a(), which must be ECPublicKeyParams, and random comes
        // from b(). A bare ECPublicKeyParams uses RandomSources.getSecureRandom(). Any other type
        // throws.
        if (param instanceof fR0) {
            fR0 withRandom = (fR0) param;
            if (!(withRandom.a() instanceof ECPublicKeyParams))
                throw new IllegalArgumentException("ECPublicKeyParameters are required for new randomness transform.");

            publicKey = (ECPublicKeyParams) withRandom.a();
            random = withRandom.b();
        } else if (param instanceof ECPublicKeyParams) {
            publicKey = (ECPublicKeyParams) param;
            random = RandomSources.getSecureRandom();
        } else
            throw new IllegalArgumentException("ECPublicKeyParameters are required for new randomness transform.");
    }
}
