/*
 * Configures ItemTouchHelper for a list of cards that can be reordered by long-press dragging up
 * or down but not swiped. The helper calls back into this class, which passes moves, selection and
 * release on to one TouchListener. Selection and release are reported only for
 * CardListAdapter5.CardViewHolder rows, while moves are forwarded for any holder.
 */
package com.github.io;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchCallback2 extends ItemTouchHelper.Callback {
    private final TouchListener LISTENER;

    public interface TouchListener {
        void onItemMoved(int startPosition, int endPosition);
        void onItemSelected(CardListAdapter5.CardViewHolder itemViewHolder);
        void onItemClear(CardListAdapter5.CardViewHolder itemViewHolder);
    }


    public ItemTouchCallback2(TouchListener listener) {
        super();
        LISTENER = listener;
    }

    /**
     * Does nothing; swipe flags are zero and swiping is disabled.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {


    }

    /**
     * The same flags apply to every holder: vertical drag only, no swipe directions.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0);
    }

    /**
     * Any non-idle state reports the card as selected before the superclass handles the change;
     * the return to idle is reported through clearView instead.
     */
    @Override
    public void onSelectedChanged(final RecyclerView.ViewHolder viewHolder, final int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof CardListAdapter5.CardViewHolder) {
                final CardListAdapter5.CardViewHolder myViewHolder = (CardListAdapter5.CardViewHolder) viewHolder;
                LISTENER.onItemSelected(myViewHolder);
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {

        // Reports each step as source and target adapter positions and returns true, telling the
        // helper the move was accepted, so the listener is expected to move the item in its data.
        LISTENER.onItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    /**
     * Runs when the interaction ends; the superclass resets the view first, then the listener is
     * told the card was released.
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        if (viewHolder instanceof CardListAdapter5.CardViewHolder) {
            CardListAdapter5.CardViewHolder myViewHolder = (CardListAdapter5.CardViewHolder) viewHolder;
            LISTENER.onItemClear(myViewHolder);
        }
    }
}
