/*
 * Volley success listener for one Kaspian card statement page. It keeps the fragment and the
 * PayInfo given at construction and passes both, with the KaspianUniqueResponse, to the fragment's
 * static handleBillResponse.
 */
package common;

import com.android.volley.Response;

import pec.core.model.old.structure.PayInfo;
import pec.fragment.view.kaspian.KaspianCardStatementDetailsFragment;
import pec.webservice.system.KaspianUniqueResponse;

/**
 * Reply of a card statement page (KASPIAN_GET_BILL) of the Kaspian card statement details.
 */
public final class WebserviceSuccessCallback implements Response.Listener<KaspianUniqueResponse> {
    private final KaspianCardStatementDetailsFragment host;
    private final PayInfo payInfo;

    public WebserviceSuccessCallback(KaspianCardStatementDetailsFragment host, PayInfo payInfo) {
        this.host = host;
        this.payInfo = payInfo;
    }

    @Override
    public void onResponse(KaspianUniqueResponse response) {
        KaspianCardStatementDetailsFragment.handleBillResponse(host, payInfo, response);
    }
}
