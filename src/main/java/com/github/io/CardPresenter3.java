package com.github.io;

import android.content.Context;

import com.telnono.lib.mpl.d.model.BankBins;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

/**
 * Presenter for card-to-card transfers; every UI change goes through the given TransactionView.
 */
public class CardPresenter3 {
   TransactionView view;

   
   public CardPresenter3(TransactionView activity) {
      view = activity;

   }

   

   /**
    * Saves the destination card only while the view reports enabled, and passes true where
    * saveCardToStore passes false.
    */
   private void saveCardNumber(String cardNumber) {
      if (view.isEnabled()) {
         Card card = new Card();
         card.number = cardNumber;
         BankCardUtils.saveOrUpdateCard(view.getContext2(), card, true);
      }
   }

   /**
    * Returns an empty list, never null, when no active bins come back; each entry is the icon id
    * for one bin number.
    */
   private ArrayList<Integer> getBankBinIds() {
      ArrayList<Integer> bankBinIds = new ArrayList<>();
      ArrayList<BankBins> allBins = BankCardUtils.getTransferActiveBins(view.getContext2());

      if (allBins != null) {
         for (int i = 0; i < allBins.size(); i++) {
            bankBinIds.add(getBankBinId(allBins.get(i).number));
         }
      }

      return bankBinIds;
   }

   private int getBankBinId(String bankCardNumber) {
      return BankCardUtils.getBankIcon(view.getContext2(), bankCardNumber);
   }

   private void saveCardToStore(Context context, String cardNumber) {
      Card card = new Card();
      card.number = cardNumber;
      BankCardUtils.saveOrUpdateCard(context, card, false);
   }
   private void updateCardName(String name, String number) {
      if (view.isEnabled()) {

         DaoRegistry.getInstance(view.getContext2()).cardDao.updateCardNameByCardNumber(number, name, true);
      }
   }

   /**
    * onStart also hides loading, so the indicator shown here is cleared once the request starts.
    */
   public void requestCardTransfer(final String panSource, final String panDestination, final String amount, final String mobileNo) {
      view.showLoading();
      ApiRequest request = new ApiRequest(view.getContext2(), RequestType.CARD_TO_CARD_MOBILE, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ValueWrapper>() {
         @Override
         public void onStart() {
            view.hideLoading();
         }

         @Override
         public void onResult(ApiResponse<ValueWrapper> p9Data) {
            view.hideLoading();
            if (p9Data.data == null) {
               return;
            }

            view.showPayment(panSource, panDestination, amount, mobileNo, p9Data.data.value);
         }
      }));
      request.addParam("mobileNo", mobileNo);
      request.send();
   }

   public void submitCardTransfer(final Context context, final String panSource, final String panDestination, final String amount, final String mobileNo, final String verifyCode, final String cardOwnerToken) {

      // Only these three fields are checked; verifyCode and cardOwnerToken must also be non-null,
      // since isEmpty is called on them below.
      if (!panSource.isEmpty() && !panDestination.isEmpty() && !amount.isEmpty()
              && panSource.replace("-", "").length() >= 6
              && panDestination.replace("-", "").length() >= 6) {
         // Analytics gets the first six digits of each card with dashes removed; cards with fewer
         // than six digits are treated as invalid input above.
         AnalyticsEvent event = new AnalyticsEvent("101",
                 amount,
                 panSource.replace("-", "")
                         .substring(0, 6),
                 (panDestination.replace("-", "")
                         .substring(0, 6)));
         Analytics2.logEvent(view.getContext2(), "c2cinq", event);

         saveCardNumber(panDestination);
         view.showEmpty();
         view.refresh();
         view.showLoading();

         ApiRequest request = new ApiRequest(view.getContext2(), RequestType.CARD_TO_CARD_INQUIRY, new ErrorResponseListener(view.getContext2(), new ResultCallback6<CardOwner>() {
            @Override
            public void onStart() {

               view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<CardOwner> p4Data) {
               view.hideLoading();
               if (p4Data.data == null) {
                  return;
               }

               // If any of transferId, transferRef or transferKey is empty, no transfer is shown:
               // either confirmation is asked, or the source card is saved and the destination
               // owner name updated.
               if (p4Data.data.authUrl.isEmpty() ||
                       p4Data.data.authData.isEmpty() ||
                       p4Data.data.authToken.isEmpty()) {

                  if (p4Data.data.verifyRequired)
                     view.showSummary(p4Data.message, panSource, panDestination, amount);
                  else {

                     p4Data.data.sourcePan = BankCardUtils.stripSeparators(panSource);

                     saveCardToStore(context, panSource);

                     updateCardName(p4Data.data.ownerName, panDestination);

                     view.showItem(p4Data.data);
                  }

               } else { //show transfer
                  view.showTransfer(p4Data.message, panSource, p4Data.data.authUrl, p4Data.data.authToken, p4Data.data.authData);
               }


            }
         }));
         request.addParam("PanSource", panSource);
         // The source card is sent under both PanSource and Pan.
         request.addParam("Pan", panSource);
         request.addParam("PanDestination", panDestination);
         request.addParam("Amount", amount);
         request.addParam("MobileNo", mobileNo);
         // Optional fields are sent only when non-empty.
         if (!verifyCode.isEmpty()) {
            request.addParam("VerifyCode", verifyCode);
         }
         if (!cardOwnerToken.isEmpty()) {
            request.addParam("cardOwnerToken", cardOwnerToken);
         }

         request.send();
      } else
         ReceiptDialog.showMessage(context, "اطلاعات وارد شده صحیح نمی باشد");
   }

   public void reloadScreen() {
      view.clearItems();
      view.hideProgress();
      view.init();
      updateBankBins();
   }

   public void updateBankBins() {
      ArrayList<Integer> ids = getBankBinIds();
      view.showIds(ids);
   }
}
