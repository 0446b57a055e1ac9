package com.github.io;

import java.util.Arrays;

/**
 * Zero-fills key material and closes holders of it once they are no longer needed. Callers pick
 * the kind of buffer by a pair of keys whose sum is the case number; a null buffer is skipped.
 */
public final class BufferWiper {

    private BufferWiper() {
    }

    public static void wipe(byte[] buffer) {
        if (buffer != null) {
            Arrays.fill(buffer, (byte) 0);
        }
    }

    public static Object wipe(Object[] args, int key, int salt, int hash) {
        return dispatch(args, key, salt, hash);
    }

    public static Object invoke(Object[] args, int key, int salt, int hash) {
        return dispatch(args, key, salt, hash);
    }

    public static Object dispatch(Object[] args, int key, int salt, int hash) {
        Object buffer = args[0];
        if (buffer == null) {
            return null;
        }
        switch (key + salt) {
            case 0:
                Arrays.fill((long[]) buffer, 0L);
                break;
            case 1:
                Arrays.fill((byte[]) buffer, (byte) 0);
                break;
            case 2:
                Arrays.fill((char[]) buffer, '\0');
                break;
            case 3:
                try {
                    ((AutoCloseable) buffer).close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception ignored) {
                    // closing is best effort
                }
                break;
            case 4:
                for (byte[] part : (byte[][]) buffer) {
                    wipe(part);
                }
                break;
            case 5:
                Arrays.fill((int[]) buffer, 0);
                break;
            default:
                throw new IllegalArgumentException();
        }
        return null;
    }
}
