/*
 * Plain Button whose every constructor applies the Fonts.fontNormal typeface from App.getTypeFace,
 * whether it is created in code or inflated from XML.
 */
package pec.core.custom_view.old;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import pec.core.custom_view.Fonts;

import pec.App;

public class ButtonDinar extends Button {

	public ButtonDinar(Context context) {
		super(context);
		// Runs after super, so it replaces any typeface set through XML attributes.
		super.setTypeface(App.getTypeFace(Fonts.fontNormal));
	}

	public ButtonDinar(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setTypeface(App.getTypeFace(Fonts.fontNormal));
	}

	public ButtonDinar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		super.setTypeface(App.getTypeFace(Fonts.fontNormal));
	}
}
