package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of TICKET_INFO: the place the ticket is for and the voucher lines bought. The JSON keys are
 * those of version A's reply of the same operation.
 */
public class TicketData implements Serializable {
    @SerializedName("LocationName")
    private String locationTitle;

    @SerializedName("DetailList")
    private ArrayList<VoucherDto> vouchers = new ArrayList<>();

    public String getLocationTitle() {
        return locationTitle;
    }

    public ArrayList<VoucherDto> getVouchers() {
        return vouchers;
    }
}
