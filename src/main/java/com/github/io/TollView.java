package com.github.io;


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

    AppCompatActivity getHostActivity();

    Context getViewContext();

    void showLoading();
}
