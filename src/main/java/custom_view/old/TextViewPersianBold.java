/*
 * A TextView that draws its text in a bold typeface loaded from the app's assets and can be
 * checked, so state-list drawables can react to the checked flag. Every constructor loads the
 * font. setChecked, toggle and onCreateDrawableState together keep the drawable state in step with
 * the flag.
 */
package custom_view.old;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.TextView;

public class TextViewPersianBold extends TextView implements Checkable {
    /**
     * Starts false and changes only through setChecked, which toggle also goes through.
     */
    private boolean checked;
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    public TextViewPersianBold(Context context) {
        super(context);
        applyFont();
    }

    public TextViewPersianBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public TextViewPersianBold(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        applyFont();
    }

    private void applyFont() {
        // The font is read from assets on each construction, so every instance creates its own
        // Typeface.
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "iransans_bold.ttf");
        super.setTypeface(font);

    }

    @Override
    public void setBackground(Drawable background) {
        // setBackground exists from API 16 (JELLY_BEAN) on; older devices take the deprecated
        // setBackgroundDrawable path.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            super.setBackground(background);
        } else {
            //noinspection deprecation
            setBackgroundDrawable(background);
        }
    }

    @Override
    public void setChecked(boolean isChecked) {
        // The state is refreshed only on a real change, so repeated calls with the same value
        // trigger no redraw.
        if (isChecked != this.checked) {
            this.checked = isChecked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public void toggle() {
        this.setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested so mergeDrawableStates has room to add state_checked inside
        // the returned array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }
}
