/*
 * Handles the merchant-info reply that QrPayFragment requests after a QR scan, casting the Volley
 * response to UniqueResponse. Status 0 is treated as success: the fragment's merchant name is
 * filled, the inquiry and cost layouts are shown, the help list is hidden and TermNo is stored.
 * Any other status shows the server's Message in a dialog.
 */
package pec.fragment.view.old;

import android.view.View;

import com.android.volley.Response;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.webservice.models.MerchantInfoInquiryResponse;
import pec.webservice.system.UniqueResponse;

final class MerchantInfoResponseListener implements Response.Listener
{
    private QrPayFragment fragment;

    MerchantInfoResponseListener(QrPayFragment qrPayFragment)
    {
        this.fragment = qrPayFragment;
    }

    @Override
    public void onResponse(Object response)
    {
        final UniqueResponse merchantInfoInquiryResponse = (UniqueResponse) response;

        MerchantInfoInquiryResponse merchantInfoInquiryResponseContent;
        if (merchantInfoInquiryResponse.Status == 0)
        {
            merchantInfoInquiryResponseContent = (MerchantInfoInquiryResponse) merchantInfoInquiryResponse.Data;
            fragment.merchantName.setText("نام فروشگاه:" + merchantInfoInquiryResponseContent.MerchantName);
            fragment.estelamLayout.setVisibility(View.VISIBLE);
            fragment.costLayout.setVisibility(View.VISIBLE);
            fragment.resultList.setVisibility(View.INVISIBLE);
            // Stored on the fragment so the later PURCHASE_QR request can send it as TermNo.
            fragment.termNo = merchantInfoInquiryResponseContent.TermNo;
        }
        else
        {
            DialogWebserviceResponse.showDialogWebserviceResponse(
                    fragment.getActivity(), merchantInfoInquiryResponse.Message);
        }
    }
}
