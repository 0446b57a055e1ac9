/*
 * Cannot be instantiated: the private constructor leaves only what BaseConstants provides.
 */
package com.github.io;

public final class ProviderUtils extends BaseConstants {
    private ProviderUtils() {
    }
}
