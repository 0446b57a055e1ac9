/*
 * Shows the details of one wallet order fetched by its id. newInstance stores the order id in the
 * arguments, and onCreate reads it back together with an auth id. onCreateView wires the order
 * view, list and progress layout, then either shows an order already held in memory or starts
 * loadOrder. loadOrder calls getSingleOrder asynchronously; on success it keeps the body in order,
 * and showOrder passes it to the order view and fills the list with rows built by
 * buildPaymentEntries. The order and adapter fields outlive the view, so a recreated view reuses
 * them without a second request.
 */
package pec.fragment.Wallet;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ir.norrivio.raadcore.utils.RaadCommonUtils;
import ir.norrivio.raadcore.widget.ProgressLayout;
import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.Calendar;

import org.nordavex.wallet.model.Order;
import org.nordavex.wallet.model.PaymentEntryListItem;
import org.nordavex.wallet.web.Web;
import org.nordavex.wallet.web.WebService;

import pec.core.custom_view.old.TextViewPersian;
import pec.fragment.ref.BaseFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderInfoFragment extends BaseFragment {
    /**
     * Id of the order to fetch, taken from the "OrderId" argument.
     */
    private String orderId;
    /**
     * Last loaded order; null until a request succeeds, then kept so showOrder can run again
     * without reloading.
     */
    private Order order;
    /**
     * Read from the "authID" argument and sent with the order id to getSingleOrder; newInstance
     * does not put it, so it is null unless the arguments carry that entry.
     */
    private String authId;

    private WalletOrderView orderView;
    private RecyclerView recyclerView;
    private ProgressLayout progressLayout;
    /**
     * Built once by buildPaymentEntries from order, then reused on later showOrder calls.
     */
    private PaymentEntryListAdapter adapter;

    public static OrderInfoFragment newInstance(String orderId) {
        OrderInfoFragment fragment = new OrderInfoFragment();
        Bundle args = new Bundle();
        // Stored as a Serializable but read back with getString in onCreate, which works because
        // the value is a String.
        args.putSerializable("OrderId", orderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.orderId = getArguments().getString("OrderId");
            this.authId = getArguments().getString("authID");
        }
    }

    @Override
    public int getServiceIdCode() {
        return 127;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater = getTheme(getActivity(), inflater);
        View rootView = inflater.inflate(R.layout.fragment_order_info, container, false);

        final OrderInfoFragment self = this;

        orderView = (WalletOrderView) rootView.findViewById(R.id.order_view);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.list);
        progressLayout = (ProgressLayout) rootView.findViewById(R.id.progress);
        // Retry runs the full load again, including resetting the progress status to 0.
        progressLayout.setOnRetryButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                self.loadOrder();
            }
        });

        // Because order stays set across view recreation, a second onCreateView shows it directly;
        // on the first pass it is null and a request starts.
        if (order != null)
            showOrder();
        else
            loadOrder();

        final ImageView imgClose = (ImageView) rootView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                self.finish();
            }
        });
        final TextViewPersian title = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        title.setText("اطلاعات تراکنش");
        title.setVisibility(View.VISIBLE);

        return rootView;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    private void loadOrder() {
        // Status 0 is set while the request runs; showOrder later sets 1, and the error paths set
        // -1 with a message.
        progressLayout.setStatus(0);
        final OrderInfoFragment self = this;

        WebService ws = Web.getInstance().getWebService();
        ws.getSingleOrder(authId, orderId).enqueue(new Callback<Order>() {
            @Override
            public void onResponse(Call<Order> call, Response<Order> response) {
                // checkResponse gives three outcomes: on null the callback returns without
                // touching the progress layout, true stores and shows the body, false shows a
                // generic error.
                Boolean succeed = Web.checkResponse(self, call, response);
                if (succeed == null)
                    return;
                if (succeed) {
                    order = response.body();
                    showOrder();
                } else {
                    progressLayout.setStatus(-1, "خطا");
                }
            }

            @Override
            public void onFailure(Call<Order> call, Throwable t) {
                // The connection message is shown only when checkFailureResponse returns true;
                // otherwise the progress layout is left as is.
                if (Web.checkFailureResponse(self, call, t))
                    progressLayout.setStatus(-1, "اشکال در دسترسی به اینترنت");
            }
        });
    }

    private void showOrder() {
        progressLayout.setStatus(1);
        orderView.setOrder(order);
        // The adapter is built only once; after the view is recreated, the existing adapter is
        // attached to the new RecyclerView.
        if (adapter == null)
            buildPaymentEntries();
        else
            recyclerView.setAdapter(adapter);
    }

    private void buildPaymentEntries() {
        // Rows are added in a fixed order, and the card, sheba, trace and invoice rows are skipped
        // when empty or not positive; an order with none of them starts with its time or amount
        // rows.
        ArrayList<PaymentEntryListItem> items = new ArrayList<>();
        // Identification rows pass the label first, then the value, null and true; the amount rows
        // below pass null, the label, the formatted price and false.
        if (!TextUtils.isEmpty(order.cardNumber))
            items.add(new PaymentEntryListItem("کارت مبدا", order.cardNumber, null, true));
        if (!TextUtils.isEmpty(order.targetCardNumber))
            items.add(new PaymentEntryListItem("کارت مقصد", order.targetCardNumber, null, true));
        if (!TextUtils.isEmpty(order.targetShebaNumber))
            items.add(new PaymentEntryListItem("شماره شبا مقصد", order.targetShebaNumber, null, true));
        if (order.traceNumber > 0)
            items.add(new PaymentEntryListItem("کد رهگیری", String.valueOf(order.traceNumber), null, true));
        if (order.invoiceNumber > 0)
            items.add(new PaymentEntryListItem("شماره مرجع", String.valueOf(order.invoiceNumber), null, true));
        // orderType 8 gets request and settlement times plus requested and paid amounts; every
        // other type gets an optional price breakdown and then the final amount.
        if (order.orderType == 8) {
            // One Calendar is reused: each stored time is set into it and formatted into a row
            // before the next value overwrites it; the stored times are given to setTimeInMillis.
            Calendar now = Calendar.getInstance();
            if (order.createdMicroTime > 0) {
                now.setTimeInMillis(order.createdMicroTime);
                items.add(new PaymentEntryListItem("زمان درخواست", RaadCommonUtils.getLocaleFullDateTime(now), null, true));
            }
            if (order.paidMicroTime > 0) {
                now.setTimeInMillis(order.paidMicroTime);
                items.add(new PaymentEntryListItem("زمان تسویه", RaadCommonUtils.getLocaleFullDateTime(now), null, true));
            }
            items.add(new PaymentEntryListItem(null, "مبلغ درخواستی(ریال)", RaadCommonUtils.formatPrice(order.amount, false), false));
            items.add(new PaymentEntryListItem(null, "واریزی", RaadCommonUtils.formatPrice(order.paidAmount, false), false));
        } else {
            // isPay is checked first, so receiver is read only for pay orders; the breakdown
            // appears only when receiver type is not 2.
            if (order.isPay() && order.receiver.type != 2) {
                items.add(new PaymentEntryListItem(null, "مبلغ کل", RaadCommonUtils.formatPrice(order.getTotalPrice(), false), false));
                items.add(new PaymentEntryListItem(null, "تخفیف", RaadCommonUtils.formatPrice(order.discountPrice, false), false));
                items.add(new PaymentEntryListItem(null, "حق سرویس", RaadCommonUtils.formatPrice(order.additionalFee, false), false));
                items.add(new PaymentEntryListItem(null, "مالیات", RaadCommonUtils.formatPrice(order.tax, false), false));
                items.add(new PaymentEntryListItem(null, "هزینه ارسال", RaadCommonUtils.formatPrice(order.deliveryPrice, false), false));
            }
            // The final amount row is added for every non-8 type, whether or not the breakdown
            // above was shown.
            items.add(new PaymentEntryListItem(null, "مبلغ نهایی (ریال)", RaadCommonUtils.formatPrice(order.amount, false), false));
        }
        final OrderInfoFragment self = this;
        // The click listener is empty, so tapping a row does nothing and the list is display only.
        adapter = new PaymentEntryListAdapter(getContext(), items, new PaymentEntryListAdapter.OnPaymentEntryItemClickListener() {
            @Override
            public void onItemClick(PaymentEntryListItem item) {

            }
        });
        recyclerView.setAdapter(adapter);
    }
}
