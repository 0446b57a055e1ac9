/*
 * Callback contract for a billing view, adding loading, retry and result-list hooks, item
 * selection with BillData, BillingItem and text, and Context access.
 */
package com.github.io;


import android.content.Context;
import com.telnono.lib.mpl.d.model.BillingItem;

import java.util.ArrayList;

public interface BillingCallback2 extends BaseCallbacks {
    void showLoading();

    void onItemSelected2(BillData data, BillingItem item, String text);

    void onResultsLoaded(ArrayList<String> list);

    void setRetryVisible(boolean visible);

    void setLoading(boolean visible);

    Context getViewContext();
}
