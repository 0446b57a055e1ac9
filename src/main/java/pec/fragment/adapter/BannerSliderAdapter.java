/*
 * Feeds a banner slider with one image slide per URL string; each position binds its URL to the
 * slider's image holder, and the slide count equals the list size.
 */
package pec.fragment.adapter;

import java.util.ArrayList;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class BannerSliderAdapter extends SliderAdapter {
    private final ArrayList<String> bannerUrls;

    public BannerSliderAdapter(ArrayList<String> bannerUrls){
        this.bannerUrls = bannerUrls;
    }

    @Override
    public int getItemCount() {
        return bannerUrls.size();
    }

    @Override
    public void onBindImageSlide(int position, ImageSlideViewHolder imageSlideViewHolder) {
        imageSlideViewHolder.bindImageSlide(bannerUrls.get(position));
    }
}
