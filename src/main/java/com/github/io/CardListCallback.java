/*
 * Receives either a list of cards to show or an error message.
 */
package com.github.io;

import java.util.ArrayList;

public interface CardListCallback  extends BaseCallbacks {
    void showCards(ArrayList<ChildCard> cards);

    void showError7(String error);
}
