package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * STAND-IN for DiscreteScrollView's item transformer (com.yarolegovich.discretescrollview, not served
 * by Maven Central): position is -1..1, 0 for the centred item.
 */
public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
