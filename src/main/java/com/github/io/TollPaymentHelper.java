/*
 * Handles toll debt for one car plaque held in a TollContainerPOJO: display, inquiry, plaque
 * update and payment. showPlaqueInfo draws the plaque and calls loadCarInfo only while no inquiry
 * result is cached. loadCarInfo stores the response, result id and token in fields. payToll sums
 * the chosen detail amounts and opens a payment dialog. Both of its callback paths reach
 * startCardPayment, which sends the token held in the field when the callback fires. Before any
 * inquiry completes, that token is still its initial value.
 */
package com.github.io;

import android.content.Context;
import android.os.Bundle;

import com.telnono.lib.mpl.co.model.PlaqueDto;
import com.telnono.lib.mpl.co.model.TollContainerPOJO;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class TollPaymentHelper {


    private     ResultView view;
    private     Context context;
    private     TollContainerPOJO tollContainer;
    private     String payToken = "";
    /**
     * Result id from the latest inquiry, also posted as a TollAmountHolder event.
     */
    private     int lastResultId;
    /**
     * Cached inquiry response. While null, showPlaqueInfo starts an inquiry.
     */
    private     TollResponse2 loadedInfo = null;

    public TollPaymentHelper(ResultView view, Context context, TollContainerPOJO tollContainer) {
        this.view = view;
        this.context = context;
        this.tollContainer = tollContainer;
    }

    private void loadCarInfo() {
        view.showLoading();
        // On a result, the data is cached and shown, the result id and token are kept, and the id
        // is posted through MainThreadDispatcher.
        ApiRequest apiRequest = new ApiRequest(view.getContext(), RequestType.TOLL_INQUIRY, new ErrorResponseListener(view.getContext(), new ResultCallback6<TollResponse2>() {
            @Override
            public void onStart() {

                view.hideLoading();

            }

            @Override
            public void onResult(ApiResponse<TollResponse2> resultIApiPart) {

                view.hideLoading();

                loadedInfo = resultIApiPart.data;

                view.showDetails(resultIApiPart.data);

                lastResultId = resultIApiPart.data.getResultId();
                payToken = resultIApiPart.data.getToken();

                MainThreadDispatcher.getInstance().post(new TollAmountHolder(lastResultId));
            }



        }));

        apiRequest.addParam("CarPlaqueId", tollContainer.getDto().getId());
        apiRequest.send();

    }

    public void updatePlaque(PlaqueDto dto, boolean isAutoPay) {

        view.showLoading();

        ApiRequest apiRequest = new ApiRequest(view.getContext(), RequestType.UPDATE_PLAQUE, new ErrorResponseListener(view.getContext(), new ResultCallback6<Object>() {

            @Override
            public void onStart() {

                view.hideLoading();

            }

            @Override
            public void onResult(ApiResponse<Object> resultIApiPart) {

                view.hideLoading();

                // The auto-pay flag is set on the dto and saved to the local plaque table only
                // after the server accepts the update. Loading is shown again before RefreshEvent
                // is posted, and nothing here hides it.
                dto.setAutoPay(isAutoPay);

                DaoRegistry.getInstance(view.getContext()).plaqueDao.update(dto);
                view.showLoading();
                MainThreadDispatcher.getInstance().post(new RefreshEvent());

            }


        }));

        // Every plaque part is sent with the new IsAutoPay value while the dto still holds its old
        // flag.
        apiRequest.addParam("Code", dto.getCode());
        apiRequest.addParam("LetterId", dto.getLetterId());
        apiRequest.addParam("Part1", dto.getPart1());
        apiRequest.addParam("Part2", dto.getPart2());
        apiRequest.addParam("ClassId", dto.getClassId());
        apiRequest.addParam("TypeId", dto.getType());
        apiRequest.addParam("Barcode", dto.getBarcode());
        apiRequest.addParam("Title", dto.getTitle());
        apiRequest.addParam("IsAutoPay", isAutoPay);
        apiRequest.addParam("Id", dto.getId());

        apiRequest.send();

    }

    public void payToll(ArrayList<TollResponse2.TollDetail> details) throws Exception {

        // The container's toll list is cleared before summing, even when the method returns early.
        this.tollContainer.setTollList(null);
        int amount = 0;

        for (TollResponse2.TollDetail detail : details) {

            // Each title is a comma-grouped amount: titles "12,000" and "3,500" sum to 15500. A
            // non-numeric title makes parseInt throw NumberFormatException out of payToll.
            amount += Integer.parseInt(detail.getTitle().replace(",", ""));

        }

        // A total of zero or less returns without logging or showing the dialog. An empty details
        // list gives 0.
        if (amount < 1) {
            return;
        }

        // The last event value joins Part1, LetterId, Part2 and Code with no separators.
        Analytics2.logEvent(
                view.getContext(),
                "tollpaymentselect",
                new AnalyticsEvent("131",
                        amount, tollContainer.getDto().getClassName(),
                        tollContainer.getDto().getClassId(),
                        tollContainer.getDto().getPart1() + "" + tollContainer.getDto().getLetterId()
                                + tollContainer.getDto().getPart2() + tollContainer.getDto().getCode()
                )
        );

        ArrayList<TransactionFields> fields = new ArrayList<>();
        fields.add(new TransactionFields(0, tollContainer.getDto().getTitle(), "", tollContainer.getDto(), 8));
        // A final copy, so the anonymous callback and the lambda can capture the total.
        final int finalAmount = amount;


        // Service id 130 is used here and again in the payment request.
        PayDialogFragment dialogFragment =
                new PayDialogFragment.PayDialogBuilder()
                        .setAmount((long) amount)
                        .setServiceId(130)
                        .setTitle("بدهی در سامانه آنی رو")
                        .setTransactions(fields)
                        .setPaymentCallback(new PaymentCallback() {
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

                                // The card path passes its card, and the result-listener path
                                // below passes null. Both read the payToken field at call time.
                                startCardPayment(payInfo, card, payToken, details, finalAmount);

                            }
                        }).setResultListener((payInfo, psPayInfo) ->
                                startCardPayment(payInfo, null, payToken, details, finalAmount)
                        ).build();


        dialogFragment.show(this.view.getActivityCompat().getSupportFragmentManager(), "PayDialogFragment");

    }

    /**
     * The payToken parameter shadows the field of the same name.
     */
    private void startCardPayment(String payInfo, Card card, String payToken, ArrayList<TollResponse2.TollDetail> details, int finalAmount) {

        ArrayList<TransactionFields> fields = new ArrayList<>();
        Bundle data = new Bundle();
        // The container travels to PayTransactionTask in a Bundle under "POJO", together with an
        // empty fields list.
        data.putSerializable("POJO", tollContainer);

        ApiRequest apiRequest = new ApiRequest(context, RequestType.TOLL_PAYMENT, new PayTransactionTask(context,
                card,
                String.valueOf(finalAmount),
                130,
                false,
                null,
                fields,
                data,
                new PaymentCallback3() {

                    @Override
                    public void onError(String msg) {
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess() {

                        view.hideLoading();
                    }
                }));

        // Loading is shown once the request is built, and both outcomes hide it.
        view.showLoading();

        apiRequest.addParam("CarPlaqueId", tollContainer.getDto().getId());
        apiRequest.addParam("TotalAmount", finalAmount);
        apiRequest.addParam("PayInfo", payInfo);
        apiRequest.addParam("Token", payToken);
        apiRequest.addParam("Details", details);

        apiRequest.send();

    }

    public void showPlaqueInfo() {

        String plaque = tollContainer.getDto().getPart2() + " ";

        // Letter names longer than 3 characters are cut to their first 2; names of 3 or fewer are
        // kept whole. The shown text is Part2, letter and Part1 separated by spaces, with Code
        // passed separately.
        if (tollContainer.getDto().getLetterName().length() > 3) {
            plaque += tollContainer.getDto().getLetterName().substring(0, 2);
        } else {
            plaque += tollContainer.getDto().getLetterName();
        }

        plaque += " " + tollContainer.getDto().getPart1();

        view.showPlaque(
                tollContainer.getDto().getCode(),
                plaque,
                tollContainer.getDto()
        );

        // Later calls only redraw once a result is cached. Calls made before a result arrives each
        // start another inquiry.
        if (loadedInfo == null) {
            loadCarInfo();
        }

    }

}
