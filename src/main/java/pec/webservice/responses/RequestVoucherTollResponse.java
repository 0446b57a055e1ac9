package pec.webservice.responses;

import java.util.ArrayList;

import o.rz;

import pec.core.model.PlaqueDto;

/**
 * Voucher toll reply. Its toll items reuse TollDataResponse's Toll type.
 */
public class RequestVoucherTollResponse {

    @rz("TotalAmount")
    private int TotalAmount;

    @rz("CarPlaque")
    private PlaqueDto CarPlaque;

    @rz("TollList")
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
