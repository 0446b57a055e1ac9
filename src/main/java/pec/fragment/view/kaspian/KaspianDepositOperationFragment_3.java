package pec.fragment.view.kaspian;

import android.view.View;

import pec.core.tools.Util;

/**
 * btn1 opens the balance screen. Each tap builds a new fragment.
 */
final class KaspianDepositOperationFragment_3 implements View.OnClickListener {
    private KaspianDepositOperationFragment fragment;

    KaspianDepositOperationFragment_3(KaspianDepositOperationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Util.Fragments.addFragment(this.fragment.getAppContext(), new KaspianDepositBalanceFragment());
    }
}
