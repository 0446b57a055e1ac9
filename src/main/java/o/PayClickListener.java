package o;

import android.view.View;

import pec.fragment.newPayment.fromWallet.FromWalletFragment;

/**
 * Click listener of the wallet tab's pay button; the tab has no payment of its own yet, so it
 * hands the click to FromWalletFragment.noop.
 */
public class PayClickListener implements View.OnClickListener {

    private final FromWalletFragment fragment;

    public PayClickListener(FromWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FromWalletFragment.noop();
    }
}
