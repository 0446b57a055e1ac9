/*
 * Volley success callback that holds the balance screen's presenter. Each parsed reply, with its
 * Token, Message, Status and Data, goes unread to the presenter's static handleCardsResponse.
 */
package support;

import com.android.volley.Response;

import pec.fragment.presenter.KaspianBalanceFragmentPresenter;
import pec.webservice.system.KaspianUniqueResponse;

/**
 * Reply of the Kaspian card list (KASBIAN_CARDS) of the balance screen.
 */
public final class KaspianBalanceCardsResponseListener implements Response.Listener<KaspianUniqueResponse> {
    private final KaspianBalanceFragmentPresenter host;

    public KaspianBalanceCardsResponseListener(KaspianBalanceFragmentPresenter host) {
        this.host = host;
    }

    @Override
    public void onResponse(KaspianUniqueResponse response) {
        KaspianBalanceFragmentPresenter.handleCardsResponse(host, response);
    }
}
