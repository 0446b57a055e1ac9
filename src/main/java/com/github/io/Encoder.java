/*
 * Describes a block-sized transform that wraps an output stream and exposes a digest calculator.
 */
package com.github.io;

import org.bouncycastle.operator.DigestCalculator;

import java.io.OutputStream;

public interface Encoder {

     int getBlockSize();

     OutputStream wrapStream(OutputStream out);

     DigestCalculator getKeyParams();
}
