/*
 * Gson-mapped tourism item with id, title, image URL, model id, description, active flag, location
 * address and a list of Voucher amount types. It is typed as a Volley listener for a
 * UniqueResponse wrapping itself, and is built around a TourismListener.
 */
package com.telnono.lib.mpl.ws.responses;

import com.android.volley.Response;
import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.co.interfaces.TourismListener;
import com.github.io.Voucher;
import com.telnono.lib.mpl.ws.system.UniqueResponse;

import java.util.List;

public class TourismResponse implements Response.Listener<UniqueResponse<TourismResponse>> {
    @SerializedName("Id")
    public int Id;
    @SerializedName("Title")
    public String Title;
    @SerializedName("ImageUrl")
    public String ImageUrl;
    @SerializedName("model_id")
    public int ModelId;
    @SerializedName("Description")
    public String Description;
    /**
     * IsActive is held as text rather than a boolean, so any check on it is a string comparison.
     */
    @SerializedName("IsActive")
    public String IsActive;
    @SerializedName("LocationAddress")
    public String LocationAddress;
    @SerializedName("AmountTypeList")
    public List<Voucher> AmountTypeList;

    private TourismListener listener;

    /**
     * This is the only constructor; Gson, finding no no-args constructor, creates instances
     * without running it, which leaves listener null.
     */
    public TourismResponse(TourismListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(UniqueResponse<TourismResponse> response) {
    }
}
