/*
 * Stand-in for Banner-Slider's (com.ss.bannerslider, not served by Maven Central) GIFView: an ImageView whose
 * setGifResource("asset:NAME") shows the still image of assets/NAME (no animation). Only the member the app calls.
 */
package ss.com.bannerslider.gif;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class GIFView extends ImageView {

    public GIFView(Context context) {
        super(context);
    }

    public GIFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGifResource(String resource) {
        String name = resource.startsWith("asset:") ? resource.substring(6) : resource;
        try (InputStream in = getContext().getAssets().open(name)) {
            setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            setImageDrawable(null);
        }
    }
}
