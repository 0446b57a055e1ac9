package com.calrerex.wallet.aar.calrerex_wallet_aar.persianmnemonics.mnemonic;

import org.web3j.crypto.MnemonicUtils;

import java.util.Collections;
import java.util.List;

/**
 * STAND-IN for the wallet's absent mnemonic module (persianmnemonics): the BIP-39 word lists that the
 * recovery screen and the phrase quiz check words against. ENGLISH is the standard 2048-word BIP-39
 * list, as web3j's MnemonicUtils serves it. The module's Persian list is not available anywhere
 * this build can reach, so PERSIAN holds no words: every Persian word counts as unknown.
 */
public enum WordList {
    ENGLISH,
    PERSIAN;

    public List<String> getWords() {
        return this == ENGLISH ? MnemonicUtils.getWords() : Collections.emptyList();
    }
}
