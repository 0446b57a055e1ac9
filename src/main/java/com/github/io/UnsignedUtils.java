/*
 * Extends BaseType; its private constructor prevents instantiation from outside the class.
 */
package com.github.io;

public final class UnsignedUtils extends BaseType {
    private UnsignedUtils() {
    }
}
