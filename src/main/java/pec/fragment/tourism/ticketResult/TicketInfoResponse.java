/*
 * Plays two roles: its Gson-annotated fields hold a ticket lookup result, and as a Volley response
 * listener it reports success or failure to a TicketInfoResponseListener.
 */
package pec.fragment.tourism.ticketResult;

import com.android.volley.Response;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import pec.fragment.tourism.VoucherDetail;
import pec.webservice.system.UniqueResponse;

public class TicketInfoResponse implements Response.Listener<UniqueResponse<VoucherDetail>> {

    @SerializedName("VoucherNo")
    public String mVoucherNo;

    @SerializedName("DetailList")
    public List<VoucherDetail> mVoucherDetails;

    @SerializedName("LocationName")
    public String mLocationName;

    public int getTotalAmount() {
        return mTotalAmount;
    }

    public TicketInfoResponse(TicketInfoResponseListener listener) {
        this.listener = listener;
    }

    @SerializedName("TotalAmount")
    public int mTotalAmount = 0;

    private TicketInfoResponseListener listener;

    public String getVoucherNo() {
        return mVoucherNo;
    }

    public String getLocationName() {
        return mLocationName;
    }

    public List<VoucherDetail> getVoucherDetails() {
        return mVoucherDetails;
    }

    @Override
    public void onResponse(UniqueResponse<VoucherDetail> response) {
        // A Status of 0 counts as success; any other value passes the response's Message to the
        // failure callback. The listener from the constructor is called in both cases, so it must
        // be non-null.
        if (response.Status == 0)
            listener.OnSuccessResponse();
        else
            listener.OnFailureResponse(response.Message);

    }
}
