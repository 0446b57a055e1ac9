/*
 * Callbacks of a card list screen: card slider visibility and home layout pages, and loading and
 * refresh. It also covers loading cards, updating a balance by list position, and access to the
 * host intent. Navigation goes to the default, selected-card and block-card pages.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.utility.home_layout.HomeLayout_Page;
import android.content.Intent;
import java.util.ArrayList;

/** The contract CardsFragment fulfils for its callers. */
public interface CardsList {

    void hideCardSlider();
    void onRefresh();
    void showHomeData(ArrayList<HomeLayout_Page> list);
    void openSelectedCard();
    void setupViews();
    void openDefaultPage();
    void onCardsLoaded(ArrayList<CardBalance> list);
    Intent getHostIntent();
    void showLoading();
    void setHostIntent(Intent intent);
    int getListHeight();
    void openBlockCard();
    void sendCards();
    void updateBalance(long n, int n2);
    void reloadCards();
    void showCardSlider();
    void onCardAction(String s, int n);
}
