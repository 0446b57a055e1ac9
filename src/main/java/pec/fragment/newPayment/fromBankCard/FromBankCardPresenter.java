/*
 * Holds the form state that FromBankCardFragment fills in and reads: the chosen card, its
 * formatted number, the typed fields and the view for errors.
 */
package pec.fragment.newPayment.fromBankCard;

import android.content.Context;

import ir.quavilin.cynevik.R;

import pec.core.tools.Util;
import pec.database.model.Card;

public class FromBankCardPresenter  {
    FromBankCardView view;
    Context context;
    String cvv2, expireMonth, expireYear, secondPass, pan;
    Card card;
    boolean expireStarred;
    String cardNumber = "", formattedCardNumber = "";

    /**
     * Creating one hides the keyboard and ignores any failure; isFilled reports a null or empty
     * value as a card number error.
     */
    final class If {
        If() {
            try {
                Util.UI.hideKeyboard(context);
            } catch (Exception ignore) {
            }
        }

        boolean isFilled(String checkData) {
            if (checkData == null || checkData.equals("")) {
                view.showingError(FromBankCardRequestFocusType.CARDNUMBER, R.string.dialog_text_empty);
                return false;
            }
            return true;
        }
    }
}
