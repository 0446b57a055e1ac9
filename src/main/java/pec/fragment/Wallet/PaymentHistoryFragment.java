/*
 * Shows a paged list of wallet orders for an auth id, optionally filtered by order type, and opens
 * an order's details when it is tapped. loadOrders asks the wallet web service for 40 orders per
 * call. When fetching a further page it passes the id of the last loaded order, and it hands the
 * response to OrdersCallback. The fragment's orders list is the shared state: OrderAdapter reads
 * its items for the row count and for binding, and showOrders picks the list or empty state from
 * it. Paging is driven from binding: reaching the last row starts the next request, and
 * finishLoading later rebinds that row so its footer shows the result.
 */
package pec.fragment.Wallet;

import android.os.Bundle;
import android.os.Handler;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.norrivio.raadcore.model.PaginateList;
import ir.norrivio.raadcore.utils.RaadCommonUtils;
import ir.norrivio.raadcore.widget.ProgressLayout;
import ir.quavilin.cynevik.R;

import org.nordavex.wallet.model.Order;
import org.nordavex.wallet.web.Web;
import org.nordavex.wallet.web.WebService;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.fragment.ref.BaseFragment;

import retrofit2.Call;

public class PaymentHistoryFragment extends BaseFragment {
    String authId;
    private View rootView;
    private RecyclerView recyclerView;
    /**
     * Zero means no type filter; loadOrders then sends null instead of a type string.
     */
    private int orderType;
    private boolean showAppBar = true;
    OrderAdapter adapter;
    ProgressLayout progressLayout;
    /**
     * The adapter indexes into items directly, so adapter positions are positions in this list.
     */
    PaginateList<Order> orders;

    @Override
    public int getServiceIdCode() {
        return 127;
    }

    /**
     * Builds the type-filtered variant; no authID key is stored, so onCreate leaves authId null.
     */
    public static PaymentHistoryFragment newInstance(int orderType, boolean showAppBar) {
        PaymentHistoryFragment fragment = new PaymentHistoryFragment();
        Bundle args = new Bundle();
        args.putInt("OrderType", orderType);
        args.putBoolean("ShowAppBar", showAppBar);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With no OrderType or ShowAppBar keys, onCreate reads the Bundle defaults 0 and false, so
     * this variant is unfiltered.
     */
    public static PaymentHistoryFragment newInstance(String authId) {
        PaymentHistoryFragment fragment = new PaymentHistoryFragment();
        Bundle args = new Bundle();

        args.putString("authID", authId);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * A reload of false is a first load and shows the whole-screen progress state; true requests
     * the next page, keyed by the last loaded order's id. If reload is true but no orders exist
     * yet, lastId stays null and the request starts from the beginning.
     */
    private void loadOrders(final boolean reload) {
        if (!reload) {
            progressLayout.setStatus(0);
        }
        // Last order id, if we need to reload
        String lastId = null;
        if (reload && orders != null && orders.hasItems()) {
            // Get last order in the list
            lastId = orders.items.get(orders.items.size() - 1).id;
        }
        WebService webService = Web.getInstance().getWebService();
        Call<PaginateList<Order>> call = webService.getOrders(
                authId,
                0,
                orderType != 0 ? String.valueOf(orderType) : null,
                true,
                lastId,
                40
        );

        // The request runs asynchronously, so this method returns before any orders arrive;
        // OrdersCallback receives both this fragment and the reload flag.
        call.enqueue(new OrdersCallback(this, reload));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keys a factory did not store read back as 0, false or null.
        if (getArguments() != null) {
            orderType = getArguments().getInt("OrderType");
            showAppBar = getArguments().getBoolean("ShowAppBar");
            authId = getArguments().getString("authID");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater).inflate(
                R.layout.fragment_payment_history, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.list);
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.list_divider));
        recyclerView.addItemDecoration(decoration);
        progressLayout = (ProgressLayout) rootView.findViewById(R.id.progress);
        progressLayout.setEmptyTextColor(R.color.Black);

        final PaymentHistoryFragment fragment = this;
        // Retrying from the full-screen error state repeats a first load, not a next-page request.
        progressLayout.setOnRetryButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.loadOrders(false);
            }
        });

        // An existing adapter means this fragment instance already loaded orders, so a recreated
        // view reuses them without a new request. Otherwise the first request is posted to run 250
        // ms after this method returns.
        if (adapter != null) {
            showOrders();
        } else {
            // Малешко лаг данем
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    fragment.loadOrders(false);
                }
            }, 250);
        }

        ImageView imgClose = (ImageView) rootView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextViewPersian txtTitle = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        txtTitle.setText("گردش حساب کیف پول");
        txtTitle.setVisibility(View.VISIBLE);
        return rootView;
    }

    /**
     * The adapter is created once and reused across view recreation; status 1 shows the list when
     * there are orders, otherwise status 2 shows the empty message.
     */
    void showOrders() {
        if (adapter == null) {
            adapter = new OrderAdapter();
        }
        recyclerView.setAdapter(adapter);
        if (orders != null && orders.hasItems()) {
            progressLayout.setStatus(1);
        } else {
            progressLayout.setStatus(2, "موردی یافت نشد");
        }
    }

    /**
     * Each row carries its own footer ProgressLayout below the order view. Only the row at
     * loadingPosition shows a loading or result state; every other row is reset to status 1 when
     * bound.
     */
    final class OrderAdapter extends RecyclerView.Adapter implements View.OnClickListener {
        private boolean loadingMore;
        private int loadingPosition = -1;
        private int loadStatus;
        private String loadingMessage;

        class OrderViewHolder extends RecyclerView.ViewHolder {
            WalletOrderView orderView;
            ProgressLayout progress;

            public OrderViewHolder(View view) {
                super(view);
                orderView = (WalletOrderView) view.findViewWithTag("OrderView");
                progress = (ProgressLayout) view.findViewWithTag("Progress");

                final OrderViewHolder holder = this;
                orderView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tapped order is looked up by its current adapter position, and its
                        // id and the fragment's authId are passed to OrderInfoFragment as
                        // arguments.
                        Order order = holder.getOrderAdapter().getFragment().orders.items.get(holder.getAdapterPosition());
                        OrderInfoFragment fragment = new OrderInfoFragment();
                        Bundle args = new Bundle();
                        Logger.i("toplog", "onClick: " + order.id);
                        args.putSerializable("OrderId", order.id);
                        args.putSerializable("authID", holder.getOrderAdapter().getFragment().authId);
                        fragment.setArguments(args);
                        Util.Fragments.addFragment(holder.getOrderAdapter().getFragment().getAppContext(), fragment);
                    }
                });
            }

            final OrderAdapter getOrderAdapter() {
                return OrderAdapter.this;
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PaymentHistoryFragment fragment = getFragment();
            // Rows are built in code, and the holder finds the two children by the tags set below,
            // so those tags must match the findViewWithTag calls.
            LinearLayout layout = new LinearLayout(PaymentHistoryFragment.this.getContext());
            layout.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            layout.setOrientation(LinearLayout.VERTICAL);
            WalletOrderView view = new WalletOrderView(fragment.getContext());
            view.setGravity(Gravity.END);

            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            view.setBackgroundResource(R.drawable.simple_selector);
            view.setTag("OrderView");
            layout.addView(view);

            ProgressLayout progress = new ProgressLayout(fragment.getContext());
            // The footer is 100 dp tall, converted to pixels, and starts in status 1 with this
            // adapter as its retry listener.
            progress.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    RaadCommonUtils.getPx(100.0F, fragment.getContext())
            ));
            progress.setStatus(1);
            progress.setTag("Progress");
            progress.setOnRetryButtonListener(this);
            layout.addView(progress);

            return new OrderViewHolder(layout);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            OrderViewHolder holder = (OrderViewHolder) viewHolder;
            Order order = getFragment().orders.items.get(position);
            holder.orderView.setOrder(order);
            // Example: with 40 orders loaded and hasNextPage set, binding position 39 requests the
            // page after item 39 and records 39 as loadingPosition. The position > 0 test means a
            // one-item list never pages. The loadingPosition check stops a rebind of the same row,
            // such as after a failure, from requesting again on its own; the footer's retry button
            // covers that case.
            if (position > 0 && !loadingMore
                    && getFragment().orders != null
                    && getFragment().orders.hasNextPage
                    && loadingPosition != position
                    && position == getItemCount() - 1) {
                // We're on the last item, load next page
                loadingMore = true;
                loadingPosition = position;
                holder.progress.setStatus(0);
                getFragment().loadOrders(true);
            } else if (position == loadingPosition) {
                holder.progress.setStatus(loadStatus, "");
            } else {
                holder.progress.setStatus(1);
            }
        }

        /**
         * A footer retry asks for the page after the last loaded order. loadingMore is set here
         * so finishLoading updates the retried row.
         */
        @Override
        public void onClick(View v) {
            // Reload
            loadingMore = true;
            // loadOrders(true) keys the request by whichever order is last in the list at that
            // moment.
            getFragment().loadOrders(true);

        }

        /**
         * Acts only on a page started from onBindViewHolder or a footer retry, and rebinds that
         * row so it shows the result.
         */
        public final void finishLoading(boolean succeed) {
            // A result that arrives while loadingMore is false is ignored. Example: a failed page
            // sets loadStatus to -1, notifyItemChanged rebinds loadingPosition, and the second
            // branch of onBindViewHolder shows -1 in that row's footer.
            if (loadingMore) {
                loadStatus = succeed ? 1 : -1;
                loadingMessage = "";
                notifyItemChanged(loadingPosition);
                loadingMore = false;
            }
        }

        @Override
        public final int getItemCount() {
            // The count comes straight from the fragment's orders, so orders must be set before
            // this adapter is attached.
            return getFragment().orders.items.size();
        }

        /**
         * Get parent fragment
         */
        final PaymentHistoryFragment getFragment() {
            return PaymentHistoryFragment.this;
        }
    }


    @Override
    public void bindView() {
        // Repeats the close-button wiring from onCreateView against rootView, so onCreateView must
        // have run first. The title set here differs from the one set there and replaces it
        // whenever this runs afterwards.
        ImageView imgClose = (ImageView) rootView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextViewPersian txtTitle = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        txtTitle.setText("تاریخچه تراکنش\u200cها");
        txtTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void setHeader() {

    }
}
