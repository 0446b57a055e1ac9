/*
 * Volley listener for the Kaspian sign-in reply; it passes the fragment, the local password and
 * the reply to KaspianPasswordFragment.onLoginResponse.
 */
package o;

import com.android.volley.Response;

import pec.fragment.view.kaspian.KaspianPasswordFragment;
import pec.webservice.system.UniqueResponse;

/**
 * Reply of the Kaspian sign-in (KASPIAN_LOGIN); carries the local password typed with it.
 */
public final class KaspianLoginResponseListener implements Response.Listener<UniqueResponse> {
    private final KaspianPasswordFragment host;
    /**
     * Captured when the request is made, so that the handler gets the password typed with this
     * sign-in.
     */
    private final String localPassword;

    public KaspianLoginResponseListener(KaspianPasswordFragment host, String localPassword) {
        this.host = host;
        this.localPassword = localPassword;
    }

    @Override
    public void onResponse(UniqueResponse response) {
        KaspianPasswordFragment.onLoginResponse(host, localPassword, response);
    }
}
