/*
 * Holds fixed service base addresses as string constants.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.helper;

public class CalrerexURLS {

    public static final String horizon = "https://horizon.ledger.example";
    public static final String horizonTest = "https://hz1-test.ledger.example";
    public static final String federation = "https://esb.wallet-api.example/api/wallet/v3.4.0/v1/federation/";
    public static final String baseUrl = "https://esb.wallet-api.example/api/wallet/v3.4.0/";
    public static final String baseUrlWithOutToken = "https://esb.wallet-api.example/api/directory/";

    private static String kyc_base_url = "http://203.0.113.10:7072/api/";


    /**
     * Built once when the class loads by appending "version/" to baseUrl. Since baseUrl already
     * ends with a slash, no separator is doubled.
     */
    public static final String updateURL = baseUrl + "version/";
}
