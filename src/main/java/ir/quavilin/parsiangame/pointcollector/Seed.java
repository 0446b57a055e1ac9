/*
 * Holds a fruit type's animation frames and splat sound. Its size comes from the first frame,
 * which must exist; dividing by 1.9 makes a 95-pixel-wide frame give a radiusX of 50.
 */
package ir.quavilin.parsiangame.pointcollector;

import android.graphics.Bitmap;

public class Seed {
    float width = 0;
    float height = 0;
    float radiusX = 0;
    float radiusY = 0;
    final float sizeDivisor = 1.9f;
    Bitmap[] frames;
    int type;
    
    Sound splatSound;
    
    public Seed(Bitmap[] frames, int type, Sound splatSound){
        this.frames = frames;
        this.width = frames[0].getWidth();
        this.height = frames[0].getHeight();
        this.radiusX = this.width / sizeDivisor;
        this.radiusY = this.height / sizeDivisor;
        this.type = type;
        this.splatSound = splatSound;
    }
}
