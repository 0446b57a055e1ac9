/*
 * Drives a card-to-card transfer form. init fills the source list with CardClass's allowed cards
 * and the destination list with stored cards, and shows a gallery of bank logos. estelam then
 * looks up the destination card owner for the entered amount. On a successful lookup it saves the
 * source card, optionally renames the saved destination card with the owner name, and passes the
 * owner data to the results screen.
 */
package pec.fragment.presenter;

import android.content.Context;

import com.android.volley.Response;

import java.util.ArrayList;

import pec.App;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.old.CardClass;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.model.ValidCardTransferBankBins;
import pec.database.stats.Preferenses;
import pec.fragment.interfaces.CardToCardFragmentnterface;
import pec.webservice.models.CardOwnerResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class CardToCardPresenter {
    CardToCardFragmentnterface view;
    public String tmpDestinationCardNumber, tmpSourceCardNumber;

    public CardToCardPresenter(CardToCardFragmentnterface view) {
        this.view = view;
    }

    public void init() {
        view.bindView();
        view.setHeader();
        view.hideRetry();
        initCardSlider();
        initSourceAutoCompleteCards();
        initDestinationAutoCompleteCards();
    }

    public void initSourceAutoCompleteCards() {
        ArrayList<Card> alowedList = CardClass.getAlowedList();
        view.setSourceAutoCompleteCards(alowedList);
    }

    public void initDestinationAutoCompleteCards() {
        ArrayList<Card> cards = Dao.getInstance().Card.getCards(true);
        view.setDestinationAutoCompleteCards(cards);
    }

    public void initCardSlider() {
        ArrayList<Integer> logoList = new ArrayList<>();
        ArrayList<ValidCardTransferBankBins> validCardTransferBankBins = CardClass.getAllowedbanksArray();
        // A null bin list leaves the logo list empty, and the gallery is still shown.
        if (validCardTransferBankBins != null)
            for (int i = 0; i < validCardTransferBankBins.size(); i++) {
                String bin = validCardTransferBankBins.get(i).number;
                // Logos are added in the same order as the bins, one per bin.
                int bankLogo = CardClass.getBnakLogo(App.getContext(), bin);
                logoList.add(bankLogo);
            }
        view.showGalleryBanks(logoList);
    }

    /**
     * Saves the destination card first when the save option is set, then calls GET_CARD_TRANSFER.
     * The context argument is used for the request and its dialogs, while the early save uses
     * view.getAppContext().
     */
    public void estelam(final Context context) {
        if (view.isSaveDestinationCard()) {
            Card card = new Card();
            card.number = view.destinationCardNumber();
            CardClass.checkSaveCard(view.getAppContext(), card, true);
        }
        view.hideKeyboard();
        view.showRetry();
        view.showLoading();
        WebserviceManager wsManager = new WebserviceManager(context, Operation.GET_CARD_TRANSFER, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                UniqueResponse res = (UniqueResponse) response;
                view.hideLoading();
                // A null response shows a fixed message and returns, so no card is saved and no
                // results screen opens.
                if (res == null) {
                    DialogWebserviceResponse.showDialogWebserviceResponse(context, "پاسخی دریافت نشد");
                    return;
                }
                if (res.Status == 0) {
                    ((CardOwnerResponse)res.Data).SourceBankBin = CardClass.getPureNumber(view.sourceCardNumbr());
                    Card card = new Card();
                    card.number = view.sourceCardNumbr();
                    CardClass.checkSaveCard(context, card, false);
                    if (view.isSaveDestinationCard())
                        Dao.getInstance().Card.updateCardNameByCardNumber(view.destinationCardNumber(), ((CardOwnerResponse) res.Data).OwnerName, true);
                    view.showResultsFragment((CardOwnerResponse) res.Data);
                } else
                    DialogWebserviceResponse.showDialogWebserviceResponse(context, res.Message);
            }
        });
        // The source number is sent as entered, while the destination number goes through
        // getPureNumber first; Amount is passed as the view returns it.
        wsManager.addParams("PanSource", view.sourceCardNumbr());
        wsManager.addParams("PanDestination", CardClass.getPureNumber(view.destinationCardNumber()));
        wsManager.addParams("Amount", view.amount());
        wsManager.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
        wsManager.start();
    }

}
