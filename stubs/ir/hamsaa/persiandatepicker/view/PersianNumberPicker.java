package ir.hamsaa.persiandatepicker.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * STAND-IN for the Persian date picker library's PersianNumberPicker (ir.hamsaa.persiandatepicker,
 * not served by Maven Central): a NumberPicker that layouts name by class, with setTypeFace.
 */
public class PersianNumberPicker extends NumberPicker {

    private Typeface typeFace;

    public PersianNumberPicker(Context context) {
        super(context);
    }

    public PersianNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersianNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTypeFace(Typeface typeFace) {
        this.typeFace = typeFace;
    }

    public Typeface getTypeFace() {
        return typeFace;
    }
}
