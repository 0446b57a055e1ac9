/*
 * Collects rounding settings for Picasso images and turns them into a Transformation that draws
 * the rounded bitmap through RoundedBitmapBuilder. The setters change this builder and return it
 * for chaining. build returns an anonymous Transformation that reads the builder's fields through
 * the static accessors on every key and transform call. Settings changed after build therefore
 * still affect that transformation. The dp setters convert to pixels with the system display
 * metrics.
 */
package com.github.io;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;

import com.squareup.picasso.Transformation;

import java.util.Arrays;

public final class RoundedTransformBuilder {
    /**
     * Four radii in pixels, passed to RoundedBitmapBuilder in index order 0 to 3. The accessor
     * returns this same array rather than a copy.
     */
    private float[] cornerRadii = {0, 0, 0, 0};
    private boolean oval = false;
    private float borderWidth = 0;
    private ColorStateList borderColor = ColorStateList.valueOf(Color.BLACK);
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    /**
     * Resources.getSystem() gives device-wide metrics, so dp values use the screen density without
     * needing a Context.
     */
    private final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

    public RoundedTransformBuilder() {

    }

    static ColorStateList getBorderColor(RoundedTransformBuilder builder) {
        return builder.borderColor;
    }

    static float getBorderWidth(RoundedTransformBuilder builder) {
        return builder.borderWidth;
    }

    static float[] getCornerRadii(RoundedTransformBuilder builder) {
        return builder.cornerRadii;
    }

    static boolean isOval(RoundedTransformBuilder builder) {
        return builder.oval;
    }

    static ImageView.ScaleType getScaleType(RoundedTransformBuilder builder) {
        return builder.scaleType;
    }

    public RoundedTransformBuilder setBorderColor(int color) {
        borderColor = ColorStateList.valueOf(color);

        return this;
    }
    public RoundedTransformBuilder setBorderColor(ColorStateList color) {
        borderColor = color;

        return this;
    }
    public RoundedTransformBuilder setBorderWidth(float width) {
        borderWidth = width;

        return this;
    }

    public RoundedTransformBuilder setBorderWidthDp(float widthDp) {
        // For example, 2 dp at a density of 3.0 becomes 6 px.
        borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp, displayMetrics);

        return this;
    }

    public Transformation build() {
        return new Transformation() {
            @Override
            public String key() {
                // Picasso caches results by this key, so it must change whenever any setting
                // changes. Default settings give a key starting r:[0.0, 0.0, 0.0, 0.0]b:0.0 and
                // ending o:falses:FIT_CENTER.
                return "r:" + Arrays.toString(getCornerRadii(RoundedTransformBuilder.this)) +
                        "b:" + getBorderWidth(RoundedTransformBuilder.this) +
                        "c:" + getBorderColor(RoundedTransformBuilder.this) +
                        "o:" + isOval(RoundedTransformBuilder.this) +
                        "s:" + getScaleType(RoundedTransformBuilder.this);
            }

            @Override
            public Bitmap transform(Bitmap source) {
                Bitmap b =  RoundedBitmapBuilder.fromBitmap(source)
                        .setScaleType(getScaleType(RoundedTransformBuilder.this))
                        .setCornerRadii(getCornerRadii(RoundedTransformBuilder.this)[0],
                                getCornerRadii(RoundedTransformBuilder.this)[1],
                                getCornerRadii(RoundedTransformBuilder.this)[2],
                                getCornerRadii(RoundedTransformBuilder.this)[3])
                        .setBorderWidth(getBorderWidth(RoundedTransformBuilder.this))
                        .setBorderColor(getBorderColor(RoundedTransformBuilder.this))
                        .setOval(isOval(RoundedTransformBuilder.this)).toBitmap();

                // Picasso requires the source to be recycled when a different bitmap is returned.
                // If the same object came back, recycling it would destroy the result.
                if (!source.equals(b)) {
                    source.recycle();
                }

                return b;
            }
        };
    }

    public RoundedTransformBuilder setCornerRadius(float radius) {
        cornerRadii[0] = radius;
        cornerRadii[1] = radius;
        cornerRadii[2] = radius;
        cornerRadii[3] = radius;

        return this;
    }

    public RoundedTransformBuilder setCornerRadiusAt(int index, float radius) {
        // Only indices 0 to 3 exist; any other index throws ArrayIndexOutOfBoundsException.
        cornerRadii[index] = radius;

        return this;
    }


    public RoundedTransformBuilder setCornerRadiusDp(float radiusDp) {
        // Converts once to pixels and sets all four corners; for example, 8 dp at density 2.0
        // gives 16 px on each.
        return setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                radiusDp, displayMetrics));
    }

    public RoundedTransformBuilder setCornerRadiusDpAt(int index, float radiusDp) {
        return setCornerRadiusAt(index, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                radiusDp, displayMetrics));
    }

    public RoundedTransformBuilder setOval(boolean oval) {
        this.oval = oval;

        return this;
    }

    public RoundedTransformBuilder setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;

        return this;
    }
}
