/*
 * Gson-mapped tourism voucher that carries only a string Id, typed as a Volley listener for a
 * UniqueResponse wrapping itself.
 */
package com.telnono.lib.mpl.ws.responses;

import com.android.volley.Response;
import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.co.interfaces.TourismListener;
import com.telnono.lib.mpl.ws.system.UniqueResponse;

public class TourismVoucherResponse implements Response.Listener<UniqueResponse<TourismVoucherResponse>>{
    /**
     * The Id is kept as a string, unlike the int Id in TourismResponse.
     */
    @SerializedName("Id")
    public String Id;

    private TourismListener listener;

    public TourismVoucherResponse(TourismListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(UniqueResponse<TourismVoucherResponse> response) {
    }
}
