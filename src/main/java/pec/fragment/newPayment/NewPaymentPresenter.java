/*
 * Holds the payment screen's state and turns tab clicks into callbacks on the view.
 */
package pec.fragment.newPayment;

import android.content.Context;

import ir.quavilin.cynevik.R;

import pec.database.stats.TransactionType;

public class NewPaymentPresenter {
    NewPaymentView view;
    Context context;
    long amount = 0L;
    TransactionType transactionType;

    /**
     * view must be set before this is called; any id other than the two tab ids is ignored.
     */
    final void switchTab(int viewId) {
        switch (viewId) {
            case R.id.tab_layout_from_wallet:
                view.walletViewEnabled();
                break;
            case R.id.tab_layout_from_bankcard:
                view.bankCardViewEnabled();
                break;
        }
    }
}
