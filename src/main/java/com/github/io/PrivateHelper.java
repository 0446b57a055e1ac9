/*
 * AbstractHelper subclass whose only constructor is private, so it cannot be instantiated from
 * outside the class.
 */
package com.github.io;

public final class PrivateHelper extends AbstractHelper {
    private PrivateHelper() {
        super();
    }
}
