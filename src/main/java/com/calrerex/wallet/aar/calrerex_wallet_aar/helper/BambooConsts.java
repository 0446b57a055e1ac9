/*
 * Groups the numeric codes and message texts for server, network, time-out and data-parsing
 * errors.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.helper;

public class BambooConsts {

    public static int SERVER_ERROR_CODE = 0;
    public static int NETWORK_ERROR_CODE = 1;
    public static int TIME_OUT_ERROR_CODE = 2;
    public static int PARSING_DATA_ERROR_CODE = 3;
    /**
     * Holds the same value, 3, as PARSING_DATA_ERROR_CODE, so the two cannot be told apart by
     * value.
     */
    public static int MY_ERROR = 3;

    public static final String ERROR_NETWORK = "NETWORK ERROR";
    public static final String ERROR_TIME_OUT = "TIME OUT ERROR";
    public static final String ERROR_PARSING = "PROCESS DATA ERROR";

}
