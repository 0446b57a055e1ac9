package pec.fragment.Wallet;

import ir.norrivio.raadcore.app.AlertDialog;

import android.text.TextUtils;

import ir.norrivio.raadcore.model.Auth;

import org.nordavex.wallet.model.Payment;
import org.nordavex.wallet.model.PaymentAuth;
import org.nordavex.wallet.utils.RSAUtils;

/**
 * Anonymous class implementation for implements OnAlertActionListener.
 * Handles the confirm action of the pin entry AlertDialog.
 */
final class AccountPaymentDialog_10 implements AlertDialog.OnAlertActionListener
{
    /**
     * Handles the confirm action of the pin entry dialog; every path returns true.
     */
    private AccountPaymentDialog dialog;
    private Payment payment;
    private PaymentAuth paymentAuth = null;

    /**
     * The paymentAuth argument is not stored, so the field keeps its initial null.
     */
    AccountPaymentDialog_10(AccountPaymentDialog accountPaymentDialog, PaymentAuth paymentAuth, Payment requestAccountPaymentObject)
    {
        dialog = accountPaymentDialog;
        payment = requestAccountPaymentObject;
    }

    @Override
    public final boolean onAction(int position, Object arg1)
    {
        // Only position 1 acts; any other position returns true without paying.
        if (position == 1) {
            dialog.pin = (String) arg1;
            // A null or blank pin stops here, before any payment call.
            if (dialog.pin == null || TextUtils.isEmpty(dialog.pin.trim()))
                return true;

            if (paymentAuth != null) {
                Payment requestPayment = new Payment();
                // A non-null payment is updated in place and sent as is; otherwise a fresh Payment
                // carries only the auth.
                if (payment != null) {
                    payment.paymentAuth = paymentAuth;
                    requestPayment = payment;
                } else {
                    requestPayment.paymentAuth = paymentAuth;
                }
                String cardDataRSA = RSAUtils.getCardDataRSA(requestPayment, dialog.card, dialog.pin, dialog.cvv2);
                AccountPaymentDialog.payWithCardData(dialog, cardDataRSA, requestPayment.paymentAuth.token);
            } else if (dialog.payWithWallet)
                AccountPaymentDialog.payWithPin(dialog, payment, dialog.pin);
            else
                dialog.initPayWallet(dialog.paymentType, dialog.merchant.id, payment.price,
                        payment.isCredit, Auth.getCurrentAuth().getAuthorization(),
                        payment, dialog.pin, dialog.cvv2);
            return true;
        }

        return true;
    }
}
