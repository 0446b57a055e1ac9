/*
 * View callbacks for showing a cheque's transfer request or its empty state.
 */
package com.github.io;

public interface ChequeDetailsView extends BaseCallbacks {

    void showEmpty();

    void showItem(TransferRequest transferRequest);

    void hideLoading2();
}
