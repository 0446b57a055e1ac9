/*
 * AppCompatButton that applies the Fonts.fontNormal typeface from App.getTypeFace in each
 * constructor while keeping AppCompat styling.
 */
package pec.core.custom_view.old;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import pec.core.custom_view.Fonts;

import pec.App;

public class ButtonPersian extends AppCompatButton {

	public ButtonPersian(Context context) {
		super(context);
		// Set after super, so an XML-declared typeface is replaced rather than kept.
		super.setTypeface(App.getTypeFace(Fonts.fontNormal));
	}

	public ButtonPersian(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setTypeface(App.getTypeFace(Fonts.fontNormal));
	}

	public ButtonPersian(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		super.setTypeface(App.getTypeFace(Fonts.fontNormal));
	}
}
