/*
 * Wraps a byte stream and returns its contents passed through a Cipher. Raw bytes are read in
 * chunks of up to 512, fed to cipher.update, and the output is served from a buffer until it is
 * used up. When the source ends, doFinal flushes the cipher's last output once, and the finished
 * flag stops any further finalisation, including from close. Skip and available count only bytes
 * already decrypted and buffered, and mark and reset do nothing.
 */
package com.github.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

import org.bouncycastle.crypto.io.InvalidCipherTextIOException;

public class DecryptingInputStream extends FilterInputStream {

    private final byte[] inputBuffer = new byte[512];
    private final Cipher cipher;
    private byte[] buffer;
    private int bufferPos;
    private int bufferLength;
    private boolean finished = false;

    public DecryptingInputStream(InputStream orig, Cipher cipher) {
        super(orig);
        this.cipher = cipher;
    }

    @Override
    public int read() throws IOException {
        // Refills only when the buffered output is used up, and returns -1 once the source and the
        // cipher are both exhausted.
        if (bufferPos >= bufferLength && fillBuffer() < 0) {
            return -1;
        }
        return buffer[bufferPos++] & 0xFF;
    }

    @Override
    public long skip(long n) throws IOException {
        if (n <= 0) {
            return 0;
        }
        // Skips at most what is already buffered, so skip(100) with 30 bytes buffered returns 30
        // and reads no new input.
        int skipped = (int) Math.min(n, available());
        bufferPos += skipped;
        return skipped;
    }

    @Override
    public int available() throws IOException {
        return bufferLength - bufferPos;
    }

    @Override
    public void close() throws IOException {
        // The cipher is finalised even if closing the source throws, and a doFinal failure
        // surfaces as InvalidCipherTextIOException.
        try {
            in.close();
        } finally {
            if (!finished) {
                doFinal();
            }
        }
        bufferPos = 0;
        bufferLength = 0;
    }


    @Override
    public void mark(int readLimit) {
        // nothing to do here
    }

    @Override
    public void reset() throws IOException {
        // nothing to do here
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (bufferPos >= bufferLength && fillBuffer() < 0) {
            return -1;
        }
        // Returns fewer bytes than len when the buffer holds less, so len 100 with 40 buffered
        // copies 40 and leaves the rest for the next call.
        int available = Math.min(len, available());
        System.arraycopy(buffer, bufferPos, b, off, available);
        bufferPos += available;
        return available;
    }

    private int fillBuffer() throws IOException {
        if (finished) {
            return -1;
        }
        bufferPos = 0;
        bufferLength = 0;
        // Loops because update can return null or nothing while the cipher holds back an
        // incomplete block.
        do {
            int inputLength = in.read(inputBuffer);
            if (inputLength == -1) {
                buffer = doFinal();
                bufferLength = buffer == null ? 0 : buffer.length;
                break;
            }
            buffer = cipher.update(inputBuffer, 0, inputLength);
            if (buffer != null) {
                bufferLength = buffer.length;
            }
        } while (bufferLength == 0);
        return bufferLength == 0 ? -1 : bufferLength;
    }

    private byte[] doFinal() throws InvalidCipherTextIOException {
        try {
            if (!finished) {
                // Set before calling doFinal, so a doFinal that throws is not attempted again.
                finished = true;
                return cipher.doFinal();
            }
            return null;
        } catch (GeneralSecurityException e) {
            throw new InvalidCipherTextIOException("Error finalising cipher", e);
        }
    }
}
