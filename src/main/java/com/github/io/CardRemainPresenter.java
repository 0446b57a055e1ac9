/*
 * Runs the card balance inquiry. start sets up the screen and shows the configured balance notice,
 * and submit sends the card data the view builds. Only a status-0 reply with data is acted on: the
 * card is saved locally and the balance dialog opens. Any other reply returns without changes
 * here.
 */
package com.github.io;

import com.telnono.lib.mpl.d.model.Card;

/**
 * CardRemainFragment's presenter: the card balance inquiry (CARD_BALANCE, service 114). The sealed card
 * info comes from the screen (buildRequest); a balance reply saves the card with the stored-expiry
 * mark "**" and shows the balance, its time, the score and the optional link in the result dialog.
 */
public class CardRemainPresenter {

    private final CardRemainView view;

    public CardRemainPresenter(CardRemainView view) {
        this.view = view;
    }

    public void start() {
        view.hideProgress();
        view.init();
        view.setMessage(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.CONFIG_WEBSERVICE_BALANCE));
    }

    /**
     * card supplies only the number and name to save. The request itself carries
     * view.buildRequest(), and transactionType is sent under the Desktop key.
     */
    public void submit(final Card card, int transactionType) {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.CARD_BALANCE, new ErrorResponseListener(view.getContext2(), new ResultCallback6<BalanceItem>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<BalanceItem> response) {
                view.hideLoading();
                if (response.status != 0 || response.data == null)
                    return;
                Card saved = new Card();
                saved.number = card.number;
                // Expiry month and year are both stored as "**", so the saved card keeps no real
                // expiry.
                saved.ExpM = "**";
                saved.ExpY = "**";
                saved.name = card.name;
                BankCardUtils.saveOrUpdateCard(view.getContext2(), saved, false);

                // A missing balance time becomes 0, which is then formatted like any other
                // timestamp. The date and time are joined with "  -  ".
                long time = response.data.balanceDateTime == null ? 0 : response.data.balanceDateTime;
                view.showTransactionDialog(
                        response.data.amount,
                        DateUtils.formatPersianDate(time) + "  -  " + DateUtils.formatTime(time),
                        String.valueOf(response.data.score),
                        response.data.urlTitle,
                        response.data.url,
                        response.message);
            }
        }));
        request.addParam("PayInfo", view.buildRequest());
        request.addParam("Desktop", transactionType);
        request.addParam("MobileNo", DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MOBILE));
        request.send();
    }
}
