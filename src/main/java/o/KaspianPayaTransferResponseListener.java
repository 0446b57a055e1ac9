/*
 * Volley listener that passes the ACH transfer reply to
 * KaspianPayaTransferConfirmDataFragment.onTransferResponse, together with the fragment it was
 * built for.
 */
package o;

import com.android.volley.Response;

import pec.fragment.view.kaspian.KaspianPayaTransferConfirmDataFragment;
import pec.webservice.system.KaspianUniqueResponse;

/**
 * Reply of the ACH transfer (KASPIAN_TRANSFER_PAYA).
 */
public final class KaspianPayaTransferResponseListener implements Response.Listener<KaspianUniqueResponse> {
    private final KaspianPayaTransferConfirmDataFragment host;

    public KaspianPayaTransferResponseListener(KaspianPayaTransferConfirmDataFragment host) {
        this.host = host;
    }

    @Override
    public void onResponse(KaspianUniqueResponse response) {
        // Nothing here reads the reply; the static handler gets it unchanged.
        KaspianPayaTransferConfirmDataFragment.onTransferResponse(host, response);
    }
}
