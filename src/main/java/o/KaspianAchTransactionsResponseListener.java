/*
 * Volley listener that passes a page of the ACH transaction report to
 * KaspianPayaTransactionsResultFragment.onTransactionsResponse, together with the fragment it
 * belongs to.
 */
package o;

import com.android.volley.Response;

import pec.fragment.view.kaspian.KaspianPayaTransactionsResultFragment;
import pec.webservice.system.KaspianUniqueResponse;

/**
 * Reply of a page of the ACH transaction report (KASPIAN_GET_ACH_TRANSACTIONS).
 */
public final class KaspianAchTransactionsResponseListener implements Response.Listener<KaspianUniqueResponse> {
    private final KaspianPayaTransactionsResultFragment host;

    public KaspianAchTransactionsResponseListener(KaspianPayaTransactionsResultFragment host) {
        this.host = host;
    }

    @Override
    public void onResponse(KaspianUniqueResponse response) {
        // Nothing here reads the reply; it goes to the static handler unchanged.
        KaspianPayaTransactionsResultFragment.onTransactionsResponse(host, response);
    }
}
