/*
 * Routes a Volley error to KaspianSh2S.handleRequestFailure for the host captured at construction.
 * The VolleyError itself is not passed on, so the handler gets no error details.
 */
package callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import pec.fragment.view.kaspian.KaspianSh2S;

/**
 * Failure of the IBAN-to-deposit request (KASPIAN_GET_SH2S) of KaspianSh2S.
 */
public final class KaspianSh2SFailureCallback implements Response.ErrorListener {
    private final KaspianSh2S host;

    public KaspianSh2SFailureCallback(KaspianSh2S host) {
        this.host = host;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        KaspianSh2S.handleRequestFailure(host);
    }
}
