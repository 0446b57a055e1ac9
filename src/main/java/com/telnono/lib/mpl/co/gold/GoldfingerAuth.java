/*
 * Hands each operation to one Goldfinger instance built from the context and turns its results
 * into Result values through wrap. The Params passed in must be a fingerprint Dialog, because each
 * call casts it to build the prompt.
 */
package com.telnono.lib.mpl.co.gold;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;

import com.telnono.lib.mpl.co.gold.fingerprint.Dialog;

import co.infinum.goldfinger.Goldfinger;

/**
 * FingerprintAuth over the Goldfinger library: the prompt is the Dialog's PromptParams, and each
 * Goldfinger result is handed on with its reason as the State.
 */
class GoldfingerAuth implements FingerprintAuth {
    private final Context context;
    private final Goldfinger goldfinger;

    GoldfingerAuth(Context context) {
        this.context = context;
        this.goldfinger = new Goldfinger.Builder(context).build();
    }

    /**
     * Makes a new adapter for each call. State.valueOf needs each Goldfinger reason name to match
     * a State constant; a name with no match throws IllegalArgumentException inside the callback.
     */
    private static Goldfinger.Callback wrap(final Callback callback) {
        return new Goldfinger.Callback() {
            @Override
            public void onResult(@NonNull Goldfinger.Result result) {
                GoldfingerLogger.log("result %s %s", result.type(), result.reason());
                // SUCCESS sets success and any type but INFO marks the result final; for example,
                // an INFO result with reason AUTHENTICATION_FAIL gives success=false and
                // final=false, so the caller keeps waiting for further results.
                callback.onResult(new Result(result.type() == Goldfinger.Type.SUCCESS,
                        result.type() != Goldfinger.Type.INFO, State.valueOf(result.reason().name()),
                        result.value(), result.message()));
            }

            @Override
            public void onError(@NonNull Exception e) {
                GoldfingerLogger.logThrowable(e);
                callback.onError(e);
            }
        };
    }

    @Override
    public void authenticate(@NonNull Params cipherOp, @NonNull Callback callback) {
        // The cast throws ClassCastException for any Params that is not a Dialog.
        goldfinger.authenticate(((Dialog) cipherOp).toPromptParams(), wrap(callback));
    }

    @Override
    public void encrypt(@NonNull Params cipherOp, @NonNull String fpName, @NonNull String fpid, @NonNull Callback callback) {
        goldfinger.encrypt(((Dialog) cipherOp).toPromptParams(), fpName, fpid, wrap(callback));
    }

    @Override
    public void decrypt(@NonNull Params cipherOp, @NonNull String fpName, @NonNull String cipherText, @NonNull Callback callback) {
        goldfinger.decrypt(((Dialog) cipherOp).toPromptParams(), fpName, cipherText, wrap(callback));
    }

    @Override
    public void cancel() {
        goldfinger.cancel();
    }

    @Override
    public boolean isSupported(int code) {
        // Asks BiometricManager directly rather than Goldfinger; only BIOMETRIC_SUCCESS counts as
        // supported, and every other status returns false.
        return BiometricManager.from(context).canAuthenticate(code) == BiometricManager.BIOMETRIC_SUCCESS;
    }

    @Override
    public boolean isFingerprintSupported() {
        return goldfinger.canAuthenticate();
    }

    @Override
    public boolean hasFingerprintHardware() {
        return goldfinger.hasFingerprintHardware();
    }

    @Override
    public boolean hasEnrolledFingerprint() {
        return goldfinger.hasEnrolledFingerprint();
    }

    /**
     * The userId argument does not affect the result; the answer is whether any fingerprint is
     * enrolled, the same for both methods below.
     */
    @Override
    public boolean hasAuthenticatedFingerprint(int userId) {
        return goldfinger.hasEnrolledFingerprint();
    }

    @Override
    public boolean hasFingerprint(int userId) {
        return goldfinger.hasEnrolledFingerprint();
    }
}
