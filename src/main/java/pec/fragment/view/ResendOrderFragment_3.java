package pec.fragment.view;

import android.view.View;

import pec.core.dialog.old.ResendPayDialog;

final class ResendOrderFragment_3 implements View.OnClickListener {
    private ResendOrderFragment fragment;

    ResendOrderFragment_3(ResendOrderFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Passes basketItems as they stand, which is null if setAdapter has not run yet.
     */
    @Override
    public final void onClick(View view) {
        new ResendPayDialog(fragment.getContext(), fragment.basketItems).showDialog();
    }
}
