package pec.fragment.view;

import android.view.View;

/**
 * Click listener for the confirm button. It keeps the fragment it was built with.
 */
final class TransferDepositFactorFragment_1
        implements View.OnClickListener
{
    private TransferDepositFactorFragment fragment;

    TransferDepositFactorFragment_1(TransferDepositFactorFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View paramView)
    {
    }
}
