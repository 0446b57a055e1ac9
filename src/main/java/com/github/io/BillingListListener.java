/*
 * Callback that receives a loaded list of billing items, or notice that billing was cleared.
 */
package com.github.io;

import com.telnono.lib.mpl.d.model.BillingItem;

import java.util.ArrayList;

public interface BillingListListener extends BaseCallback {
      void onBillingItemsLoaded(ArrayList<BillingItem> arrayList);

      void onBillingCleared();
}
