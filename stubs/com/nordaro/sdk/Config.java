package com.nordaro.sdk;

/** STAND-IN for the attribution SDK's Config (com.nordaro.sdk, not served): the account it reports to. */
public class Config {
    final String account;
    final String secret;

    public Config(String account, String secret) {
        this.account = account;
        this.secret = secret;
    }
}
