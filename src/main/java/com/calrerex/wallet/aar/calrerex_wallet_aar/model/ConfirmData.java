package com.calrerex.wallet.aar.calrerex_wallet_aar.model;

/** A confirmed purchase: status "0" is success, the price paid, the receiving account, the asset, its amount, and the payment's hash and ledger. */
public class ConfirmData {
    private String status;
    private String price;
    private String destination;
    private String code;
    private String amount;
    private String hash;
    private String ledger;

    public String getStatus() { return status; }
    public String getPrice() { return price; }
    public String getDestination() { return destination; }
    public String getCode() { return code; }
    public String getAmount() { return amount; }
    public String getHash() { return hash; }
    public String getLedger() { return ledger; }
}
