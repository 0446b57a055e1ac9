/*
 * Loads the user's Kaspian cards for a statement screen. init sends the stored token, and the
 * static handlers, which get the presenter as an argument, fill a spinner with the card pans,
 * putting a placeholder first. findPositionForSelectedText turns a pan back into a spinner
 * position.
 */
package pec.fragment.presenter;

import java.util.ArrayList;

import support.KaspianStatementCardsErrorListener;
import support.KaspianStatementCardsResponseListener;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.responses.KaspianCard;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.interfaces.KaspianBillInterface;
import pec.webservice.system.KaspianUniqueResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class KaspianCardStatementFragmentPresenter {

    private KaspianBillInterface view;

    public KaspianCardStatementFragmentPresenter(KaspianBillInterface view) {
        this.view = view;
    }

    /**
     * Once the response arrives, index 0 is a placeholder whose pan holds prompt text, and the
     * server cards follow in order.
     */
    public ArrayList<KaspianCard> cards = new ArrayList<>();

    /**
     * Shows loading and requests the card list with the stored token; the results come back
     * through the listeners built from this presenter.
     */
    public void init() {
        view.showLoading();
        WebserviceManager webserviceManager = new WebserviceManager(view.getAppContext(), Operation.KASBIAN_CARDS, new KaspianStatementCardsResponseListener(this), new KaspianStatementCardsErrorListener(this));
        webserviceManager.addParams("Token", Dao.getInstance().Configuration.get(Configuration.mb_token));
        webserviceManager.start();
    }

    /**
     * Returns the first index whose pan equals text, or 0 when nothing matches.
     */
    public int findPositionForSelectedText(String text) {
        int result = 0;

        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).getPan().equals(text)) {
                result = i;
                break;
            }
        }

        return result;
    }

    /**
     * Saves a returned token, then adds the placeholder and cards to cards and fills the spinner
     * in the same order. The list is only appended to, so a repeated response duplicates the
     * entries. Status -5 shows the local password dialog and dismisses the view; any other status
     * shows the server message.
     */
    public static void handleCardsResponse(KaspianCardStatementFragmentPresenter presenter, KaspianUniqueResponse response) {
        presenter.view.hideLoading();
        if (response.Status == 0) {
            if (response.token != null) {
                Dao.getInstance().Configuration.set(Configuration.config_kaspian_token, response.token);
            }
            presenter.view.hideLoading();
            ArrayList<KaspianCard> cards = (ArrayList<KaspianCard>) response.Data;
            KaspianCard defaultCard = new KaspianCard();
            defaultCard.setPan("شماره کارت مبدا را انتخاب کنید");
            presenter.cards.add(defaultCard);
            presenter.cards.addAll(cards);

            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < presenter.cards.size(); i++) {
                list.add(presenter.cards.get(i).getPan());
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
     * Only hides the loading indicator; the spinner stays unfilled and no message is shown.
     */
    public static void handleCardsError(KaspianCardStatementFragmentPresenter presenter) {
        presenter.view.hideLoading();
    }
}
