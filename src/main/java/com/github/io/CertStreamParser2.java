/*
 * Parser contract: engineInit takes the InputStream, then engineRead returns one object and
 * engineReadAll a collection.
 */
package com.github.io;

import java.io.InputStream;
import java.util.Collection;

import org.bouncycastle.x509.util.StreamParsingException;

public abstract class CertStreamParser2 {
    public abstract void engineInit(InputStream in);

    public abstract Object engineRead() throws StreamParsingException;

    public abstract Collection engineReadAll() throws StreamParsingException;
}
