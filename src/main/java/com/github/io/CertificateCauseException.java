/*
 * Certificate encoding exception that keeps its cause in its own field, set by the constructor,
 * and returns that field from getCause.
 */
package com.github.io;

import java.security.cert.CertificateEncodingException;

class CertificateCauseException
    extends CertificateEncodingException
{
    Throwable cause;

    CertificateCauseException(String message, Throwable cause)
    {
        super(message);
        this.cause = cause;
    }

    public Throwable getCause()
    {
        return cause;
    }
}
