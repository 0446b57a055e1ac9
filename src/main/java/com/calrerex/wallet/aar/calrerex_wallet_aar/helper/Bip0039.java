package com.calrerex.wallet.aar.calrerex_wallet_aar.helper;

/** The phrase lengths BIP-39 allows (128 to 256 bits of entropy, a word per 11 bits with the checksum). */
public enum Bip0039 {
    TWELVE(12), FIFTEEN(15), EIGHTEEN(18), TWENTY_ONE(21), TWENTY_FOUR(24);

    private final int numberOfWords;

    Bip0039(int numberOfWords) {
        this.numberOfWords = numberOfWords;
    }

    public int getNumberOfWords() {
        return numberOfWords;
    }
}
