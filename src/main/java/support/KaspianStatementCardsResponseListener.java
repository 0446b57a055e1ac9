/*
 * Volley success callback for the statement screen's card list. It stores the presenter at
 * construction and passes each parsed reply, unread, to the presenter's static
 * handleCardsResponse.
 */
package support;

import com.android.volley.Response;

import pec.fragment.presenter.KaspianCardStatementFragmentPresenter;
import pec.webservice.system.KaspianUniqueResponse;

/**
 * Reply of the Kaspian card list (KASBIAN_CARDS) of the card statement screen.
 */
public final class KaspianStatementCardsResponseListener implements Response.Listener<KaspianUniqueResponse> {
    private final KaspianCardStatementFragmentPresenter host;

    public KaspianStatementCardsResponseListener(KaspianCardStatementFragmentPresenter host) {
        this.host = host;
    }

    @Override
    public void onResponse(KaspianUniqueResponse response) {
        KaspianCardStatementFragmentPresenter.handleCardsResponse(host, response);
    }
}
