package o;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import pec.fragment.view.kaspian.KaspianDepositBalanceFragment;

/**
 * Failure of the deposits request (KASPIAN_GET_DEPOSITS) of the Kaspian deposit balances screen.
 */
public final class DepositBalanceErrorListener implements Response.ErrorListener {
    private final KaspianDepositBalanceFragment host;

    public DepositBalanceErrorListener(KaspianDepositBalanceFragment host) {
        this.host = host;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        KaspianDepositBalanceFragment.handleDepositsError(host);
    }
}
