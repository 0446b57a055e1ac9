package com.github.io;


import android.content.Context;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;

import java.util.ArrayList;

/**
 * Screen-side callbacks for a transaction flow, on top of BaseCallbacks.
 */
public interface TransactionCallback extends BaseCallbacks{

    void showMessage11(String message);
    void setProgress(int percent);
    void showError6(String errorMessage);
    void showTitle(String title);
    void onFinished();

    void showTransactionFields(ArrayList<TransactionFields> fieldList);

    Context getHostContext();

    /** The transaction's heading: its title, or its type when it has none. */
    void showHeader(String header);

    void showTime(String time);
}
