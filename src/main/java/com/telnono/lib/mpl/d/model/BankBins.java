/*
 * Public-field record of a number string, an integer minimum amount, and on/off flags for OTP and
 * transfer.
 */
package com.telnono.lib.mpl.d.model;

public class BankBins {
    public int id;
    public String number;
    public int min_amount;
    public boolean isOtpActive;
    public boolean isTransferActive;
}
