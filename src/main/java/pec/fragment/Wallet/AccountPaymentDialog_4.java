package pec.fragment.Wallet;

import org.nordavex.wallet.model.Payment;
import org.nordavex.wallet.model.PaymentAuth;
import org.nordavex.wallet.utils.RSAUtils;
import org.nordavex.wallet.web.Web;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Anonymous class implementation for implements Callback.
 */
final class AccountPaymentDialog_4 implements Callback<PaymentAuth>
{
    private AccountPaymentDialog dialog;
    private Payment payment;
    private String pin;

    AccountPaymentDialog_4(AccountPaymentDialog accountPaymentDialog, Payment requestAccountPaymentObject, String pinStr)
    {
        dialog = accountPaymentDialog;
        payment = requestAccountPaymentObject;
        pin = pinStr;
    }

    /**
     * Receives the payment auth and, when the checkbox is ticked and a card is set, pays with
     * encrypted card data.
     */
    @Override
    public final void onResponse(Call<PaymentAuth> call, Response<PaymentAuth> response)
    {
        Boolean checkResponse = Web.checkResponse(dialog, call, response);
        // A null check result returns before the progress is hidden or the checkbox changed.
        if (checkResponse == null)
            return;
        // Progress is hidden and the checkbox disabled for any non-null check result, before
        // branching.
        AccountPaymentDialog.hideProgress(dialog);
        dialog.checkBox.setEnabled(false);
        if (checkResponse.booleanValue()) {
            Payment requestAccountPayment = new Payment();
            // A non-null payment gets the auth in place and is reused; otherwise a fresh Payment
            // carries only the auth.
            if (payment != null) {
                payment.paymentAuth = response.body();
                requestAccountPayment = payment;
            } else {
                requestAccountPayment.paymentAuth = response.body();
            }
            if (dialog.checkBox.isChecked()) {
                // With the checkbox ticked but no card set, nothing further happens.
                if (dialog.card != null) {
                    // The card details and pin are RSA-encrypted together with the payment before
                    // sending.
                    String cardDataRSA = RSAUtils.getCardDataRSA(requestAccountPayment, dialog.card, pin, null);
                    assert response.body() != null;
                    AccountPaymentDialog.payWithCardData(dialog, cardDataRSA, requestAccountPayment.paymentAuth.token);
                }
            } else {
                AccountPaymentDialog.hideProgress(dialog);
                dialog.checkBox.setEnabled(false);
            }
        } else {
            AccountPaymentDialog.hideProgress(dialog);
            dialog.checkBox.setEnabled(false);
        }
    }

    @Override
    public final void onFailure(Call<PaymentAuth> call, Throwable t)
    {
        // Progress is hidden only when checkFailureResponse returns true.
        if (Web.checkFailureResponse(dialog, call, t)) {
            AccountPaymentDialog.hideProgress(dialog);
            dialog.checkBox.setEnabled(false);
        }
    }
}
