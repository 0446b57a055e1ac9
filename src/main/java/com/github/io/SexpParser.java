/*
 * Reads a signature written as a parenthesised list of three length-prefixed items, each a decimal
 * length, a colon and then that many bytes. readSignature consumes "(", a text item, a byte item
 * and a decimal text item, then ")", and wraps the bytes and number in a Signature2. For each item
 * the caller reads the first digit and hands it to readLength, which reads the rest of the length.
 */
package com.github.io;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

class SexpParser {
    static Signature2 readSignature(InputStream sIn) throws IOException {
        expectOpenParen(sIn);

        // For the input "(3:abc2:xy1:7)" this reads "abc", then R gets the bytes "xy", then footer
        // gets "7", giving number 7.
        String header = readString(sIn, sIn.read());

        byte[] R = readBytes(sIn, sIn.read());

        String footer = readString(sIn, sIn.read());

        // A footer that is not a decimal number throws NumberFormatException here.
        final long number = Long.parseLong(footer);

        expectCloseParen(sIn);
        return new Signature2(2, R, (int) number){
            @Override
            public long getNumber() {
                return number;
            }
        };
    }

    static byte[] readBytes(InputStream sIn, int ch) throws IOException {
        int length = readLength(sIn, ch);

        return readExactly(sIn, length);
    }

    private static byte[] readExactly(InputStream sIn, int length) throws IOException {
        // Buffers start at no more than 4096 bytes, so a large declared length does not allocate
        // that much before the data arrives; a length of 0 returns an empty array.
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 4096));
        byte[] chunk = new byte[Math.min(length, 4096)];
        int remaining = length;
        while (remaining > 0) {
            int n = sIn.read(chunk, 0, Math.min(remaining, chunk.length));
            if (n < 0) {
                throw new EOFException("unexpected end of stream");
            }
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    // Reads decimal digits up to ':' or end of stream.
    private static int readLength(InputStream sIn, int ch) throws IOException {
        if (ch < '0' || ch > '9') {
            throw new IOException("invalid length encountered");
        }
        int length = ch - '0';
        for (int next = sIn.read(); next >= 0 && next != ':'; next = sIn.read()) {
            if (next < '0' || next > '9') {
                throw new IOException("invalid length encountered");
            }
            int digit = next - '0';
            // Rejects any length past Integer.MAX_VALUE: at 214748364, a digit of 8 fails because
            // (2147483647 - 8) / 10 = 214748363, while a digit of 7 gives 2147483647.
            if (length > (Integer.MAX_VALUE - digit) / 10) {
                throw new IOException("length out of range");
            }
            length = (length * 10) + digit;
        }
        return length;
    }

    static String readString(InputStream sIn, int ch) throws IOException {
        int length = readLength(sIn, ch);

        byte[] bytes = readExactly(sIn, length);
        char[] buf = new char[bytes.length];
        for (int i = 0; i != buf.length; ++i) {
            // Each byte maps to the char with the same value from 0 to 255; for example, 0xE9
            // becomes U+00E9.
            buf[i] = (char) (bytes[i] & 0xFF);
        }

        return new String(buf);
    }

    static void expectCloseParen(InputStream sIn) throws IOException {
        if (sIn.read() != ')') {
            throw new IOException("unknown character encountered");
        }
    }

    static void expectOpenParen(InputStream sIn) throws IOException {
        int ch = sIn.read();
        if (ch != '(') {
            throw new IOException("unknown character encountered: " + (char) ch);
        }
    }
}
