/*
 * Serializable public-field record of a card that holds the same fields as Card plus
 * payment-account and token references, a block status, a validity timestamp and a replenishment
 * flag.
 */
package com.telnono.lib.mpl.d.model;

import com.github.io.AppConstants5;

import java.io.Serializable;

public class CardKahroba implements Serializable {
    public int id;
    public String iranianPaymentAccountReference;
    public String number;
    public String SegmentToken = "";
    public String name = "";
    public String alias = "";
    public String logo = "";
    public String ExpY = "";
    public String ExpM = "";
    public String C = "";
    public String P = "";

    public String tokenUniqueReference = "";
    public String panUniqueReference = "";
    /**
     * Starts as the name() of the UNBLOCKED constant of AppConstants5.CardBlockState, so status
     * holds an enum name string that valueOf can turn back into the constant.
     */
    public String status = AppConstants5.CardBlockState.UNBLOCKED.name();
    public long validUntilTimestamp;

    public String phone;
    public String is_destination;
    public boolean isActive;
    public Integer position = 0;
    public Integer ver;
    public boolean tsm = false;
    public boolean replenishment_req = false;

    public CardKahroba() {

    }

    /**
     * Takes a Card rather than a CardKahroba and matches on id alone, so a Card and a CardKahroba
     * with the same id compare equal; null gives false.
     */
    public boolean equals(Card comparison) {
        if (comparison == null) {
            return false;
        } else return comparison.id == id;
    }
}
