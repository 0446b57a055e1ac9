/*
 * Opens an Asn1Reader on a stream and checks the tag it reads against one expected tag, or either
 * of two, throwing IOException that names the tag read when it does not match and returning the
 * reader otherwise.
 */
package com.github.io;

import java.io.IOException;
import java.io.InputStream;

class TagReader {

    static Asn1Reader readTag(InputStream input, int tag) throws IOException {
        Asn1Reader reader = new Asn1Reader(input);
        int readTag = reader.getTag();
        if (readTag != tag) {
            throw new IOException("unexpected tag " + readTag + " encountered");
        }
        return reader;
    }

    static Asn1Reader readTagEither(InputStream input, int tag1, int tag2) throws IOException {
        Asn1Reader reader = new Asn1Reader(input);
        int readTag = reader.getTag();
        if (readTag != tag1 && readTag != tag2) {
            throw new IOException("unexpected tag " + readTag + " encountered");
        }
        return  reader;
    }

}
