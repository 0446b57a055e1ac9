/*
 * Fetches the status of one card from the server using its number and a second PIN, then passes
 * the result to the view. The request is made only when a non-empty password is held, whether it
 * was supplied at construction or later through setPassword. A success sets cardLoaded, and a
 * non-zero status shows the server message.
 */
package pec.fragment.presenter;

import com.google.gson.JsonObject;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.database.model.Card;
import pec.fragment.interfaces.ParsiCardDetailInterface;
import pec.webservice.responses.ParsiCardStatusResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class ParsiCardDetailPresenter {
    private Card card;
    private String password;
    ParsiCardDetailInterface view;
    /**
     * Set to true after a successful status response; nothing shown here resets it.
     */
    boolean cardLoaded;

    public ParsiCardDetailPresenter(ParsiCardDetailInterface view, Card card, String password) {
        this.view = view;
        this.card = card;
        this.password = password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void getCardStatusAPI() {

        // A null or empty password skips the request entirely, with no call to the view.
        if (password != null && !password.isEmpty()) {
            WebserviceManager webserviceManager = new WebserviceManager(view.getAppContext(), Operation.STATUS_PARSI_CARD, result -> {
                UniqueResponse response = (UniqueResponse) result;
                if (response.Status == 0) {
                    cardLoaded = true;
                    view.loadData((ParsiCardStatusResponse) response.Data);
                } else {
                    DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), response.Message);
                }
            });
            // The card number is sent as PAN and the password as Pin2, both inside one CardInfo
            // JSON object.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("PAN", card.number);
            jsonObject.addProperty("Pin2", password);
            webserviceManager.addParams("CardInfo", jsonObject);
            webserviceManager.start();
        }
    }

}
