/*
 * Subclass of EncryptedKeyPacket whose constructors only pass their arguments to the parent. It
 * changes the encoding by writing the getEncoded2 bytes under tag 7.
 */
package com.github.io;

import java.io.IOException;

public class SubmitPacket extends EncryptedKeyPacket {

    /**
     * Package-private, so only code in this package can build one from a reader.
     */
    SubmitPacket(Asn1Reader reader) throws IOException {
        super(reader);
    }

    @Override
    public void encodeTo(BerOutputStream out) throws IOException {
        out.writeTagged(7, getEncoded2(), true);
    }

    public SubmitPacket(KeyPacket object, int i, int i2, Signature2 sig, byte[] encryptedKey, byte[] iv) {
        super(object, i, i2, sig, encryptedKey, iv);
    }

    public SubmitPacket(KeyPacket object, int i, Signature2 sig, byte[] encryptedKey, byte[] iv) {
        super(object, i, sig, encryptedKey, iv);
    }
}
