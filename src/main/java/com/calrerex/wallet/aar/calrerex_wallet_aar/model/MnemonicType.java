package com.calrerex.wallet.aar.calrerex_wallet_aar.model;

/** The length of a wallet's recovery phrase. */
public enum MnemonicType {
    WORD_12
}
