package pec.fragment.Wallet;

import android.content.res.Resources;

import ir.quavilin.cynevik.R;

import tracking.ResourceTracker;

import org.nordavex.wallet.model.PaymentResult;
import org.nordavex.wallet.web.Web;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.model.trainTicket.ConsumeTransaction;
import pec.model.trainTicket.WebResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Anonymous class implementation for implements Callback.
 */
class AccountPaymentDialog_7 implements Callback<WebResponse<ConsumeTransaction>>
{
    private AccountPaymentDialog dialog;
    private PaymentResult result;

    AccountPaymentDialog_7(AccountPaymentDialog accountPaymentDialog, PaymentResult paymentResult)
    {
        dialog = accountPaymentDialog;
        result = paymentResult;
    }

    /**
     * Passes the consume result and the earlier payment result to getWalletTransactionInfo.
     */
    @Override
    public void onResponse(Call<WebResponse<ConsumeTransaction>> call, Response<WebResponse<ConsumeTransaction>> response)
    {
        // Progress is hidden for any non-null response, even an unsuccessful one.
        if (response != null)
        {
            AccountPaymentDialog.hideProgress(dialog);
            // An unsuccessful response or a null body stops here with no message shown.
            if (response.isSuccessful() && response.body() != null)
            {
                dialog.getWalletTransactionInfo(result, response);
                return;
            }
        }
    }

    @Override
    public void onFailure(Call<WebResponse<ConsumeTransaction>> call, Throwable t)
    {
        // Failures not handled by checkFailureResponse leave the progress and screen unchanged.
        if (Web.checkFailureResponse(dialog, call, t))
        {
            AccountPaymentDialog.hideProgress(dialog);
            AccountPaymentDialog.hideProgress(dialog);
            // The timeout message needs a context to read the string, so a detached dialog shows
            // nothing.
            if (dialog.getContext() != null)
            {
                Resources resources = dialog.getContext().getResources();
                // The string id is tracked under this class name before the text is read.
                ResourceTracker.track(R.string.webservice_timeout_error_normal, "pec.fragment.Wallet.AccountPaymentDialog$7");
                String str = resources.getString(R.string.webservice_timeout_error_normal);
                DialogWebserviceResponse.showDialogWebserviceResponse(dialog.getContext(), str);
            }
        }
    }
}
