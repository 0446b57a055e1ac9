package ss.com.bannerslider.event;

/** STAND-IN for the banner slider library's OnSlideClickListener (ss.com.bannerslider, not on Maven Central). */
public interface OnSlideClickListener {
    void onSlideClick(int position);
}
