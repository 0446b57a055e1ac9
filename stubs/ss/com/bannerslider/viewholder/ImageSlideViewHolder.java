package ss.com.bannerslider.viewholder;

import android.widget.ImageView;

import ss.com.bannerslider.Slider;

/** STAND-IN for the banner slider library's ImageSlideViewHolder (ss.com.bannerslider, not on Maven Central). */
public class ImageSlideViewHolder {
    public final ImageView imageView;

    public ImageSlideViewHolder(ImageView imageView) {
        this.imageView = imageView;
    }

    /** Loads the slide's image through the service given to Slider.init. */
    public void bindImageSlide(String imageUrl) {
        if (Slider.getImageLoadingService() != null) {
            Slider.getImageLoadingService().loadImage(imageUrl, imageView);
        }
    }
}
