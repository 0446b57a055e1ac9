/*
 * Drives the screen for a repeat charity purchase. init loads the stored Purchase named by the
 * launch intent, decodes its charity data and shows the title and price. showPayment opens a
 * payment dialog and, once a card is confirmed, sends a purchase request for the shown amount.
 * init must run first, because showPayment reads the charity it fills.
 */
package pec.core.alarm;

import java.util.ArrayList;

import org.json.JSONObject;

import pec.core.dialog.old.PayDialog;
import pec.core.interfaces.PaymentStatusResponse;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.old.CardClass;
import pec.database.Dao;
import pec.database.json_fields.repeat_purchase_data.RepeatPurchaseCharity;
import pec.database.json_fields.repeat_purchase_data.RepeatPurchaseJsonHelper;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.json_fields.transaction_other_fields.TransactionFieldsCharity;
import pec.database.model.Card;
import pec.database.model.Purchase;
import pec.database.stats.Preferenses;
import pec.database.stats.TransactionType;
import pec.webservice.responses.PaymentResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class CharityAlarmPresenter {

    /**
     * Set by init; it stays a default object when the stored data cannot be parsed.
     */
    private RepeatPurchaseCharity charity;
    private String purchaseId;
    CharityAlarm view;

    public CharityAlarmPresenter(CharityAlarm view) {
        this.view = view;
    }

    public void init() {
        view.setView();
        purchaseId = view.getLastIntent().getStringExtra("purchase_id");
        // The id arrives as text in the "purchase_id" extra and is converted with Integer.valueOf
        // before the lookup.
        Purchase purchase = Dao.getInstance().Purchase.getById(Integer.valueOf(purchaseId == null ? "" : purchaseId));
        charity = new RepeatPurchaseCharity();
        try {
            // Parse failures are dropped, leaving the default charity, so the title and price set
            // below come from its defaults.
            charity = RepeatPurchaseJsonHelper.getCharityFromJson(new JSONObject(purchase.data));
        } catch (Exception e) {
        }
        view.setSelectedCharityTitle(charity.title);
        view.setPrice(charity.price);
    }

    public void showPayment() {
        // The amount is the price text the view returns at this moment, passed through
        // CardClass.getPureNumber and parsed as a long.
        new PayDialog(view.getAppContext(),
                Long.valueOf(Long.parseLong(CardClass.getPureNumber(view.getPrice()))),
                new SmartDialogButtonClickListener() {
                    @Override
                    public void OnOkButtonClickedListener() {
                    }

                    @Override
                    public void OnOkButtonClickedListener(String phone, String token) {

                    }

                    @Override
                    public void OnCancelButtonClickedListener() {

                    }

                    @Override
                    public void OnOkButtonClickedListener(String payInfo, Card card) {
                        // Only this overload, called with the pay info and the chosen card, sends
                        // a request.
                        view.showLoading();
                        ArrayList<TransactionFields> fields = new ArrayList<>();
                        // A single field carries the charity title and goes to PaymentResponse
                        // together with TransactionType.CHARITY.
                        TransactionFields trafficfield = new TransactionFields(TransactionFieldsCharity.title.order, TransactionFieldsCharity.title.name, TransactionFieldsCharity.title.title,
                                charity.title);
                        fields.add(trafficfield);
                        WebserviceManager webserviceManager = new WebserviceManager(view.getAppContext(),
                                Operation.PURCHASE,
                                new PaymentResponse(view.getAppContext(),
                                        card,
                                        CardClass.getPureNumber(view.getPrice())
                                        , TransactionType.CHARITY, false, null, fields, new PaymentStatusResponse() {
                                    // Both outcomes hide the loading indicator shown before the
                                    // request, whichever callback runs.
                                    @Override
                                    public void OnSuccessResponse() {
                                        view.hideLoading();
                                    }

                                    @Override
                                    public void OnFailureResponse() {
                                        view.hideLoading();
                                    }
                                })

                        );
                        // Parameters must be added before start() sends the request. Amount is the
                        // same pure price parsed as an Integer, and TermNo is the charity's termNo
                        // as text.
                        webserviceManager.addParams("PayInfo", payInfo);
                        webserviceManager.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
                        webserviceManager.addParams("Token", null);
                        webserviceManager.addParams("Amount", Integer.valueOf(CardClass.getPureNumber(view.getPrice())));
                        webserviceManager.addParams("TermNo", String.valueOf(charity.termNo));
                        webserviceManager.start();
                    }
                });
    }

}
