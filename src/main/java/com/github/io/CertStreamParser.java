/*
 * Wraps a stream parser found under the "X509StreamParser" type and exposes it as a
 * CertificateReader. Static factories ask X500NameUtil for a parser by name, either for any
 * provider or for a given one. fromResult then keeps that parser, as a CertStreamParser2, together
 * with its provider. Callers must supply input through setInputStream or setInputBytes before
 * calling read or getCertificates, which forward to the parser's engine methods.
 */
package com.github.io;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.util.Collection;

import org.bouncycastle.x509.NoSuchParserException;
import org.bouncycastle.x509.util.StreamParsingException;

public class CertStreamParser
    implements CertificateReader
{
    private Provider provider;
    private CertStreamParser2 parser;

    private CertStreamParser(Provider provider, CertStreamParser2 parser)
    {
        this.provider = provider;
        this.parser = parser;
    }

    /**
     * Casts the result's parser to CertStreamParser2, so a result holding any other parser class
     * fails here with a ClassCastException.
     */
    private static CertStreamParser fromResult(X500NameUtil.ParserResult result)
    {
        CertStreamParser2 rv = (CertStreamParser2)result.getParser();
        return new CertStreamParser(result.getProvider(), rv);
    }

    public static CertStreamParser getInstance(String name)
        throws NoSuchParserException
    {
        try
        {
            X500NameUtil.ParserResult result = X500NameUtil.createParser("X509StreamParser", name);

            return fromResult(result);
        }
        catch (NoSuchAlgorithmException e)
        {
            // Lookup failures are rethrown as NoSuchParserException carrying only the original
            // message, so callers deal with one exception type.
            throw new NoSuchParserException(e.getMessage());
        }
    }

    public static CertStreamParser getInstanceByProviderName(String name, String providerName)
        throws NoSuchParserException,
        NoSuchProviderException
    {
        // The provider name is resolved before any parser lookup, and the resolved Provider is
        // then used by getInstanceWithProvider.
        Provider provider = X500NameUtil.getProviderByName(providerName);
        return getInstanceWithProvider(name, provider);
    }

    public static CertStreamParser getInstanceWithProvider(String name, Provider provider)
        throws NoSuchParserException
    {
        try
        {
            X500NameUtil.ParserResult result = X500NameUtil.createParserWithProvider("X509StreamParser", name, provider);

            return fromResult(result);
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new NoSuchParserException(e.getMessage());
        }
    }

    @Override
    public Collection getCertificates()
            throws StreamParsingException
    {
        // Returns a Collection built by engineReadAll from the input set earlier, whereas read
        // returns one object per call.
        return parser.engineReadAll();
    }

    public Provider getProvider()
    {
        return provider;
    }

    public void setInputStream(InputStream in)
    {
        parser.engineInit(in);
    }

    /**
     * Wraps the bytes in a ByteArrayInputStream so byte input takes the same engineInit path as
     * setInputStream.
     */
    public void setInputBytes(byte[] contentBytes) {
        parser.engineInit(new ByteArrayInputStream(contentBytes));
    }

    @Override
    public Object read()
            throws StreamParsingException
    {
        return parser.engineRead();
    }
}
