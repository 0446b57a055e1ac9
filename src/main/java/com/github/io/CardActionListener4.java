/*
 * Callback contract for card actions, answered through an ActionCallback, and field edits.
 */
package com.github.io;

import com.telnono.lib.mpl.d.model.Card;

public interface CardActionListener4 {
    void onCardAction(String action, Card card, ActionCallback callback);
    void onCardFieldChanged(String fieldKey, String value);
}
