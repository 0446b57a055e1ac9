package pec.fragment.Wallet;

import ir.norrivio.raadcore.app.AlertDialog;

import org.nordavex.wallet.model.Card;

import pec.core.tools.Util;

/**
 * Anonymous class implementation for implements OnAlertActionListener.
 */
final class AccountPaymentDialog_6 implements AlertDialog.OnAlertActionListener
{
    private AccountPaymentDialog dialog;
    private Card card;

    AccountPaymentDialog_6(AccountPaymentDialog accountPaymentDialog, Card card)
    {
        dialog = accountPaymentDialog;
        this.card = card;
    }

    /**
     * Position 1 dismisses this dialog and opens the set pin screen; every position returns true.
     */
    @Override
    public final boolean onAction(int position, Object arg1)
    {
        if (position == 1)
        {
            dialog.dismiss();
            // A known card opens the screen for that card; otherwise a blank SetCardPinFragment
            // opens.
            if (card != null)
            {
                SetCardPinFragment fragment = SetCardPinFragment.newInstance(card);
                Util.Fragments.addFragment(dialog.getContext(), fragment);
            } else
            {
                SetCardPinFragment fragment1 = new SetCardPinFragment();
                Util.Fragments.addFragment(dialog.getContext(), fragment1);
            }
        }
        return true;
    }
}
