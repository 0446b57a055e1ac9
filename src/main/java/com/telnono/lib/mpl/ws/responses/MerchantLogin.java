/*
 * Holds a merchant id and password as two private fields, with no constructor or accessors.
 */
package com.telnono.lib.mpl.ws.responses;

public class MerchantLogin {

    private String merchantId;
    private String merchantPass;
}
