/*
 * Runs the app's main screen: a fragment host with a side drawer and a loading overlay, driven by
 * a StartupController that calls back through the ActivityHost methods (refreshView, showRegister,
 * showProgress, showError and the rest). onCreate initialises AppRepository, sets the layout and
 * starts the controller, and resetForm later wires the drawer views and the back-stack listener.
 * While started, the activity is registered with MainThreadDispatcher, and its @Subscribe methods
 * turn posted events into drawer locking and toggling, snackbars, popups, a fresh home screen on
 * logout and hiding the overlay. Back-stack changes keep the drawer usable only on the home
 * screen. A successful SMS retrieval result is rebroadcast inside the app so the OTP dialog can
 * read the code. Several methods step through string-keyed switch loops instead of straight-line
 * code.
 */
package ir.cynevik;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;
import com.github.io.ActionArgs;
import com.github.io.ActivityHost;
import com.github.io.Analytics2;
import com.github.io.AppRepository;
import com.github.io.StartupController;
import com.github.io.SnackHelper;
import com.github.io.UiHelper;
import com.telnono.lib.mpl.co.custom_view.old.ButtonPersian;

import android.content.Intent;
import android.widget.Toast;
import com.github.io.DrawerEnabler;
import com.squareup.otto.Subscribe;
import com.github.io.FragmentNavigator;
import com.github.io.LogoutEvent;
import com.github.io.NotifyDrawer;
import com.github.io.DisableDrawerEvent;
import com.github.io.SessionManager;
import android.content.res.Configuration;
import android.os.Bundle;
import com.github.io.MainThreadDispatcher;
import com.github.io.PopUpData;
import com.github.io.ReceiptViewedEvent;
import android.text.Html;
import com.github.io.SnackBarActionListener;
import com.github.io.SnackBarSecondaryActionListener;
import com.telnono.lib.mpl.co.custom_view.snack.TSnackbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.app.Application;
import android.content.Context;
import com.github.io.HomeFragment;
import com.github.io.DialogCallback;
import com.github.io.ErrorDialog;
import com.github.io.StopLoadingSignal;
import com.github.io.TopDrawerLabel;
/**
 * Extends AppDataReset, which supplies the drawer fields, lockDrawer/unlockDrawer, showLoading and
 * the overlay-hiding showError; the two interfaces make this object both the back-stack listener
 * added in resetForm and the host passed twice into the StartupController constructor in onCreate.
 */
public class ChargeActivity extends AppDataReset implements FragmentManager.OnBackStackChangedListener, ActivityHost {

    /**
     * Created in onCreate and used in onResume and by the retry button of the error dialog
     * (through getPresenter); it is null until onCreate has run.
     */
    private StartupController dataLoader;
    private ButtonPersian updateButton;
    private SnackHelper helper = new SnackHelper();

    // Snack click: tracks the action as accepted and opens its target.
    public static void showPaySnack(ChargeActivity activity, ActionArgs actionArgs, View v) {
        String state = "\u06e0\u06d6\u06e7\u06d8\u06e5\u06d6\u06d8\u06d8\u06dc\u06e1\u06e6\u06e6\u06e1\u06da\u06e1\u06d9\u06e5\u06e4\u06e1\u06d8\u06ec\u06db\u06e0\u06e2\u06d9\u06e6\u06d8\u06da\u06dc\u06d6\u06d8\u06e6\u06e4\u06da\u06e5\u06eb\u06d6\u06d9\u06e2\u06dc\u06d8";
        while (true) {
            // The switch value is state.hashCode() XORed with fixed constants. Each case either
            // does one step and assigns the next state string, or returns. default re-runs the
            // switch with the same string, so a value matching no case label loops forever: any
            // edit to a string or constant here must keep every value it can reach on a case
            // label.
            switch (state.hashCode() ^ 0x17b ^ 0x1d7 ^ 0x173 ^ 0x9ae3d357) {
                case -2046740613:
                    state = "\u06db\u06e7\u06d6\u06e0\u06e2\u06e5\u06d8\u06df\u06da\u06dc\u06d8\u06e7\u06eb\u06d6\u06d8\u06d8\u06e5\u06e4\u06da\u06da\u06db\u06da\u06df\u06d6\u06d8\u06e6\u06da\u06dc\u06d8\u06d7\u06d7\u06eb\u06d7\u06e4\u06e4\u06df\u06ec\u06da\u06da\u06e6\u06db";
                    continue;
                case -1945925236:
                    // Opens the snack's target through UiHelper.openService, passing the action
                    // and data carried by the ActionArgs that built the snackbar.
                    UiHelper.openService(activity, actionArgs.action, actionArgs.data, "");
                    state = "\u06eb\u06eb\u06e5\u06d8\u06db\u06df\u06e6\u06ec\u06e5\u06d6\u06d6\u06db\u06e1\u06d8\u06e8\u06e1\u06e5\u06d8\u06d9\u06e4\u06e6\u06e5\u06dc\u06dc\u06e6\u06e2\u06eb\u06d7\u06e7\u06dc\u06e2\u06e6\u06ec";
                    continue;
                case -1550998337:
                    state = "\u06e2\u06e2\u06d8\u06d8\u06d6\u06d8\u06d6\u06e1\u06eb\u06d8\u06dc\u06d8\u06e2\u06ec\u06ec\u06ec\u06e4\u06e8\u06e6\u06d8\u06e4\u06e8\u06e6\u06d6\u06d8\u06e1\u06e8\u06e6\u06e7\u06eb\u06e0\u06e8\u06e4\u06d6\u06e5\u06d8\u06e2\u06e5\u06e0\u06eb\u06ec\u06d9\u06d8\u06d6\u06dc\u06d9\u06e6\u06db\u06da\u06dc\u06e8\u06d8\u06e2\u06df\u06ec\u06e2\u06e4\u06e6";
                    continue;
                case -784424947:
                    state = "\u06e0\u06d6\u06df\u06e6\u06d9\u06e5\u06e7\u06e8\u06ec\u06df\u06e5\u06d8\u06d8\u06da\u06da\u06d9\u06d9\u06e8\u06e1\u06d7\u06da\u06e4\u06e2\u06e4\u06df\u06e0\u06db\u06d6\u06eb\u06e5\u06d6\u06ec\u06e1\u06dc\u06d7\u06d8\u06e1";
                    continue;
                case -622922205:
                    return;
                case 1151833116:
                    {
                        // The result of getClass is thrown away; the call's only effect is a
                        // NullPointerException when activity is null.
                        activity.getClass();
                        state = "\u06d9\u06d6\u06e4\u06d8\u06db\u06e5\u06d8\u06e7\u06df\u06e7\u06d8\u06db\u06e4\u06e5\u06df\u06d7\u06e5\u06ec\u06e0\u06e8\u06eb\u06e0\u06df\u06dc\u06d8\u06dc\u06e5\u06d6\u06e0\u06e7\u06eb\u06e2\u06e1\u06e8\u06d8\u06d7\u06eb\u06e6\u06d9\u06dc\u06e1\u06e6\u06d8\u06d7\u06df\u06e0\u06d6\u06d8\u06e6\u06df\u06e0";
                        continue;
                    }
                case 1189224146:
                    // Same call as in showAltSnack except the boolean, true here and false there;
                    // both use the category "Snack" and the args' label.
                    Analytics2.trackEvent(activity, actionArgs.action, "Snack", true, actionArgs.label);
                    state = "\u06da\u06dc\u06e5\u06d8\u06ec\u06ec\u06dc\u06e1\u06dc\u06e4\u06d9\u06dc\u06eb\u06eb\u06e5\u06e4\u06e4\u06d7\u06e1\u06eb\u06e7\u06dc\u06e1\u06e8\u06d9\u06df\u06dc\u06d8\u06db\u06df\u06e6\u06d9\u06e0\u06ec\u06e5\u06e7";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Pads the view by the system bar, cutout and keyboard insets and consumes them.
    public static WindowInsetsCompat applyWindowInsets(View rootView, WindowInsetsCompat windowInsets) {
        // Starts as null and is only filled by the getInsets case; the setPadding case
        // dereferences it, so that case depends on getInsets having run first.
        Insets insets = null;
        String state = "\u06ec\u06e6\u06d9\u06e4\u06d9\u06e0\u06d7\u06e1\u06e5\u06e2\u06e1\u06e5\u06d8\u06dc\u06e5\u06e5\u06d6\u06d7\u06e8\u06d8\u06e6\u06e4\u06e4\u06e0\u06e4\u06df\u06e0\u06d9\u06eb\u06e4\u06e5\u06d6\u06db\u06d9\u06d8\u06e2\u06e8\u06e8\u06d8\u06eb\u06ec\u06d6\u06d8\u06e0\u06ec\u06d6\u06e0\u06e2\u06ec\u06e6\u06d6\u06dc\u06d8";
        while (true) {
            // Same string-keyed dispatch as showPaySnack: only the return case leaves the loop,
            // and an unmatched value keeps re-running the switch.
            switch (state.hashCode() ^ 0x1c1 ^ 0x3b1 ^ 0x15 ^ 0x8ba13e6) {
                case -1374725320:
                    state = "\u06d8\u06e2\u06e1\u06e2\u06da\u06e0\u06da\u06dc\u06e8\u06d8\u06d7\u06e6\u06db\u06da\u06d8\u06e7\u06ec\u06e1\u06df\u06d7\u06dc\u06dc\u06e7\u06e5\u06e7\u06d8\u06db\u06e1\u06e5\u06e7\u06e4\u06db\u06e1\u06e0\u06d7\u06d8\u06d8\u06e6";
                    continue;
                case 137459663:
                    // Returning CONSUMED stops the insets from reaching child views, so the
                    // padding is applied once, at this view, and children do not pad a second
                    // time.
                    return WindowInsetsCompat.CONSUMED;
                case 398096764:
                    // Asking for the three types together gives, on each side, the largest inset
                    // of any of them. Example: a 24 px status bar on top, a 48 px navigation bar
                    // and an open 300 px keyboard at the bottom give top 24 and bottom 300, not
                    // 348.
                    insets = windowInsets.getInsets(
                            WindowInsetsCompat.Type.systemBars()
                                    | WindowInsetsCompat.Type.displayCutout()
                                    | WindowInsetsCompat.Type.ime());
                    state = "\u06da\u06e6\u06e2\u06d6\u06e0\u06d6\u06d8\u06d6\u06e2\u06dc\u06ec\u06ec\u06dc\u06d8\u06d6\u06e0\u06e8\u06d8\u06e8\u06d9\u06d7\u06e2\u06ec\u06d7\u06eb\u06e7\u06e2\u06ec\u06e2\u06e6\u06e8\u06d7\u06dc\u06d7\u06d7\u06d8\u06d8\u06dc\u06d6\u06dc\u06d8";
                    continue;
                case 567677898:
                    state = "\u06e5\u06d8\u06df\u06ec\u06e7\u06e0\u06da\u06d6\u06ec\u06eb\u06da\u06dc\u06d6\u06eb\u06d9\u06df\u06d6\u06dc\u06e8\u06e1\u06e7\u06e8\u06e8\u06da\u06e7\u06dc\u06e5\u06ec\u06e7\u06e1\u06d8";
                    continue;
                case 1550757869:
                    // Overwrites any padding the layout gave this view; initViews registers this
                    // for contentLayout, so that view's own XML padding does not survive the first
                    // insets pass.
                    rootView.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    state = "\u06ec\u06d8\u06d6\u06d8\u06d9\u06db\u06dc\u06d8\u06e6\u06d8\u06e6\u06d8\u06da\u06d7\u06e4\u06eb\u06e1\u06d6\u06e7\u06ec\u06d6\u06e6\u06d9\u06dc\u06d8\u06d8\u06df\u06eb\u06e0\u06d7\u06ec\u06eb\u06d8\u06e1";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Snack dismissal: tracks the action as declined.
    public static void showAltSnack(ChargeActivity activity, ActionArgs actionArgs, View v) {
        String state = "\u06e7\u06d9\u06e8\u06d8\u06e5\u06dc\u06e8\u06d8\u06e1\u06e8\u06e6\u06e1\u06d8\u06eb\u06ec\u06e8\u06eb\u06ec\u06e0\u06e0\u06d6\u06da\u06e7\u06d6\u06df\u06dc\u06e8\u06d9\u06e2\u06da\u06ec\u06da\u06e6\u06d7\u06e6\u06e4\u06e2\u06e7\u06e8\u06e2\u06e7\u06e6\u06e4";
        while (true) {
            // Same dispatch scheme as the other static helpers; only the return case ends the
            // method.
            switch (state.hashCode() ^ 0x271 ^ 0xe9 ^ 0x2a5 ^ 0x84cc66ca) {
                case -1734405450:
                    return;
                case -1191441630:
                    state = "\u06da\u06e1\u06e5\u06d9\u06dc\u06dc\u06d9\u06e4\u06dc\u06d8\u06dc\u06e2\u06db\u06e8\u06d9\u06e5\u06d8\u06da\u06e5\u06e6\u06e4\u06e7\u06e7\u06df\u06e0\u06d7\u06e2\u06e7\u06dc\u06d8\u06df\u06d6\u06e8";
                    continue;
                case -847069130:
                    {
                        // As in showPaySnack, this only forces a NullPointerException for a null
                        // activity.
                        activity.getClass();
                        state = "\u06d7\u06e8\u06e7\u06d8\u06dc\u06e2\u06ec\u06e6\u06da\u06e2\u06df\u06df\u06e5\u06e4\u06e8\u06e8\u06e8\u06da\u06e8\u06e0\u06d7\u06e7\u06dc\u06e6\u06d8\u06db\u06d9\u06da\u06d9\u06eb\u06e8\u06d8\u06e2\u06e6\u06e8\u06e7\u06e1\u06e7\u06dc\u06e1\u06eb\u06e4\u06e5\u06e1\u06d8\u06e2\u06d9\u06d9\u06da\u06e5\u06e1";
                        continue;
                    }
                case -817337587:
                    state = "\u06e7\u06e2\u06dc\u06e4\u06d9\u06e5\u06e2\u06e8\u06d6\u06d7\u06d7\u06dc\u06e1\u06dc\u06e0\u06df\u06da\u06e5\u06da\u06e1\u06d9\u06e5\u06e6\u06d8\u06e6\u06e2\u06d7\u06eb\u06d7\u06da\u06d6\u06df\u06df\u06da\u06eb\u06d6\u06d8";
                    continue;
                case -439567930:
                    state = "\u06e0\u06d8\u06e5\u06df\u06e8\u06d6\u06d9\u06e4\u06e8\u06d8\u06dc\u06e8\u06eb\u06ec\u06e8\u06d8\u06e2\u06e5\u06ec\u06e1\u06d8\u06d8\u06e1\u06e6\u06d6\u06d8\u06db\u06e6\u06d9\u06eb\u06e0\u06e1\u06eb\u06d7\u06e7\u06df\u06d7\u06e0\u06eb\u06e7\u06d6\u06d8\u06da\u06e5\u06dc\u06d8\u06dc\u06e8\u06e1\u06e8\u06db";
                    continue;
                case 404139713:
                    // Records the dismissal; unlike showPaySnack, nothing is opened.
                    Analytics2.trackEvent(activity, actionArgs.action, "Snack", false, actionArgs.label);
                    state = "\u06e4\u06db\u06db\u06ec\u06d8\u06dc\u06d8\u06d7\u06e2\u06da\u06db\u06d8\u06d8\u06d8\u06e1\u06e1\u06ec\u06e2\u06e4\u06db\u06e2\u06d6\u06e7\u06e5\u06e1\u06d9\u06ec\u06e2\u06eb\u06e7\u06e8\u06e6\u06d8\u06e4\u06eb\u06e1\u06d8\u06eb\u06e5\u06eb\u06eb\u06eb\u06e4\u06d9\u06dc\u06e6";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Its one working case calls hideProgress, which goes to AppDataReset.showError and hides the
     * loading overlay rather than opening this class's error dialog.
     */
    public static void invokeRefresh(ChargeActivity activity, View v) {
        String state = "\u06e0\u06da\u06e6\u06ec\u06dc\u06e4\u06e8\u06db\u06e6\u06d8\u06e5\u06e8\u06e6\u06e5\u06d8\u06d8\u06d7\u06e4\u06da\u06df\u06eb\u06d8\u06d6\u06e4\u06d6\u06e7\u06d8\u06d8\u06db\u06d9\u06e0\u06db\u06e5\u06e2\u06e6\u06d8\u06eb\u06e2\u06da\u06e6\u06d7\u06e1\u06d8\u06d7\u06db\u06e4\u06e2\u06e2";
        while (true) {
            switch (state.hashCode() ^ 0x11e ^ 0x1ad ^ 4 ^ 0xbdc7d864) {
                case -1276408743:
                    state = "\u06e2\u06d9\u06e5\u06d8\u06e1\u06e4\u06d8\u06eb\u06e1\u06d6\u06d8\u06d8\u06d9\u06d8\u06d8\u06eb\u06df\u06df\u06db\u06e0\u06e7\u06d8\u06e8\u06d7\u06db\u06da\u06e7\u06d9\u06da\u06df\u06e4\u06d6\u06ec\u06df\u06d6\u06df\u06e1\u06db\u06e5\u06e6\u06df\u06e4\u06e4\u06d6\u06e4";
                    continue;
                case -1200380623:
                    state = "\u06dc\u06e4\u06dc\u06da\u06e1\u06d8\u06d6\u06e5\u06e1\u06d8\u06d7\u06d9\u06e7\u06eb\u06d8\u06d9\u06ec\u06eb\u06d6\u06e1\u06d8\u06ec\u06da\u06e2\u06e5\u06e1\u06db\u06eb\u06d9\u06e1\u06d7\u06eb\u06d8\u06e5\u06e7\u06ec\u06e8\u06d8";
                    continue;
                case 1520910121:
                    // Routed through the ActivityHost method rather than super, so a subclass that
                    // overrides hideProgress changes what this does.
                    activity.hideProgress();
                    state = "\u06e7\u06e0\u06db\u06d8\u06e8\u06e5\u06d8\u06e6\u06d8\u06dc\u06e4\u06e7\u06e5\u06d8\u06da\u06d9\u06d9\u06eb\u06d8\u06d8\u06e8\u06d8\u06d9\u06d6\u06eb\u06e8\u06d8\u06e1\u06e7\u06e1\u06d8\u06e6\u06e7\u06e7\u06e4\u06d9\u06d7\u06e2\u06e6\u06d9\u06da\u06e1\u06db\u06d9";
                    continue;
                case 1750301292:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Static accessor for the private dataLoader, used by the anonymous DialogCallback in
     * showError; it returns whatever onCreate stored, or null if called before onCreate.
     */
    static StartupController getPresenter(ChargeActivity activity) {
        String state = "\u06e7\u06eb\u06e8\u06e6\u06ec\u06d8\u06d8\u06e1\u06d7\u06df\u06e6\u06d6\u06e2\u06d9\u06d7\u06d9\u06ec\u06d6\u06e5\u06d8\u06eb\u06d7\u06eb\u06da\u06eb\u06da\u06eb\u06e2\u06e1\u06e8\u06e2\u06dc\u06d8\u06da\u06d6\u06db\u06d8\u06e7\u06d8\u06e4\u06df\u06e0\u06db\u06ec\u06d6\u06ec\u06d7\u06e8\u06d8\u06e4\u06d6\u06e8\u06d8\u06db\u06dc\u06e6\u06d8\u06e4\u06da";
        while (true) {
            // Same dispatch scheme: the return case hands back the field unchanged.
            switch (state.hashCode() ^ 0x6f ^ 0x1b5 ^ 0x276 ^ 0x6f74204b) {
                case 69084153:
                    return activity.dataLoader;
                case 1303516230:
                    state = "\u06e6\u06d6\u06e5\u06d8\u06df\u06e0\u06e1\u06d8\u06e8\u06e5\u06d9\u06e2\u06eb\u06e6\u06d8\u06e4\u06df\u06dc\u06d8\u06df\u06e2\u06d9\u06e2\u06da\u06df\u06d8\u06eb\u06e2\u06d9\u06eb\u06d6\u06d8\u06d8\u06ec\u06e8\u06d8\u06e7\u06df\u06d7\u06d7\u06e1\u06eb\u06eb\u06d8\u06e0\u06ec\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * getContext returns this activity, so the toast is tied to the activity's context;
     * LENGTH_SHORT keeps it on screen briefly.
     */
    @Override
    public void showToast(String msg) {
        Toast.makeText(getContext(), msg
                , Toast.LENGTH_SHORT).show();

    }

    /**
     * Replaces the intent that getIntent and getIntent5 return later; Activity.setIntent does not
     * restart or re-deliver anything.
     */
    @Override
    public void setIntent5(Intent intent) {
        setIntent(intent);
    }

    /**
     * Otto handler: runs only while this activity is registered with MainThreadDispatcher, which
     * onStart and onStop bracket. Locking here lasts until something unlocks it, for example the
     * next back-stack change reaching syncBackStackState.
     */
    @Subscribe
    public void disableDrawerEvent(DisableDrawerEvent event) {
        AppDataReset.lockDrawer();
    }

    /**
     * toggleDrawer is inherited from AppDataReset; the event itself carries nothing that is read.
     */
    @Subscribe
    public void notifyDrawerEvent(NotifyDrawer event) {
        toggleDrawer();
    }

    /**
     * A logout leaves the user on a new HomeFragment: refreshView replaces whatever fragment is in
     * R.id.container.
     */
    @Subscribe
    public void logout(LogoutEvent event) {
        refreshView();
    }

    /**
     * Pairs with setIntent5, returning the intent most recently set or the one that launched the
     * activity.
     */
    @Override
    public Intent getIntent5() {
        return getIntent();
    }

    /**
     * Counterpart of disableDrawerEvent; note that onBackStackChanged can lock the drawer again on
     * the next back-stack change.
     */
    @Subscribe
    public void enableDrawerEvent(DrawerEnabler event) {
        AppDataReset.unlockDrawer();
    }

    /**
     * Wires what onCreate does not: without this call, back-stack changes never reach
     * onBackStackChanged and the drawer fields stay null.
     */
    @Override
    public void resetForm() {
        // Registering the listener is what makes onBackStackChanged, and so the drawer lock in
        // syncBackStackState, follow navigation.
        getSupportFragmentManager().addOnBackStackChangedListener(this);
        // initViews runs before setUpRecyclerView, so recyclerView and its LinearLayoutManager are
        // already assigned when that call starts.
        initViews();
        setUpRecyclerView();
    }

    // Hands the one-time code from a successful SMS retrieval result on to the OTP dialog.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super goes first so FragmentActivity can still route results of requests that fragments
        // started.
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes are treated alike. A cancelled or
        // failed result sends no broadcast.
        if ((requestCode == 2452 || requestCode == 261) && resultCode == RESULT_OK) {
            // The extra holds the full SMS text that the Play services SMS retriever returned;
            // SessionManager.getCode picks the code out of it, and its result is sent as-is, even
            // if it is null.
            String otpCode = SessionManager.getCode(data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"));
            Intent intent = new Intent("com.telnono.lib.mpl.co.dialog.READ_OTP");
            // Setting the package limits delivery to receivers inside this app, so the code is not
            // broadcast to other installed apps.
            intent.setPackage(getPackageName());
            intent.putExtra("otp", otpCode);
            // The broadcast is asynchronous; only a receiver registered for this action at that
            // moment gets the code.
            sendBroadcast(intent);
        }
    }

    @Override
    public void onBackStackChanged() {
        // Runs before the dispatch loop, so the drawer lock matches the new back-stack depth
        // before any progress handling.
        syncBackStackState(this);
        // Flattened state machine: the hash of the state string picks the next step.
        String state = "\u06eb\u06d8\u06e7\u06e5\u06d9\u06e1\u06d9\u06df\u06e2\u06d9\u06d6\u06d6\u06d8\u06eb\u06e1\u06ec\u06e8\u06db\u06e1\u06d7\u06dc\u06e5\u06e2\u06e8\u06e6\u06d8\u06d8\u06db\u06dc\u06d8\u06e2\u06d8\u06e1\u06d8\u06d8\u06e4\u06e1\u06d8\u06e6\u06d6\u06da\u06d7\u06db\u06d9\u06eb\u06d8\u06e5";
        outer: while (true) {
            switch (state.hashCode() ^ 0x74725dab) {
                case -1468829273:
                    state = "\u06df\u06e4\u06e5\u06d8\u06d8\u06ec\u06d9\u06d6\u06e8\u06d9\u06d6\u06eb\u06e4\u06df\u06e8\u06d8\u06d8\u06e1\u06e0\u06e6\u06d8\u06d9\u06d6\u06d8\u06d8\u06df\u06e0\u06df\u06d7\u06da\u06e7\u06d8\u06d7\u06e1\u06d8\u06e1\u06ec\u06e6\u06e6\u06d6\u06e1\u06e0\u06df\u06d7\u06e0\u06d6\u06d8";
                    continue;
                case -877979197:
                    // Any exception from showProgress is dropped, so a failure there cannot escape
                    // the back-stack callback; both breaks leave the switch and reach the return
                    // after it.
                    try {
                        showProgress();
                        break;
                    } catch (Exception ignored) {
                        break;
                    }
                case 766633308:
                    // A plain break also ends the method through the return after the switch.
                    break;
                case 1243644205:
                    {
                        // Branches on whether the back stack is empty.
                        String innerState = "\u06e1\u06d9\u06d6\u06d8\u06d9\u06e4\u06da\u06e8\u06ec\u06dc\u06e1\u06db\u06e8\u06e5\u06dc\u06db\u06d9\u06e8\u06d8\u06e4\u06da\u06e0\u06d7\u06d9\u06dc\u06e0\u06eb\u06e8\u06ec\u06eb\u06d9\u06da\u06d6\u06d8\u06d8\u06da\u06e2\u06d6\u06d8\u06e5\u06e6\u06db\u06d7\u06df\u06e8\u06d8\u06d8\u06dc\u06d8\u06ec\u06df\u06e0";
                        while (true) {
                            switch (innerState.hashCode() ^ 0x44135060) {
                                case -1991190936:
                                    // The one place in this callback that reads app state: an
                                    // empty back stack and a non-empty one pick different strings,
                                    // and each of them leads back to the outer loop through one of
                                    // the two continue outer cases, so emptiness decides which
                                    // outer step follows.
                                    innerState = getSupportFragmentManager().getBackStackEntryCount() == 0
                                            ? "\u06df\u06dc\u06e1\u06d8\u06e5\u06d6\u06e5\u06d8\u06e7\u06e2\u06e6\u06ec\u06d9\u06d8\u06d8\u06e1\u06e1\u06d9\u06e0\u06eb\u06d8\u06d8\u06e1\u06d7\u06e2\u06da\u06e4\u06e2\u06e1\u06db\u06e6\u06d8\u06eb\u06e0\u06e6\u06d8"
                                            : "\u06d6\u06e1\u06e6\u06e4\u06eb\u06e6\u06df\u06e1\u06e1\u06d8\u06db\u06e8\u06db\u06dc\u06e0\u06eb\u06e4\u06e5\u06df\u06d9\u06e7\u06da\u06e1\u06d9\u06e8\u06d6\u06e4\u06e1\u06e2\u06e1\u06d8\u06e1\u06d7\u06e1\u06df\u06e7\u06e2";
                                    continue;
                                case -717593213:
                                    innerState = "\u06e0\u06d8\u06d6\u06d8\u06df\u06dc\u06ec\u06e1\u06df\u06eb\u06d6\u06d6\u06e4\u06dc\u06d9\u06d7\u06e7\u06e2\u06e2\u06d6\u06e5\u06eb\u06dc\u06df\u06df\u06e8\u06d6\u06d8\u06d8\u06e4\u06eb\u06eb\u06e6\u06df\u06d8\u06d8\u06e5\u06d7\u06d7\u06d7\u06d7\u06e2\u06dc\u06d9\u06d6\u06e8\u06df\u06e5\u06ec\u06ec\u06dc\u06e7\u06db\u06ec\u06d8\u06e5\u06d8";
                                    continue;
                                case 347596775:
                                    state = "\u06e7\u06e5\u06d8\u06d8\u06e0\u06e4\u06db\u06db\u06e0\u06d8\u06d9\u06d7\u06e7\u06e0\u06e6\u06ec\u06d8\u06d7\u06d8\u06d8\u06e0\u06d6\u06e6\u06e4\u06eb\u06e7\u06d8\u06ec\u06db\u06e1\u06d6\u06d8\u06db\u06e4\u06e5\u06e2\u06d8\u06db\u06e6\u06ec\u06e7\u06ec\u06d6\u06e0\u06da\u06e7\u06df\u06e7\u06eb\u06e2";
                                    // continue outer re-dispatches the outer switch with the new
                                    // state rather than re-entering this inner loop.
                                    continue outer;
                                case 1131269537:
                                    state = "\u06e8\u06e8\u06eb\u06ec\u06e5\u06d6\u06d8\u06e8\u06e7\u06dc\u06d8\u06eb\u06da\u06e7\u06e2\u06ec\u06e6\u06e7\u06d6\u06e5\u06ec\u06e8\u06d6\u06d8\u06e0\u06db\u06e1\u06d8\u06e6\u06d7\u06e8\u06d8\u06e4\u06e7\u06e8\u06d8\u06e8\u06dc\u06d7\u06df\u06ec\u06ec\u06d6\u06e2\u06eb\u06d9\u06e5\u06d8\u06d9\u06e1\u06da\u06e1\u06d8\u06e5\u06dc\u06e7\u06dc";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                default:
                    continue;
            }
            // Reached only after a break out of the outer switch; every other case continues one
            // of the loops.
            return;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // Flattened state machine: the hash of the state string picks the next step.
        String state = "\u06d6\u06e7\u06db\u06e0\u06df\u06e5\u06d8\u06da\u06e6\u06e1\u06e4\u06eb\u06da\u06da\u06e0\u06dc\u06eb\u06e1\u06ec\u06d9\u06e0\u06dc\u06d8\u06df\u06ec\u06d9\u06db\u06dc\u06e1\u06d8\u06dc\u06d8\u06d8\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x14 ^ 0x2ad ^ 0x13e ^ 0x5401c74a) {
                case -133281474:
                    // Required: Activity throws SuperNotCalledException if an override of
                    // onConfigurationChanged skips super.
                    super.onConfigurationChanged(configuration);
                    state = "\u06d8\u06eb\u06eb\u06da\u06e6\u06e4\u06df\u06e1\u06e6\u06e6\u06e5\u06d8\u06e4\u06eb\u06da\u06d8\u06d8\u06df\u06eb\u06e0\u06e5\u06e2\u06d8\u06dc\u06d8\u06ec\u06e5\u06e1\u06e5";
                    continue;
                case 581758798:
                    state = "\u06e8\u06ec\u06d8\u06d8\u06e5\u06e0\u06dc\u06e2\u06dc\u06dc\u06d8\u06ec\u06d6\u06da\u06e1\u06e2\u06df\u06e2\u06d9\u06e6\u06d8\u06e7\u06df\u06d9\u06e8\u06d7\u06d7\u06d8\u06df\u06dc\u06d8\u06e7\u06d7\u06da\u06dc\u06e4\u06dc\u06d9\u06d7\u06dc\u06d8\u06ec\u06dc\u06dc\u06e5\u06e6\u06ec";
                    continue;
                case 1069061946:
                    state = "\u06ec\u06d6\u06d6\u06d8\u06eb\u06e4\u06d7\u06e0\u06d8\u06d6\u06d8\u06d7\u06d9\u06e4\u06e2\u06d7\u06d9\u06e2\u06db\u06eb\u06d6\u06e6\u06e8\u06d8\u06e5\u06dc\u06e8\u06e8\u06db\u06e6\u06d8\u06df\u06e2\u06d7\u06ec\u06e6\u06d8\u06da\u06e5\u06ec\u06dc\u06e5\u06e0\u06da\u06eb\u06dc\u06d8\u06e5\u06db\u06e6\u06d8\u06eb\u06d7\u06d8\u06d8";
                    continue;
                case 1855921459:
                    return;
                default:
                    continue;
            }
        }
    }

    // also declared above: private StartupController dataLoader;

    @Override
    protected void onPause() {
        // super first, then the keyboard is hidden; any exception from hideKeyboard is swallowed
        // so pausing never fails because of it.
        super.onPause();
        try {
            UiHelper.hideKeyboard(this);
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onResume() {
        String state77 = "\u06db\u06d7\u06e1\u06d8\u06d8\u06dc\u06dc\u06e4\u06eb\u06e5\u06dc\u06e8\u06e4\u06d9\u06eb\u06df\u06df\u06e8\u06d8\u06e8\u06dc\u06d8\u06d8\u06e8\u06e2\u06e7\u06e2\u06da\u06ec\u06ec\u06dc\u06da\u06eb\u06e0\u06ec\u06df\u06e4\u06e0\u06e8\u06e8\u06df\u06e1\u06dc";
        while (true) {
            // Same string-keyed dispatch; the working cases are the super call and handleIntent,
            // and only the return case exits.
            switch (state77.hashCode() ^ 0x15c ^ 0x196 ^ 0x38e ^ 0x7e16b5ac) {
                case -1016889430:
                    // Runs on every resume, not only on first launch; dataLoader is set in
                    // onCreate, which always comes before onResume, so it is non-null here.
                    dataLoader.handleIntent();
                    state77 = "\u06ec\u06e6\u06e8\u06d8\u06df\u06db\u06dc\u06df\u06db\u06e6\u06d8\u06ec\u06d8\u06e7\u06e6\u06d9\u06e6\u06d8\u06e0\u06e4\u06db\u06dc\u06d8\u06ec\u06d9\u06e8\u06d8\u06e8\u06d8\u06e8\u06d6\u06e1\u06d8";
                    continue;
                case -637085183:
                    return;
                case 398206143:
                    // Must stay: Android throws SuperNotCalledException when onResume does not
                    // call super.
                    super.onResume();
                    state77 = "\u06e7\u06eb\u06d6\u06d8\u06e6\u06ec\u06d7\u06d9\u06eb\u06df\u06dc\u06d6\u06ec\u06ec\u06d7\u06e6\u06d7\u06d9\u06e4\u06e8\u06e7\u06eb\u06e4\u06e2\u06ec\u06e0\u06e1\u06e7\u06d8\u06df\u06da\u06ec\u06db\u06e4\u06e0\u06e6\u06d6\u06e4\u06da\u06e0\u06e1\u06d8\u06d8\u06e8\u06e8\u06d8\u06da\u06d6\u06e4\u06db\u06e8\u06e7\u06d8\u06d7\u06e4\u06e7\u06d9\u06e4\u06e1";
                    continue;
                case 1207606496:
                    state77 = "\u06da\u06e7\u06d8\u06e7\u06e6\u06e1\u06d8\u06e4\u06e6\u06eb\u06df\u06e0\u06e1\u06d6\u06eb\u06db\u06d9\u06e7\u06eb\u06d6\u06e0\u06d8\u06d8\u06dc\u06e5\u06e1\u06e0\u06e6\u06e2\u06dc\u06e4\u06e8\u06ec\u06e8\u06d9\u06d7\u06e1\u06dc\u06d8\u06eb\u06ec\u06dc\u06e6\u06e6\u06e5\u06d8\u06db\u06e6\u06e8\u06e0\u06db\u06e0\u06e5\u06d6\u06d8\u06da\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        String state15 = "\u06ec\u06d8\u06d7\u06e4\u06d8\u06d6\u06d9\u06e8\u06e7\u06d8\u06eb\u06d6\u06d8\u06d8\u06e4\u06df\u06e5\u06d6\u06e8\u06d6\u06d8\u06e6\u06e6\u06e2\u06d9\u06db\u06e8\u06d8\u06eb\u06db\u06e7\u06d8\u06e6\u06e5\u06d8\u06db\u06eb\u06e6\u06e0\u06eb\u06d6\u06ec\u06e8\u06e6\u06e8\u06e5\u06e7\u06d8";
        while (true) {
            // Same dispatch scheme: besides the transitions, this stores the key and calls super.
            switch (state15.hashCode() ^ 0x1c8 ^ 0x87 ^ 0x283 ^ 0xa2747b01) {
                case -1992694802:
                    state15 = "\u06d9\u06dc\u06e4\u06d9\u06e2\u06eb\u06e6\u06db\u06dc\u06e6\u06e8\u06ec\u06e0\u06e5\u06da\u06e4\u06e1\u06e2\u06ec\u06e7\u06e0\u06e0\u06d8\u06df\u06e7\u06da\u06e8\u06d7\u06e7\u06ec\u06da\u06e0\u06d6\u06d7\u06d8\u06e5\u06d8\u06e1\u06da\u06e8\u06e5\u06db\u06d8";
                    continue;
                case -1309143509:
                    // super saves the fragment and view state that FragmentActivity restores on
                    // recreation.
                    super.onSaveInstanceState(outState);
                    state15 = "\u06d8\u06da\u06e1\u06d8\u06d7\u06e4\u06e2\u06d6\u06d6\u06e2\u06db\u06dc\u06d8\u06d8\u06d7\u06e4\u06eb\u06db\u06e4\u06e1\u06e8\u06e0\u06e8\u06ec\u06dc\u06d8\u06d8\u06e0\u06eb\u06da\u06da\u06ec\u06d8";
                    continue;
                case -1258049641:
                    state15 = "\u06dc\u06dc\u06e8\u06d8\u06db\u06df\u06dc\u06e7\u06d6\u06e8\u06e2\u06e2\u06e2\u06e0\u06df\u06db\u06e6\u06e4\u06e2\u06df\u06da\u06d7\u06e4\u06e1\u06e0\u06e0\u06db\u06e5\u06d8\u06e5\u06e8\u06ec\u06eb\u06e8\u06db\u06da\u06db\u06df\u06df\u06d6\u06e1\u06d8\u06da\u06df\u06db\u06e1\u06d8\u06e7\u06dc\u06e5\u06e4\u06e4\u06e6\u06d9\u06d8\u06df\u06ec";
                    continue;
                case 705905575:
                    return;
                case 1780110107:
                    // Writes a fixed flag so the saved bundle carries at least one entry. On
                    // recreation onCreate gets this bundle, sees savedInstanceState non-null and
                    // calls start(false) instead of start(true).
                    outState.putBoolean("Hello", true);
                    state15 = "\u06d8\u06e4\u06e8\u06d8\u06e7\u06dc\u06e2\u06d6\u06e2\u06da\u06dc\u06d8\u06e7\u06df\u06eb\u06e5\u06ec\u06e8\u06df\u06e8\u06d9\u06d6\u06d7\u06ec\u06e8\u06db\u06eb\u06df\u06d6\u06d8\u06e7\u06e5\u06e5\u06d8\u06df\u06e5\u06ec";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    protected void onStart() {
        String state83 = "\u06d9\u06da\u06db\u06d9\u06da\u06dc\u06d8\u06db\u06e8\u06d8\u06d8\u06da\u06e5\u06dc\u06e5\u06e2\u06e8\u06eb\u06e2\u06e6\u06d6\u06dc\u06e6\u06db\u06e4\u06d8\u06d7\u06e5\u06e6\u06d8\u06e0\u06ec\u06e0\u06db\u06d8\u06ec\u06dc\u06da\u06e0\u06e6\u06d8\u06e5\u06d7\u06e1\u06eb";
        while (true) {
            // Same dispatch scheme; the working cases are super.onStart and the bus registration.
            switch (state83.hashCode() ^ 0x16c ^ 0x2b4 ^ 0x6b ^ 0x98ab00a3) {
                case -829776123:
                    state83 = "\u06e0\u06ec\u06dc\u06d8\u06e7\u06e0\u06d6\u06d8\u06df\u06eb\u06dc\u06d8\u06e2\u06d8\u06e5\u06d8\u06d8\u06e0\u06e2\u06e7\u06da\u06e1\u06e8\u06e2\u06d6\u06d8\u06d6\u06db\u06db\u06da\u06db\u06e4\u06e5\u06e0\u06e6\u06d8\u06e8\u06e6\u06e8\u06d8\u06d8\u06e4\u06e1\u06d8";
                    continue;
                case -447988449:
                    super.onStart();
                    state83 = "\u06d8\u06d7\u06d6\u06d8\u06d7\u06e7\u06e6\u06d9\u06e2\u06dc\u06d8\u06dc\u06e1\u06dc\u06d8\u06d6\u06df\u06e1\u06d8\u06e0\u06ec\u06d7\u06e8\u06ec\u06e8\u06da\u06e8\u06e1\u06d6\u06d6\u06d8\u06df\u06e1\u06e6";
                    continue;
                case 321085115:
                    // From here until onStop, events posted to MainThreadDispatcher reach this
                    // object's @Subscribe methods; keep it paired with the unregister in onStop.
                    MainThreadDispatcher.getInstance().register(this);
                    state83 = "\u06db\u06e5\u06da\u06e6\u06db\u06d6\u06d8\u06e8\u06e6\u06e8\u06d8\u06db\u06e7\u06df\u06df\u06e1\u06e5\u06e6\u06e4\u06d8\u06e0\u06e1\u06e8\u06e8\u06d8\u06e4\u06e4\u06d8\u06df\u06d7\u06db\u06d6\u06df\u06e1\u06d7\u06d9\u06d7\u06ec\u06d6\u06ec\u06e5\u06d8\u06da\u06e5\u06e0\u06e4\u06e2\u06e1\u06d8\u06db\u06e6\u06df\u06d9\u06da\u06e6\u06d8\u06e0\u06e6\u06db";
                    continue;
                case 1634443965:
                    return;
                default:
                    continue;
            }
        }
    }

    @Override
    protected void onStop() {
        // Unregistering ends event delivery, so drawer, snackbar and popup events posted while the
        // activity is stopped are not handled by it.
        super.onStop();
        MainThreadDispatcher.getInstance().unregister(this);
        try {
            // As in onPause, keyboard errors are dropped.
            UiHelper.hideKeyboard(this);
        } catch (Exception ignored) {
        }
    }

    @Subscribe
    public void resetDrawerEvent(ReceiptViewedEvent event) {
        // Handles ReceiptViewedEvent by running the inherited onShow; the event's contents are not
        // read.
        String state42 = "\u06e4\u06e4\u06d6\u06d8\u06d9\u06e6\u06df\u06d6\u06e4\u06e8\u06d6\u06d6\u06dc\u06ec\u06dc\u06df\u06db\u06da\u06df\u06dc\u06e6\u06d8\u06e1\u06e5\u06db\u06e8\u06e1\u06e7\u06d8\u06e8\u06e7\u06ec";
        while (true) {
            switch (state42.hashCode() ^ 0x2ad ^ 0x12 ^ 0x152 ^ 0xe6f66186) {
                case -1966860092:
                    onShow();
                    state42 = "\u06e8\u06e7\u06df\u06e2\u06db\u06d9\u06dc\u06d8\u06ec\u06e0\u06e2\u06e4\u06e5\u06e6\u06e2\u06df\u06d9\u06eb\u06e5\u06e6\u06d6\u06e7\u06dc\u06e8\u06e1\u06d8\u06d7\u06df\u06e5\u06d8\u06ec\u06db\u06d7\u06e0\u06e1\u06e2";
                    continue;
                case -729924347:
                    state42 = "\u06db\u06e5\u06d8\u06d8\u06e8\u06df\u06e6\u06db\u06d8\u06e5\u06e0\u06dc\u06d8\u06d7\u06df\u06da\u06e2\u06e6\u06e5\u06d8\u06d7\u06e5\u06e5\u06da\u06df\u06e6\u06d6\u06d7\u06dc\u06d8\u06e8\u06e7\u06e1\u06da\u06e0\u06e5\u06da\u06e5\u06da\u06d6\u06df\u06ec\u06d8\u06da\u06e1\u06d8\u06e4\u06ec\u06d6\u06d8\u06e1\u06e6\u06d8\u06e1\u06d7\u06e4\u06e4\u06d6\u06e7";
                    continue;
                case 1313824608:
                    return;
                case 2116591004:
                    state42 = "\u06e1\u06da\u06e7\u06e2\u06dc\u06e4\u06da\u06e4\u06e5\u06d8\u06d6\u06e7\u06d9\u06e7\u06d8\u06d8\u06d6\u06db\u06e7\u06dc\u06dc\u06dc\u06df\u06e8\u06e8\u06da\u06e0\u06d8\u06d8\u06eb\u06e8\u06d7\u06d9\u06e5\u06dc\u06dc\u06ec\u06dc\u06da\u06e4\u06e8\u06d8\u06d6\u06e4\u06e6\u06d8\u06eb\u06eb\u06d6\u06e7\u06e6\u06e0\u06e5\u06eb\u06dc\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Subscribe
    public void showPopup(PopUpData popUpData) {
        // Passes the popup's eight fields to UiHelper.showPopupDialog in a fixed order: title,
        // subtitle, image URL, description, link, positive text, negative text and footer; null
        // fields go through unchanged.
        String state26 = "\u06e5\u06e4\u06df\u06eb\u06e6\u06df\u06e7\u06e6\u06d6\u06ec\u06e5\u06e7\u06d8\u06da\u06e4\u06df\u06dc\u06e1\u06e2\u06df\u06e4\u06e7\u06e5\u06e1\u06d8\u06d8\u06da\u06d6\u06d8\u06e7\u06e1";
        while (true) {
            switch (state26.hashCode() ^ 0x231 ^ 0x23f ^ 0x213 ^ 0x7b8d5f51) {
                case -977648850:
                    return;
                case 1026320579:
                    UiHelper.showPopupDialog(this,
                            popUpData.title,
                            popUpData.subtitle,
                            popUpData.imageUrl,
                            popUpData.description,
                            popUpData.link,
                            popUpData.positiveText,
                            popUpData.negativeText,
                            popUpData.footer);
                    state26 = "\u06ec\u06db\u06e8\u06d8\u06e2\u06e1\u06d9\u06e0\u06df\u06d8\u06d7\u06e7\u06dc\u06e8\u06e0\u06e4\u06e2\u06d9\u06db\u06d7\u06e7\u06d7\u06e1\u06e5\u06e5\u06d8\u06e8\u06df\u06e2\u06e8\u06d9\u06e6";
                    continue;
                case 1146656785:
                    state26 = "\u06e7\u06ec\u06e1\u06d8\u06eb\u06e0\u06db\u06e2\u06df\u06e8\u06d8\u06d9\u06eb\u06e8\u06d8\u06d6\u06e6\u06d6\u06df\u06e7\u06df\u06df\u06e1\u06e5\u06ec\u06dc\u06e1\u06e5\u06e4\u06d6\u06d8\u06e5\u06e7\u06d6\u06d8\u06e2\u06db\u06e7\u06dc\u06db\u06d6\u06e5\u06e0\u06e5\u06e1\u06e5\u06db";
                    continue;
                case 1848644543:
                    state26 = "\u06eb\u06da\u06e2\u06df\u06db\u06da\u06eb\u06e2\u06e1\u06e0\u06e1\u06e7\u06ec\u06e0\u06e7\u06e0\u06ec\u06d6\u06d8\u06e6\u06e7\u06e0\u06d7\u06e6\u06e4\u06eb\u06d7\u06e8\u06d6\u06d6\u06e8\u06d8\u06e0\u06e5\u06d9\u06e6\u06e7\u06d8\u06ec\u06e2\u06dc\u06eb\u06d6\u06e8\u06d8\u06e0\u06df\u06e5\u06d8\u06e1\u06d6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Subscribe
    public void showSnackBar(ActionArgs parameters) {
        // Sits before the try, so a null event throws from this handler instead of being caught
        // and printed below.
        parameters.toString();
        try {
            // -2: the snackbar stays until it is dismissed
            final TSnackbar snackbar = TSnackbar.make(
                    findViewById(R.id.container),
                    Html.fromHtml(parameters.message),
                    -2);
            // Resolve the action label; falls back to the default label.
            String actionState = "\u06ec\u06da\u06db\u06e7\u06db\u06e7\u06df\u06e7\u06eb\u06df\u06e4\u06e6\u06da\u06e2\u06e2\u06df\u06e6\u06d6\u06d8\u06ec\u06e5\u06eb\u06da\u06d8\u06d8\u06e2\u06db\u06d9\u06eb\u06d9\u06e6\u06d8\u06e5\u06e6\u06df\u06e2\u06e6\u06e0\u06d9\u06db\u06e7\u06dc\u06d6\u06ec";
            String actionText;
            actionLoop:
            while (true) {
                actionSwitch:
                switch (actionState.hashCode() ^ 0x7242acd7) {
                    case -1789733901: {
                        String actionNullState = "\u06d6\u06d9\u06e7\u06e0\u06e2\u06ec\u06e1\u06eb\u06e1\u06da\u06d8\u06da\u06e1\u06d8\u06d8\u06e0\u06da\u06d7\u06d9\u06e5\u06e8\u06d8\u06ec\u06e8\u06d8\u06e7\u06e6\u06d8\u06eb\u06d8\u06d8";
                        while (true) {
                            switch (actionNullState.hashCode() ^ 0x1d74ed0) {
                                case -1633834760:
                                    actionState = "\u06eb\u06e6\u06e2\u06e1\u06da\u06d7\u06d7\u06df\u06e1\u06d8\u06e5\u06e1\u06db\u06da\u06eb\u06e6\u06e4\u06e5\u06d8\u06e0\u06d7\u06dc\u06d8\u06e7\u06db\u06d7\u06d9\u06d8\u06e8\u06ec\u06e1\u06d7\u06e8\u06df\u06e6\u06d8\u06e7\u06e8\u06e7\u06d8\u06d7\u06e4\u06e5\u06e5\u06e2\u06e6\u06d8\u06e2\u06e2\u06dc\u06d9\u06e7";
                                    continue actionLoop;
                                case -753257500:
                                    actionNullState = "\u06dc\u06d7\u06e2\u06e2\u06e8\u06d9\u06dc\u06e2\u06e8\u06d8\u06e1\u06e4\u06e6\u06d8\u06e2\u06dc\u06e1\u06ec\u06e2\u06e5\u06d7\u06e8\u06e8\u06d9\u06eb\u06ec\u06e0\u06df\u06e4\u06d7\u06e0\u06dc\u06e8\u06df\u06e8\u06d8\u06e6\u06d8\u06d8\u06e6\u06da\u06eb\u06dc\u06dc\u06d8\u06e7\u06e6\u06da\u06e6\u06eb\u06db\u06e6\u06da\u06d6\u06e7\u06e1\u06d9";
                                    continue;
                                case 935362205:
                                    actionState = "\u06d9\u06e5\u06dc\u06eb\u06e8\u06df\u06e4\u06df\u06e1\u06e6\u06e7\u06e2\u06da\u06df\u06e0\u06d9\u06e7\u06ec\u06e6\u06d7\u06e6\u06e1\u06e2\u06d8\u06d8\u06d8\u06d9\u06df\u06da\u06dc\u06e7\u06d8\u06d9\u06dc\u06d8\u06ec\u06ec\u06e2\u06df\u06eb\u06db\u06d9\u06da\u06e5\u06d8";
                                    continue actionLoop;
                                case 1563511515:
                                    // Compares with the four-character text "null", not with a
                                    // Java null; a real null actionText makes equals throw a
                                    // NullPointerException, which the outer catch turns into a
                                    // stack trace and no snackbar.
                                    actionNullState = !parameters.actionText.equals("null") ? "\u06d8\u06da\u06e0\u06d7\u06e5\u06e2\u06df\u06db\u06da\u06da\u06e7\u06e6\u06e0\u06e5\u06d9\u06db\u06d6\u06e7\u06dc\u06e2\u06e5\u06d8\u06e1\u06d9\u06d8\u06e2\u06d9\u06e6\u06d9\u06e1\u06d8\u06e1\u06e4\u06d6\u06d8\u06e7\u06da\u06eb" : "\u06e6\u06dc\u06d9\u06df\u06e5\u06db\u06d9\u06d8\u06d8\u06e4\u06d9\u06d7\u06eb\u06d7\u06ec\u06db\u06e1\u06e7\u06d8\u06d7\u06df\u06e6\u06e5\u06e7\u06dc\u06d8\u06e6\u06e7\u06dc\u06d8\u06e2\u06d8\u06e8\u06d8\u06df\u06d8\u06e4\u06db\u06e5\u06d9\u06db\u06e6\u06d8\u06e0\u06e5\u06e0\u06db\u06e0\u06e0\u06ec\u06e0\u06e5\u06d8";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                    case -740249648: {
                        String actionEmptyState = "\u06d7\u06e6\u06d8\u06d6\u06df\u06e6\u06e8\u06d9\u06d9\u06e7\u06e6\u06e5\u06d9\u06e6\u06e6\u06d8\u06e8\u06db\u06eb\u06d8\u06df\u06e1\u06d7\u06df\u06e6\u06e7\u06df\u06e4\u06e1\u06d8\u06e7\u06d8\u06e1\u06e7\u06d8\u06d8\u06e0\u06eb\u06d9\u06d7\u06e6\u06d6\u06d8\u06eb\u06d8\u06d6\u06d8\u06eb\u06e1\u06e8\u06d9\u06e6\u06e0";
                        actionEmptyLoop:
                        while (true) {
                            switch (actionEmptyState.hashCode() ^ 0x9d61d3d) {
                                case -278603228:
                                    actionEmptyState = "\u06d8\u06e7\u06dc\u06d8\u06da\u06e4\u06df\u06e1\u06db\u06e4\u06e2\u06dc\u06e0\u06eb\u06dc\u06e0\u06e8\u06e6\u06dc\u06e4\u06da\u06e2\u06e5\u06e1\u06d8\u06e1\u06dc\u06e1\u06ec\u06d8\u06e5\u06d9\u06e6\u06d6\u06e5\u06dc\u06e6\u06d8";
                                    continue;
                                case 1086362215:
                                    // The only path that keeps the label from the event; break
                                    // actionLoop skips the default assignment after the switch.
                                    actionText = parameters.actionText;
                                    break actionLoop;
                                case 1300836093: {
                                    String actionLengthState = "\u06e8\u06e2\u06e1\u06e1\u06e5\u06d7\u06e1\u06e5\u06e7\u06dc\u06da\u06e2\u06e7\u06e6\u06e6\u06e2\u06e1\u06eb\u06d9\u06e4\u06d8\u06da\u06e2\u06dc\u06d8\u06eb\u06da\u06da\u06df\u06eb\u06e0\u06e4\u06e5\u06d6\u06d8\u06ec";
                                    while (true) {
                                        switch (actionLengthState.hashCode() ^ 0x5231be31) {
                                            case -835255710:
                                                actionEmptyState = "\u06e8\u06e1\u06da\u06db\u06e4\u06e4\u06db\u06e0\u06d8\u06e7\u06d9\u06d7\u06e6\u06e6\u06df\u06e5\u06d8\u06d8\u06e7\u06e6\u06e7\u06d8\u06dc\u06e5\u06e5\u06d8\u06e2\u06e6\u06d8\u06d8\u06df\u06d8\u06dc\u06d8\u06dc\u06db\u06d8\u06d8\u06da\u06da\u06e1\u06e0\u06e1\u06e2\u06ec\u06dc\u06df";
                                                continue actionEmptyLoop;
                                            case 161148110:
                                                actionLengthState = "\u06e6\u06e8\u06e7\u06d8\u06e6\u06e8\u06e6\u06d8\u06e1\u06d8\u06d8\u06e4\u06e7\u06e1\u06d8\u06d9\u06d8\u06d9\u06e5\u06da\u06d6\u06d8\u06da\u06e8\u06d9\u06ec\u06e7\u06e1\u06d7\u06d9\u06d8\u06d8\u06e7\u06e2\u06d7\u06d8\u06e0\u06ec\u06db\u06ec";
                                                continue;
                                            case 518048944:
                                                // Length test on the label; combined with the "null"
                                                // check above, these are the two tests the label is
                                                // put through before the event's text is used.
                                                actionLengthState = parameters.actionText.length() > 0 ? "\u06d8\u06e6\u06ec\u06df\u06d7\u06e6\u06e8\u06d6\u06e5\u06e8\u06d9\u06e2\u06dc\u06db\u06eb\u06e4\u06da\u06e5\u06d8\u06e6\u06e4\u06e7\u06e0\u06e1\u06e1\u06e6\u06d6\u06eb\u06d6\u06e7\u06e1\u06e8\u06d6\u06e5\u06d8\u06e0\u06eb\u06e2" : "\u06d9\u06dc\u06d9\u06e6\u06ec\u06e1\u06d8\u06db\u06e4\u06dc\u06eb\u06da\u06eb\u06dc\u06e7\u06e4\u06da\u06df\u06e6\u06d8\u06df\u06df\u06e0\u06e8\u06d8\u06da\u06e2\u06e1\u06e6\u06e1\u06da\u06e6";
                                                continue;
                                            case 1378857621:
                                                actionEmptyState = "\u06d6\u06eb\u06e8\u06da\u06da\u06d8\u06d8\u06e5\u06d9\u06e2\u06d8\u06eb\u06d8\u06eb\u06e5\u06da\u06e4\u06e2\u06db\u06dc\u06db\u06db\u06df\u06d7\u06df\u06d8\u06e7\u06d8\u06d8\u06e7\u06e8\u06da\u06d9\u06e0\u06d8\u06d7\u06df\u06e0\u06da\u06e0\u06e4\u06e0\u06e0\u06e5\u06e6\u06e1\u06d6\u06e7\u06d7\u06d7";
                                                continue actionEmptyLoop;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                                case 1983812559:
                                    // Exits the switch, not the loop, so the default label below
                                    // is assigned.
                                    break actionSwitch;
                                default:
                                    continue;
                            }
                        }
                    }
                    case 1752543563:
                        actionState = "\u06e4\u06e4\u06e5\u06d8\u06d9\u06e1\u06e6\u06d9\u06d7\u06df\u06d7\u06e1\u06e1\u06d8\u06db\u06da\u06dc\u06d8\u06dc\u06d6\u06d8\u06e7\u06e8\u06d6\u06d8\u06e2\u06e2\u06e1\u06d7\u06db\u06e4\u06ec\u06e5\u06d8\u06d8";
                        continue;
                    case 1833230428:
                        break;
                    default:
                        continue;
                }
                // Fixed default label, used whenever the event's label is not kept.
                actionText = "\u0645\u0634\u0627\u0647\u062f\u0647";
                break;
            }
            // Resolve the secondary action label; falls back to the default label.
            String secondaryState = "\u06ec\u06df\u06d6\u06d8\u06d9\u06e6\u06e5\u06d8\u06d9\u06db\u06e7\u06d7\u06eb\u06da\u06d6\u06d8\u06ec\u06e1\u06da\u06ec\u06eb\u06e0\u06d9\u06d6\u06e7\u06d8\u06e5\u06ec\u06e4\u06e1\u06e0\u06d6\u06e8\u06d8\u06e2\u06ec\u06d7\u06e2";
            String secondaryText;
            secondaryLoop:
            while (true) {
                secondarySwitch:
                switch (secondaryState.hashCode() ^ 0x3c108cb6) {
                    case -1398858310:
                        secondaryState = "\u06e8\u06e2\u06d8\u06d8\u06e1\u06e7\u06d8\u06e2\u06d7\u06d9\u06ec\u06d6\u06e8\u06d8\u06eb\u06e1\u06d8\u06d8\u06d8\u06e2\u06d8\u06da\u06e1\u06eb\u06d8\u06e0\u06e5\u06d9\u06eb\u06e6\u06d8\u06df\u06e4\u06d7";
                        continue;
                    case -1287932165:
                        break;
                    case -597248969: {
                        String secondaryNullState = "\u06e5\u06db\u06e8\u06d8\u06da\u06d6\u06d8\u06e8\u06e5\u06db\u06ec\u06e7\u06db\u06d7\u06d6\u06e1\u06e8\u06d7\u06d9\u06e7\u06db\u06db\u06e4\u06d8\u06d8\u06d8\u06dc\u06e7\u06d8\u06e7\u06d6\u06db\u06e8\u06dc\u06eb\u06d9\u06dc\u06e2\u06dc\u06e7\u06e8\u06ec\u06e2\u06da\u06d6\u06d7\u06df\u06db\u06d6\u06dc\u06e4\u06db\u06e2\u06eb\u06e6\u06d7";
                        while (true) {
                            switch (secondaryNullState.hashCode() ^ 0x3f9deb90) {
                                case -580139688:
                                    secondaryState = "\u06da\u06e7\u06d8\u06d8\u06df\u06e5\u06e1\u06d8\u06eb\u06eb\u06dc\u06d8\u06da\u06e6\u06d8\u06d8\u06e7\u06e1\u06e5\u06d8\u06dc\u06da\u06dc\u06d8\u06e2\u06e0\u06e5\u06e4\u06da\u06e8\u06d8\u06d7\u06dc\u06d7\u06db\u06e7\u06d6\u06d8\u06e5\u06dc\u06db\u06e8\u06e2\u06e5\u06d8\u06e0\u06d9\u06e8\u06d8\u06d6\u06df\u06e4";
                                    continue secondaryLoop;
                                case -475231380:
                                    secondaryState = "\u06e8\u06df\u06e4\u06d6\u06d7\u06d6\u06d8\u06d7\u06d8\u06e5\u06e5\u06d9\u06d7\u06ec\u06df\u06e1\u06db\u06e0\u06d8\u06df\u06d9\u06df\u06d9\u06db\u06e5\u06eb\u06ec\u06e2\u06e8\u06eb\u06d8\u06e8\u06e8\u06e7\u06e6\u06e2\u06da\u06d7\u06ec\u06d7\u06d7\u06d6\u06d8\u06db\u06db\u06ec\u06db\u06d8\u06e5\u06d8\u06e7\u06d9\u06ec\u06df\u06e8\u06e7";
                                    continue secondaryLoop;
                                case 613419821:
                                    // Same literal "null" comparison as for the action label; a
                                    // Java null secondaryActionText throws here and is caught
                                    // below.
                                    secondaryNullState = !parameters.secondaryActionText.equals("null") ? "\u06d9\u06d6\u06e6\u06d8\u06ec\u06e2\u06dc\u06d8\u06e1\u06e0\u06e6\u06d8\u06df\u06dc\u06dc\u06d8\u06d7\u06d9\u06da\u06da\u06e2\u06dc\u06e1\u06e2\u06e7\u06dc\u06d6\u06da\u06d9\u06e1\u06e2\u06df\u06d7\u06eb\u06db\u06e2\u06e6\u06d8" : "\u06e8\u06df\u06d8\u06d7\u06df\u06df\u06ec\u06e4\u06dc\u06e6\u06df\u06d8\u06da\u06db\u06e1\u06df\u06d6\u06d8\u06d8\u06e5\u06d9\u06e6\u06e2\u06eb\u06e1\u06d8\u06dc\u06e5\u06eb\u06e1\u06eb\u06e5\u06d7\u06d7\u06ec\u06df\u06e7\u06e8\u06e1\u06e2\u06ec\u06e4\u06e5\u06db";
                                    continue;
                                case 879426083:
                                    secondaryNullState = "\u06eb\u06e6\u06e5\u06df\u06da\u06ec\u06df\u06e5\u06e5\u06da\u06db\u06d8\u06d8\u06e4\u06e0\u06d7\u06db\u06df\u06d8\u06da\u06da\u06e8\u06e1\u06e2\u06d6\u06d8\u06d6\u06e2\u06e8\u06d8\u06df\u06d7\u06db\u06e1\u06e6\u06d9\u06ec\u06e8\u06e4\u06db\u06d9\u06e8\u06d8\u06e8\u06db\u06dc\u06d8\u06db\u06e5\u06d6\u06e4\u06e8\u06e4\u06d7\u06d9\u06d7\u06e2\u06dc\u06d8";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                    case -502895851: {
                        String secondaryEmptyState = "\u06e5\u06e7\u06e8\u06e5\u06e2\u06dc\u06d8\u06e0\u06d8\u06d7\u06da\u06e8\u06e4\u06e2\u06e7\u06e6\u06dc\u06e6\u06e1\u06dc\u06e5\u06da\u06e5\u06e2\u06e8\u06e5\u06e2\u06da\u06d6\u06dc\u06df\u06df\u06e5\u06da\u06e5\u06e4\u06dc\u06e6\u06db\u06e5\u06e0\u06e1\u06e6\u06df\u06eb\u06e6\u06eb\u06d8\u06d8";
                        secondaryEmptyLoop:
                        while (true) {
                            switch (secondaryEmptyState.hashCode() ^ 0x126045da) {
                                case -306125110:
                                    // Leaves the switch so the default secondary label below is
                                    // used.
                                    break secondarySwitch;
                                case 227640981:
                                    secondaryEmptyState = "\u06dc\u06dc\u06e4\u06e7\u06e2\u06d8\u06e4\u06e0\u06e7\u06e6\u06e8\u06db\u06e1\u06e2\u06e6\u06d8\u06e7\u06e0\u06e5\u06e7\u06e5\u06e2\u06d8\u06d8\u06e8\u06db\u06da\u06e6\u06da\u06d7\u06eb\u06e1\u06e0\u06dc\u06df\u06d8\u06d7\u06e7\u06d7\u06e6\u06d8\u06da\u06db\u06e1\u06d8\u06e1\u06e8\u06e1\u06d8\u06eb\u06e1\u06eb\u06d6\u06d7\u06e0\u06e2\u06dc\u06da";
                                    continue;
                                case 934970618:
                                    // The only path that keeps the event's secondary label; break
                                    // secondaryLoop skips the default.
                                    secondaryText = parameters.secondaryActionText;
                                    break secondaryLoop;
                                case 1845366699: {
                                    String secondaryLengthState = "\u06d9\u06d8\u06d8\u06db\u06e6\u06e5\u06d8\u06e2\u06eb\u06d8\u06e1\u06df\u06d9\u06ec\u06d9\u06da\u06e8\u06e1\u06d8\u06e4\u06e6\u06e5\u06d8\u06ec\u06ec\u06e0\u06d6\u06d7\u06e1\u06e8\u06e8\u06ec\u06eb\u06d8\u06ec\u06d8\u06da\u06dc\u06d8\u06dc\u06ec\u06df\u06e4\u06d6\u06e0";
                                    while (true) {
                                        switch (secondaryLengthState.hashCode() ^ 0x66950b46) {
                                            case -799194782:
                                                secondaryEmptyState = "\u06d9\u06e2\u06db\u06d8\u06e0\u06da\u06d7\u06e1\u06dc\u06d8\u06e6\u06e7\u06dc\u06d8\u06e0\u06eb\u06df\u06e7\u06d9\u06df\u06db\u06e2\u06e7\u06e1\u06eb\u06dc\u06db\u06d7\u06d7\u06e2\u06e6\u06d8\u06d8\u06db\u06e2\u06dc\u06ec\u06df\u06e7";
                                                continue secondaryEmptyLoop;
                                            case -332604580:
                                                // Length test for the secondary label, the
                                                // counterpart of the one on the action label.
                                                secondaryLengthState = parameters.secondaryActionText.length() > 0 ? "\u06df\u06df\u06d6\u06d8\u06ec\u06eb\u06eb\u06d7\u06e1\u06ec\u06dc\u06e1\u06d9\u06eb\u06dc\u06e6\u06d8\u06e8\u06d9\u06e6\u06db\u06e2\u06d8\u06d8\u06eb\u06d6\u06db\u06e0\u06e1\u06d8\u06db\u06d7\u06e4\u06e2\u06e6\u06dc\u06e8\u06df\u06e1" : "\u06d7\u06e1\u06e2\u06e4\u06e5\u06e6\u06da\u06e4\u06df\u06ec\u06df\u06e1\u06d8\u06eb\u06d7\u06e7\u06e6\u06da\u06d6\u06d8\u06e1\u06dc\u06e6\u06e4\u06d9\u06db\u06df\u06d9\u06d8\u06d7\u06e7\u06d6\u06eb\u06eb\u06df\u06d9\u06eb\u06e2\u06e8\u06e8\u06d9\u06eb\u06e7\u06da\u06e2\u06d9\u06e5\u06d8\u06ec\u06e1\u06db";
                                                continue;
                                            case 138749680:
                                                secondaryLengthState = "\u06e5\u06e2\u06e1\u06d8\u06d7\u06db\u06ec\u06e2\u06dc\u06e7\u06d8\u06ec\u06e5\u06e4\u06e6\u06e8\u06e2\u06e6\u06e7\u06e8\u06e7\u06e8\u06e5\u06e2\u06db\u06e2\u06df\u06e0\u06e1\u06ec\u06db\u06d8\u06d8\u06e1\u06e8\u06e1\u06eb\u06d6\u06e8\u06d7\u06e5\u06dc\u06d8\u06db\u06e8\u06d9\u06e5\u06df\u06da\u06da\u06e0\u06e6";
                                                continue;
                                            case 283377902:
                                                secondaryEmptyState = "\u06ec\u06e2\u06e1\u06e7\u06d6\u06da\u06e4\u06e7\u06db\u06db\u06d7\u06df\u06e1\u06e8\u06db\u06e2\u06e5\u06df\u06e2\u06e7\u06e1\u06d8\u06e6\u06dc\u06e2\u06da\u06e6\u06e6\u06e4\u06d6\u06d8\u06d8";
                                                continue secondaryEmptyLoop;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                // Fixed default secondary label.
                secondaryText = "\u0628\u0631\u06af\u0634\u062a";
                break;
            }
            // Both listeners get this activity and the same ActionArgs, so a click and a secondary
            // tap see the same action, data and label.
            snackbar.setAction(actionText, new SnackBarActionListener(this, parameters));
            snackbar.setSecondaryAction(secondaryText, new SnackBarSecondaryActionListener(this, parameters));
            // Labels and listeners are set before show, so the snackbar never appears without its
            // buttons.
            snackbar.show();
        } catch (Exception e) {
            // The exception is only printed: no snackbar appears and the event is treated as
            // handled.
            e.printStackTrace();
        }
    }

    @Subscribe
    public void stopLoadingEvent(StopLoadingSignal stopLoadingSignal)
    {
        // hideLoading goes to AppDataReset.showError, so this signal hides the loading overlay
        // rather than showing the error dialog.
        hideLoading();
    }

    @Subscribe
    public void topOnClick(TopDrawerLabel topDrawerLabel) {

        // The label's contents are not read; this call only throws for a null event.
        topDrawerLabel.toString();
        // headerView and recyclerView are assigned in initViews, so this handler needs resetForm
        // to have run first, or it fails on null fields.
        headerView.setVisibility(View.VISIBLE);
        // Each event builds a new adapter from DrawerItem.buildLoggedInMenu, replacing the list
        // the drawer showed before.
        recyclerView.setAdapter(new DrawerAdapter(this,DrawerItem.buildLoggedInMenu(this)));
    }

    @Override
    public void showError() {
        // Title and button text are fixed literals in the code; this is the host's error path,
        // separate from the overlay-hiding showError in AppDataReset.
        ErrorDialog errorDialog = ErrorDialog.newInstance("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u06a9\u0627\u0631\u0628\u0631\u06cc",
                "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f");
        // A non-cancelable dialog ignores back presses and outside taps, so the user has to choose
        // one of the two callbacks.
        errorDialog.setCancelable(false);
        errorDialog.setCallback(new DialogCallback() {
            @Override
            public void onCancel() {
                // finishAffinity closes this activity and the activities below it in the task that
                // share its affinity, so declining leaves the app's task.
                finishAffinity();
            }

            // Retry button: ask the presenter to load again
            @Override
            public void onConfirm() {
                // Goes through the static getPresenter because the anonymous callback cannot read
                // the private dataLoader field by name; ensureSession runs on the same controller
                // that onCreate built.
                ChargeActivity.getPresenter(ChargeActivity.this).ensureSession();
            }
        });
        // The tag lets the fragment manager find the dialog by name later; each call to showError
        // adds a new instance.
        errorDialog.show(getSupportFragmentManager(), "shur");
    }

    // ---- the start (no piece declares it): the database (AppRepository.init), the layout, the drawer's views, the presenter, and the
    // first screen that StartupController.start opens through refreshView / showRegister.
    View headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super goes first, as Android requires before any other activity setup.
        super.onCreate(savedInstanceState);
        // Runs first in onCreate, ahead of the layout and the controller, so both are created
        // after the repository has been initialised.
        AppRepository.init(this);
        // The layout has to exist before start, because refreshView replaces the fragment in
        // R.id.container, a view this layout provides.
        setContentView(R.layout.activity_charge);
        // The activity is passed twice, once in each constructor role; the controller reports back
        // through the ActivityHost methods below.
        dataLoader = new StartupController(this, this);
        // Example: a fresh launch gives null, so start(true); a rotation that recreates the
        // activity brings back the bundle written in onSaveInstanceState, so start(false).
        dataLoader.start(savedInstanceState == null);
    }

    void initViews() {
        // drawerLayout, contentLayout, container and the other fields here are not declared in
        // this class, so they belong to AppDataReset; each is looked up from the layout set in
        // onCreate.
        drawerLayout = findViewById(R.id.drawer_layout);
        contentLayout = findViewById(R.id.content_layout);
        container = findViewById(R.id.drawer_panel);
        frameContainer = findViewById(R.id.loading_frame);
        headerImage = findViewById(R.id.loading_image);
        closeIcon = findViewById(R.id.loading_image_inverse);
        headerView = findViewById(R.id.drawer_header);
        messageText = findViewById(R.id.drawer_message);
        recyclerView = findViewById(R.id.drawer_list);
        // A RecyclerView lays out nothing without a layout manager; this gives the drawer list a
        // vertical scrolling list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Sends insets to applyWindowInsets for contentLayout, which pads only that view and
        // consumes the insets.
        ViewCompat.setOnApplyWindowInsetsListener(contentLayout, ChargeActivity::applyWindowInsets);
    }

    // The drawer opens only on the home screen (empty back stack).
    static void syncBackStackState(ChargeActivity activity) {
        // Example: opening a page adds an entry, the count becomes 1 and the drawer locks; popping
        // it brings the count back to 0 and unlocks it.
        if (activity.getSupportFragmentManager().getBackStackEntryCount() == 0) unlockDrawer(); else lockDrawer();
    }

    // Home: the front screen, under the tag SmsCodeFragment/SmsCodeDialog also give it.
    @Override
    public void refreshView() {
        // commitAllowingStateLoss lets this run after onSaveInstanceState, for example when a
        // logout event arrives late, without throwing IllegalStateException; the cost is that the
        // change can be lost if the state is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new HomeFragment(), "FRONT_FRAGMENT").commitAllowingStateLoss();
    }

    // Not registered yet: the login page, which goes on to home.
    @Override
    public void showRegister() {
        // Also shows a HomeFragment, but through UiHelper.showPage with null as the second
        // argument instead of the tagged replace in refreshView.
        UiHelper.showPage(this, null, new HomeFragment());
    }

    @Override
    public void finishActivity() { finish(); }

    @Override
    public void showProgress() { showLoading(); }

    // AppDataReset.showError hides the loading overlay; this class's showError shows a dialog.
    @Override
    public void hideProgress() { super.showError(); }

    /**
     * Same target as hideProgress, but it cannot be overridden through ActivityHost;
     * stopLoadingEvent and invokeRefresh reach the overlay through it and hideProgress.
     */
    public void hideLoading() { super.showError(); }

    @Override
    public void clearState() { getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE); }

    @Override
    public void goBack() { getOnBackPressedDispatcher().onBackPressed(); }

    @Override
    public void showEmpty() { hideProgress(); }

    @Override
    public Context getContext() { return this; }

    @Override
    public Application getApplication2() { return getApplication(); }
}
