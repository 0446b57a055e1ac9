package com.github.abdularis.civ;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * STAND-IN for the CircleImageView library (com.github.abdularis.civ, not on Maven Central): an image
 * view with the library's constructors; the circular clip is not drawn.
 */
public class CircleImageView extends AppCompatImageView {
    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
