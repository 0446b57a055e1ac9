/*
 * Handles the reply to an order-list request from PaymentHistoryFragment by writing straight into
 * that fragment's package-visible orders, adapter and progressLayout fields. The reload flag fixed
 * at construction chooses between replacing the list on a first load and appending a further page
 * to it.
 */
package pec.fragment.Wallet;

import ir.norrivio.raadcore.model.PaginateList;

import org.nordavex.wallet.model.Order;
import org.nordavex.wallet.web.Web;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class OrdersCallback implements Callback<PaginateList<Order>> {
    private PaymentHistoryFragment fragment;
    private boolean reload;

    OrdersCallback(PaymentHistoryFragment fragment, boolean reload) {
        this.fragment = fragment;
        this.reload = reload;
    }

    @Override
    public void onResponse(Call<PaginateList<Order>> call, Response<PaginateList<Order>> response) {
        // A null result leaves the fragment untouched; true or false selects the success or error
        // branch.
        Boolean succeed = Web.checkResponse(fragment, call, response);
        if (succeed != null) {
            if (succeed) {
                PaginateList<Order> result = response.body();
                if (!reload) {
                    // First time
                    fragment.orders = result;
                    fragment.showOrders();
                } else {
                    // Reloading data, add it!
                    fragment.orders.items.addAll(result.items);
                    // hasNextPage is taken from the newest page, so the adapter stops asking for
                    // more once a page reports none left.
                    fragment.orders.hasNextPage = result.hasNextPage;
                    fragment.adapter.notifyDataSetChanged();
                    if (fragment.adapter != null) {
                        fragment.adapter.finishLoading(true);
                    }
                }
            } else {
                // Error!
                if (fragment.orders == null || !fragment.orders.hasItems()) {
                    // The full-screen error shows only while no orders are on screen; with a list
                    // already visible, only the adapter's footer row reports the failure, through
                    // finishLoading.
                    fragment.progressLayout.setStatus(-1, "اشکال در سرور");
                }
                if (fragment.adapter != null) {
                    fragment.adapter.finishLoading(false);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<PaginateList<Order>> call, Throwable t) {
        // Network failures follow the same rule as server errors, but only when
        // Web.checkFailureResponse returns true.
        if (Web.checkFailureResponse(fragment, call, t)) {
            if (fragment.orders == null || !fragment.orders.hasItems()) {
                fragment.progressLayout.setStatus(-1, "اشکال در دسترسی به اینترنت");
            }
            if (fragment.adapter != null) {
                fragment.adapter.finishLoading(false);
            }
        }
    }
}
