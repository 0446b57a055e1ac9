/*
 * Volley error callback that passes a failed request to the presenter it was built with. The
 * VolleyError itself is dropped, so the handler gets no cause or status code.
 */
package support;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import pec.fragment.presenter.KaspianBalanceFragmentPresenter;

/**
 * Failure of the Kaspian card list (KASBIAN_CARDS) of the balance screen.
 */
public final class KaspianBalanceCardsErrorListener implements Response.ErrorListener {
    private final KaspianBalanceFragmentPresenter host;

    public KaspianBalanceCardsErrorListener(KaspianBalanceFragmentPresenter host) {
        this.host = host;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        KaspianBalanceFragmentPresenter.handleCardsError(host);
    }
}
