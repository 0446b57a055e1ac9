/*
 * Lists the calls a tourism ticket screen accepts: loading and messages, a search hint and total
 * price, a location picker, the add-new control, the Irani and Kharej item groups, and two voucher
 * lists for travellers and escorts.
 */
package com.github.io;

import android.os.Bundle;
import java.util.ArrayList;

import android.content.Context;

/** The contract TourismLocationFragment fulfils for its callers. */
public interface TicketSelectionView {
    Context getContext2();
    void hideLoading();
    void showMessage(String msg);

    void showBottomSheet(Bundle bundle);
    void setSearchHint(String searchHint);
    void setTotalPrice(int totalPrice);
    void hideAddNew();
    void showLocationPicker(ArrayList<NamedItem> locations);
    void showAddNew();
    void hideItems();
    void hideKharejItems();
    void setTitleText(String name);
    void showCheckDialog(String checkDetail);
    void showKharejItems();
    void showIraniItems();
    void showFirstList(ArrayList<Voucher> traveler);
    void setSecondList(ArrayList<Voucher> escorts);

    void showLoading();
}
