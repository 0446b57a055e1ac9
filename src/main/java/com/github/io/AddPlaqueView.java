package com.github.io;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * The contract AddPlaqueFragment fulfils for AddPlaquePresenter. The part getters return the raw
 * text of the plate fields, which the presenter checks.
 */
public interface AddPlaqueView extends BaseCallbacks {
    void showLoading();

    void toggleSwitch();

    String getFirstPart();

    String getSecondPart();

    String getThirdPart();

    void openPaymentScreen(Bundle bundle);

    void onItemsLoaded(ArrayList<NamedItem> letters);

    void onOptionsLoaded(ArrayList<VehicleCatalog.VehicleType> types);

    void showPlateDetails(VehicleCatalog catalog);

    void showInfoMessage(String infoMessage);

    void showDialogMessage(String dialogMessage);

    void dismiss();
}
