/*
 * Lets the user reorder billing rows by long-press dragging them up or down, with swiping turned
 * off. Touch events are forwarded to a listener interface that is also named ItemTouchHelper,
 * which is why the library class is written out with its full name. onMove reports each source and
 * target position, and the listener is expected to reorder its data. onSelectedChanged and
 * clearView report when a BillingMainAdapter row is picked up and when it is released.
 */
package pec.fragment.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BillingItemMoveCallback extends androidx.recyclerview.widget.ItemTouchHelper.Callback {

    /**
     * Receives move, pick-up and release events.
     */
    private final ItemTouchHelper touchHelper;

    public BillingItemMoveCallback(ItemTouchHelper touchHelper){
        this.touchHelper = touchHelper;
    }

    /**
     * This nested interface shadows the androidx class of the same name within this file.
     */
    public interface ItemTouchHelper {
        void onRowMoved(int fromPosition, int toPosition);
        void onRowSelected(BillingMainAdapter.ViewHolder viewHolder);
        void onRowClear(BillingMainAdapter.ViewHolder viewHolder);
    }

    @Override
    public boolean isLongPressDragEnabled(){
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled(){
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        // Allows vertical drag only; the zero swipe flags match isItemViewSwipeEnabled returning
        // false.
        int dragFlags = androidx.recyclerview.widget.ItemTouchHelper.UP | androidx.recyclerview.widget.ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Returning true tells the library the move happened, so the listener must actually
        // reorder its data to match the new positions.
        touchHelper.onRowMoved(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Reports a pick-up only for non-idle states and only for BillingMainAdapter rows. The
        // idle case is left to clearView.
        if (actionState != androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_IDLE){
            if (viewHolder instanceof BillingMainAdapter.ViewHolder){
                BillingMainAdapter.ViewHolder itemViewHolder = (BillingMainAdapter.ViewHolder) viewHolder;
                touchHelper.onRowSelected(itemViewHolder);
            }
        }
        // The library's default handling still runs after the listener is notified.
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The library resets the view first, and then the listener is told that the row was
        // released.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof BillingMainAdapter.ViewHolder){
            BillingMainAdapter.ViewHolder itemViewHolder = (BillingMainAdapter.ViewHolder) viewHolder;
            touchHelper.onRowClear(itemViewHolder);
        }
    }
}
