package pec.fragment.view.kaspian;

import android.view.View;

import pec.core.tools.Util;

/**
 * btn2 opens the deposit statement search. Each tap builds a new fragment.
 */
final class KaspianDepositOperationFragment_1 implements View.OnClickListener {
    private KaspianDepositOperationFragment fragment;

    KaspianDepositOperationFragment_1(KaspianDepositOperationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Util.Fragments.addFragment(this.fragment.getAppContext(), new KaspianDepositStatementFragment());
    }
}
