/*
 * Shows a list of Wallet entries in a RecyclerView through the HolderAdapter base, with one
 * pay_wallet_item row per entry. onCreateViewHolder inflates a row, and its holder looks up the
 * row's views once. bindHolder then passes the wallet at a position to that holder. The holder
 * writes the wallet's texts and sets the visibility of the warning and status views.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

public class WalletItemAdapter extends HolderAdapter< WalletItemAdapter.WalletItemViewHolder> {

    private ArrayList<Wallet> items;

    public WalletItemAdapter(ArrayList<Wallet> items) {
        // Keeps the caller's list reference rather than a copy, so changes to that list appear on
        // the next bind.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the item count is 0 and no position is bound.
        return items != null ? items.size() : 0;
    }

    @Override
    public void bindHolder(@NotNull WalletItemViewHolder holder, int position) {
        holder.bindItem(items.get(position));
    }

    @Override
    public WalletItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent gives the row its layout params, while attachToRoot false leaves
        // attaching to RecyclerView; viewType is ignored because every row uses the same layout.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pay_wallet_item, parent, false);

        return new WalletItemViewHolder(v);
    }

    class WalletItemViewHolder extends RecyclerView.ViewHolder {

        LinearLayout container;
        RelativeLayout clickArea;
        RelativeLayout warningLayout;


        TextViewPersian nameText;
        TextViewPersian panText;
        TextViewPersian amountText;
        TextViewPersian amountInfoText;
        ImageView iconImage;
        ImageView statusImage;

        public WalletItemViewHolder(View itemView) {
            super(itemView);

            // Lookups happen once per holder, so rebinding a recycled row needs no further
            // findViewById calls.
            container = itemView.findViewById(R.id.main);
            clickArea = itemView.findViewById(R.id.click_lay);
            warningLayout = itemView.findViewById(R.id.l3);

            nameText = itemView.findViewById(R.id.name);
            panText = itemView.findViewById(R.id.pan);
            amountText = itemView.findViewById(R.id.amount);
            amountInfoText = itemView.findViewById(R.id.amountInfo);
            iconImage = itemView.findViewById(R.id.image);
            statusImage = itemView.findViewById(R.id.status);

        }

        public void bindItem(Wallet item) {

            nameText.setText(item.groupWalletTitle);
            amountText.setText(item.balanceInfo);
            amountInfoText.setText(item.amountInfo);


            // TextUtils.isEmpty treats null and an empty string alike, and both hide the warning
            // layout. Both branches set visibility, so a recycled row never keeps the previous
            // wallet's state.
            if (! TextUtils.isEmpty(item.pan)) {
                panText.setText(item.pan);
                warningLayout.setVisibility(View.VISIBLE);
              }else {
                warningLayout.setVisibility(View.GONE);
            }

            // Status 1, 2 and 3 show the validate, warning and blocked icons, and any other value,
            // such as 0, hides the status image. Example: statusId 3 makes the image visible with
            // w_blocked.
            switch (item.statusId) {

                case 1:
                    statusImage.setVisibility(View.VISIBLE);
                    statusImage.setImageDrawable(statusImage.getContext().getResources().getDrawable(R.drawable.w_validate));
                    break;

                case 2:
                    statusImage.setVisibility(View.VISIBLE);
                    statusImage.setImageDrawable(statusImage.getContext().getResources().getDrawable(R.drawable.w_warning));
                    break;

                case 3:
                    statusImage.setVisibility(View.VISIBLE);
                    statusImage.setImageDrawable(statusImage.getContext().getResources().getDrawable(R.drawable.w_blocked));
                    break;

                default:
                    statusImage.setVisibility(View.GONE);
                    break;
            }


        }
    }


}
