/*
 * Shows the saved bank cards in a RecyclerView and lets the user reorder, edit or delete them.
 * Every row is bound from the shared cards list. Tapping a row opens CardOptionsDialog with a
 * CardOptionsHandler that gets this adapter and the row position. Drag events from
 * ItemTouchCallback2 arrive through the TouchListener methods: onItemMoved reorders the list and
 * onItemClear passes the final order to OnCardsChangedListener. Delete and update each send an
 * ApiRequest, and only in its result callback do they change the card DAO and this list together,
 * so the screen and the stored cards stay in step.
 */
package com.github.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;
import java.util.Collections;

public class CardListAdapter5 extends RecyclerView.Adapter<CardListAdapter5.CardViewHolder> implements ItemTouchCallback2.TouchListener {
    /**
     * The constructor only creates this list empty; item count, binding, moves and deletes all
     * read or change this same object, so any change to it needs a matching notify call on the
     * main thread.
     */
    public ArrayList<Card> cards;
    Context context;
    CardListView7 presenter;
    private final HolderRecycleListener callback;
    /**
     * Receives the cards after a drag ends.
     */
    OnCardsChangedListener listener;

    public CardListAdapter5(Context context, CardListView7 presenter, HolderRecycleListener callback, OnCardsChangedListener listener) {
        this.context = context;
        this.presenter = presenter;
        this.cards = new ArrayList<>();
        this.callback = callback;
        this.listener = listener;
    }

    /**
     * Shows progress and sends DELETE_CARD with the card number as Pan. Nothing local changes
     * until onResult, which deletes the DAO row by id, drops the card from the list and redraws
     * all rows. Any exception in that block is swallowed, so a DAO failure leaves the list
     * untouched.
     */
    private void deleteCard(Card card) {
        presenter.showProgress();
        ApiRequest request = new ApiRequest(presenter.getContext2(), RequestType.DELETE_CARD, new ErrorResponseListener(presenter.getContext2(), new ResultCallback6<Object>() {
            @Override
            public void onStart() {
                presenter.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<Object> response) {
                presenter.hideLoading();
                try {
                    DaoRegistry.getInstance(presenter.getContext2()).cardDao.delete(card.id);
                    // Removes the first element equal to card; if the card is no longer in the
                    // list, the list stays as it is.
                    cards.remove(card);
                    notifyDataSetChanged();
                    presenter.showError();
                    presenter.showEmptyState();
                } catch (Exception ignored) {
                }
            }
        }));
        request.addParam("Pan", card.number);
        request.addParam("KindId", 2);
        request.send();
    }

    /**
     * The position is captured when the request is made, and onResult writes name and alias into
     * whatever card sits there when the reply comes. Reordering the list while the request is
     * pending would therefore give the new values to another card. The DAO is written only after
     * the server accepts.
     */
    private void updateCardDetails(int position, String fullname, String alias) {
        presenter.showProgress();
        ApiRequest request = new ApiRequest(presenter.getContext2(), RequestType.UPDATE_CARD, new ErrorResponseListener(presenter.getContext2(), new ResultCallback6<Object>() {
            @Override
            public void onStart() {
                presenter.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<Object> response) {
                presenter.hideLoading();
                cards.get(position).name = fullname;
                cards.get(position).alias = alias;
                DaoRegistry.getInstance(presenter.getContext2()).cardDao.update(cards.get(position));
                presenter.showError();
            }
        }));
        request.addParam("Pan", cards.get(position).number);
        request.addParam("alias", alias);
        request.addParam("cardHolderName", fullname);
        request.send();
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // Swaps neighbours one step at a time so the cards in between shift by one. For example,
        // moving from 0 to 2 on [A,B,C] swaps (0,1) then (1,2), giving [B,C,A], which is what
        // notifyItemMoved animates; a single swap of the two ends would give [C,B,A].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(cards, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(cards, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemClear(CardViewHolder myViewHolder) {
        myViewHolder.container.setBackgroundColor(Color.WHITE);
        listener.onCardsChanged(cards);
        presenter.showError();
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public void onItemSelected(CardViewHolder myViewHolder) {
        myViewHolder.container.setBackgroundColor(Color.GRAY);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        // A holder marked this way is not put back into the pool while the flag stays false, so
        // rows are not reused across positions.
        holder.setIsRecyclable(false);
        holder.logo.setImageDrawable(context.getResources().getDrawable(BankCardUtils.getBankIcon(context, cards.get(position).number)));
        String name;
        // The name must not be null. An empty name or the literal text "null" counts as missing,
        // and the bank name looked up from the card number is shown instead.
        if (!cards.get(position).name.equals("") && !cards.get(position).name.equals("null")) {
            name = cards.get(position).name;
        } else {
            name = BankCardUtils.getBankName(context, cards.get(position).number);
        }
        // A usable alias is shown in parentheses, e.g. name "X" and alias "Y" give "X (Y)".
        if (!cards.get(position).alias.isEmpty() && !cards.get(position).alias.equals("null"))
            holder.nameText.setText(name + " (" + cards.get(position).alias + ")");
        else
            holder.nameText.setText(name);
        try {
            // Only 16-digit numbers are set, split into groups of four, e.g. 1234567812345678
            // becomes "1234 5678 1234 5678". Any other length keeps whatever text the view already
            // has.
            if (cards.get(position).number.length() == 16) {
                String formatedNumber = cards.get(position).number.substring(0, 4)
                        + " " + cards.get(position).number.substring(4, 8)
                        + " " + cards.get(position).number.substring(8, 12)
                        + " " + cards.get(position).number.substring(12, 16);
                holder.numberText.setText(formatedNumber);
            }
        } catch (Exception e) {
            // On an exception, a 16-digit number is shown with only its last four digits, e.g.
            // "**** **** **** 5678".
            if (cards.get(position).number.length() == 16)
                holder.numberText.setText("**** **** **** " + cards.get(position).number.substring(12));
        }
        // The listener reads getAdapterPosition at click time rather than the position it was
        // bound with, so it follows moves made since binding.
        holder.container.setOnClickListener(v -> {
            CardOptionsDialog dialog = CardOptionsDialog.newInstance(cards.get(holder.getAdapterPosition()));
            dialog.setListener(new CardOptionsHandler(this, holder.getAdapterPosition()));
            dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "s_m");
        });
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View v = inflater.inflate(R.layout.item_my_card_list_alias, parent, false);
        return new CardViewHolder(v);
    }

    /**
     * A static entry point that lets other classes in the package start the private delete
     * request.
     */
    static void removeCard(CardListAdapter5 adapter, Card card) {
        adapter.deleteCard(card);
    }

    public interface OnCardsChangedListener {
        public void onCardsChanged(ArrayList<Card> cards);
    }

    /**
     * Looks up the row views once per holder. The layout must contain these ids with these view
     * types, or the casts fail. container takes the click and the drag background colours.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {

        LinearLayout container;
        ImageView logo;
        TextViewPersian nameText;
        TextViewPersian aliasText;
        TextViewPersianBold numberText;
        ImageView dragHandle, optionMenu;

        public CardViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.main);
            logo = (ImageView) itemView.findViewById(R.id.logo_imgview);
            nameText = (TextViewPersian) itemView.findViewById(R.id.name_tv);
            aliasText = (TextViewPersian) itemView.findViewById(R.id.alias_tv);
            numberText = (TextViewPersianBold) itemView.findViewById(R.id.number_tv);
            dragHandle = (ImageView) itemView.findViewById(R.id.drag_handle);
            optionMenu = (ImageView) itemView.findViewById(R.id.optionMenu);
        }
    }
}
