/*
 * Lists the calls a confirm screen must answer: showing and hiding progress, a message, the
 * visited places as Vouchers, and moving on, either to a next screen built from a Bundle or to a
 * given BaseFragment, or through continue or cancel.
 */
package com.github.io;

import android.os.Bundle;

import java.util.ArrayList;

/** The contract ConfirmInformationFragment fulfils for its callers (PaymentHelper2). */
public interface ConfirmView {
    void showProgress();
    void hideProgress();
    void onMessage(String message);
    void showPlaces(ArrayList<Voucher> visitedPlaces);
    void openNextScreen(Bundle bundle);
    void onContinue();
    void onCancel();
    void openFragment(BaseFragment fragment);
}
