/*
 * Shows balances for Kaspian cards. init requests the user's card list, and handleCardsResponse
 * puts a placeholder first and fills the card spinner. The view stores the chosen card through
 * setTermNo, and callAPI then requests that card's balance with encrypted authentication data. The
 * static handlers get the presenter as an argument and update the view. Both success handlers save
 * any new token returned, and callAPI reads that token back on the next request.
 */
package pec.fragment.presenter;

import com.google.gson.JsonObject;

import java.util.ArrayList;

import support.KaspianBalanceCardsErrorListener;
import support.KaspianBalanceCardsResponseListener;
import support.KaspianBalanceErrorListener;
import support.KaspianBalanceResponseListener;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.old.CardClass;
import pec.core.model.old.structure.PayInfo;
import pec.core.model.responses.KaspianBalanceResponse;
import pec.core.model.responses.KaspianCard;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.stats.Configuration;
import pec.fragment.interfaces.KaspianBalanceInterface;
import pec.webservice.system.KaspianUniqueResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class KaspianBalanceFragmentPresenter {

    private KaspianBalanceInterface view;
    public String cartNumber;
    /**
     * Once the card list response arrives, index 0 is a placeholder whose pan holds prompt text,
     * and the server cards follow.
     */
    public ArrayList<KaspianCard> kaspianDepositModelArrayList = new ArrayList<>();
    private ArrayList<KaspianCard> depositCards = new ArrayList<>();
    /**
     * Pan sent by callAPI; it stays empty until setTermNo is called.
     */
    private String pan = "";

    public KaspianBalanceFragmentPresenter(KaspianBalanceInterface view) {
        this.view = view;
    }

    /**
     * Sends the pan that setTermNo stored, while the PayInfo supplies the PIN, CVV and expiry. The
     * same PayInfo goes to the response listener, and handleBalanceResponse takes data.PAN from it
     * to save the card.
     */
    public void callAPI(final PayInfo data) {
        view.showLoading();
        WebserviceManager webserviceManager = new WebserviceManager(view.getAppContext(), Operation.KASBIAN_BALANCE_CARD, new KaspianBalanceResponseListener(this, data), new KaspianBalanceErrorListener(this));

        JsonObject jsonObject = new JsonObject();
        // Comes from the last successful Kaspian response that carried a token.
        jsonObject.addProperty("tkn", Dao.getInstance().Configuration.get(Configuration.config_kaspian_token));
        jsonObject.addProperty("pas", data.Pin2);
        jsonObject.addProperty("cv", data.CV);
        jsonObject.addProperty("em", data.ExpM);
        jsonObject.addProperty("ey", data.ExpY);

        webserviceManager.addParams("Pan", pan);
        // Only these credentials are encrypted; Pan and Token are sent as they are.
        webserviceManager.addParams("AuthInfo", Util.Convert.EncryptJson(jsonObject));
        webserviceManager.addParams("Token", Dao.getInstance().Configuration.get(Configuration.mb_token));
        webserviceManager.start();
    }

    public void init() {
        view.showLoading();
        WebserviceManager webserviceManager = new WebserviceManager(view.getAppContext(), Operation.KASBIAN_CARDS, new KaspianBalanceCardsResponseListener(this), new KaspianBalanceCardsErrorListener(this));
        webserviceManager.addParams("Token", Dao.getInstance().Configuration.get(Configuration.mb_token));
        webserviceManager.start();
    }

    /**
     * Despite the method name, this stores the chosen card's pan.
     */
    public void setTermNo(String pan) {
        this.pan = pan;
    }

    /**
     * Returns the first index whose pan equals text, or 0, the placeholder, when nothing matches.
     */
    public int findPositionForSelectedText(String text) {
        int result = 0;

        for (int i = 0; i < kaspianDepositModelArrayList.size(); i++) {
            if (kaspianDepositModelArrayList.get(i).getPan().equals(text)) {
                result = i;
                break;
            }
        }

        return result;
    }

    /**
     * On status 0 it saves any new token, shows the balance and saves the card with an expiry of
     * "**". On status -5 it shows the local password dialog and then dismisses the view. Any other
     * status passes the card to checkSaveCardAndRemove and shows the server message.
     */
    public static void handleBalanceResponse(KaspianBalanceFragmentPresenter presenter, PayInfo data, KaspianUniqueResponse response) {
        presenter.view.hideLoading();
        if (response.Status == 0) {
            if (response.token != null) {
                Dao.getInstance().Configuration.set(Configuration.config_kaspian_token, response.token);
            }
            presenter.view.showSuccessDialog((KaspianBalanceResponse) response.Data);
            Card card = new Card();
            card.number = data.PAN;
            card.ExpM = "**";
            card.ExpY = "**";
            CardClass.checkSaveCard(presenter.view.getAppContext(), card, false);
        } else if (response.Status == -5) {
            presenter.view.showLocalPassDialog();
            presenter.view.dismiss();
        } else {
            Card card = new Card();
            card.number = data.PAN;
            card.ExpM = "";
            card.ExpY = "";
            CardClass.checkSaveCardAndRemove(presenter.view.getAppContext(), card, false);
            DialogWebserviceResponse.showDialogWebserviceResponse(presenter.view.getAppContext(), response.Message);
        }
    }

    /**
     * A transport error shows a fixed retry message; the card is not touched.
     */
    public static void handleBalanceError(KaspianBalanceFragmentPresenter presenter) {
        presenter.view.hideLoading();
        DialogWebserviceResponse.showDialogWebserviceResponse(presenter.view.getAppContext(), "مشکلی پیش آمد لطفا دوباره تلاش کنید");
    }

    /**
     * Saves a returned token, then puts the placeholder ahead of the server cards and sends their
     * pans to the spinner. The list is only appended to, so a second response duplicates the
     * entries. Status -5 and other failures are handled as in handleBalanceResponse.
     */
    public static void handleCardsResponse(KaspianBalanceFragmentPresenter presenter, KaspianUniqueResponse response) {
        presenter.view.hideLoading();
        if (response.Status == 0) {
            if (response.token != null) {
                Dao.getInstance().Configuration.set(Configuration.config_kaspian_token, response.token);
            }
            ArrayList<KaspianCard> cards = (ArrayList<KaspianCard>) response.Data;
            KaspianCard defaultCard = new KaspianCard();
            defaultCard.setPan("شماره کارت را انتخاب کنید");
            presenter.kaspianDepositModelArrayList.add(defaultCard);
            presenter.kaspianDepositModelArrayList.addAll(cards);

            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < presenter.kaspianDepositModelArrayList.size(); i++) {
                list.add(presenter.kaspianDepositModelArrayList.get(i).getPan());
            }

            presenter.view.fillDepositNumSpinner(list);
        } else if (response.Status == -5) {
            presenter.view.showLocalPassDialog();
            presenter.view.dismiss();
        } else {
            DialogWebserviceResponse.showDialogWebserviceResponse(presenter.view.getAppContext(), response.Message);
        }
    }

    /**
     * Only hides the loading indicator; no message is shown.
     */
    public static void handleCardsError(KaspianBalanceFragmentPresenter presenter) {
        presenter.view.hideLoading();
    }
}
