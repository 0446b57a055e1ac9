/*
 * Runs toll payment for one car plate. updateView shows the plate text, the toll list and the
 * credit message, and sums the selected tolls into totalAmount. showPaymentDialog opens a pay
 * dialog for that total. A card payment or the wallet path then calls sendTollRequest, which sends
 * the plate id, total, tolls, pay info, type and date. The view's loading indicator is shown
 * before sending, and each callback hides it. totalAmount is shared state, so updateView must run
 * before showPaymentDialog, or both the dialog and the request use 0.
 */
package com.github.io;

import com.telnono.lib.mpl.d.Dao;
import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;
import com.telnono.lib.mpl.co.model.TollContainerPOJO;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.stats.Preferenses;

import java.util.ArrayList;

@Deprecated
public class TollPaymentHandler {

    private Context context;
    private ServiceCallbacks view;
    /**
     * The sum of the selected toll options. calculateTotal resets it and recomputes it.
     */
    private int totalAmount = 0;
    private ActionCallback pendingDialog;
    private TollContainerPOJO tollContainer;

    public TollPaymentHandler(ServiceCallbacks view, Context context, TollContainerPOJO tollContainerPOJO) {
        this.view = view;
        this.context = context;
        this.tollContainer = tollContainerPOJO;
    }

    /**
     * Serializes the container to JSON with Gson and stores it in preferences under
     * TOLL_CONTAINER_POJO. It does nothing when the container is null.
     */
    private void saveTollContainer() {
        if (tollContainer != null) {
            Gson gson = new Gson();
            String json = gson.toJson(tollContainer);
            Dao.getInstance(view.getViewContext()).Preferences.setString(Preferenses.TOLL_CONTAINER_POJO, json);
        }
    }

    private void sendTollRequest(String smsCode, Card card, int type, long effectivePlaque) {
        ArrayList<TransactionFields> transactions = new ArrayList<>();
        Bundle bundle = new Bundle();
        // The container is also put in the bundle under "POJO". putSerializable requires the
        // declared type to implement Serializable.
        bundle.putSerializable("POJO", tollContainer);
        // The amount is sent as the text form of totalAmount. Type 0 selects 130, and any other
        // type selects 176.
        ApiRequest request = new ApiRequest(context, RequestType.TOLL_PAYMENT, new PayTransactionTask(context,
                card, String.valueOf(totalAmount),
                (type == 0) ? 130 : 176,
                false, null,
                transactions, bundle, new PaymentCallback3() {
            // Both outcomes only hide the loading indicator, which pairs with the showLoading call
            // just before send.
            @Override
            public void onError(String response) {
                view.hideLoading();
            }

            @Override
            public void onSuccess() {
                view.hideLoading();
            }
        }));
        // getDto must return a non-null value here, because its id is the plate parameter.
        view.showLoading();
        request.addParam("CarPlaqueId", tollContainer.getDto().getId());
        request.addParam("TotalAmount", totalAmount);
        request.addParam("TollList", tollContainer.getTollList());
        request.addParam("PayInfo", smsCode);
        request.addParam("Type", type);
        request.addParam("EffectiveDate", effectivePlaque);
        request.send();
    }


    /**
     * Example: options of 5000 (selected), 3000 (not selected) and 2000 (selected) give 7000. The
     * formatted total is then shown as a warning.
     */
    private void calculateTotal(ArrayList<TollResponse.TollItem.TollOption> tollList) throws Exception {
        totalAmount = 0;
        for (int i = 0; i < tollList.size(); i++) {
            if (tollList.get(i).selected) {
                totalAmount += tollList.get(i).amount;
            }
        }
        view.showWarning(PriceFormatter.format(totalAmount, true));
    }

    public void showPaymentDialog(int type, long effectivePlaque) {
        // The total is passed as a long with the fixed value 176. onDismiss, onCancel and
        // onPayInfo do nothing.
        new PayDialog(context, (long) (totalAmount), 176,
                new PaymentCallback() {
                    @Override
                    public void onDismiss() {

                    }

                    @Override
                    public void onCardPay(String smsCode, Card card) {
                        // The card path sends the SMS code together with the chosen card.
                        sendTollRequest(smsCode, card, type, effectivePlaque);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onPayInfo(String cardToken, String customParams) {

                    }
                }, new ResultListener2() {
            @Override
            public void fetch(String uuId, Wallet paymentResponse) {
                // The wallet path sends the returned uuId as the pay info, with no card.
                sendTollRequest(uuId, null, type, effectivePlaque);
            }

        });
    }


    /**
     * The plate text is part1, the letter name and part2, separated by spaces. For example "12",
     * "B" and "345" become "12 B 345".
     */
    public void updateView() {

        tollContainer.getDto().getType();
        String carInfo = tollContainer.getDto().getPart1() + " ";
        // A letter name longer than 3 characters contributes only its first 2 characters.
        if (tollContainer.getDto().getLetterName().length() > 3)
            carInfo += tollContainer.getDto().getLetterName().substring(0, 2);
        else carInfo += tollContainer.getDto().getLetterName();
        carInfo += " " + tollContainer.getDto().getPart2();
        view.showStatus(tollContainer.getDto().getCode(), carInfo);
        view.showTolls(tollContainer.getTollList());
        view.showMessage9(tollContainer.getCreditMessage());
        // If the toll list is null, calculateTotal throws after resetting totalAmount to 0. The
        // error is printed, the total stays 0 and no warning is shown.
        try {
            calculateTotal(tollContainer.getTollList());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
