/*
 * Adapts ItemTouchHelper to the card list, allowing vertical drags only, with swipes turned off.
 * It forwards each move's adapter positions to the ItemTouchHelper interface implemented by
 * MyCardsAdapter. It also signals the start and end of a drag so the adapter can highlight and
 * then restore the row. Drags can start from a long press here or from the adapter's drag handle.
 */
package pec.fragment.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MyCardsItemMoveCallback extends androidx.recyclerview.widget.ItemTouchHelper.Callback {
    /**
     * Named like the library class but separate from it; these are the callbacks MyCardsAdapter
     * implements.
     */
    public interface ItemTouchHelper {
        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(MyCardsAdapter.ViewHolder myViewHolder);

        void onRowClear(MyCardsAdapter.ViewHolder myViewHolder);
    }

    private final ItemTouchHelper helper;

    public MyCardsItemMoveCallback(ItemTouchHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    /**
     * Nothing is done here, since swiping is turned off in both isItemViewSwipeEnabled and the
     * movement flags.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int dragFlags = androidx.recyclerview.widget.ItemTouchHelper.UP |
                androidx.recyclerview.widget.ItemTouchHelper.DOWN;
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder source,
                          RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move happened, so it continues reporting
        // further steps of the same drag.
        helper.onRowMoved(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle state, which is dragging here, highlights the row; the idle state that ends
        // a drag is handled by clearView instead.
        if (actionState != androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_IDLE
                && viewHolder instanceof MyCardsAdapter.ViewHolder) {
            MyCardsAdapter.ViewHolder myViewHolder = (MyCardsAdapter.ViewHolder) viewHolder;
            helper.onRowSelected(myViewHolder);
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        // Runs after the library resets the view, so the adapter's background colour and rebind
        // are applied last.
        if (viewHolder instanceof MyCardsAdapter.ViewHolder) {
            MyCardsAdapter.ViewHolder myViewHolder = (MyCardsAdapter.ViewHolder) viewHolder;
            helper.onRowClear(myViewHolder);
        }
    }
}
