/*
 * Supplies a Digest2 on request through its single get method.
 */
package com.github.io;

public interface KeyProvider {
    Digest2 get();
}
