/*
 * Renders the rows of a HomeLayout_Page in a RecyclerView, choosing one of three layouts from each
 * row's type: a row of up to three service tiles, a banner row, or a title line.
 * onCreateViewHolder inflates a data-binding layout for each view type, and onBindViewHolder
 * dispatches on the holder's type to the bind methods, which all read data.rows at the given
 * position. Banner rows pick the banners whose parentServiceId equals the first column's
 * service_id. One match shows a single image, several show a shuffled rotating slider, and none
 * collapses the slider. Taps log an analytics event when a banner is tapped, then open a web URL
 * or call UiHelper.openService.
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

public class ServiceListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * The constructor always replaces this default. A null page passed in is therefore stored as
     * is, and the first read of data.rows throws.
     */
    private HomeLayout_Page data = new HomeLayout_Page();
    private ActivityView callback;
    private Context context;
    /**
     * May be null. bindBannerItem checks for that before getBannersForGroup iterates it.
     */
    private ArrayList<ServiceInfo> banners;
    /**
     * The three constants equal the row.type values 0, 1 and 2 that getItemViewType maps to them.
     */
    private static final int TYPE_LIST = 0;
    private static final int TYPE_BANNER = 1;
    private static final int TYPE_LINE = 2;

    public ServiceListAdapter2(Context context, ActivityView callback, HomeLayout_Page data, ArrayList<ServiceInfo> banners) {
        this.callback = callback;
        this.data = data;
        this.context = context;
        this.banners = banners;
    }

    /**
     * Height is set before the tiles are bound, so it still applies when tile binding throws. A
     * row with fewer than three tiles hides the tiles it lacks, then stops at the first missing
     * index, and the exception is dropped.
     */
    private void bindListItem(ListItemHolder holder, int position){

        setItemLayoutParams(holder,position);

        try{
            // Columns map to frames out of name order: column 0 goes to thirdFrame, 1 to
            // firstFrame and 2 to secondFrame. INVISIBLE keeps a missing tile's space, so a
            // two-column row still splits into thirds.
            int count = data.rows.get(position).columns.size();
            ListItemHolder.getBinding(holder).thirdFrame.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
            ListItemHolder.getBinding(holder).firstFrame.setVisibility(count > 1 ? View.VISIBLE : View.INVISIBLE);
            ListItemHolder.getBinding(holder).secondFrame.setVisibility(count > 2 ? View.VISIBLE : View.INVISIBLE);
            bindServices(holder,position);
        } catch (Exception ignored){}

    }

    private void bindLineItem(LineItemHolder holder,int position)
    {
        // Line rows only show the row title. Height and columns are not read.
        LineItemHolder.getBinding(holder).lineText.setText(data.rows.get(position).title);
    }


    // the row height is given in millimetres
    private int getItemHeight(int position)
    {
        // The conversion uses the callback's host display metrics, not the adapter's context. For
        // example, a height of 20 at xdpi 254 gives 20 × 254 / 25.4 = 200 px, and the int cast
        // drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM,data.rows.get(position).height
                ,callback.getHostContext().getResources().getDisplayMetrics());
    }


    private ArrayList<ServiceInfo> getBannersForGroup(int groupId)
    {
        // Keeps the order of banners and returns an empty list when nothing matches, which selects
        // the collapse branch in bindBannerItem.
        ArrayList<ServiceInfo> ar = new ArrayList<>();
        for (ServiceInfo bannerItem:banners) {
            if (bannerItem.parentServiceId == groupId)
                ar.add(bannerItem);
        }
        return ar;
    }

    private int getTitleColor(int colorId)
    {
        return R.color.darker_gray;
    }

    private void bindBannerSize(final BannerHolder holder, int position)
    {
        // Only the multi-banner branch calls this. In the single-image branch the image view keeps
        // the params from its layout, or the ones set by an earlier bind of a recycled holder.
        RelativeLayout.LayoutParams p1 =new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT , getItemHeight(position));
        BannerHolder.getBinding(holder).slider.setLayoutParams(p1);
        RelativeLayout.LayoutParams p2 =new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT , getItemHeight(position));
        BannerHolder.getBinding(holder).imageView.setLayoutParams(p2);
    }

    private void setItemLayoutParams(ListItemHolder holder, int position)
    {
        // The whole tile row takes the converted height. The three frames inside fill it with
        // MATCH_PARENT.
        LinearLayout.LayoutParams mainParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getItemHeight(position));
        holder.itemView.setLayoutParams(mainParams);
    }

    private void bindSecondService(final ListItemHolder holder, int position)
    {
        // Column 1 is drawn into the "first" views. When the title is present and not the text
        // "null", the undashed title is shown.
        final Service second = data.rows.get(position).columns.get(1).service;
        LinearLayout.LayoutParams llParam2 = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.MATCH_PARENT,1);
        ListItemHolder.getBinding(holder).firstFrame.setLayoutParams(llParam2);

        if(second.getTitle() != null && !second.getTitle().equals("null"))
        ListItemHolder.getBinding(holder).firstText.setText(second.getUnDashTitle());
        else
         ListItemHolder.getBinding(holder).firstText.setText(data.rows.get(position).columns.get(1).service.getTitle());
        ListItemHolder.getBinding(holder).firstText.setTextColor(context.getResources().getColor(getTitleColor(second.ColorId)));
        // Rows 15 or lower hide the icon entirely. For example, a height of 15 gives GONE and 16
        // gives VISIBLE, so short rows show only text.
        ListItemHolder.getBinding(holder).firstIcon.setVisibility(data.rows.get(position).height <=15 ? View.GONE : View.VISIBLE);
        loadServiceTile(second, ListItemHolder.getBinding(holder).firstFrame, ListItemHolder.getBinding(holder).firstIcon,second.WebUrl);

    }

    private void bindThirdService(ListItemHolder holder, int position)
    {
        // Column 2 is drawn into the "second" views, following the same steps as the other two
        // tiles.
        final Service third = data.rows.get(position).columns.get(2).service;
        LinearLayout.LayoutParams llParam3 = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.MATCH_PARENT,1);
        ListItemHolder.getBinding(holder).secondFrame.setLayoutParams(llParam3);
        if(third.getTitle() != null && !third.getTitle().equals("null"))
       ListItemHolder.getBinding(holder).secondText.setText(third.getUnDashTitle());
        else
            ListItemHolder.getBinding(holder).secondText.setText(data.rows.get(position).columns.get(2).service.getTitle());
        ListItemHolder.getBinding(holder).secondText.setTextColor(context.getResources().getColor(getTitleColor(third.ColorId)));
        ListItemHolder.getBinding(holder).secondIcon.setVisibility(data.rows.get(position).height <=15 ? View.GONE : View.VISIBLE);

        loadServiceTile(third, ListItemHolder.getBinding(holder).secondFrame, ListItemHolder.getBinding(holder).secondIcon, third.WebUrl);
    }



    private void bindFirstService(ListItemHolder holder, int position)
    {

        // Column 0 is drawn into the "third" views.
        final Service first = data.rows.get(position).columns.get(0).service;
        LinearLayout.LayoutParams llParam1 = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        ListItemHolder.getBinding(holder).thirdFrame.setLayoutParams(llParam1);
        if(first.getTitle() != null && !first.getTitle().equals("null"))
        ListItemHolder.getBinding(holder).thirdText.setText(first.getUnDashTitle());
        else
            ListItemHolder.getBinding(holder).thirdText.setText(data.rows.get(position).columns.get(0).service.getTitle());
        ListItemHolder.getBinding(holder).thirdText.setTextColor(context.getResources().getColor(getTitleColor(first.ColorId)));
        ListItemHolder.getBinding(holder).thirdIcon.setVisibility(data.rows.get(position).height <=15 ? View.GONE : View.VISIBLE);
        loadServiceTile(first, ListItemHolder.getBinding(holder).thirdFrame, ListItemHolder.getBinding(holder).thirdIcon, first.WebUrl);

    }


    private void bindServices(final ListItemHolder holder, int position)
    {
        // Running in column order means a short row binds its existing columns before the first
        // missing index throws. A one-column row binds column 0, then stops at columns.get(1).
        bindFirstService(holder,position);
        bindSecondService(holder,position);
        bindThirdService(holder,position);
    }


    // one banner is shown as a plain image, several rotate in the slider
    private void bindBannerItem(final BannerHolder holder,int position)
    {
        // Returns without touching any view, so a recycled holder keeps whatever its previous bind
        // showed.
        if(banners ==null) return;

        // A row with no columns throws here, and nothing in this method or onBindViewHolder
        // catches it.
        final ArrayList<ServiceInfo> group = getBannersForGroup(data.rows.get(position).columns.get(0).service_id);
        if(group.size() ==1)
        {
            BannerHolder.getBinding(holder).slider.setVisibility(View.GONE);
            BannerHolder.getBinding(holder).imageView.setVisibility(View.VISIBLE);
            // An empty or "null" image URL skips loading and hides the image view.
            if(group.get(0).imageUrl != null && !group.get(0).imageUrl.equals("")&& !group.get(0).imageUrl.equals("null"))
                Picasso.get().load(group.get(0).imageUrl).into(BannerHolder.getBinding(holder).imageView);
            else
                BannerHolder.getBinding(holder).imageView.setVisibility(View.GONE);


            // The event is logged before navigating, so a tap is recorded even if opening fails. A
            // non-empty webUrl other than "null" goes to an ACTION_VIEW intent, otherwise
            // openService gets webViewUrl. Any exception, for example from startActivity, is
            // swallowed.
            BannerHolder.getBinding(holder).imageView.setOnClickListener(view -> {
                try
                {
                    Analytics2.logEvent(context, "bannertile", new AnalyticsEvent(String.valueOf(group.get(0).serviceId)));

                    if(group.get(0).webUrl != null && !group.get(0).webUrl.isEmpty() && !group.get(0).webUrl.equals("null"))
                    {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(group.get(0).webUrl));
                        context.startActivity(i);
                    }
                    else
                    UiHelper.openService(context, group.get(0).serviceId, group.get(0).webViewUrl, "");
                }
                catch (Exception e)
                {

                }
            });

        }
        else if(group.size() >1)
        {
            BannerHolder.getBinding(holder).imageView.setVisibility(View.GONE);
            // Both views are sized here because the collapse branch may have set the slider height
            // to 0 on this recycled holder.
            bindBannerSize(holder, position);
            BannerHolder.getBinding(holder).slider.setVisibility(View.VISIBLE);
            // The order changes on every bind. The same shuffled list backs both the slider
            // adapter and the click listener, so both see one order.
            Collections.shuffle(group);
            BannerHolder.getBinding(holder).slider.setAdapter(new ItemListAdapter(group));
            BannerHolder.getBinding(holder).slider.setInterval(5000);
            BannerHolder.getBinding(holder).slider.setOnSlideClickListener(new IntListener() {
                @Override
                public void onValue(int integer) {
                    try
                    {
                        Analytics2.logEvent(context, "bannertile", new AnalyticsEvent(String.valueOf(group.get(integer).serviceId)));

                        if(group.get(integer).webUrl != null && !group.get(integer).webUrl.isEmpty() && !group.get(integer).webUrl.equals("null"))
                        {
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(group.get(integer).webUrl));
                            context.startActivity(i);
                        }
                        else
                            UiHelper.openService(context, group.get(integer).serviceId, group.get(integer).webViewUrl, "");
                    }
                    catch (Exception e)
                    {

                    }
                }
            });
        }
        else
        {
            // The cast needs the slider's params to be RelativeLayout params, which bindBannerSize
            // also sets. The height stays 0 until a later multi-banner bind resizes the slider.
            BannerHolder.getBinding(holder).slider.setAdapter(null);
            BannerHolder.getBinding(holder).slider.getLayoutParams().height = 0;
            ViewGroup.MarginLayoutParams params = (RelativeLayout.LayoutParams) BannerHolder.getBinding(holder).slider.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            BannerHolder.getBinding(holder).slider.setLayoutParams(params);
            BannerHolder.getBinding(holder).imageView.setVisibility(View.GONE);
            BannerHolder.getBinding(holder).slider.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A page without rows shows nothing.
        if(data.rows !=null)
            return data.rows.size();
        else
            return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // TYPE_LIST is the fallback. An unknown type such as 3, or any exception such as a null
        // row, gives a tile row.
        int itemType=TYPE_LIST;
        try
        {
            switch (data.rows.get(position).type)
            {
                case 0 : itemType =TYPE_LIST;break;
                case 1 : itemType =TYPE_BANNER;break;
                case 2 : itemType =TYPE_LINE;break;
            }
        }
        catch (Exception e)
        {

        }

        return itemType;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
         // Dispatching on the holder's own type keeps each cast consistent with the class created
         // in onCreateViewHolder for that type.
         int itemType= holder.getItemViewType();

        switch (itemType)
        {
            case TYPE_LIST :bindListItem((ListItemHolder) holder,position);break;
            case TYPE_BANNER :bindBannerItem((BannerHolder) holder,position);break;
            case TYPE_LINE :bindLineItem((LineItemHolder) holder,position);break;
            default :break;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType)
        {
            case (TYPE_LIST):
                ListLayoutAdapterBinding listLayoutAdapterBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                                R.layout.list_layout_adapter, parent, false);
                return new ListItemHolder(listLayoutAdapterBinding);
            case (TYPE_BANNER):
                BannerLayoutAdapterBinding bannerLayoutAdapterBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                                R.layout.banner_layout_adapter, parent, false);
                return new BannerHolder(bannerLayoutAdapterBinding);
            case (TYPE_LINE) :
                LineLayoutBinding l = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                                R.layout.line_layout_adapter,parent,false);
                return new LineItemHolder(l);

            // Handles any other view type with the tile-row layout, the same as TYPE_LIST.
            default : return new ListItemHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                            R.layout.list_layout_adapter, parent, false));
        }

    }

    /**
     * Each holder keeps its binding, and the adapter reaches the views only through the static
     * getBinding accessor.
     */
    public class ListItemHolder extends RecyclerView.ViewHolder {
        private ListLayoutAdapterBinding binding;
        public ListItemHolder(ListLayoutAdapterBinding listLayoutAdapterBinding) {
            super(listLayoutAdapterBinding.getRoot());
            this.binding = listLayoutAdapterBinding;
        }
        static ListLayoutAdapterBinding getBinding(ListItemHolder d)
        {
            return d.binding;
        }
    }

    public class BannerHolder extends RecyclerView.ViewHolder {
        private BannerLayoutAdapterBinding binding;
        public BannerHolder(BannerLayoutAdapterBinding bannerLayoutAdapterBinding) {
            super(bannerLayoutAdapterBinding.getRoot());
            this.binding = bannerLayoutAdapterBinding;
        }
        static BannerLayoutAdapterBinding getBinding(BannerHolder d)
        {
            return d.binding;
        }
    }

    public class LineItemHolder extends RecyclerView.ViewHolder {
        private LineLayoutBinding binding;
        public LineItemHolder(LineLayoutBinding lineLayoutBinding) {
            super(lineLayoutBinding.getRoot());
            this.binding = lineLayoutBinding;
        }
        static LineLayoutBinding getBinding(LineItemHolder d)
        {
            return d.binding;
        }
    }


    /**
     * The local icon for service.Id is set first, so a tile without a usable ImageUrl still shows
     * one. A non-empty ImageUrl other than "null" then loads the remote image over it. The tap
     * opens the service with the url argument, which every caller passes as the service's WebUrl.
     */
    public void loadServiceTile(final Service service, final FrameLayout frame,
                                final ImageView icon, final String url) {
        icon.setImageResource(UiHelper.getServiceIconRes(service.Id));
        if((service.ImageUrl != null && !service.ImageUrl.equals("")&& !service.ImageUrl.equals("null")))
            Picasso.get().load(UiHelper.getServiceImageUrl(service,context)).into(icon);

        frame.setOnClickListener(v -> UiHelper.openService(context, service.Id, url, ""));
    }
}
