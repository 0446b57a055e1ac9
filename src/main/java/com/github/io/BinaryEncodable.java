/*
 * Serializes an object to bytes: getEncoded writes this object into an in-memory buffer through a
 * BerOutputStream, closes the stream, then returns the collected bytes, while subclasses supply
 * encode.
 */
package com.github.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Encodes this object through a {@link BerOutputStream} into a byte array.
 */
public abstract class BinaryEncodable extends NoOpPolicy implements ByteEncodable  {

    @Override
    public byte [] getEncoded() throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        BerOutputStream der = new BerOutputStream(baos);
        der.writeObject(this);
        der.close();
        return baos.toByteArray();
    }

    public abstract void encode(BerOutputStream out) throws IOException;
}
