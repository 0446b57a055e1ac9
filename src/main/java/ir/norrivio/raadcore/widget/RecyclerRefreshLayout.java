/*
 * Subclasses SwipeRefreshLayout without adding any behaviour. The two constructors cover creating
 * it in code and inflating it from XML with attributes.
 */
package ir.norrivio.raadcore.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh container around a RecyclerView.
 */
public class RecyclerRefreshLayout extends SwipeRefreshLayout {
    public RecyclerRefreshLayout(Context context) {
        super(context);
    }

    public RecyclerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
