package pec.webservice.models;

import java.io.Serializable;

/**
 * Read-only holder of basket, basket item and pocket ids; there are no setters, so values stay 0
 * unless set by reflection.
 */
public class EditPocket implements Serializable {

    private long BasketID;
    private long BasketItemID;
    private long PocketID;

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
