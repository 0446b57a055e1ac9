/*
 * Maps a JSON item through Gson field names and also serves as a Volley listener that passes an
 * ApiResponse outcome to a PaymentCallback3.
 */
package com.github.io;

import com.android.volley.Response;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CharityItem implements Response.Listener<ApiResponse<CharityItem>>, Serializable {
    @SerializedName("Id")
    public int itemId;

    @SerializedName("Title")
    public String title;

    @SerializedName("ImageUrl")
    public String imageUrl;

    @SerializedName("IsActive")
    public String active;

    @SerializedName("model_id")
    public int modelId;

    @SerializedName("Description")
    public String description;

    @SerializedName("LocationAddress")
    public String locationAddress;

    @SerializedName("AmountTypeList")
    public List<Voucher> amountTypes;

    private PaymentCallback3 callback;

    public CharityItem(PaymentCallback3 callback) {
        this.callback = callback;
    }


    @Override
    public void onResponse(ApiResponse<CharityItem> response) {

        // Status 0 counts as success; any other status passes the response message to onError, and
        // callback must be non-null in both cases.
        if (response.status == 0) {
            callback.onSuccess();
        } else {
            callback.onError(response.message);
        }

    }


}
