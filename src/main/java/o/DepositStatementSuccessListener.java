/*
 * Volley listener that passes a deposit statement page reply to
 * KaspianDepositStatementDetailsFragment.handleStatementResponse, along with the fragment it was
 * built for.
 */
package o;

import com.android.volley.Response;

import pec.fragment.view.kaspian.KaspianDepositStatementDetailsFragment;
import pec.webservice.system.KaspianUniqueResponse;

/**
 * Reply of a deposit statement page (KASPIAN_GET_DEPOSIT_BILL).
 */
public final class DepositStatementSuccessListener implements Response.Listener<KaspianUniqueResponse> {
    private final KaspianDepositStatementDetailsFragment host;

    public DepositStatementSuccessListener(KaspianDepositStatementDetailsFragment host) {
        this.host = host;
    }

    @Override
    public void onResponse(KaspianUniqueResponse response) {
        // Nothing here reads the reply; the static handler gets it unchanged.
        KaspianDepositStatementDetailsFragment.handleStatementResponse(host, response);
    }
}
