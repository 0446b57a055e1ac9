package com.github.io;

/**
 * Holds the value NullCallable reads; reading it makes sure this class is initialised.
 */
final class InitHolder {
    static int initValue;

    private InitHolder() {
    }
}
