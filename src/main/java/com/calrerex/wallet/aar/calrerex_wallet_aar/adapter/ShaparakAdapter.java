/*
 * Binds a list of payment records, each a Gson JsonObject, into calrerex_item_shaparak rows,
 * re-parsing each record as an org.json JSONObject when it is bound. Each row shows the amount in
 * plain notation, the asset code, order_id, the converted integer price with a fixed suffix, the
 * creation date and a status badge picked from the status string. Unlike RefundAdapter there is no
 * inner catch, so a missing or mistyped field makes onBindViewHolder rethrow instead of clearing
 * the row. Binding the second-to-last row calls endListener, and a tap on ll_box reports the row's
 * position to listener.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.calrerex.wallet.aar.calrerex_wallet_aar.R;
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.PublicMethods;
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.MyItemClickListener;
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.OnEndListListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Shows one payment per entry of items in calrerex_item_shaparak rows, with a single view type. It
 * asks endListener for more data near the end of the list and reports row clicks by position.
 */
public final class ShaparakAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Caches the row views once per inflated row so binding only sets their text and styles; a
     * view id absent from the layout leaves its field null.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_box;
        private TextView tv_amount;
        private TextView tv_orderId;
        private TextView tv_assetCode;
        private TextView tv_price;
        private TextView tv_status;
        private TextView tv_date;

        public final LinearLayout getLl_box() {
            return this.ll_box;
        }

        public final void setLl_box(LinearLayout linearLayout) {
            this.ll_box = linearLayout;
        }

        public final TextView getTv_amount() {
            return this.tv_amount;
        }

        public final void setTv_amount(TextView textView) {
            this.tv_amount = textView;
        }

        public final TextView getTv_orderId() {
            return this.tv_orderId;
        }

        public final void setTv_orderId(TextView textView) {
            this.tv_orderId = textView;
        }

        public final TextView getTv_assetCode() {
            return this.tv_assetCode;
        }

        public final void setTv_assetCode(TextView textView) {
            this.tv_assetCode = textView;
        }

        public final TextView getTv_price() {
            return this.tv_price;
        }

        public final void setTv_price(TextView textView) {
            this.tv_price = textView;
        }

        public final TextView getTv_status() {
            return this.tv_status;
        }

        public final void setTv_status(TextView textView) {
            this.tv_status = textView;
        }

        public final TextView getTv_date() {
            return this.tv_date;
        }

        public final void setTv_date(TextView textView) {
            this.tv_date = textView;
        }

        public ItemViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "v");
            this.ll_box = (LinearLayout) view.findViewById(R.id.ll_box);
            this.tv_amount = (TextView) view.findViewById(R.id.tv_amount);
            this.tv_orderId = (TextView) view.findViewById(R.id.tv_orderId);
            this.tv_assetCode = (TextView) view.findViewById(R.id.tv_assetCode);
            this.tv_price = (TextView) view.findViewById(R.id.tv_price);
            this.tv_status = (TextView) view.findViewById(R.id.tv_status);
            this.tv_date = (TextView) view.findViewById(R.id.tv_date);
        }
    }

    private Context context;
    /**
     * Held by reference, not copied; getItemCount and binding read it directly, so the owner must
     * notify the RecyclerView after changing it.
     */
    private ArrayList<JsonObject> items;
    private final int ITEM_TYPE;
    private OnEndListListener endListener;
    private MyItemClickListener listener;

    public final Context getContext() {
        return this.context;
    }

    public final void setContext(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "<set-?>");
        this.context = context;
    }

    public final ArrayList<JsonObject> getItems() {
        return this.items;
    }

    /**
     * Replaces the list reference without notifying the RecyclerView, so visible rows do not
     * refresh on their own.
     */
    public final void setItems(ArrayList<JsonObject> arrayList) {
        Intrinsics.checkParameterIsNotNull(arrayList, "<set-?>");
        this.items = arrayList;
    }

    public ShaparakAdapter(Context context, ArrayList<JsonObject> items, MyItemClickListener myItemClickListener, OnEndListListener endListener) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(items, "items");
        Intrinsics.checkParameterIsNotNull(myItemClickListener, "myItemClickListener");
        Intrinsics.checkParameterIsNotNull(endListener, "endListener");
        this.context = context;
        this.items = items;
        this.endListener = endListener;
        this.ITEM_TYPE = 1;
        this.listener = myItemClickListener;
    }

    public final int getITEM_TYPE() {
        return this.ITEM_TYPE;
    }

    public final MyItemClickListener getListener() {
        return this.listener;
    }

    public final void setListener(MyItemClickListener myItemClickListener) {
        Intrinsics.checkParameterIsNotNull(myItemClickListener, "<set-?>");
        this.listener = myItemClickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // attachToRoot is false so the RecyclerView attaches the row itself while the parent still
        // supplies layout parameters.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.calrerex_item_shaparak, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "v");
        return new ItemViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Every position reports ITEM_TYPE, so the check in onBindViewHolder always matches.
        return this.ITEM_TYPE;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            Intrinsics.checkParameterIsNotNull(holder, "holder");
            if (holder.getItemViewType() == this.ITEM_TYPE) {
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                // Any parse failure here, or a missing amount, code, order_id, price, created_at
                // or status below, throws JSONException, which the outer catch rethrows, so no
                // field of this row is cleared or defaulted.
                JSONObject object = new JSONObject(this.items.get(position).toString());
                // The amount is shown in plain notation without trailing zeros, so 5 shows as 5
                // and 12345678 shows as 12345678.
                itemHolder.getTv_amount().setText(java.math.BigDecimal.valueOf(object.getDouble("amount")).stripTrailingZeros().toPlainString());
                // The asset code is shown alone here, not appended to the amount as in
                // RefundAdapter.
                itemHolder.getTv_assetCode().setText(object.getString("code"));
                // Payment rows use order_id where refund rows use tracking_code.
                itemHolder.getTv_orderId().setText(object.getString("order_id"));
                // getInt takes the integer part of a fractional price, so 12.7 is passed on as
                // "12"; a price string that is not a number throws.
                itemHolder.getTv_price().setText(PublicMethods.convert(String.valueOf(object.getInt("price")))
                        + " (\u0631\u06cc\u0627\u0644) ");
                itemHolder.getTv_date().setText(object.getString("created_at"));

                // getString coerces a numeric status to text, so the number 0 matches case "0";
                // the labels and badges differ from RefundAdapter's mapping for the same codes.
                String status = object.getString("status");
                if (status != null) {
                    switch (status) {
                        case "0":
                            itemHolder.getTv_status().setText(this.context.getString(R.string.calrerex_Success));
                            itemHolder.getTv_status().setBackgroundResource(R.drawable.calrerex_status0);
                            itemHolder.getTv_status().setTextColor(Color.parseColor("#ffffff"));
                            break;
                        case "1":
                            itemHolder.getTv_status().setText(this.context.getString(R.string.calrerex_Pendingggg));
                            itemHolder.getTv_status().setBackgroundResource(R.drawable.calrerex_status1);
                            itemHolder.getTv_status().setTextColor(Color.parseColor("#061B37"));
                            break;
                        case "2":
                            itemHolder.getTv_status().setText(this.context.getString(R.string.calrerex_Reversed));
                            itemHolder.getTv_status().setBackgroundResource(R.drawable.calrerex_status2);
                            itemHolder.getTv_status().setTextColor(Color.parseColor("#ffffff"));
                            break;
                        case "-1":
                            itemHolder.getTv_status().setText(this.context.getString(R.string.calrerex_Unknown));
                            itemHolder.getTv_status().setBackgroundResource(R.drawable.calrerex_status11);
                            itemHolder.getTv_status().setTextColor(Color.parseColor("#ffffff"));
                            break;
                        // Any other status clears tv_status, so a recycled holder does not keep
                        // the text and colours a previous row set.
                        default:
                            itemHolder.getTv_status().setText("");
                            itemHolder.getTv_status().setBackgroundResource(0);
                            break;
                    }
                }
                // Runs on each bind of position size - 2, again after scrolling back to it; with 1
                // item it never runs. An exception from endList is not caught here and leaves
                // onBindViewHolder through the outer catch before the click listener is set.
                if (position == this.items.size() - 2) {
                    this.endListener.endList();
                }
                // Each bind installs a fresh listener holding this bind's position, so taps report
                // that index until the row is rebound.
                itemHolder.getLl_box().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        ShaparakAdapter.this.getListener().onClicked(position);
                    }
                });
            }
        } catch (Throwable throwable) {
            // Rethrows every throwable unchanged, including checked JSON errors, so a bad record
            // fails the bind instead of showing a partial row.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown; the return type only
        // lets the caller write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
