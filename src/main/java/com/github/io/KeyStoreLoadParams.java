/*
 * Carries an output stream, a protection parameter and a DER-encoding flag for a KeyStore load or
 * store call. Every constructor ends in the three-argument one; the forms without the flag set it
 * to false, and the password forms wrap the char array in KeyStore.PasswordProtection.
 */
package com.github.io;

import java.io.OutputStream;
import java.security.KeyStore;

public class KeyStoreLoadParams
    implements KeyStore.LoadStoreParameter
{

    /**
     * Stored as given and returned by getOutputStream; nothing here writes to it.
     */
    private final OutputStream out;
    private final KeyStore.ProtectionParameter protectionParameter;
    private final boolean forDEREncoding;


    public KeyStoreLoadParams(OutputStream out, KeyStore.ProtectionParameter protectionParameter)
    {
        this(out, protectionParameter, false);
    }

    public KeyStoreLoadParams(OutputStream out, KeyStore.ProtectionParameter protectionParameter, boolean forDEREncoding)
    {
        this.out = out;
        this.protectionParameter = protectionParameter;
        this.forDEREncoding = forDEREncoding;
    }



    public KeyStoreLoadParams(OutputStream out, char[] password)
    {
        this(out, password, false);
    }

    public KeyStoreLoadParams(OutputStream out, char[] password, boolean forDEREncoding)
    {
        this(out, new KeyStore.PasswordProtection(password), forDEREncoding);
    }

    public OutputStream getOutputStream() {
        return this.out;
    }

    @Override
    public KeyStore.ProtectionParameter getProtectionParameter() {
        return this.protectionParameter;
    }

    public boolean isForDEREncoding() {
        return this.forDEREncoding;
    }

}
