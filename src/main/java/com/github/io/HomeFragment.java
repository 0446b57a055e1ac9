/*
 * Home screen fragment: onCreateView inflates the layout into a binding, onViewCreated builds and
 * starts a MainPresenter, and init wires the click handlers, the list and the header state. The
 * presenter answers through onHomeDataLoaded, which fills the RecyclerView from the first page,
 * picks the GIF source and may open a deferred service once. Event-bus subscriber methods refresh
 * the unread badge, the header icons or the settings. When the list stops at its bottom, the
 * header, bottom bar, arrow and GIF slide or fade away, and the scroll listener's onShow brings
 * them back.
 */
package com.github.io;


import com.squareup.otto.Subscribe;
import com.telnono.appbuss.bus.BadgeUpdated;
import com.telnono.lib.mpl.co.model.utility.home_layout.HomeLayout_Column;
import com.telnono.lib.mpl.co.model.utility.home_layout.HomeLayout_Row;
import com.telnono.lib.mpl.co.model.utility.home_layout.HomeLayout_Page;
import com.telnono.lib.mpl.d.Dao;
import android.Manifest;
import android.animation.Animator;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.stats.Preferenses;

import java.util.ArrayList;

/**
 * Serves as the view that MainPresenter reports to, and as the shared click listener for
 * closeImage and titleText through onClick.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, HomeView2, ConnectionListener2 {

    /**
     * Created only in onViewCreated, so setTabSelected and updateLayout need onViewCreated to have
     * run first.
     */
    private MainPresenter presenter128;

    private RecyclerView recyclerView;
    private ChargeAdapter adapter;

    /**
     * Assigned in onCreateView; every other method reads views through it, so none of them may run
     * before the view is inflated.
     */
    private FragmentFrontMainBinding binding;
    private View rootView;
    /**
     * Overwritten in init: it is true unless the CONFIG_BANK_API_IS_ACTIVE configuration value is
     * exactly the string "true".
     */
    private boolean isFirstLaunch = true;
    /**
     * Allocated by initTouchPoint; offsetToButton is the only code that changes a Point's
     * coordinates.
     */
    private Point touchPoint;

    private void initTouchPoint() {
        touchPoint = new Point();
    }

    private void bindClickListeners() {
        binding.icon.setOnClickListener(view ->
                FragmentNavigator.showFragment(getContext2(),
                        new NewsTabsFragment()
                )
        );
        binding.subtitleText.setOnClickListener(view -> {
                    // A Profile value of 0, which is also the default when nothing is stored,
                    // sends the user through login first. After login, the stack is popped back to
                    // HomeFragment before the wallet cards open.
                    if (Dao.getInstance(getContext2())
                            .Preferences.getInteger(Preferenses.Profile, 0) == 0) {
                        // The login fragment is added with LoginFragment2's simple class name as
                        // its tag.
                        FragmentNavigator.showFragmentWithTag(getContext2(),
                                LoginFragment2.newInstance(() -> {
                                    FragmentNavigator.popBackStackUntil(getContext2(),
                                            HomeFragment.class, null);
                                    FragmentNavigator.showFragment(getContext2(),
                                            WalletCardsFragment.newInstanceForNew(
                                                    false
                                            )
                                    );
                                }),
                                LoginFragment2.class.getSimpleName()
                        );
                    } else {
                        FragmentNavigator.showFragment(getContext2(),
                                WalletCardsFragment.newInstanceForNew(false)
                        );
                    }
                }
        );
        // The scanner opens only after Dexter reports the camera permission as granted.
        binding.gifView.setOnClickListener(view -> requestCameraPermission());
    }

    /**
     * Requests camera permission using Dexter
     */
    private void requestCameraPermission() {
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {

                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // A zero delay still posts openScanScreen to the current thread's Looper,
                        // so it runs after the Dexter callback returns rather than inside it.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                openScanScreen();
                            }
                        }, 0);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // Waits 200 ms before hiding the loading state and showing the error
                        // dialog; any exception thrown by either call is caught and dropped.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    hideLoading();
                                    showPermissionError();
                                } catch (Exception e) {
                                }
                            }
                        }, 200);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Lets the system permission dialog continue without showing any rationale
                        // of its own.
                        token.continuePermissionRequest();
                    }

                })
                .check();
    }

    private void openScanScreen() {
        hideLoading();
        try {
            CameraScanFragment scanFragment = new CameraScanFragment();
            // Any exception from creating or showing the scanner is printed and not rethrown, so
            // the user simply stays on this screen.
            FragmentNavigator.showFragment(getActivityCompat(), scanFragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows error dialog when camera permission is denied
     */
    private void showPermissionError() {
        // Both listener callbacks are empty, so the dialog only informs; it is shown through
        // UiHelper.showLoadingDialog.
        MessageDialogFragment dialog = new MessageDialogFragment();
        dialog.setMessage(getContext2().getResources().getString(
                R.string.permission_error));
        dialog.setConfirmText(getContext2().getResources().getString(
                R.string.permission_error_button));
        dialog.setListener(new DialogCallback() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
            }
        });
        UiHelper.showLoadingDialog(dialog, getContext2());
    }

    /**
     * Called from init and again whenever a TopDrawerLabel event arrives, so the logo click
     * listener is set again each time.
     */
    private void setupViews() {
        prepareViews();
        showScrollViews();
        // Without a session the logo is hidden and the share and info icons are shown; with a
        // session these visibilities are left as they already are.
        if (!SessionManager.hasSession(getContext2())) {
            binding.logoImage.setVisibility(View.GONE);
            binding.shareImage.setVisibility(View.VISIBLE);
            binding.infoImage.setVisibility(View.VISIBLE);
        }
        binding.logoImage.setOnClickListener(view ->
                UiHelper.openService(getContext2(), 258, "", ""));
    }

    private void prepareViews() {
    }

    @ColorInt
    private int getColorCompat(final @ColorRes int colorResId) {
        return ContextCompat.getColor(getActivity(), colorResId);
    }

    /**
     * Reads the unread count from messageInboxDao each time. With 0 the footer text is cleared and
     * removed from layout; with 3 it shows "3".
     */
    private void updateUnreadBadge() {
        int count = DaoRegistry.getInstance(getContext2()).messageInboxDao.getAllUnreadCount();
        if (count == 0) {
            binding.footerText.setText("");
            binding.footerText.setVisibility(View.GONE);
        } else {
            binding.footerText.setText(count + "");
            binding.footerText.setVisibility(View.VISIBLE);
        }
    }

    private void releaseResources() {
    }

    /**
     * Mutates the given point in place: (10, 5) with logoImage at left 40 and top 100 becomes (50,
     * 105), i.e. moved by the logo's position inside its parent.
     */
    private void offsetToButton(Point point) {
        point.set(point.x + binding.logoImage.getLeft(), point.y + binding.logoImage.getTop());
    }

    @RequiresApi (api = Build.VERSION_CODES.LOLLIPOP)
    private void setupSharedElements() {
    }

    /**
     * Needs an adapter already set, which onHomeDataLoaded ensures. notifyDataSetChanged forces
     * the items to be laid out again so that the scheduled fade layout animation plays on them.
     */
    private void animateRecyclerView(RecyclerView recyclerView) {
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(recyclerView.getContext(),
                        R.anim.layout_animation_fade);

        recyclerView.setLayoutAnimation(controller);
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    private void setTabSelected(String tabName) {
        // The tab name is ignored; every call just asks the presenter to refresh with false.
        presenter128.refreshData(false);
    }

    private void setupRecyclerView() {
        recyclerView = binding.recyclerView;

        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation
                (getActivity(), R.anim.layout_animation_fade);
        recyclerView.setLayoutAnimation(controller);
        // Keeps up to 20 off-screen item views bound, so scrolling back over them does not rebind.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // onShow reverses the bottom-of-list animation: offsets back to 0 and alpha back to 1.
        recyclerView.addOnScrollListener(new ScrollDirectionListener() {
            @Override
            public void onHide() {
            }

            @Override
            public void onShow() {
                binding.bottomLayout.animate()
                        .translationY(0)
                        .setInterpolator(new DecelerateInterpolator(2));
                binding.arrowImage.animate()
                        .translationY(0)
                        .setInterpolator(new DecelerateInterpolator(2));
                binding.gifView.animate()
                        .alpha(1)
                        .setInterpolator(new DecelerateInterpolator());
                // setListener replaces the header animator's earlier listener, so only this one
                // runs; the header is made VISIBLE when the fade-in starts because the
                // bottom-of-list path left it INVISIBLE.
                binding.headerLayout.animate()
                        .alpha(1f)
                        .setInterpolator(new DecelerateInterpolator())
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                binding.headerLayout.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {

                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false only when no content remains below, and the idle
                // check makes this fire once the scroll has come to rest at the end.
                if (!recyclerView.canScrollVertically(1)
                        && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // translationY is in pixels, so the bar and arrow drop 250 px below their
                    // laid-out spot while accelerating.
                    binding.bottomLayout.animate()
                            .translationY(250)
                            .setInterpolator(new AccelerateInterpolator(2));
                    binding.arrowImage.animate()
                            .translationY(250)
                            .setInterpolator(new AccelerateInterpolator(2));
                    binding.gifView.animate()
                            .alpha(0f)
                            .setInterpolator(new AccelerateInterpolator());
                    binding.headerLayout.animate()
                            .alpha(0f)
                            .setInterpolator(new AccelerateInterpolator())
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // INVISIBLE is set only after the fade ends, so the header
                                    // keeps its layout space and the list does not jump.
                                    binding.headerLayout.setVisibility(View.INVISIBLE);
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            });
                }
            }
        });
    }

    /**
     * GONE also removes the views from layout, unlike the INVISIBLE used after the fade.
     */
    private void hideScrollViews() {
        binding.gifView.setVisibility(View.GONE);
        binding.arrowImage.setVisibility(View.GONE);
        binding.headerLayout.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.GONE);
    }

    private void showScrollViews() {
        binding.gifView.setVisibility(View.VISIBLE);
        binding.arrowImage.setVisibility(View.VISIBLE);
        binding.headerLayout.setVisibility(View.VISIBLE);
        binding.bottomLayout.setVisibility(View.VISIBLE);
    }

    @RequiresApi (api = Build.VERSION_CODES.LOLLIPOP)
    private void setupEnterTransition() {
    }

    @Override
    public int getListHeight() {
        // Returns 0 until the list has been laid out; needs setupRecyclerView to have run.
        return recyclerView.getHeight();
    }

    @Override
    public Intent getActivityIntent() {
        // Lets the presenter read and replace the hosting activity's intent.
        return getActivity().getIntent();
    }

    @Override
    public void setActivityIntent(Intent intent) {
        getActivity().setIntent(intent);
    }

    @Override
    public void hideProgress() {
    }

    /**
     * Event-bus handler: recounts unread messages whenever a BadgeUpdated event is posted.
     */
    @Subscribe
    public void badgeUpdated(BadgeUpdated event) {
        updateUnreadBadge();
    }

    @Subscribe
    public void checkLogin(BanInType event) {
        // Same icon state as the session branch of init: logo shown, share icon hidden.
        binding.logoImage.setVisibility(View.VISIBLE);
        binding.shareImage.setVisibility(View.GONE);
    }

    @Subscribe
    public void topOnClick(TopDrawerLabel event) {
        String x = event.toString();
        // Reruns the header setup, which also makes all four scroll views visible again.
        setupViews();
    }

    @Subscribe
    public void updateLayout(ConfigUpdatedEvent event) {
        String x = event.toString();
        // Settings are checked for changes before they are read again; the presenter is expected
        // to exist by then.
        presenter128.checkSettingsChanged();
        presenter128.readSettings();
    }

    @Subscribe
    public void showCase(ShowCase event) {
    }

    @Override
    public void onHomeDataLoaded(ArrayList<HomeLayout_Page> homeDatas) {
        // Only the first page is displayed; an empty list throws IndexOutOfBoundsException here.
        HomeLayout_Page data = homeDatas.get(0);
        adapter = new ChargeAdapter(getActivity(), this, data);
        recyclerView.setAdapter(adapter);
        animateRecyclerView(recyclerView);
        // An empty GIFURL or the literal text "null" falls back to the bundled "asset:qr" source;
        // any other value is loaded with a "url:" prefix.
        if (DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.GIFURL).equals("")
                || DaoRegistry.getInstance(getContext2())
                .configurationDao
                .get(PrefKeys.GIFURL)
                .equals("null")) {
            binding.gifView.setGifResource("asset:qr");
        } else {
            try {
                binding.gifView.setGifResource(
                        "url:" + DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.GIFURL)
                );
            } catch (Exception e) {
                e.printStackTrace();
                // If loading from the URL throws, the bundled asset is used so the GIF view is
                // never left without a source.
                binding.gifView.setGifResource("asset:qr");
            }
        }
        try {
            // A stored Deferred of -1, or nothing stored, means no service is waiting to be
            // opened.
            if (Dao.getInstance(getContext2()).Preferences.getInteger(Preferenses.Deferred, -1) != -1) {
                // IsDeferredConsume marks the deferred service as already opened, so it opens at
                // most once per stored value until the flag is cleared elsewhere.
                if (!Dao.getInstance(getContext2())
                        .Preferences.getBoolean(Preferenses.IsDeferredConsume, false)) {
                    // The default 0 is never used here, since the check above proved a value is
                    // stored.
                    int serviceId = Dao.getInstance(getContext2()).Preferences.getInteger(Preferenses.Deferred, 0);
                    UiHelper.openService(
                            getContext2(),
                            serviceId,
                            DaoRegistry.getInstance(getContext2()).serviceDao.getService(serviceId).WebUrl,
                            ""
                    );
                    // Set only after openService returns; if the service lookup or open throws,
                    // the flag stays false and the next data load tries again.
                    Dao.getInstance(getContext2())
                            .Preferences.setBoolean(Preferenses.IsDeferredConsume, true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        // The layout is inflated directly in onCreateView rather than through this id.
        return 0;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        // The host activity must be an AppCompatActivity, or the cast throws ClassCastException.
        presenter128 =
                new MainPresenter(this, (AppCompatActivity) getActivity());
        presenter128.start();
    }

    @Override
    public void init() {
        binding.closeImage.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);

        // Order matters: setupRecyclerView must run before onHomeDataLoaded uses recyclerView, and
        // setupViews needs the binding ready.
        bindClickListeners();
        initTouchPoint();
        setupViews();
        setupRecyclerView();
        binding.infoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.showFragment(getContext2(), new AboutFragment());
            }
        });
        // For example, "true" gives false and the session branch below; "false", "" or any other
        // text gives true.
        isFirstLaunch = !DaoRegistry.getInstance(getContext2())
                                       .configurationDao
                                       .get(PrefKeys.CONFIG_BANK_API_IS_ACTIVE)
                                       .equals("true");

        if (isFirstLaunch) {
            binding.infoImage.setVisibility(View.VISIBLE);
            showScrollViews();
            // On this path the presenter refresh is requested, and the posted TopDrawerLabel
            // reaches topOnClick, which reruns setupViews.
            setTabSelected("top");
            MainThreadDispatcher.getInstance().post(new TopDrawerLabel());
        } else {
            // On the other path no refresh is requested here; only the session state changes the
            // icons.
            if (SessionManager.hasSession(getContext2())) {
                binding.logoImage.setVisibility(View.VISIBLE);
                binding.shareImage.setVisibility(View.GONE);
            }
        }
        updateUnreadBadge();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.fragment_front_main,
                container,
                false
        );
        // Binds the inflated root so every later view access goes through the binding.
        binding = FragmentFrontMainBinding.bindView(rootView);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Compares view references, so only these exact bound views are handled; other views do
        // nothing.
        if (v == binding.closeImage) {
            // Posts a NotifyDrawer event through the main-thread dispatcher instead of acting on a
            // drawer directly.
            MainThreadDispatcher.getInstance().post(new NotifyDrawer());
        } else if (v == binding.titleText) {
            FragmentNavigator.showFragment(getContext2(), new HistoryFragment());
        }
    }

    /**
     * Appends one section with one item to data.rows. The same instance is mutated and
     * returned.
     */
    private HomeLayout_Page addSampleCard(HomeLayout_Page data) {
        HomeLayout_Column item = new HomeLayout_Column();
        item.service_id = 303;
        item.width = 50;
        HomeLayout_Row section = new HomeLayout_Row();
        // Each new section gets its own column list; data.rows must already be a non-null list.
        section.columns = new ArrayList<>();
        section.columns.add(item);
        section.height = 25;
        data.rows.add(section);
        return data;
    }

    /**
     * Appends a titled section to data.rows. The same instance is mutated and returned.
     */
    private HomeLayout_Page addTitleItem(HomeLayout_Page data) {

        HomeLayout_Row section = new HomeLayout_Row();
        section.height = 25;
        section.title = "تست عنوان";
        section.type = 2;
        data.rows.add(section);
        return data;
    }

    @Override
    public void onChanged() {
    }
}
