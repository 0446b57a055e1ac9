/*
 * Shows wallet and card balances for paying an amount and tracks how much the selected cards'
 * balances cover. loadBalances resets the view, formats each balance with CurrencyUtil, and ends
 * by checking the selected total against amount. calculate changes selectedTotal when a card is
 * checked or unchecked; refreshSelectedTotal must be called afterwards to update the shown total
 * and the error state.
 */
package pec.fragment.newPayment.fromWallet;

import android.content.Context;

import pec.core.model.old.CardClass;
import pec.core.tools.CurrencyUtil;

class FromWalletPresenter {

   private int cashableWalletBalanceValue = 79000;
   int selectedTotal = 0;
   int cashCardBalance = 25000;
   int giftCardBalance = 34000;
   int taxiCardBalance = 20000;
   long amount = 50000;
   long paymentId;

   FromWalletView view;
   Context        context;

   final void loadBalances() {
      view.clearView();

      view.closeStuff();

      String cashableBalance = convert(cashableWalletBalanceValue);
      view.updateCashableBalance(cashableBalance);

      view.updateTotalBalanceSelecetedCard(convert(selectedTotal));

      String serialNumber = "5041721069471200";
      int bankLogo = CardClass.getBnakLogo(context, serialNumber);

      view.updateCashCardItems(convert(cashCardBalance), bankLogo);
      view.updateGiftCardItems(convert(giftCardBalance), bankLogo);
      view.updateTaxiCardItems(convert(taxiCardBalance), bankLogo);

      refreshSelectedTotal();

   }

   void calculate(boolean checked, int value) {

      if (checked) {
         selectedTotal += value;
      } else {
         selectedTotal -= value;
      }
   }

   void refreshSelectedTotal() {
      // With amount 50000, checking the 25000 cash card alone leaves 25000 and shows the error.
      // Adding the 34000 gift card makes 59000 and hides it. An exact match also hides the error.
      if (selectedTotal < amount)
         view.showValidationErrorState();
      else view.hiddenValidationErrorState();

      view.updateTotalBalanceSelecetedCard(convert(selectedTotal));

   }

   private String convert(int value) {
      return CurrencyUtil.priceWithCurrency(value, true);
   }

}
