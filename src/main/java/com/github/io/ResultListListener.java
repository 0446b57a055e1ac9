/*
 * Declares callbacks through which lists of SearchItem, or VehicleCatalog.VehicleType options,
 * reach an implementer, plus hooks to set a title view, hide loading and clear results. It has no
 * default methods, so implementers must supply every one.
 */
package com.github.io;

import android.widget.TextView;

import java.util.ArrayList;

public interface ResultListListener {

     void setTitleView(TextView titleTxt);
     void showDetails(ArrayList<? extends  SearchItem> items);
     void showList(ArrayList<? extends  SearchItem> items);
     void showOptions(ArrayList<VehicleCatalog.VehicleType> items);
     void hideLoading();
     void showTransactions(ArrayList<SearchItem> items);
     void showResults(ArrayList<SearchItem> items);
     void showItems(ArrayList<SearchItem> items);
     void onItemsLoaded(ArrayList<SearchItem> items);

    void clearResults();

    void onItemsUpdated(ArrayList<SearchItem> updatedItems);
}
