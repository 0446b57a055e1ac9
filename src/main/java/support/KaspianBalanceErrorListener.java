/*
 * Volley error callback for the card balance request. It ignores the VolleyError and calls the
 * presenter's static handleBalanceError with the presenter given at construction.
 */
package support;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import pec.fragment.presenter.KaspianBalanceFragmentPresenter;

/**
 * Failure of the Kaspian card balance (KASBIAN_BALANCE_CARD).
 */
public final class KaspianBalanceErrorListener implements Response.ErrorListener {
    private final KaspianBalanceFragmentPresenter host;

    public KaspianBalanceErrorListener(KaspianBalanceFragmentPresenter host) {
        this.host = host;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        KaspianBalanceFragmentPresenter.handleBalanceError(host);
    }
}
