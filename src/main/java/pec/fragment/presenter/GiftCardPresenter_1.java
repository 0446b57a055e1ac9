package pec.fragment.presenter;

import com.android.volley.Response;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.HomeProductResponseModel;
import pec.webservice.system.UniqueResponse;

/**
 * Listener for the GET_CARD_LIST request. It hides loading whatever the outcome.
 */
final class GiftCardPresenter_1 implements Response.Listener {
    private GiftCardPresenter presenter;

    GiftCardPresenter_1(GiftCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(Object response) {
        UniqueResponse response_unique = (UniqueResponse) response;
            presenter.view.hideLoading();
            if (response_unique.Status == 0) {

                // Status 0 means Data holds a HomeProductResponseModel. Any other status shows the
                // server message in a dialog.
                presenter.view.loadData((HomeProductResponseModel) response_unique.Data);
            } else {
                DialogWebserviceResponse.showDialogWebserviceResponse(presenter.view.getAppContext(), response_unique.Message);
            }
        }
}
