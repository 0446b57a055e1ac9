package com.calrerex.wallet.aar.calrerex_wallet_aar.model;

/** A failed Horizon call: the HTTP status and the reply's title or the transport error. */
public class HorizonException extends Exception {
    private final int code;

    public HorizonException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
