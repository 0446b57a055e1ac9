package com.github.io;

import android.os.Bundle;
import java.util.ArrayList;

/** The contract ConfirmInformationFragment fulfils for its callers. */
public interface ConfirmView {
    void showProgress();
    void hideProgress();

    void onMessage(String t);
    void showPlaces(ArrayList<Voucher> visitedPlaces);
    void openNextScreen(Bundle bundle);
    void onContinue();
    void onCancel();
    void openFragment(BaseFragment fragment);
}
