/*
 * Builds a row of small dot views inside a LinearLayoutCompat and highlights one of them. addDots
 * clears the container and adds one 8dp dot per item, or five dots when no item list was given.
 * selectDot then walks the container's current children, giving the dot at the chosen index the
 * blue background and every other dot the white one. selectDot reads only existing children, so
 * addDots must run first.
 */
package com.telnono.lib.mpl.co.model.utility;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.github.io.ProductGroup;
import com.telnono.lib.binding.R;

import java.util.List;

public class IndicatorUtils {
    private Context context;
    private LinearLayoutCompat indicator;
    private List<ProductGroup> items;

    public IndicatorUtils(LinearLayoutCompat indicator, List<ProductGroup> items) {
        this.indicator = indicator;
        this.items = items;
        // The context comes from the view, so dp-to-pixel conversion uses that view's display
        // metrics.
        this.context = indicator.getContext();
    }
    public IndicatorUtils(LinearLayoutCompat indicator) {
        this.indicator = indicator;
        this.context = indicator.getContext();
    }

    private LinearLayoutCompat.LayoutParams createLayoutParams(float widthInDp,
                                                               float heightInDp) {
        final Resources resources = context.getResources();
        // Converts dp to pixels and truncates the result: at density 1.5, the 3dp margin becomes
        // 4px and the 8dp size becomes 12px.
        int marginInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, resources.getDisplayMetrics());
        int widthInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthInDp, resources.getDisplayMetrics());
        int heightInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightInDp, resources.getDisplayMetrics());
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(widthInPx, heightInPx);
        layoutParams.setMargins(marginInPx, 0, marginInPx, 0);
        return layoutParams;
    }

    public void addDots() {
        indicator.removeAllViews();
        // With a null list the row gets five dots, but with an empty list it gets none.
        int count = items == null ? 5 : items.size();
        for (int i = 0; i < count; i++) {
            View dot = new View(context);
            if (items == null)
                dot.setBackgroundResource(R.drawable.item_slide_indicator_white);
            else
                dot.setBackgroundResource(R.drawable.item_slide_indicator_white);
            dot.setLayoutParams(createLayoutParams(8, 8));
            indicator.addView(dot);
        }
    }

    public void selectDot(int idx) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            int whiteDotRes = R.drawable.item_slide_indicator_white;
            int blueDotRes = R.drawable.item_slide_indicator_blue;
            indicator.getChildAt(i).setLayoutParams(createLayoutParams(8, 8));

            // An index outside the row matches no child, so every dot stays white.
            if (idx == i) {
                indicator.getChildAt(i).setLayoutParams(createLayoutParams(8, 8));
                indicator.getChildAt(i).setBackgroundResource(blueDotRes);
            } else
                indicator.getChildAt(i).setBackgroundResource(whiteDotRes);
        }
    }
}
