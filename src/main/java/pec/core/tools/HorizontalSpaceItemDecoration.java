/*
 * Adds left spacing to some items of a RecyclerView. The choice depends on the item's adapter
 * position.
 */
package pec.core.tools;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public HorizontalSpaceItemDecoration(int spacing) {
        try {
            this.spacing = spacing;

        } catch (NumberFormatException e) {
            throw  e;

        }
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        try {
            // Only items at odd adapter positions get the extra left spacing
            if (parent.getChildAdapterPosition(view) % 2 != 0) {
                // Subtracting the negated spacing adds it, so with left at 0 and spacing 8 the
                // result is 8.
                outRect.left = outRect.left - (-spacing);
            }
        }catch (Throwable e){
            throw  e;


        }

    }
}
