/*
 * Builds a scrolling home screen from the rows of a HomeLayout_Page, where each row's type value
 * picks one of four layouts: a row of up to three service tiles, a banner image or slider, a text
 * line, or a single button. getItemViewType maps the row type to a view type, onCreateViewHolder
 * inflates the matching data-binding layout, and onBindViewHolder sends each holder to its bind
 * method. Banner rows pull their entries from the separate banners list by group id. Every tile,
 * banner and button click ends in handleAction, which runs a listener callback for some service
 * ids and otherwise opens the service through UiHelper.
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
import android.widget.TextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.model.Service;

import java.util.ArrayList;
import java.util.Collections;

public class HomeAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These constants equal the row type values 0 to 3 that getItemViewType reads, so a row's type
     * can be passed through as its view type.
     */
    private static final int VIEW_TYPE_HOME = 0;
    private static final int VIEW_TYPE_BANNER = 1;

    private static final int VIEW_TYPE_LINE = 2;

    private static final int VIEW_TYPE_BUTTON = 3;

    /**
     * Used for colour resources, starting intents and, in showBookTurnDialog, as the activity
     * whose fragment manager shows the dialog.
     */
    private Context context;
    /**
     * The constructor replaces this default, so every lookup reads the page passed in.
     */
    private HomeLayout_Page homeData = new HomeLayout_Page();

    /**
     * Receives the in-screen actions from handleAction, and its getContext() supplies the display
     * metrics for row heights.
     */
    private DashboardView listener;


    /**
     * Banner entries for all banner rows; each row picks out its own group in
     * filterBannersByGroup.
     */
    private ArrayList<ServiceInfo> banners;

    public HomeAdapter3(Context context,DashboardView listener, HomeLayout_Page homeData, ArrayList<ServiceInfo> banners) {
        this.listener = listener;
        this.homeData = homeData;
        this.context = context;
        this.banners = banners;
    }

    /**
     * Any type outside 0 to 3 falls back to the tile row layout.
     */
    @Override
    public int getItemViewType(int position) {

        int viewType = 0;
        try {
            // If the row cannot be read, the exception is ignored and viewType stays 0, which also
            // gives the tile row layout.
            viewType = homeData.rows.get(position).type;
        } catch (Exception ex){}

        if(viewType == 0){
            return VIEW_TYPE_HOME;
        }
        else if (viewType == 1){
            return VIEW_TYPE_BANNER;
        }
        else if (viewType == 2){
            return VIEW_TYPE_LINE;
        }
        else if (viewType == 3){
            return VIEW_TYPE_BUTTON;
        } else {
            return VIEW_TYPE_HOME;
        }
    }


    /**
     * The casts hold because onCreateViewHolder built each holder for the same view type it
     * reports here.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {

            case VIEW_TYPE_HOME:
                bindHomeViewHolder((HomeViewHolder) holder,position);
                break;
            case VIEW_TYPE_BANNER:
                bindBannerViewHolder((BannerViewHolder) holder,position);
                break;
            case VIEW_TYPE_LINE:
                bindLineViewHolder((LineViewHolder) holder,position);
                break;
            case VIEW_TYPE_BUTTON:
                bindButtonViewHolder((ButtonViewHolder) holder,position);
                break;
        }
    }


    private void bindHomeViewHolder(HomeViewHolder holder, int position) {
        // The row's height in millimetres is applied before the columns are bound, so even a row
        // whose columns fail still takes its height.
        applyHomeLayoutParams(holder,position);

        // A section with fewer than three items stops at the first missing index, and the later
        // columns stay cleared.
        clearColumn(holder.getBinding().thirdFrame, holder.getBinding().thirdTitle, holder.getBinding().thirdIcon);
        clearColumn(holder.getBinding().firstFrame, holder.getBinding().firstTitle, holder.getBinding().firstIcon);
        clearColumn(holder.getBinding().secondFrame, holder.getBinding().secondTitle, holder.getBinding().secondIcon);
        try {
            bindColumns(holder,position);
        } catch (Exception ex){

        }
    }

    /**
     * Holders are recycled, so the previous row's title, icon and click listener are removed
     * before new data is bound.
     */
    private void clearColumn(FrameLayout frame, TextView title, ImageView icon) {
        frame.setOnClickListener(null);
        title.setText("");
        icon.setImageDrawable(null);
    }

    private void applyHomeLayoutParams(HomeViewHolder holder, int position) {
        // The width fills the parent and the height comes from the row's height converted to
        // pixels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                mmToPixels(position)
        );
        holder.itemView.setLayoutParams(params);
    }

    // section size is given in millimetres
    private int mmToPixels(int position) {
        // COMPLEX_UNIT_MM multiplies by xdpi / 25.4; for a height of 20 on a screen with xdpi 160,
        // that is 20 × 160 / 25.4 ≈ 125.98, which the int cast truncates to 125.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_MM,
                homeData.rows.get(position).height,
                listener.getContext().getResources().getDisplayMetrics()
        );
    }

    /**
     * The calls run in column order 0, 1, 2, so an exception on a missing column leaves the
     * earlier columns bound.
     */
    private void bindColumns(HomeViewHolder holder, int position) {
        bindFirstColumn(holder, position);
        bindSecondColumn(holder, position);
        bindThirdColumn(holder, position);
    }

    /**
     * Column 0's service fills the views named third*, column 1 fills first* and column 2 fills
     * second*; keep this mapping in mind when editing the layout.
     */
    private void bindFirstColumn(HomeViewHolder holder, int position) {

        Service serviceitem = homeData.rows.get(position).columns.get(0).service;

        // Width 0 with weight 1 gives each of the three frames an equal share of the row's width.
        LinearLayout.LayoutParams thirdFrameParams = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.MATCH_PARENT, 1
        );
        holder.getBinding().thirdFrame.setLayoutParams(thirdFrameParams);

        // A title other than null or the text "null" is shown through getUnDashTitle; otherwise
        // getTitle() is set as it is.
        if(serviceitem.getTitle() != null && !serviceitem.getTitle().equals("null")) {
            holder.getBinding().thirdTitle.setText(serviceitem.getUnDashTitle());
        } else
            holder.getBinding().thirdTitle.setText(homeData.rows.get(position).columns.get(0).service.getTitle());

        // getColorForId returns the same colour resource for any id, so the title colour does not
        // depend on ColorId.
        holder.getBinding().thirdTitle.setTextColor(context.getResources().getColor(getColorForId(serviceitem.ColorId)));

        // Rows 15 mm high or less show only the title; taller rows also show the icon.
        if(homeData.rows.get(position).height <= 15){
            holder.getBinding().thirdIcon.setVisibility(View.GONE);
        } else {
            holder.getBinding().thirdIcon.setVisibility(View.VISIBLE);
        }

        bindServiceTile(serviceitem,
                holder.getBinding().thirdFrame,
                holder.getBinding().thirdIcon,
                serviceitem.WebUrl);

        // A selected TextView is what marquee ellipsizing needs to scroll, if the layout sets it.
        holder.getBinding().thirdTitle.setSelected(true);
    }

    /**
     * Same steps as bindFirstColumn, for column 1 and the first* views.
     */
    private void bindSecondColumn(HomeViewHolder holder, int position) {
        Service serviceitem = homeData.rows.get(position).columns.get(1).service;

        LinearLayout.LayoutParams firstFrameParams = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.MATCH_PARENT, 1
        );
        holder.getBinding().firstFrame.setLayoutParams(firstFrameParams);

        if(serviceitem.getTitle() != null && !serviceitem.getTitle().equals("null")) {
            holder.getBinding().firstTitle.setText(serviceitem.getUnDashTitle());
        } else
            holder.getBinding().firstTitle.setText(homeData.rows.get(position).columns.get(1).service.getTitle());

        holder.getBinding().firstTitle.setTextColor(context.getResources().getColor(getColorForId(serviceitem.ColorId)));

        if(homeData.rows.get(position).height <= 15){
            holder.getBinding().firstIcon.setVisibility(View.GONE);
        } else {
            holder.getBinding().firstIcon.setVisibility(View.VISIBLE);
        }

        bindServiceTile(serviceitem,
                holder.getBinding().firstFrame,
                holder.getBinding().firstIcon,
                serviceitem.WebUrl);

        holder.getBinding().firstTitle.setSelected(true);

    }

    /**
     * Same steps as bindFirstColumn, for column 2 and the second* views.
     */
    private void bindThirdColumn(HomeViewHolder holder, int position) {
        Service serviceitem = homeData.rows.get(position).columns.get(2).service;

        LinearLayout.LayoutParams firstFrameParams = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.MATCH_PARENT, 1
        );
        holder.getBinding().secondFrame.setLayoutParams(firstFrameParams);

        if(serviceitem.getTitle() != null && !serviceitem.getTitle().equals("null")) {
            holder.getBinding().secondTitle.setText(serviceitem.getUnDashTitle());
        } else
            holder.getBinding().secondTitle.setText(homeData.rows.get(position).columns.get(2).service.getTitle());

        holder.getBinding().secondTitle.setTextColor(context.getResources().getColor(getColorForId(serviceitem.ColorId)));

        if(homeData.rows.get(position).height <= 15){
            holder.getBinding().secondIcon.setVisibility(View.GONE);
        } else {
            holder.getBinding().secondIcon.setVisibility(View.VISIBLE);
        }

        bindServiceTile(serviceitem,
                holder.getBinding().secondFrame,
                holder.getBinding().secondIcon,
                serviceitem.WebUrl);

        holder.getBinding().secondTitle.setSelected(true);
    }

    /**
     * The row's first column supplies the group id. Exactly one matching banner shows a static
     * image, more than one fills the slider, and none collapses the slider.
     */
    private void bindBannerViewHolder(BannerViewHolder holder, int position) {

        // Without a banner list the holder's views are left as they are.
        if(banners == null)
            return;

        // A new list is built on each bind, so shuffling it below leaves the shared banners list
        // unchanged.
        final ArrayList<ServiceInfo> services = filterBannersByGroup(homeData.rows.get(position).columns.get(0).service_id);

        if(services.size() == 1){
            holder.getBinding().slider.setVisibility(View.GONE);
            holder.getBinding().imageView.setVisibility(View.VISIBLE);

            // The image loads only for a non-empty URL that is not the text "null"; otherwise the
            // image view is hidden.
            if (services.get(0).imageUrl != null && !services.get(0).imageUrl.equals("") && !services.get(0).imageUrl.equals("null")) {
                Picasso.get().load(services.get(0).imageUrl)
                        .into(holder.getBinding().imageView);
            } else
                holder.getBinding().imageView.setVisibility(View.GONE);

            // Each click is logged with the banner's serviceId before any navigation happens.
            holder.getBinding().imageView.setOnClickListener(v -> {
                try {
                    Analytics2.logEvent(context,"bannertile", new AnalyticsEvent(String.valueOf(services.get(0).serviceId)));
                    // A usable webUrl is opened by an ACTION_VIEW intent, and the return skips
                    // handleAction; only without one does the click go to handleAction with
                    // webViewUrl.
                    if(services.get(0).webUrl != null && !services.get(0).webUrl.isEmpty() && !services.get(0).webUrl.equals("null")){
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(services.get(0).webUrl));
                        context.startActivity(i);
                        return;
                    }

                    handleAction(services.get(0).serviceId,services.get(0).webViewUrl);
                } catch (Exception ex){

                }

            });

        } else if(services.size() > 1){
            // The slider gets a fresh copy of the params saved when the holder was created,
            // undoing the zero height and margins that an empty banner row may have left on this
            // recycled holder.
            holder.getBinding().imageView.setVisibility(View.GONE);
            holder.getBinding().slider.setVisibility(View.VISIBLE);
            holder.getBinding().slider.setLayoutParams(new RelativeLayout.LayoutParams(holder.sliderParams));

            // The order is shuffled again every time the row is bound, so scrolling away and back
            // can change which banner shows first.
            Collections.shuffle(services);
            holder.getBinding().slider.setAdapter(new ItemListAdapter(services));

            holder.getBinding().slider.setInterval(5000);
            // The index i refers to the shuffled services list that was handed to the slider's
            // adapter, so it matches the slide the user tapped.
            holder.getBinding().slider.setOnSlideClickListener(new IntListener() {
                @Override
                public void onValue(int i) {
                    try {

                        Analytics2.logEvent(context,"bannertile", new AnalyticsEvent(String.valueOf(services.get(i).serviceId)));
                        if(services.get(i).webUrl != null && !services.get(i).webUrl.isEmpty() && !services.get(i).webUrl.equals("null")){
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(services.get(i).webUrl));
                            context.startActivity(intent);
                            return;
                        }

                        handleAction(services.get(i).serviceId,services.get(i).webViewUrl);
                    } catch (Exception ex){

                    }
                }
            });

        } else {
            // Setting the live params' height and margins to zero keeps the empty row from taking
            // space; the copy held in sliderParams is untouched and is used when the holder later
            // gets several banners.
            holder.getBinding().slider.setAdapter(null);
            holder.getBinding().slider.getLayoutParams().height = 0;
            ViewGroup.MarginLayoutParams marginLayoutParams = (RelativeLayout.LayoutParams) holder.getBinding().slider.getLayoutParams();
            marginLayoutParams.setMargins(0,0,0,0);
            holder.getBinding().slider.setLayoutParams(marginLayoutParams);
            holder.getBinding().imageView.setVisibility(View.GONE);
            holder.getBinding().slider.setVisibility(View.GONE);
        }
    }

    /**
     * A line row shows only the row's own title.
     */
    private void bindLineViewHolder(LineViewHolder holder, int position) {
        holder.getBinding().lineText.setText(homeData.rows.get(position).title);
    }

    /**
     * A button row uses the first column's service for label, subtitle, icon and click.
     */
    private void bindButtonViewHolder(ButtonViewHolder holder, int position) {

        Service serviceitem = homeData.rows.get(position).columns.get(0).service;

        // When the title is null or the text "null", the raw title goes in the label and the
        // subtitle is cleared.
        if(serviceitem.getTitle() != null && !serviceitem.getTitle().equals("null")) {
            holder.getBinding().labelText.setText(serviceitem.getUnDashTitle());
            holder.getBinding().titleText.setText(serviceitem.getUnDashSubTitle());
        } else {
            holder.getBinding().labelText.setText(homeData.rows.get(position).columns.get(0).service.getTitle());
            holder.getBinding().titleText.setText("");
        }

        bindServiceTile(serviceitem,
                holder.getBinding().buttonFrame,
                holder.getBinding().iconImage,
                serviceitem.WebUrl);
    }


    /**
     * A page with null rows shows nothing.
     */
    @Override
    public int getItemCount() {

        if(homeData.rows != null)
            return homeData.rows.size();
        else
            return 0;
    }

    /**
     * Each of the four view types inflates its own layout without attaching it to the parent,
     * which RecyclerView requires.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_HOME) {
            HomeLayoutAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_layout_adapter, parent, false);
            return new HomeViewHolder(binding);
        } else if (viewType == VIEW_TYPE_BANNER) {
            BannerLayoutAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.banner_layout_adapter, parent, false);
            return new BannerViewHolder(binding);
        } else if (viewType == VIEW_TYPE_LINE) {
            LineLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.line_layout_adapter, parent, false);
            return new LineViewHolder(binding);
        } else if (viewType == VIEW_TYPE_BUTTON) {
            BtnLayoutAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.btn_layout_adapter, parent, false);
            return new ButtonViewHolder(binding);
        }

        // Reached only for a view type outside the four constants, which then gets the tile row
        // layout.
        HomeLayoutAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_layout_adapter, parent, false);

        return new HomeViewHolder(binding);
    }

    public class HomeViewHolder extends RecyclerView.ViewHolder{
        private HomeLayoutAdapterBinding binding;

        public HomeViewHolder(HomeLayoutAdapterBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

        public HomeLayoutAdapterBinding getBinding(){
            return binding;
        };

    }

    public class BannerViewHolder extends RecyclerView.ViewHolder{
        private BannerLayoutAdapterBinding binding;
        /**
         * A copy of the slider's params as inflated, kept so the banner bind can restore the
         * slider after shrinking it.
         */
        private RelativeLayout.LayoutParams sliderParams;

        public BannerViewHolder(BannerLayoutAdapterBinding binding){
            super(binding.getRoot());
            this.binding = binding;
            // Copying the params, rather than keeping the same object, stops later changes to the
            // slider's live params from changing this saved value.
            this.sliderParams = new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) binding.slider.getLayoutParams());
        }

        public BannerLayoutAdapterBinding getBinding(){
            return binding;
        };
    }

    public class LineViewHolder extends RecyclerView.ViewHolder{
        private LineLayoutBinding binding;

        public LineViewHolder(LineLayoutBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

        public LineLayoutBinding getBinding(){
            return binding;
        };
    }

    public class ButtonViewHolder extends RecyclerView.ViewHolder{
        private BtnLayoutAdapterBinding binding;

        public ButtonViewHolder(BtnLayoutAdapterBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

        public BtnLayoutAdapterBinding getBinding(){
            return binding;
        };
    }

    // routes a service id to its screen action, otherwise opens the service
    public void handleAction(int id, String addr){
        // The listed ids stay inside the screen through listener callbacks or the dialog; addr is
        // used only by the default branch.
        switch (id){
            case  628:
                listener.clearSelection();
                break;
            case 634:
                listener.scrollToTop();
                break;
            case 624:
                listener.finishScreen();
                break;
            case 621:
                listener.restoreState();
                break;
            case 622:
                listener.hideKeyboard();
                break;
            case 630:
                listener.showError();
                break;
            case 631:
                listener.showEmptyState();
                break;
            case 623:
                listener.reconnectService();
                break;
            case 626:
                listener.refreshView();
                break;
            case 274:
                showBookTurnDialog();
                break;
            default:
                // Any other id opens the service, with addr as its address and an empty string as
                // the last argument.
                UiHelper.openService(context,id,addr,"");
        }
    }

    /**
     * Shows a dialog with a fixed title, body and confirm label; confirming closes it and calls
     * listener.disableNotifications, and cancelling does nothing.
     */
    public void showBookTurnDialog(){
        String title = "نوبت دهی بانک";
        String body = "مشتری گرامی \n\nشما می توانید با کلیک بر روی دکمه دریافت نوبت، از طریق مراجعه به استند نوبت دهی نزدیکترین شعبه مؤسسه نمونه، کد دریافت شده از طریق پیامک را وارد نموده و نوبت خود را دریافت نمایید. \n";
        String yesTitle = "دریافت نوبت";

        // The dialog callback below refers to this local variable, which works because it is never
        // reassigned.
        ErrorDialog dialog = ErrorDialog.newInstance(title,body,yesTitle);
        dialog.setCallback(new DialogCallback() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                listener.disableNotifications();
            }

            @Override
            public void onCancel() {}
        });

        // context must be an AppCompatActivity here, or the cast throws a ClassCastException; the
        // dialog is added under the tag "bookTurn".
        dialog.show(((AppCompatActivity)context).getSupportFragmentManager(), "bookTurn");
    }


    /**
     * Shared by tile columns and button rows; every caller passes the service's own WebUrl as
     * webUrl.
     */
    public void bindServiceTile(Service s, FrameLayout frame, ImageView icon, String webUrl) {

        // The built-in icon for the service id is set first, so the tile has an icon even when no
        // image URL is given or the download has not finished.
        icon.setImageResource(UiHelper.getServiceIconRes(s.Id));

        // A non-empty image URL other than the text "null" has Picasso load the remote image into
        // the same ImageView, replacing the built-in icon once it arrives.
        if(s.ImageUrl != null && !s.ImageUrl.equals("") && !s.ImageUrl.equals("null"))
            Picasso.get().load(UiHelper.getServiceImageUrl(s,context)).into(icon);

        // The listener captures this service and URL, so each new bind replaces the previous row's
        // action on a recycled frame.
        frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleAction(s.Id,webUrl);
            }
        });
    }


    /**
     * Keeps, in their original order, the banners whose parentServiceId equals the given id; if
     * none match, the list is empty, which the banner bind treats as the collapse case.
     */
    private ArrayList<ServiceInfo> filterBannersByGroup(int id) {

        ArrayList<ServiceInfo> filtered = new ArrayList<>();
        for(ServiceInfo s : banners){
            if(s.parentServiceId == id)
                filtered.add(s);
        }

        return filtered;
    }

    /**
     * Returns darker_gray for every id.
     */
    private int getColorForId(int id){
        return R.color.darker_gray;
    }

}
