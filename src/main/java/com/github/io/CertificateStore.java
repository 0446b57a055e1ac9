/*
 * Narrows ObjectStore to certificate types, declaring getMatches to return a Collection of T for a
 * CrlMatcher, possibly throwing StoreException.
 */
package com.github.io;

import java.security.cert.Certificate;
import java.util.Collection;

import org.bouncycastle.util.StoreException;

public interface CertificateStore<T extends Certificate>
        extends ObjectStore<T> {
    @Override
    Collection<T> getMatches(CrlMatcher<T> matcher)
            throws StoreException;
}
