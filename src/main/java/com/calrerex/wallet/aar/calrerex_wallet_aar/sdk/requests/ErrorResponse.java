package com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.requests;

/** A Horizon request that answered with an error status (the module's SDK layer). */
public class ErrorResponse extends RuntimeException {
    private final int code;
    private final String body;

    public ErrorResponse(int code, String body) {
        super("Horizon answered " + code);
        this.code = code;
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public String getBody() {
        return body;
    }
}
