/*
 * Final subclass of NoInstanceBase whose only constructor is private, so no other class can create
 * it.
 */
package com.github.io;

public final class NoInstanceSubclass extends NoInstanceBase {
    private NoInstanceSubclass() {}
}
