package com.github.io;

/**
 * Функции сжатия на основе перестановки ядра и функция хеширования через дайджест.
 */
class XSalsaCipher {

    /**
     * 32-байтовая константа, дополняющая вход до 64 байт перед перестановкой.
     */
    private static final byte[] SIGMA = LineSeparatorProvider.toByteArray("expand 32-byte to 64-byte state!");

    /** Ядро, выполняющее перестановку 64-байтового блока */
    private final ChaChaEngine core = new ChaChaEngine();

    /** Основной дайджест */
    private final Digest2 digest;

    /**
     * Вспомогательный дайджест, может быть null.
     */
    private final Digest2 auxDigest;

    /**
     * Leaves auxDigest null.
     */
    XSalsaCipher(Digest2 digest) {
        this(digest, null);
    }

    /**
     * @return вспомогательный дайджест или null
     */
    Digest2 getAuxDigest() {
        return this.auxDigest;
    }

    /**
     * Сжимает 64 байта входа в 32 байта результата двумя перестановками ядра.
     * @param out — буфер для результата
     * @param outOfs — смещение
     * @param nonce — входные данные (64 байта)
     * @param nonceOfs — смещение входа
     * @return всегда 0
     */
    int generateKeyBlock(byte[] out, int outOfs, byte[] nonce, int nonceOfs) {
        // Needs 64 readable bytes from nonceOfs and 32 writable bytes from outOfs. The work buffer
        // is local to each call.
        byte[] input = new byte[64];

        // Первые 32 байта входа, вторая половина — константа
        for (int i = 0; i < 32; i++) {
            input[i] = nonce[nonceOfs + i];
            input[i + 32] = SIGMA[i];
        }

        // The block is permuted in place, and the result is reused as the next input.
        core.transformBlock(input, input);

        // Подмешиваем вторые 32 байта входа
        for (int i = 0; i < 32; i++) {
            // Only the first half takes the second 32 input bytes. The second half keeps the
            // permuted constant.
            input[i] ^= nonce[nonceOfs + i + 32];
        }

        core.transformBlock(input, input);

        // Копируем первые 32 байта результата в выход
        for (int i = 0; i < 32; i++) {
            out[outOfs + i] = input[i];
        }
        return 0;
    }

    /**
     * XOR двух 64-байтовых входов с последующим {@link #generateKeyBlock}.
     * @param out — буфер для результата
     * @param outOfs — смещение
     * @param seed — первый вход
     * @param seedOfs — смещение первого входа
     * @param nonce — второй вход
     * @param nonceOfs — смещение второго входа
     * @return всегда 0
     */
    int xorAndGenerateBlock(byte[] out, int outOfs, byte[] seed, int seedOfs, byte[] nonce, int nonceOfs) {
        // Both inputs must supply 64 bytes from their offsets.
        byte[] mix = new byte[64];
        for (int i = 0; i < 64; i++) {
            mix[i] = (byte) (seed[seedOfs + i] ^ nonce[nonceOfs + i]);
        }
        return generateKeyBlock(out, outOfs, mix, 0);
    }

    /**
     * Преобразует 32 байта входа в 32 байта результата одной перестановкой ядра.
     * @param out — буфер для результата
     * @param outOfs — смещение
     * @param seed — вход (32 байта)
     * @param seedOfs — смещение
     * @return всегда 0
     */
    int generateHashKey(byte[] out, int outOfs, byte[] seed, int seedOfs) {
        // Same layout as generateKeyBlock but with one permutation, so only 32 input bytes are
        // read.
        byte[] input = new byte[64];
        for (int i = 0; i < 32; i++) {
            input[i] = seed[seedOfs + i];
            input[i + 32] = SIGMA[i];
        }

        core.transformBlock(input, input);

        for (int i = 0; i < 32; i++) {
            out[outOfs + i] = input[i];
        }
        return 0;
    }

    /**
     * XOR двух 32-байтовых входов с последующим {@link #generateHashKey}.
     * @param out — буфер для результата
     * @param outOfs — смещение
     * @param seed — первый вход
     * @param seedOfs — смещение первого входа
     * @param nonce — второй вход
     * @param nonceOfs — смещение второго входа
     * @return всегда 0
     */
    int xorAndHashKey(byte[] out, int outOfs, byte[] seed, int seedOfs, byte[] nonce, int nonceOfs) {
        byte[] mix = new byte[32];
        for (int i = 0; i < 32; i++) {
            mix[i] = (byte) (seed[seedOfs + i] ^ nonce[nonceOfs + i]);
        }
        return generateHashKey(out, outOfs, mix, 0);
    }

    /**
     * Хеширует первые {@code dataLen} байт данных основным дайджестом.
     * @param out — буфер для результата
     * @param outOfs — смещение
     * @param data — данные
     * @param dataLen — длина данных
     * @return всегда 0
     */
    int finishDigest(byte[] out, int outOfs, byte[] data, int dataLen) {
        // Only the main digest is used here, never auxDigest. doFinal writes the digest's full
        // output length at outOfs.
        digest.update(data, 0, dataLen);
        digest.doFinal(out, outOfs);
        return 0;
    }

    /**
     * @param digest — основной дайджест
     * @param auxDigest — вспомогательный дайджест, может быть null
     */
    XSalsaCipher(Digest2 digest, Digest2 auxDigest) {
        this.digest = digest;
        this.auxDigest = auxDigest;
    }
}
