/*
 * Filters the stored cards down to those of one prefix for the card field, then, in estelam, sends
 * cartNumber and the stored mobile number as an INVOICE_INFO request. A successful reply is put in
 * a Bundle under KEY_INVOICE_INFO and a new AghsatInvoiceInfoFragment is added with it; any other
 * reply shows the server message. cartNumber has to be set before estelam is called.
 */
package pec.fragment.presenter;

import android.os.Bundle;

import com.android.volley.Response;

import java.util.ArrayList;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.stats.Preferenses;
import pec.fragment.interfaces.AghsatFragmentnterface;
import pec.fragment.view.AghsatInvoiceInfoFragment;
import pec.webservice.models.InvoiceInfoResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

/**
 * Presenter for the credit card instalment inquiry: suggests the saved cards of the credit card
 * prefix and asks the invoice of the chosen card, which AghsatInvoiceInfoFragment then shows.
 */
public class AghsatPresenter {
    /**
     * AghsatInvoiceInfoPresenter reads the invoice back with this key, so both sides must use the
     * same string.
     */
    public static final String KEY_INVOICE_INFO = "invoiceInfo";
    private static final String CARD_PREFIX = "622106";

    AghsatFragmentnterface view;
    /** The card number, digits only, set by the fragment. */
    public String cartNumber;

    public AghsatPresenter(AghsatFragmentnterface view) {
        this.view = view;
    }

    public void init() {
        view.bindView();
        view.setHeader();
        ArrayList<Card> cards = new ArrayList<>();
        for (Card card : Dao.getInstance().Card.getCards(true)) {
            // Dashes are stripped before the prefix test, so a number stored with dashes still
            // matches; cards with a null number are skipped.
            if (card.number != null && card.number.replace("-", "").startsWith(CARD_PREFIX))
                cards.add(card);
        }
        view.setAutoCompleteCards(cards);
    }

    public void estelam() {
        view.showLoading();
        WebserviceManager wsManager = new WebserviceManager(view.getAppContext(), Operation.INVOICE_INFO, new Response.Listener() {
            @Override
            public void onResponse(Object responseObj) {
                UniqueResponse response = (UniqueResponse) responseObj;
                view.hideLoading();
                // Success needs both a zero status and data; a zero status with null data also
                // goes to the message dialog.
                if (response.Status == 0 && response.Data != null) {
                    Bundle arguments = new Bundle();
                    arguments.putSerializable(KEY_INVOICE_INFO, (InvoiceInfoResponse) response.Data);
                    AghsatInvoiceInfoFragment fragment = new AghsatInvoiceInfoFragment();
                    fragment.setArguments(arguments);
                    Util.Fragments.addFragment(view.getAppContext(), fragment);
                } else
                    DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), response.Message);
            }
        });
        wsManager.addParams("CardNumber", cartNumber);
        // An empty string is sent when no mobile number is stored.
        wsManager.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
        wsManager.start();
    }
}
