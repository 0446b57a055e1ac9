package pec.fragment.view;

import com.android.volley.Response;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.PassChangedDialog;
import pec.webservice.system.UniqueResponse;

/**
 * Status 0 opens the success dialog with the fragment as its listener, so dismissing it finishes
 * the screen. Any other status shows the message and stays.
 */
final class ParsiCardChangePinFragment_2 implements Response.Listener {
    private ParsiCardChangePinFragment fragment;

    ParsiCardChangePinFragment_2(ParsiCardChangePinFragment fragment) {
        this.fragment = fragment;
    }

    public final void onResponse(Object obj) {
        UniqueResponse response = (UniqueResponse) obj;
        if (response.Status == 0) {
            new PassChangedDialog(this.fragment.getContext(), response.Message, this.fragment).showDialog();
        } else {
            DialogWebserviceResponse.showDialogWebserviceResponse(this.fragment.getContext(), response.Message);
        }
    }
}
