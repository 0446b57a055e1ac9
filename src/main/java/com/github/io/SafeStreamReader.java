/*
 * Builds a StreamParserBase from a stream or a byte array, always passing the one static
 * DefaultFingerprintCalculator shared by every instance.
 */
package com.github.io;

import java.io.IOException;
import java.io.InputStream;

public class SafeStreamReader extends StreamParserBase {

    private static FingerprintCalculator factory = new DefaultFingerprintCalculator();

    public SafeStreamReader(InputStream in) throws IOException {
        super(in, factory);
    }

    public SafeStreamReader(byte[] in) throws IOException {
        super(in, factory);
    }
}
