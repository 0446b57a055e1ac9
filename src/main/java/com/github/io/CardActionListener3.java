/*
 * Callback for a card choice, given either as a pan string or as a Card model, plus a disable
 * flag.
 */
package com.github.io;

import com.telnono.lib.mpl.d.model.Card;

public interface CardActionListener3 {
     void onSelect(String bankTitle, String pan, boolean disable);

     void onCardSelect(String bankTitle, Card card, boolean disable);
}
