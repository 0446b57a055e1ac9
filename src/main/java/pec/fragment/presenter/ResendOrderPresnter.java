/*
 * Loads a basket on init. It binds the view, sets the header and shows loading, then requests
 * GET_FINAL_BASKET. On success it fills the view's adapter with the basket items; otherwise it
 * shows the server message.
 */
package pec.fragment.presenter;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.responses.GetFinalCheckResponse;
import pec.fragment.interfaces.ResendOrderFragmentInterface;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class ResendOrderPresnter {

    ResendOrderFragmentInterface view;

    public ResendOrderPresnter(ResendOrderFragmentInterface view) {
        this.view = view;
    }

    public void init() {
        view.bindView();
        view.setHeader();
        view.showLoading();
        WebserviceManager webserviceManager = new WebserviceManager(view.getAppContext(), Operation.GET_FINAL_BASKET, result -> {
            UniqueResponse response = (UniqueResponse) result;
            // Loading is hidden before the status is checked, so it clears on both outcomes.
            view.hideLoading();
            if (response.Status == 0) {
                // Data is cast to GetFinalCheckResponse, so a success on this operation must carry
                // that type.
                GetFinalCheckResponse finalCheckResponse = (GetFinalCheckResponse) response.Data;
                view.setAdapter(finalCheckResponse.getBasketItemsList());
            } else {
                DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), response.Message);
            }
        });
        // BasketId is sent as the long value 0 rather than as an int.
        webserviceManager.addParams("BasketId", 0L);
        webserviceManager.start();
    }
}
