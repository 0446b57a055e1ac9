package custom_view.refactor.autocomplete_textview;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.f_2;
import android.util.AttributeSet;

/**
 * Sets the regular asset font only through the two-argument constructor that layout inflation
 * uses.
 */
public class AutoCompleteTextViewFont extends f_2 {
	public AutoCompleteTextViewFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "iransans.ttf");
        setTypeface(typeface);
	}
}
