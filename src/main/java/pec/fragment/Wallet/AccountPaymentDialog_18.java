package pec.fragment.Wallet;

import org.nordavex.wallet.model.Order;
import org.nordavex.wallet.web.Web;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Anonymous class implementation for implements Callback.
 */
final class AccountPaymentDialog_18 implements Callback<Order>
{
    private AccountPaymentDialog dialog;
    private boolean reload;

    AccountPaymentDialog_18(AccountPaymentDialog accountPaymentDialog, boolean flag)
    {
        dialog = accountPaymentDialog;
        reload = flag;
    }

    /**
     * Stores the fetched order and refreshes the view, passing on the reload flag from the
     * constructor.
     */
    @Override
    public final void onResponse(Call<Order> call, Response<Order> response)
    {
        Boolean checkResponse = Web.checkResponse(dialog, call, response);
        // A null check result ends the call here, leaving the order and status view unchanged.
        if (checkResponse == null)
            return;
        if (checkResponse.booleanValue())
        {
            dialog.order = response.body();
            AccountPaymentDialog.refreshView(dialog, reload);
            return;
        }
        else
        {
            // A false check result shows status -1 with an error message and leaves the order
            // unset.
            dialog.statusView.setStatus(-1, "خطا");
            return;
        }
    }

    @Override
    public final void onFailure(Call<Order> call, Throwable t)
    {
        // The status view changes only when checkFailureResponse returns true.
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
