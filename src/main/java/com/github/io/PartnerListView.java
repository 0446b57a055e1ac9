/*
 * Declares view callbacks: show and hide loading, display MockPartner items, and take a result
 * Bundle.
 */
package com.github.io;

import android.os.Bundle;

import com.telnono.lib.mpl.fr.pr.data.MockPartner;

import java.util.ArrayList;

public interface PartnerListView {
    void showLoading();

    void hideLoading();

    void showPartners(ArrayList<MockPartner> partners);

    void onResultReceived(Bundle bundle);

    void hideLoading13();
}
