/*
 * Shows a profile dashboard: onCreateView inflates and binds the layout, then onViewCreated calls
 * showError with the class's simple name, init, and hideProgress in that order. init fills the
 * name and mobile labels from the configuration DAO and wires each menu view to a fragment, a
 * service, the dialer or a dialog, with some dialogs reporting back through helper callbacks that
 * hold this fragment. It also hides the old-layout header when the stored flag is true, sets the
 * upgrade footer from the installed version, and shows the unread count, refreshed again on
 * BadgeUpdated events. Confirming the logout dialog leads to deleteAccount.
 */
package com.github.io;


import com.squareup.otto.Subscribe;
import com.telnono.appbuss.bus.BadgeUpdated;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;

public class ProfileFragment3 extends BaseFragment implements ScreenInterface {
    /**
     * Set in onCreateView; init and the badge and banner helpers read views through it, so they
     * must run after inflation.
     */
    private ProfileDashboardBinding binding;
    private View rootView;

    /**
     * Entry used by LogoutCallback to reach the private deleteAccount.
     */
    static void confirmAccountDeletion(ProfileFragment3 f) {
        f.deleteAccount();
    }

    @Override
    public int getLayoutId() {
        return 5;
    }

    @Override
    public void init() {

        String name = DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.PROFILE_NAME);
        String family = DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.PROFILE_FAMILY);

        // Falls back to a fixed label when either part is empty or the literal text "null" in any
        // case; otherwise joins them, e.g. "A" and "B" give "A B".
        if (name.isEmpty() || family.isEmpty() || name.equalsIgnoreCase("null") || family.equalsIgnoreCase("null"))
            binding.userBadge.setText("کاربر آلفا");
        else
            binding.userBadge.setText(String.format("%s %s", name, family));

        binding.userName.setText(DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.MOBILE));


        binding.menuSupport.setOnClickListener(view -> {
            ThemeDialogFragment.newInstance(0).show(getParentFragmentManager(), "thme");
        });
        binding.menuOrders.setOnClickListener(view -> FragmentNavigator.showFragment(getContext2(), new AboutFragment()));
        binding.menuWallet.setOnClickListener(view -> FragmentNavigator.showFragment(getContext2(), new WalletCardsFragment()));
        binding.menuSettings.setOnClickListener(view -> UiHelper.openService(getContext(), 638, "https://app.example/", ""));
        binding.menuHistory.setOnClickListener(view -> FragmentNavigator.showFragment(getContext2(), new HistoryFragment()));
        binding.menuNotifications.setOnClickListener(view -> HelpDialog2.newInstance(HelpType.FRONT, 0).show(getParentFragmentManager(), "hlp"));
        binding.menuLogout.setOnClickListener(view -> FragmentNavigator.showFragment(getContext2(), new DownloadsFragment()));
        binding.menuHelp.setOnClickListener(view -> FragmentNavigator.showFragment(getContext2(), new NewsTabsFragment()));

        binding.balanceLayout.setOnClickListener(view -> {
            // The token is read at click time, so a token saved after init is seen: empty leads to
            // LoginFragment2, anything else to PasswordChangeFragment.
            String token = DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.TP_TOKEN);

            if (token.isEmpty())
                FragmentNavigator.showFragment(getContext2(), new LoginFragment2());
            else
                FragmentNavigator.showFragment(getContext2(), new PasswordChangeFragment());
        });

        binding.menuProfile.setOnClickListener(view -> {
            dismissDialog();
            // Sends request C1 with no parameters; RulesCallback shows the returned HTML in a
            // sheet.
            new ApiRequest(getContext2(), RequestType.C1, new ErrorResponseListener(getContext2(), new RulesCallback(this))).send();
        });

        binding.statsLayout.setOnClickListener(view -> dialPhone("02100000"));
        binding.footerLayout.setOnClickListener(view -> UiHelper.openService(getContext2(), 4, "", ""));

        binding.infoLayout.setOnClickListener(v ->
                UiHelper.openService(getContext2(), 10, "", ""));

        binding.headerLayout.setOnClickListener(view -> {

            ErrorDialog dialog = ErrorDialog.create("بازگشت به طراحی قدیم آلفا", "آیا می\u200cخواهید با طراحی قدیم اپلیکیشن آلفا تراکنش انجام دهید؟", "بازگشت به طراحی قدیم");
            // Confirming runs ThemeChangeCallback, which sets IS_NEW to "false" and posts the
            // config events.
            dialog.setListener(new ThemeChangeCallback(this));
            dialog.show(getParentFragmentManager(), "check");
        });

        binding.menuFavorites.setOnClickListener(view -> {

            ErrorDialog dialog = ErrorDialog.createWithActions("خروج از حساب", getString(R.string.arse), "بله، خارج می\u200cشوم", getString(R.string.logouti));
            // Confirming runs LogoutCallback, which leads to deleteAccount.
            dialog.setListener(new LogoutCallback(this));
            dialog.show(getParentFragmentManager(), "check");
        });

        String serverAlert = DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.HIDE_OLD_LAYOUT);
        // parseBoolean is true only for "true" in any case, so a missing or other value keeps the
        // header and divider visible.
        if (Boolean.parseBoolean(serverAlert)) {
            binding.headerLayout.setVisibility(View.GONE);
            binding.topDivider.setVisibility(View.GONE);
        }

        updateVersionBanner();
        updateUnreadBadge();
    }

    /**
     * Shows the upgrade footer only when the installed versionCode is below
     * AppConfig.latestVersionCode, e.g. 40 against 42 shows it with 42 in the text, while 42 or 43
     * hide it; if the package lookup fails the footer keeps its current visibility.
     */
    private void updateVersionBanner() {

        try {
            PackageManager manager = getContext2().getPackageManager();

            int version = manager.getPackageInfo(getContext2().getPackageName(), 0).versionCode;

            if (version != AppConfig.latestVersionCode) {
                if (version < AppConfig.latestVersionCode) {
                    binding.footerLayout.setVisibility(View.VISIBLE);
                    binding.statsValue.setText(String.format("ارتقا به نسخه %d", AppConfig.latestVersionCode));
                } else
                    binding.footerLayout.setVisibility(View.GONE);
            } else
                binding.footerLayout.setVisibility(View.GONE);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Otto calls this for each posted BadgeUpdated event while the fragment is registered with the
     * bus, recounting the badge.
     */
    @Subscribe
    public void badgeUpdated(BadgeUpdated event) {
        updateUnreadBadge();
    }

    private void updateUnreadBadge() {

        // A count of 0 clears and hides the label; any other count is shown as text, e.g. 3 shows
        // "3".
        int count = DaoRegistry.getInstance(getContext2()).messageInboxDao.getAllUnreadCount();

        if (count == 0) {
            binding.statsLabel.setText("");
            binding.statsLabel.setVisibility(View.GONE);
        } else {
            binding.statsLabel.setText(String.valueOf(count));
            binding.statsLabel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater is wrapped before inflating, and rootView is kept because hideProgress
        // finds its header views through it.
        inflater = wrapInflater(getActivity(), inflater);
        rootView = inflater.inflate(R.layout.fragment_profile_dash, container, false);
        binding = ProfileDashboardBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        init();
        hideProgress();
    }

    /**
     * Opens the dialer with a tel: URI rather than placing the call; any exception, such as no
     * activity being available, ends in an error toast.
     */
    private void dialPhone(String number) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
            getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.show(getActivityCompat(), "امکان تماس وجود ندارد", AppConstants5.MessageType.ERROR);
        }
    }

    /**
     * Configures the header inside rootView: imgClose calls showProgress, the title shows a fixed
     * Persian label, and imgHelp is hidden.
     */
    @Override
    public void hideProgress() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(v -> showProgress());
        TextViewPersian title = rootView.findViewById(R.id.txtTitle);
        title.setText("حساب من");
        ((ImageView) rootView.findViewById(R.id.imgHelp)).setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
    }

    /**
     * Sends request B9 and, on any result whatever its status, logs out through SessionManager and
     * then calls clearApplicationUserData, which wipes the app's stored data.
     */
    private void deleteAccount() {
        dismissDialog();

        new ApiRequest(getContext2(), RequestType.B9, new ErrorResponseListener(getContext2(), new ResultCallback6<Object>() {
            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onResult(ApiResponse<Object> response) {
                hideLoading();

                SessionManager.logout(getContext2());
                ActivityManager activityManager = (ActivityManager) getContext2().getSystemService(Context.ACTIVITY_SERVICE);
                activityManager.clearApplicationUserData();
            }
        })).send();
    }
}
