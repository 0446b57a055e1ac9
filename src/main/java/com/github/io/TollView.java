/*
 * Lists what a toll screen must offer its presenter: loading and messages, source and destination
 * city pickers, the toll option list with its details and total, the submit button, reloading, and
 * opening a detail screen with a Bundle. getContext and getViewContext are separate members, so an
 * implementer must supply both.
 */
package com.github.io;

import android.os.Bundle;


import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;
import com.telnono.lib.mpl.co.model.TollContainerPOJO;
import java.util.ArrayList;

/** The contract GatePlaqueFragment, TollPaymentFragment fulfils for its callers. */
public interface TollView {
    void hideLoading();
    TollContainerPOJO getTollContainer();
    Context getContext();
    void showTollItems(ArrayList<TollResponse.TollItem.TollOption> items);

    void resetTotalPrice();
    void showEmptyMessage(String message);

    void showSourceCityPicker(ArrayList<NamedItem> cities);
    void showDestCityPicker(ArrayList<NamedItem> cities);

    void setSourceCity(String title);
    void setDestCity(String title);
    void resetDestCity();
    void showTollDetails();
    void hideTollDetails();
    void refreshTollItems();
    void showCheckMessage(String message);
    void showSubmitButton();
    void openDetailScreen(Bundle bundle);
    void reloadData();
    AppCompatActivity getHostActivity();

    Context getViewContext();

    void showLoading();
}
