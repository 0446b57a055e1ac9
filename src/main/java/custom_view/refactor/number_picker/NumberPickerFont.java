/*
 * A NumberPicker that restyles its inner EditText with the regular asset font, size 23 and a gray
 * colour from resources. It hooks the addView overloads so each child added to the picker passes
 * through styleEditText.
 */
package custom_view.refactor.number_picker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import ir.quavilin.cynevik.R;

public class NumberPickerFont extends NumberPicker {
    /**
     * Shared across addView calls; the overloads taking layout params load it, while the
     * single-argument one reuses whatever was loaded last.
     */
    Typeface font;
    public NumberPickerFont(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        styleEditText(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        font = Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf");
        styleEditText(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        font = Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf");
        styleEditText(child);
    }

    private void styleEditText(View child) {
        // Only EditText children are styled; other children pass unchanged. setTextSize(23) is in
        // sp.
        if (child instanceof EditText) {
            ((EditText) child).setTypeface(font);
            ((EditText) child).setTextSize(23);
            ((EditText) child).setTextColor(getResources().getColor(R.color.darker_gray));
        }
    }
}
