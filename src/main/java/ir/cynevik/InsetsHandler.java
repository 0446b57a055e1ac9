package ir.cynevik;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/** Keeps a screen's content clear of the system bars: the bars' insets become the view's padding. */
public final class InsetsHandler {

    private InsetsHandler() {
    }

    public static WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
