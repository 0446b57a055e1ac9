package pec.fragment.Wallet;

import org.nordavex.wallet.RaadApp;
import org.nordavex.wallet.model.PaymentResult;
import org.nordavex.wallet.web.Web;

import pec.App;
import pec.core.interfaces.PaymentStatusResponse;
import pec.core.tools.Util;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Anonymous class implementation for implements Callback.
 * Handles the result of a payment request.
 */
final class AccountPaymentDialog_5 implements Callback<PaymentResult>
{
    final AccountPaymentDialog dialog;
    private String reference;

    AccountPaymentDialog_5(AccountPaymentDialog accountPaymentDialog, String s)
    {
        dialog = accountPaymentDialog;
        reference = s;
    }

    /**
     * Routes the payment result by mode: services payment, card payment, or wallet payment.
     */
    @Override
    public final void onResponse(Call<PaymentResult> call, Response<PaymentResult> response)
    {
        Boolean checkResponse = Web.checkResponse(dialog, call, response);
        // Unlike the other callbacks, a null check result still hides the progress.
        if (checkResponse == null) {
            AccountPaymentDialog.hideProgress(dialog);
            // The checkbox is disabled only when a merchant is selected.
            if (App.selectedMerchant != null)
                dialog.checkBox.setEnabled(false);
        }
        else if (checkResponse.booleanValue())
        {
            PaymentResult paymentResult = response.body();
            if (dialog.isServicesPayment)
            {
                AccountPaymentDialog.hideProgress(dialog);
                if (App.selectedMerchant != null)
                    dialog.checkBox.setEnabled(false);
                if (dialog.onServicesPaymentResult != null)
                    dialog.onServicesPaymentResult.onServicesPaymentResult(paymentResult, true);
                dialog.dismiss();
            }
            else if (!dialog.payWithWallet)
                AccountPaymentDialog.handlePaymentResult(dialog, paymentResult, reference);
            else
            {
                AccountPaymentDialog.hideProgress(dialog);
                if (App.selectedMerchant != null)
                    dialog.checkBox.setEnabled(false);
                assert paymentResult != null;
                // Wallet payments confirm the status first and reopen the wallet only after
                // confirmation succeeds.
                AccountPaymentDialog.confirmPaymentStatus(dialog, paymentResult, response, new PaymentStatusResponse()
                {
                    @Override
                    public final void OnSuccessResponse()
                    {
                        // Drops the cached card list before finishAll and reopening the wallet for
                        // the selected merchant.
                        RaadApp.cards = null;
                        dialog.finishAll();
                        WalletFragment fragment = WalletFragment.newInstance(App.selectedMerchant);
                        Util.Fragments.addFragment(dialog.getContext(), fragment);
                    }

                    // A failed confirmation leaves the dialog open.
                    @Override
                    public final void OnFailureResponse()
                    {

                    }
                });
                return;
            }
        }
        else
        {
            AccountPaymentDialog.hideProgress(dialog);
            if (App.selectedMerchant != null)
                dialog.checkBox.setEnabled(false);
            return;
        }
    }

    @Override
    public final void onFailure(Call<PaymentResult> call, Throwable t)
    {
        // Progress is hidden only when checkFailureResponse returns true.
        if (Web.checkFailureResponse(dialog, call, t)) {
            AccountPaymentDialog.hideProgress(dialog);
            if (App.selectedMerchant != null)
                dialog.checkBox.setEnabled(false);
        }
    }
}
