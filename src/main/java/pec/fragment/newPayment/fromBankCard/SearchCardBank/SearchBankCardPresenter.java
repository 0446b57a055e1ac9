/*
 * Holds bank-card search state and passes finished filter text on to the view. The package-private
 * constructor sets nothing, so view must be assigned before onFilterReady is called. getTempCard
 * and getAllCards return null until cardNumber and cards are set.
 */
package pec.fragment.newPayment.fromBankCard.SearchCardBank;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.regex.Pattern;

import pec.database.model.Card;

public class SearchBankCardPresenter {

   Context context;
   SearchBankCardView view;
   ArrayList<Card> cards;
   String query;

   String cardNumber;
   String extractedNumber;

   Handler handler;
   Pattern invalidPattern = Pattern.compile("[a-zA-Z]+");
   Pattern cardPattern = Pattern.compile("[0-9]+");

   SearchBankCardPresenter() {}

   public void onFilterReady(String _latestText) {
      view.filterIsReady(_latestText);
   }


   public String getTempCard() {
      return cardNumber;
   }

   public ArrayList<Card> getAllCards() {
      return cards;
   }
}
