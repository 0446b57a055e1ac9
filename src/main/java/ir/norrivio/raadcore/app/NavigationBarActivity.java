/*
 * A base activity that shows a bottom bar of tab buttons above a content container and swaps one
 * fragment per tab, with other screens pushed onto the fragment back stack. Subclasses supply each
 * tab's fragment through onGetFragment and switch on location and socket startup through the
 * protected hooks; tabs exist only once addButton is called, and adding the first tab fills an
 * empty container with tab 0. A back-stack listener shows or hides the bar from the name of the
 * top entry. A connectivity receiver, registered between onStart and onStop, forwards network
 * state to the shared SocketClient, and the broadcastMessage methods deliver bundles to fragments
 * matched by class or tag.
 */
package ir.norrivio.raadcore.app;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import ir.norrivio.raadcore.OnFragmentInteraction;
import ir.norrivio.raadcore.utils.Typefaces;
import o.LocationRequestFragment;
import o.LocationStore;
import ir.quavilin.cynevik.R;
import o.SocketClient;
import ir.norrivio.raadcore.utils.RaadCommonUtils;

public class NavigationBarActivity extends AppCompatActivity {
    public static final String TAG = "NavigationBarActivity";
    private LinearLayout buttonContainer;
    private RelativeLayout navBar;
    /**
     * Resource id of the theme's selectableItemBackground, used as each tab's background; it stays
     * 0 if the theme does not resolve the attribute.
     */
    private int tabBackgroundResId;
    /**
     * One entry per addButton call, so a tab's index is both its position here and its child
     * position in buttonContainer.
     */
    private ArrayList<TabHolder> tabs;
    private Stack<Integer> fragmentHistory;
    /**
     * -1 means no tab is selected yet; it is restored from saved state so that addButton can
     * re-highlight the matching tab after recreation.
     */
    private int selectedTab = -1;
    /**
     * Mirrors the bar's visibility so that it survives recreation through the saved state.
     */
    private boolean navBarVisible = true;
    private ConnectivityReceiver connectivityReceiver;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_navigation_bar);

        tabs = new ArrayList<>();

        fragmentHistory = new Stack<>();

        if (savedInstanceState != null) {
            // getInt falls back to 0 when the key is missing, so a bundle without it selects the
            // first tab.
            selectedTab = savedInstanceState.getInt("SelectedTab");
            navBarVisible = savedInstanceState.getBoolean("IsNavBarVisible", true);
        }

        TypedValue outValue = new TypedValue();
        // With resolveRefs set to true, resourceId holds the final drawable rather than another
        // attribute reference.
        if (getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)) {
            tabBackgroundResId = outValue.resourceId;
        }

        navBar = findViewById(R.id.nav_bar);
        buttonContainer = findViewById(R.id.nav_bar_buttons);
        // The restored visibility is applied before any tabs are added, and the back-stack
        // listener can change it later.
        navBar.setVisibility(navBarVisible ? View.VISIBLE : View.GONE);

        // Start up Location Listener service only if it's the first time of onCreate()
        if (savedInstanceState == null && isLocationServiceEnabled()) {
            // From API 23 on, the fine-location permission must be granted at runtime before
            // getLastKnownLocation is called, or it throws SecurityException; older versions grant
            // it at install. The passive provider returns only a cached fix, which may be null.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    LocationStore.Current.lastLocation = ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
                }
            } else {
                LocationStore.Current.lastLocation = ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            }

            // The location fragment is added by tag with no container, so it has no view in the
            // layout.
            FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
            trans.add(
                    new LocationRequestFragment(),
                    "LocationRequestFragment");
            trans.commit();
        }

        // Start up Socket service only if it's the first time of onCreate()
        if (savedInstanceState == null && isSocketServiceEnabled()) {
            SocketClient sockClient = SocketClient.getInstance();
            try {
                // A failed connect is only logged, and the activity carries on without a socket
                // connection.
                sockClient.connect();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        // Created once here but registered only in onStart and unregistered in onStop, so each
        // unregister matches an earlier register.
        connectivityReceiver = new ConnectivityReceiver();

        // The same listener instance is removed in onDestroy, which keeps the fragment manager
        // from calling into a destroyed activity.
        getSupportFragmentManager().addOnBackStackChangedListener(backStackListener);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("SelectedTab", selectedTab);
        outState.putSerializable("GHFragTabIndex", fragmentHistory);
        outState.putBoolean("IsNavBarVisible", navBarVisible);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.unregisterReceiver(connectivityReceiver);
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        this.registerReceiver(connectivityReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        getSupportFragmentManager().removeOnBackStackChangedListener(backStackListener);

        // Stop Socket service if it is enabled and the activity is not coming back
        if (isSocketServiceEnabled() && isFinishing()) {
            SocketClient sockClient = SocketClient.getInstance();
            sockClient.disconnect();
        }
    }

    protected boolean isLocationServiceEnabled() {
        return false;
    }

    protected boolean isNavBarShowingOnSwitchFragment(String tag) {
        return true;
    }

    protected boolean isSocketServiceEnabled() {
        return false;
    }

    /**
     * Records the index and marks only the view at that position as selected. An index outside the
     * list deselects every tab.
     */
    private void highlightTab(int index) {
        selectedTab = index;
        int i = 0;
        for (TabHolder tab : tabs) {
            tab.tabView.setSelected(i++ == index);
        }
    }

    public int getSelectedTab() {
        return this.selectedTab;
    }

    /**
     * Called when the user taps the tab that is already showing on top; the default does nothing.
     */
    protected void onGoToTopList(Fragment fragment, int tab) {
    }

    /**
     * A new index replaces the content with onGetFragment's fragment, tagged "tabN" and kept off
     * the back stack. Tapping the current tab either calls onGoToTopList or pops the back stack
     * down to that tab's entry.
     */
    @UiThread
    public void setSelectedTab(int index) {
        if (selectedTab != index) {
            highlightTab(index);

            Fragment fragment = onGetFragment(index);

            if (tabs.get(index).tabFragmentClass == null) {
                // Remembers the class of the first fragment this tab shows.
                tabs.get(index).tabFragmentClass = fragment.getClass();
            }

            FragmentTransaction trans = getSupportFragmentManager().beginTransaction();

            trans.replace(R.id.content_container, fragment, "tab" + index);
            trans.commit();
        } else {
            Fragment topVisibleFragment = null;
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments != null) {
                // Walks getFragments from the end to find the last fragment that is visible.
                for (int i = fragments.size() - 1; i >= 0; i--) {
                    Fragment f = fragments.get(i);
                    if (f != null && f.isVisible()) {
                        topVisibleFragment = f;
                        break;
                    }
                }
            }

            if (topVisibleFragment != null && topVisibleFragment.getTag().equals("tab" + index)) {
                onGoToTopList(topVisibleFragment, index);
            } else {
                String th = "tab" + index;
                FragmentManager fm = getSupportFragmentManager();
                String tag = null;
                int count = fm.getBackStackEntryCount();
                // Searches from the top for the entry named "tabN" and pops from the entry just
                // above it, inclusive. With the names [tab1, detail, more] and index 1, the match
                // is at 0, so the tag becomes "detail" and both detail and more are popped. If
                // there is no match, or the match is the top entry, the tag stays null and the
                // whole back stack is popped.
                for (int i = count - 1; i >= 0; i--) {
                    FragmentManager.BackStackEntry bse = fm.getBackStackEntryAt(i);
                    if (bse.getName().equals(th)) {
                        if (i < count - 1)
                            tag = fm.getBackStackEntryAt(i + 1).getName();
                        break;
                    }
                }
                getSupportFragmentManager().popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    }

    /**
     * Adds a tab with an icon and no caption.
     */
    public void addButton(int iconResourceId, boolean selectOnClick, View.OnClickListener clickListener) {
        addButton(iconResourceId, null, selectOnClick, clickListener);
    }

    public void addButton(int iconResourceId, String caption, boolean selectOnClick, View.OnClickListener clickListener) {
        // Captured before the add so that the click lambda keeps this tab's own index.
        final int tabIndex = tabs.size();

        TextView textView = new TextView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.MATCH_PARENT);
        // A width of 0 with weight 1 splits the bar's width evenly between all tabs.
        params.weight = 1f;
        textView.setLayoutParams(params);
        textView.setOnClickListener(v -> {
            // selectOnClick false makes the button act only through its listener, without
            // switching content.
            if (selectOnClick) setSelectedTab(tabIndex);
            if (clickListener != null) clickListener.onClick(v);
        });
        textView.setGravity(Gravity.CENTER);
        // Places the icon above the caption.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, iconResourceId, 0, 0);
        textView.setBackgroundResource(tabBackgroundResId);
        textView.setTextColor(getResources().getColorStateList(R.color.nav_bar_text_selector));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setText(caption);

        textView.setTypeface(Typefaces.get(this, 5));

        // Converts 8dp to pixels; at a density of 2.0 this gives 16 px on each side.
        int paddingPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());

        textView.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);

        buttonContainer.addView(textView);
        TabHolder tab = new TabHolder();
        tab.tabView = textView;
        tabs.add(tab);

        // After recreation, re-applies the selection saved in onSaveInstanceState once the saved
        // tab's view exists.
        if (selectedTab == tabIndex) highlightTab(tabIndex);

        // On a fresh start the container is empty, so tab 0's fragment is added with the tag
        // "tab0". After recreation the fragment manager has already restored the content, so
        // nothing is added.
        if (tabIndex == 0) {
            // If its the first visit and there's no fragment
            // then goto the first tab
            if (
                    getSupportFragmentManager().findFragmentById(R.id.content_container) == null
            ) {
                Fragment frag = onGetFragment(0);
                // A subclass that does not override onGetFragment returns null, and the container
                // then stays empty.
                if (frag != null) {
                    FragmentTransaction trans = getSupportFragmentManager().beginTransaction();

                    trans.add(R.id.content_container, frag, "tab" + 0);
                    trans.commit();

                    highlightTab(0);
                }
            }
        }
    }

    public void hideNavBar() {
        navBar.setVisibility(View.GONE);
        navBarVisible = false;
    }

    public void showNavBar() {
        navBar.setVisibility(View.VISIBLE);
        navBarVisible = true;
    }

    public boolean isNavBarShowing() {
        // Reads the view's actual visibility rather than the navBarVisible flag.
        return navBar.getVisibility() == View.VISIBLE;
    }

    /**
     * Adds a 4dp dot at the bottom of the bar, centered under the tab. Each call adds another
     * view. At least one tab must exist, because the x position divides by the tab count.
     */
    public void showBadge(int tabIndex, boolean visible) {
        if (visible) {
            View contentView = new View(this);

            int sizePX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(sizePX, sizePX);

            int sizeMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());

            layoutParams.setMargins(sizeMargin, sizeMargin, sizeMargin, sizeMargin);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            contentView.setLayoutParams(layoutParams);
            contentView.setBackgroundResource(R.drawable.badge_shape);

            navBar.addView(contentView);

            int projWidth = getResources().getDisplayMetrics().widthPixels;
            int tabWidth = projWidth / tabs.size();
            // Example: with a 1080 px screen, 3 tabs and a density of 2.0, tabWidth is 360 and
            // sizeMargin and sizePX are both 8, so tab 1 gives 360 + 180 - 8 - 4 = 528. The full
            // display width is used, so the result is correct only if the bar spans the screen.
            float tabStartX = tabWidth * tabIndex + tabWidth / 2 - sizeMargin - sizePX / 2;
            contentView.setX(tabStartX);
        } else {
            TabHolder tab = tabs.get(tabIndex);
        }
    }

    /**
     * Subclasses return the fragment for the given tab; the default returns null.
     */
    protected Fragment onGetFragment(int tabIndex) {
        return null;
    }

    /**
     * Swaps the content inside content_container, leaving the bar in place. The back-stack entry
     * takes the tag, or "Fragment" when the tag is null, and that name is what the back-stack
     * listener and setSelectedTab read.
     */
    public void replaceFragment(Fragment fragment, String tag, boolean animated) {
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        if (animated) {
            // The four animations are, in order, enter, exit, pop-enter and pop-exit.
            trans.setCustomAnimations(R.anim.sliding_in_animator, R.anim.sliding_out_animator, R.anim.sliding_in_reverse_animator, R.anim.sliding_out_reverse_animator);
        }

        trans.addToBackStack(tag != null ? tag : "Fragment");
        trans.replace(R.id.content_container, fragment, tag != null ? tag : "Fragment");
        trans.commit();
    }

    public void replaceFragment(String tag, boolean animated, Object... args) {
    }

    /**
     * Same as replaceFragment but targets root_container, so the new fragment is not limited to
     * the content area.
     */
    public void replaceFullFragment(Fragment fragment, String tag, boolean animated) {
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        if (animated) {
            trans.setCustomAnimations(R.anim.sliding_in_animator, R.anim.sliding_out_animator, R.anim.sliding_in_reverse_animator, R.anim.sliding_out_reverse_animator);
        }

        trans.addToBackStack(tag != null ? tag : "Fragment");
        trans.replace(R.id.root_container, fragment, tag != null ? tag : "Fragment");
        trans.commit();
    }

    public void pushFullFragment(String tag, Object... args) {
    }

    /**
     * Uses add rather than replace, so the fragment underneath stays attached. The new fragment
     * slides up on entry and slides down when popped, and the 0 entries mean no animation for the
     * other two transitions.
     */
    public void pushFullFragment(Fragment fragment, String tag) {
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        trans.setCustomAnimations(R.anim.sliding_up_animator, 0, 0, R.anim.sliding_down_animator);

        trans.addToBackStack(tag != null ? tag : "Fragment");
        trans.add(R.id.root_container, fragment, tag != null ? tag : "Fragment");
        trans.commit();
    }

    /**
     * Delivers the message to every attached fragment whose class equals toClass exactly and that
     * implements OnFragmentInteraction; subclasses of toClass do not match.
     */
    public void broadcastMessage(Fragment msgFrag, Bundle msgBody, Class toClass) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) return;
        for (Fragment fragment : fragments) {
            if (
                    fragment instanceof OnFragmentInteraction &&
                            fragment.getClass().equals(toClass)
            ) {
                ((OnFragmentInteraction) fragment).onFragmentResult(msgFrag, msgBody);
            }
        }
    }

    /**
     * Delivers the message to every attached fragment implementing OnFragmentInteraction whose tag
     * equals toTag.
     */
    public void broadcastMessage(Fragment msgFrag, Bundle msgBody, String toTag) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) return;
        for (Fragment fragment : fragments) {
            if (fragment instanceof OnFragmentInteraction && fragment.getTag().equals(toTag)) {
                ((OnFragmentInteraction) fragment).onFragmentResult(msgFrag, msgBody);
            }
        }
    }

    /**
     * Scans getFragments from the end and delivers only to the first match, returning whether any
     * fragment received the message.
     */
    public boolean broadcastMessageToPreviousFragment(Fragment msgFrag, Bundle msgBody, Class toClass) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) return false;
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (
                    fragment instanceof OnFragmentInteraction &&
                            fragment.getClass().equals(toClass)
            ) {
                ((OnFragmentInteraction) fragment).onFragmentResult(msgFrag, msgBody);
                return true;
            }
        }
        return false;
    }

    /**
     * Same as the class-based variant, but matches fragments by tag.
     */
    public boolean broadcastMessageToPreviousFragment(Fragment msgFrag, Bundle msgBody, String toTag) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) return false;
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof OnFragmentInteraction && fragment.getTag().equals(toTag)) {
                ((OnFragmentInteraction) fragment).onFragmentResult(msgFrag, msgBody);
                return true;
            }
        }
        return false;
    }

    /**
     * Per-tab record of the button view and the fragment class the tab first showed.
     */
    final class TabHolder {
        Class tabFragmentClass;
        TextView tabView;
    }


    /**
     * With an empty back stack the bar is shown, but only if tabs exist. Otherwise the name of the
     * top entry is passed to isNavBarShowingOnSwitchFragment to decide whether the bar is shown.
     */
    private FragmentManager.OnBackStackChangedListener backStackListener = () -> {
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backStackCount == 0) {
            if (tabs.size() > 0) showNavBar();
        } else {
            FragmentManager.BackStackEntry backStackEntry = getSupportFragmentManager().getBackStackEntryAt(backStackCount - 1);
            if (backStackEntry != null) {
                String tag = backStackEntry.getName();

                if (isNavBarShowingOnSwitchFragment(tag)) {
                    showNavBar();
                } else {
                    hideNavBar();
                }
            }
        }

        int count = fragmentHistory.size();
    };


    /**
     * On every connectivity broadcast, reads the current network availability and passes it to the
     * SocketClient singleton, whether or not the socket service is enabled.
     */
    final class ConnectivityReceiver extends BroadcastReceiver {
        private NavigationBarActivity activity;

        private ConnectivityReceiver() {
            // Keeps the enclosing activity so that onReceive can reach its application context.
            activity = NavigationBarActivity.this;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isConnected = RaadCommonUtils.isNetworkConnectionAvailable(activity.getApplicationContext());
            SocketClient.getInstance().onNetworkStateChange(isConnected);
        }
    }
}
