/*
 * Feeds a RecyclerView with dashboard rows from a HomeLayout_Page, turning each row's numeric type
 * into one of four view holders. getItemViewType picks the type, onCreateViewHolder inflates the
 * matching data-binding layout, and onBindViewHolder routes to a bind method that reads
 * dashboardData.rows by adapter position. Home and button rows bind Service objects directly.
 * Banner rows fetch their advertisements through an ApiRequest and bind them into the holder when
 * the response arrives. Row heights are stored in millimetres and converted to pixels with the
 * host activity's display metrics, and taps go to Analytics2, UiHelper.openService or an
 * ACTION_VIEW intent.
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
import com.telnono.lib.mpl.d.model.Service;
import com.telnono.lib.binding.R;

import java.util.ArrayList;

/**
 * One row per entry in dashboardData.rows. The section's sectionType picks the layout: 0 home
 * (three services), 1 banner, 2 text line, 3 single button. Anything else is shown as a home row.
 */
public class DashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These codes equal the row type values 0 to 3, so getItemViewType can return them and both
     * onCreateViewHolder and onBindViewHolder switch on the same literals.
     */
    private static final int VIEW_TYPE_HOME = 0;
    private static final int VIEW_TYPE_BANNER = 1;
    private static final int VIEW_TYPE_LINE = 2;
    private static final int VIEW_TYPE_BUTTON = 3;
    /**
     * Used for color resources, analytics logging, Picasso image URLs and starting activities from
     * click handlers.
     */
    private Context context;
    /**
     * Every bind method indexes rows by adapter position, so this list must stay in step with
     * getItemCount and must not change without the adapter being notified.
     */
    private HomeLayout_Page dashboardData;
    /**
     * Supplies the activity used for API requests, the version name and the display metrics in
     * mmToPixels.
     */
    private ActivityView host;

    /**
     * Keeps a reference to the given page rather than a copy, so later edits to its rows show on
     * the next bind.
     */
    public DashboardAdapter(Context context, ActivityView host, HomeLayout_Page dashboardData, ArrayList<ServiceInfo> saleServices) {
        this.dashboardData = new HomeLayout_Page();
        this.host = host;
        this.dashboardData = dashboardData;
        this.context = context;
    }

    /**
     * Chooses a display mode by list size. Exactly one banner shows the static image, more than
     * one shows the auto-advancing slider, and an empty list collapses both views. For example,
     * three banners hide imageView, restore the slider's original params and advance every 5000
     * ms.
     */
    private void bindBanner(ArrayList<AdvertisementData> banners, BannerViewHolder bannerViewHolder) {
        if (banners.size() == 1) {
            BannerViewHolder.getBinding(bannerViewHolder).slider.setVisibility(View.GONE);
            BannerViewHolder.getBinding(bannerViewHolder).imageView.setVisibility(View.VISIBLE);
            // An empty imageUrl hides the image instead of loading it; a null imageUrl makes
            // isEmpty throw.
            if (!banners.get(0).imageUrl.isEmpty()) {
                Picasso.get().load(banners.get(0).imageUrl).into(BannerViewHolder.getBinding(bannerViewHolder).imageView);
            } else {
                BannerViewHolder.getBinding(bannerViewHolder).imageView.setVisibility(View.GONE);
            }
            BannerViewHolder.getBinding(bannerViewHolder).imageView.setOnClickListener(view -> {
                // Any exception while logging or opening the target is swallowed, so a bad landing
                // URL or an intent with no handling activity leaves the tap with no effect.
                try {
                    Analytics2.logServiceClick(context, banners.get(0).targetId, "DashboardBanner");
                    // A targetId of 24 sends landingUrl to an ACTION_VIEW intent; every other id
                    // is handed to UiHelper.openService with the same URL.
                    if (banners.get(0).targetId == 24) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(banners.get(0).landingUrl));
                        context.startActivity(intent);
                    } else {
                        UiHelper.openService(context, banners.get(0).targetId, banners.get(0).landingUrl, "");
                    }
                } catch (Exception e) {
                }
            });
        } else if (banners.size() > 1) {
            BannerViewHolder.getBinding(bannerViewHolder).imageView.setVisibility(View.GONE);
            BannerViewHolder.getBinding(bannerViewHolder).slider.setVisibility(View.VISIBLE);
            // A fresh copy of the params captured at inflation undoes the zero height and margins
            // that the empty-list branch may have written to this recycled holder's slider.
            BannerViewHolder.getBinding(bannerViewHolder).slider.setLayoutParams(new RelativeLayout.LayoutParams(bannerViewHolder.sliderParams));
            BannerViewHolder.getBinding(bannerViewHolder).slider.setAdapter(new BannerPagerAdapter(banners));
            BannerViewHolder.getBinding(bannerViewHolder).slider.setInterval(5000);
            // The reported index is used to look up the same banners list that was given to
            // BannerPagerAdapter.
            BannerViewHolder.getBinding(bannerViewHolder).slider.setOnSlideClickListener(new IntListener() {
                @Override
                public void onValue(int index) {
                    try {
                        Analytics2.logServiceClick(context, banners.get(index).targetId, "DashboardBanner");
                        if (banners.get(index).targetId == 24) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(banners.get(index).landingUrl));
                            context.startActivity(intent);
                        } else {
                            UiHelper.openService(context, banners.get(index).targetId, banners.get(index).landingUrl, "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } else {
            // Besides hiding the views, this branch shrinks the slider's own params in place to
            // height 0 with no margins, which is why the multi-banner branch restores sliderParams
            // instead of reusing the current params.
            BannerViewHolder.getBinding(bannerViewHolder).slider.setAdapter(null);
            BannerViewHolder.getBinding(bannerViewHolder).slider.getLayoutParams().height = 0;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) BannerViewHolder.getBinding(bannerViewHolder).slider.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            BannerViewHolder.getBinding(bannerViewHolder).slider.setLayoutParams(params);
            BannerViewHolder.getBinding(bannerViewHolder).imageView.setVisibility(View.GONE);
            BannerViewHolder.getBinding(bannerViewHolder).slider.setVisibility(View.GONE);
        }
    }

    /**
     * Only column 0 is read; its service_id names the banner set to request.
     */
    private void bindBannerRow(BannerViewHolder bannerViewHolder, int position) {
        loadBannerService(dashboardData.rows.get(position).columns.get(0).service_id, bannerViewHolder);
    }

    /**
     * Binds column 0's service. A non-null title other than the literal "null" shows the undashed
     * title and subtitle; otherwise labelText gets the raw title and titleText is not set.
     */
    private void bindButton(ButtonViewHolder buttonViewHolder, int position) {
        Service service = dashboardData.rows.get(position).columns.get(0).service;
        if (service.getTitle() == null || service.getTitle().equals("null")) {
            ButtonViewHolder.getBinding(buttonViewHolder).labelText.setText(dashboardData.rows.get(position).columns.get(0).service.getTitle());
        } else {
            ButtonViewHolder.getBinding(buttonViewHolder).labelText.setText(service.getUnDashTitle());
            ButtonViewHolder.getBinding(buttonViewHolder).titleText.setText(service.getUnDashSubTitle());
        }
        loadServiceImage(service, ButtonViewHolder.getBinding(buttonViewHolder).buttonFrame, ButtonViewHolder.getBinding(buttonViewHolder).iconImage, service.WebUrl);
    }

    /**
     * The height is applied before the services, so the row is sized even if service binding
     * throws. The exception is swallowed, so in a row with fewer than three columns the slots
     * after the missing column keep whatever they showed before.
     */
    private void bindHome(HomeViewHolder homeViewHolder, int position) {
        setHomeLayoutParams(homeViewHolder, position);
        try {
            bindServices(homeViewHolder, position);
        } catch (Exception e) {
        }
    }

    private void bindLine(LineViewHolder lineViewHolder, int position) {
        LineViewHolder.getBinding(lineViewHolder).lineText.setText(dashboardData.rows.get(position).title);
    }

    /**
     * Converts the row's height, not the position, from millimetres to pixels, truncating toward
     * zero. For example, a height of 20 on a screen with xdpi 160 gives 20 * 160 / 25.4 ≈ 125.98,
     * returned as 125.
     */
    private int mmToPixels(int position) {
        // unit 5 is TypedValue.COMPLEX_UNIT_MM
        return (int) TypedValue.applyDimension(5, (float) dashboardData.rows.get(position).height, host.getHostActivity().getResources().getDisplayMetrics());
    }

    /**
     * The result is bound into the holder passed here once the response comes back, unless the
     * holder has since requested another service. A null response.data makes bindBanner throw.
     */
    private void loadBannerService(int serviceId, final BannerViewHolder viewHolder) {
        // Must be set before sending, so that a response to an earlier request on this recycled
        // holder fails the check in onResult.
        viewHolder.bannerServiceId = serviceId;
        final ApiRequest r = new ApiRequest(host.getHostActivity(), RequestType.P99,
                new ErrorResponseListener(host.getHostActivity(), new ResultCallback6<ArrayList<AdvertisementData>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onResult(ApiResponse<ArrayList<AdvertisementData>> response) {
                        // Two positions with the same service_id both pass this check, so either
                        // response may bind the holder.
                        if (viewHolder.bannerServiceId != serviceId) {
                            return;
                        }
                        ArrayList<AdvertisementData> banners = response.data;
                        bindBanner(banners, viewHolder);
                    }
                }));
        // Sends the banner service id, a fixed placement and OS tag, and the app's version name
        // taken from the host activity.
        r.addParam("serviceId", serviceId);
        r.addParam("placement", "Banner");
        r.addParam("os", "android");
        r.addParam("clientVersion", AppConfig.PackageInfoHelper.getVersionName(host.getHostActivity()));
        r.send();

    }

    private void setHomeLayoutParams(HomeViewHolder homeViewHolder, int position) {
        // The row height comes from the section's heightMm.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mmToPixels(position));
        homeViewHolder.itemView.setLayoutParams(params);
    }

    /**
     * Returns R.color.darker_gray whatever color id is passed, so every home slot title gets the
     * same color.
     */
    private int getDarkGrayColorRes(int i) {
        return R.color.darker_gray;
    }

    /**
     * Sizes both the slider and the single image to the row's height converted by mmToPixels,
     * replacing any params they had.
     */
    private void setBannerLayoutParams(BannerViewHolder bannerViewHolder, int position) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mmToPixels(position));
        BannerViewHolder.getBinding(bannerViewHolder).slider.setLayoutParams(params);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mmToPixels(position));
        BannerViewHolder.getBinding(bannerViewHolder).imageView.setLayoutParams(params1);
    }

    /**
     * Column 1 is drawn into the firstFrame slot, while columns 0 and 2 go to thirdFrame and
     * secondFrame, so the slot order in the layout differs from the column order.
     */
    private void bindSecondService(HomeViewHolder viewHolderHome, int position) {
        Service secondService = dashboardData.rows.get(position).columns.get(1).service;
        // Width 0 with weight 1 and height -1 (MATCH_PARENT) shares the row width equally among
        // frames that use the same weight.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1, 1.0f);
        HomeViewHolder.getBinding(viewHolderHome).firstFrame.setLayoutParams(params);
        if (secondService.getTitle() == null || secondService.getTitle().equals("null")) {
            HomeViewHolder.getBinding(viewHolderHome).firstTitle.setText(dashboardData.rows.get(position).columns.get(1).service.getTitle());
        } else {
            HomeViewHolder.getBinding(viewHolderHome).firstTitle.setText(secondService.getUnDashTitle());
        }
        HomeViewHolder.getBinding(viewHolderHome).firstTitle.setTextColor(context.getResources().getColor(getDarkGrayColorRes(secondService.ColorId)));
        // Rows of height 15 mm or less hide the icon so only the title shows. Taller rows set it
        // visible again, which matters when a holder is recycled from a short row.
        if (dashboardData.rows.get(position).height <= 15) {
            HomeViewHolder.getBinding(viewHolderHome).firstIcon.setVisibility(View.GONE);
        } else {
            HomeViewHolder.getBinding(viewHolderHome).firstIcon.setVisibility(View.VISIBLE);
        }
        loadServiceImage(secondService, HomeViewHolder.getBinding(viewHolderHome).firstFrame, HomeViewHolder.getBinding(viewHolderHome).firstIcon, secondService.WebUrl);
        HomeViewHolder.getBinding(viewHolderHome).firstTitle.setSelected(true);
    }

    /**
     * Column 2 fills the secondFrame slot under the same title, color, icon and click rules as the
     * other two slots.
     */
    private void bindThirdService(HomeViewHolder viewHolderHome, int position) {
        Service thirdService = dashboardData.rows.get(position).columns.get(2).service;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1, 1.0f);
        HomeViewHolder.getBinding(viewHolderHome).secondFrame.setLayoutParams(params);
        if (thirdService.getTitle() == null || thirdService.getTitle().equals("null")) {
            HomeViewHolder.getBinding(viewHolderHome).secondTitle.setText(dashboardData.rows.get(position).columns.get(2).service.getTitle());
        } else {
            HomeViewHolder.getBinding(viewHolderHome).secondTitle.setText(thirdService.getUnDashTitle());
        }
        HomeViewHolder.getBinding(viewHolderHome).secondTitle.setTextColor(context.getResources().getColor(getDarkGrayColorRes(thirdService.ColorId)));
        if (dashboardData.rows.get(position).height <= 15) {
            HomeViewHolder.getBinding(viewHolderHome).secondIcon.setVisibility(View.GONE);
        } else {
            HomeViewHolder.getBinding(viewHolderHome).secondIcon.setVisibility(View.VISIBLE);
        }
        loadServiceImage(thirdService, HomeViewHolder.getBinding(viewHolderHome).secondFrame, HomeViewHolder.getBinding(viewHolderHome).secondIcon, thirdService.WebUrl);
        HomeViewHolder.getBinding(viewHolderHome).secondTitle.setSelected(true);
    }

    /**
     * Column 0 fills the thirdFrame slot.
     */
    private void bindFirstService(HomeViewHolder homeViewHolder, int position) {
        Service firstService = dashboardData.rows.get(position).columns.get(0).service;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1, 1.0f);
        HomeViewHolder.getBinding(homeViewHolder).thirdFrame.setLayoutParams(params);
        if (firstService.getTitle() == null || firstService.getTitle().equals("null")) {
            HomeViewHolder.getBinding(homeViewHolder).thirdTitle.setText(dashboardData.rows.get(position).columns.get(0).service.getTitle());
        } else {
            HomeViewHolder.getBinding(homeViewHolder).thirdTitle.setText(firstService.getUnDashTitle());
        }
        HomeViewHolder.getBinding(homeViewHolder).thirdTitle.setTextColor(context.getResources().getColor(getDarkGrayColorRes(firstService.ColorId)));
        if (dashboardData.rows.get(position).height <= 15) {
            HomeViewHolder.getBinding(homeViewHolder).thirdIcon.setVisibility(View.GONE);
        } else {
            HomeViewHolder.getBinding(homeViewHolder).thirdIcon.setVisibility(View.VISIBLE);
        }
        loadServiceImage(firstService, HomeViewHolder.getBinding(homeViewHolder).thirdFrame, HomeViewHolder.getBinding(homeViewHolder).thirdIcon, firstService.WebUrl);
        HomeViewHolder.getBinding(homeViewHolder).thirdTitle.setSelected(true);
    }

    private void bindServices(HomeViewHolder viewHolderHome, int position) {
        // Runs in column order 0, 1, 2; an exception in one call stops the calls after it.
        bindFirstService(viewHolderHome, position);
        bindSecondService(viewHolderHome, position);
        bindThirdService(viewHolderHome, position);
    }

    @Override
    public int getItemCount() {
        // A null rows list counts as empty instead of failing.
        return dashboardData.rows != null ? dashboardData.rows.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A null rows list, an out-of-range position or a type outside 0 to 3 all end up as
        // VIEW_TYPE_HOME, so the home layout is the default.
        try {
            int sectionType = dashboardData.rows.get(position).type;
            if (sectionType == 0) {
                return VIEW_TYPE_HOME;
            }
            if (sectionType == 1) {
                return VIEW_TYPE_BANNER;
            }
            if(sectionType == 2){
                return VIEW_TYPE_LINE;

            }
            if(sectionType == 3){
                return VIEW_TYPE_BUTTON;

            }
        } catch (Exception e) {
        }
        return VIEW_TYPE_HOME;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Switches on the type the holder was created for. No other case occurs, because
        // getItemViewType only returns 0 to 3.
        switch (viewHolder.getItemViewType()) {
            case 0:
                bindHome((HomeViewHolder) viewHolder, i);
                break;
            case 1:
                bindBannerRow((BannerViewHolder) viewHolder, i);
                break;
            case 2:
                bindLine((LineViewHolder) viewHolder, i);
                break;
            case 3:
                bindButton((ButtonViewHolder) viewHolder, i);
                break;

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Each layout is inflated with attachToParent false so RecyclerView can attach it. An
        // unknown type falls back to the home layout, matching the default in getItemViewType.
        if (i == 0) {
            HomeLayoutAdapterBinding binding = (HomeLayoutAdapterBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.home_layout_adapter, viewGroup, false);
            return new HomeViewHolder(binding);
        } else if (i == 1) {
            BannerLayoutAdapterBinding bannerLayoutAdapterBinding = (BannerLayoutAdapterBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.banner_layout_adapter, viewGroup, false);
            return new BannerViewHolder(bannerLayoutAdapterBinding);
        } else if (i == 2) {
            LineLayoutBinding lineLayoutBinding = (LineLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.line_layout_adapter, viewGroup, false);
            return new LineViewHolder(lineLayoutBinding);
        } else if (i == 3) {
            BtnLayoutAdapterBinding btnLayoutAdapterBinding = (BtnLayoutAdapterBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.btn_layout_adapter, viewGroup, false);
            return new ButtonViewHolder(btnLayoutAdapterBinding);
        } else {
            HomeLayoutAdapterBinding binding = (HomeLayoutAdapterBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.home_layout_adapter, viewGroup, false);
            return new HomeViewHolder(binding);
        }

    }

    /**
     * The bundled icon for service.Id is set first, so the view shows this service's icon right
     * away. Picasso replaces it only when ImageUrl is non-null, non-empty and not the literal
     * "null".
     */
    public void loadServiceImage(final Service service, FrameLayout frameLayout, ImageView imageView, final String url) {
        imageView.setImageResource(UiHelper.getServiceIconRes(service.Id));
        if (!(service.ImageUrl == null || service.ImageUrl.equals("") || service.ImageUrl.equals("null"))) {
            Picasso.get().load(UiHelper.getServiceImageUrl(service, context)).into(imageView);
        }
        // The whole frame is the tap target. It opens service.Id with the url argument rather than
        // reading a URL from the service again.
        frameLayout.setOnClickListener(view -> UiHelper.openService(context, service.Id, url, ""));
    }

    /**
     * Holds the banner binding plus the state that loadBannerService and bindBanner need across
     * recycling.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        private BannerLayoutAdapterBinding binding;
        /**
         * A copy of the slider params as inflated, kept unchanged so bindBanner can restore them
         * after the empty-list branch alters the live params.
         */
        private final RelativeLayout.LayoutParams sliderParams;
        /**
         * Id of the banner service most recently requested for this holder; onResult compares it
         * to drop responses for older requests.
         */
        private int bannerServiceId;

        public BannerViewHolder(BannerLayoutAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.sliderParams = new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) binding.slider.getLayoutParams());
        }

        /**
         * Static accessor that lets the adapter reach the private binding.
         */
        static BannerLayoutAdapterBinding getBinding(BannerViewHolder viewHolder) {
            return viewHolder.binding;
        }
    }

    public class ButtonViewHolder extends RecyclerView.ViewHolder {
        private BtnLayoutAdapterBinding binding;

        public ButtonViewHolder(BtnLayoutAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        static BtnLayoutAdapterBinding getBinding(ButtonViewHolder viewHolder) {
            return viewHolder.binding;
        }
    }

    public class HomeViewHolder extends RecyclerView.ViewHolder {
        private HomeLayoutAdapterBinding binding;

        public HomeViewHolder(HomeLayoutAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        static HomeLayoutAdapterBinding getBinding(HomeViewHolder viewHolder) {
            return viewHolder.binding;
        }
    }

    public class LineViewHolder extends RecyclerView.ViewHolder {
        private LineLayoutBinding binding;

        public LineViewHolder(LineLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        static LineLayoutBinding getBinding(LineViewHolder viewHolder) {
            return viewHolder.binding;
        }
    }
}
