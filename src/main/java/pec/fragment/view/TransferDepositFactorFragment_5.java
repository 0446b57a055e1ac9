package pec.fragment.view;

import android.view.View;

/**
 * Close-button listener. A tap finishes the fragment passed to the constructor.
 */
final class TransferDepositFactorFragment_5
        implements View.OnClickListener
{
    private TransferDepositFactorFragment fragment;

    TransferDepositFactorFragment_5(TransferDepositFactorFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View paramView)
    {
        fragment.finish();
    }
}
