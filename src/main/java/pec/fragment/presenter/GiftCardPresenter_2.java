package pec.fragment.presenter;

import com.android.volley.Response;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.responses.ParsiCardTermIDResponse;
import pec.database.Dao;
import pec.webservice.system.UniqueResponse;

/**
 * Listener for the terminal id request. It hides loading whatever the outcome.
 */
final class GiftCardPresenter_2 implements Response.Listener {
    private GiftCardPresenter presenter;

    GiftCardPresenter_2(GiftCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(Object response) {
        UniqueResponse response_unique = (UniqueResponse) response;
            presenter.view.hideLoading();
            if (response_unique.Status == 0) {

                // The terminal id is stored as a string under the "ParsiCardTerminalID"
                // preference. Readers must use that exact key.
                Dao.getInstance().Preferences.setString("ParsiCardTerminalID",
                        String.valueOf(((ParsiCardTermIDResponse) response_unique.Data).getTerminalId()));
            } else {
                DialogWebserviceResponse.showDialogWebserviceResponse(presenter.view.getAppContext(), response_unique.Message);
            }
        }
}
