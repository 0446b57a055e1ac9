package ir.norrivio.raadcore.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * The library's fonts by weight: 6 and above bold (titles, buttons), below 6 regular (text, inputs).
 * Loaded once from assets and kept.
 */
public class Typefaces {
    private static final SparseArray<Typeface> cache = new SparseArray<>();

    public static synchronized Typeface get(Context context, int weight) {
        Typeface typeface = cache.get(weight);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), weight >= 6 ? "iransans_bold.ttf" : "iransans.ttf");
            cache.put(weight, typeface);
        }
        return typeface;
    }

    public static void setTypeface(Context context, int weight, View... views) {
        Typeface typeface = get(context, weight);
        for (View view : views)
            if (view instanceof TextView)
                ((TextView) view).setTypeface(typeface);
    }
}
