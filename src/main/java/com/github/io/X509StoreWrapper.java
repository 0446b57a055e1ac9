package com.github.io;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.util.Collection;

import org.bouncycastle.x509.NoSuchStoreException;

/**
 * X.509 store backed by a provider implementation.
 */
public class X509StoreWrapper
        implements SelectorStore {
    private Provider provider;
    private MatchSelector spi;

    private X509StoreWrapper(Provider provider, MatchSelector spi) {
        this.provider = provider;
        this.spi = spi;
    }

    /**
     * The engine must be a MatchSelector or the cast throws. It is initialised with the parameters
     * before wrapping, so the wrapper never holds an uninitialised engine.
     */
    private static X509StoreWrapper createStore(X500NameUtil.Implementation f, MarkerInterface parameter) {
        MatchSelector store = (MatchSelector) f.getEngine();

        store.engineInit(parameter);

        return new X509StoreWrapper(f.getProvider(), store);
    }

    /**
     * Return an X.509 Store object implementing the specified type.
     *
     * @param type   the store type.
     * @param parameter control parameters for the store.
     * @return an X509Store implementing the given type.
     * @exception NoSuchStoreException if the type is unknown.
     */
    public static X509StoreWrapper getInstance(String type, MarkerInterface parameter)
            throws NoSuchStoreException {
        try {
            // The lookup uses the X509Store service category with the given type. A
            // NoSuchAlgorithmException becomes NoSuchStoreException, and only its message is
            // carried over.
            return createStore(X500NameUtil.getImplementation("X509Store", type), parameter);
        } catch (NoSuchAlgorithmException e) {
            throw new NoSuchStoreException(e.getMessage());
        }
    }

    /**
     * Return an X.509 Store object implementing the specified type.
     *
     * @param type   the store type.
     * @param parameter control parameters for the store.
     * @param providerName the name of the provider to use.
     * @return an X509Store implementing the given type.
     * @exception NoSuchStoreException if the type is unknown.
     * @exception NoSuchProviderException if the provider name cannot be recognised.
     */
    public static X509StoreWrapper getInstanceWithProviderName(String type, MarkerInterface parameter, String providerName)
            throws NoSuchStoreException, NoSuchProviderException {
        // The provider is resolved by name first. An unknown name throws NoSuchProviderException
        // before any store lookup.
        return getInstanceWithProvider(type, parameter, X500NameUtil.getProvider(providerName));
    }

    /**
     * Return an X.509 Store object implementing the specified type.
     *
     * @param type   the store type.
     * @param parameter control parameters for the store.
     * @param provider an instance of the provider to use.
     * @return an X509Store implementing the given type.
     * @exception NoSuchStoreException if the type is unknown.
     */
    public static X509StoreWrapper getInstanceWithProvider(String type, MarkerInterface parameter, Provider provider)
            throws NoSuchStoreException {
        try {
            // This is the same as getInstance, but the implementation is looked up only in the
            // given provider.
            return createStore(X500NameUtil.getImplementationFrom("X509Store", type, provider), parameter);
        } catch (NoSuchAlgorithmException e) {
            throw new NoSuchStoreException(e.getMessage());
        }
    }

    @Override
    public Collection getMatches(CrlMatcher selector) {
        // Matching is delegated entirely to the initialised engine.
        return spi.engineGetMatches(selector);
    }

    public Provider getProvider() {
        return provider;
    }
}
