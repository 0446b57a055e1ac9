/*
 * Volley error listener for a page of the ACH transaction report; it calls
 * KaspianPayaTransactionsResultFragment.onTransactionsError for its fragment.
 */
package o;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import pec.fragment.view.kaspian.KaspianPayaTransactionsResultFragment;

/**
 * Failure of a page of the ACH transaction report (KASPIAN_GET_ACH_TRANSACTIONS).
 */
public final class KaspianAchTransactionsErrorListener implements Response.ErrorListener {
    private final KaspianPayaTransactionsResultFragment host;

    public KaspianAchTransactionsErrorListener(KaspianPayaTransactionsResultFragment host) {
        this.host = host;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError is not passed on, so the fragment gets no detail of what failed.
        KaspianPayaTransactionsResultFragment.onTransactionsError(host);
    }
}
