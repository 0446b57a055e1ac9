/*
 * Runs the app's home screen: it inflates the front layout, wires the toolbar and bottom buttons,
 * and hands data loading to a FrontPresenter, which reports back through the FrontFragmentnterface
 * methods such as authentication, shoWBalance and setupLayout. The barcode path runs
 * startProfileCheck, which may first confirm the user's province and city, then
 * requestCameraPermission. That permission step either opens ScannerFragment at once or goes
 * through presenter.auth, authentication, presenter.getCard and shoWBalance, which opens the
 * scanner. Views sit in static fields so the static setupCustomTopMenu can reach them, so it needs
 * bindView to have run first. Otto events switch the stored home layout between the default and
 * "kaspian".
 */
package pec.fragment.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;

import co.infinum.goldfinger.Goldfinger;

import com.elconfidencial.bubbleshowcase.BubbleShowCaseSequence;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.squareup.otto.Subscribe;

import common.MobileBankEvent;
import common.TopFrontEvent;

import ir.norrivio.raadcore.Raad;
import ir.norrivio.raadcore.model.Auth;
import ir.norrivio.raadcore.web.WebBase;
import ir.quavilin.cynevik.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.nordavex.wallet.RaadApp;
import org.nordavex.wallet.model.Card;
import org.nordavex.wallet.web.Web;

import pec.App;
import pec.activity.main.MainActivity;
import pec.activity.topMenu.TopMenuWebViewActivity;
import pec.bus.ShowCase;
import pec.core.custom_view.TextViewIcomoon;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.interfaces.MessageButtonDialogListener;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.HelpDialog;
import pec.core.dialog.old.StateAndCityDialog;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.helper.ShowCaseHelper;
import pec.core.model.old.HelpType;
import pec.core.model.utility.home_layout.HomeLayout_Page;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.database.stats.Preferenses;
import pec.fragment.Wallet.ScannerFragment;
import pec.fragment.Wallet.WalletFragment;
import pec.fragment.adapter.HomeLayoutAdapter;
import pec.fragment.buyTrainTicket.SharedPreference;
import pec.fragment.interfaces.FrontFragmentnterface;
import pec.fragment.presenter.FrontPresenter;
import pec.fragment.ref.BaseFragment;
import pec.fragment.view.kaspian.KaspianPasswordFragment;
import pec.fragment.view.old.NewsFragment;
import pec.fragment.view.old.PurchaseFragment;
import pec.model.trainTicket.Authenticate;
import pec.model.trainTicket.PartyAddressInfos;
import pec.model.trainTicket.WebResponse;
import pec.network.GenerateRequestInfo;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class FrontFragment extends BaseFragment implements View.OnClickListener,FrontFragmentnterface {

    /**
     * Set in onCreateView; bindView and showCase look up child views through it, so both need
     * onCreateView to have run.
     */
    private View rootView;
    private TextViewIcomoon menuIcon;
    private ImageView helpIcon;
    private RecyclerView recyclerView;
    private SharedPreference sharedPreference;
    private HomeLayoutAdapter homeLayoutAdapter;

    /**
     * These static fields are overwritten by each bindView call, so they always point at the views
     * of the most recently bound instance.
     */
    private static ImageView customMenuIcon;
    private static ImageView topIcon;
    private static TextViewPersian drawerButton;
    private static FloatingActionButton barcodeButton;
    private static TextViewPersian newsButton;
    private static TextViewPersian walletButton;
    private static TextViewPersian repeatButton;

    private ArrayList<HomeLayout_Page> pages = new ArrayList<HomeLayout_Page>();

    /**
     * Keeps the full token from the last successful authentication, while App.auth gets it with
     * its first seven characters removed.
     */
    private String userToken;
    /**
     * Filled by shoWBalance with every card that is not a Raad card; cardViews is only reset to an
     * empty list there.
     */
    private ArrayList<Card> cards;private ArrayList<CardView> cardViews;
    /**
     * Built once per view in onCreateView and passed unchanged to every presenter.auth call.
     */
    String request;

    FrontPresenter presenter;


    public static void setupConfigView(Context ctx) {
        FrontFragment.setupCustomTopMenu(ctx);
    }

    public static void setupCustomTopMenu(final Context ctx) {
        // Boolean.valueOf is true only for the text "true" in any letter case, so any other stored
        // value, or none, hides the icon.
        if (Boolean.valueOf(Dao.getInstance().Configuration.get(Configuration.config_webservice_top_menu_isEnable))) {
            customMenuIcon.setVisibility(View.VISIBLE);

            // The icon is stored in the configuration as Base64 text and decoded into a bitmap
            // here.
            byte[] imageAsBytes = Base64.decode(Dao.getInstance().Configuration.get(Configuration.config_webservice_top_menu_icon), Base64.DEFAULT);
            Bitmap tmpBMP = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
            // scale the icon to a height of 55dp, keeping its aspect ratio
            int Expected_width = (int) Util.Convert.convertDpToPixel(tmpBMP.getWidth() * 55.0F / tmpBMP.getHeight(), ctx);
            // For a 200x100 source, the width is 200 * 55 / 100 = 110dp and the height is 55dp,
            // and both are converted to pixels.
            Bitmap scaledBMP = Bitmap.createScaledBitmap(tmpBMP, Expected_width, (int) Util.Convert.convertDpToPixel(55.0F, ctx), false);
            customMenuIcon.setImageBitmap(scaledBMP);

            customMenuIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a connection only the internet error dialog appears and no activity
                    // starts.
                    if (!Util.Network.isNetworkConnected(ctx)) {
                        DialogWebserviceResponse.showDialogWebserviceResponse(ctx, ctx.getString(R.string.internet_error));
                    } else {
                        Intent webActivity = new Intent(ctx, TopMenuWebViewActivity.class);
                        // The configured secure key goes to TopMenuWebViewActivity under the extra
                        // name "key".
                        webActivity.putExtra("key", Dao.getInstance().Configuration.get(Configuration.config_webservice_secureKey));
                        ctx.startActivity(webActivity);
                        ((MainActivity) ctx).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    }
                }
            });
        } else {
            customMenuIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_front, container, false);
        // Computed here rather than per click, so every authentication from this view reuses the
        // same request value.
        request = GenerateRequestInfo.getRequest(getContext());
        return rootView;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.setFragmentTAG("FRONT_FRAGMENT");

        // The presenter holds this fragment as its view, and its init starts the work whose
        // results return through the interface methods below.
        presenter = new FrontPresenter(this);
        presenter.init();
    }

    @Override
    public int getServiceIdCode() {
        // Zero is also the id passed with HelpType.FRONT when the help icon opens HelpDialog.
        return 0;
    }

    @Override
    public void bindView() {

        // Assigning the static fields here is what lets setupCustomTopMenu, a static method, reach
        // this instance's icon.
        customMenuIcon = (ImageView) rootView.findViewById(R.id.customMenuIcon);
        rootView.findViewById(R.id.toolbar);
        topIcon = (ImageView) rootView.findViewById(R.id.topIcon);

        barcodeButton = (FloatingActionButton) rootView.findViewById(R.id.btn_barcode);
        newsButton = (TextViewPersian) rootView.findViewById(R.id.btn_news);
        walletButton = (TextViewPersian) rootView.findViewById(R.id.btn_wallet);

        menuIcon = (TextViewIcomoon) rootView.findViewById(R.id.menuIcon);
        helpIcon = (ImageView) rootView.findViewById(R.id.imgHelp);
        drawerButton = (TextViewPersian) rootView.findViewById(R.id.btn_drawer);
        repeatButton = (TextViewPersian) rootView.findViewById(R.id.btn_repeat);


        menuIcon.setOnClickListener(this);
        helpIcon.setOnClickListener(this);
        drawerButton.setOnClickListener(this);
        repeatButton.setOnClickListener(this);

        // The ripple background is applied only when checkAndroidVersion accepts KITKAT; otherwise
        // the layout's own background stays.
        if (Util.System.checkAndroidVersion(Build.VERSION_CODES.KITKAT))
            menuIcon.setBackgroundResource(R.drawable.ripple_dark_circle);


        topIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.Fragments.addFragment(getAppContext(), new AboutTopFragment());
            }
        });
        newsButton.setOnClickListener(v -> FrontFragment.openNews(FrontFragment.this));
        walletButton.setOnClickListener(v -> {

                // Both ProfileState and ProfileCity still holding the default 0 means no location
                // is saved yet, so the party data is fetched before the wallet opens. If either is
                // non-zero, the wallet opens directly.
                if (Dao.getInstance().Preferences.getInteger(Preferenses.ProfileState, 0) == 0 &&
                        Dao.getInstance().Preferences.getInteger(Preferenses.ProfileCity, 0) == 0) {

                    ((MainActivity) getAppContext()).startLoading();

                    // Loading stops before Data is checked; when Data is null nothing further
                    // opens and the user stays on the home screen.
                    new WebserviceManager(getAppContext(), Operation.GET_PARTIES, response -> {

                        UniqueResponse unresponse = (UniqueResponse) response;

                        ((MainActivity) getAppContext()).stopLoading();

                        if (unresponse.Data != null) {
                            // The dialog starts with the server's province and city, and its
                            // callback opens WalletFragment.
                            new StateAndCityDialog(getAppContext(), ((PartyAddressInfos) unresponse.Data).ProvinceID, ((PartyAddressInfos) unresponse.Data).CityID, () -> {
                                Util.Fragments.addFragment(getAppContext(), new WalletFragment());
                            }).showDialog();
                        }
                    }).start();

                } else {
                    Util.Fragments.addFragment(getAppContext(), new WalletFragment());
                }
        });
        // Runs the same location check as the wallet button, but ends in the camera permission
        // request instead of the wallet.
        barcodeButton.setOnClickListener(v -> {
            FrontFragment.startProfileCheck(FrontFragment.this);
        });



        // Only the exact value "kaspian" selects the Kaspian logo; showLayout writes this same
        // key, and any other value gives the default icon.
        if(Dao.getInstance().Configuration.get(Configuration.activeLayout).equals("kaspian"))
            topIcon.setImageResource(R.drawable.actionbar_logo_kaspian);
        else
            topIcon.setImageResource(R.drawable.pec_icon);

        // The adapter is attached later in setupLayout, so the list stays empty until the
        // presenter delivers pages.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation_fade);
        recyclerView.setLayoutAnimation(controller);
    }

    @Override
    public void setHeader() {

    }

    @Override
    public void onClick(View v) {

        // The menu icon and the drawer button do the same thing: they open the drawer from the
        // right through MainActivity's static drawer.
        if(v == menuIcon || v == drawerButton){
            MainActivity.drawer.openDrawer(Gravity.RIGHT);
        }else if(v == repeatButton){
            Util.Fragments.addFragment(getAppContext(), new PurchaseFragment());
        }
        else if(v == helpIcon){
              new HelpDialog(getActivity()).addHelp(HelpType.FRONT, getServiceIdCode());
        }
    }

    /**
     * Dexter checks the camera permission; a grant starts the scan flow below, and a denial hides
     * loading and shows a message.
     */
    final void requestCameraPermission() {

        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {

                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // A zero delay still posts the work to the current thread's looper, so it
                        // runs after this callback returns.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Any exception in this flow, including one from isExpiryValid,
                                // hides loading.
                                try {
                                            // With no saved auth, the Raad SDK is set to Persian
                                            // and debug mode and initialised before the first
                                            // authentication, whose result comes back in
                                            // authentication().
                                            if (App.auth == null) {
                                                Raad.language = "fa";
                                                Raad.isFA = true;
                                                Raad.isDebugMode = true;
                                                Raad.init(getAppContext());

                                                presenter.auth(request);
                                                return;
                                            }
                                            // nordavexCard is set only in shoWBalance, when the
                                            // card list holds a Raad card. With that card present
                                            // and an unexpired token, the scanner opens without
                                            // any network call.
                                            if (App.nordavexCard != null) {
                                                if (!isExpiryValid(App.auth.refreshToken)) {
                                                    presenter.auth(request);
                                                } else {
                                                    hideLoading();
                                                    ScannerFragment fragment = new ScannerFragment();
                                                    Util.Fragments.addFragment(getAppContext(), fragment);
                                                }
                                            } else {
                                                // App.auth is never null at this point because of
                                                // the early return above. If its authorization is
                                                // empty, authentication starts again.
                                                if (App.auth != null && !TextUtils.isEmpty(App.auth.getAuthorization())) {
                                                    // An expired stored expiry triggers a fresh
                                                    // authentication; otherwise the cards are fetched,
                                                    // and shoWBalance then opens the scanner.
                                                    if (!isExpiryValid(App.auth.refreshToken)) {
                                                        presenter.auth(request);
                                                    } else {
                                                        presenter.getCard();
                                                    }
                                                } else {
                                                    presenter.auth(request);
                                                }
                                            }
                                }catch (Exception e){
                                    hideLoading();
                                }
                            }
                        }, 0);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // Loading is hidden at once, and the message dialog is posted 200ms later;
                        // any exception while building or showing it is swallowed, so the dialog
                        // is simply skipped.
                        hideLoading();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    MessageButtonDialog dialog = new MessageButtonDialog();
                                    dialog.setMessage(getAppContext().getResources().getString(R.string.permission_error));
                                    dialog.setButtonText(getAppContext().getResources().getString(R.string.permission_error_button));
                                    // The OK listener has an empty body, so pressing the button
                                    // triggers nothing in this fragment.
                                    dialog.setListener(new MessageButtonDialogListener() {
                                        @Override
                                        public void onOkButtonClicked() {

                                        }
                                    });
                                    Util.UI.ShowDialogs(dialog,getAppContext());
                                }catch (Exception e){}
                            }
                        },200);

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // No explanation screen is shown; the request just continues to the system
                        // prompt.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * The caller passes App.auth.refreshToken, which authentication fills from getExpiredIn. The
     * pattern has no zone field, so the text is read in the device's default time zone, and the
     * result is true while the current time is at or before that instant.
     */
    static boolean isExpiryValid(String Expiry) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date expireDate = null;
        try {
            expireDate = simpleDateFormat.parse(Expiry);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long dateTimeNow = System.currentTimeMillis();
        return dateTimeNow <= expireDate.getTime();
    }

    /**
     * The override does not call super, so this fragment writes nothing into outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void authentication(WebResponse<Authenticate> authenticate) {
        // Loading is hidden first; with a null user token the method stops there and no card
        // request is made.
        hideLoading();
        if (authenticate.getData().getUserToken() != null){
            userToken = authenticate.getData().getUserToken();
            // The first seven characters are dropped, so a value of the form "Bearer xyz" becomes
            // "xyz", with "bearer" passed separately as the scheme; a token shorter than seven
            // characters makes substring throw.
            App.auth = new Auth(authenticate.getData().getUserToken().substring(7, authenticate.getData().getUserToken().length()), "bearer", null);
            // The refreshToken field carries the expiry text, which isExpiryValid checks on the
            // next scan.
            App.auth.refreshToken = authenticate.getData().getExpiredIn();
            // The auth is saved and the web service initialised before presenter.getCard, whose
            // result arrives in shoWBalance.
            App.auth.save();
            WebBase.isDebug = true;
            WebBase.apiKey = "YOUR_API_KEY";
            Web.getInstance().initWebService();
            presenter.getCard();
        }

    }

    @Override
    public void shoWBalance(ArrayList<Card> cardList) {
        hideLoading();
        sharedPreference = new SharedPreference();
        Long balance = 0L;
        Long raadCardBalance = 0L;
        cards = new ArrayList<>();
        cardViews = new ArrayList<>();
        RaadApp.cards = cardList;
        // Each Raad card is stored in App.nordavexCard, so with several the last one wins. All
        // other cards go into cards, but only type 1 adds to the balance; for example, a type 1
        // card with 500, a type 2 card with 300 and a Raad card give a balance of 500 and two
        // entries in cards.
        for (Card card : cardList) {
            if (card.isRaadCard()){
                App.nordavexCard = card;
            }else {
                if (card.type == 1){
                    balance += card.balance;
                }
                cards.add(card);
            }
        }

        // Both totals are stored through SharedPreference with this fragment's context.
        sharedPreference.saveBalance(getContext(),raadCardBalance,balance);

        hideLoading();

        // The scanner opens once the cards are processed, even when the list was empty.
        ScannerFragment fragment = new ScannerFragment();
        Util.Fragments.addFragment(getAppContext(), fragment);
    }

    @Override
    public void setupLayout(ArrayList<HomeLayout_Page> response) {
        // Every page's rows are merged into one page in order, so pages of 3 and 4 rows become one
        // page of 7 rows.
        HomeLayout_Page rows = new HomeLayout_Page();
        rows.rows=new ArrayList<>();
        for (HomeLayout_Page _rows : response) {
            rows.rows.addAll(_rows.rows);
        }
        homeLayoutAdapter = new HomeLayoutAdapter(getActivity(), this,rows);
        recyclerView.setAdapter(homeLayoutAdapter);
        // The local variable is the same object as the field.
        RecyclerView recyclerView = this.recyclerView;
        final Context context = recyclerView.getContext();
        // Reloading the animation, notifying the adapter and scheduling the animation make the
        // rows fade in again each time a layout arrives.
        recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fade));
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    /** The drawer's mobile bank (MOBILE_BANK) shows the bank's tiles; its TOP_FRONT entry goes back. */
    @Subscribe public void showMobileBank(MobileBankEvent event) {
        showLayout("kaspian", R.drawable.actionbar_logo_kaspian);
    }

    @Subscribe public void showTopFront(TopFrontEvent event) {
        // The empty string is not "kaspian", so bindView and showLayout's caller treat it as the
        // default layout.
        showLayout("", R.drawable.pec_icon);
    }

    /**
     * The configuration is written first so the presenter's database reload and any later bindView
     * read the new layout; the drawer is reset last through the hosting MainActivity.
     */
    private void showLayout(String layout, int icon) {
        Dao.getInstance().Configuration.set(Configuration.activeLayout, layout);
        topIcon.setImageResource(icon);
        presenter.setLayoutFromDatabase(false);
        ((MainActivity) getActivity()).resetDrawer();
    }

    @Override
    public boolean checkKaspianAuth() {
        // A stored mb_token longer than five characters counts as signed in; for example, six
        // characters pass and five fail.
        return Dao.getInstance().Configuration.get(Configuration.mb_token).length() > 5;
    }

    @Override
    public void showKaspianLogin() {
        // The password screen offers fingerprint only when the device has the hardware and at
        // least one enrolled fingerprint.
        Goldfinger goldfinger = new Goldfinger.Builder(getActivity()).build();
        KaspianPasswordFragment kaspianPasswordFragment = KaspianPasswordFragment.newInstance(
                goldfinger.hasFingerprintHardware() && goldfinger.hasEnrolledFingerprint()
        );
        Util.Fragments.addFragment(getActivity(), kaspianPasswordFragment);
    }

    @Override
    public int getRecyclerHeight() {
        // This reads the current height, which is 0 before the list's first layout pass.
        return recyclerView.getHeight();
    }

    /**
     * On the first run a bubble tour walks through the toolbar, help icon, drawer, wallet,
     * barcode, news and repeat views in that order.
     */
    @Subscribe public void showCase(ShowCase sc) {

        if (!Dao.getInstance().Preferences.getBoolean(Preferenses.FirstTimeShowCase, false)) {
            try {
                new BubbleShowCaseSequence()
                        .addShowCase(ShowCaseHelper.get(getActivity(), rootView.findViewById(R.id.toolbar), "\u0633\u0644\u0627\u0645\u060c \u062e\u0648\u0634 \u0622\u0645\u062f\u06cc\u062f\u060c \u062a\u0627\u067e \u06cc\u0647 \u0633\u0631\u06cc \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u062f\u0627\u0631\u0647 \u06a9\u0647 \u0627\u0644\u0627\u0646 \u0645\u06cc \u06af\u0645."))
                        .addShowCase(ShowCaseHelper.get(getActivity(), rootView.findViewById(R.id.imgHelp), "\u0627\u06cc\u0646 \u0622\u06cc\u06a9\u0648\u0646 \u06cc\u0639\u0646\u06cc \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u06f2\u06f4 \u0633\u0627\u0639\u062a\u0647\u060c \u062f\u0631 \u0647\u0631 \u0645\u0646\u0648 \u0628\u0627 \u0644\u0645\u0633 \u0627\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u0628\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0645\u062a\u0635\u0644 \u0645\u06cc\u0634\u06cc\u062f."))
                        .addShowCase(ShowCaseHelper.get(getActivity(), rootView.findViewById(R.id.btn_drawer), "\u0645\u0646\u0648\u06cc \u062c\u0627\u0646\u0628\u06cc \u0631\u0648 \u06cc\u0627\u062f\u062a\u0648\u0646\u0647 \u0627\u0644\u0627\u0646 \u0627\u0648\u0645\u062f\u0647 \u0627\u06cc\u0646\u062c\u0627 \u0648 \u06af\u0632\u0627\u0631\u0634\u0627\u062a\u060c \u062e\u062f\u0645\u0627\u062a \u067e\u0630\u06cc\u0631\u0646\u062f\u06af\u0627\u0646 \u0648 ... \u062f\u0627\u062e\u0644\u0634\u0647."))
                        .addShowCase(ShowCaseHelper.get(getActivity(), rootView.findViewById(R.id.btn_wallet), "\u062e\u062f\u0645\u0627\u062a \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u06a9\u06cc\u0641 \u067e\u0648\u0644\u062a\u0648\u0646 \u0627\u06cc\u0646\u062c\u0627\u0633\u062a."))
                        .addShowCase(ShowCaseHelper.get(getActivity(), rootView.findViewById(R.id.btn_barcode), "\u0647\u0631 \u062c\u0627 \u06a9\u06cc\u0648\u0622\u0631 \u062f\u06cc\u062f\u06cc\u062f\u060c \u0628\u0627 \u0644\u0645\u0633 \u0627\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u0627\u0645\u06a9\u0627\u0646 \u0627\u0633\u06a9\u0646 \u0648 \u067e\u0631\u062f\u0627\u062e\u062a \u0631\u0648 \u062f\u0627\u0631\u06cc\u062f."))
                        .addShowCase(ShowCaseHelper.get(getActivity(), rootView.findViewById(R.id.btn_news), "\u0627\u062e\u0628\u0627\u0631 \u0631\u0648 \u0627\u06cc\u0646\u062c\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u062e\u0648\u0627\u0647\u06cc\u062f \u06a9\u0631\u062f."))
                        .addShowCase(ShowCaseHelper.get(getActivity(), rootView.findViewById(R.id.btn_repeat), "\u0648 \u062a\u0631\u0627\u06a9\u0646\u0634 \u0647\u0627\u06cc \u067e\u0631\u062a\u06a9\u0631\u0627\u0631 \u062e\u0648\u062f\u062a\u0648\u0646 \u0631\u0648 \u0646\u0627\u0645\u06af\u0630\u0627\u0631\u06cc \u06a9\u0646\u06cc\u062f \u0648 \u0627\u06cc\u0646\u062c\u0627 \u0628\u0647 \u0631\u0627\u062d\u062a\u06cc \u0648 \u0628\u0627 \u0633\u0631\u0639\u062a \u062a\u06a9\u0631\u0627\u0631 \u06a9\u0646\u06cc\u062f."))
                        .show();
            } catch (Exception ignored){}
            // The flag is set outside the try, so even if the tour fails to show, it is not
            // attempted again.
            Dao.getInstance().Preferences.setBoolean(Preferenses.FirstTimeShowCase, true);
        }
    }

    /**
     * These helpers take the fragment as a parameter, so the button lambdas in bindView can call
     * them.
     */
    public static void openNews(FrontFragment fragment) {
        Util.Fragments.addFragment(fragment.getAppContext(), new NewsFragment());
    }

    /**
     * This is the same location check as the wallet button, but it uses the fragment's own loading
     * methods. Loading is shown again before the permission request because every path in
     * requestCameraPermission ends by hiding it or by opening another screen.
     */
    public static void startProfileCheck(FrontFragment fragment) {

        if (Dao.getInstance().Preferences.getInteger(Preferenses.ProfileState, 0) == 0 &&
                Dao.getInstance().Preferences.getInteger(Preferenses.ProfileCity, 0) == 0) {

            fragment.showLoading();

            new WebserviceManager(fragment.getContext(), Operation.GET_PARTIES, response -> {

                UniqueResponse unresponse = (UniqueResponse) response;

                fragment.hideLoading();

                // A null Data leaves loading hidden with no dialog and no scan.
                if (unresponse.Data != null) {
                    new StateAndCityDialog(fragment.getAppContext(), ((PartyAddressInfos) unresponse.Data).ProvinceID, ((PartyAddressInfos) unresponse.Data).CityID, () -> {
                        fragment.showLoading();
                        fragment.requestCameraPermission();
                    }).showDialog();
                }
            }).start();

        } else {
            fragment.showLoading();
            fragment.requestCameraPermission();
        }
    }
}
