/*
 * Lets list rows be reordered by a long-press vertical drag and reports each step to a
 * DragListener. onMove forwards the adapter positions, drag start fires when a row becomes
 * selected, and drag end fires once ItemTouchHelper clears the row's view. Swiping is turned off.
 */
package com.github.io;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DragItemTouchCallback extends ItemTouchHelper.Callback {

    public interface DragListener {
        void onItemMove(int fromPosition, int toPosition);
        void onDragStart(BillingListAdapter.BillingViewHolder billingViewHolder);
        void onDragEnd(BillingListAdapter.BillingViewHolder billingViewHolder);
    }

    private final DragListener listener;

    public DragItemTouchCallback(DragListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // Drag directions are UP and DOWN and swipe directions are 0, so rows only move vertically
        // and can never be swiped away.
        return makeMovementFlags(dragFlag, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        listener.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move was applied, so the listener is expected
        // to have moved the item in its data by the time this returns.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {}


    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle state counts as a drag start, but only BillingViewHolder rows are reported;
        // other holders go straight to super.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof BillingListAdapter.BillingViewHolder) {
            BillingListAdapter.BillingViewHolder billingViewHolder = (BillingListAdapter.BillingViewHolder) viewHolder;
            listener.onDragStart(billingViewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // super runs first, so the row view is reset before the listener hears that the drag
        // ended.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof BillingListAdapter.BillingViewHolder) {
            BillingListAdapter.BillingViewHolder billingViewHolder = (BillingListAdapter.BillingViewHolder) viewHolder;
            listener.onDragEnd(billingViewHolder);
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

}
