package pec.fragment.view.kaspian;

import android.view.View;

import pec.core.tools.Util;

/**
 * btn3 opens the Paya transfer screen. Each tap builds a new fragment.
 */
final class KaspianDepositOperationFragment_5 implements View.OnClickListener {
    private KaspianDepositOperationFragment fragment;

    KaspianDepositOperationFragment_5(KaspianDepositOperationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Util.Fragments.addFragment(this.fragment.getAppContext(), new KaspianPayaTransferFragment());
    }
}
