/*
 * Manages OTP cards. The card list is read from the local OtpCard table and is fetched from the
 * server only when that table is empty; each returned card is inserted, then the table is reread
 * for display. generate asks the server for a password for a card and shows it. blockOtp blocks a
 * card on the server and, on success, deletes it locally and refreshes the list. Every request
 * shows loading first and its listeners hide it; a non-zero status shows the server message, and a
 * network error records err_response through ResourceTracker and shows that string.
 */
package pec.fragment.presenter;

import com.android.volley.Response;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import tools.ResourceTracker;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.tools.Logger;
import pec.database.Dao;
import pec.database.model.OtpCard;
import pec.fragment.interfaces.OtpCardsFragmentInterface;
import pec.webservice.responses.OtpGetListResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class OtpCardsPresenter {
    private OtpCardsFragmentInterface view;

    public OtpCardsPresenter(OtpCardsFragmentInterface view) {
        this.view = view;
    }

    /**
     * Binds the view before loading cards, since loading may call showLoading or showCards on it.
     */
    public void init() {
        view.bindView();
        getCards();
    }

    /**
     * An empty local table triggers the server fetch. Any stored card skips the request, so the
     * server list is not fetched again while the table holds cards.
     */
    public void getCards() {
        ArrayList<OtpCard> cardArrayList = Dao.getInstance().OtpCard.getAllCards();
        if (cardArrayList.size() == 0) {
            Logger.i("OtpCardsPresenter", "updateOtpFromServer: ");
            view.showLoading();
            WebserviceManager webserviceManager = new WebserviceManager(view.getAppContext(), Operation.OTP_CARD_LIST, handleCardListResponse(this), handleCardListError(this));
            webserviceManager.start();
        } else {
            view.showCards(cardArrayList);
        }
    }

    /**
     * Rereads the table instead of using response data, so the display matches what was stored.
     */
    public void showCards() {
        ArrayList<OtpCard> cardArrayList = Dao.getInstance().OtpCard.getAllCards();
        view.showCards(cardArrayList);
    }

    /**
     * The card token identifies the card in the request; the PIN and typeId are passed through
     * unchanged.
     */
    public void generate(OtpCard otpCard, String userPin, int typeId) {
        Logger.i("OtpCardsPresenter", "generate: " + otpCard.number);
        view.showLoading();
        WebserviceManager webserviceManager = new WebserviceManager(view.getAppContext(), Operation.OTP_CARD_GENERATE, handlePasswordResponse(this), handlePasswordError(this));
        webserviceManager.addParams("CardToken", otpCard.token);
        webserviceManager.addParams("UserPin", userPin);
        webserviceManager.addParams("TypeId", typeId);
        webserviceManager.start();
    }

    public void blockOtp(OtpCard otpCard, String comment) {
        view.showLoading();
        // The card is captured by the response listener so that its local row can be deleted once
        // the server confirms.
        WebserviceManager webserviceManager = new WebserviceManager(view.getAppContext(), Operation.OTP_CARD_BLOCK, handleBlockResponse(this, otpCard), handleBlockError(this));
        webserviceManager.addParams("CardToken", otpCard.token);
        webserviceManager.addParams("Comment", comment);
        webserviceManager.start();
    }

    public static Response.Listener<UniqueResponse> handleCardListResponse(OtpCardsPresenter presenter) {
        return (response -> {
            presenter.view.hideLoading();
            if (response.Status == 0) {
                // Data is cast to a list of OtpGetListResponse; each item becomes a new OtpCard
                // row holding its token, comment and number.
                ArrayList<OtpGetListResponse> responseList = (ArrayList<OtpGetListResponse>) response.Data;
                for (OtpGetListResponse item : responseList) {
                    OtpCard otpCard = new OtpCard();
                    otpCard.token = item.getCardToken();
                    otpCard.comment = item.getComment();
                    otpCard.number = item.getCardNo();
                    Dao.getInstance().OtpCard.insert(otpCard);
                }
                // Refreshes from the table, so the cards just inserted are shown.
                presenter.showCards();
            } else {
                DialogWebserviceResponse.showDialogWebserviceResponse(presenter.view.getAppContext(), response.Message);
            }
        });
    }


    public static Response.ErrorListener handleCardListError(OtpCardsPresenter presenter) {
        return (error -> {
            presenter.view.hideLoading();
            // Records the use of err_response with this class name before showing the generic
            // error text.
            ResourceTracker.track(R.string.err_response, "pec.fragment.presenter.OtpCardsPresenter");
            DialogWebserviceResponse.showDialogWebserviceResponse(presenter.view.getAppContext(), presenter.view.getAppContext().getString(R.string.err_response));
        });
    }


    public static Response.Listener<UniqueResponse> handlePasswordResponse(OtpCardsPresenter presenter) {
        return (response -> {
            presenter.view.hideLoading();
            if (response.Status == 0) {
                // The password shown is the string form of Data.
                String password = response.Data.toString();
                presenter.view.showPassWord(password);
            } else {
                DialogWebserviceResponse.showDialogWebserviceResponse(presenter.view.getAppContext(), response.Message);
            }
        });
    }

    public static Response.ErrorListener handlePasswordError(OtpCardsPresenter presenter) {
        return (error -> {
            presenter.view.hideLoading();
            ResourceTracker.track(R.string.err_response, "pec.fragment.presenter.OtpCardsPresenter");
            DialogWebserviceResponse.showDialogWebserviceResponse(presenter.view.getAppContext(), presenter.view.getAppContext().getString(R.string.err_response));
        });
    }


    public static Response.Listener<UniqueResponse> handleBlockResponse(OtpCardsPresenter presenter,
                                                                        OtpCard oldCard) {
        return (response -> {
            presenter.view.hideLoading();
            if (response.Status == 0) {
                // Deletes by the local id of the card passed to blockOtp; a non-zero status keeps
                // the row.
                Dao.getInstance().OtpCard.delete(oldCard.id);
                presenter.showCards();
            } else {
                DialogWebserviceResponse.showDialogWebserviceResponse(presenter.view.getAppContext(), response.Message);
            }
        });
    }

    public static Response.ErrorListener handleBlockError(OtpCardsPresenter presenter) {
        return (error -> {
            presenter.view.hideLoading();
            ResourceTracker.track(R.string.err_response, "pec.fragment.presenter.OtpCardsPresenter");
            DialogWebserviceResponse.showDialogWebserviceResponse(presenter.view.getAppContext(), presenter.view.getAppContext().getString(R.string.err_response));
        });
    }
}
