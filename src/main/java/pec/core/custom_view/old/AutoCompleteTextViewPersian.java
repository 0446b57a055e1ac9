/*
 * An AutoCompleteTextView that lets suggestions appear on any input, even empty text, and gives
 * every instance the app's normal typeface and black text. Background changes use the API that
 * suits the running platform level.
 */
package pec.core.custom_view.old;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import pec.core.custom_view.Fonts;

import pec.App;

public class AutoCompleteTextViewPersian extends AutoCompleteTextView {
    /**
     * Returning true whatever the typed length lets filtering, and so the dropdown, run even when
     * the field is empty or shorter than the threshold.
     */
    @Override
    public boolean enoughToFilter() {
        return true;
    }

    public AutoCompleteTextViewPersian(Context context) {
        super(context);
        applyDefaultStyle();
    }

    public AutoCompleteTextViewPersian(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyDefaultStyle();
    }

    public AutoCompleteTextViewPersian(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyDefaultStyle();
    }

    /**
     * View.setBackground exists only from API 16 (Jelly Bean), so older platforms go through the
     * deprecated setBackgroundDrawable instead.
     */
    @Override
    public void setBackground(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            super.setBackground(drawable);
        } else {
            setBackgroundDrawable(drawable);
        }
    }

    /**
     * Each constructor calls this after super, so the font and colour override any set by XML
     * attributes.
     */
    private void applyDefaultStyle() {
        super.setTypeface(App.getTypeFace(Fonts.fontNormal));
        setTextColor(Color.parseColor("#000000"));
    }
}
