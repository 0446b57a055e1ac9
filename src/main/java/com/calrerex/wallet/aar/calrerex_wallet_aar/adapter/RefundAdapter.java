/*
 * Binds a list of refund records, each a Gson JsonObject, into calrerex_item_refund rows by
 * re-parsing each record as an org.json JSONObject on every bind. The "type" field picks between a
 * normal refund, showing refund_price and amount, and a package refund, showing sum_package; the
 * amount is then reformatted when it has more decimals than the shared AssetsDecimalManager allows
 * for the record's "code". The status string picks the label and badge style. Binding the
 * second-to-last row calls endListener, and a tap on a row's ll_box sends that row's position to
 * listener.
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
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.AssetsDecimalManager;
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.PublicMethods;
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.MyItemClickListener;
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.OnEndListListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Shows one refund per entry of items in calrerex_item_refund rows, with a single view type. It asks
 * endListener for more data near the end of the list and reports row clicks to listener by
 * position.
 */
public final class RefundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Looks up every row view once, when the row is inflated, so each bind only sets text, colours
     * and backgrounds on the cached views. A view id absent from the inflated layout leaves its
     * field null.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_box;
        private TextView tv_amount;
        private TextView tv_orderId;
        private TextView tv_assetCode;
        private TextView tv_price;
        private TextView tv_status;
        private TextView amount_txt;
        private LinearLayout ly_header;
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

        public final TextView getAmount_txt() {
            return this.amount_txt;
        }

        public final void setAmount_txt(TextView textView) {
            this.amount_txt = textView;
        }

        public final LinearLayout getLy_header() {
            return this.ly_header;
        }

        public final void setLy_header(LinearLayout linearLayout) {
            this.ly_header = linearLayout;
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
            this.amount_txt = (TextView) view.findViewById(R.id.amount_txt);
            this.ly_header = (LinearLayout) view.findViewById(R.id.ly_header);
            this.tv_date = (TextView) view.findViewById(R.id.tv_date);
        }
    }

    private Context context;
    /**
     * Held by reference, not copied: getItemCount and onBindViewHolder read this list directly, so
     * changes made to it by the owner show only once the RecyclerView is notified.
     */
    private ArrayList<JsonObject> items;
    /**
     * Fixed at 1 in the constructor and returned for every position, so all rows share one layout
     * and one holder type.
     */
    private final int ITEM_TYPE;
    private OnEndListListener endListener;
    private MyItemClickListener listener;
    /**
     * Supplies the per-asset decimal limit and the decimal count of an amount string, used only in
     * the amount step of onBindViewHolder.
     */
    private AssetsDecimalManager manager;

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
     * Swaps the list reference without calling any notify method, so rows already on screen keep
     * their old content until the RecyclerView is told to refresh.
     */
    public final void setItems(ArrayList<JsonObject> arrayList) {
        Intrinsics.checkParameterIsNotNull(arrayList, "<set-?>");
        this.items = arrayList;
    }

    public RefundAdapter(Context context, ArrayList<JsonObject> items, MyItemClickListener myItemClickListener, OnEndListListener endListener) {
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
        // Fetched once here; setManager can replace it later. A null manager makes the decimal
        // step throw, which the inner catch in onBindViewHolder turns into a cleared row.
        this.manager = AssetsDecimalManager.getInstance();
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

    public final AssetsDecimalManager getManager() {
        return this.manager;
    }

    public final void setManager(AssetsDecimalManager assetsDecimalManager) {
        this.manager = assetsDecimalManager;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // attachToRoot is false so the row takes layout parameters from the parent while the
        // RecyclerView itself decides when to attach it.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.calrerex_item_refund, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "v");
        return new ItemViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The position is ignored; every row reports ITEM_TYPE.
        return this.ITEM_TYPE;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            Intrinsics.checkParameterIsNotNull(holder, "holder");
            // Always true here, because getItemViewType returns ITEM_TYPE for every position, so
            // the cast below always finds an ItemViewHolder.
            if (holder.getItemViewType() == this.ITEM_TYPE) {
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                // The Gson object is turned into text and parsed again as org.json. A parse
                // failure here is outside the inner try, so it is rethrown by the outer catch
                // instead of clearing the row.
                JSONObject object = new JSONObject(this.items.get(position).toString());
                try {
                    // A missing "type" throws and clears the row; any value other than "normal",
                    // including other spellings, takes the package branch.
                    boolean normal = object.getString("type").equals("normal");
                    if (normal) {
                        itemHolder.getAmount_txt().setText(this.context.getResources().getString(R.string.calrerex_amountt));
                        // get(...).toString() accepts refund_price whether it is stored as a
                        // number or a string; the converted value is followed by the calrerex_IRR
                        // text.
                        itemHolder.getTv_price().setText(PublicMethods.convert(object.get("refund_price").toString())
                                + " " + this.context.getResources().getString(R.string.calrerex_IRR));
                        itemHolder.getLy_header().setBackground(this.context.getResources()
                                .getDrawable(R.drawable.calrerex_bg_shaparak_top_normal));
                    } else {
                        itemHolder.getAmount_txt().setText(this.context.getResources().getString(R.string.calrerex_packagee));
                        // Package rows show sum_package in tv_price with no currency suffix, and
                        // the same sum_package also feeds tv_amount below.
                        itemHolder.getTv_price().setText(PublicMethods.convert(object.get("sum_package").toString()));
                        itemHolder.getLy_header().setBackground(this.context.getResources()
                                .getDrawable(R.drawable.calrerex_bg_shaparak_top));
                    }

                    // Normal refunds show the amount, package refunds the package sum, both cut to the asset's decimals
                    String amount = object.getString(normal ? "amount" : "sum_package");
                    // Reformats only when the string has more decimals than the asset allows. For
                    // example, with 6 decimals in the string and 4 allowed for the code, the value
                    // goes through getDecimalToN with 4; with 2 decimals it is shown as received.
                    if (this.manager.numberOfDecimal(amount) > this.manager.getDecimal(object.getString("code"))) {
                        // Double.parseDouble throws on a non-numeric string, which the inner catch
                        // turns into a cleared row.
                        amount = PublicMethods.getDecimalToN(amount != null ? Double.valueOf(Double.parseDouble(amount)) : null,
                                this.manager.getDecimal(object.getString("code")), this.manager);
                    }
                    // Shown as the amount followed by the asset code in parentheses, for example
                    // "1.5 (CODE)".
                    itemHolder.getTv_amount().setText(amount + " (" + object.getString("code") + ")");

                    itemHolder.getTv_assetCode().setText(object.getString("code"));
                    itemHolder.getTv_orderId().setText(object.getString("tracking_code"));
                    itemHolder.getTv_date().setText(object.getString("created_at"));

                    // org.json's getString coerces a numeric status to its string form, so a
                    // status stored as the number 1 still matches case "1"; a missing status
                    // throws and clears the row.
                    String status = object.getString("status");
                    if (status != null) {
                        switch (status) {
                            case "-1":
                                itemHolder.getTv_status().setText(this.context.getString(R.string.calrerex_waiting_for_confirmation));
                                itemHolder.getTv_status().setBackgroundResource(R.drawable.calrerex_status1);
                                itemHolder.getTv_status().setTextColor(Color.parseColor("#061B37"));
                                break;
                            case "-2":
                            case "-3":
                                itemHolder.getTv_status().setText(this.context.getString(R.string.calrerex_rejected));
                                itemHolder.getTv_status().setBackgroundResource(R.drawable.calrerex_status_reject_deposit);
                                itemHolder.getTv_status().setTextColor(Color.parseColor("#ffffff"));
                                break;
                            case "1":
                                itemHolder.getTv_status().setText(this.context.getString(R.string.calrerex_waiting_for_payment));
                                itemHolder.getTv_status().setBackgroundResource(R.drawable.calrerex_status_deposit);
                                itemHolder.getTv_status().setTextColor(Color.parseColor("#ffffff"));
                                break;
                            case "0":
                                itemHolder.getTv_status().setText(this.context.getString(R.string.calrerex_Success));
                                itemHolder.getTv_status().setBackgroundResource(R.drawable.calrerex_status0);
                                itemHolder.getTv_status().setTextColor(Color.parseColor("#ffffff"));
                                break;
                            // Any other status clears tv_status, so a recycled holder does not
                            // keep the text and colours a previous row set.
                            default:
                                itemHolder.getTv_status().setText("");
                                itemHolder.getTv_status().setBackgroundResource(0);
                                break;
                        }
                    }
                } catch (Exception e) {
                    // A row with missing or malformed fields is shown with its fields cleared
                    itemHolder.getTv_price().setText("");
                    itemHolder.getTv_amount().setText("");
                    itemHolder.getTv_assetCode().setText("");
                    itemHolder.getTv_orderId().setText("");
                    itemHolder.getTv_date().setText("");
                    itemHolder.getTv_status().setText("");
                    // Resource 0 removes the badge background, matching what the default status
                    // case does.
                    itemHolder.getTv_status().setBackgroundResource(0);
                }
                try {
                    // Fires on every bind of the second-to-last position, including rebinding it
                    // after scrolling back: with 10 items that is position 8, with 2 items
                    // position 0, and with 1 item (size - 2 = -1) it never fires. Exceptions from
                    // endList are dropped here, so the row still gets its click listener.
                    if (position == this.items.size() - 2) {
                        this.endListener.endList();
                    }
                } catch (Exception e) {
                }
                // A new listener is set on every bind and captures the position passed to this
                // bind, so a tap reports that index until the row is bound again.
                itemHolder.getLl_box().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        RefundAdapter.this.getListener().onClicked(position);
                    }
                });
            }
        } catch (Throwable throwable) {
            // Every throwable, including the checked JSONException from parsing, leaves
            // onBindViewHolder unchanged and unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)" so the
        // compiler knows the method never returns.
        throw (T) thrown;
    }
}
