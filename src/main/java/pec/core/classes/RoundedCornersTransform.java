/*
 * Picasso transformation that redraws an image with rounded corners inside a transparent margin
 * and returns a cache key built from those two settings.
 */
package pec.core.classes;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class RoundedCornersTransform implements Transformation {
    private final int radius;
    private final int inset;

    // radius is corner radii in pixels
    // inset is the margin in pixels between the bitmap edges and the rounded rectangle
    public RoundedCornersTransform(int radius, int inset) {
        this.radius = radius;
        this.inset = inset;
    }


    @Override
    public Bitmap transform(Bitmap source) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // With CLAMP, each drawn pixel takes the source pixel at the same coordinates, so the
        // image appears unscaled inside the shape.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // A new ARGB_8888 bitmap starts fully transparent, so the corners and inset margin stay
        // clear. For example, a 100x80 source with inset 4 gives a drawn rect from (4,4) to
        // (96,76).
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawRoundRect(new RectF(inset, inset, source.getWidth() - inset, source.getHeight() - inset), radius,
                radius, paint);
        // Picasso expects the source to be recycled whenever a different bitmap is returned, and
        // output is always a new one here.
        if (source != output) {
            source.recycle();
        }
        return output;
    }

    @Override
    public String key() {
        // Picasso caches results under this key, so it must change whenever radius or inset
        // changes; radius 8 and inset 2 give rounded(radius=8, inset=2).
        return "rounded(radius=" + radius + ", inset=" + inset + ")";
    }
}
