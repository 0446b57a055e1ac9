/*
 * A text view that uses the icomoon typeface from every constructor and can be checked. It adds
 * state_checked to its drawable state, so selector drawables or colour lists can change with
 * setChecked and toggle.
 */
package pec.core.custom_view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;

import pec.App;

public class TextViewIcomoon extends AppCompatTextView implements Checkable
{
	
	public TextViewIcomoon(Context context)
	{
		super(context);
		
		setTypeface(App.createAndGetTypeFace(Fonts.icomoon));
	}
	
	public TextViewIcomoon(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		
		setTypeface(App.createAndGetTypeFace(Fonts.icomoon));
	}
	
	public TextViewIcomoon(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		
		setTypeface(App.createAndGetTypeFace(Fonts.icomoon));
	}
	
	@Override
	public void setBackground(Drawable background)
	{
		// Platforms before Jelly Bean lack setBackground, so the older setBackgroundDrawable is
		// used there.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
		{
			super.setBackground(background);
		}
		else
		{
			setBackgroundDrawable(background);
		}
	}
	
	private boolean checked;
	private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
	
	@Override
	public void setChecked(boolean checked)
	{
		// The drawable state is rebuilt only on an actual change, so repeated calls with the same
		// value cost nothing.
		if (checked != this.checked)
		{
			this.checked = checked;
			refreshDrawableState();
		}
	}
	
	@Override
	public boolean isChecked()
	{
		return checked;
	}
	
	@Override
	public void toggle()
	{
		setChecked(!checked);
	}
	
	@Override
	public int[] onCreateDrawableState(int extraSpace)
	{
		// One extra slot is reserved so mergeDrawableStates has room for state_checked; without it
		// the merge would not fit in the array.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
		if (isChecked())
		{
			mergeDrawableStates(drawableState, CHECKED_STATE_SET);
		}
		return drawableState;
	}
}
