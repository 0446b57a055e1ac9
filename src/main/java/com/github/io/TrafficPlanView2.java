/*
 * Callback contract a presenter uses to drive a screen: read and set form fields such as national
 * code, plate number and plan values, show lists of plan types, plate characters and purchases,
 * and toggle progress, retry, empty, dialog and confirm states.
 */
package com.github.io;

import com.telnono.lib.mpl.d.model.Purchase;
import com.telnono.lib.mpl.d.model.TrafficPlanNumberPlateChars;
import com.telnono.lib.mpl.d.model.TrafficPlanTypes;

import java.util.ArrayList;

public interface TrafficPlanView2 extends BaseCallback {
    void clearSelection();

    String getNationalCode();

    String getPlanTitle();

    String getPlateNumber();

    void hideDialog();

    /**
     * The numbered empty-state defaults only forward to showEmptyState and hideEmptyState,
     * declared at the end, so implementers supply those two.
     */
    default void hideEmptyState7() {
        hideEmptyState();
    }

    void hideProgress7();

    void navigateBack();

    void resetForm();

    void setNationalCode(String str);

    void setPageIndex(int i);

    void setPlanCode(String str);

    void setPlanTitle(String str);

    void setPlanType(String str);

    void setPlateNumber(String str);

    void setSelectedPosition(int i);

    void showConfirm();

    default void showEmptyState7() {
        showEmptyState();
    }

    void showMessage14(String str);

    void showNumberPlateChars(ArrayList<TrafficPlanNumberPlateChars> arrayList);

    void showPlanList();

    void showProgress8();

    void showPurchases(ArrayList<Purchase> arrayList);

    void showRetry();

    void showTrafficPlanTypes(ArrayList<TrafficPlanTypes> arrayList);

    void updateNumberPlateChars(ArrayList<TrafficPlanNumberPlateChars> arrayList);

    void showEmptyState();
    void hideEmptyState();
}
