/*
 * Gson model of a toll voucher reply: a total amount, the car plaque and a toll list. The list
 * items reuse TollDataResponse's nested Toll type. The getters return the parsed values unchanged.
 */
package pec.webservice.responses;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import pec.core.model.PlaqueDto;

public class RequestVoucherTollResponse {

    @SerializedName("TotalAmount")
    private int TotalAmount;

    @SerializedName("CarPlaque")
    private PlaqueDto CarPlaque;

    @SerializedName("TollList")
    private ArrayList<TollDataResponse.TollListResponse.Toll> TollList;


    public PlaqueDto getCarPlaque() {
        return CarPlaque;
    }

    public int getTotalAmount() {
        return TotalAmount;
    }

    public ArrayList<TollDataResponse.TollListResponse.Toll> getTollList() {
        return TollList;
    }
}
