/*
 * Callback contract that receives a list of Transaction5 items, plus BaseCallbacks.
 */
package com.github.io;

import java.util.ArrayList;

public interface CardListCallback2 extends BaseCallbacks {

    void onCardsReceived(ArrayList<Transaction5> cardList);
}
