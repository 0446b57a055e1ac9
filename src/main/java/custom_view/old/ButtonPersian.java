/*
 * Button that, in each of its three constructors, loads the iransans.ttf asset and sets it as the
 * typeface; its body matches ButtonDinar.
 */
package custom_view.old;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public class ButtonPersian extends Button {

    public ButtonPersian(Context context) {
        super(context);
        applyPersianFont();
    }

    public ButtonPersian(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyPersianFont();
    }

    public ButtonPersian(final Context context, final AttributeSet attrs,
                         final int defStyle) {
        super(context, attrs, defStyle);

        applyPersianFont();
    }

    private void applyPersianFont() {
        // Called after super construction, so this font replaces any typeface given in XML.
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf");
        super.setTypeface(font);
    }
}
