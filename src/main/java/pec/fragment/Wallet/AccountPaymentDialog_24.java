package pec.fragment.Wallet;

import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.old.CardClass;
import pec.core.tools.Util;
import pec.database.model.Card;
import pec.model.trainTicket.InitTopPayment;
import pec.model.trainTicket.WebResponse;

/**
 * Anonymous class implementation for implements SmartDialogButtonClickListener.
 */
final class AccountPaymentDialog_24 implements SmartDialogButtonClickListener
{

    private AccountPaymentDialog dialog;
    private WebResponse response;

    AccountPaymentDialog_24(AccountPaymentDialog accountPaymentDialog, WebResponse webResponse)
    {
        dialog = accountPaymentDialog;
        response = webResponse;
    }

    @Override
    public final void OnOkButtonClickedListener() {

    }

    /**
     * Confirms the top payment with the chosen card, taking the order id and token from the init
     * response.
     */
    @Override
    public final void OnOkButtonClickedListener(String s, Card card)

    {
        // dbCard is set before confirmTopPayment runs.
        dialog.dbCard = card;
        // Long.parseLong throws NumberFormatException if the stripped card number is empty,
        // non-numeric or too long for a long.
        dialog.confirmTopPayment(dialog.paymentType, s, Long.parseLong(CardClass.getPureNumber(dialog.cardNumber)),
                ((InitTopPayment) response.getData()).getGateway_order_id(), ((InitTopPayment) response.getData()).getToken(), card, ((InitTopPayment) response.getData()).getGateway_order_id());
    }

    @Override
    public final void OnCancelButtonClickedListener()
    {
        // Dismisses the inner dialog and calls finishAll before opening the wallet screen.
        dialog.dialog.dismiss();
        dialog.finishAll();

        // WalletFragment is added only while the dialog still has an activity.
        if (dialog.getActivity() != null)
        {
            WalletFragment fragment = new WalletFragment();
            Util.Fragments.addFragment(dialog.getContext(), fragment);
        }
    }

    @Override
    public final void OnOkButtonClickedListener(String s, String s1)
    {

    }


}
