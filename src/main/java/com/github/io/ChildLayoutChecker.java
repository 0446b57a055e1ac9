/*
 * Checks the children currently attached to a LinearLayoutManager in two ways. One check measures
 * each child's span along the manager's orientation, widened by its margins, sorts the spans by
 * start and requires each span to begin exactly where the previous one ends. The other walks every
 * child's view tree looking for a ViewGroup whose LayoutTransition is changing layout.
 * isLayoutSettled combines both results, and the only shared state is the manager passed to the
 * constructor.
 */
package com.github.io;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Arrays;
import java.util.Comparator;

final class ChildLayoutChecker {

    /**
     * Zero margins used for children whose layout params are not MarginLayoutParams, so their span
     * is just their own bounds; it is set once in the static block and only read after that.
     */
    private static final ViewGroup.MarginLayoutParams DEFAULT_MARGINS =
            new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

    static {
        //noinspection ConstantConditions
        DEFAULT_MARGINS.setMargins(0, 0, 0, 0);
    }


    private LinearLayoutManager layoutManager;

    ChildLayoutChecker(@NonNull LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Returns true when no children are attached, and throws IllegalStateException if getChildAt
     * yields null for an index below getChildCount.
     */
    private boolean hasContiguousChildren() {
        int itemCount = this.layoutManager.getChildCount();
        if (itemCount == 0) {
            return true;
        }

        boolean horizontal = this.layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL;

        int[][] positions = new int[itemCount][2];
        for (int i = 0; i < itemCount; i++) {
            View child = this.layoutManager.getChildAt(i);
            if (child == null) {
                throw new IllegalStateException("null view contained in the view hierarchy");
            }

            ViewGroup.LayoutParams params = child.getLayoutParams();
            ViewGroup.MarginLayoutParams marginParams;
            if (params instanceof ViewGroup.MarginLayoutParams) {
                marginParams = (ViewGroup.MarginLayoutParams) params;
            } else {
                marginParams = DEFAULT_MARGINS;
            }

            // Start and end along the orientation, widened by the margins: a vertical child with
            // top 10, bottom 60, topMargin 4 and bottomMargin 2 spans 6 to 62.
            positions[i][0] = horizontal ? child.getLeft() - marginParams.leftMargin : child.getTop() - marginParams.topMargin;
            positions[i][1] = horizontal ? child.getRight() + marginParams.rightMargin : child.getBottom() + marginParams.bottomMargin;
        }
        // order the position pairs by start point
        Arrays.sort(positions, new Comparator<int[]>() {
            @Override
            public int compare(int[] lhs, int[] rhs) {
                return lhs[0] - rhs[0];
            }
        });

        // child must start when the one before it has ended; no gaps, no overlap
        for (int i = 1; i < itemCount; i++) {
            if (positions[i - 1][1] != positions[i][0]) {
                return false;
            }
        }

        // Example: vertical children spanning 0 to 100 and 100 to 250 pass the adjacency loop,
        // this value is 100, and since 0 <= 0 and 250 >= 100 the method returns true; a first
        // child starting at 5 gives false.
        int startOfContiguousChildren = positions[0][1] - positions[0][0];
        return positions[0][0] <= 0 && positions[itemCount - 1][1] >= startOfContiguousChildren;
    }

    private boolean isAnyChildChangingLayout() {
        for (int i = 0, c = this.layoutManager.getChildCount(); i < c; i++) {
            if (isViewChangingLayout(this.layoutManager.getChildAt(i))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Depth-first search: a ViewGroup counts if its own transition or any descendant's is changing
     * layout, and any other view, including null, gives false.
     */
    private static boolean isViewChangingLayout(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            LayoutTransition transition = viewGroup.getLayoutTransition();
            if (transition != null && transition.isChangingLayout()) {
                return true;
            }

            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                if (isViewChangingLayout(viewGroup.getChildAt(i))) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * hasContiguousChildren is evaluated first, so its exception on a null child surfaces here;
     * the result is true only when some child tree is changing layout and, in addition, the spans
     * are not contiguous or at most one child is attached.
     */
    boolean isLayoutSettled() {
        return (!hasContiguousChildren() || layoutManager.getChildCount() <= 1) && isAnyChildChangingLayout();
    }
}
