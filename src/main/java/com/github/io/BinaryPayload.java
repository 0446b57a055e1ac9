/*
 * Holds raw bytes, built from one int or read to the end of an Asn1Reader, and writes them through
 * BerOutputStream under tag 12.
 */
package com.github.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BinaryPayload extends BinaryEncodable {

    byte[] data;

    public BinaryPayload(int typeIndex) {
        data = new byte[1];
        // The cast keeps only the low 8 bits: 300 becomes 44.
        data[0] =(byte) typeIndex;
    }

    @Override
    public void encodeTo(BerOutputStream out) throws IOException {
        out.writeTagged(12, data, true);
    }

    public byte[] getData() {
        return data;
    }

    public BinaryPayload(Asn1Reader s) throws IOException {
        ByteArrayOutputStream temp = new ByteArrayOutputStream();
        int tmp;
        while ((tmp = s.read()) >= 0) {
            temp.write(tmp);
        }
        data = temp.toByteArray();
    }
}
