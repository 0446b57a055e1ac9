/*
 * TextView that sets its typeface to the FontAwesome.otf asset in every constructor, so glyphs
 * from that font render as ordinary text.
 */
package custom_view.old;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class AwesomeTextView extends TextView {

    public AwesomeTextView(Context context) {
        super(context);
        applyFontAwesome(context);
    }

    public AwesomeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFontAwesome(context);
    }

    public AwesomeTextView(final Context context, final AttributeSet attrs,
                           final int defStyle) {
        super(context, attrs, defStyle);

        applyFontAwesome(context);
    }

    private void applyFontAwesome(Context context) {
        // The layout editor reports edit mode; the asset load is skipped there and the default
        // typeface stays.
        if (!isInEditMode()) {
            Typeface font = Typeface.createFromAsset(context.getResources().getAssets(), "FontAwesome.otf");
            this.setTypeface(font);
        }
    }
}
