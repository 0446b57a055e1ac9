package pec.core.model.responses;

import java.util.ArrayList;

import o.rz;

/**
 * Data is private with no setter, so it reads null unless assigned.
 */
public class CardListResponse {
    @rz("Data")
    private ArrayList<MainGiftCardModel> Data;

    public ArrayList<MainGiftCardModel> getData() {
        return Data;
    }
}
