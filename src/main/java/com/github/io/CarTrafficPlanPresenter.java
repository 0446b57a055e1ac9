/*
 * Drives the traffic plan screen for the one plaque held in the given TollContainerPOJO. loadData
 * shows the plaque and sends TRAFFIC_PLAN_INQUIRY for its id; a status-0 reply stores its token in
 * payToken and goes to showDetails. pay sums the chosen details and opens PayDialogFragment. The
 * dialog's card payment or result listener calls sendPayment, which posts TRAFFIC_PLAN_PAYMENT
 * with that token, the details and their total.
 */
package com.github.io;

import android.content.Context;
import android.os.Bundle;

import com.telnono.lib.mpl.co.model.PlaqueDto;
import com.telnono.lib.mpl.co.model.TollContainerPOJO;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

/**
 * CarTrafficPlanFragment's presenter (service 145): the traffic plan bill of the container's plaque
 * and its payment, done as TollPaymentHelper does the toll bill.
 */
public class CarTrafficPlanPresenter {

    /**
     * Set once in the constructor and shared by the inquiry, the pay dialog and the payment
     * request.
     */
    private final PlaqueView2 view;
    private final Context context;
    private final TollContainerPOJO tollContainer;
    /** Token of the latest inquiry, sent with the payment. */
    private String payToken = "";

    public CarTrafficPlanPresenter(PlaqueView2 view, Context context, TollContainerPOJO tollContainer) {
        this.view = view;
        this.context = context;
        this.tollContainer = tollContainer;
    }

    /** Shows the plaque ("part2 letter part1" and its code), then asks for its traffic plan bill. */
    public void loadData() {
        PlaqueDto dto = tollContainer.getDto();
        // Letter names longer than three characters are cut to their first two ("ABCD" shows as
        // "AB"); shorter ones are shown whole, and a null name would throw.
        String letter = dto.getLetterName().length() > 3 ? dto.getLetterName().substring(0, 2) : dto.getLetterName();
        view.onPlaqueChosen(dto.getCode(), dto.getPart2() + " " + letter + " " + dto.getPart1(), dto);
        view.showLoading();
        ApiRequest apiRequest = new ApiRequest(context, RequestType.TRAFFIC_PLAN_INQUIRY, new ErrorResponseListener(context, new ResultCallback6<TollResponse3>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<TollResponse3> response) {
                view.hideLoading();
                if (response.status == 0) {
                    // Each successful inquiry overwrites the token; until one succeeds, the
                    // payment sends the initial empty string.
                    payToken = response.data.getToken();
                    view.showDetails(response.data);
                } else {
                    // Any status other than 0 only shows the server message, and payToken keeps
                    // its earlier value.
                    view.showMessage(response.message);
                }
            }
        }));
        apiRequest.addParam("CarPlaqueId", dto.getId());
        apiRequest.send();
    }

    /** Sums the chosen details ("12,500" counts 12500) and opens the pay dialog for that total. */
    public void pay(ArrayList<TollResponse3.TollDetail> details) {
        // The toll list is cleared before the sum is checked, so it is cleared even when the
        // method then returns on a zero total.
        tollContainer.setTollList(null);
        int amount = 0;
        for (TollResponse3.TollDetail detail : details) {
            // Each detail's title is what gets parsed: "1,200" adds 1200, and a title that is not
            // a whole number after comma removal throws out of pay.
            amount += Integer.parseInt(detail.getTitle().replace(",", ""));
        }
        if (amount < 1) {
            return;
        }
        ArrayList<TransactionFields> fields = new ArrayList<>();
        fields.add(new TransactionFields(0, tollContainer.getDto().getTitle(), "", tollContainer.getDto(), 8));
        final int total = amount;
        new PayDialogFragment.PayDialogBuilder()
                .setAmount((long) amount)
                .setServiceId(145)
                .setTitle(DaoRegistry.getInstance(context).serviceDao.getService(145).getTitle())
                .setTransactions(fields)
                .setPaymentCallback(new PaymentCallback() {
                    // Only onCardPay and the result listener reach sendPayment, the first with the
                    // chosen Card and the second with a null card; the other callbacks do nothing.
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onDismiss() {
                    }

                    @Override
                    public void onPayInfo(String payInfo, String psPayInfo) {
                    }

                    @Override
                    public void onCardPay(String payInfo, Card card) {
                        sendPayment(payInfo, card, details, total);
                    }
                }).setResultListener((payInfo, psPayInfo) -> sendPayment(payInfo, null, details, total))
                .build()
                .show(view.getActivityCompat().getSupportFragmentManager(), "PayDialogFragment");
    }

    /** Pays the total with the inquiry token; after a payment the bill is asked for again. */
    private void sendPayment(String payInfo, Card card, ArrayList<TollResponse3.TollDetail> details, int total) {
        Bundle data = new Bundle();
        data.putSerializable("POJO", tollContainer);
        ApiRequest apiRequest = new ApiRequest(context, RequestType.TRAFFIC_PLAN_PAYMENT, new PayTransactionTask(context, card,
                String.valueOf(total), 145, false, null, new ArrayList<>(), data, new PaymentCallback3() {
            // On error only the loading indicator is hidden, and nothing else on the screen
            // changes.
            @Override
            public void onError(String msg) {
                view.hideLoading();
            }

            @Override
            public void onSuccess() {
                view.hideLoading();
                view.hideProgress10();
            }
        }));
        view.showLoading();
        apiRequest.addParam("CarPlaqueId", tollContainer.getDto().getId());
        apiRequest.addParam("TotalAmount", total);
        apiRequest.addParam("PayInfo", payInfo);
        // The token from the latest successful inquiry goes with the payment, together with the
        // same details that were summed.
        apiRequest.addParam("Token", payToken);
        apiRequest.addParam("Details", details);
        apiRequest.send();
    }
}
