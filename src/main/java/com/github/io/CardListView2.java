/*
 * Callbacks a card and IBAN list screen implements: showing cards, IBANs, saved IBANs and
 * messages, reporting the item count and selection, toggling the loading state, and giving
 * presenters its host activity and context.
 */
package com.github.io;



import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.Iban;

import java.util.ArrayList;

public interface CardListView2 extends BaseCallbacks {
    void showCards(ArrayList<Card> cards);
    void showIbans(ArrayList<Iban> ibans);
    /** The destination's owner, from the IBAN transfer inquiry. */
    void showError(CardOwner cardOwner);

    void showSavedIbans(ArrayList<Iban> appIbans);
    void showMessage12(String message);
    int getCount();
    void showSelectedIds(ArrayList<Integer> selectedList);
    void showLoading();
    boolean hasItems();
    void clearSelection();
    void hideLoading9();

    AppCompatActivity getHostActivity();

    Context getViewContext();
}
