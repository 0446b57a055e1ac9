/*
 * A final SealedBase subclass whose private constructor blocks outside instantiation.
 */
package com.github.io;

public final class NonInstantiable extends SealedBase {
    private NonInstantiable() {
    }
}
