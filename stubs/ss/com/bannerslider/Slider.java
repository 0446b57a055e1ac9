package ss.com.bannerslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.event.OnSlideClickListener;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

/**
 * STAND-IN for the banner slider library's Slider view (ss.com.bannerslider, not on Maven Central):
 * one image, showing the adapter's slides in turn every interval; a tap reports the shown slide.
 */
public class Slider extends FrameLayout {
    private static ImageLoadingService imageLoadingService;
    private final ImageSlideViewHolder holder;
    private SliderAdapter adapter;
    private OnSlideClickListener listener;
    private int interval;
    private int position;
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getItemCount() > 0) {
                showSlide((position + 1) % adapter.getItemCount());
            }
            if (interval > 0) {
                postDelayed(this, interval);
            }
        }
    };

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One ImageView shows every slide in this stub, so slides change only on the interval
        // timer or through setAdapter, and there is no swiping and no indicator, unlike the
        // library's Slider, which the user can swipe.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        holder = new ImageSlideViewHolder(imageView);
        setOnClickListener(v -> {
            if (listener != null && adapter != null && adapter.getItemCount() > 0) {
                listener.onSlideClick(position);
            }
        });
    }

    public static void init(ImageLoadingService service) {
        imageLoadingService = service;
    }

    public static ImageLoadingService getImageLoadingService() {
        return imageLoadingService;
    }

    public void setAdapter(SliderAdapter adapter) {
        this.adapter = adapter;
        if (adapter.getItemCount() > 0) {
            showSlide(0);
        }
    }

    public void setInterval(int interval) {
        this.interval = interval;
        removeCallbacks(advance);
        if (interval > 0) {
            postDelayed(advance, interval);
        }
    }

    public void setOnSlideClickListener(OnSlideClickListener listener) {
        this.listener = listener;
    }

    private void showSlide(int position) {
        this.position = position;
        adapter.onBindImageSlide(position, holder);
    }
}
