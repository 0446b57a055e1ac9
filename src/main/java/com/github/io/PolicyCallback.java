/*
 * Callbacks, extending BaseCallbacks, that hand results to a UI: a receipt for an IBAN owner
 * lookup, contact, account and transaction lists, progress, and dismissal.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.KaspianIbanOwnerModel;
import java.util.ArrayList;

public interface PolicyCallback  extends BaseCallbacks{
    void showReceipt(KaspianIbanOwnerModel response, String loginNo, String bid, String bankName, String pin);

    /** The session has expired: the login page. */
    void showProgress5();

    void showContacts(ArrayList<SourceItem> response);

    void dismiss();

    void showAccounts(ArrayList<String> messages);

    void showTransactions(ArrayList<Deposit> response);
}
