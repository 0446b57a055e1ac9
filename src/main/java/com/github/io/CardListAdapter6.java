/*
 * Shows a list of CardRecord rows, each labelled with its note and detail, and gives every row the
 * same icon, chosen from the adapter's title. Tapping a row or its option icon opens
 * DeleteCardDialog. That dialog's delete callback opens an ErrorDialog confirmation, and
 * confirming removes the record from items and hands the list to listener.showItems. The context
 * must be an AppCompatActivity, because both dialogs are shown through its support fragment
 * manager.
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

import java.util.ArrayList;

public class CardListAdapter6 extends RecyclerView.Adapter<CardListAdapter6.CardViewHolder> {

    PageListView listener;
    private Context context;
    private String title;

    /**
     * The constructor's list is copied in, so later changes to the caller's list do not reach the
     * adapter; replaceItems is the way to swap the contents.
     */
    public ArrayList<CardRecord> items = new ArrayList<>();

    public CardListAdapter6(Context context, PageListView listener, ArrayList<CardRecord> list, String title) {
        this.context = context;
        this.title = title;
        this.listener = listener;
        items.addAll(list);
    }

    @Override
    public int getItemCount() {
        // items is public and can be reassigned from outside, so a null list is shown as zero rows
        // instead of throwing.
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        holder.bindData(position);
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout parameters resolve.
        View view = inflater.inflate(R.layout.item_hb_list_order_payment, viewGroup, false);
        return new CardViewHolder(view);
    }

    public void replaceItems(ArrayList<CardRecord> newItems) {
        items.clear();
        items.addAll(newItems);
        // Without a per-item diff, every row is redrawn.
        notifyDataSetChanged();
    }

    private void showOptionsDialog(final int position) {
        // The position is the one captured when the row was last bound.
        DeleteCardDialog dialog = DeleteCardDialog.newInstance(items.get(position));
        dialog.setDeleteListener(new DeleteCardDialog.OnDeleteListener() {
            @Override
            public void onDelete() {
                // The record is read again at this position when delete is chosen, not when the
                // options dialog opened.
                showDeleteDialog(items.get(position));
            }
        });
        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "s_m");
    }

    private void showDeleteDialog(CardRecord card) {
        ErrorDialog dialog = ErrorDialog.newInstance(context.getString(R.string.attention), "آیا از حذف فاکتور " + card.note + " مطمئن هستید؟", "بله");
        dialog.setListener(new DialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                // The record is removed by List.remove(Object). The adapter is not notified here,
                // so the screen updates only through listener.showItems receiving the changed
                // list.
                items.remove(card);
                listener.showItems(items);
            }
        });
        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "check");
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {

        LinearLayout mainLayout;
        ImageView logoView;
        TextViewPersian nameText;
        TextViewPersianBold numberText;
        ImageView optionMenuView;
        ImageView dragHandleView;
        RelativeLayout hubLayout;
        View separatorView;

        public CardViewHolder(View itemView) {
            super(itemView);
            mainLayout = itemView.findViewById(R.id.main);
            logoView = itemView.findViewById(R.id.logo_imgview);
            nameText = itemView.findViewById(R.id.name_tv);
            numberText = itemView.findViewById(R.id.number_tv);
            optionMenuView = itemView.findViewById(R.id.optionMenu);
            dragHandleView = itemView.findViewById(R.id.drag_handle);
            hubLayout = itemView.findViewById(R.id.hub);
            separatorView = itemView.findViewById(R.id.seprator);
        }

        /**
         * This runs on every bind, so the listeners are set again and a recycled holder opens the
         * dialog for its current position.
         */
        private void bindData(final int position) {
            numberText.setText("فاکتور " + items.get(position).note);
            nameText.setText("تاریخ شروع از: " + items.get(position).detail);
            // The icon depends only on the adapter-wide title, not on the row.
            logoView.setImageDrawable(context.getResources().getDrawable(BankCardUtils.getIbanBankIcon(context, title)));
            mainLayout.setOnClickListener(view -> showOptionsDialog(position));
            optionMenuView.setOnClickListener(view -> showOptionsDialog(position));
        }
    }

}
