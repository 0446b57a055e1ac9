package com.github.io;

import org.bouncycastle.operator.DigestCalculator;

import java.io.InputStream;

/**
 * Supplies a digest calculator, a version number and a wrapper for an input stream.
 */
public interface StreamTransform
{
    DigestCalculator getParams();

    InputStream wrapStream(InputStream in);

    int getVersion();
}
