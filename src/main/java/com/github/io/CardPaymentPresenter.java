/*
 * Requests a card balance from the server and reports it through a LoadingCallback view.
 * requestPayment shows loading and builds a CARD_BALANCE request whose ErrorResponseListener wraps
 * a ResultCallback6. It adds the amount, the deposit source and the stored mobile number, then
 * sends the request. The callback records the card locally and, on a non-null response, forwards
 * the balance fields to showPaymentResult, which logs an analytics event and fills the view's
 * summary. refresh resets the view and shows a configured message.
 */
package com.github.io;

import com.telnono.lib.mpl.d.interfaces.ConfigurationDAO;

import com.telnono.lib.mpl.d.model.Card;

public class CardPaymentPresenter {

    /**
     * Receives every UI update and also supplies the Context and activity used for requests,
     * storage and toasts.
     */
    LoadingCallback view;

    public CardPaymentPresenter(LoadingCallback view) {
        this.view = view;
    }

    public void requestPayment(String amount
                                    , Card card
                                    , final int depositFrom) {

        view.showLoading();

        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.CARD_BALANCE, new ErrorResponseListener(this.view.getContext2(), new ResultCallback6<BalanceItem>() {
            @Override
            public void onStart() {
                view.hideLoading();
                // Before any result arrives, stores only the card number, with blank expiry
                // fields, through insertCardIfMissing.
                Card card1 = new Card();
                card1.number = card.number;
                card1.ExpM = "";
                card1.ExpY = "";
                BankCardUtils.insertCardIfMissing(view.getContext2(), card1, false);
            }

            @Override
            public void onResult(ApiResponse<BalanceItem> response) {
                view.hideLoading();
                // A null response still records the bare card, then shows a fixed info toast and
                // returns before any field of response.data is read.
                if (response == null) {
                    Card card1 = new Card();
                    card1.number = card.number;
                    card1.ExpM = "";
                    card1.ExpY = "";
                    BankCardUtils.insertCardIfMissing(view.getContext2(), card1, false);
                    ToastHelper.show(view.getActivityCompat(), "پاسخی یافت نشد", AppConstants5.MessageType.INFO);
                    view.hideLoading();
                    return;
                }

                // On a response, the card is saved with "**" in both expiry fields and its
                // original name, through saveOrUpdateCard rather than the insert-only call used
                // above.
                Card card1 = new Card();
                card1.number = card.number;
                card1.ExpM = "**";
                card1.ExpY = "**";
                card1.name = card.name;
                BankCardUtils.saveOrUpdateCard(view.getContext2(), card1, false);

                view.setLoading(true);

                // Response fields are passed by position: amount, balanceDateTime cast to long,
                // score as text, urlTitle and url, then a fixed message and the card number.
                showPaymentResult(
                        response.data.amount,
                        (long) response.data.balanceDateTime,
                        String.valueOf(response.data.score),
                        response.data.urlTitle,
                        response.data.url,
                        "اعلام موجودی با موفقیت انجام شد.",
                        card.number
                );
            }
        }));

        // Parameters are added after the listener is attached and before send; the mobile number
        // is read from the stored configuration.
        request.addParam("PayInfo", amount);
        request.addParam("Desktop", depositFrom);

        ConfigurationDAO configurationDao = DaoRegistry.getInstance(view.getContext2()).configurationDao;

        request.addParam("MobileNo", configurationDao.get(PrefKeys.MOBILE));
        request.send();
    }

    /**
     * Hides progress and rebuilds the views before showing the configured balance web-service
     * message.
     */
    public void refresh() {

        view.hideProgress();
        view.setupViews();

        ConfigurationDAO configurationDao = DaoRegistry.getInstance(view.getContext2()).configurationDao;

        view.setMessage(configurationDao.get(PrefKeys.CONFIG_WEBSERVICE_BALANCE));


    }

    void showPaymentResult(String paymentId,
                                   long paymentDate,
                                   String amount,
                                   String receiptId,
                                   String deviceSerial,
                                   String message,
                                   String cardNumber) {

        // Strips dashes and keeps the first six characters, so 6037-9912-3456-7890 gives 603799; a
        // number shorter than six characters after stripping makes substring throw.
        Analytics2.logEvent(view.getContext2(), "balanceresconf",  new AnalyticsEvent("114", "0", cardNumber.replace("-","").substring(0, 6),""));

        // The date text joins the Persian date and the time of the same timestamp with a spaced
        // dash.
        view.showSummary(
                paymentId,
                DateUtils.formatPersianDate(paymentDate) + "  -  " + DateUtils.formatTime(paymentDate),
                amount,
                receiptId,
                deviceSerial,
                message);
    }

}
