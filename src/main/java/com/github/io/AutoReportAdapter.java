/*
 * Shows automatic transfer requests as RecyclerView rows. Each row gives the destination number,
 * the formatted request date and a status badge whose colors and icon depend on the status code.
 * The adapter keeps its own items list, which the constructor fills and replaceItems swaps
 * wholesale. The view holder reads that list by position when bound. Tapping a row or its option
 * menu opens a detail fragment for that item through the navigator's host activity.
 */
package com.github.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

import java.util.ArrayList;

public class AutoReportAdapter extends RecyclerView.Adapter<AutoReportAdapter.AutoReportViewHolder> {
    /**
     * Starts empty; the constructor and replaceItems copy elements into it rather than keeping the
     * caller's list.
     */
    public ArrayList<AutoTransferResponse.AutoTransferDetail> items = new ArrayList<>();
    CardActionListener2 navigator;
    private Context context;

    /**
     * Clears first, so duplicates appear only as often as they do in customItems.
     * notifyDataSetChanged rebinds every visible row because no finer change is reported. A null
     * argument fails in addAll after the list has already been cleared.
     */
    public void replaceItems(ArrayList<AutoTransferResponse.AutoTransferDetail> customItems) {
        this.items.clear();
        this.items.addAll(customItems);
        notifyDataSetChanged();
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to card_model_this do
     * not reach the adapter. The context is kept for inflating rows and reading colors and
     * drawables.
     */
    public AutoReportAdapter(Context context, CardActionListener2 navigator, ArrayList<AutoTransferResponse.AutoTransferDetail> card_model_this) {
        this.context = context;
        this.navigator = navigator;
        this.items.addAll(card_model_this);
    }


    @Override
    public int getItemCount() {
        // Returns 0 rows when items is null.
        return this.items == null ? 0 : this.items.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(AutoReportViewHolder holder, int position) {
        holder.bindHolder(holder, position);
    }

    @NonNull
    @Override
    public AutoReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false means the row is not attached to parent, because RecyclerView attaches it
        // itself; parent still supplies the layout params.
        return new AutoReportViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hb_auto_report, parent, false));
    }

    /**
     * Non-static so that bindItem can reach the adapter's items, context and navigator.
     */
    public class AutoReportViewHolder extends RecyclerView.ViewHolder {
        ImageView logoView;
        LinearLayout mainLayout;
        ImageView dragHandleView;
        ImageView optionMenuView;
        TextViewPersianBold numberView;
        CardView statusCard;
        TextViewPersian nameView;
        TextViewPersian txtView;
        View separatorView;
        RelativeLayout hubLayout;

        /**
         * Looks each child up once so binding does not repeat findViewById; an id missing from
         * item_hb_auto_report leaves its field null.
         */
        public AutoReportViewHolder(View itemView) {
            super(itemView);
            mainLayout = itemView.findViewById(R.id.main);
            logoView = itemView.findViewById(R.id.logo_imgview);
            nameView = itemView.findViewById(R.id.name_tv);
            txtView = itemView.findViewById(R.id.txt);
            numberView = itemView.findViewById(R.id.number_tv);
            optionMenuView = itemView.findViewById(R.id.optionMenu);
            dragHandleView = itemView.findViewById(R.id.drag_handle);
            hubLayout = itemView.findViewById(R.id.hub);
            separatorView = itemView.findViewById(R.id.seprator);

            statusCard = itemView.findViewById(R.id.bgStatus);
        }

        /**
         * Binds through the holder passed in, which onBindViewHolder sets to this same holder.
         */
        void bindHolder(AutoReportViewHolder holder, int position) {
            holder.bindItem(position);
        }

        private void bindItem(int position) {
            numberView.setText("انتقال به " + items.get(position).sourceDestinationNumber);
            nameView.setText("تاریخ درخواست: " + DateUtils.formatDateTime(items.get(position).startDate));
            // Each known status sets the badge background, text color, logo and status text; for
            // example, "ACTIVE" gives a green background and text with the tr_up logo. A status
            // outside these four cases sets none of them, so the recycled row keeps the styling
            // from its previous binding.
            switch (items.get(position).status) {

                case "FINISHED":
                    statusCard.setCardBackgroundColor(context.getResources().getColor(R.color.brown_bg));
                    txtView.setTextColor(context.getResources().getColor(R.color.brown_status));
                    logoView.setBackground(context.getResources().getDrawable(R.drawable.tr_brown));
                    txtView.setText(items.get(position).statusFa);
                    break;
                case "ACTIVE":
                    statusCard.setCardBackgroundColor(context.getResources().getColor(R.color.green_bg));
                    txtView.setTextColor(context.getResources().getColor(R.color.green_txt));
                    logoView.setBackground(context.getResources().getDrawable(R.drawable.tr_up));
                    txtView.setText(items.get(position).statusFa);
                    break;
                case "UNSUCCESSFUL"://red
                    statusCard.setCardBackgroundColor(context.getResources().getColor(R.color.red_bg));
                    txtView.setTextColor(context.getResources().getColor(R.color.red_txt));
                    logoView.setBackground(context.getResources().getDrawable(R.drawable.tr_down));
                    txtView.setText(items.get(position).statusFa);
                    break;
                case "CANCELED":

                    statusCard.setCardBackgroundColor(context.getResources().getColor(R.color.gray_status_bg));
                    txtView.setTextColor(context.getResources().getColor(R.color.gray_status));
                    logoView.setBackground(context.getResources().getDrawable(R.drawable.status_canceled));
                    txtView.setText(items.get(position).statusFa);
                    break;
            }
            // The row and the option menu icon open the same detail view, using the position
            // captured at bind time.
            mainLayout.setOnClickListener(view -> navigateToItem(position));
            optionMenuView.setOnClickListener(view -> navigateToItem(position));
        }


    }

    /**
     * Looks the item up by position and hands it to the detail fragment shown in the navigator's
     * host activity.
     */
    private void navigateToItem(int position) {
        FragmentNavigator.showFragment(navigator.getHostActivity(), AutoTransferDetailFragment.newInstance(items.get(position)));
    }

}
