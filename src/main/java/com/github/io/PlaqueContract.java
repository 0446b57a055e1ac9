package com.github.io;

/**
 * Adds nothing beyond CoroutineHooks. It serves only as a contract type.
 */
public interface PlaqueContract extends CoroutineHooks {
}
