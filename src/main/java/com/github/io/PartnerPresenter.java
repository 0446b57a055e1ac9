/*
 * Presenter that stores a context and a PartnerListView in init, then drives that view.
 * refreshPartners shows loading and then a one-item list. saveState hands the view a new empty
 * Bundle.
 */
package com.github.io;

import android.content.Context;
import android.os.Bundle;

import com.telnono.lib.mpl.fr.pr.data.MockPartner;

import java.util.ArrayList;

public class PartnerPresenter {
  private PartnerListView view;
  private Context context;

  private ArrayList<MockPartner> createPartners() {
    ArrayList<MockPartner> mockPartners = new ArrayList<>();
    mockPartners.add(new MockPartner());
    return mockPartners;
  }

  /**
   * Must run first, because saveState and refreshPartners both call methods on view.
   */
  void init(Context context, PartnerListView view) {
    this.view = view;
    this.context = context;
  }

  void saveState() {
    Bundle bundle = new Bundle();
    view.onResultReceived(bundle);
  }

  void refreshPartners() {
    view.showLoading();
    view.showPartners(createPartners());
  }
}
