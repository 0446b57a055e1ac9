/*
 * Declares the callbacks a transfer screen implements on top of BaseCallback. Through them,
 * another object can hand it account lists, contact suggestions, transaction lists and a finished
 * transfer's receipt details.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.KaspianIbanOwnerModel;
import java.util.ArrayList;

public interface TransferCallback extends BaseCallback {
    void showReceipt(KaspianIbanOwnerModel transferRequest, String recipientName, String trackingNumber,
                     String transferTimestamp, String panKey);

    void showProgress5();

    void showContacts(ArrayList<SourceItem> detailArrayList);

    void dismiss();

    void showAccounts(ArrayList<String> accounts);

    void showTransactions(ArrayList<Deposit> transactions);
}
