/*
 * Lets the plaque editing logic call back into its screen for a context and activity, loading and
 * switch state, field filling, and display of loaded vehicle catalog data.
 */
package com.github.io;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/** The contract PlaqueEditFragment fulfils for its callers (PlaqueManager). */
public interface PlaqueEditView {
    Context getContext2();
    AppCompatActivity getActivityCompat();
    void hideLoading();
    void toggleSwitch();
    void populateFields();
    void showCode(VehicleCatalog vehicleCatalog);
    void onItemsLoaded(ArrayList<VehicleCatalog.VehicleType> groups);

    void showLoading();

    void onSuccess();
}
