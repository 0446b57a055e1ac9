/*
 * An autocomplete field that sets the normal font and black text in every constructor. It offers
 * suggestions even for an empty entry, because enoughToFilter always returns true.
 */
package pec.core.custom_view.autocomplete_textview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import pec.core.custom_view.Fonts;

import pec.App;

public class AutoCompleteTextViewPersian extends AppCompatAutoCompleteTextView
{
	public AutoCompleteTextViewPersian(Context context)
	{
		super(context);
		
		// super.setTypeface is called directly, so any subclass override of setTypeface is not
		// used during construction.
		super.setTypeface(App.getTypeFace(Fonts.fontNormal));
		setTextColor(Color.parseColor("#000000"));
	}
	
	public AutoCompleteTextViewPersian(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		
		super.setTypeface(App.getTypeFace(Fonts.fontNormal));
		setTextColor(Color.parseColor("#000000"));
	}
	
	public AutoCompleteTextViewPersian(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		
		super.setTypeface(App.getTypeFace(Fonts.fontNormal));
		setTextColor(Color.parseColor("#000000"));
	}
	
	@Override
	public void setBackground(Drawable background)
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
		{
			super.setBackground(background);
		}
		else
		{
			setBackgroundDrawable(background);
		}
	}
	
	/**
	 * Always returning true removes the typed-character threshold, so filtering runs even with
	 * zero characters entered.
	 */
	@Override
	public boolean enoughToFilter()
	{
		return true;
	}
}
