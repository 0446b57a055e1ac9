/*
 * A grid layout manager that always reports a right-to-left layout, so spans are placed from the
 * right edge whatever the locale.
 */
package pec.core.custom_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class RightGridLayoutManager extends GridLayoutManager
{
	public RightGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
	}
	
	public RightGridLayoutManager(Context context, int spanCount)
	{
		super(context, spanCount);
	}
	
	public RightGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout)
	{
		super(context, spanCount, orientation, reverseLayout);
	}
	
	/**
	 * Every constructor shares this override, so each instance lays out right-to-left regardless
	 * of the RecyclerView's own layout direction.
	 */
	@Override
	public boolean isLayoutRTL()
	{
		return true;
	}
}
