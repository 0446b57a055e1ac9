package com.github.io;

import org.bouncycastle.crypto.prng.EntropySource;

/**
 * Looks up a Bouncy Castle EntropySource by integer position.
 */
public interface ItemProvider {
    EntropySource get(int position);
}
