package pec.fragment.Wallet;

import org.nordavex.wallet.model.Transport;
import org.nordavex.wallet.web.Web;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Anonymous class implementation for implements Callback.
 */
final class AccountPaymentDialog_21 implements Callback<Transport>
{
    private AccountPaymentDialog dialog;

    AccountPaymentDialog_21(AccountPaymentDialog accountPaymentDialog)
    {
        dialog = accountPaymentDialog;
    }

    /**
     * Loads the transport and uses its name and value as the item name and amount.
     */
    @Override
    public final void onResponse(Call<Transport> call, Response<Transport> response)
    {
        Boolean checkResponse = Web.checkResponse(dialog, call, response);
        // A null check result returns without touching the dialog.
        if (checkResponse == null)
            return;
        if (checkResponse.booleanValue())
        {
            dialog.transport = response.body();
            // A null body leaves itemName and amount as they were and skips the refresh.
            if (dialog.transport != null)
            {
                dialog.itemName = dialog.transport.name;
                dialog.amount = dialog.transport.value;
                // Refreshes with reload false, after itemName and amount are set.
                AccountPaymentDialog.refreshView(dialog, false);
            }
            return;
        } else
        {
            dialog.statusView.setStatus(-1, "خطا");
            return;
        }
    }

    @Override
    public final void onFailure(Call<Transport> call, Throwable t)
    {
        // The status message is shown only when checkFailureResponse returns true.
        if (Web.checkFailureResponse(dialog, call, t))
        {
            dialog.statusView.setStatus(-1, "اشکال در دسترسی به اینترنت");
            return;
        }
        else
        {
            return;
        }
    }
}
