/*
 * An autocomplete field that applies the app's normal font; only the XML attribute-set constructor
 * exists, so it is meant to be inflated from layouts.
 */
package pec.core.custom_view.autocomplete_textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import pec.core.custom_view.Fonts;

import pec.App;

public class AutoCompleteTextViewFont extends AppCompatAutoCompleteTextView
{
	public AutoCompleteTextViewFont(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		
		setTypeface(App.getTypeFace(Fonts.fontNormal));
	}
}
