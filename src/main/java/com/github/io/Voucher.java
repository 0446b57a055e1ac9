/*
 * Holds one voucher read from the JSON keys VoucherId, VoucherTypeId, VoucherType and Amount, plus
 * local state in remaining, used, quantity and selected. Fields without SerializedName keep their
 * Java names if they are serialized. The value under Amount lands in share, which getAmount
 * returns and setShare changes.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Voucher implements Serializable {
    @SerializedName("VoucherId")
    public int voucherId;

    @SerializedName("VoucherTypeId")
    public int voucherTypeId;

    @SerializedName("VoucherType")
    public String voucherType;

    @SerializedName("Amount")
    public int share;

    /**
     * Only set through setRemaining, and starts at 0.
     */
    private int remaining = 0;
    public int status;
    private boolean used = false;

    /**
     * quantity and selected are public with no accessors; quantity starts at 0 and selected at
     * false.
     */
    public int quantity = 0;
    public boolean selected;

    public Voucher(int voucherId, int voucherTypeId, String voucherType, int share, int status) {
        this.voucherId = voucherId;
        this.voucherTypeId = voucherTypeId;
        this.voucherType = voucherType;
        this.status = status;
        this.share = share;
    }

    public int getAmount() {
        return share;
    }

    public int getRemaining() {
        return remaining;
    }

    public int getStatus() {
        return status;
    }

    public int getVoucherId() {
        return voucherId;
    }

    public String getVoucherType() {
        return voucherType;
    }

    public int getVoucherTypeId() {
        return voucherTypeId;
    }

    public boolean isUsed() {
        return used;
    }

    public void setShare(int share) {
        this.share = share;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public void setRemaining(int remaining) {
        this.remaining = remaining;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVoucherId(int voucherId) {
        this.voucherId = voucherId;
    }

    public void setVoucherType(String voucherType) {
        this.voucherType = voucherType;
    }

    public void setVoucherTypeId(int voucherTypeId) {
        this.voucherTypeId = voucherTypeId;
    }

    /**
     * Leaves every field at its default, for example voucherId 0 and voucherType null, for
     * deserialization or later setters.
     */
    public Voucher(){

    }

    /**
     * Sets only status, type and share, so voucherId and voucherTypeId stay 0.
     */
    public Voucher(int status, String voucherType, int share){
        this.status = status;
        this.voucherType = voucherType;
        this.share = share;
    }
}
