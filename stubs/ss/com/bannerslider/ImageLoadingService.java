package ss.com.bannerslider;

import android.widget.ImageView;

/** STAND-IN for the banner slider library's ImageLoadingService (ss.com.bannerslider, not on Maven Central). */
public interface ImageLoadingService {
    void loadImage(String url, ImageView imageView);

    void loadImage(int resource, ImageView imageView);

    void loadImage(String url, int placeHolder, int errorDrawable, ImageView imageView);
}
