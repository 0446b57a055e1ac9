/*
 * Indents items at odd adapter positions by a fixed left inset and leaves even positions flush.
 */
package com.github.io;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AlternateOffsetDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public AlternateOffsetDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // Positions 1, 3 and 5 get the inset. A view with no adapter position (-1) also gets it,
        // because -1 % 2 is -1.
        if (position % 2 != 0) {
            outRect.left += spacing;
        }
    }
}
