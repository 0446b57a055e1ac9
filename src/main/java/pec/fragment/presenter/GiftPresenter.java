/*
 * Tracks which item the user has picked on the gift screen as a term number plus a list position,
 * where position 0 means nothing is picked.
 */
package pec.fragment.presenter;

import android.content.Context;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import support.ResourceTracker;

import pec.database.model.CharityListObject;
import pec.fragment.interfaces.FeedContract;

public class GiftPresenter {
    private FeedContract feedContract;
    private String selectedTermNo = "";
    private int selectedPosition = 0;
    public ArrayList<CharityListObject> vipList;


    public GiftPresenter(FeedContract feedContract) {
        this.feedContract = feedContract;
    }

    public void init() {
        feedContract.bindView();
        feedContract.setHeader();

    }


    public void closeSelection() {
        // Clears the pick to the same empty state as resetVipSelection.
        selectedPosition = 0;
        selectedTermNo = "";
    }

    public void setRepeatPurchaseRecycler() {

    }

    public void setTermNo(String term_No, int pos) {
        selectedPosition = pos;
        selectedTermNo = term_No;
    }

    public void showPayment() {
    }

    /**
     * Has the same effect as setTermNo, for a pick made through search.
     */
    public void setSelectionFromSearch(String vip, int position) {
        selectedPosition = position;
        selectedTermNo = vip;
    }

    public void resetVipSelection() {
        selectedTermNo = "";
        selectedPosition = 0;
    }


    public boolean validateSelection() {
        boolean temp = true;
        // Position 0 counts as no selection even when a term number is stored: setTermNo("12", 0)
        // still fails and shows choose_card_text as a toast, while setTermNo("12", 3) passes.
        if (selectedPosition == 0) {
            temp = false;
            Context appContext = feedContract.getAppContext();
            ResourceTracker.track(R.string.choose_card_text, "pec.fragment.presenter.GiftPresenter");
            feedContract.showToast(appContext.getString(R.string.choose_card_text));
        }
        return temp;
    }
}
