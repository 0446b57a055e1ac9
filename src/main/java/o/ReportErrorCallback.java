/*
 * Volley error listener for the ACH report search; the VolleyError is not read, and any failure
 * just calls the static onRequestFailed with the stored fragment.
 */
package o;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import pec.fragment.view.kaspian.KaspianPayaTransactionsFragment;

/**
 * Failure of the ACH transaction report search (KASPIAN_GET_ACH_TRANSACTIONS).
 */
public final class ReportErrorCallback implements Response.ErrorListener {
    private final KaspianPayaTransactionsFragment host;

    public ReportErrorCallback(KaspianPayaTransactionsFragment host) {
        this.host = host;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        KaspianPayaTransactionsFragment.onRequestFailed(host);
    }
}
