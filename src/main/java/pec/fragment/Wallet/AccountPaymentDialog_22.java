package pec.fragment.Wallet;

import ir.norrivio.raadcore.model.Product;

import org.nordavex.wallet.web.Web;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Anonymous class implementation for implements Callback.
 */
final class AccountPaymentDialog_22 implements Callback<Product>
{

    private AccountPaymentDialog dialog;

    AccountPaymentDialog_22(AccountPaymentDialog AccountPaymentDialog)
    {
        dialog = AccountPaymentDialog;
    }

    /**
     * Loads the product and uses its name and price as the item name and amount.
     */
    @Override
    public final void onResponse(Call<Product> call, Response<Product> response)
    {
        Boolean flag = Web.checkResponse(dialog, call, response);
        // A null check result returns without touching the dialog.
        if (flag == null)
            return;
        if (flag.booleanValue())
        {
            dialog.product = response.body();
            dialog.itemName = dialog.product.name;
            dialog.amount = dialog.product.price;
            // Refreshes with reload false, after itemName and amount are set.
            AccountPaymentDialog.refreshView(dialog, false);
            return;
        } else
        {
            // A false check result shows status -1 and leaves product, itemName and amount
            // unchanged.
            dialog.statusView.setStatus(-1, "خطا");
            return;
        }
    }

    @Override
    public final void onFailure(Call<Product> call, Throwable t)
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
