/*
 * Feeds slide images into a RecyclerView, handing binding to an ImageItemProvider and index
 * translation to a PositionMapper. In infinite mode it adds one extra item at each end that
 * repeats the slide from the opposite end, so scrolling can wrap around. Clicks are reported as
 * slide indices rather than adapter positions, and every item view shares one touch listener.
 */
package com.github.io;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ss.com.bannerslider.gif.GIFView;

/**
 * The main Slider adapter
 * {@link RecyclerView.Adapter}
 */

public class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ImageItemProvider binder;

    /**
     * When true, getItemCount adds the two wrap-around positions and onBindViewHolder shifts
     * indices, so both read this same flag.
     */
    private boolean infinite;

    private IntListener clickListener;

    private View.OnTouchListener touchListener;

    private PositionMapper positionMapper;

    private ViewGroup.LayoutParams layoutParams;

    public BannerAdapter(final ImageItemProvider binder, final boolean infinite, final ViewGroup.LayoutParams layoutParams, final View.OnTouchListener touchListener, PositionMapper positionMapper) {
        this.binder = binder;
        this.layoutParams = layoutParams;
        this.infinite = infinite;
        this.touchListener = touchListener;
        this.positionMapper = positionMapper;
    }

    @Override
    public int getItemCount() {
        // Example: three slides give 3 items, or 5 when infinite, with positions 0 and 4 being the
        // duplicates.
        return binder.getCount() + (infinite ? 2 : 0);
    }


    public void setInfinite(final boolean infinite) {
        this.infinite = infinite;
    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (!infinite) {
            binder.bindItem(position, (BannerSlideHolder) holder);
        } else {

            // With three slides in infinite mode, position 0 shows
            // positionMapper.lastSlidePosition(), position 4 shows firstSlidePosition(), and
            // positions 1 to 3 show slides 0 to 2.
            if (position == 0) binder.bindItem(positionMapper.lastSlidePosition(), (BannerSlideHolder) holder);
            else if (position == (getItemCount() - 1))
                binder.bindItem(positionMapper.firstSlidePosition(), (BannerSlideHolder) holder);
            else binder.bindItem(position - 1, (BannerSlideHolder) holder);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Reads the holder's adapter position at click time rather than the bound position
                // and maps it back to a slide index; the listener field is read on each click, so
                // one set after binding still applies.
                if (clickListener != null)
                    clickListener.onValue(positionMapper.toSlidePosition(holder.getAdapterPosition()));
            }
        });

        holder.itemView.setOnTouchListener(touchListener);


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Only the IMAGE view type builds a holder: a GIFView stretched with FIT_XY to the shared
        // layout params.
        if (viewType == ImageType.IMAGE.getViewType()) {
            GIFView imageView = new GIFView(parent.getContext());
            imageView.setLayoutParams(layoutParams);
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return new BannerSlideHolder(imageView);
        }
        return null;
    }


    public void setOnItemClickListener(final IntListener listener) {
        this.clickListener = listener;
    }
}
