package pec.fragment.newPayment.fromBankCard.SearchCardBank;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.regex.Pattern;

import pec.database.model.Card;

/**
 * The no-argument constructor assigns nothing. view must be set before onFilterReady runs, or it
 * throws.
 */
public class SearchBankCardPresenter {

   Context context;
   SearchBankCardView view;
   ArrayList<Card> allCards;
   String latestText;

   String tempCard;
   String digitValue;

   Handler mHandler;
   Pattern charPattern = Pattern.compile("[a-zA-Z]+");
   Pattern digitPattern = Pattern.compile("[0-9]+");

   SearchBankCardPresenter() {}

   private void onFilterReady(String _latestText) {
      view.filterIsReady(_latestText);
   }


   public String getTempCard() {
      return tempCard;
   }

   public ArrayList<Card> getAllCards() {
      return allCards;
   }
}
