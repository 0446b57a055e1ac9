package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * STAND-IN for DiscreteScrollView's Pivot (com.yarolegovich.discretescrollview, not served by Maven
 * Central): the point of an item that scaling keeps in place.
 */
public class Pivot {

    public enum X {
        LEFT, CENTER, RIGHT;

        void apply(View view) {
            view.setPivotX(this == LEFT ? 0 : this == CENTER ? view.getWidth() / 2f : view.getWidth());
        }
    }

    public enum Y {
        TOP, CENTER, BOTTOM;

        void apply(View view) {
            view.setPivotY(this == TOP ? 0 : this == CENTER ? view.getHeight() / 2f : view.getHeight());
        }
    }
}
