/*
 * Button that replaces its typeface with the iransans.ttf asset right after each constructor's
 * super call. A new Typeface is created for each instance.
 */
package custom_view.old;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public class ButtonDinar extends Button {

    public ButtonDinar(Context context) {
        super(context);
        applyDinarFont();
    }

    public ButtonDinar(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyDinarFont();
    }

    public ButtonDinar(final Context context, final AttributeSet attrs,
                       final int defStyle) {
        super(context, attrs, defStyle);

        applyDinarFont();
    }

    private void applyDinarFont() {
        // Runs after super construction, so it overrides any typeface applied from XML attributes.
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf");
        super.setTypeface(font);
    }
}
