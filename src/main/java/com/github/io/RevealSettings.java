package com.github.io;

import java.io.Serializable;

/**
 * Where a circular reveal starts (the centre of the tapped view) and the size of the view it
 * reveals, as UiHelper.revealOnLayout reads them.
 */
public class RevealSettings implements Serializable {
    private final int centerX;
    private final int centerY;
    private final int width;
    private final int height;

    public RevealSettings(int centerX, int centerY, int width, int height) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.width = width;
        this.height = height;
    }

    public int getCenterX() {
        return centerX;
    }

    public int getCenterY() {
        return centerY;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
