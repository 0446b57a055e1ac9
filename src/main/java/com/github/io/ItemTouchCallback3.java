/*
 * Configures RecyclerView drag handling: items start dragging on long press, move only up or down,
 * and cannot be swiped. Each move and each drag start and end is reported to a DragListener, and
 * start and end are reported only for BillingAdapter.BillViewHolder rows.
 */
package com.github.io;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchCallback3 extends ItemTouchHelper.Callback {

    private final DragListener adapter;

    public ItemTouchCallback3(DragListener adapter) {
        this.adapter = adapter;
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
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Up and down are allowed for dragging, and 0 disables every swipe direction.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Positions are forwarded as adapter positions, and returning true tells ItemTouchHelper
        // the move was accepted.
        adapter.onItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Drag start is reported only for non-idle states on bill rows, and the base class is
        // still called afterward.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof BillingAdapter.BillViewHolder) {
            BillingAdapter.BillViewHolder myViewHolder = (BillingAdapter.BillViewHolder) viewHolder;
            adapter.onDragStarted(myViewHolder);
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The base class resets the view first, then the listener is told the drag ended.
        super.clearView(recyclerView, viewHolder);

        if (viewHolder instanceof BillingAdapter.BillViewHolder) {
            BillingAdapter.BillViewHolder myViewHolder = (BillingAdapter.BillViewHolder) viewHolder;
            adapter.onDragFinished(myViewHolder);
        }
    }

    public interface DragListener {
        void onItemMoved(int fromPosition, int toPosition);

        void onDragStarted(BillingAdapter.BillViewHolder viewHolder);

        void onDragFinished(BillingAdapter.BillViewHolder viewHolder);
    }
}
