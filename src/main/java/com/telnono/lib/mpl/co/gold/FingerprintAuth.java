package com.telnono.lib.mpl.co.gold;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Fingerprint (biometric) authentication and the key store operations behind it: authenticate,
 * encrypt a value under a key name (the login and password screens keep the result as the stored
 * token) and decrypt it again. Results come to a Callback: intermediate ones (start, a failed
 * finger) with State values, the final one with AUTHENTICATION_SUCCESS or the reason it ended.
 * Builder makes the implementation over the Goldfinger library.
 */
public interface FingerprintAuth {

    /** The prompt shown while the sensor is read (see fingerprint.Dialog). */
    interface Params {
    }

    enum State {
        HARDWARE_UNAVAILABLE, UNABLE_TO_PROCESS, TIMEOUT, NO_SPACE, CANCELED, LOCKOUT, VENDOR, LOCKOUT_PERMANENT,
        USER_CANCELED, NO_BIOMETRICS, HW_NOT_PRESENT, NEGATIVE_BUTTON, NO_DEVICE_CREDENTIAL, AUTHENTICATION_START,
        AUTHENTICATION_SUCCESS, AUTHENTICATION_FAIL, UNKNOWN
    }

    class Result {
        private final boolean success;
        private final boolean done;
        private final State state;
        private final String value;
        private final String message;

        public Result(boolean success, boolean done, State state, String value, String message) {
            this.success = success;
            this.done = done;
            this.state = state;
            this.value = value;
            this.message = message;
        }

        public State getState() {
            return state;
        }

        /** The encrypted or decrypted value of an encrypt/decrypt call; null for authenticate. */
        public String getResultValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }

        public boolean isSuccess() {
            return success;
        }

        /** True for the last result of an operation (success or the reason it stopped). */
        public boolean isFinal() {
            return done;
        }
    }

    interface Callback {
        /** Every result; by default the successful one goes on to onSuccess. */
        default void onResult(@NonNull Result result) {
            if (result.isSuccess()) onSuccess(result);
        }

        default void onSuccess(@NonNull Result result) {
        }

        void onError(@NonNull Exception e);
    }

    class Builder {
        private final Context context;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public FingerprintAuth build() {
            return new GoldfingerAuth(context);
        }
    }

    void authenticate(@NonNull Params cipherOp, @NonNull Callback callback);

    void encrypt(@NonNull Params cipherOp, @NonNull String fpName, @NonNull String fpid, @NonNull Callback callback);

    void decrypt(@NonNull Params cipherOp, @NonNull String fpName, @NonNull String cipherText, @NonNull Callback callback);

    /** Authenticating with a value stores it: the same as encrypt. */
    default void authenticate(@NonNull Params cipherOp, @NonNull String fpName, @NonNull String value, @NonNull Callback callback) {
        encrypt(cipherOp, fpName, value, callback);
    }

    /** Enrolling a value is encrypting it; the result's token is the stored cipher text. */
    default void enroll(@NonNull Params cipherOp, @NonNull String fpName, @NonNull String value, @NonNull Callback callback) {
        encrypt(cipherOp, fpName, value, callback);
    }

    void cancel();

    /** Whether the given BiometricManager authenticator flags can be used now. */
    boolean isSupported(int code);

    default boolean canAuthenticate(int authenticators) {
        return isSupported(authenticators);
    }

    boolean isFingerprintSupported();

    boolean hasFingerprintHardware();

    boolean hasEnrolledFingerprint();

    boolean hasAuthenticatedFingerprint(int userId);

    boolean hasFingerprint(int userId);
}
