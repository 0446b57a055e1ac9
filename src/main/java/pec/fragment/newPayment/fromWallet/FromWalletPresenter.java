package pec.fragment.newPayment.fromWallet;

import android.content.Context;

import pec.core.model.old.CardClass;
import pec.core.tools.CurrencyUtil;

class FromWalletPresenter {

   private int cashableWalletBalanceValue = 79000;
   private int totalBalanceSelectedCard = 0;
   int cashCardBalanceValue = 25000;
   int giftCardBalanceValue = 34000;
   int taxiCardBalanceValue = 20000;
   long amount = 50000;

   FromWalletView view;
   Context        context;

   final void refresh() {
      view.clearView();

      view.closeStuff();

      String cashableBalance = convert(cashableWalletBalanceValue);
      view.updateCashableBalance(cashableBalance);

      // The selected total is redrawn without being reset, so earlier checks survive a refresh.
      view.updateTotalBalanceSelecetedCard(convert(totalBalanceSelectedCard));

      String serialNumber = "5041721069471200";
      int bankLogo = CardClass.getBnakLogo(context, serialNumber);

      view.updateCashCardItems(convert(cashCardBalanceValue), bankLogo);
      view.updateGiftCardItems(convert(giftCardBalanceValue), bankLogo);
      view.updateTaxiCardItems(convert(taxiCardBalanceValue), bankLogo);

      totalBalanceSelecetedCardIsReady();

   }

   /**
    * The caller must pass the same value when it checks and unchecks a card. An unchecked card
    * with no matching check drives the total negative.
    */
   void calculate(boolean checked, int value) {

      if (checked) {
         totalBalanceSelectedCard += value;
      } else {
         totalBalanceSelectedCard -= value;
      }
   }

   void totalBalanceSelecetedCardIsReady() {
      // With amount 50000, cash 25000 plus gift 34000 gives 59000 and hides the error. Cash plus
      // taxi gives 45000 and shows it.
      if (totalBalanceSelectedCard < amount)
         view.showValidationErrorState();
      else view.hiddenValidationErrorState();

      view.updateTotalBalanceSelecetedCard(convert(totalBalanceSelectedCard));

   }

   private String convert(int value) {
      return CurrencyUtil.priceWithCurrency(value, true);
   }

}
