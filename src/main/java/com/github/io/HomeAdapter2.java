/*
 * Shows a home screen in a RecyclerView where each row of homeData is one of four kinds: three
 * service tiles, a banner, a text line or a single button tile. getItemViewType maps each row's
 * type to a view type, onCreateViewHolder inflates the matching data-binding layout, and
 * onBindViewHolder sends the holder to the bind method for that kind. Banner rows take their
 * entries from items whose parentServiceId equals the row's first column service_id, then show one
 * image, an auto-sliding carousel or nothing. Tile taps, and banner taps without a usable web URL,
 * go through handleAction, which routes three service ids to the listener or a dialog and every
 * other id to UiHelper.openService.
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.model.Service;

import java.util.ArrayList;
import java.util.Collections;

public class HomeAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for resources, analytics, starting activities and, in showBookTurnDialog, cast to
     * AppCompatActivity.
     */
    private Context context;
    /**
     * Pool of banner entries filtered per banner row; may be null, in which case banner rows bind
     * nothing.
     */
    private ArrayList<ServiceInfo> items;
    /**
     * Its rows list drives the item count, each position's view type and every bind.
     */
    private HomeLayout_Page homeData;
    /**
     * Receives the special actions from handleAction and supplies the context whose display
     * metrics getPixelHeight uses.
     */
    private CardActionListener listener;
    /**
     * These values equal the row.type codes 0 to 3 that getItemViewType reads.
     */
    private static final int TYPE_HOME = 0;
    private static final int TYPE_BANNER = 1;
    private static final int TYPE_LINE = 2;
    private static final int TYPE_BUTTON = 3;


    /**
     * References are stored as given; homeData must not be null, since getItemCount reads its rows
     * directly.
     */
    public HomeAdapter2(Context context,
                        CardActionListener listener, HomeLayout_Page homeData, ArrayList<ServiceInfo> items) {
        new HomeLayout_Page();
        this.listener = listener;
        this.homeData = homeData;
        this.context = context;
        this.items = items;
    }

    /**
     * Binds column 0 of row i into the third* views; bindSecondItem and bindThirdItem repeat the
     * same steps for columns 1 and 2.
     */
    private void bindFirstItem(HomeAdapter2.HomeViewHolder holder, int i) {
        Service service = homeData.rows.get(i).columns.get(0).service;
        // Width 0 with weight 1 makes each tile given these params take an equal share of the
        // row's width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        HomeAdapter2.HomeViewHolder.getBinding(holder).thirdLayout.setLayoutParams(params);
        // getUnDashTitle is used only when the title is non-null and not the text "null";
        // otherwise the raw title is set.
        if (service.getTitle() != null && !service.getTitle().equals("null")) {
            HomeAdapter2.HomeViewHolder.getBinding(holder).thirdTitle.setText(service.getUnDashTitle());
        } else {
            HomeAdapter2.HomeViewHolder.getBinding(holder).thirdTitle.setText(homeData.rows.get(i).columns.get(0).service.getTitle());
        }
        HomeAdapter2.HomeViewHolder.getBinding(holder).thirdTitle.setTextColor(context.getResources().getColor(resolveColor(service.ColorId)));
        // Row height is in millimetres, so a row of 12 hides the icon and leaves only the title,
        // while a row of 20 shows it.
        if (homeData.rows.get(i).height <= 15)
            HomeAdapter2.HomeViewHolder.getBinding(holder).thirdIcon.setVisibility(View.GONE);
        else
            HomeAdapter2.HomeViewHolder.getBinding(holder).thirdIcon.setVisibility(View.VISIBLE);
        // Sets the icon image and the click action for this column's service.
        bindTile(service,
                HomeAdapter2.HomeViewHolder.getBinding(holder).thirdLayout,
                HomeAdapter2.HomeViewHolder.getBinding(holder).thirdIcon,
                service.WebUrl);
        HomeAdapter2.HomeViewHolder.getBinding(holder).thirdTitle
                .setSelected(true);
    }

    /**
     * Column 1 goes into secondFrame but uses the first* title and icon views.
     */
    private void bindSecondItem(HomeAdapter2.HomeViewHolder holder, int i) {
        Service service = homeData.rows.get(i).columns.get(1).service;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        HomeAdapter2.HomeViewHolder.getBinding(holder).secondFrame.setLayoutParams(params);
        if (service.getTitle() != null && !service.getTitle().equals("null")) {
            HomeAdapter2.HomeViewHolder.getBinding(holder).firstTitle.setText(service.getUnDashTitle());
        } else {
            HomeAdapter2.HomeViewHolder.getBinding(holder).firstTitle.setText(homeData.rows.get(i).columns.get(1).service.getTitle());
        }
        HomeAdapter2.HomeViewHolder.getBinding(holder).firstTitle.setTextColor(context.getResources().getColor(resolveColor(service.ColorId)));
        if (homeData.rows.get(i).height <= 15)
            HomeAdapter2.HomeViewHolder.getBinding(holder).firstIcon.setVisibility(View.GONE);
        else
            HomeAdapter2.HomeViewHolder.getBinding(holder).firstIcon.setVisibility(View.VISIBLE);
        bindTile(service,
                HomeAdapter2.HomeViewHolder.getBinding(holder).secondFrame,
                HomeAdapter2.HomeViewHolder.getBinding(holder).firstIcon,
                service.WebUrl);
        HomeAdapter2.HomeViewHolder.getBinding(holder).firstTitle
                .setSelected(true);
    }

    /**
     * Column 2 goes into secondLayout with the second* title and icon views.
     */
    private void bindThirdItem(HomeAdapter2.HomeViewHolder holder, int i) {
        Service service = homeData.rows.get(i).columns.get(2).service;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        HomeAdapter2.HomeViewHolder.getBinding(holder).secondLayout.setLayoutParams(params);
        if (service.getTitle() != null && !service.getTitle().equals("null")) {
            HomeAdapter2.HomeViewHolder.getBinding(holder).secondTitle.setText(service.getUnDashTitle());
        } else {
            HomeAdapter2.HomeViewHolder.getBinding(holder).secondTitle.setText(homeData.rows.get(i).columns.get(2).service.getTitle());
        }
        HomeAdapter2.HomeViewHolder.getBinding(holder).secondTitle.setTextColor(context.getResources().getColor(resolveColor(service.ColorId)));
        if (homeData.rows.get(i).height <= 15)
            HomeAdapter2.HomeViewHolder.getBinding(holder).secondIcon.setVisibility(View.GONE);
        else
            HomeAdapter2.HomeViewHolder.getBinding(holder).secondIcon.setVisibility(View.VISIBLE);
        bindTile(service,
                HomeAdapter2.HomeViewHolder.getBinding(holder).secondLayout,
                HomeAdapter2.HomeViewHolder.getBinding(holder).secondIcon,
                service.WebUrl);
        HomeAdapter2.HomeViewHolder.getBinding(holder).secondTitle
                .setSelected(true);
    }


    /**
     * Builds a new list, in items order, of entries whose parentServiceId equals target; it is
     * empty when none match and items is left unchanged.
     */
    private ArrayList<ServiceInfo> filterByGroup(int target) {
        ArrayList<ServiceInfo> filteredBankCards = new ArrayList<>();
        for (ServiceInfo bankCard : items)
            if (bankCard.parentServiceId == target)
                filteredBankCards.add(bankCard);
        return filteredBankCards;
    }

    private int resolveColor(int color) {
        return R.color.darker_gray;
    }

    @Override
    public int getItemCount() {
        // A null rows list gives an empty list instead of an exception.
        if (homeData.rows != null) {
            return homeData.rows.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any other type, a null row, or an exception such as a null rows list or an index out of
        // range falls back to TYPE_HOME, so a row of type 7 is shown as a tile row.
        try {
            if (this.homeData.rows.get(position) != null) {
                if (this.homeData.rows.get(position).type == 0)
                    return TYPE_HOME;
                else if (this.homeData.rows.get(position).type == 1)
                    return TYPE_BANNER;
                else if (this.homeData.rows.get(position).type == 2)
                    return TYPE_LINE;
                else if (this.homeData.rows.get(position).type == 3)
                    return TYPE_BUTTON;
            }
        } catch (Exception er) {
        }
        return TYPE_HOME;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The holder's view type came from getItemViewType and chose the holder class in
        // onCreateViewHolder, so each cast matches the holder built for it.
        switch (holder.getItemViewType()) {
            case TYPE_HOME:
                bindHome((HomeViewHolder) holder, i);
                break;
            case TYPE_BANNER:
                bindBanner((BannerViewHolder) holder, i);
                break;
            case TYPE_LINE:
                bindLine((LineViewHolder) holder, i);
                break;
            case TYPE_BUTTON:
                bindButton((ButtonViewHolder) holder, i);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Layouts are inflated with attachToParent false because the RecyclerView adds the item
        // view itself.
        if (viewType == TYPE_HOME) {
            HomeLayoutAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.home_layout_adapter, viewGroup, false);
            return new HomeViewHolder(binding);
        } else if (viewType == TYPE_BANNER) {
            BannerLayoutAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.banner_layout_adapter, viewGroup, false);
            return new BannerViewHolder(binding);
        } else if (viewType == TYPE_LINE) {
            LineLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.line_layout_adapter, viewGroup, false);
            return new LineViewHolder(binding);
        } else if (viewType == TYPE_BUTTON) {
            BtnLayoutAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.btn_layout_adapter, viewGroup, false);
            return new ButtonViewHolder(binding);
        } else {
            // Mirrors the TYPE_HOME fallback in getItemViewType for any unknown view type.
            HomeLayoutAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.home_layout_adapter, viewGroup, false);
            return new HomeViewHolder(binding);
        }
    }

    private void applyBannerLayoutParams(
            BannerViewHolder holder,
            int i
    ) {
        // Both the slider and the single image get full width and the row's height converted to
        // pixels.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, getPixelHeight(i));
        BannerViewHolder.getBinding(holder).slider.setLayoutParams(params);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, getPixelHeight(i));
        BannerViewHolder.getBinding(holder).imageView.setLayoutParams(params2);
    }

    private void applyHomeLayoutParams(
            HomeViewHolder holder,
            int i
    ) {
        // Only the height comes from the row; the width fills the parent.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, getPixelHeight(i));
        holder.itemView.setLayoutParams(params);
    }

    // Row height is given in millimetres
    private int getPixelHeight(int i) {
        // applyDimension in millimetres multiplies by the screen's xdpi over 25.4, so 20 mm at an
        // xdpi of 254 gives 200 px; the cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, this.homeData.rows.get(i).height, listener.getContext().getResources().getDisplayMetrics());
    }

    private void bindButton(
            ButtonViewHolder holder,
            int i
    ) {
        // Button rows use only their first tile. The subtitle is shown only when the title is
        // usable.
        Service service = homeData.rows.get(i).columns.get(0).service;
        if (service.getTitle() != null && !service.getTitle().equals("null")) {
            ButtonViewHolder.getBinding(holder).labelText.setText(service.getUnDashTitle());
            ButtonViewHolder.getBinding(holder).titleText.setText(service.getUnDashSubTitle());
        } else {
            ButtonViewHolder.getBinding(holder).labelText.setText(homeData.rows.get(i).columns.get(0).service.getTitle());
            ButtonViewHolder.getBinding(holder).titleText.setText("");
        }
        // The whole button frame, not only the icon, opens the service when tapped.
        bindTile(service,
                ButtonViewHolder.getBinding(holder).buttonFrame,
                ButtonViewHolder.getBinding(holder).iconImage,
                service.WebUrl);
    }

    private void bindHome(
            HomeViewHolder holder,
            int i
    ) {
        // Height is set before the tiles, so a row whose tiles throw still keeps its height.
        // Rows with fewer than three tiles throw here; the row stays at its size with whatever
        // views were already bound.
        try {
            applyHomeLayoutParams(holder, i);
            bindHomeItems(holder, i);
        } catch (Exception er) {
        }
    }

    private void bindLine(
            LineViewHolder holder,
            int i
    ) {
        // A line row shows only its own title and uses no columns.
        LineViewHolder.getBinding(holder).lineText.setText(this.homeData.rows.get(i).title);
    }

    private void bindBanner(
            BannerViewHolder holder,
            int i
    ) {
        // With no pool the holder's views are left as they were.
        if (items == null)
            return;
        // The row's first column service_id selects which entries belong to this banner.
        ArrayList<ServiceInfo> filteredList = filterByGroup(this.homeData.rows.get(i).columns.get(0).service_id);
        // Exactly one entry shows a static image and hides the slider.
        if (filteredList.size() == 1) {
            BannerViewHolder.getBinding(holder).slider.setVisibility(View.GONE);
            BannerViewHolder.getBinding(holder).imageView.setVisibility(View.VISIBLE);
            // An image URL that is null, empty or the text "null" hides the image view, though its
            // click listener is still set below.
            if (filteredList.get(0).imageUrl != null && !filteredList.get(0).imageUrl.equals("") && !filteredList.get(0).imageUrl.equals("null"))
                Picasso.get().load(filteredList.get(0).imageUrl).into(BannerViewHolder.getBinding(holder).imageView);
            else
                BannerViewHolder.getBinding(holder).imageView.setVisibility(View.GONE);
            // Each tap is logged as a "bannertile" event with the entry's serviceId before it is
            // handled.
            BannerViewHolder.getBinding(holder).imageView.setOnClickListener(v -> {
                try {
                    Analytics2.logEvent(context, "bannertile", new AnalyticsEvent(String.valueOf(filteredList.get(0).serviceId)));
                    // A usable webUrl opens through ACTION_VIEW; any exception thrown while
                    // handling the tap is caught and ignored.
                    if (filteredList.get(0).webUrl != null && !filteredList.get(0).webUrl.isEmpty() && !filteredList.get(0).webUrl.equals("null")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(filteredList.get(0).webUrl));
                        context.startActivity(intent);
                    } else {
                        // Without a usable webUrl the tap goes through handleAction with the
                        // entry's webViewUrl.
                        handleAction(filteredList.get(0).serviceId, filteredList.get(0).webViewUrl);
                    }
                } catch (Exception ex) {
                }
            });
        } else if (filteredList.size() > 1) {
            BannerViewHolder.getBinding(holder).imageView.setVisibility(View.GONE);
            // Writing the height into the existing params and setting them again makes the slider
            // lay out at the row's height.
            BannerViewHolder.getBinding(holder).slider.getLayoutParams().height = getPixelHeight(i);
            BannerViewHolder.getBinding(holder).slider.setLayoutParams(BannerViewHolder.getBinding(holder).slider.getLayoutParams());
            BannerViewHolder.getBinding(holder).slider.setVisibility(View.VISIBLE);
            // filteredList is built fresh on each bind, so shuffling changes the slide order on
            // every rebind without reordering items.
            Collections.shuffle(filteredList);
            BannerViewHolder.getBinding(holder).slider.setAdapter(new ItemListAdapter(filteredList));
            BannerViewHolder.getBinding(holder).slider.setInterval(5000);
            // The listener indexes the same shuffled list given to ItemListAdapter, so position
            // picks the entry on the tapped slide.
            BannerViewHolder.getBinding(holder).slider.setOnSlideClickListener(new IntListener() {
                @Override
                public void onValue(int position) {
                    try {
                        Analytics2.logEvent(context, "bannertile", new AnalyticsEvent(String.valueOf(filteredList.get(position).serviceId)));
                        if (filteredList.get(position).webUrl != null && !filteredList.get(position).webUrl.isEmpty() && !filteredList.get(position).webUrl.equals("null")) {
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(filteredList.get(position).webUrl));
                            context.startActivity(i);
                        } else {
                            handleAction(filteredList.get(position).serviceId, filteredList.get(position).webViewUrl);
                        }
                    } catch (Exception ex) {
                    }
                }
            });
        } else {
            // With no entries the slider is emptied and collapsed to zero height with zero
            // margins, so the row takes up no space.
            BannerViewHolder.getBinding(holder).slider.setAdapter(null);
            BannerViewHolder.getBinding(holder).slider.getLayoutParams().height = 0;
            // The cast requires the slider's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) BannerViewHolder.getBinding(holder).slider.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            BannerViewHolder.getBinding(holder).slider.setLayoutParams(params);
            BannerViewHolder.getBinding(holder).imageView.setVisibility(View.GONE);
            BannerViewHolder.getBinding(holder).slider.setVisibility(View.GONE);
        }
    }

    public void handleAction(int ServiceId, String webUrl) {
        // Ids 557, 558 and 274 are handled inside the app through the listener or a dialog; webUrl
        // is used only by the default branch.
        switch (ServiceId) {
            case 557:
                listener.openCash2Cash();
                break;
            case 558:
                listener.openRetrieveTokenByNationalCode();
                break;
            case 274:
                showBookTurnDialog();
                break;
            default:
                // Every other id is passed on with its webUrl and an empty string as the last
                // argument.
                UiHelper.openService(context, ServiceId, webUrl, "");
                break;
        }
    }

    public void showBookTurnDialog() {
        // The dialog's title, message and confirm label are fixed strings.
        ErrorDialog bookTurnDialog = ErrorDialog
                .newInstance("نوبت دهی بانک",
                        "مشتری گرامی \n\n" +
                                "شما می توانید با کلیک بر روی دکمه دریافت نوبت، از طریق مراجعه به استند نوبت دهی نزدیکترین شعبه مؤسسه نمونه، کد دریافت شده از طریق پیامک را وارد نموده و نوبت خود را دریافت نمایید. \n",
                        "دریافت نوبت"
                );
        // Cancel does nothing; confirm dismisses the dialog before asking the listener to open the
        // booking screen.
        bookTurnDialog.setCallback(new DialogCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                bookTurnDialog.dismiss();
                HomeAdapter2.this.listener.openBookTurn();
            }
        });
        // context must be an AppCompatActivity here, or the cast throws ClassCastException.
        bookTurnDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "bookTurn");
    }

    public void bindTile(
            Service s,
            View frame,
            ImageView icon,
            String webUrl) {
        // The built-in icon for the service id is set first, so it stays when ImageUrl is null,
        // empty or "null".
        icon.setImageResource(UiHelper.getServiceIconRes(s.Id));
        if (s.ImageUrl != null && !s.ImageUrl.equals("") && !s.ImageUrl.equals("null")) {
            // The image is loaded from UiHelper.getServiceImageUrl, not from ImageUrl itself.
            Picasso.get().load(UiHelper.getServiceImageUrl(s, context)).into(icon);
        }
        // Each bind replaces the frame's listener, so a recycled frame acts on the service it now
        // shows.
        frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleAction(s.Id, webUrl);
            }
        });
    }

    private void bindHomeItems(
            HomeViewHolder holder,
            int i
    ) {
        // Columns bind in order 0, 1, 2, so an exception in one leaves the later columns unbound.
        bindFirstItem(holder, i);
        bindSecondItem(holder, i);
        bindThirdItem(holder, i);
    }

    /**
     * Holds a tile-row binding; getBinding gives the adapter's bind methods its private field.
     */
    public class HomeViewHolder extends RecyclerView.ViewHolder {
        private HomeLayoutAdapterBinding binding;

        public HomeViewHolder(HomeLayoutAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        static HomeLayoutAdapterBinding getBinding(HomeViewHolder holder) {
            return holder.binding;
        }

    }

    /**
     * Holds a text-line row binding, read through getBinding.
     */
    public class LineViewHolder extends RecyclerView.ViewHolder {
        private LineLayoutBinding binding;

        public LineViewHolder(LineLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        static LineLayoutBinding getBinding(LineViewHolder holder) {
            return holder.binding;
        }

    }

    /**
     * Holds a banner row binding with the slider and the single image view.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        private BannerLayoutAdapterBinding binding;

        public BannerViewHolder(BannerLayoutAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        static BannerLayoutAdapterBinding getBinding(BannerViewHolder holder) {
            return holder.binding;
        }

    }

    /**
     * Holds a button row binding with the frame, icon and two text views.
     */
    public class ButtonViewHolder extends RecyclerView.ViewHolder {
        private BtnLayoutAdapterBinding binding;

        public ButtonViewHolder(BtnLayoutAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        static BtnLayoutAdapterBinding getBinding(ButtonViewHolder holder) {
            return holder.binding;
        }

    }

}
