package com.github.io;

import android.graphics.Picture;
import android.graphics.RectF;
import android.graphics.drawable.PictureDrawable;

/**
 *
 * This class represents the image bundle. It contains image bounds and
 * PictureDrawable(or Picture) object.
 *
 */

public class PictureBundle {
    private RectF bounds;
    private Picture picture;
    /**
     * Stays null unless setClipRect is called.
     */
    private RectF clipRect = null;

    /**
     * @param picture: Picture object
     * @param rect:    Image bounds
     */
    PictureBundle(Picture picture, RectF rect) {
        this.picture = picture;
        bounds = rect;
    }

    /**
     * Each call wraps the same Picture in a new drawable. bounds and clipRect are not applied to
     * it.
     */
    public PictureDrawable toPictureDrawable() {
        return new PictureDrawable(picture);
    }

    /**
     * @param clipRect: ClipRect
     */
    void setClipRect(RectF clipRect) {
        this.clipRect = clipRect;
    }

}
