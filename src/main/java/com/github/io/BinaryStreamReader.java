/*
 * Wraps an InputStream, or a byte array read through a ByteArrayInputStream, in StreamParser2,
 * always paired with a new PgpKeyDigestCalculator.
 */
package com.github.io;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class BinaryStreamReader extends StreamParser2 {

    public BinaryStreamReader(InputStream stream) {
        super(stream, new PgpKeyDigestCalculator());
    }

    public BinaryStreamReader(byte[] bytes) {
        this(new ByteArrayInputStream(bytes));
    }
}
