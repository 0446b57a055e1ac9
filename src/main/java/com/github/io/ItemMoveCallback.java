/*
 * Lets ItemTouchHelper reorder rows by vertical drag after a long press; swiping is turned off.
 * Each move passes the source and target positions to the adapter. Selection events reach
 * onItemSelected and release events reach onItemClear, but only for
 * BillingAdapter2.BillingViewHolder rows.
 */
package com.github.io;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-only reorder callback of the saved bills list: a long press starts a vertical drag, swiping
 * is off, and BillingAdapter2 rows report drag start and end to the adapter.
 */
public class ItemMoveCallback extends ItemTouchHelper.Callback {

    /**
     * The adapter must apply moves to its own data; this callback only reports the positions and
     * never touches the list.
     */
    public interface ItemTouchAdapter {
        void onItemMove(int fromPosition, int toPosition);

        void onItemSelected(BillingAdapter2.BillingViewHolder holder);

        void onItemClear(BillingAdapter2.BillingViewHolder holder);
    }

    private final ItemTouchAdapter adapter;

    public ItemMoveCallback(ItemTouchAdapter adapter) {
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
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // UP | DOWN are the drag directions and 0 is the swipe directions, so a row can only be
        // dragged vertically and never swiped.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper that the move took effect, so the drag continues
        // from the target position. A drag of three slots therefore produces a chain of moves one
        // slot at a time, such as 2→3, 3→4 and 4→5.
        adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle state here means a drag, since swiping is off. When the drag ends, the
        // state becomes idle and the holder passed in is null, so the end is reported from
        // clearView instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof BillingAdapter2.BillingViewHolder) {
            adapter.onItemSelected((BillingAdapter2.BillingViewHolder) viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // super runs first so the view's drag state is reset before the adapter reacts to the
        // release.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof BillingAdapter2.BillingViewHolder) {
            adapter.onItemClear((BillingAdapter2.BillingViewHolder) viewHolder);
        }
    }
}
