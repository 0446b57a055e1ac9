/*
 * Declares the view operations the presenter drives. CharityNewFragment overrides most of them, so
 * getAppContext, showLoading, hideLoading, showToast and finish must come from its BaseFragment
 * parent.
 */
package pec.fragment.view.charity;

import android.content.Context;

import java.util.ArrayList;

import pec.database.model.Purchase;

/**
 * Interface to communicate between the presenter and the fragment
 */
public interface CharityNewFragmentnterface {
    void bindView();

    void setHeader();

    void showSelectedCharity();

    void hideSelectedCharity();

    void showRepeatPurchases(ArrayList<Purchase> purchases);

    void checkBundle();

    void showPrice();

    void showPayButton();

    /**
     * Returns the amount as numeric text rather than the raw field contents.
     */
    String getPrice();

    void setPrice(String price);

    void setSelectedCharityTitle(String title);

    Context getAppContext();

    void hideRepeatRecycler();

    void showRepeatRecycler();

    void hideLoading();

    void showLoading();

    void showToast(String message);

    void finish();
}
