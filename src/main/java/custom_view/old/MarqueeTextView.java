/*
 * TextView with the FontAwesome typeface, forced into a single scrolling marquee line;
 * MainPageView uses it for the headline strip.
 */
package custom_view.old;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

public class MarqueeTextView extends AwesomeTextView {

    public MarqueeTextView(Context context) {
        super(context);
        configureMarquee();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureMarquee();
    }

    public MarqueeTextView(final Context context, final AttributeSet attrs,
                           final int defStyle) {
        super(context, attrs, defStyle);

        configureMarquee();

    }

    private void configureMarquee() {
        this.setSingleLine(true);
        this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        this.setFocusableInTouchMode(true);
        // Keeps the text in saved instance state, so text set in code survives recreation.
        this.setFreezesText(true);
        // -1 repeats the scroll indefinitely.
        this.setMarqueeRepeatLimit(-1);
        this.setFocusable(true);
        // The marquee only animates while the view is selected or focused; selecting it starts the
        // scroll without needing focus.
        this.setSelected(true);
    }
}
