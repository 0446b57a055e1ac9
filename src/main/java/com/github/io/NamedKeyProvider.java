/*
 * Interface pairing a name string with a ProviderKey through getters.
 */
package com.github.io;

public interface NamedKeyProvider {

    String getName();

    ProviderKey getKey();
}
