/*
 * Renders a page layout as a scrolling list, one list item per entry of data.rows, and picks one
 * of three item layouts from each row's type: a row of service cells, a banner that is either a
 * single image or a slider, or a title line. The constructor reads the full service list once from
 * the DAO registry, and every cell looks its service up in that list by the column's service_id.
 * Banners are read again from the DAO each time a banner row is bound. A row's height is given in
 * millimetres and converted to pixels for every row and banner. Column widths become layout
 * weights, and clicks open a service through UiHelper or an external browser.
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

/**
 * Adapter showing one row per entry of data.rows. A tile's type picks the row: 0 is a row of one
 * to three service cells, 1 is a banner or slider, 2 is a title line. Any other type falls back to
 * the service row.
 */
public class ChargeAdapter extends RecyclerView
        .Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for resources, text colours and starting activities from click handlers, while
     * host.getHostContext() supplies the DAO and the display metrics.
     */
    private Context context;

    /**
     * The constructor replaces this empty page with the one passed in, so adapter position N
     * always refers to data.rows.get(N).
     */
    private HomeLayout_Page data = new HomeLayout_Page();

    /**
     * The three view-type constants are equal to the raw row type values 0, 1 and 2, so
     * getItemViewType maps those values to themselves.
     */
    private static final int TYPE_BANK = 0;

    private static final int TYPE_BANNER = 1;

    private static final int TYPE_LINE = 2;

    /**
     * A snapshot taken once in the constructor. Services stored in the DAO later are not seen
     * until a new adapter is built.
     */
    private final ArrayList<Service> services;

    private ConnectionListener2 host;

    public ChargeAdapter(Context context, ConnectionListener2 host, HomeLayout_Page data) {
        this.host = host;
        this.data = data;
        this.context = context;
        // The DAO is resolved from the host's context, not from the context parameter.
        var dao = DaoRegistry.getInstance(host.getHostContext());
        this.services = dao.serviceDao.getServices();
    }

    /**
     * Chooses which cells to show from the number of columns in the row. Any count other than 2 or
     * 3 takes the single-cell branch, so a four-column row shows only its first cell. An empty
     * column list makes bindFirstService throw, and bindBank catches that.
     */
    private void bindServiceTiles(final BankViewHolder holder, final int position) {
        if (data.rows.get(position).columns.size() == 3) {
            holder.getBinding().firstDivider.setVisibility(View.VISIBLE);
            holder.getBinding().secondDivider.setVisibility(View.VISIBLE);
            holder.getBinding().secondFrame.setVisibility(View.VISIBLE);
            holder.getBinding().thirdFrame.setVisibility(View.VISIBLE);
            bindFirstService(holder, position);
            bindSecondService(holder, position);
            bindThirdService(holder, position);
            // Text size 12 is set only in the three-column branch. A recycled holder that is later
            // bound to a one- or two-column row keeps the size it was last given.
            holder.getBinding().firstTitle.setSelected(true);
            holder.getBinding().thirdTitle.setSelected(true);
            holder.getBinding().secondTitle.setSelected(true);
            holder.getBinding().secondTitle.setTextSize(12);
            holder.getBinding().thirdTitle.setTextSize(12);
            holder.getBinding().firstTitle.setTextSize(12);
        } else if (data.rows.get(position).columns.size() == 2) {
            // A zero width gives the second frame a layout weight of 0, so both dividers are
            // hidden because nothing visible follows the first cell.
            if (data.rows.get(position).columns.get(1).width == 0) {
                holder.getBinding().firstDivider.setVisibility(View.GONE);
                holder.getBinding().secondDivider.setVisibility(View.GONE);
            } else {
                holder.getBinding().firstDivider.setVisibility(View.VISIBLE);
                holder.getBinding().secondDivider.setVisibility(View.GONE);
            }
            holder.getBinding().secondFrame.setVisibility(View.VISIBLE);
            holder.getBinding().thirdFrame.setVisibility(View.GONE);
            bindFirstService(holder, position);
            bindSecondService(holder, position);
        } else {
            holder.getBinding().firstDivider.setVisibility(View.GONE);
            holder.getBinding().secondDivider.setVisibility(View.GONE);
            holder.getBinding().secondFrame.setVisibility(View.GONE);
            holder.getBinding().thirdFrame.setVisibility(View.GONE);
            bindFirstService(holder, position);
        }
        // Removes any click listener from thumbImage, which bindBank has already hidden.
        holder.getBinding().thumbImage.setOnClickListener(null);
    }

    /**
     * Scans the cached list for the first matching Id. An unknown id returns a freshly built
     * Service instead of null, so callers can read its fields without a null check.
     */
    private Service findService(int serviceId) {
        for (Service service : services) {
            if (service.Id == serviceId) {
                return service;
            }
        }
        return new Service();
    }

    /**
     * This method binds the banner layout.
     *
     * @param bannerHolder the view holder representing the banner layout
     * @param position     the position of the view holder in the recycler view
     */
    private void bindBanner(final BannerViewHolder bannerHolder, final int position) {
        // Both banner views receive the row height before the branch below decides which of them
        // to show.
        setBannerLayout(bannerHolder, position);

        Service service = findService(data.rows.get(position).columns.get(0).service_id);

        var dao = DaoRegistry.getInstance(host.getHostContext());
        // Fetched anew on every bind of a banner row, keyed by the Id of the service in the row's
        // first column.
        ArrayList<ServiceInfo> banners = dao.bannerDao.getBanners(service.Id);

        // Exactly one banner is shown as a static image, and the slider is hidden.
        if (banners.size() == 1) {
            bannerHolder.getBinding().slider.setVisibility(View.GONE);
            bannerHolder.getBinding().imageView.setVisibility(View.VISIBLE);
            // A null URL, an empty URL or the literal text "null" hides the image view instead of
            // loading it.
            if (banners.get(0).imageUrl != null && !banners.get(0).imageUrl.equals("") && !banners.get(0).imageUrl.equals("null")) {
                Picasso.get().load(banners.get(0).imageUrl).into(bannerHolder.getBinding().imageView);
            } else
                bannerHolder.getBinding().imageView.setVisibility(View.GONE);

            // If the banner has no usable webUrl, the tap opens the service in the app using
            // webViewUrl. Otherwise it sends an ACTION_VIEW intent. Any exception, such as no
            // activity able to handle the intent, is swallowed.
            bannerHolder.getBinding().imageView.setOnClickListener((v) -> {
                try {
                    if (banners.get(0).webUrl == null || banners.get(0).webUrl.isEmpty() || banners.get(0).webUrl.equals("null"))
                        UiHelper.openService(context, banners.get(0).serviceId, banners.get(0).webViewUrl, "");
                    else {
                        Intent browse = new Intent(Intent.ACTION_VIEW);
                        browse.setData(Uri.parse(banners.get(0).webUrl));
                        context.startActivity(browse);
                    }
                } catch (Exception ignored) {
                }
            });
        } else if (banners.size() > 1) {
            // Two or more banners go to the slider, and the single image view is hidden.
            bannerHolder.getBinding().imageView.setVisibility(View.GONE);
            bannerHolder.getBinding().slider.setVisibility(View.VISIBLE);
            // The list is shuffled in place on every bind, so the order changes each time the row
            // is rebound. The click handler below indexes the same shuffled list that was given to
            // the slider adapter.
            Collections.shuffle(banners);
            bannerHolder.getBinding().slider.setAdapter(new ItemListAdapter(banners));
            bannerHolder.getBinding().slider.setInterval(5000);
            bannerHolder.getBinding().slider.getLayoutParams().height = getTileHeight(position);
            // The slide index received in onValue is used directly as an index into the shuffled
            // banners list.
            bannerHolder.getBinding().slider.setOnSlideClickListener(
                    new IntListener() {
                        @Override
                        public void onValue(int id) {
                            try {
                                if (banners.get(id).webUrl == null || banners.get(id).webUrl.isEmpty() || banners.get(id).webUrl.equals("null")) {
                                    // The outer adapter's context is reached through the static
                                    // getContext accessor from inside the anonymous listener.
                                    UiHelper.openService(getContext(ChargeAdapter.this), banners.get(id).serviceId, banners.get(id).webViewUrl, "");
                                } else {
                                    Intent browse = new Intent(Intent.ACTION_VIEW);
                                    browse.setData(Uri.parse(banners.get(id).webUrl));
                                    getContext(ChargeAdapter.this).startActivity(browse);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
            );
        } else {
            // With no banners, the row collapses: the slider adapter is removed, its height and
            // margins are set to zero, and both views are hidden. The cast is valid because
            // setBannerLayout has just installed RelativeLayout.LayoutParams on the slider.
            bannerHolder.getBinding().slider.setAdapter(null);
            bannerHolder.getBinding().slider.getLayoutParams().height = 0;
            ViewGroup.MarginLayoutParams marginLayoutParams = (RelativeLayout.LayoutParams) bannerHolder.getBinding().slider.getLayoutParams();
            marginLayoutParams.setMargins(0, 0, 0, 0);
            bannerHolder.getBinding().slider.setLayoutParams(marginLayoutParams);
            bannerHolder.getBinding().imageView.setVisibility(View.GONE);
            bannerHolder.getBinding().slider.setVisibility(View.GONE);
        }
    }

    /**
     * This method binds the Bank tiles, including both service and layout binding.
     *
     * @param holder   the view holder with the layout/service views
     * @param position of the tile in the list of tiles
     */
    private void bindBank(final BankViewHolder holder, final int position) {
        // The row height is set first, then the containers are shown and the thumbnail hidden,
        // then the cells are bound. An exception from a malformed row leaves the item partly bound
        // instead of stopping the whole list.
        setBankLayout(holder, position);
        try {
            holder.getBinding().firstContainer.setVisibility(View.VISIBLE);
            holder.getBinding().secondContainer.setVisibility(View.VISIBLE);
            holder.getBinding().thumbImage.setVisibility(View.GONE);
            bindServiceTiles(holder, position);
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows the row's title as the only content of a line row.
     */
    private void bindLine(final LineViewHolder lineHolder, final int position) {
        lineHolder.getBinding().lineText.setText(data.rows.get(position).title);
    }

    /**
     * A package-level static accessor that lets the anonymous IntListener reach the private
     * context field.
     */
    static Context getContext(ChargeAdapter x) {
        return x.context;
    }

    /**
     * This method returns a tile height dynamically.
     *
     * @param position of the tile in the list of tiles
     * @return the tile height
     */
    private int getTileHeight(int position) {
        // Treats the row height as millimetres and converts it with the display's xdpi. For
        // example, a height of 10 on a 254 dpi screen gives 10 × 254 / 25.4 = 100 px, and the int
        // cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM,
                data.rows.get(position).height, host.getHostContext().getResources().getDisplayMetrics());
    }

    /**
     * This method returns a tile background dynamically.
     *
     * @param position the color id of the service
     * @return the tile background
     */
    private int getTileBackground(int position) {
        // Maps colour ids 1 to 7 to their own backgrounds. Every other value, including 0 and
        // negative ids, uses the background for id 1.
        if (position == 1) {
            return R.drawable.home_tiles_bg_id_1;
        } else if (position == 2) {
            return R.drawable.home_tiles_bg_id_2;
        } else if (position == 3) {
            return R.drawable.home_tiles_bg_id_3;
        } else if (position == 4) {
            return R.drawable.home_tiles_bg_id_4;
        } else if (position == 5) {
            return R.drawable.home_tiles_bg_id_5;
        } else if (position == 6) {
            return R.drawable.home_tiles_bg_id_6;
        } else if (position == 7) {
            return R.drawable.home_tiles_bg_id_7;
        }
        return R.drawable.home_tiles_bg_id_1;
    }

    /**
     * Looks the service up again and returns its title, so an unknown id yields the title of a
     * default Service.
     */
    private String getServiceTitle(int serviceId) {
        return findService(serviceId).getTitle();
    }

    /**
     * This method returns a tile text color dynamically.
     *
     * @param position the color id of the service
     * @return the tile text color
     */
    private int getTileTextColor(int position) {
        // Colour ids 1, 2 and 4 to 7 give primary_3. Id 3 and every other value keep darker_gray.
        // For example, ColorId 3 gives darker_gray and ColorId 5 gives primary_3.
        int textColor = R.color.darker_gray;
        switch (position) {
            case 1:
            case 2:
                textColor = R.color.primary_3;
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                textColor = R.color.primary_3;
                break;
        }
        return textColor;
    }

    /**
     * Returns the view type of the Service tiles and layout.
     *
     * @param position of the tile in the list of tiles
     * @return the view type of the tile
     */
    @Override
    public int getItemViewType(int position) {
        // An exception while reading the row, such as an index out of range, and any type other
        // than 0, 1 or 2 both fall through to TYPE_BANK.
        try {
            int type = data.rows.get(position).type;
            if (type == 0) {
                return TYPE_BANK;
            } else if (type == 1) {
                return TYPE_BANNER;
            } else if (type == 2) {
                return TYPE_LINE;
            }
        } catch (Exception ignored) {
        }
        return TYPE_BANK;
    }

    @NonNull
    @Override
    /**
     * Inflater for tile and layout holder based on viewType parameter.
     *
     * @param parent   to inflate the items to.
     * @param viewType of the resource to be inflated.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Each view type inflates its own data-binding layout. Any other value falls through to
        // the service-row layout, matching the fallback in getItemViewType.
        if (viewType == TYPE_BANK) {
            ThreeSlotBannerBinding layout = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.bank_layout_adapter, parent, false);
            return new BankViewHolder(layout);
        } else if (viewType == TYPE_BANNER) {
            BannerLayoutAdapterBinding layout = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.banner_layout_adapter, parent, false);
            return new BannerViewHolder(layout);
        } else if (viewType == TYPE_LINE) {
            LineLayoutBinding layout = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.line_layout_adapter, parent, false);
            return new LineViewHolder(layout);
        }
        ThreeSlotBannerBinding layout = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.bank_layout_adapter, parent, false);
        return new BankViewHolder(layout);
    }

    /**
     * Size of tiles and layouts.
     *
     * @return the size of tiles and layouts
     */
    @Override
    public int getItemCount() {
        // The item count is the number of rows, so data.rows must not be null.
        return data.rows.size();
    }

    private void setBannerLayout(BannerViewHolder holder, int position) {
        // The slider and the image view get separate params objects because the empty-banner
        // branch later changes the slider's params in place, setting its height to 0. A shared
        // object would collapse the image view as well.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getTileHeight(position));
        holder.getBinding().slider.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getTileHeight(position));
        holder.getBinding().imageView.setLayoutParams(layoutParams2);
    }

    private void setBankLayout(BankViewHolder holder, int position) {
        // Row heights differ by position and holders are recycled, so the item height is set again
        // on every bind.
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getTileHeight(position));
        holder.itemView.setLayoutParams(linearLayoutParams);
    }

    /**
     * This method binds the second service layout with a given holder and position.
     *
     * @param holder the view holder with the service views
     * @param t      the position of the tile in the list of tiles
     */
    private void bindSecondService(BankViewHolder holder, int t) {
        // The column width becomes a layout weight on a zero-width frame. For example, widths 1
        // and 2 give the second frame twice the weighted space of the first.
        Service secondService = findService(data.rows.get(t).columns.get(1).service_id);
        LinearLayout.LayoutParams svDividerParams_2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, data.rows.get(t).columns.get(1).width);
        holder.getBinding().secondFrame.setLayoutParams(svDividerParams_2);
        holder.getBinding().secondContainer.setVisibility(View.VISIBLE);

        holder.getBinding().secondIcon.setVisibility(View.VISIBLE);
        holder.getBinding().secondRoundedImage.setVisibility(View.GONE);

        holder.getBinding().secondFrame.setBackgroundResource(getTileBackground(secondService.ColorId));

        if (secondService.getTitle() == null || secondService.getTitle().equals("null"))
            holder.getBinding().secondTitle.setText(getServiceTitle(data.rows.get(t).columns.get(1).service_id));
        else
            holder.getBinding().secondTitle.setText(secondService.getTitle());

        holder.getBinding().secondTitle.setTextColor(context.getResources().getColor(getTileTextColor(secondService.ColorId)));
        // Rows of 15 mm or less hide the icon and thumbnail. Taller rows keep the icon visible,
        // because it was made visible a few lines above on every bind.
        if (data.rows.get(t).height <= 15) {
            holder.getBinding().thumbImage.setVisibility(View.GONE);
            holder.getBinding().secondIcon.setVisibility(View.GONE);
        }

        // Icon loading and the click target are shared with the other cells through loadTile, and
        // the service's own WebUrl is passed on.
        loadTile(secondService, holder.getBinding().secondFrame, holder.getBinding().secondIcon, secondService.WebUrl);
    }

    /**
     * This method binds the third service layout with a given holder and position.
     *
     * @param holder the view holder with the service views
     * @param t      the position of the tile in the list of tiles
     */
    private void bindThirdService(BankViewHolder holder, final int t) {
        // Follows the same steps as the second cell but reads column index 2, so it must only be
        // called for rows with three columns.
        Service thirdService = findService(data.rows.get(t).columns.get(2).service_id);
        LinearLayout.LayoutParams svDividerParams_3 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, data.rows.get(t).columns.get(2).width);
        holder.getBinding().thirdFrame.setLayoutParams(svDividerParams_3);
        holder.getBinding().thirdContainer.setVisibility(View.VISIBLE);
        holder.getBinding().thirdIcon.setVisibility(View.VISIBLE);
        holder.getBinding().thirdRoundedImage.setVisibility(View.GONE);
        holder.getBinding().thirdFrame.setBackgroundResource(getTileBackground(thirdService.ColorId));

        if (thirdService.getTitle() == null || thirdService.getTitle().equals("null"))
            holder.getBinding().thirdTitle.setText(getServiceTitle(data.rows.get(t).columns.get(2).service_id));
        else
            holder.getBinding().thirdTitle.setText(thirdService.getTitle());

        holder.getBinding().thirdTitle.setTextColor(context.getResources().getColor(getTileTextColor(thirdService.ColorId)));
        if (data.rows.get(t).height <= 15) {
            holder.getBinding().thumbImage.setVisibility(View.GONE);
            holder.getBinding().thirdIcon.setVisibility(View.GONE);
        }

        loadTile(thirdService, holder.getBinding().thirdFrame, holder.getBinding().thirdIcon, thirdService.WebUrl);
    }

    /**
     * Sets the built-in icon for the service id first, so that icon stays if there is no remote
     * image. When ImageUrl is usable, Picasso replaces it with the remote image. A tap anywhere on
     * the frame opens the service with the given web URL.
     */
    public void loadTile(Service svc, FrameLayout view, ImageView iconView, String webUrl) {
        iconView.setImageResource(UiHelper.getServiceIconRes(svc.Id));
        if (svc.ImageUrl != null && !svc.ImageUrl.equals("") && !svc.ImageUrl.equals("null"))
            Picasso.get().load(svc.ImageUrl).into(iconView);

        view.setOnClickListener((V) ->
                UiHelper.openService(context, svc.Id, webUrl, ""));
    }

    /**
     * This method binds the first service layout with a given holder and position.
     *
     * @param holder   the view holder with the service views
     * @param position the position of the tile in the list of tiles
     */
    private void bindFirstService(BankViewHolder holder, final int position) {
        // The first cell is bound for every service row whatever its column count, so column 0
        // must exist.
        Service firstService = findService(data.rows.get(position).columns.get(0).service_id);
        LinearLayout.LayoutParams svDividerParams_1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, data.rows.get(position).columns.get(0).width);
        holder.getBinding().firstFrame.setLayoutParams(svDividerParams_1);
        holder.getBinding().firstContainer.setVisibility(View.VISIBLE);
        holder.getBinding().firstIcon.setVisibility(View.VISIBLE);
        holder.getBinding().firstRoundedImage.setVisibility(View.GONE);
        holder.getBinding().firstFrame.setBackgroundResource(getTileBackground(firstService.ColorId));
        // When the service has no usable title, the cell falls back to getServiceTitle for the
        // same column's service_id.
        if (firstService.getTitle() == null || firstService.getOriginalTitle().equals("null"))
            holder.getBinding().firstTitle.setText(getServiceTitle(data.rows.get(position).columns.get(0).service_id));
        else
            holder.getBinding().firstTitle.setText(firstService.getTitle());
        holder.getBinding().firstTitle.setTextColor(context.getResources().getColor(getTileTextColor(firstService.ColorId)));
        if (data.rows.get(position).height <= 15) {
            holder.getBinding().thumbImage.setVisibility(View.GONE);
            holder.getBinding().firstIcon.setVisibility(View.GONE);
        }

        loadTile(firstService, holder.getBinding().firstFrame, holder.getBinding().firstIcon, firstService.WebUrl);
    }

    /**
     * Binds the tile at the given position according to its view type.
     *
     * @param holder   the view holder with the layout/service views
     * @param position of the tile in the list of tiles
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's own view type instead of reading the row again, so each cast
        // matches the holder that onCreateViewHolder created.
        switch (holder.getItemViewType()) {
            case TYPE_BANK:
                bindBank((BankViewHolder) holder, position);
                break;
            case TYPE_BANNER:
                bindBanner((BannerViewHolder) holder, position);
                break;
            case TYPE_LINE:
                bindLine((LineViewHolder) holder, position);
                break;
        }
    }

    /**
     * The BankViewHolder layout holds the view layout for 3 service tiles.
     */
    public class BankViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so the bind methods can reach the three cells, dividers and thumbnail directly.
         */
        private ThreeSlotBannerBinding binding;

        public BankViewHolder(ThreeSlotBannerBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        ThreeSlotBannerBinding getBinding() {
            return binding;
        }
    }

    /**
     * The BannerViewHolder layout holds the banner image and slider.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so bindBanner can switch between the slider and the single image.
         */
        private BannerLayoutAdapterBinding binding;

        public BannerViewHolder(BannerLayoutAdapterBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        BannerLayoutAdapterBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holds the binding for a title-line row, whose only bound view is lineText.
     */
    public class LineViewHolder extends RecyclerView.ViewHolder {
        private LineLayoutBinding binding;

        public LineViewHolder(LineLayoutBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        LineLayoutBinding getBinding() {
            return binding;
        }
    }
}
