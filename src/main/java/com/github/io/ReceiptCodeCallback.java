/*
 * Reacts to the confirm-code request that ReceiptPrimaryCodeFragment sends, without reading the
 * response body. onResult takes the values to save from the fragment's package-private fields,
 * then hands navigation to FragmentNavigator with the list screen as the action to run once back
 * at HomeFragment.
 */
package com.github.io;

import com.telnono.lib.mpl.d.Dao;
import com.telnono.lib.mpl.d.stats.Preferenses;

/**
 * Runs after the code is confirmed. It stores the receipt login details, then returns to
 * HomeFragment and opens ReceiptMerchantFragment.
 */
class ReceiptCodeCallback implements ResultCallback6<Object> {

    private final ReceiptPrimaryCodeFragment fragment;

    public ReceiptCodeCallback(ReceiptPrimaryCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.hideLoading();
    }

    @Override
    public void onResult(ApiResponse<Object> response) {
        fragment.hideLoading();

        // String.valueOf turns the Long into text and gives "null" if newInstance never set it.
        Dao.getInstance(fragment.getContext2()).Preferences.setString(Preferenses.ReceiptPhoneNumber, String.valueOf(fragment.mobileNumber));
        Dao.getInstance(fragment.getContext2()).Preferences.setString(Preferenses.ReceiptNationalCode, fragment.nationalCode);
        Dao.getInstance(fragment.getContext2()).Preferences.setString(Preferenses.ReceiptLogin, Preferenses.ReceiptTypeMerchant);

        FragmentNavigator.popBackStackUntil(fragment.getContext(),
                HomeFragment.class,
                () -> FragmentNavigator.showFragment(fragment.getContext(), ReceiptListFragment.newInstance()));
    }
}
