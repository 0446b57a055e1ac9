package pec.fragment.view;

import com.android.volley.Response;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Preferenses;
import pec.webservice.system.UniqueResponse;

/**
 * The response is cast to UniqueResponse, so any other response type throws ClassCastException.
 */
final class ReceiptRegisterInvitational_9 implements Response.Listener
{
    final ReceiptRegisterInvitational invitational;

    ReceiptRegisterInvitational_9(ReceiptRegisterInvitational invitational)
    {
        this.invitational = invitational;
    }

    @Override
    public void onResponse(Object response)
    {
        UniqueResponse result = (UniqueResponse) response;
        invitational.hideLoading();
        // Only status 0 stores the terminal login type and clears fragments back to FrontFragment.
        // Any other status shows the server's message in a dialog and leaves this screen open.
        if (result.Status == 0)
        {
            invitational.hideLoading();
            Dao.getInstance().Preferences.setString(Preferenses.ReceiptLogin, Preferenses.ReceiptTypeTerminal);
            Util.Fragments.removeAllUntilFirstMatch(invitational.getContext(), FrontFragment.class, new ReceiptRegisterInvitational_9_3(
                    this
            ));
        } else
        {
            DialogWebserviceResponse.showDialogWebserviceResponse(invitational.getAppContext(), result.Message);
        }
    }
}
