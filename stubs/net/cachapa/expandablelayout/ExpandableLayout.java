/*
 * Stand-in for net.cachapa:expandablelayout's ExpandableLayout (not served by Maven Central): a FrameLayout that
 * shows (expand) or hides (collapse) its content. Only the members the app calls; no animation.
 */
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {

    private boolean expanded;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expanded = true;
        setVisibility(VISIBLE);
    }

    public void collapse() {
        expanded = false;
        setVisibility(GONE);
    }

    public void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }
}
