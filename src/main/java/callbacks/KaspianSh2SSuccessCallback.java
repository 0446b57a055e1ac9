/*
 * Routes each Volley reply to the static KaspianSh2S.handleSh2SResponse, together with the host
 * captured at construction. This tells the static handler which screen instance the reply belongs
 * to.
 */
package callbacks;

import com.android.volley.Response;

import pec.fragment.view.kaspian.KaspianSh2S;
import pec.webservice.system.KaspianUniqueResponse;

/**
 * Reply of the IBAN-to-deposit request (KASPIAN_GET_SH2S) of KaspianSh2S.
 */
public final class KaspianSh2SSuccessCallback implements Response.Listener<KaspianUniqueResponse> {
    private final KaspianSh2S host;

    public KaspianSh2SSuccessCallback(KaspianSh2S host) {
        this.host = host;
    }

    @Override
    public void onResponse(KaspianUniqueResponse response) {
        KaspianSh2S.handleSh2SResponse(host, response);
    }
}
