/*
 * Text field that sets a font loaded from the "iransans.ttf" asset and black text in every
 * constructor, and clears its error marker as soon as the text changes. setError records in
 * hasError whether an error is showing, and onTextChanged reads that flag. setBackground picks the
 * setter that exists on the running platform.
 */
package custom_view.old;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditTextPersian extends EditText {

    /**
     * True while a non-null error is set, so the error is cleared only once rather than on every
     * keystroke.
     */
    boolean hasError;

    public EditTextPersian(Context context) {
        super(context);
        applyPersianFont();
    }

    public EditTextPersian(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyPersianFont();
    }

    public EditTextPersian(final Context context, final AttributeSet attrs,
                           final int defStyle) {
        super(context, attrs, defStyle);

        applyPersianFont();
    }

    @Override
    public void setError(CharSequence error) {

        hasError = error != null;
        super.setError(error);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int
            lengthBefore, int lengthAfter) {

        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (hasError) {
            // Goes through this class's setError, which also resets hasError to false.
            setError(null);
        }
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    @Override
    public void setBackground(Drawable background) {
        // setBackground exists only from API 16; older platforms use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            super.setBackground(background);
        } else {
            setBackgroundDrawable(background);
        }
    }


    private void applyPersianFont() {
        // Each instance loads its own Typeface from the asset file.
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf");
        super.setTypeface(font);
        this.setTextColor(Color.BLACK);
    }


}
