/*
 * An AutoCompleteTextView that sets the "iransans.ttf" asset font and black text in every
 * constructor, and that treats any text length as enough to filter. Its background setter picks
 * the API call that the running Android version supports.
 */
package custom_view.refactor.autocomplete_textview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

public class AutoCompleteTextViewPersian extends AutoCompleteTextView {

    public AutoCompleteTextViewPersian(Context context) {
        super(context);
        applyFont();
    }

    public AutoCompleteTextViewPersian(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public AutoCompleteTextViewPersian(final Context context,
                                       final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        applyFont();
    }

    @Override
    public void setBackground(Drawable background) {
        // setBackground(Drawable) only exists from API 16 (Jelly Bean), so older devices fall back
        // to the deprecated setBackgroundDrawable.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            super.setBackground(background);
        } else {
            //noinspection deprecation
            setBackgroundDrawable(background);
        }
    }

    private void applyFont() {
        // The typeface is loaded from the app's assets each time a view is built, so
        // "iransans.ttf" must be present in the assets folder.
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf");
        super.setTypeface(font);
        setTextColor(Color.BLACK);

    }

    /**
     * Returning true means filtering and the suggestion dropdown can run even with empty input,
     * not only after the default minimum number of typed characters.
     */
    @Override
    public boolean enoughToFilter() {
        return true;
    }
}
