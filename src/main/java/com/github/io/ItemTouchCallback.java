/*
 * Sets up drag-to-reorder for card rows in a RecyclerView. Rows are dragged up or down after a
 * long press, and swiping is turned off. ItemTouchHelper calls onSelectedChanged when a drag
 * starts, onMove for each position the row crosses, and clearView when the row is released. Each
 * of these is passed on to the DragListener. Only CardListAdapter2.CardViewHolder rows reach the
 * start and end callbacks.
 */
package com.github.io;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchCallback extends ItemTouchHelper.Callback {

    public interface DragListener {
        void onItemMoved(int sourcePos, int targetPos);

        void onDragStarted(CardListAdapter2.CardViewHolder selected);

        void onDragEnded(CardListAdapter2.CardViewHolder selected);
    }

    private final DragListener listener;

    public ItemTouchCallback(DragListener listener) {
        this.listener = listener;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof CardListAdapter2.CardViewHolder) {
            CardListAdapter2.CardViewHolder holder = (CardListAdapter2.CardViewHolder) viewHolder;
            listener.onDragEnded(holder);
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only up and down drags are allowed, and the swipe flags are zero, which matches
        // isItemViewSwipeEnabled returning false.
        return makeMovementFlags(ItemTouchHelper.DOWN | ItemTouchHelper.UP, 0);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        listener.onItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move is accepted. This class changes no data
        // itself, so the reordering happens only in the listener.
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any state other than idle counts as a drag start. With swiping disabled, only drag
        // states can reach this point.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof CardListAdapter2.CardViewHolder) {
                CardListAdapter2.CardViewHolder holder = (CardListAdapter2.CardViewHolder) viewHolder;
                listener.onDragStarted(holder);
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }
}
