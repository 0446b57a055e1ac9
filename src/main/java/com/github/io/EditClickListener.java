/*
 * Opens a NameDialog prefilled with the current deposit name and, when a name comes back, asks the
 * fragment's presenter to update it for that deposit's account number.
 */
package com.github.io;

import android.view.View;

class EditClickListener implements View.OnClickListener {
    final DepositDetailFragment fragment;

    EditClickListener(DepositDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NameDialog from = NameDialog.newInstance(DepositDetailFragment.getDeposit(fragment).getName());
        from.setCallback((name) -> {
            // The deposit is read again when the callback fires, so a deposit replaced by
            // showAccount in the meantime supplies the account number.
            fragment.presenter42.updateName(name, DepositDetailFragment.getDeposit(fragment).getAccountNumber());
        });
        from.show(fragment.getActivityCompat().getSupportFragmentManager(), "ka_de");
    }
}
