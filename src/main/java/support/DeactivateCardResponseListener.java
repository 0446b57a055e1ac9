/*
 * Volley callback that keeps the dialog that sent the request and passes each answer, with that
 * dialog, to SureToBlockDialog's static handler; nothing in the answer is read here.
 */
package support;

import com.android.volley.Response;

import pec.core.dialog.old.SureToBlockDialog;
import pec.webservice.system.UniqueResponse;

/**
 * Answer of DEACTIVE_PARSI_CARD for SureToBlockDialog.
 */
public final class DeactivateCardResponseListener implements Response.Listener<UniqueResponse> {

    private final SureToBlockDialog dialog;

    public DeactivateCardResponseListener(SureToBlockDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(UniqueResponse response) {
        SureToBlockDialog.handleDeactivateResponse(this.dialog, response);
    }
}
