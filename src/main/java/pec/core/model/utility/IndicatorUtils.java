/*
 * Draws a row of small dot views inside a LinearLayoutCompat to mark pages and highlights one dot
 * as the current page. initIndicator must run first to create the dots, because selectIndicator
 * only restyles children already in the container. Both methods size the dots through
 * calcLayoutParams, which converts dp to pixels for the current screen density.
 */
package pec.core.model.utility;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import ir.quavilin.cynevik.R;

import java.util.List;

import pec.core.model.responses.GiftCardCategoryModel;

public class IndicatorUtils{

    /**
     * Only its size is used, to decide how many dots to draw; it is null when the one-argument
     * constructor is used.
     */
    private List<GiftCardCategoryModel> items;
    private LinearLayoutCompat indicator;
    private Context context;

    public IndicatorUtils(LinearLayoutCompat indicator,List<GiftCardCategoryModel> items){
        this.indicator = indicator;
        this.items = items;
        this.context = indicator.getContext();
    }

    public IndicatorUtils(LinearLayoutCompat indicator){
        this.indicator = indicator;
        this.context = indicator.getContext();
    }

    public void initIndicator(){
        // Clearing first makes repeated calls rebuild the row instead of appending more dots to
        // it.
        indicator.removeAllViews();
        // With no list, five dots are drawn; an empty list gives none.
        int limitView = this.items == null ? 5 : items.size();
        for (int i = 0; i < limitView; i++) {
            View dot = new View(context);
            dot.setBackgroundResource(R.drawable.item_slide_indicator_white);
            dot.setLayoutParams(calcLayoutParams(8, 8));
            indicator.addView(dot);
        }
    }

    /**
     * A position outside 0 to childCount-1 leaves every dot white.
     */
    public void selectIndicator(int position){

        for (int i = 0; i < indicator.getChildCount(); i++) {
            LinearLayoutCompat.LayoutParams layoutParams = calcLayoutParams(8, 8);
            indicator.getChildAt(i).setLayoutParams(layoutParams);

            if (position == i) {
                layoutParams = calcLayoutParams(8, 8);
                indicator.getChildAt(i).setLayoutParams(layoutParams);
                indicator.getChildAt(i).setBackgroundResource(R.drawable.item_slide_indicator_blue);
            }
            else
                indicator.getChildAt(i).setBackgroundResource(R.drawable.item_slide_indicator_white);
        }
    }

    private LinearLayoutCompat.LayoutParams calcLayoutParams(float widthDp, float heightDp) {
        Resources r = context.getResources();
        // The 3dp side margin and the dot sizes are truncated to whole pixels; at density 1.5, 8dp
        // gives 12px and 3dp gives 4px (4.5 cut down).
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, r.getDisplayMetrics());
        int widthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp, r.getDisplayMetrics());
        int heightPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, r.getDisplayMetrics());
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(widthPx, heightPx);
        layoutParams.setMargins(px, 0, px, 0);
        return layoutParams;
    }

}
