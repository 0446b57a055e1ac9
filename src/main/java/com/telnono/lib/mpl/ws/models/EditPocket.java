/*
 * Holds basket, pocket and basket-item ids as read-only longs; nothing here assigns them, so they
 * stay 0 unless set reflectively.
 */
package com.telnono.lib.mpl.ws.models;

import java.io.Serializable;

public class EditPocket implements Serializable {

    private long BasketID;
    private long PocketID;
    private long BasketItemID;

    public long getBasketID() {
        return BasketID;
    }

    public long getBasketItemID() {
        return BasketItemID;
    }

    public long getPocketID() {
        return PocketID;
    }
}
