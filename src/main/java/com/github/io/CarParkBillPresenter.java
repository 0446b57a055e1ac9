/*
 * Drives the park bill screen for the one plaque held in the given TollContainerPOJO. refresh puts
 * the plaque on the view and sends PARK_BILL_INQUIRY for its id. A status-0 result goes to
 * onResponse, and any other status's message goes to showError8. pay totals the items the user
 * picked and opens PayDialogFragment. Both a card payment and the dialog's result listener lead
 * into sendPayment, which posts PARK_BILL_PAYMENT through PayTransactionTask with those same items
 * and total.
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
 * CarParkBillFragment's presenter (service 136): the park bill of the container's plaque and its
 * payment, done as TollPaymentHelper does the toll bill.
 */
public class CarParkBillPresenter {

    /**
     * View, context and container are fixed at construction, and every request and the pay dialog
     * use them; the container's plaque is read again on each call.
     */
    private final PlaqueCallback view;
    private final Context context;
    private final TollContainerPOJO tollContainer;

    public CarParkBillPresenter(PlaqueCallback view, Context context, TollContainerPOJO tollContainer) {
        this.view = view;
        this.context = context;
        this.tollContainer = tollContainer;
    }

    /** Shows the plaque ("part2 letter part1" and its code), then asks for its park bill. */
    public void refresh() {
        PlaqueDto dto = tollContainer.getDto();
        // Letter names longer than three characters are cut to their first two, so "ABCD" shows as
        // "AB" while "ABC" stays whole; a null letter name would throw here.
        String letter = dto.getLetterName().length() > 3 ? dto.getLetterName().substring(0, 2) : dto.getLetterName();
        view.onPlaqueResult(dto.getCode(), dto.getPart2() + " " + letter + " " + dto.getPart1(), dto);
        view.showLoading();
        ApiRequest apiRequest = new ApiRequest(context, RequestType.PARK_BILL_INQUIRY, new ErrorResponseListener(context, new ResultCallback6<ResultInfo>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ResultInfo> response) {
                view.hideLoading();
                // Only status 0 counts as success; any other status shows the server message and
                // leaves the screen's data as it was.
                if (response.status == 0) {
                    view.onResponse(response.data);
                } else {
                    view.showError8(response.message);
                }
            }
        }));
        apiRequest.addParam("CarPlaqueId", dto.getId());
        apiRequest.send();
    }

    /** Sums the chosen items ("12,500" counts 12500) and opens the pay dialog for that total. */
    public void pay(ArrayList<ResultInfo.TollItem> items) {
        int amount = 0;
        for (ResultInfo.TollItem item : items) {
            // Commas are removed before parsing; an amount that is still not a whole number makes
            // parseInt throw, so pay leaves before any dialog opens.
            amount += Integer.parseInt(item.getAmount().replace(",", ""));
        }
        // An empty list or a zero total returns here, and because the toll list is cleared only
        // after this check, the container stays untouched.
        if (amount < 1) {
            return;
        }
        tollContainer.setTollList(null);
        ArrayList<TransactionFields> fields = new ArrayList<>();
        fields.add(new TransactionFields(0, tollContainer.getDto().getTitle(), "", tollContainer.getDto(), 8));
        // A final copy of the sum, captured by both payment callbacks below.
        final int total = amount;
        new PayDialogFragment.PayDialogBuilder()
                .setAmount((long) amount)
                .setServiceId(136)
                .setTitle(DaoRegistry.getInstance(context).serviceDao.getService(136).getTitle())
                .setTransactions(fields)
                .setPaymentCallback(new PaymentCallback() {
                    // Cancel, dismiss and onPayInfo do nothing; only onCardPay, with the chosen
                    // Card, and the result listener, with a null card, go on to the payment.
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
                        sendPayment(payInfo, card, items, total);
                    }
                }).setResultListener((payInfo, psPayInfo) -> sendPayment(payInfo, null, items, total))
                .build()
                .show(view.getActivityCompat().getSupportFragmentManager(), "PayDialogFragment");
    }

    /** Pays the total; a failed payment asks for the bill again (the screen's onCancel). */
    private void sendPayment(String payInfo, Card card, ArrayList<ResultInfo.TollItem> items, int total) {
        Bundle data = new Bundle();
        // The container is handed to PayTransactionTask in a Bundle under "POJO", which needs
        // TollContainerPOJO to be Serializable.
        data.putSerializable("POJO", tollContainer);
        ApiRequest apiRequest = new ApiRequest(context, RequestType.PARK_BILL_PAYMENT, new PayTransactionTask(context, card,
                String.valueOf(total), 136, false, null, new ArrayList<>(), data, new PaymentCallback3() {
            @Override
            public void onError(String msg) {
                view.hideLoading();
                view.onCancel();
            }

            @Override
            public void onSuccess() {
                view.hideLoading();
                view.onDone();
            }
        }));
        view.showLoading();
        apiRequest.addParam("CarPlaqueId", tollContainer.getDto().getId());
        apiRequest.addParam("TotalAmount", total);
        apiRequest.addParam("PayInfo", payInfo);
        // The list sent as Details is the one summed in pay, so it matches TotalAmount.
        apiRequest.addParam("Details", items);
        apiRequest.send();
    }
}
