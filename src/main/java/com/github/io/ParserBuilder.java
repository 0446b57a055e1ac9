package com.github.io;

import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;

/**
 * A builder-style helper for parser instances.
 */
public class ParserBuilder {
    /**
     * Defaults to CryptoInstanceFactory until withProviderName or withProvider replaces it. The
     * last call wins.
     */
    private CryptoFactory provider = new CryptoInstanceFactory();

    /**
     * Parse input from an InputStream.
     *
     * @param inStr input stream.
     */
    public StreamParser parseStream(InputStream inStr)
        throws
            NoSuchProviderException,
            NoSuchAlgorithmException,
            IOException
    {
        // Every call builds a new context from the current factory. Changing the provider later
        // does not affect parsers already returned.
        return new StreamParser(inStr, new DefaultFingerprintCalculator(), new ParserContext(provider));
    }

    /**
     * Parse input from a byte array.
     *
     * @param inBytes input byte array.
     */
    public StreamParser parseBytes(byte[] inBytes)
        throws
            NoSuchProviderException,
            NoSuchAlgorithmException,
            IOException
    {
        return new StreamParser(inBytes, new DefaultFingerprintCalculator(), new ParserContext(provider));
    }

    /**
     * Set the provider to one identified by the passed in name.
     *
     * @param providerName the name of the provider.
     * @return the builder instance.
     */
    public ParserBuilder withProviderName(String providerName) {
        // The name is not checked here; it is only stored in the factory.
        this.provider = new ProviderNameCryptoFactory(providerName);

        return this;
    }

    /**
     * Set the provider to the passed in one.
     *
     * @param provider the provider to use.
     * @return the builder instance.
     */
    public ParserBuilder withProvider(Provider provider) {
        // Replaces any factory set earlier, including one set by name.
        this.provider = new ProviderCryptoFactory(provider);

        return this;
    }
}
