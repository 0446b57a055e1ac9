/*
 * Runs the card-to-card transfer flow for a CardToCardView2. submitTransfer checks the card
 * numbers and amount, logs an analytics event and sends a card-owner inquiry. Based on the reply,
 * it opens an external auth link, asks the user to confirm the owner, or saves the source card and
 * shows the card info. submitMobile asks for a verification code and passes the returned token to
 * the view. submitTransfer takes optional verifyCode and cardOwnerToken values. showBankBins turns
 * the active transfer bins into bank icon ids for the view.
 */
package com.github.io;

import android.content.Context;

import com.telnono.lib.mpl.d.model.BankBins;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class CardTransferPresenter2 {
    CardToCardView2 view;

    public CardTransferPresenter2(CardToCardView2 view) {
        this.view = view;
    }

    /**
     * Shows help, hides progress, then re-initialises the view, in that order.
     */
    public void reload() {
        view.showHelp();
        view.hideProgress();
        view.init();
    }

    public void showBankBins() {
        ArrayList<Integer> arrayList = getBinIds();
        view.setBinIds(arrayList);
    }

    private ArrayList<Integer> getBinIds() {
        ArrayList<Integer> arrayList = new ArrayList<>();
        // A null bin list gives an empty result instead of an error. Each bin's number is mapped
        // to the icon resource returned by getBankIcon.
        ArrayList<BankBins> activeBins = BankCardUtils.getTransferActiveBins(view.getAppContext());
        if (activeBins != null) {
            for (int i = 0; i < activeBins.size(); i++) {
                arrayList.add(Integer.valueOf(getBinId(activeBins.get(i).number)));
            }
        }
        return arrayList;
    }

    private int getBinId(String pan) {
        return BankCardUtils.getBankIcon(this.view.getAppContext(), pan);
    }

    private void saveCard(Context context, String pan) {
        Card card = new Card();
        card.number = pan;
        BankCardUtils.saveOrUpdateCard(context, card, false);
    }

    public void submitTransfer(Context context, String panSource, String panDestination, String amount, String mobileNo, String verifyCode, String cardOwnerToken) {
        // Rejects the request when any required field is empty or a card has fewer than six digits
        // once dashes are removed. For example, "12-34" becomes "1234" and fails.
        if (panSource.isEmpty() || panDestination.isEmpty() || amount.isEmpty()
                || panSource.replace("-", "").length() < 6 || panDestination.replace("-", "").length() < 6) {
            ToastHelper.show(this.view.getActivityCompat(), "اطلاعات وارد شده صحیح نمی باشد", AppConstants5.MessageType.ERROR);
            return;
        }
        // Logs the first six digits of each card with dashes removed, so "1234-5678-…" gives
        // "123456". Numbers with fewer than six digits are rejected above.
        Analytics2.logEvent(this.view.getAppContext(), "c2cinq", new AnalyticsEvent("101", amount, panSource.replace("-", "").substring(0, 6), panDestination.replace("-", "").substring(0, 6)));

        // The form is cleared before the request is sent, so the values live on only in the
        // parameters and callback captures.
        this.view.clearInputs();
        this.view.hideKeyboard();
        this.view.showLoading();
        ApiRequest request = new ApiRequest(this.view.getAppContext(), RequestType.CARD_OWNER_INQUIRY, new ErrorResponseListener(this.view.getAppContext(), new ResultCallback6<CardOwner>() {
            @Override
            public void onStart() {
                CardTransferPresenter2.this.view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<CardOwner> responseWrapper) {
                CardTransferPresenter2.this.view.hideLoading();
                // All three auth fields must be non-empty to open the link dialog. Otherwise
                // verifyRequired decides between owner confirmation and finishing straight away.
                if (!responseWrapper.data.authUrl.isEmpty() && !responseWrapper.data.authData.isEmpty() && !responseWrapper.data.authToken.isEmpty()) {
                    CardTransferPresenter2.this.view.showChromeLinkDialog(responseWrapper.message, panSource, responseWrapper.data.authUrl, responseWrapper.data.authToken, responseWrapper.data.authData);
                } else {
                    if (responseWrapper.data.verifyRequired) {
                        CardTransferPresenter2.this.view.showOwnerConfirmation(responseWrapper.message, panSource, panDestination, amount);
                        return;
                    }
                    // Only in the finished case is the source number stored on the result without
                    // separators, and the card saved locally, before the info is shown.
                    responseWrapper.data.sourcePan = BankCardUtils.stripSeparators(panSource);
                    saveCard(context, panSource);
                    CardTransferPresenter2.this.view.showCardInfo(responseWrapper.data);
                }
            }
        }));
        // The source card is sent under both "PanSource" and "Pan".
        request.addParam("PanSource", panSource);
        request.addParam("Pan", panSource);
        request.addParam("PanDestination", panDestination);
        request.addParam("Amount", amount);
        request.addParam("MobileNo", mobileNo);

        // verifyCode and cardOwnerToken must be non-null, since isEmpty is called on them, and
        // each is sent only when it holds text.
        if (!verifyCode.isEmpty()) {
            request.addParam("VerifyCode", verifyCode);
        }
        if (!cardOwnerToken.isEmpty()) {
            request.addParam("cardOwnerToken", cardOwnerToken);
        }
        request.send();
    }

    public void submitMobile(String panSource, String panDestination, String amount, String mobileNo) {
        this.view.showLoading();
        ApiRequest getCardOwner = new ApiRequest(this.view.getAppContext(), RequestType.MOBILE_VERIFY_CODE, new ErrorResponseListener(this.view.getAppContext(), new ResultCallback6<TokenResponse>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<TokenResponse> responseWrapper) {
                view.hideLoading();
                // The token from the reply is handed on together with the transfer details so the
                // view can continue with code confirmation.
                view.showCodeConfirmation(panSource, panDestination, amount, mobileNo, responseWrapper.data.token);
            }

        }));
        getCardOwner.addParam("mobileNo", mobileNo);
        getCardOwner.send();
    }
}
