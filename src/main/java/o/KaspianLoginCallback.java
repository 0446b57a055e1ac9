/*
 * Volley listener for the KASPIAN_LOGIN reply of KaspianPasswordDialog; it passes the dialog, the
 * local password and the reply to onLoginResult.
 */
package o;

import com.android.volley.Response;

import pec.core.dialog.old.KaspianPasswordDialog;
import pec.webservice.system.UniqueResponse;

/**
 * Answer of KASPIAN_LOGIN for KaspianPasswordDialog, with the local password the user chose.
 */
public final class KaspianLoginCallback implements Response.Listener<UniqueResponse> {

    private final KaspianPasswordDialog dialog;
    /**
     * Captured when the request is made, so that onLoginResult gets it together with the reply.
     */
    private final String localPassword;

    public KaspianLoginCallback(KaspianPasswordDialog dialog, String localPassword) {
        this.dialog = dialog;
        this.localPassword = localPassword;
    }

    @Override
    public final void onResponse(UniqueResponse response) {
        KaspianPasswordDialog.onLoginResult(this.dialog, this.localPassword, response);
    }
}
