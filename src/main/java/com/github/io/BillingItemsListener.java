/*
 * Callback contract for a view that shows billing items, or an empty state or loading indicator
 * instead, and exposes its host activity and context.
 */
package com.github.io;



import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import com.telnono.lib.mpl.d.model.BillingItem;

import java.util.ArrayList;

public interface BillingItemsListener extends BaseCallbacks {
    void showBillingItems(ArrayList<BillingItem> items);

    void showEmptyState();

    AppCompatActivity getHostActivity();

    Context getViewContext();

    void showLoading();
}
