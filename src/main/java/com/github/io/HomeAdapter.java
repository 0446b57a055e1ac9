/*
 * Renders a home page as a RecyclerView with one item for each row of a HomeLayout_Page. A row's
 * numeric type selects its layout: 0 gives a row of up to three service tiles, 1 a banner area,
 * and 2 a divider line with a title. Any other type, or a type that can't be read, falls back to
 * the tile row. Row heights come from the page data in millimetres and are converted to pixels at
 * bind time. Banner rows use the shared banners list, keeping entries whose parentServiceId equals
 * the row's first column service_id. Tapping a tile or banner opens a service or a URL.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.utility.home_layout.HomeLayout_Page;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.model.Service;

import java.util.ArrayList;
import java.util.Collections;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private BaseFragment fragment;
    /**
     * Replaced by the constructor argument; a null rows list in it gives an empty adapter.
     */
    private HomeLayout_Page homeData = new HomeLayout_Page();
    /**
     * May be null, in which case banner rows bind nothing.
     */
    private ArrayList<ServiceInfo> banners;
    private String sectionTitle;
    private Context context;
    /**
     * Adapter view types, mapped one to one from the row type values 0, 1 and 2 in
     * getItemViewType.
     */
    private static final int VIEW_TYPE_LIST = 0;
    private static final int VIEW_TYPE_BANNER = 1;
    private static final int VIEW_TYPE_LINE = 2;

    public HomeAdapter(Context context, BaseFragment fragment, HomeLayout_Page homeData, ArrayList<ServiceInfo> banners, String sectionTitle) {
        this.fragment = fragment;
        this.homeData = homeData;
        this.context = context;
        this.banners = banners;
        this.sectionTitle = sectionTitle;
    }

    /**
     * Holds the data binding so the binders can reach the frames, texts and icons of the three
     * tiles as fields.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder {
        private ListLayoutAdapterBinding binding;

        public ListViewHolder(ListLayoutAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        private BannerLayoutAdapterBinding binding;

        public BannerViewHolder(BannerLayoutAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class LineViewHolder extends RecyclerView.ViewHolder {
        private LineLayoutBinding binding;

        public LineViewHolder(LineLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

//----------------------------------------------------------------
//implements
//----------------------------------------------------------------
    @Override
    public int getItemCount() {
        // A page without rows shows nothing.
        return homeData.rows != null ? homeData.rows.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        try {
            // A null rows list or a missing row throws here and is caught, so the item falls back
            // to VIEW_TYPE_LIST.
            int apiViewType = homeData.rows.get(position).type;

            if (apiViewType == 0) {
                return VIEW_TYPE_LIST;
            } else if (apiViewType == 1) {
                return VIEW_TYPE_BANNER;
            } else if (apiViewType == 2) {
                return VIEW_TYPE_LINE;
            }
        } catch (Exception e) {

        }
        return VIEW_TYPE_LIST;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the holder's own type, which onCreateViewHolder chose from the same value, so each
        // cast below matches the holder class.
        int viewType = holder.getItemViewType();


        switch (viewType) {
            case VIEW_TYPE_LIST:
                ListViewHolder listViewHolder = (ListViewHolder) holder;
                bindListHolder(listViewHolder, position);
                break;

            case VIEW_TYPE_BANNER:
                BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
                bindBannerHolder(bannerViewHolder, position);
                break;
            case VIEW_TYPE_LINE:
                LineViewHolder lineViewHolder = (LineViewHolder) holder;
                bindLineHolder(lineViewHolder, position);
                break;
        }

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LIST) {
            ListLayoutAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_layout_adapter, parent, false);
            return new ListViewHolder(binding);
        } else if (viewType == VIEW_TYPE_BANNER) {
            BannerLayoutAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.banner_layout_adapter, parent, false);
            return new BannerViewHolder(binding);
        } else if (viewType == VIEW_TYPE_LINE) {
            LineLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.line_layout_adapter, parent, false);
            return new LineViewHolder(binding);
        } else {
            // Any type other than the three known ones gets a tile row, matching the fallback in
            // getItemViewType.
            ListLayoutAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_layout_adapter, parent, false);
            return new ListViewHolder(binding);
        }
    }


//---------------------------------------------------------------
//binders
//---------------------------------------------------------------

    private void bindLineHolder(LineViewHolder holder, int position) {
        holder.binding.lineText.setText(homeData.rows.get(position).title);
    }

    /**
     * Treats the row height as millimetres; the parameter is the row position, not a size. E.g. a
     * height of 20 on a screen of 254 dpi gives 20 / 25.4 × 254 = 200 px, truncated by the cast.
     */
    private int toPixels(int position) {

        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, homeData.rows.get(position).height, fragment.getAppContext().getResources().getDisplayMetrics());
    }

    /**
     * Keeps matching banners in their original order and returns an empty list when none match,
     * which bindBannerHolder treats as a row to collapse.
     */
    private ArrayList<ServiceInfo> filterBannersByType(int parentServiceId) {
        ArrayList<ServiceInfo> filteredBanners = new ArrayList<>();
        for (ServiceInfo ser : banners) {
            if (ser.parentServiceId == parentServiceId) {
                filteredBanners.add(ser);
            }
        }
        return filteredBanners;
    }

    /**
     * Returns R.color.darker_gray for every id; the argument does not affect the result.
     */
    private int getDarkGrayColor(int id) {

        return R.color.darker_gray;
    }

    private void setBannerLayoutParams(BannerViewHolder holder, int position) {

        // Fresh params with full width and the row's height are built each time this runs, which
        // also replaces the zero height and margins left by a recycled holder that last had no
        // banners.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, toPixels(position));
        holder.binding.slider.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, toPixels(position));
        holder.binding.imageView.setLayoutParams(layoutParams2);
    }

    private void setListLayoutParams(ListViewHolder holder, int position) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, toPixels(position));
        holder.itemView.setLayoutParams(layoutParams);
    }

    private void bindFirstService(ListViewHolder holder, int position) {
        Service s = homeData.rows.get(position).columns.get(0).service;

        // Zero width with weight 1 makes the three tile frames share the row width equally.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        holder.binding.firstFrame.setLayoutParams(layoutParams);

        // A title that is null or the literal text "null" falls back to the raw title; otherwise
        // getUnDashTitle supplies the shown text.
        if (s.getTitle() != null && !s.getTitle().equals("null"))
            holder.binding.firstText.setText(s.getUnDashTitle());
        else
            holder.binding.firstText.setText(homeData.rows.get(position).columns.get(0).service.getTitle());

        holder.binding.firstText.setTextColor(context.getResources().getColor(getDarkGrayColor(s.ColorId)));

        // Rows 15 mm high or less show only the tile's text; taller rows also show its icon.
        if (homeData.rows.get(position).height <= 15)
            holder.binding.firstIcon.setVisibility(View.GONE);
        else
            holder.binding.firstIcon.setVisibility(View.VISIBLE);

        loadServiceItem(s, holder.binding.firstFrame, holder.binding.firstIcon, s.WebUrl);

    }

    /**
     * Same steps as bindFirstService, applied to column 1.
     */
    private void bindSecondService(ListViewHolder holder, int position) {
        Service s = homeData.rows.get(position).columns.get(1).service;

        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        holder.binding.secondFrame.setLayoutParams(layoutParams1);

        if (s.getTitle() != null && !s.getTitle().equals("null"))
            holder.binding.secondText.setText(s.getUnDashTitle());
        else
            holder.binding.secondText.setText(homeData.rows.get(position).columns.get(1).service.getTitle());

        holder.binding.secondText.setTextColor(context.getResources().getColor(getDarkGrayColor(s.ColorId)));

        if (homeData.rows.get(position).height <= 15)
            holder.binding.secondIcon.setVisibility(View.GONE);
        else
            holder.binding.secondIcon.setVisibility(View.VISIBLE);

        loadServiceItem(s, holder.binding.secondFrame, holder.binding.secondIcon, s.WebUrl);

    }

    /**
     * Same steps as bindFirstService, applied to column 2; a row with fewer than three columns
     * throws at this lookup.
     */
    private void bindThirdService(ListViewHolder holder, int position) {
        Service s = homeData.rows.get(position).columns.get(2).service;
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);

        holder.binding.thirdFrame.setLayoutParams(layoutParams2);
        if (s.getTitle() != null && !s.getTitle().equals("null"))
            holder.binding.thirdText.setText(s.getUnDashTitle());
        else
            holder.binding.thirdText.setText(homeData.rows.get(position).columns.get(2).service.getTitle());

        holder.binding.thirdText.setTextColor(context.getResources().getColor(getDarkGrayColor(s.ColorId)));
        if (homeData.rows.get(position).height <= 15)
            holder.binding.thirdIcon.setVisibility(View.GONE);
        else
            holder.binding.thirdIcon.setVisibility(View.VISIBLE);

        loadServiceItem(s, holder.binding.thirdFrame, holder.binding.thirdIcon, s.WebUrl);

    }

    /**
     * Binds the columns in order, so when one column's lookup throws, no later column is bound.
     */
    private void bindServiceRow(ListViewHolder holder, int position) {
        bindFirstService(holder, position);
        bindSecondService(holder, position);
        bindThirdService(holder, position);
    }

    public void loadServiceItem(Service service, FrameLayout frm, ImageView img, String url) {

        frm.setVisibility(View.VISIBLE);
        // Cancels any image load still pending for this recycled ImageView, so a late result for
        // an earlier row cannot replace this icon.
        Picasso.get().cancelRequest(img);
        // The local icon for the service id is shown first; it stays when there is no usable
        // ImageUrl or while the remote load is unfinished.
        img.setImageResource(UiHelper.getServiceIconRes(service.Id));
        if (service.ImageUrl != null && !service.ImageUrl.equals("") && !service.ImageUrl.equals("null")) {
            Picasso picasso = Picasso.get();
            String imgUrl = UiHelper.getServiceImageUrl(service, context);
            picasso.load(imgUrl).into(img);
        }

        // Replaces the frame's previous listener, so a recycled tile opens the service it was
        // bound to last.
        frm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiHelper.openService(context, service.Id, url, "");
            }
        });
    }

    private void bindListHolder(ListViewHolder holder, int position) {
        setListLayoutParams(holder, position);
        // All three frames start hidden and loadServiceItem makes each bound one visible, so when
        // a row has fewer columns the unfilled frames stay hidden instead of showing a recycled
        // tile.
        holder.binding.firstFrame.setVisibility(View.INVISIBLE);
        holder.binding.secondFrame.setVisibility(View.INVISIBLE);
        holder.binding.thirdFrame.setVisibility(View.INVISIBLE);
        // An exception from a short or malformed row is caught here, and the frames bound before
        // it stay visible.
        try {
            bindServiceRow(holder, position);
        } catch (Exception e) {

        }
    }


    private void bindBannerHolder(BannerViewHolder holder, int position) {
        if (this.banners != null) {
            // The first column's service_id selects which banners belong to this row.
            ArrayList<ServiceInfo> Banners = filterBannersByType(homeData.rows.get(position).columns.get(0).service_id);


            // A single banner is drawn as a static image; unlike the slider branch, this branch
            // does not change its height.
            if (Banners.size() == 1) {
                holder.binding.slider.setVisibility(View.GONE);
                holder.binding.imageView.setVisibility(View.VISIBLE);
                if (Banners.get(0).imageUrl != null && !Banners.get(0).imageUrl.equals("") && !Banners.get(0).imageUrl.equals("null")) {

                    Picasso picasso = Picasso.get();
                    String imgUrl = Banners.get(0).imageUrl;
                    picasso.load(imgUrl).into(holder.binding.imageView);
                } else {
                    // Reached when the single banner has no usable image URL; the imageView is
                    // hidden.
                    holder.binding.imageView.setVisibility(View.GONE);
                }


                // Logs a bannertile event with the service id, then opens webUrl in an external
                // viewer when it is usable, or otherwise opens the service in the app with its
                // webViewUrl.
                holder.binding.imageView.setOnClickListener(view -> {

                    try {
                        Analytics2.logEvent(context, "bannertile", new AnalyticsEvent(String.valueOf(Banners.get(0).serviceId)));

                        if (Banners.get(0).webUrl != null && !Banners.get(0).webUrl.isEmpty() && !Banners.get(0).webUrl.equals("null")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(Banners.get(0).webUrl));
                            context.startActivity(intent);
                        } else {
                            UiHelper.openService(context, Banners.get(0).serviceId, Banners.get(0).webViewUrl, "");

                        }
                    } catch (Exception ex) {
                    }

                });
            } else if (Banners.size() > 1) {
                holder.binding.imageView.setVisibility(View.GONE);
                holder.binding.slider.setVisibility(View.VISIBLE);
                setBannerLayoutParams(holder, position);
                // Shuffled before the adapter receives it, so the slide order changes on each
                // bind, and the click index below refers to this same shuffled list.
                Collections.shuffle(Banners);
                holder.binding.slider.setAdapter(new ItemListAdapter(Banners));
                holder.binding.slider.setInterval(5000);
                holder.binding.slider.setOnSlideClickListener(new IntListener() {
                    @Override
                    public void onValue(int value) {

                        try {
                            // value is the index of the clicked slide in Banners; the action then
                            // matches the one for a single banner.
                            Analytics2.logEvent(context, "bannertile", new AnalyticsEvent(String.valueOf(Banners.get(value).serviceId)));

                            if (Banners.get(value).webUrl != null && !Banners.get(value).webUrl.isEmpty() && !Banners.get(value).webUrl.equals("null")) {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(Banners.get(value).webUrl));
                                context.startActivity(intent);
                            } else {
                                UiHelper.openService(context, Banners.get(value).serviceId, Banners.get(value).webViewUrl, "");

                            }
                        } catch (Exception ex) {
                        }

                    }
                });
            } else {
                // With no matching banners, clearing the adapter and setting the slider's height
                // and margins to zero collapses the row.
                holder.binding.slider.setAdapter(null);
                holder.binding.slider.getLayoutParams().height = 0;
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.binding.slider.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                holder.binding.slider.setLayoutParams(params);
                holder.binding.imageView.setVisibility(View.GONE);
                holder.binding.slider.setVisibility(View.GONE);
            }
        } else
            return;
    }
}
