package pec.fragment.view;

import android.view.View;

/**
 * Click listener set on the root layout. It keeps the owning fragment.
 */
final class TransferDepositFactorFragment_3
        implements View.OnClickListener
{
    private TransferDepositFactorFragment fragment;

    TransferDepositFactorFragment_3(TransferDepositFactorFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View paramView)
    {
    }
}
