/*
 * Callback that receives a chosen Card.
 */
package com.github.io;

import com.telnono.lib.mpl.d.model.Card;

public interface CardListener {
    void onCardSelected(Card card);
}
