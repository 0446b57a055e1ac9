/*
 * A spinner that reports each setSelection(int) call to a separately held listener, even when the
 * position does not change, which the base listener set through setOnItemSelectedListener does not
 * guarantee.
 */
package pec.core.custom_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class FirstItemSelectorSpinner extends AppCompatSpinner
{
	private OnItemSelectedListener selectionListener;
	
	public FirstItemSelectorSpinner(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	@Override
	public void setSelection(int position)
	{
		super.setSelection(position);
		
		if (selectionListener != null)
		{
			// The parent and view are passed as null and the id as 0, so the listener may rely
			// only on the position.
			selectionListener.onItemSelected(null, null, position, 0);
		}
	}
	
	public void setOnItemSelectedEvenIfUnchangedListener(OnItemSelectedListener selectionListener)
	{
		this.selectionListener = selectionListener;
	}
}
