package com.github.io;

import android.content.Context;
import android.os.Bundle;

import com.telnono.lib.mpl.co.model.PlaqueDto;
import com.telnono.lib.mpl.co.model.TollContainerPOJO;

import java.util.ArrayList;

/**
 * What SelectPlaquePresenter drives on a plaque list screen (SelectPlaqueFragment,
 * PlaqueManagementFragment, the PlaqueListFragment dialog): the list, progress and messages, and
 * the screen each vehicle service opens for the chosen plaque. The last-purchase row and the
 * confirm screen exist only on some of them.
 */
public interface SelectPlaqueView {

    Context getContext2();

    void showProgress();

    void hideProgress();

    void showMessage(String message);

    void showPlaques(ArrayList<PlaqueDto> plaques);

    void openAddPlaque(Bundle bundle);

    void openCarBill(Bundle bundle);

    void openTollPayment(Bundle bundle);

    void openCarMulct(PlaqueDto plaque);

    void openCardPayment(String pan);

    void openPlaquePayment(TollContainerPOJO pojo);

    void openPlaqueWebView(TollContainerPOJO pojo);

    void openTrafficPlan(TollContainerPOJO pojo);

    void openParkBill(TollContainerPOJO pojo);

    default void reloadPlaques() {
    }

    default void showPlaqueConfirm(Bundle bundle) {
    }

    default void showLastPurchase() {
    }

    default void hideLastPurchase() {
    }

    default void setLatestBuyValue(String buyValue) {
    }
}
