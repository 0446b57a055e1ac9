package com.e.crypto.core;

import java.io.ByteArrayOutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * The reversible encoding of a cipher stream's plaintext (header field 1 set to 1): case 0 deflates
 * the bytes before encryption, case 3 inflates them again after decryption. Callers pick the case by
 * a pair of keys whose sum is the case number. Both return a new array and leave the input as it is.
 */
public final class Dispatcher {

    private Dispatcher() {
    }

    public static Object dispatch(Object[] args, int key, int salt, int hash) {
        byte[] data = (byte[]) args[0];
        byte[] chunk = new byte[512];
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length);
        switch (key + salt) {
            case 0: {
                Deflater deflater = new Deflater();
                try {
                    deflater.setInput(data);
                    deflater.finish();
                    while (!deflater.finished()) {
                        out.write(chunk, 0, deflater.deflate(chunk));
                    }
                } finally {
                    deflater.end();
                }
                return out.toByteArray();
            }
            case 3: {
                Inflater inflater = new Inflater();
                try {
                    inflater.setInput(data);
                    while (!inflater.finished()) {
                        int n = inflater.inflate(chunk);
                        if (n == 0 && !inflater.finished()
                                && (inflater.needsInput() || inflater.needsDictionary())) {
                            throw new IllegalStateException("truncated stream");
                        }
                        out.write(chunk, 0, n);
                    }
                } catch (DataFormatException e) {
                    throw new IllegalStateException(e);
                } finally {
                    inflater.end();
                }
                return out.toByteArray();
            }
            default:
                throw new IllegalArgumentException();
        }
    }
}
