/*
 * Adapts a Volley success callback to BillingInquiryPresenter. Each response goes, together with
 * the presenter captured at construction, to the static onBillListResponse, which does all the
 * handling.
 */
package callbacks;

import com.android.volley.Response;

import pec.fragment.billing.BillingInquiryPresenter;
import pec.webservice.system.UniqueResponse;

/**
 * Web service listener that hands the response to BillingInquiryPresenter.onBillListResponse.
 */
public class BillSyncCallback implements Response.Listener<UniqueResponse> {

    private final BillingInquiryPresenter presenter;

    public BillSyncCallback(BillingInquiryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(UniqueResponse response) {
        BillingInquiryPresenter.onBillListResponse(presenter, response);
    }
}
