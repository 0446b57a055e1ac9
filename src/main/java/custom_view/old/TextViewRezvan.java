/*
 * A TextView in the regular asset font that also acts as a Checkable, adding state_checked to its
 * drawable state while checked. Each constructor applies the font. setChecked is the single place
 * the flag changes and the drawable state is refreshed; toggle and onCreateDrawableState rely on
 * it.
 */
package custom_view.old;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.TextView;

public class TextViewRezvan extends TextView implements Checkable {
    /**
     * False until setChecked or toggle changes it; read back by onCreateDrawableState.
     */
    private boolean checked;
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    public TextViewRezvan(Context context) {
        super(context);
        applyFont();
    }
    public TextViewRezvan(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }
    public TextViewRezvan(final Context context, final AttributeSet attrs,
                                final int defStyle) {
        super(context, attrs, defStyle);
        applyFont();
    }

    private void applyFont() {
        // Uses the regular-weight font file, unlike the bold variant used elsewhere.
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf");
        super.setTypeface(font);
    }

    @Override
    public void setBackground(Drawable background) {
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            super.setBackground(background);
        } else {
            //noinspection deprecation
            setBackgroundDrawable(background);
        }
    }

    @Override
    public void setChecked(boolean isChecked) {
        // Skipping equal values avoids needless refreshDrawableState calls and redraws.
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
        // extraSpace + 1 reserves the slot that state_checked fills; without it the merge would
        // have no free slot.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    };

}
