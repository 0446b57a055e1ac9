/*
 * Volley error listener for the ACH transfer request; it calls
 * KaspianPayaTransferConfirmDataFragment.onTransferError for its fragment.
 */
package o;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import pec.fragment.view.kaspian.KaspianPayaTransferConfirmDataFragment;

/**
 * Failure of the ACH transfer (KASPIAN_TRANSFER_PAYA).
 */
public final class KaspianPayaTransferErrorListener implements Response.ErrorListener {
    private final KaspianPayaTransferConfirmDataFragment host;

    public KaspianPayaTransferErrorListener(KaspianPayaTransferConfirmDataFragment host) {
        this.host = host;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError is not passed on, so the fragment gets no detail of what failed.
        KaspianPayaTransferConfirmDataFragment.onTransferError(host);
    }
}
