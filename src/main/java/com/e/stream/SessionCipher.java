/*
 * Ties a primary stream used for encrypt and decrypt to a secondary stream used for rekeying and
 * closing. Each encrypt or decrypt opens a fresh transform from primary with streamFactory, runs
 * CipherTransform.process over the whole array, then closes the transform; when process fails, the
 * transform is still closed and any close failure is attached as suppressed before the original
 * error is rethrown. withKey asks secondary for a derived stream and builds a new session on it
 * with the same streamFactory, while close closes only secondary. Every public method goes through
 * the static dispatch.
 */
package com.e.stream;

import com.github.io.ClosableResource;

final class SessionCipher implements CipherSession {
    /**
     * Source of a new transform for each encrypt or decrypt call; no transform outlives its call.
     */
    private CipherEngine.CipherStream primary;
    /**
     * Codec handed to every transform and passed on unchanged to sessions made by withKey.
     */
    private AbstractCodec streamFactory;
    /**
     * Stream that withKey derives from and that close shuts.
     */
    private CipherEngine.CipherStream secondary;
    private static int sessionState;
    private static int sessionCounter = 1;

    SessionCipher(CipherEngine.CipherStream stream, AbstractCodec codec, CipherEngine.CipherStream transformedStream) {
        primary = stream;
        streamFactory = codec;
        secondary = transformedStream;
    }

    private static Object encryptBytes(Object[] args) {
        try {
            SessionCipher self = (SessionCipher) args[0];
            byte[] data = (byte[]) args[1];
            int state = sessionState;
            int sum = (state & ~0x73 | ~state & 0x73) + ((state & 0x73) << 1);
            sessionCounter = sum % 128;
            ClosableResource transform;
            Throwable failure;
            processing: {
                if (sum % 2 != 0) {
                    // The transform is opened before data is read, so a null data array fails with
                    // NullPointerException inside the try and the transform still gets closed.
                    transform = self.primary.transform(self.streamFactory);
                    byte[] result;
                    try {
                        int length = data.length;
                        // Encryption and decryption differ only in the key pair given to process;
                        // both pass the whole array, so an empty array gives length 0.
                        result = (byte[]) CipherEngine.CipherTransform.process(new Object[]{transform, data, length},
                                1200923849, -1200923847, length);
                    } catch (Throwable t) {
                        failure = t;
                        // Leaves the labelled block with transform and failure set, reaching the
                        // close-and-rethrow code below.
                        break processing;
                    }
                    transform.close();
                    return result;
                }
                transform = self.primary.transform(self.streamFactory);
                try {
                    int length = data.length;
                    byte[] result = (byte[]) CipherEngine.CipherTransform.process(new Object[]{transform, data, length},
                            1200923849, -1200923847, length);
                } catch (Throwable t) {
                    failure = t;
                    break processing;
                }
                transform.close();
                throw null;
            }
            // Close the transform, keep any close failure as suppressed, then rethrow.
            try {
                // Throwing inside try lets the finally close the transform before the failure
                // leaves, as try-with-resources would.
                throw failure;
            } finally {
                closing: {
                    try {
                        transform.close();
                    } catch (Throwable closeFailure) {
                        // A failing close never hides the original error; it rides along as a
                        // suppressed throwable.
                        failure.addSuppressed(closeFailure);
                        break closing;
                    }
                    int counter = sessionCounter;
                    sessionState = ((counter & 0x1d) - ~(counter | 0x1d) - 1) % 128;
                }
            }
        } catch (Throwable t) {
            // Rethrows any throwable, checked or not, without wrapping it.
            throw sneakyThrow(t);
        }
    }

    private static Object decryptBytes(Object[] args) {
        SessionCipher self = (SessionCipher) args[0];
        byte[] data = (byte[]) args[1];
        int counter = sessionCounter;
        int masked = counter & 0x79;
        int combined = -(-(counter ^ 0x79 | masked));
        sessionState = (((masked | combined) << 1) - (combined ^ masked)) % 128;
        // Opened outside the try so the catch block can still close it.
        ClosableResource transform = self.primary.transform(self.streamFactory);
        byte[] result;
        try {
            int length = data.length;
            result = (byte[]) CipherEngine.CipherTransform.process(new Object[]{transform, data, length},
                    -627445251, 627445251, length);
        } catch (Throwable t) {
            // Close the transform, keep any close failure as suppressed, then rethrow.
            try {
                throw t;
            } finally {
                closing: {
                    try {
                        transform.close();
                    } catch (Throwable closeFailure) {
                        t.addSuppressed(closeFailure);
                        break closing;
                    }
                    int state = sessionState;
                    int low = state & 0x3b;
                    int rest = (state | 0x3b) & ~low;
                    int carry = low << 1;
                    sessionCounter = (((rest | carry) << 1) - (rest ^ carry)) % 128;
                }
            }
        }
        // Reached only when process returned normally, since the catch always rethrows.
        transform.close();
        int state = sessionState;
        int low = state & 0x25;
        sessionCounter = (((state ^ 0x25 | low) << 1) - ((state | 0x25) & ~low)) % 128;
        return result;
    }

    private static Object withSession(Object[] args) {
        SessionCipher self = (SessionCipher) args[0];
        byte[] data = (byte[]) args[1];
        int state = sessionState;
        int masked = state & 0x15;
        sessionCounter = (masked + (state ^ 0x15 | masked)) % 128;
        // Only secondary is asked to derive; primary and this session stay as they are.
        CipherEngine.CipherStream transformedStream = self.secondary.transformBytes(data);
        // The new session wraps the derived stream and the same streamFactory.
        CipherSession session = (CipherSession) CipherEngine.CipherStream.dispatchStream(
                new Object[]{transformedStream, self.streamFactory}, 1066474799, -1066474798,
                System.identityHashCode(transformedStream));
        int counter = sessionCounter;
        int flipped = counter & ~0x4f | ~counter & 0x4f;
        int carry = (counter & 0x4f) << 1;
        int sum = ((flipped | carry) << 1) - (carry ^ flipped);
        sessionState = sum % 128;
        if (sum % 2 != 0) {
            int trap = 94 / 0;
        }
        return session;
    }

    private static Object closeSecondary(Object[] args) {
        SessionCipher self = (SessionCipher) args[0];
        int sum = sessionState + 81;
        sessionCounter = sum % 128;
        if (sum % 2 == 0) {
            self.secondary.close();
            throw null;
        }
        // Closes only secondary; primary has no open transform here, since every call closes the
        // one it made.
        self.secondary.close();
        int state = sessionState;
        int masked = state & 0x73;
        sessionCounter = (masked + (state ^ 0x73 | masked)) % 128;
        return null;
    }

    /**
     * The unchecked cast to T lets checked throwables leave methods that declare none; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // Routes to close, rekeying, decryption or encryption depending on the key pair.
    public static Object dispatch(Object[] args, int left, int right, int salt) {
        int notRight = ~right;
        int notSalt = ~salt;
        // A selector of 1 closes, 2 rekeys, 3 decrypts, and any other value encrypts.
        int selector = left * 866 + right * -864 + (~(~left | notSalt) | notRight) * -865 + ~(salt | left) * 865
                + (~(left | notSalt) | ~(notRight | notSalt)) * 865;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    return encryptBytes(args);
                }
                return decryptBytes(args);
            }
            return withSession(args);
        }
        return closeSecondary(args);
    }

    @Override
    public final byte[] decrypt(byte[] data) {
        return (byte[]) dispatch(new Object[]{this, data}, -872122499, 872122502, System.identityHashCode(this));
    }

    @Override
    public final void close() {
        dispatch(new Object[]{this}, 1243632974, -1243632973, System.identityHashCode(this));
    }

    @Override
    public final CipherSession withKey(byte[] data) {
        return (CipherSession) dispatch(new Object[]{this, data}, -412629173, 412629175, System.identityHashCode(this));
    }

    @Override
    public final byte[] encrypt(byte[] data) {
        return (byte[]) dispatch(new Object[]{this, data}, 717694123, -717694123, System.identityHashCode(this));
    }
}
