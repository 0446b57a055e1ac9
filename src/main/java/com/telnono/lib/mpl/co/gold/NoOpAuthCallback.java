/*
 * Stands in wherever a FingerprintAuth is needed but none can work. The three operation methods
 * and cancel return without touching their arguments, and every query method answers false for any
 * input. No state is kept, so calls may come in any order.
 */
package com.telnono.lib.mpl.co.gold;

import androidx.annotation.NonNull;

/**
 * Implementation that does nothing and reports every capability as missing.
 */
class NoOpAuthCallback implements FingerprintAuth {

    /**
     * The callback is never invoked, here or in encrypt and decrypt, so a caller waiting for a
     * success or error result never receives one.
     */
    @Override
    public void authenticate(@NonNull Params cipherOp, @NonNull Callback callback) {

    }

    @Override
    public void encrypt(@NonNull Params cipherOp, @NonNull String fpName, @NonNull String fpid, @NonNull Callback callback) {

    }

    @Override
    public void decrypt(@NonNull Params cipherOp, @NonNull String fpName, @NonNull String cipherText, @NonNull Callback callback) {

    }

    @Override
    public void cancel() {

    }

    /**
     * Answers false whatever code is passed, so callers branching on support always take the
     * unsupported path.
     */
    @Override
    public boolean isSupported(int code) {
        return false;
    }

    @Override
    public boolean isFingerprintSupported() {
        return false;
    }

    @Override
    public boolean hasFingerprintHardware() {
        return false;
    }

    @Override
    public boolean hasEnrolledFingerprint() {
        return false;
    }

    @Override
    public boolean hasAuthenticatedFingerprint(int userId) {
        return false;
    }

    @Override
    public boolean hasFingerprint(int userId) {
        return false;
    }
}
