/*
 * A Picasso transformation that takes the centered square of a bitmap and draws it as an
 * anti-aliased circle on a new ARGB_8888 bitmap, whose corners outside the circle stay
 * transparent.
 */
package ir.norrivio.raadcore.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

public class CircleImageTransform implements Transformation
{
    @Override
    public Bitmap transform(Bitmap source)
    {
        int size;
        int x;
        int y;
        Bitmap squaredBitmap;
        Bitmap bitmap;
        BitmapShader shader;
        Canvas canvas;
        Paint paint;
        float radius;

        size = Math.min(source.getWidth(), source.getHeight());

        // For a 400×300 source, size is 300, x is 50 and y is 0, so the shader shifts left by 50
        // pixels to center the square.
        x = (source.getWidth() - size) / 2;
        y = (source.getHeight() - size) / 2;

        squaredBitmap = source;

        bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

        canvas = new Canvas(bitmap);
        paint = new Paint();
        shader = new BitmapShader(squaredBitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        if (x != 0 || y != 0)
        {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        radius = size / 2.0F;
        canvas.drawCircle(radius, radius, radius, paint);

        // The source is recycled because a new bitmap is returned in its place.
        source.recycle();

        return bitmap;
    }

    @Override
    public String key()
    {
        // Picasso uses this key in its cache keys, and the transform has no settings, so one
        // constant key serves every instance.
        return "circleTransformation()";
    }
}
