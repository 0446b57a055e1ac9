/*
 * Renders a home screen page as a RecyclerView list in which each row is either a pair of service
 * tiles or an auto-scrolling image banner, and sends tile taps to the screen for each service. The
 * HomeLayout_Page given to the constructor supplies the rows. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it, looking up each
 * column's Service through Dao for its title, image, color and web address. setView gives each
 * tile its icon glyph and a TileClickListener. goToDestination, a static method that takes the
 * adapter, either opens the service's web address in TopMenuWebViewActivity or adds the native
 * fragment for its id. Row heights come from the page in millimetres and are converted to pixels
 * for both row kinds.
 */
package pec.fragment.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.volley.Response;
import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.picasso.Picasso;

import common.ResourceTracker;
import common.TileClickListener;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.App;
import pec.activity.main.MainActivity;
import pec.activity.topMenu.TopMenuWebViewActivity;
import pec.core.custom_view.TextViewIcomoon;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.StateAndCityDialog;
import pec.core.model.utility.home_layout.HomeLayout_Column;
import pec.core.model.utility.home_layout.HomeLayout_Page;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Service;
import pec.database.stats.Preferenses;
import pec.fragment.Wallet.WalletFragment;
import pec.fragment.billing.BillingTabFragment;
import pec.fragment.buyPlaneTicket.buyFlight.BuyPlaneTicketFragment;
import pec.fragment.buyTrainTicket.BuyTrainTicketFragment;
import pec.fragment.interfaces.FrontFragmentnterface;
import pec.fragment.otp.OtpCardManagementFragment;
import pec.fragment.toll.car.CarFragment;
import pec.fragment.tourism.buyTicketTourismRoot.BuyTicketTourismRootFragment;
import pec.fragment.view.AghsatFragment;
import pec.fragment.view.BusTicketSelectStatesFragment;
import pec.fragment.view.CardRemainFragment;
import pec.fragment.view.CardToCardFragment;
import pec.fragment.view.ChargeFragment;
import pec.fragment.view.InsuranceFragment;
import pec.fragment.view.ParsiCardServiceFragment;
import pec.fragment.view.ThreeGFragment;
import pec.fragment.view.TicketFragment;
import pec.fragment.view.charity.CharityNewFragment;
import pec.fragment.view.kaspian.KaspianBalanceFragment;
import pec.fragment.view.kaspian.KaspianCardOperationFragment;
import pec.fragment.view.kaspian.KaspianDepositOperationFragment;
import pec.fragment.view.kaspian.KaspianDepositStatementFragment;
import pec.fragment.view.kaspian.KaspianIbanOwnerFragment;
import pec.fragment.view.kaspian.KaspianReportOperationFragment;
import pec.fragment.view.kaspian.KaspianS2Sh;
import pec.fragment.view.kaspian.KaspianSh2S;
import pec.fragment.view.kaspian.KaspianTransferDepositFragment;
import pec.fragment.view.old.CardBalanceFragment;
import pec.fragment.view.old.ChargeCardFragment;
import pec.fragment.view.old.FriendFragment;
import pec.fragment.view.old.MerchantLoginFragment;
import pec.fragment.view.old.QrPayFragment;
import pec.model.trainTicket.PartyAddressInfos;
import pec.webservice.responses.MerchantLoginResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

import ss.com.bannerslider.ImageLoadingService;
import ss.com.bannerslider.Slider;
import ss.com.bannerslider.event.OnSlideClickListener;

/**
 * Item view type 0 is a two-tile row bound to DefaultViewHolder, and type 1 is a banner row bound
 * to BannerViewHolder. Both holders are inner, non-static classes, so they can reach the adapter's
 * fields.
 */
public class HomeLayoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Host screen. It supplies the context used for resources and navigation, and the Kaspian
     * check and login prompt that goToDestination uses. Tile navigation casts its context to
     * MainActivity on the web and wallet paths, so that context must be a MainActivity.
     */
    FrontFragmentnterface fragment;
    /**
     * Used only by the banner slide clicks; tiles use the context from fragment instead.
     */
    Context context;
    /**
     * Rows to render. The empty default is always replaced by the constructor argument, which must
     * not be null, because getItemCount reads its rows directly.
     */
    private HomeLayout_Page page = new HomeLayout_Page();

    /**
     * Stores the references without reading or copying the page, so later changes to its rows
     * appear at the next bind, once RecyclerView is notified of them.
     */
    public HomeLayoutAdapter(Context context, FrontFragmentnterface fragmentnterface, HomeLayout_Page page) {
        this.fragment = fragmentnterface;
        this.page = page;
        this.context = context;
    }

    /**
     * Only the first column decides the type. A row with no columns, or any other failed lookup,
     * is caught and treated as type 0. onBindViewHolder then stops inside its own try block and
     * leaves both tiles invisible.
     */
    @Override
    public int getItemViewType(int position) {
        // a row whose first column is service 600 is shown as a banner slider
        try {
            // Example: a first column with service_id 600 gives type 1 however many columns
            // follow. The banner binding never reads those columns.
            if (page.rows.get(position).columns.get(0).service_id == 600) {
                return 1;
            }
        } catch (Exception ex) {
        }
        // Type 0 is the two-tile row, and it is also the result when the check throws.
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater vi;
        vi = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Any type other than 0 gets the banner layout. Each inflated layout must match the holder
        // cast that onBindViewHolder applies to the same type.
        if (viewType == 0) {
            return new DefaultViewHolder(vi.inflate(R.layout.home_layout_adapter, parent, false));
        }
        return new BannerViewHolder(vi.inflate(R.layout.banner_layout_adapter, parent, false));
    }

    /**
     * Switches on the holder's own type instead of recomputing it from position. The two agree
     * because RecyclerView created the holder for getItemViewType at that position.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            case 0:
                DefaultViewHolder defaultViewHolder = (DefaultViewHolder) holder;
                // The whole row item gets the page's row height in pixels at full width. This
                // happens before the try block, so a row whose tiles fail to bind still keeps its
                // height.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getRowHeight(position));
                defaultViewHolder.itemView.setLayoutParams(params);
                // Everything below is one try block. If any step throws, for example on a row with
                // fewer than two columns or a service id the Dao does not return, binding stops at
                // that step. A tile is shown only once it is bound, so a failed tile shows no state
                // left from a recycled row.
                try {
                    // Both tiles start hidden and are made visible one at a time, each after its
                    // setView call. If column 0 binds but column 1 throws, only the right tile
                    // shows.
                    defaultViewHolder.rightLinear.setVisibility(View.INVISIBLE);
                    defaultViewHolder.leftLinear.setVisibility(View.INVISIBLE);
                    defaultViewHolder.rightButton.setVisibility(View.VISIBLE);
                    defaultViewHolder.leftButton.setVisibility(View.VISIBLE);
                    defaultViewHolder.imageView.setVisibility(View.GONE);
                    // Reading columns.get(1) here means a row needs two columns: with only one,
                    // binding stops before either tile is shown. A zero width for column 1 makes a
                    // one-tile row, and the gap view between the tiles is removed.
                    if (page.rows.get(position).columns.get(1).width == 0) {
                        defaultViewHolder.space.setVisibility(View.GONE);
                    } else {
                        defaultViewHolder.space.setVisibility(View.VISIBLE);
                    }

                    // Column 0 fills the views named right, and column 1 fills the views named
                    // left. The Dao lookup must return a Service; a null result throws on the
                    // ImageUrl read below and ends the bind with both tiles hidden.
                    Service service_right = Dao.getInstance().Service.getService(page.rows.get(position).columns.get(0).service_id);
                    // The column width is a LinearLayout weight on a zero base width, so the tiles
                    // share the row in proportion. Widths 2 and 1 give the right tile about two
                    // thirds of the space that the gap view leaves.
                    params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, page.rows.get(position).columns.get(0).width);
                    defaultViewHolder.rightLinear.setLayoutParams(params);
                    // Three display modes follow. An image address that is null, the text "null"
                    // or empty gives a colored tile with its button, icon and title. An image
                    // whose title starts with "*" shows the image behind the button, with the icon
                    // kept invisible so its space stays. Any other image hides the button and
                    // shows the image alone.
                    if ((service_right.ImageUrl == null) || (service_right.ImageUrl.equals("null")) || TextUtils.isEmpty(service_right.ImageUrl)) {
                        defaultViewHolder.rightButton.setVisibility(View.VISIBLE);
                        defaultViewHolder.rightIcon.setVisibility(View.VISIBLE);
                        defaultViewHolder.tempImageBanner.setVisibility(View.GONE);
                        defaultViewHolder.rightLinear.setBackgroundResource(getTileBackground(service_right.ColorId));
                        if ((service_right.Title != null) && (!service_right.Title.equals("null"))) {
                            defaultViewHolder.rightTitle.setText(service_right.Title);
                        } else {
                            defaultViewHolder.rightTitle.setText(Dao.getInstance().Service.getService(page.rows.get(position).columns.get(0).service_id).Title);
                        }

                    } else {
                        // A title that is null or the text "null" never enters the star mode, even
                        // when there is an image; it falls to the image-only mode.
                        if ((service_right.Title != null) && (!service_right.Title.equals("null")) && (service_right.Title.startsWith("*"))) {
                            defaultViewHolder.rightButton.setVisibility(View.VISIBLE);
                            defaultViewHolder.rightIcon.setVisibility(View.INVISIBLE);
                            defaultViewHolder.tempImageBanner.setVisibility(View.VISIBLE);
                            defaultViewHolder.tempImageBanner.setBackgroundResource(getTileBackground(service_right.ColorId));
                            defaultViewHolder.tempImageBanner.setImageURI(service_right.ImageUrl);
                            // Example: the title "*Bills" is shown as "Bills". The star only
                            // selects this mode and is never displayed.
                            defaultViewHolder.rightTitle.setText(service_right.Title.substring(1));
                        } else {
                            // Image-only mode. The ColorId still chooses the background drawable
                            // set on the image view.
                            defaultViewHolder.rightButton.setVisibility(View.GONE);
                            defaultViewHolder.tempImageBanner.setVisibility(View.VISIBLE);
                            defaultViewHolder.tempImageBanner.setBackgroundResource(getTileBackground(service_right.ColorId));
                            defaultViewHolder.tempImageBanner.setImageURI(service_right.ImageUrl);
                        }

                    }

                    // The ripple background is applied only when
                    // Util.System.checkAndroidVersion(19) passes. Otherwise the button keeps the
                    // background it already had.
                    if (Util.System.checkAndroidVersion(19)) {
                        defaultViewHolder.rightButton.setBackgroundResource(R.drawable.ripple);
                    }

                    /* set icon and background */
                    if (page.rows.get(position).height <= 15) {
                        // Rows 15 mm high or less hide the icon; for example, a height of 12 hides
                        // it and 16 keeps it. This runs after the mode choice above, so it
                        // overrides the icon visibility set there. setView below changes only the
                        // icon's text, not its visibility.
                        defaultViewHolder.imageView.setVisibility(View.GONE);
                        defaultViewHolder.rightIcon.setVisibility(View.GONE);
                    }
                    // Passes the service's WebUrl so that a tap on this tile can open a web page
                    // instead of a native screen.
                    setView(page.rows.get(position).columns.get(0).service_id, defaultViewHolder.rightLinear, defaultViewHolder.rightTitle, defaultViewHolder.rightIcon, service_right.WebUrl, page.rows.get(position).columns.get(0));
                    // Reached only when every step above succeeded for this tile.
                    defaultViewHolder.rightLinear.setVisibility(View.VISIBLE);

                    // Column 1 repeats column 0's steps on the left views. A failure from here on,
                    // such as a missing Service, leaves the right tile shown and the left one
                    // hidden.
                    Service service_left = Dao.getInstance().Service.getService(page.rows.get(position).columns.get(1).service_id);
                    // A width of 0 gives this tile weight 0 and zero width, so it takes no room in
                    // a one-tile row.
                    params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, page.rows.get(position).columns.get(1).width);
                    defaultViewHolder.leftLinear.setLayoutParams(params);
                    if ((service_left.ImageUrl == null) || (service_left.ImageUrl.equals("null")) || TextUtils.isEmpty(service_left.ImageUrl)) {
                        defaultViewHolder.leftButton.setVisibility(View.VISIBLE);
                        defaultViewHolder.leftIcon.setVisibility(View.VISIBLE);
                        defaultViewHolder.leftTempImageBanner.setVisibility(View.GONE);
                        defaultViewHolder.leftLinear.setBackgroundResource(getTileBackground(service_left.ColorId));
                        if ((service_left.Title != null) && (!service_left.Title.equals("null"))) {
                            defaultViewHolder.leftTitle.setText(service_left.Title);
                        } else {
                            defaultViewHolder.leftTitle.setText(Dao.getInstance().Service.getService(page.rows.get(position).columns.get(1).service_id).Title);
                        }

                    } else {
                        // Same star rule as column 0: a "*" title with an image shows both the
                        // image and the button, with the star removed from the text.
                        if ((service_left.Title != null) && (!service_left.Title.equals("null")) && (service_left.Title.startsWith("*"))) {
                            defaultViewHolder.leftButton.setVisibility(View.VISIBLE);
                            defaultViewHolder.leftIcon.setVisibility(View.INVISIBLE);
                            defaultViewHolder.leftTempImageBanner.setVisibility(View.VISIBLE);
                            defaultViewHolder.leftTempImageBanner.setBackgroundResource(getTileBackground(service_left.ColorId));
                            defaultViewHolder.leftTempImageBanner.setImageURI(service_left.ImageUrl);
                            defaultViewHolder.leftTitle.setText(service_left.Title.substring(1));
                        } else {
                            defaultViewHolder.leftButton.setVisibility(View.GONE);
                            defaultViewHolder.leftTempImageBanner.setVisibility(View.VISIBLE);
                            defaultViewHolder.leftTempImageBanner.setBackgroundResource(getTileBackground(service_left.ColorId));
                            defaultViewHolder.leftTempImageBanner.setImageURI(service_left.ImageUrl);
                        }


                    }

                    if (Util.System.checkAndroidVersion(19)) {
                        defaultViewHolder.leftButton.setBackgroundResource(R.drawable.ripple);
                    }
                    /* set icon and background */
                    if (page.rows.get(position).height <= 15) {
                        // Same short-row rule as column 0, applied to the left icon.
                        defaultViewHolder.imageView.setVisibility(View.GONE);
                        defaultViewHolder.leftIcon.setVisibility(View.GONE);
                    }

                    // The left tile's click handler gets column 1 and that service's own WebUrl.
                    setView(page.rows.get(position).columns.get(1).service_id, defaultViewHolder.leftLinear, defaultViewHolder.leftTitle, defaultViewHolder.leftIcon, service_left.WebUrl, page.rows.get(position).columns.get(1));
                    defaultViewHolder.leftLinear.setVisibility(View.VISIBLE);

                    // Every bind strips the shared imageView of any click handler, and it is also
                    // removed from layout at the start of the bind.
                    defaultViewHolder.imageView.setOnClickListener(null);

                } catch (Exception ex) {

                }
                break;
            case 1:
                // Banner rows never read the Dao or the row's columns; only the position is used,
                // for the height.
                BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
                // Slider.init is static and runs on every banner bind. It runs before
                // setupBannerSlider sets the adapter, so the slides load their images through
                // Picasso.
                initBannerSlider(bannerViewHolder);
                setupBannerSlider(position, bannerViewHolder);
                break;
        }
    }

    /**
     * All three loader variants hand the loading to Picasso. The third also passes a drawable
     * shown while loading and another shown on failure.
     */
    private void initBannerSlider(BannerViewHolder bannerViewHolder) {
        Slider.init(new ImageLoadingService() {
            @Override
            public void loadImage(String url, ImageView imageView) {
                Picasso.get().load(url).into(imageView);
            }

            @Override
            public void loadImage(int resource, ImageView imageView) {
                Picasso.get().load(resource).into(imageView);
            }

            @Override
            public void loadImage(String url, int placeHolder, int errorDrawable, ImageView imageView) {
                Picasso.get().load(url).placeholder(placeHolder).error(errorDrawable).into(imageView);
            }
        });
    }

    /**
     * Shows the same list of three images for every banner row. Only the row position is used, to
     * size the slider.
     */
    private void setupBannerSlider(int position, BannerViewHolder bannerViewHolder) {
        ArrayList<String> bannersList = new ArrayList<>();
        // The image addresses are fixed in code. The first entry is slide index 0, which the click
        // handler below treats differently.
        bannersList.add("https://previews.123rf.com/images/saicle/saicle1607/saicle160700174/60694171-abstract-technology-web-header-banner-vector-header-template-with-map-circut-board-and-squares-banne.jpg");
        bannersList.add("http://www.tarhina.com/wp-content/uploads/2017/06/728.gif");
        bannersList.add("http://www.tarhina.com/wp-content/uploads/2017/06/\u0645\u062a\u0631\u062c\u0645.gif");
        bannerViewHolder.slider.setAdapter(new BannerSliderAdapter(bannersList));
        // Slides advance every 5000 ms, which is five seconds.
        bannerViewHolder.slider.setInterval(5000);
        // Changes the slider's existing layout params in place to the row height in pixels, the
        // same value that tile rows use.
        bannerViewHolder.slider.getLayoutParams().height = getRowHeight(position);
        bannerViewHolder.slider.setOnSlideClickListener(new OnSlideClickListener() {
            @Override
            public void onSlideClick(int position) {
                // This position is the slide index, and it hides the outer row position. Index 0
                // opens the charity screen with fixed arguments; every other slide opens one fixed
                // web page.
                if (position == 0) {
                    Util.Fragments.addFragment(context, CharityNewFragment.newInstance("1", "54000"));
                } else {
                    // Opens the web view with an empty title. The context must be an Activity,
                    // because it is cast for the slide transition.
                    Intent intent = new Intent(context, TopMenuWebViewActivity.class);
                    intent.putExtra("url", "https://wallet-app.example/");
                    intent.putExtra("title", "");
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }

            }
        });
    }

    /**
     * Converts the row height from millimetres to pixels using the display metrics of the host's
     * context. Example: height 20 on a screen with xdpi 160 gives 20 × 160 / 25.4 ≈ 125.98, which
     * the int cast truncates to 125 px.
     */
    private int getRowHeight(int position) {
        fragment.getRecyclerHeight();

        // row heights are given in millimetres
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, page.rows.get(position).height, fragment.getAppContext().getResources().getDisplayMetrics());
    }

    /**
     * Maps ColorId values 1 to 5 to their tile drawables. Any other value, such as 0 or 7, falls
     * back to the drawable for 1.
     */
    private static int getTileBackground(int colorId) {
        if (colorId == 1) {
            return R.drawable.home_tiles_bg_id_1;
        } else if (colorId == 2) {
            return R.drawable.home_tiles_bg_id_2;
        } else if (colorId == 3) {
            return R.drawable.home_tiles_bg_id_3;
        } else if (colorId == 4) {
            return R.drawable.home_tiles_bg_id_4;
        } else if (colorId == 5) {
            return R.drawable.home_tiles_bg_id_5;
        }
        return R.drawable.home_tiles_bg_id_1;
    }

    @Override
    public int getItemCount() {
        // One list item per page row; banner rows count the same as tile rows.
        return this.page.rows.size();
    }

    /**
     * Picks the icon glyph's string resource for the service id, then sets it, a fixed text color
     * and the click listener on the tile. Ids 116, 117, 118 and 120, and any id not listed, leave
     * the glyph empty. Some ids share a glyph: 106 and 131, 112 and 132, and 109, 0 and 201 to
     * 214.
     */
    public void setView(int service_id, FrameLayout layout, TextViewPersian title, TextViewIcomoon icon, String url, HomeLayout_Column column) {

        String iconText = "";

        if (service_id == 100) {
            // Each branch records its resource id and this class name through ResourceTracker
            // before reading the string.
            ResourceTracker.track(R.string.ic_home_bill, "pec.fragment.adapter.HomeLayoutAdapter");
            iconText = fragment.getAppContext().getResources().getString(R.string.ic_home_bill);
        } else if (service_id == 101) {
            ResourceTracker.track(R.string.ic_home_card_to_card, "pec.fragment.adapter.HomeLayoutAdapter");
            iconText = fragment.getAppContext().getResources().getString(R.string.ic_home_card_to_card);
        } else if (service_id == 102) {
            ResourceTracker.track(R.string.ic_home_charity, "pec.fragment.adapter.HomeLayoutAdapter");
            iconText = fragment.getAppContext().getResources().getString(R.string.ic_home_charity);
        } else if (service_id == 103) {
            ResourceTracker.track(R.string.ic_home_internet, "pec.fragment.adapter.HomeLayoutAdapter");
            iconText = fragment.getAppContext().getResources().getString(R.string.ic_home_internet);
        } else if (service_id == 104) {
            ResourceTracker.track(R.string.ic_home_charge, "pec.fragment.adapter.HomeLayoutAdapter");
            iconText = fragment.getAppContext().getResources().getString(R.string.ic_home_charge);
        } else if (service_id == 105) {
            ResourceTracker.track(R.string.ic_home_traffic_plan, "pec.fragment.adapter.HomeLayoutAdapter");
            iconText = fragment.getAppContext().getResources().getString(R.string.ic_home_traffic_plan);
        } else if (service_id == 106) {
            ResourceTracker.track(R.string.ic_home_car_bill, "pec.fragment.adapter.HomeLayoutAdapter");
            iconText = fragment.getAppContext().getResources().getString(R.string.ic_home_car_bill);
        } else if (service_id == 107) {
            ResourceTracker.track(R.string.ic_home_invite, "pec.fragment.adapter.HomeLayoutAdapter");
            iconText = fragment.getAppContext().getResources().getString(R.string.ic_home_invite);
        } else if (service_id == 108) {
            ResourceTracker.track(R.string.ic_home_qr_pay, "pec.fragment.adapter.HomeLayoutAdapter");
            iconText = fragment.getAppContext().getResources().getString(R.string.ic_home_qr_pay);
        } else if (service_id == 109) {
            ResourceTracker.track(R.string.ic_home_credit_card_aghsat, "pec.fragment.adapter.HomeLayoutAdapter");
            iconText = fragment.getAppContext().getResources().getString(R.string.ic_home_credit_card_aghsat);
        } else if (service_id == 110) {
            ResourceTracker.track(R.string.ic_home_card_status, "pec.fragment.adapter.HomeLayoutAdapter");
            iconText = fragment.getAppContext().getResources().getString(R.string.ic_home_card_status);
        } else if (service_id == 111) {
            ResourceTracker.track(R.string.ic_home_pre_payment, "pec.fragment.adapter.HomeLayoutAdapter");
            iconText = fragment.getAppContext().getResources().getString(R.string.ic_home_pre_payment);
        } else if (service_id == 112) {
            ResourceTracker.track(R.string.ic_home_atm, "pec.fragment.adapter.HomeLayoutAdapter");
            iconText = fragment.getAppContext().getResources().getString(R.string.ic_home_atm);
        } else if (service_id == 113) {
            ResourceTracker.track(R.string.ic_home_bus_ticket, "pec.fragment.adapter.HomeLayoutAdapter");
            iconText = fragment.getAppContext().getResources().getString(R.string.ic_home_bus_ticket);
        } else if (service_id == 114) {
            ResourceTracker.track(R.string.ic_home_remain, "pec.fragment.adapter.HomeLayoutAdapter");
            iconText = fragment.getAppContext().getResources().getString(R.string.ic_home_remain);
        } else if (service_id == 115) {
            ResourceTracker.track(R.string.ic_home_train_ticket, "pec.fragment.adapter.HomeLayoutAdapter");
            iconText = fragment.getAppContext().getResources().getString(R.string.ic_home_train_ticket);
        } else if (service_id == 116) {

        } else if (service_id == 117) {

        } else if (service_id == 118) {

        } else if (service_id == 119) {
            ResourceTracker.track(R.string.ic_home_parsi_card, "pec.fragment.adapter.HomeLayoutAdapter");
            iconText = fragment.getAppContext().getResources().getString(R.string.ic_home_parsi_card);
        } else if (service_id == 120) {

        } else if (service_id == 121) {
            ResourceTracker.track(R.string.ic_home_insurance, "pec.fragment.adapter.HomeLayoutAdapter");
            iconText = fragment.getAppContext().getResources().getString(R.string.ic_home_insurance);
        } else if (service_id == 126) {
            ResourceTracker.track(R.string.ic_home_flight_ticket, "pec.fragment.adapter.HomeLayoutAdapter");
            iconText = fragment.getAppContext().getResources().getString(R.string.ic_home_flight_ticket);
        } else if (service_id == 127) {
            ResourceTracker.track(R.string.ic_home_wallet, "pec.fragment.adapter.HomeLayoutAdapter");
            iconText = fragment.getAppContext().getResources().getString(R.string.ic_home_wallet);
        } else if (service_id == 129) {
            ResourceTracker.track(R.string.ic_home_tourism, "pec.fragment.adapter.HomeLayoutAdapter");
            iconText = fragment.getAppContext().getResources().getString(R.string.ic_home_tourism);
        } else if (service_id == 131) {
            ResourceTracker.track(R.string.ic_home_car_bill, "pec.fragment.adapter.HomeLayoutAdapter");
            iconText = fragment.getAppContext().getResources().getString(R.string.ic_home_car_bill);
        } else if (service_id == 132) {
            ResourceTracker.track(R.string.ic_home_atm, "pec.fragment.adapter.HomeLayoutAdapter");
            iconText = fragment.getAppContext().getResources().getString(R.string.ic_home_atm);
        } else if (service_id == 141) {
            ResourceTracker.track(R.string.ic_home_ticket, "pec.fragment.adapter.HomeLayoutAdapter");
            iconText = fragment.getAppContext().getResources().getString(R.string.ic_home_ticket);
        } else if ((service_id > 200) && (service_id < 215)) {
            ResourceTracker.track(R.string.ic_home_credit_card_aghsat, "pec.fragment.adapter.HomeLayoutAdapter");
            iconText = fragment.getAppContext().getResources().getString(R.string.ic_home_credit_card_aghsat);
        } else if (service_id == 0) {
            ResourceTracker.track(R.string.ic_home_credit_card_aghsat, "pec.fragment.adapter.HomeLayoutAdapter");
            iconText = fragment.getAppContext().getResources().getString(R.string.ic_home_credit_card_aghsat);
        }

        // The text is set even when empty, which clears a glyph left on a recycled tile.
        icon.setText(iconText);
        ResourceTracker.track(R.color.primary_text_default_material_dark, "pec.fragment.adapter.HomeLayoutAdapter");
        icon.setTextColor(fragment.getAppContext().getResources().getColor(R.color.primary_text_default_material_dark));
        // The listener receives this adapter with the id, address and column, the same arguments
        // that goToDestination takes. It is replaced on every bind, so taps follow the row
        // currently shown.
        layout.setOnClickListener(new TileClickListener(this, service_id, url, column));

    }

    /**
     * A usable web address takes priority: any id with one opens TopMenuWebViewActivity. Otherwise
     * id 0 does nothing, and every other id adds its fragment or starts a flow. The Service for
     * service_id must exist, because its ColorId is read for the log line before any branch.
     */
    public static void goToDestination(final HomeLayoutAdapter adapter, int service_id, String url, HomeLayout_Column column) {
        Service service = Dao.getInstance().Service.getService(service_id);
        Logger.i("goToDestination", "sid:" + service_id + " service_id: " + column.service_id + " background: " + service.ColorId);
        // The event is sent for every tap under the "Tiles" category, including ids that lead to
        // no screen.
        Util.System.sendEvent(service_id, "Tiles");
        // The text "null" counts as no address, just as in onBindViewHolder's image check.
        if ((url != null) && (!url.equals("null")) && !TextUtils.isEmpty(url)) {
            Intent myIntent = new Intent(adapter.fragment.getAppContext(), TopMenuWebViewActivity.class);
            myIntent.putExtra("url", url);
            // A leading "*" is dropped, as on the tile itself.
            myIntent.putExtra("title", (service.Title != null && service.Title.startsWith("*")) ? service.Title.substring(1) : service.Title);
            // Key, VersionId and ServiceId go along as extras. The result comes back to
            // MainActivity under request code 200.
            myIntent.putExtra("key", service.Key);
            myIntent.putExtra("VersionId", service.VersionId);
            myIntent.putExtra("ServiceId", service_id);
            ((MainActivity) adapter.fragment.getAppContext()).startActivityForResult(myIntent, 200);
            ((MainActivity) adapter.fragment.getAppContext()).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (service_id != 0) {

            // Dispatch by id. Ids 105, 117, 118 and 120 have empty branches, so a tap does
            // nothing. Ids 106 and 131 both open CarFragment, and 116 and 126 both open
            // BuyPlaneTicketFragment.
            if (service_id == 100) {
                BillingTabFragment myFragment = new BillingTabFragment();
                Util.Fragments.addFragment(adapter.fragment.getAppContext(), myFragment);
            } else if (service_id == 101) {
                CardToCardFragment cardToCard = new CardToCardFragment();
                Util.Fragments.addFragment(adapter.fragment.getAppContext(), cardToCard);
            } else if (service_id == 102) {
                CharityNewFragment charity = new CharityNewFragment();
                Util.Fragments.addFragment(adapter.fragment.getAppContext(), charity);
            } else if (service_id == 103) {
                ThreeGFragment threeGFragment = new ThreeGFragment();
                Util.Fragments.addFragment(adapter.fragment.getAppContext(), threeGFragment);
            } else if (service_id == 104) {
                ChargeFragment chargeFragment = new ChargeFragment();
                Util.Fragments.addFragment(adapter.fragment.getAppContext(), chargeFragment);
            } else if (service_id == 105) {

            } else if (service_id == 106) {
                CarFragment car = new CarFragment();
                Util.Fragments.addFragment(adapter.fragment.getAppContext(), car);

            } else if (service_id == 107) {
                FriendFragment friends = new FriendFragment();
                Util.Fragments.addFragment(adapter.fragment.getAppContext(), friends);

            } else if (service_id == 108) {
                QrPayFragment qrPayFragment = new QrPayFragment();
                Util.Fragments.addFragment(adapter.fragment.getAppContext(), qrPayFragment);

            } else if (service_id == 109) {
                AghsatFragment aghsat = new AghsatFragment();
                Util.Fragments.addFragment(adapter.fragment.getAppContext(), aghsat);
            } else if (service_id == 110) {
                CardBalanceFragment cardBalanceFragment = new CardBalanceFragment();
                Util.Fragments.addFragment(adapter.fragment.getAppContext(), cardBalanceFragment);
            } else if (service_id == 111) {
                ChargeCardFragment chargeCardFragment = new ChargeCardFragment();
                Util.Fragments.addFragment(adapter.fragment.getAppContext(), chargeCardFragment);
            } else if (service_id == 112) {
                // Without a saved MerchantLogin flag, the login screen opens. With the flag, the
                // stored merchant credentials are sent in a MERCHANT_LOGIN request, and
                // MerchantLoginResponse handles the reply.
                if (!Dao.getInstance().Preferences.getBoolean(Preferenses.MerchantLogin, false)) {
                    MerchantLoginFragment merchantFragment = new MerchantLoginFragment();
                    Util.Fragments.addFragment(adapter.fragment.getAppContext(), merchantFragment);
                } else {
                    WebserviceManager merchantLoginManager = new WebserviceManager(adapter.fragment.getAppContext(), Operation.MERCHANT_LOGIN, new MerchantLoginResponse(adapter.fragment.getAppContext()));
                    // Missing preferences are sent as 0 for the merchant id and as empty text for
                    // the password and mobile number.
                    merchantLoginManager.addParams("MchId", Dao.getInstance().Preferences.getLong(Preferenses.MerchantId, 0L));
                    merchantLoginManager.addParams("Pass", Dao.getInstance().Preferences.getString(Preferenses.MerchantPassword, ""));
                    merchantLoginManager.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
                    merchantLoginManager.addParams("Market", App.marketId);
                    merchantLoginManager.start();
                }

            } else if (service_id == 113) {
                BusTicketSelectStatesFragment busTicketSelectStatesFragment = new BusTicketSelectStatesFragment();
                Util.Fragments.addFragment(adapter.fragment.getAppContext(), busTicketSelectStatesFragment);
            } else if (service_id == 114) {
                CardRemainFragment cardRemainFragment = new CardRemainFragment();
                Util.Fragments.addFragment(adapter.fragment.getAppContext(), cardRemainFragment);
            } else if (service_id == 115) {
                Util.Fragments.addFragment(adapter.fragment.getAppContext(), new BuyTrainTicketFragment());
            } else if (service_id == 116) {
                BuyPlaneTicketFragment buyPlaneTicketFragment = new BuyPlaneTicketFragment();
                Util.Fragments.addFragment(adapter.fragment.getAppContext(), buyPlaneTicketFragment);
            } else if (service_id == 117) {

            } else if (service_id == 118) {

            } else if (service_id == 119) {
                Util.Fragments.addFragment(adapter.fragment.getAppContext(), new ParsiCardServiceFragment());
            } else if (service_id == 120) {

            } else if (service_id == 121) {
                Util.Fragments.addFragment(adapter.fragment.getAppContext(), new InsuranceFragment());
            } else if (service_id == 126) {
                Util.Fragments.addFragment(adapter.fragment.getAppContext(), new BuyPlaneTicketFragment());
            } else if (service_id == 127) {
                // When the saved ProfileState and ProfileCity are both 0, the parties are fetched
                // first and confirmed in StateAndCityDialog before WalletFragment opens.
                if ((Dao.getInstance().Preferences.getInteger(Preferenses.ProfileState, 0) == 0) && (Dao.getInstance().Preferences.getInteger(Preferenses.ProfileCity, 0) == 0)) {

                    ((MainActivity) adapter.fragment.getAppContext()).startLoading();
                    // The startLoading call above is paired with the stopLoading that this
                    // listener runs first on the response it receives.
                    new WebserviceManager(adapter.fragment.getAppContext(), Operation.GET_PARTIES, new Response.Listener() {
                        @Override
                        public void onResponse(Object response) {
                            UniqueResponse myResponse = (UniqueResponse) response;
                            ((MainActivity) adapter.fragment.getAppContext()).stopLoading();

                            // A response with no Data only stops the loading indicator; neither
                            // the dialog nor the wallet opens.
                            if (myResponse.Data != null) {
                                // The dialog starts from the ProvinceID and CityID in the
                                // response. WalletFragment is added only when the dialog calls
                                // Done.
                                new StateAndCityDialog(adapter.fragment.getAppContext(), ((PartyAddressInfos) myResponse.Data).ProvinceID, ((PartyAddressInfos) myResponse.Data).CityID, new StateAndCityDialog.Callback() {
                                    @Override
                                    public void Done() {
                                        Util.Fragments.addFragment(adapter.fragment.getAppContext(), new WalletFragment());
                                    }
                                }).showDialog();
                            }
                        }
                    }).start();
                } else {
                    // A province or city is already saved, so the wallet opens with no network
                    // call.
                    Util.Fragments.addFragment(adapter.fragment.getAppContext(), new WalletFragment());
                }
            } else if (service_id == 129) {
                BuyTicketTourismRootFragment buyTicketTourismRootFragment = new BuyTicketTourismRootFragment();
                Util.Fragments.addFragment(adapter.fragment.getAppContext(), buyTicketTourismRootFragment);
            } else if (service_id == 131) {
                CarFragment car = new CarFragment();
                Util.Fragments.addFragment(adapter.fragment.getAppContext(), car);
            } else if (service_id == 132) {
                Util.Fragments.addFragment(adapter.fragment.getAppContext(), new OtpCardManagementFragment());
            } else if (service_id == 141) {
                Util.Fragments.addFragment(adapter.fragment.getAppContext(), new TicketFragment());
            } else if (service_id == 201) {
                // Each of the ids 201 to 209 needs the host's checkKaspianAuth to pass. Otherwise
                // the host's login prompt appears and no fragment is added.
                if (adapter.fragment.checkKaspianAuth()) {
                    Util.Fragments.addFragment(adapter.fragment.getAppContext(), new KaspianBalanceFragment());
                } else {
                    adapter.fragment.showKaspianLogin();
                }
            } else if (service_id == 202) {
                if (adapter.fragment.checkKaspianAuth()) {
                    Util.Fragments.addFragment(adapter.fragment.getAppContext(), new KaspianSh2S());
                } else {
                    adapter.fragment.showKaspianLogin();
                }
            } else if (service_id == 203) {
                if (adapter.fragment.checkKaspianAuth()) {
                    Util.Fragments.addFragment(adapter.fragment.getAppContext(), new KaspianS2Sh());
                } else {
                    adapter.fragment.showKaspianLogin();
                }
            } else if (service_id == 204) {
                if (adapter.fragment.checkKaspianAuth()) {
                    Util.Fragments.addFragment(adapter.fragment.getAppContext(), new KaspianTransferDepositFragment());
                } else {
                    adapter.fragment.showKaspianLogin();
                }
            } else if (service_id == 205) {
                if (adapter.fragment.checkKaspianAuth()) {
                    Util.Fragments.addFragment(adapter.fragment.getAppContext(), new KaspianDepositOperationFragment());
                } else {
                    adapter.fragment.showKaspianLogin();
                }
            } else if (service_id == 206) {
                if (adapter.fragment.checkKaspianAuth()) {
                    Util.Fragments.addFragment(adapter.fragment.getAppContext(), new KaspianReportOperationFragment());
                } else {
                    adapter.fragment.showKaspianLogin();
                }
            } else if (service_id == 207) {
                if (adapter.fragment.checkKaspianAuth()) {
                    Util.Fragments.addFragment(adapter.fragment.getAppContext(), new KaspianCardOperationFragment());
                } else {
                    adapter.fragment.showKaspianLogin();
                }
            } else if (service_id == 208) {
                if (adapter.fragment.checkKaspianAuth()) {
                    Util.Fragments.addFragment(adapter.fragment.getAppContext(), new KaspianDepositStatementFragment());
                } else {
                    adapter.fragment.showKaspianLogin();
                }
            } else if (service_id == 209) {
                if (adapter.fragment.checkKaspianAuth()) {
                    Util.Fragments.addFragment(adapter.fragment.getAppContext(), new KaspianIbanOwnerFragment());
                } else {
                    adapter.fragment.showKaspianLogin();
                }
            } else {
                // Fallback for any other nonzero id without a web address, including 210 to 214
                // and unknown ids: a dialog with a fixed message.
                DialogWebserviceResponse.showDialogWebserviceResponse(adapter.fragment.getAppContext(), "\u0627\u06cc\u0646 \u0633\u0631\u0648\u06cc\u0633 \u0628\u0632\u0648\u062f\u06cc \u0641\u0639\u0627\u0644 \u0645\u06cc \u06af\u0631\u062f\u062f.");
            }
        }
    }

    /**
     * Holds the views of one two-tile row. Views named right serve column 0 and views named left
     * serve column 1. Each tile has a FrameLayout container, a title, a button group, an icon and
     * a SimpleDraweeView for its image.
     */
    public class DefaultViewHolder extends RecyclerView.ViewHolder {
        FrameLayout leftLinear;
        TextViewPersian leftTitle;
        LinearLayout leftButton;
        TextViewIcomoon leftIcon;

        FrameLayout rightLinear;
        TextViewPersian rightTitle;
        LinearLayout rightButton;
        TextViewIcomoon rightIcon;
        /**
         * Gap between the two tiles, removed when column 1 has width 0.
         */
        View space;
        /**
         * Shared image view that every bind removes from layout and strips of its click handler.
         */
        ImageView imageView;
        SimpleDraweeView tempImageBanner;
        SimpleDraweeView leftTempImageBanner;

        /**
         * Finds every view once per holder. The casts require home_layout_adapter to use these ids
         * with these view types.
         */
        public DefaultViewHolder(View itemView) {
            super(itemView);
            leftLinear = (FrameLayout) itemView.findViewById(R.id.left_linear);
            leftTitle = (TextViewPersian) itemView.findViewById(R.id.left_title);
            leftButton = (LinearLayout) itemView.findViewById(R.id.left_button);
            leftIcon = (TextViewIcomoon) itemView.findViewById(R.id.left_icon);

            rightLinear = (FrameLayout) itemView.findViewById(R.id.right_linear);
            rightTitle = (TextViewPersian) itemView.findViewById(R.id.right_title);
            rightButton = (LinearLayout) itemView.findViewById(R.id.right_button);
            rightIcon = (TextViewIcomoon) itemView.findViewById(R.id.right_icon);

            space = itemView.findViewById(R.id.space);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
            tempImageBanner = (SimpleDraweeView) itemView.findViewById(R.id.tempImageBanner);
            leftTempImageBanner = (SimpleDraweeView) itemView.findViewById(R.id.lefttempImageBanner);
        }
    }

    /**
     * Holds the Slider of a banner row, found by id in banner_layout_adapter.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        Slider slider;

        public BannerViewHolder(View itemView) {
            super(itemView);
            slider = (Slider) itemView.findViewById(R.id.bannerSlider);
        }
    }
}
