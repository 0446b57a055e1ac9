/*
 * Holds the current charity selection, a title and a term number, and drives the view through
 * CharityNewFragmentnterface. init binds the view and then checks the stored charity data
 * versions: when they differ it fetches fresh charity data first, and otherwise it goes straight
 * to reading the arguments and listing past charity purchases. A selection can come from the
 * arguments, from search or from a repeat purchase, and closeSelection clears it. After
 * validation, showPayment opens a pay dialog whose confirmation runs startPayment, which builds a
 * repeat-purchase record and sends the purchase request.
 */
package pec.fragment.view.charity;

import android.content.Context;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import common.CharityDataResponseListener;
import common.ResourceTracker;

import org.json.JSONObject;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.PayDialog;
import pec.core.helper.PublicKeyHelper;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.old.CardClass;
import pec.database.Dao;
import pec.database.json_fields.TransactionFieldsArrayHelper;
import pec.database.json_fields.repeat_purchase_data.RepeatPurchaseCharity;
import pec.database.json_fields.repeat_purchase_data.RepeatPurchaseJsonHelper;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.model.Card;
import pec.database.model.CharityListObject;
import pec.database.model.Purchase;
import pec.database.stats.Configuration;
import pec.database.stats.Preferenses;
import pec.database.stats.TransactionType;
import pec.webservice.responses.PaymentResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class CharityNewPresenter {

    final CharityNewFragmentnterface fragment;
    private String charityTitle = "";
    /**
     * 0 means no charity is chosen; validateSelection blocks payment while it stays 0.
     */
    private int termNo = 0;


    /**
     * Static and takes the presenter explicitly; the amount is read from fragment.getPrice at call
     * time for the response, the stored record and the request parameter.
     */
    static void startPayment(CharityNewPresenter presenter, String payInfo, Card card) {
        presenter.fragment.showLoading();
        ArrayList<TransactionFields> charityFields = TransactionFieldsArrayHelper.getCharityFields(presenter.charityTitle);
        Context appContext = presenter.fragment.getAppContext();
        Operation operation = Operation.PURCHASE;
        Context paymentContext = presenter.fragment.getAppContext();
        String amount = CardClass.getPureNumber(presenter.fragment.getPrice());
        TransactionType type = TransactionType.CHARITY;
        // This record travels with the PaymentResponse and keeps the term number, price and title
        // as JSON in data, which putRepeatPurchaseValuesToView later reads with
        // getCharityFromJson.
        Purchase purchase = new Purchase();
        purchase.name = "";
        purchase.type_id = TransactionType.CHARITY.id;
        RepeatPurchaseCharity repeatPurchaseCharity = new RepeatPurchaseCharity();
        repeatPurchaseCharity.termNo = String.valueOf(presenter.termNo);
        repeatPurchaseCharity.price = String.valueOf(CardClass.getPureNumber(presenter.fragment.getPrice()));
        repeatPurchaseCharity.title = String.valueOf(presenter.charityTitle);
        purchase.data = RepeatPurchaseJsonHelper.createCharitiyPurchasJson(repeatPurchaseCharity);
        // The key hashes the plain concatenation of term number and price; for example, term 12
        // with price 5000 hashes "125000", so the same charity and amount always give the same
        // key.
        purchase.key = new PublicKeyHelper().md5Hash(repeatPurchaseCharity.termNo + repeatPurchaseCharity.price);
        CharityNewPresenter_4 statusResponse = new CharityNewPresenter_4(presenter);
        PaymentResponse paymentResponse = new PaymentResponse(paymentContext, card, amount, type, true, purchase,
                charityFields, statusResponse);
        WebserviceManager webserviceManager = new WebserviceManager(appContext, operation, paymentResponse);
        webserviceManager.addParams("PayInfo", payInfo);
        webserviceManager.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
        webserviceManager.addParams("Token", null);
        // The amount is sent as an Integer, converted from the pure-number text.
        webserviceManager.addParams("Amount", Integer.valueOf(CardClass.getPureNumber(presenter.fragment.getPrice())));
        webserviceManager.addParams("TermNo", String.valueOf(presenter.termNo));
        webserviceManager.start();
    }

    public CharityNewPresenter(CharityNewFragmentnterface fragment) {
        this.fragment = fragment;
    }

    public void init() {
        // bindView must come first because setHeader and hideSelectedCharity use widgets that it
        // binds.
        fragment.bindView();
        fragment.setHeader();
        fragment.hideSelectedCharity();
        // When the versions differ, checkBundle and the repeat list are deferred to
        // handleCharityDataResponse and run only if the fetch succeeds.
        if (!Dao.getInstance().Configuration.get(Configuration.charity_app_version).equals(Dao.getInstance().Configuration.get(Configuration.charity_server_version))) {
            fragment.showLoading();
            new WebserviceManager(fragment.getAppContext(), Operation.GET_CHARITY_DATA, new CharityDataResponseListener(this)).start();
        } else {
            fragment.checkBundle();
            setRepeatPurchaseRecycler();
        }
    }

    public void setRepeatPurchaseRecycler() {
        fragment.showRepeatPurchases(Dao.getInstance().Purchase.getAllByType(TransactionType.CHARITY.id));
    }

    /**
     * Checks only that a charity is chosen; the amount checks live in the fragment's onClick.
     */
    public boolean validateSelection() {
        if (termNo == 0) {
            Context appContext = fragment.getAppContext();
            ResourceTracker.track(R.string.charity_vip_not_selected_error, "pec.fragment.view.charity.CharityNewPresenter");
            fragment.showToast(appContext.getString(R.string.charity_vip_not_selected_error));
            return false;
        }
        return true;
    }

    public void showPayment() {
        /*
        displays the pay dialog
         */
        new PayDialog(fragment.getAppContext(), Long.parseLong(CardClass.getPureNumber(fragment.getPrice())), new SmartDialogButtonClickListener() {
            @Override
            public void OnCancelButtonClickedListener() {

            }

            @Override
            public void OnOkButtonClickedListener() {

            }

            @Override
            public void OnOkButtonClickedListener(String payInfo, Card card) {
                startPayment(CharityNewPresenter.this, payInfo, card);
            }

            @Override
            public void OnOkButtonClickedListener(String a, String b) {

            }
        });
    }

    public void closeSelection() {
        // Returns to the no-selection state: the price is cleared and the repeat list comes back.
        charityTitle = "";
        termNo = 0;
        fragment.hideSelectedCharity();
        fragment.showPrice();
        fragment.showPayButton();
        fragment.setPrice("");
        fragment.showRepeatRecycler();
    }

    public void setTermNo(String title, int termNo) {
        this.termNo = termNo;
        this.charityTitle = title;
    }

    public void setInstitute(String instituteId, String price) {
        // instituteId is looked up as a term number, and the selection takes the stored charity's
        // own title and term_no.
        CharityListObject charityListObject = Dao.getInstance().Charity.getAllCharityListByTermNo(instituteId);
        setTermNo(charityListObject.title, charityListObject.term_no);
        fragment.setSelectedCharityTitle(charityListObject.title);
        fragment.setPrice(price);
        fragment.showPrice();
        fragment.showSelectedCharity();
        fragment.hideRepeatRecycler();
    }

    public void setSelectionFromSearch(String name, int itemId) {
        // The search item id becomes the term number, and the price is emptied for the new choice.
        termNo = itemId;
        charityTitle = name;
        fragment.showSelectedCharity();
        fragment.showPrice();
        fragment.showPayButton();
        fragment.setPrice("");
        fragment.setSelectedCharityTitle(charityTitle);
        fragment.hideRepeatRecycler();
    }

    public void putRepeatPurchaseValuesToView(Purchase purchase) {
        RepeatPurchaseCharity repeatPurchaseCharity = new RepeatPurchaseCharity();
        // If purchase.data cannot be parsed, the exception is ignored and the fresh
        // RepeatPurchaseCharity created above is used instead.
        try {
            repeatPurchaseCharity = RepeatPurchaseJsonHelper.getCharityFromJson(new JSONObject(purchase.data));
        } catch (Exception e) {
        }
        fragment.showSelectedCharity();
        fragment.setSelectedCharityTitle(repeatPurchaseCharity.title);
        fragment.setPrice(repeatPurchaseCharity.price);
        fragment.hideRepeatRecycler();
        charityTitle = repeatPurchaseCharity.title;
        // The term number is kept as text in the JSON and converted back here, the reverse of the
        // String.valueOf call in startPayment.
        termNo = Integer.valueOf(repeatPurchaseCharity.termNo);
    }

    public static void handleCharityDataResponse(CharityNewPresenter presenter, UniqueResponse response) {
        // Loading is hidden on both outcomes.
        presenter.fragment.hideLoading();
        if (response.Status == 0) {
            String charity_server_version = Dao.getInstance().Configuration.get(Configuration.charity_server_version);
            // Copying the server version into the app version makes both compare equal, so the
            // next init skips the fetch.
            Dao.getInstance().Configuration.set(Configuration.charity_app_version, charity_server_version);
            ArrayList chartChartity = (ArrayList) response.Data;
            Dao.getInstance().CharitySubjectKindList.insertCharitySubjectList(chartChartity);
            presenter.fragment.checkBundle();
            presenter.setRepeatPurchaseRecycler();
        } else {
            // On failure only the server message is shown; checkBundle and the repeat list do not
            // run.
            DialogWebserviceResponse.showDialogWebserviceResponse(presenter.fragment.getAppContext(), response.Message);
        }
    }

}
