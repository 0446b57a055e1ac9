/*
 * Static helpers for SRP arithmetic. They hash big integers after left-padding each one to the
 * byte length of the modulus N, derive the password value x, choose a random private value and
 * check a public value. Each hashing helper feeds bytes into the caller's Digest2, finalizes it
 * and reads the output as a non-negative BigInteger. Any input already pending in the digest would
 * therefore be mixed into the result.
 */
package com.github.io;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.crypto.CryptoException;

public class SrpMath {
    private static BigInteger ZERO = BigInteger.valueOf(0);
    private static BigInteger ONE = BigInteger.valueOf(1);

    /**
     * 计算乘数k=H(N, g)。
     */
    public static BigInteger calculateMultiplier(Digest2 digest, BigInteger n, BigInteger g) {
        // N padded to its own length is unchanged, so only g gets zero-filled; with a 1024-bit N,
        // both parts are 128 bytes.
        return hashTwoPadded(digest, n, n, g);
    }


    /**
     * 散列一个数字，将其填充到n的字节长度。
     */
    public static BigInteger hashPadded(Digest2 digest, BigInteger n, BigInteger num) {
        // (bitLength + 7) / 8 rounds up to whole bytes, so a 2047-bit N gives 256.
        byte[] numBytes = toPaddedBytes(num, (n.bitLength() + 7) / 8);
        digest.update(numBytes, 0, numBytes.length);
        byte[] output = new byte[digest.getDigestSize()];
        digest.doFinal(output, 0);
        return new BigInteger(1, output);
    }

    /**
     * 散列三个数字，将它们填充到n的字节长度。
     */
    public static BigInteger hashThree(Digest2 digest, BigInteger n, BigInteger A, BigInteger B, BigInteger C) {
        return hashThreePadded(digest, n, A, B, C);
    }

    public static BigInteger hashThreeAlt(Digest2 digest, BigInteger n, BigInteger A, BigInteger B, BigInteger C) {
        return hashThreePadded(digest, n, A, B, C);
    }

    public static BigInteger hashPair(Digest2 digest, BigInteger n, BigInteger val1, BigInteger val2) {
        return hashTwoPadded(digest, n, val1, val2);
    }

    /**
     * 计算x=H(s | H(I | ":" | P))。
     *
     * @param digest    SRP算法所需的摘要。
     * @param N         SRP模数N（未使用）。
     * @param salt      密码散列的盐。
     * @param identity  用户的身份。
     * @param password  用户的密码。
     * @return x值。
     */
    public static BigInteger calculatePrivateKey(Digest2 digest, BigInteger N, byte[] salt, byte[] identity, byte[] password) {
        // x = H(s | H(I | ":" | P))

        byte[] output = new byte[digest.getDigestSize()];

        // The inner hash H(I | ":" | P) is written into output and then fed back in as input
        // before the second doFinal overwrites it, so this order is required. The method relies on
        // doFinal leaving the digest ready for the second round.
        digest.update(identity, 0, identity.length);
        digest.update((byte) ':');
        digest.update(password, 0, password.length);
        digest.doFinal(output, 0);

        digest.update(salt, 0, salt.length);
        digest.update(output, 0, output.length);
        digest.doFinal(output, 0);

        return new BigInteger(1, output);
    }

    /**
     * 在2^(minBits-1)和(N-1)之间选择一个随机值，minBits = min(256, N的位数 / 2)。
     */
    public static BigInteger generateRandomPrivate(Digest2 digest, BigInteger N, BigInteger g, SecureRandom random) {
        // A 2048-bit N gives minBits 256 and a lower bound of 2^255; a 256-bit N gives minBits 128
        // and a lower bound of 2^127.
        int minBits = Math.min(256, N.bitLength() / 2);
        BigInteger min = ONE.shiftLeft(minBits - 1);
        BigInteger max = N.subtract(ONE);

        return BigIntegers.e(min, max, random);
    }

    private static byte[] toPaddedBytes(BigInteger value, int length) {
        byte[] bytes = BigIntegers.b(value);
        // Encodings of equal or greater length are returned as they are, not trimmed. Shorter ones
        // are right-aligned in a zero-filled array, so 2 bytes into length 4 gives 00 00 b0 b1.
        if (bytes.length >= length) {
            return bytes;
        }
        byte[] tmp = new byte[length];
        System.arraycopy(bytes, 0, tmp, length - bytes.length, bytes.length);
        return tmp;
    }

    private static BigInteger hashTwoPadded(Digest2 digest, BigInteger n, BigInteger num1, BigInteger num2) {
        int length = (n.bitLength() + 7) / 8;
        byte[] bytes1 = toPaddedBytes(num1, length);
        byte[] bytes2 = toPaddedBytes(num2, length);

        digest.update(bytes1, 0, bytes1.length);
        digest.update(bytes2, 0, bytes2.length);

        byte[] output = new byte[digest.getDigestSize()];
        digest.doFinal(output, 0);

        return new BigInteger(1, output);
    }

    private static BigInteger hashThreePadded(Digest2 digest, BigInteger n, BigInteger num1, BigInteger num2,
                                              BigInteger num3) {
        int length = (n.bitLength() + 7) / 8;
        byte[] bytes1 = toPaddedBytes(num1, length);
        byte[] bytes2 = toPaddedBytes(num2, length);
        byte[] bytes3 = toPaddedBytes(num3, length);

        digest.update(bytes1, 0, bytes1.length);
        digest.update(bytes2, 0, bytes2.length);
        digest.update(bytes3, 0, bytes3.length);

        byte[] output = new byte[digest.getDigestSize()];
        digest.doFinal(output, 0);

        return new BigInteger(1, output);
    }

    /**
     * 验证公共值：对N取模后不得为0。
     */
    public static BigInteger validatePublicValue(BigInteger N, BigInteger val) throws CryptoException {
        // Reducing first means N, or any multiple of it, is rejected, and N + 5 is returned as 5.
        val = val.mod(N);

        if (val.equals(ZERO)) {
            throw new CryptoException("Invalid public value: 0");
        }

        return val;
    }
}
