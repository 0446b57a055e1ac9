/*
 * Volley listener that passes the deposits reply to
 * KaspianDepositBalanceFragment.handleDepositsResponse, together with the fragment it was built
 * for.
 */
package o;

import com.android.volley.Response;

import pec.fragment.view.kaspian.KaspianDepositBalanceFragment;
import pec.webservice.system.KaspianUniqueResponse;

/**
 * Reply of the deposits request (KASPIAN_GET_DEPOSITS) of the Kaspian deposit balances screen.
 */
public final class DepositBalanceSuccessListener implements Response.Listener<KaspianUniqueResponse> {
    private final KaspianDepositBalanceFragment host;

    public DepositBalanceSuccessListener(KaspianDepositBalanceFragment host) {
        this.host = host;
    }

    @Override
    public void onResponse(KaspianUniqueResponse response) {
        // Nothing here reads the reply; the fragment's static handler gets it exactly as Volley
        // delivered it.
        KaspianDepositBalanceFragment.handleDepositsResponse(host, response);
    }
}
