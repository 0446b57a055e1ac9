/*
 * Contract for reading a single Object or a Collection, either of which can throw
 * StreamParsingException.
 */
package com.github.io;

import java.util.Collection;

import org.bouncycastle.x509.util.StreamParsingException;

public interface CertificateReader {
    Object read() throws StreamParsingException;

    Collection readPEMObjects() throws StreamParsingException;
}
