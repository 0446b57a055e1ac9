package com.calrerex.wallet.aar.calrerex_wallet_aar.helper;

import org.stellar.sdk.KeyPair;

/**
 * What the user typed to restore a wallet, checked: a recovery phrase of a BIP-39 length (its words
 * then single-spaced), or a secret key in StrKey form. Bad input throws an exception without a
 * message, so the screen keeps its own error text. The passphrase is no part of the string; the
 * restore takes it apart.
 */
public class StellarRecoveryString {
    private final String string;

    public StellarRecoveryString(String input, boolean isRecoveryPhrase, String passphrase) {
        String text = input.trim();
        if (isRecoveryPhrase) {
            String[] words = text.split("\\s+");
            boolean allowed = false;
            for (Bip0039 length : Bip0039.values()) {
                allowed |= !text.isEmpty() && words.length == length.getNumberOfWords();
            }
            if (!allowed) throw new IllegalArgumentException();
            string = String.join(" ", words);
        } else {
            try {
                KeyPair.fromSecretSeed(text);
            } catch (RuntimeException e) {
                throw new IllegalArgumentException();
            }
            string = text;
        }
    }

    public String getString() {
        return string;
    }
}
