package pec.fragment.presenter;

import com.android.volley.Response;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.responses.GiftCardBalanceResponse;
import pec.database.Dao;
import pec.fragment.interfaces.BalanceInterface;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

/**
 * Presenter for the Parsi card balance: suggests the stored Parsi cards and asks the balances of
 * the chosen card with its second PIN (BALANCE_PARSI_CARD).
 */
public class BalanceFragmentPresenter {
    BalanceInterface view;
    /** The card number, digits only, set by the fragment. */
    public String cartNumber;

    public BalanceFragmentPresenter(BalanceInterface view) {
        this.view = view;
    }

    public void init() {
        view.setAutoCompleteCards(Dao.getInstance().ParsiCard.getCards(false));
    }

    /**
     * The balances are shown in the success dialog; with showResultDirectly the dialog is still
     * the way to the result screen, so the flag changes nothing on this screen.
     */
    public void callAPI(String pin2, boolean showResultDirectly) {
        view.showLoading();
        WebserviceManager manager = new WebserviceManager(view.getAppContext(), Operation.BALANCE_PARSI_CARD, new Response.Listener() {
            @Override
            public void onResponse(Object responseObj) {
                UniqueResponse response = (UniqueResponse) responseObj;
                view.hideLoading();
                if (response.Status == 0 && response.Data != null)
                    view.showSuccessDialog((ArrayList<GiftCardBalanceResponse>) response.Data);
                else
                    DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), response.Message);
            }
        });
        JsonObject cardInfo = new JsonObject();
        cardInfo.addProperty("PAN", cartNumber);
        cardInfo.addProperty("Pin2", pin2);
        manager.addParams("CardInfo", cardInfo);
        manager.start();
    }
}
