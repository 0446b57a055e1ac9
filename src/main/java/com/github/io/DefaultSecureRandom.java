/*
 * Constructs a BaseCodec backed by a new RandomEngine, optionally with a force flag.
 */
package com.github.io;

public class DefaultSecureRandom extends BaseCodec {
    public DefaultSecureRandom() {
        super(new RandomEngine());
    }

    public DefaultSecureRandom(boolean force) {
        super(new RandomEngine(), force);
    }
}
