/*
 * Drives payment for a set of tolls. bindTollInfo sends the plate text, the toll list and the
 * credit message to the host, and sums the selected options into totalAmount. showPaymentDialog
 * opens a PayDialog for that total, and either its card result or the ResultListener2 fetch result
 * calls startPayment. startPayment sends a PAY_TOLL request and shows the host's loading state
 * until the task reports back. After a successful payment, the container is saved as JSON to
 * preferences. bindTollInfo must run before showPaymentDialog, or the dialog and the request carry
 * a total of 0.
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
public class TollPaymentHelper2 {
    private ServiceCallbacks host;
    private Context context;
    private TollContainerPOJO tollContainer;
    /**
     * Sum of the selected option amounts, set only by computeTotal. It is the amount passed to the
     * dialog and to the request.
     */
    private int totalAmount = 0;
    private PayDialog payDialog;



    public TollPaymentHelper2(ServiceCallbacks host, Context context, TollContainerPOJO tollContainer) {
        this.host = host;
        this.context = context;
        this.tollContainer = tollContainer;
    }



    /**
     * Runs only after a successful payment. A null container writes nothing, so any previously
     * stored JSON stays as it was.
     */
    private void saveContainer() {
        if (tollContainer != null) {
            String json = new Gson().toJson(tollContainer);
            Dao.getInstance(host.getContext2()).Preferences.setString(Preferenses.TOLL_CONTAINER_POJO, json);
        }
    }

    /**
     * card is null when payInfo comes from the fetch path. The Bundle passes the container to the
     * task under the key POJO.
     */
    private void startPayment(String payInfo, Card card, int paymentType) {
        ArrayList<TransactionFields> fields = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putSerializable("POJO", tollContainer);
        // sale type handed to the purchase handler depends on the payment type
        int saleId = paymentType == 0 ? 130 : 176;

        // The task gets the total as a string, the sale id and the bundle. Its callback hides
        // loading on both outcomes and saves the container only on success.
        ApiRequest request = new ApiRequest(context, RequestType.PAY_TOLL,
                new PayTransactionTask(context, card, String.valueOf(totalAmount), saleId, false, null, fields, bundle, new PaymentCallback3() {
            @Override
            public void onError(String message) {
                host.hideLoading();
            }

            @Override
            public void onSuccess() {
                saveContainer();
                host.hideLoading();
            }
        }));
        // Loading is shown before send, and only the task callback hides it again.
        host.showLoading();
        // Parameters are added after the request is built and before send. tollContainer must be
        // non-null here, or getDto throws.
        request.addParam("CarPlaqueId", tollContainer.getDto().getId());
        request.addParam("TotalAmount", totalAmount);
        request.addParam("TollList", tollContainer.getTollList());
        request.addParam("PayInfo", payInfo);
        request.addParam("Type", paymentType);
        request.send();

    }


    /**
     * Resets the total to 0, then adds the amount of every option whose selected flag is set. For
     * example, options of 5000 (selected), 3000 (not selected) and 2000 (selected) give 7000. The
     * host then shows the formatted total.
     */
    private void computeTotal(ArrayList<TollResponse.TollItem.TollOption> tollItems) throws Exception {
        totalAmount = 0;
        for (int i = 0; i < tollItems.size(); i++) {
            if (tollItems.get(i).selected)
                totalAmount = totalAmount + tollItems.get(i).amount;
        }
        host.showWarning(PriceFormatter.format(totalAmount,true));
    }

    /**
     * Sends the current total, boxed as a Long, and the fixed 130 to PayDialog for every
     * paymentType. Inside onCardPay and fetch, paymentType is this method's int argument, since
     * only onPayInfo declares its own String with that name.
     */
    public void showPaymentDialog(int paymentType) {
        new PayDialog(context, Long.valueOf(totalAmount), 130, new PaymentCallback() {
            @Override
            public void onPayInfo(String token, String paymentType) {

            }

            @Override
            public void onCardPay(String cardToken, Card card) {
                startPayment(cardToken, card, paymentType);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onDismiss() {

            }
        }, new ResultListener2() {
            @Override
            public void fetch(String pin, Wallet wallet) {
                startPayment(pin, null, paymentType);
            }
        });
    }

    /**
     * This is the only caller of computeTotal, so it must run before any payment is started.
     */
    public void bindTollInfo() {
        tollContainer.getDto().getTitle();
        // The plate text is part1, a space, the letter name, a space, then part2. For example, 12,
        // ABCD and 345 give "12 AB 345".
        String fullplate = "";
        fullplate += tollContainer.getDto().getPart1() + " ";
        // Letter names longer than 3 characters are cut to their first 2. Names of 3 characters or
        // fewer are kept whole.
        if (tollContainer.getDto().getLetterName().length() > 3)
            fullplate += tollContainer.getDto().getLetterName().substring(0, 2);
        else
            fullplate += tollContainer.getDto().getLetterName();

        fullplate += " " + tollContainer.getDto().getPart2();
        host.showStatus(tollContainer.getDto().getCode(), fullplate);
        host.showTolls(tollContainer.getTollList());
        host.showMessage9(tollContainer.getCreditMessage());
        // Any exception, such as one from a null toll list, is printed. totalAmount then keeps
        // whatever was summed before the failure.
        try {
            computeTotal(tollContainer.getTollList());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
