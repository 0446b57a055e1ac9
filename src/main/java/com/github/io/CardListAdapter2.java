/*
 * Shows cards in a RecyclerView, lets the user reorder them by dragging, and opens an options
 * dialog when a row is tapped. The public cards field holds the current list, which
 * CardMenuListener reads by position; setCards replaces it wholesale. Drag callbacks swap entries
 * in place, and when a drag ends the reordered list goes to the listener before the presenter
 * refreshes. Deleting sends a server request first and removes the local record only in the
 * request's result callback.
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
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

import java.util.ArrayList;
import java.util.Collections;

public class CardListAdapter2 extends RecyclerView.Adapter<CardListAdapter2.CardViewHolder> implements ItemTouchCallback.DragListener {
    /**
     * Receives the adapter's own list object, already in its new order, after a drag ends.
     */
    public interface OnCardsReorderedListener {
        void onCardsReordered(ArrayList<Card> reorderedList);
    }
    Context context;
    CardsView2 presenter;
    public ArrayList<Card> cards;
    private final HolderRecycleListener touchCallback;
    OnCardsReorderedListener listener;

    public CardListAdapter2(Context context, CardsView2 presenter, HolderRecycleListener touchCallback, OnCardsReorderedListener listener) {
        this.context = context;
        this.presenter = presenter;
        cards = new ArrayList<>();
        this.touchCallback = touchCallback;
        this.listener = listener;

    }

    /**
     * Static entry point so CardMenuListener, which holds only the adapter, can reach the private
     * delete path.
     */
    static void deleteCardFromAdapter(CardListAdapter2 adapter, Card card) {
        adapter.deleteCard(card);
    }

    private void deleteCard(Card card)
    {
        // Loading is shown before the request is built and is hidden in onStart and again in
        // onResult.
        presenter.showLoading();
        ApiRequest apiRequest = new ApiRequest(presenter.getViewContext(), RequestType.T4, new ErrorResponseListener(presenter.getViewContext(), new ResultCallback6<Object>() {
            @Override
            public void onStart() {
                presenter.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<Object> object) {
                presenter.hideLoading();
                try
                {
                    // The local record is removed by id only after the server answers. Any
                    // exception from the delete, refresh or callback is caught and ignored, so the
                    // list then stays as it was.
                    DaoRegistry.getInstance(presenter.getViewContext()).cardDao.delete(card.id);
                    presenter.refreshCards();
                    presenter.onCardDeleted();

                }
                catch (Exception ex)
                {

                }


            }
        }));
        // The server request identifies the card by its full number under "Pan", together with
        // KindId 1.
        apiRequest.addParam("Pan", card.number);
        apiRequest.addParam("KindId", 1);
        apiRequest.send();

    }

    /**
     * Keeps the given list object itself, so later drags reorder the caller's list;
     * notifyDataSetChanged redraws every row.
     */
    public void setCards(ArrayList<Card> cards) {
        this.cards = cards;
        notifyDataSetChanged();
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // Adjacent swaps shift each item between the two positions by one and keep their relative
        // order. Moving 0 to 3 in [A,B,C,D] gives [B,C,D,A], where a single swap would give
        // [D,B,C,A].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(cards, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(cards, i, i - 1);
            }
        }
        // Notified only after the list is updated, so the rebind reads the new order.
        notifyItemMoved(fromPosition, toPosition);

    }

    @Override
    public void onDragStarted(CardViewHolder holder) {

        // Gray marks the row being dragged; onDragEnded sets it back to white.
        holder.container.setBackgroundColor(Color.GRAY);
    }

    @Override
    public int getItemCount() {

        return cards.size();
    }

    @Override
    public void onDragEnded(CardViewHolder holder) {
        holder.container.setBackgroundColor(Color.WHITE);
        // The listener gets the list before the presenter refreshes, so it sees the order the user
        // chose; listener must be non-null here.
        listener.onCardsReordered(cards);
        presenter.refreshCards();


    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(CardViewHolder holder, final int position) {
        // RecyclerView will not hand this holder to another position, so each bound row keeps its
        // click handler and captured position.
        holder.setIsRecyclable(false);
        holder.logoView.setImageDrawable(context.getResources().getDrawable(BankCardUtils.getBankIcon(context,cards.get(position).number)));

        // A name that is empty or the literal text "null" is replaced by the bank name looked up
        // from the card number.
        if (!cards.get(position).name.equals("") && !cards.get(position).name.equals("null"))
        {
            holder.nameView.setText(cards.get(position).name);

        }
        else
        {
            holder.nameView.setText(BankCardUtils.getBankName(context, cards.get(position).number));

        }

        // The number is shown masked and spaced by BankCardUtils, not raw.
        holder.numberView.setText(BankCardUtils.maskWithSpaces(cards.get(position).number));

     // The handler captures the bound position, so the dialog and CardMenuListener act on whatever
     // card is at that index when tapped. The cast requires the context to be an
     // AppCompatActivity.
     holder.container.setOnClickListener(view -> {
            CardOptionsDialog2 optionsDialog = CardOptionsDialog2.newInstance(this.cards.get(position));
            optionsDialog.setListener(new CardMenuListener(this, position));

            optionsDialog.show( ((AppCompatActivity)context).getSupportFragmentManager(), "s_m");


        });


    }
    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return new CardViewHolder(inflater.inflate(R.layout.item_my_card_list, parent, false));
    }

    /**
     * Looks up the row's views once per holder from item_my_card_list, so binding only sets
     * content.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        TextViewPersian nameView;
        TextViewPersianBold numberView;
        ImageView logoView;
        LinearLayout container;
        ImageView dragHandleView;
        ImageView optionMenuView;
        LinearLayout hubView;
        public CardViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.main);
            logoView = itemView.findViewById(R.id.logo_imgview);
            nameView = itemView.findViewById(R.id.name_tv);
            numberView = itemView.findViewById(R.id.number_tv);
            optionMenuView = itemView.findViewById(R.id.optionMenu);
            dragHandleView = itemView.findViewById(R.id.drag_handle);
            hubView = itemView.findViewById(R.id.hub);

        }
    }


}
