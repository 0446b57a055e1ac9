/*
 * Callback asked to supply a public key for a key id not found.
 */
package com.github.io;

public interface MissingPublicKeyListener {
    PgpPublicKey onMissingPublicKeyEncountered(@NullSafeWhen Long keyId);
}
