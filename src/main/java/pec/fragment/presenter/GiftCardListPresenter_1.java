package pec.fragment.presenter;

import com.android.volley.Response;

import java.util.ArrayList;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.webservice.system.UniqueResponse;

/**
 * Volley listener for the card-list-by-group request. Loading is hidden whatever the status is.
 */
final class GiftCardListPresenter_1 implements Response.Listener {
    private GiftCardListPresenter presenter;

    GiftCardListPresenter_1(GiftCardListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(Object response) {
        UniqueResponse response_unique = (UniqueResponse) response;
            presenter.view.hideLoading();
            if (response_unique.Status == 0) {
                // On status 0 the response data is passed on as an untyped list. Any other status
                // shows the server message.
                presenter.view.onDataLoaded((ArrayList) response_unique.Data);
            } else {
                DialogWebserviceResponse.showDialogWebserviceResponse(presenter.view.getAppContext(), response_unique.Message);
            }
        }
}
