/*
 * Opens the plaintext stream of an encrypted data packet. decrypt recovers session data from the
 * packet header, decrypts the packet data into an algorithm byte plus key, and wraps the source
 * stream in a cipher stream, teeing it into a digest when integrity protected. It then reads and
 * checks the prefix before returning the stream. getSymmetricAlgorithm repeats the first two
 * decryption steps only to read the algorithm byte.
 */
package com.github.io;

import java.io.EOFException;
import java.io.InputStream;

import org.bouncycastle.openpgp.PGPDataValidationException;
import org.bouncycastle.openpgp.PGPException;

public class PgpEncryptedDataStream extends IntegrityPacketVerifier {
    CommandPacket packet;

    PgpEncryptedDataStream(CommandPacket packet, DecryptorFactory streamFactory) {
        super(streamFactory);
        this.packet = packet;
    }

    public InputStream decrypt(CipherProvider decryptorFactory) throws PGPException {
        try {
            byte[] sessionData = decryptorFactory.decryptSessionKey(packet.getType(), packet.getHeader());
            // The source's type decides both the transform requested and whether a digest is fed.
            boolean isIntegrityProtected = this.source instanceof IntegrityMarker;
            byte[] clearData = decryptorFactory.decryptData(packet.getType(), sessionData, packet.getData());
            // The first clear byte is the algorithm id, masked to 0..255; the rest is the key. For
            // example, a 17-byte result gives a 16-byte key.
            int keyAlgorithm = clearData[0] & 0xff;
            byte[] key = new byte[clearData.length - 1];

            System.arraycopy(clearData, 1, key, 0, key.length);

            StreamTransform streamTransform = decryptorFactory.createStreamTransform(isIntegrityProtected, keyAlgorithm, key);
            InputStream cipherStream = streamTransform.wrapStream(this.source.openStream());;

            input = new Asn1Reader(cipherStream);
            if(isIntegrityProtected) {
                verifier = new RollingBufferStream(input);
                digestOutput = streamTransform.getParams();
                // From here on every byte read, including the prefix below, also goes to the
                // digest output stream.
                input = new TeeInputStream(verifier, digestOutput.getOutputStream());
            }

            // Prefix length comes from getVersion. A stream that ends early raises EOFException
            // rather than leaving a partial prefix.
            byte[] iv = new byte[streamTransform.getVersion()];
            for (int i = 0; i != iv.length; i++) {
                int ch = input.read();
                if (ch < 0) throw new EOFException("unexpected end of stream.");
                iv[i] = (byte) ch;
            }

            int v1 = input.read();
            int v2 = input.read();

            if (v1 < 0 || v2 < 0) {
                throw new EOFException("unexpected end of stream.");
            }
            // The two bytes after the prefix must repeat its last two bytes. For a prefix ending
            // 0x3A 0x7C, the next bytes must also be 0x3A 0x7C.
            boolean repeatCheckPassed = iv[iv.length - 2] == (byte) v1
                    && iv[iv.length - 1] == (byte) v2;

            // A pair of zero bytes is accepted as an alternative to the repeat.
            boolean legacyCheckPassed = v1 == 0 && v2 == 0;

            if ((!repeatCheckPassed) && (!legacyCheckPassed)) {
                throw new PGPDataValidationException("data check failed.");
            }

            return input;
        } catch (PGPException e) {
            throw e;
        } catch (Exception e) {
            throw new PGPException("Exception creating cipher", e);
        }
    }

    public int getSymmetricAlgorithm(CipherProvider decryptorFactory) throws PGPException {
        byte[] sessionData = decryptorFactory.decryptSessionKey(packet.getType(), packet.getHeader());
        byte[] clearData = decryptorFactory.decryptData(packet.getType(), sessionData, packet.getData());

        // Unlike decrypt, this byte is not masked, so ids above 127 come back negative.
        return clearData[0];
    }
}
