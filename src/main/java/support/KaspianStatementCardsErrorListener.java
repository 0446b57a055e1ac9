/*
 * Volley error callback for the statement screen's card list request. It drops the VolleyError and
 * passes only the stored presenter to handleCardsError, so the handler cannot tell one kind of
 * failure from another.
 */
package support;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import pec.fragment.presenter.KaspianCardStatementFragmentPresenter;

/**
 * Failure of the Kaspian card list (KASBIAN_CARDS) of the card statement screen.
 */
public final class KaspianStatementCardsErrorListener implements Response.ErrorListener {
    private final KaspianCardStatementFragmentPresenter host;

    public KaspianStatementCardsErrorListener(KaspianCardStatementFragmentPresenter host) {
        this.host = host;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        KaspianCardStatementFragmentPresenter.handleCardsError(host);
    }
}
