/*
 * A callback for a bills load that reports start, finish and the loaded Bills.
 */
package com.github.io;

import com.telnono.lib.mpl.d.model.Bills;

public interface BillsCallback {
    void onStarted();

    void onFinished();

    void onBillsLoaded(Bills bills);
}
