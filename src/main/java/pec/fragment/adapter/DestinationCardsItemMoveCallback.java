/*
 * Configures ItemTouchHelper for the destination card list. It allows vertical dragging only,
 * including by long press, and disables swiping. Each move, selection and clear is forwarded to
 * the nested ItemTouchHelper interface that DestinationCardsAdapter implements. The nested
 * interface has the same simple name as the androidx class, so the androidx type is always written
 * fully qualified here.
 */
package pec.fragment.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DestinationCardsItemMoveCallback extends androidx.recyclerview.widget.ItemTouchHelper.Callback {

    private final DestinationCardsItemMoveCallback.ItemTouchHelper rowCallback;

    public DestinationCardsItemMoveCallback(DestinationCardsItemMoveCallback.ItemTouchHelper rowCallback) {
        this.rowCallback = rowCallback;
    }

    /**
     * A long press on any row starts a drag, in addition to the adapter's drag handle.
     */
    public boolean isLongPressDragEnabled() {
        return true;
    }

    /**
     * Swiping is turned off, so onSwiped below is never reached and stays empty.
     */
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Rows may be dragged up or down. A swipe flag of 0 allows no swipe direction.
        final int dragFlags = androidx.recyclerview.widget.ItemTouchHelper.UP | androidx.recyclerview.widget.ItemTouchHelper.DOWN;
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Called each time the dragged row passes a neighbour, so a long drag arrives as several
        // single-step moves. Returning true accepts each step.
        rowCallback.onRowMoved(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only drag or swipe states highlight the row. The return to idle is handled in clearView.
        if (actionState != androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof DestinationCardsAdapter.ViewHolder) {
                DestinationCardsAdapter.ViewHolder myViewHolder =
                        (DestinationCardsAdapter.ViewHolder) viewHolder;
                rowCallback.onRowSelected(myViewHolder);
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The superclass resets the view first, and then the adapter restores the row's background
        // and rebinds the list.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof DestinationCardsAdapter.ViewHolder) {
            DestinationCardsAdapter.ViewHolder myViewHolder =
                    (DestinationCardsAdapter.ViewHolder) viewHolder;
            rowCallback.onRowClear(myViewHolder);
        }
    }

    public interface ItemTouchHelper {
        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(DestinationCardsAdapter.ViewHolder myViewHolder);

        void onRowClear(DestinationCardsAdapter.ViewHolder myViewHolder);

    }
}
