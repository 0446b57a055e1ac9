/*
 * An AppCompat auto-complete field that sets its typeface from the regular font asset; only the
 * two-argument constructor exists, so it is created by layout inflation.
 */
package custom_view.refactor.autocomplete_textview;

import android.content.Context;
import android.graphics.Typeface;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;

public class AutoCompleteTextViewFont extends AppCompatAutoCompleteTextView {
	public AutoCompleteTextViewFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "iransans.ttf");
        setTypeface(typeface);
	}
}
