/*
 * Builds one shared secret from two agreements. setParameters must store the private keys first.
 * computeSecret then pairs the static and ephemeral private keys with the peer's matching public
 * keys and joins the padded results.
 */
package com.github.io;

import java.math.BigInteger;

public class KeyAgreementHelper {

    private UnifiedPrivateKeys keyAgreement;

    public byte[] computeSecret(KeyPairMarker publicKey) {
        UnifiedPublicKeys publicKuK = (UnifiedPublicKeys) publicKey;

        EcdhAgreement2 ph1 = new EcdhAgreement2();
        EcdhAgreement2 ph2 = new EcdhAgreement2();

        ph1.init(keyAgreement.getStaticPrivateKey());
        ph2.init(keyAgreement.getEphemeralPrivateKey());
        BigInteger p1 = ph1.generate(publicKuK.getStaticPublicKey());
        BigInteger p2 = ph2.generate(publicKuK.getEphemeralPublicKey());
        // Each result is padded to getFieldSize bytes, and the ephemeral one comes first. For a
        // 256-bit field that is 32 plus 32 bytes, 64 in all.
        byte[] pb = UnsignedBytes.asUnsignedByteArray(getFieldSize(), p2);
        byte[] pc = UnsignedBytes.asUnsignedByteArray(getFieldSize(), p1);
        pb = ByteUtils2.concatenate(pb, pc);

        return pb;

    }

    /**
     * Rounds field bits up to whole bytes: 255 bits gives (255+7)/8 = 32.
     */
    public int getFieldSize() {
        return (keyAgreement.getStaticPrivateKey().getParameters().getCurve().getFieldSize() + 7) / 8;
    }

    public void setParameters(KeyPairMarker ecKeyParameters) {
        this.keyAgreement = (UnifiedPrivateKeys) ecKeyParameters;

    }
}
