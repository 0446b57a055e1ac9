/*
 * Volley error listener for a deposit statement page request; it calls
 * KaspianDepositStatementDetailsFragment.handleStatementError for its fragment.
 */
package o;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import pec.fragment.view.kaspian.KaspianDepositStatementDetailsFragment;

/**
 * Failure of a deposit statement page (KASPIAN_GET_DEPOSIT_BILL).
 */
public final class DepositStatementErrorListener implements Response.ErrorListener {
    private final KaspianDepositStatementDetailsFragment host;

    public DepositStatementErrorListener(KaspianDepositStatementDetailsFragment host) {
        this.host = host;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError is not passed on, so the handler gets no detail of what failed.
        KaspianDepositStatementDetailsFragment.handleStatementError(host);
    }
}
