/*
 * Gson model for a toll voucher reply: the car plaque, the tolls charged (reusing the Toll type
 * from TollDataResponse) and their total amount, read through getters.
 */
package com.telnono.lib.mpl.ws.responses;

import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.co.model.PlaqueDto;

import java.util.ArrayList;

public class RequestVoucherTollResponse {

    @SerializedName("CarPlaque")
    private PlaqueDto CarPlaque;
    @SerializedName("TollList")
    private ArrayList<TollDataResponse.TollListResponse.Toll> TollList;
    /**
     * An int, so it reads as 0 when the key is absent.
     */
    @SerializedName("TotalAmount")
    private int TotalAmount;

    public PlaqueDto getCarPlaque() {
        return CarPlaque;
    }

    public ArrayList<TollDataResponse.TollListResponse.Toll> getTollList() {
        return TollList;
    }

    public int getTotalAmount() {
        return TotalAmount;
    }

}
