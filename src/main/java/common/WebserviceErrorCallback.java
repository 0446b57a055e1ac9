package common;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import pec.fragment.view.kaspian.KaspianCardStatementDetailsFragment;

/**
 * Failure of a card statement page (KASPIAN_GET_BILL) of the Kaspian card statement details.
 */
public final class WebserviceErrorCallback implements Response.ErrorListener {
    private final KaspianCardStatementDetailsFragment host;

    public WebserviceErrorCallback(KaspianCardStatementDetailsFragment host) {
        this.host = host;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        KaspianCardStatementDetailsFragment.handleBillError(host);
    }
}
