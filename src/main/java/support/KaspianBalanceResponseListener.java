/*
 * Volley success callback that pairs the balance reply with the presenter and the card data given
 * at construction, and passes all three to the presenter's static handleBalanceResponse.
 */
package support;

import com.android.volley.Response;

import pec.core.model.old.structure.PayInfo;
import pec.fragment.presenter.KaspianBalanceFragmentPresenter;
import pec.webservice.system.KaspianUniqueResponse;

/**
 * Reply of the Kaspian card balance (KASBIAN_BALANCE_CARD); carries the card data sent.
 */
public final class KaspianBalanceResponseListener implements Response.Listener<KaspianUniqueResponse> {
    private final KaspianBalanceFragmentPresenter host;
    /**
     * Kept so that the handler receives the same card data that went into the request.
     */
    private final PayInfo data;

    public KaspianBalanceResponseListener(KaspianBalanceFragmentPresenter host, PayInfo data) {
        this.host = host;
        this.data = data;
    }

    @Override
    public void onResponse(KaspianUniqueResponse response) {
        KaspianBalanceFragmentPresenter.handleBalanceResponse(host, data, response);
    }
}
