/*
 * Wraps a byte array as an encodable value that can be built from raw bytes, from a reader's next
 * byte string, or from base64 text, and written back out as a tagged element. Raw bytes are copied
 * on the way in and on the way out, so neither side can change the held array.
 */
package com.github.io;

import java.io.IOException;

public class ByteArrayPayload extends BinaryEncodable {
    private byte[] data;

    public ByteArrayPayload(byte[] data) {
        this.data = org.bouncycastle.util.Arrays.clone(data);
    }

    public ByteArrayPayload(Asn1Reader reader) throws IOException {
        data = reader.readBytes();

    }

    @Override
    public void encodeTo(BerOutputStream stream) throws IOException {
        stream.writeTagged(13, data, true);

    }

    public ByteArrayPayload(String base64) {
        this.data = LineSeparatorProvider.decode(base64);
    }

    public String toBase64() {
        return LineSeparatorProvider.encode(data);
    }

    public byte[] getData() {
        return org.bouncycastle.util.Arrays.clone(data);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ByteArrayPayload) {
            // Equality and hashCode both go by array contents rather than identity, which keeps
            // the two consistent.
            return ByteUtils2.equal(data, ((ByteArrayPayload) o).data);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ByteUtils2.hash(data);
    }


}
