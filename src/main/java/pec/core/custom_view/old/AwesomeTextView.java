/*
 * TextView that draws its text in the Fonts.fontAwesome typeface obtained from App.getTypeFace.
 */
package pec.core.custom_view.old;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import pec.core.custom_view.Fonts;

import pec.App;

public class AwesomeTextView extends TextView {


	public AwesomeTextView(Context context) {
		super(context);

		// In the layout editor preview, isInEditMode() is true, so the typeface is left at the
		// default.
		if (!this.isInEditMode())
			setTypeface(App.getTypeFace(Fonts.fontAwesome));
	}

	public AwesomeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);

		if (!this.isInEditMode())
			setTypeface(App.getTypeFace(Fonts.fontAwesome));
	}

	public AwesomeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		if (!this.isInEditMode())
			setTypeface(App.getTypeFace(Fonts.fontAwesome));
	}
}
