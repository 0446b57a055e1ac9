/*
 * Broadcast receiver that reads a request id from the incoming intent and loads the matching
 * purchase through the DAO registry. The id and the purchase are kept in package-visible fields.
 */
package com.github.io;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telnono.lib.mpl.d.model.Purchase;

public class PurchaseReceiver extends BroadcastReceiver {

    Purchase purchase;
    int requestId;

    @Override
    public void onReceive(Context context, Intent intent) {
        loadPurchase(intent, context);
        clear();
    }

    private void loadPurchase(Intent intent, Context context) {
        // The "requestCode" extra must be a decimal string. It is shifted down by 10000, so
        // "10042" gives id 42. Integer.valueOf throws NumberFormatException if the extra is absent
        // or not numeric.
        requestId = Integer.valueOf(intent.getStringExtra("requestCode")) - 10000;
        purchase = DaoRegistry.getInstance(context).purchaseDao.getById(requestId);
    }

    private void clear() {
    }
}
