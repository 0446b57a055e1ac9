/*
 * Drives a repeat charity payment for the CharityAlarmView it is given. begin sets up the views,
 * reads purchase_id from the host's launch intent, loads that purchase from the DAO and parses its
 * JSON data into a RepeatPurchaseCharity, whose title and price fill the screen. requestCard opens
 * a PayDialog for the displayed price. When a card is chosen, startPayment sends a charity-payment
 * request with the pay info, stored mobile number, amount and the charity's terminal number, and
 * hides the loading state on success or error. begin must run before any payment, since charity is
 * set only there.
 */
package com.github.io;

import androidx.annotation.NonNull;

import com.telnono.lib.mpl.d.interfaces.PurchaseDAO;
import com.telnono.lib.mpl.d.json_fields.repeat_purchase_data.RepeatPurchaseCharity;
import com.telnono.lib.mpl.d.json_fields.repeat_purchase_data.RepeatPurchaseJsonHelper;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFieldsCharity;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.Purchase;

import java.util.ArrayList;

import org.json.JSONObject;

public class RepeatPurchaseHandler {
    CharityAlarmView host;
    String purchaseId;
    RepeatPurchaseCharity charity;

    public RepeatPurchaseHandler(CharityAlarmView CharityInfoFragment) {
        host = CharityInfoFragment;
    }

    /**
     * Static bridge that the dialog's anonymous callback uses to reach the private startPayment.
     */
    static void pay(RepeatPurchaseHandler buyCharityHandler, String payInfo, Card card) {
        buyCharityHandler.startPayment(payInfo, card);
    }

    private void loadCharity() {
        purchaseId = host.getLaunchIntent().getStringExtra("purchase_id");

        Purchase purchase = findPurchase();
        // Assigned first so charity stays a non-null empty object if parsing fails; a null
        // purchase or malformed data also ends in the catch.
        charity = new RepeatPurchaseCharity();
        try {
            charity = RepeatPurchaseJsonHelper.getCharityFromJson(new JSONObject(purchase.data));
        } catch (Exception e) {
            // keep the empty charity when the stored purchase data can't be read
        }

    }

    private Purchase findPurchase() {
        PurchaseDAO purchaseDao = DaoRegistry.getInstance(host.getContext()).purchaseDao;
        // A missing purchase_id becomes an empty string, so Integer.valueOf throws
        // NumberFormatException, which propagates out of begin because this call sits outside the
        // try.
        return purchaseDao.getById(Integer.valueOf(purchaseId == null ? "" : purchaseId));
    }

    private void startPayment(String payInfo, Card card) {
        host.showLoading();

        ArrayList<TransactionFields> fields =  buildFields();
        ApiRequest request = new ApiRequest(host.getContext(), RequestType.CHARITY_PAYMENT,
                new PayTransactionTask(host.getContext(),card, BankCardUtils.stripSeparators(host.getPriceText()), 102,
                        false, null, fields,
                        new PaymentCallback3() {
                            @Override
                            public void onError(String data) {
                                host.hideLoading();
                            }

                            @Override
                            public void onSuccess() {
                                host.hideLoading();
                            }
                        }));
        request.addParam("PayInfo", payInfo);
        request.addParam("MobileNo",  DaoRegistry.getInstance(host.getContext()).configurationDao.
                get(PrefKeys.MOBILE));
        request.addParam("Token",  null);
        // The amount is the displayed price after stripSeparators, parsed as an Integer, so
        // non-numeric text throws NumberFormatException before the request is sent.
        request.addParam("Amount",  Integer.valueOf(BankCardUtils.stripSeparators(host.getPriceText())));
        request.addParam("TermNo", String.valueOf(charity.termNo));
        request.send();

    }
    @NonNull
    private ArrayList<TransactionFields> buildFields() {
        ArrayList<TransactionFields> transactionFieldList = new ArrayList<>();
        // Only the charity title is sent as an extra transaction field, taking order, name and
        // title from the TransactionFieldsCharity.title template.
        TransactionFields item = TransactionFieldsCharity.title;
        transactionFieldList.add(new TransactionFields(item.order, item.name, item.title, charity.title));
        return transactionFieldList;
    }

    public void begin() {
        host.initViews();
        loadCharity();
        host.setTitle(charity.title);
        host.setPrice(charity.price);
    }

    public void requestCard() {
        new PayDialog(host.getContext(), Long.parseLong(BankCardUtils.stripSeparators(host.getPriceText())),
             102,
                new PaymentCallback() {
                    // Only onCardPay acts; cancel, dismiss and pay-info events are ignored.
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onDismiss() {

                    }

                    @Override
                    public void onPayInfo(String info, String type) {

                    }

                    @Override
                    public void onCardPay(String payInfo, Card card) {
                        pay(RepeatPurchaseHandler.this, payInfo, card);
                    }
                });
    }
}
