/*
 * A fluent builder that chooses the CryptoFactory handed to a new DefaultClient.
 * CryptoInstanceFactory is the default, or a factory wrapping a provider name or a Provider object
 * can be set. Each with-call replaces the earlier choice.
 */
package com.github.io;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;

public class ProviderBuilder {
    private CryptoFactory provider = new CryptoInstanceFactory();

    public DefaultClient build() throws NoSuchProviderException, NoSuchAlgorithmException {
        return new DefaultClient(provider);
    }

    public ProviderBuilder withProviderName(final String providerName) {
        provider = new NamedProviderCryptoFactory(providerName);
        return this;
    }

    public ProviderBuilder withProvider(final Provider provider) {
        this.provider = new ProviderCryptoFactory(provider);
        return this;
    }
}
