/*
 * A single-line text view that scrolls its text as a marquee without stopping, configured through
 * the parent's initTypeface hook.
 */
package com.telnono.lib.mpl.co.custom_view.old;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

public class MarqueeTextView extends TextViewPersian {

    public MarqueeTextView(Context context) {
        super(context);
    }

    @Override
    public void initTypeface() {
        this.setSingleLine(true);
        this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        this.setFocusableInTouchMode(true);
        this.setFreezesText(true);
        this.setMarqueeRepeatLimit(-1); // forever
        this.setFocusable(true);
        // Android runs a marquee only while the view is selected or focused, so it is selected
        // here to start scrolling without focus.
        this.setSelected(true);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
