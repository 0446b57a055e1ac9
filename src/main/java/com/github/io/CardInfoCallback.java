/*
 * Callback for a card-loading view: success, loaded card balances, failure, and the Context the
 * view runs in.
 */
package com.github.io;


import android.content.Context;
import java.util.ArrayList;

public interface CardInfoCallback extends BaseCallback {
    void onSuccess2();
    void onCardsLoaded(ArrayList<CardBalance> depositBeans);
    void onFailure();

    Context getViewContext();
}
