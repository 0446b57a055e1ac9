package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * STAND-IN for ExpandableLayout (net.cachapa.expandablelayout, not served by Maven Central): a
 * FrameLayout that shows or hides its content, without the animation, with only the members the
 * app calls.
 */
public class ExpandableLayout extends FrameLayout {

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpanded() {
        return getVisibility() == View.VISIBLE;
    }

    public void expand(boolean animate) {
        setVisibility(View.VISIBLE);
    }

    public void expand() {
        expand(true);
    }

    public void collapse(boolean animate) {
        setVisibility(View.GONE);
    }

    public void collapse() {
        collapse(true);
    }

    public void toggle() {
        if (isExpanded()) {
            collapse();
        } else {
            expand();
        }
    }
}
