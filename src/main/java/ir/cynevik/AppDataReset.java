/*
 * Pages transaction history from the server into local storage, maps numeric menu codes to drawer,
 * screen, service and dialog actions, and shows or hides a loading overlay. Every method runs a
 * loop whose switch picks the next step from the hash of a state string, so the order of steps is
 * set by those strings rather than by statement order. handleCode is the hub: it can call
 * loadPages, toggleDrawer, lockDrawer and onShow, and through its two confirmation dialogs it
 * reaches wipeAppData or SessionManager.clearSession. loadPages, requestCharge and wipeAppData
 * send ApiRequest objects whose callbacks come back into showError, messageText and the pageNo and
 * switchOn fields. The DrawerLayout is a static field, so lockDrawer, unlockDrawer and
 * toggleDrawer act on whichever drawer is stored there.
 */
package ir.cynevik;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.github.io.LaunchGuardActivity;
import com.github.io.ViewCallback;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import android.widget.Toast;
import com.github.io.ErrorResponseListener;
import com.github.io.ApiResponse;
import com.github.io.TransactionHelper;
import com.github.io.TransactionListResponse;
import com.github.io.ApiRequest;
import com.github.io.ResultCallback6;
import com.github.io.SessionManager;
import com.github.io.RequestType;
import android.os.SystemClock;
import com.github.io.DaoRegistry;
import com.github.io.DialogCallback;
import com.github.io.ErrorDialog;
import com.github.io.FragmentNavigator;
import com.github.io.GuideFragment;
import com.github.io.HelpDialog;
import com.github.io.AboutFragment;
import com.github.io.MainThreadDispatcher;
import com.github.io.PrefKeys;
import com.github.io.TopDrawerLabel;
import com.github.io.UiHelper;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.d.model.Service;
import android.annotation.SuppressLint;
import android.view.View;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.view.animation.AnimationUtils;
/**
 * A small set of instance state ties the methods together: pageNo and switchOn drive paging,
 * drawerOpened follows the overlay, and the view fields are read by showError, showLoading,
 * requestCharge and setUpRecyclerView. None of these methods assigns a view field, and none checks
 * one for null. The views must therefore be bound before any of those methods runs, or the first
 * dereference throws a NullPointerException.
 */
public class AppDataReset extends LaunchGuardActivity implements ViewCallback {
    /**
     * Each STATE_ constant holds the number in its own name, written in hex: 0x009 is 9, 0x00e is
     * 14, 0x01f is 31 and 0x028 is 40. Because they are public static final ints, they are
     * compile-time constants, and any other class that reads one has the value copied into its own
     * compiled code. Changing a value here therefore reaches such a class only when that class is
     * compiled again.
     */
    public static final int STATE_9 = 0x009;

    /**
     * lockDrawer and unlockDrawer are static methods, so they can reach only a static field. As a
     * result, handleCode's lock steps and toggleDrawer all act on this same DrawerLayout object,
     * even when they are called from different instances of the activity.
     */
    public static DrawerLayout drawerLayout;

    private static final String logTag = "e";
    /**
     * setUpRecyclerView gives this list a brand-new adapter each time it runs. The drawer items
     * are therefore rebuilt from DrawerItem.buildLoggedInMenu on every call, and onShow triggers
     * one such call.
     */
    public RecyclerView recyclerView;
    /**
     * setUpRecyclerView makes this layout VISIBLE. None of the hiding steps in showError touch it,
     * so once it is shown it stays shown as far as this class is concerned.
     */
    public LinearLayout contentLayout;
    /**
     * Going by the code, this flag follows the loading overlay, not the DrawerLayout. showLoading
     * sets it to true when it reveals the overlay images, and showError sets it to false when it
     * hides them. toggleDrawer neither reads nor writes it.
     */
    public boolean drawerOpened;


    public static final int STATE_10 = 0x00a;
    public static final int STATE_11 = 0x00b;
    public static final int STATE_12 = 0x00c;
    public static final int STATE_13 = 0x00d;
    public static final int STATE_14 = 0x00e;

    /**
     * showLoading makes this container VISIBLE and raises it above its siblings. showError sets it
     * to GONE, which hides every child view inside it along with it.
     */
    FrameLayout frameContainer;


    public static final int STATE_18 = 0x012;
    public static final int STATE_19 = 0x013;
    public static final int STATE_20 = 0x014;

    public static final int STATE_0 = 0x000;
    ImageView backIcon;

    public static final int STATE_21 = 0x015;
    public static final int STATE_1 = 0x001;

    public static final int STATE_22 = 0x016;
    public static final int STATE_23 = 0x017;
    public static final int STATE_24 = 0x018;
    public static final int STATE_2 = 0x002;
    public static final int STATE_25 = 0x019;
    public static final int STATE_3 = 0x003;
    public static final int STATE_26 = 0x01a;
    public static final int STATE_27 = 0x01b;
    public static final int STATE_28 = 0x01c;
    public static final int STATE_29 = 0x01d;

    public static final int STATE_31 = 0x01f;

    /**
     * Receives the raw String data of the MobileNo response in requestCharge. No other method here
     * writes to it.
     */
    TextViewPersian messageText;
    public static final int STATE_7 = 0x007;
    public static final int STATE_32 = 0x020;
    public static final int STATE_8 = 0x008;

    /**
     * Animated with R.anim.loading_anim in showLoading. showError clears that animation and then
     * hides the view, so no animation stays attached to the view once it is hidden.
     */
    ImageView headerImage;
    public static final int STATE_33 = 0x021;

    public static final int STATE_4 = 0x004;

    public static final int STATE_5 = 0x005;
    /**
     * Animated with R.anim.loading_anim_inverse in showLoading, alongside headerImage. showError
     * clears its animation and hides it in the same way.
     */
    ImageView closeIcon;
    public static final int STATE_34 = 0x022;

    public static final int STATE_6 = 0x006;
    public static final int STATE_35 = 0x023;
    /**
     * Outside its initializer, setState is the only writer of this field. It is read through
     * getState, and loadPages also reads it directly to fill the PageNo parameter. In the
     * loadPages response handler, one step resets it to 1 and another raises it by one.
     */
    private int pageNo = 1;

    public static final int STATE_36 = 0x024;

    public static final int STATE_37 = 0x025;

    public static final int STATE_38 = 0x026;

    public static final int STATE_39 = 0x027;
    /**
     * Holds the hasMore value from the last page response, or false after the reset step in the
     * response handler. Within this class, isSwitchOn is the only reader, and it is called from
     * the continuation check in loadPages.
     */
    private boolean switchOn = false;

    public static final int STATE_40 = 0x028;

    // Each method below runs a flattened state machine keyed on the hash of its state string.

    static int getState(AppDataReset appDataReset) {
        // The only statements reachable here are the read of pageNo and reassignments of the local
        // string. A call therefore changes no state; it just returns the current page counter.
        String state = "\u06e4\u06df\u06e1\u06ec\u06eb\u06e1\u06d7\u06e8\u06dc\u06d8\u06d9\u06ec\u06d6\u06eb\u06db\u06e4\u06e4\u06d7\u06e2\u06eb\u06eb\u06e0\u06e7\u06dc\u06e6\u06e2\u06d6\u06d9\u06e0\u06d6\u06e6\u06e6\u06e7\u06e6\u06d8\u06d9\u06e2\u06e5";
        while (true) {
            // Both the XOR operands and the case keys are constants, so each state string maps to
            // exactly one fixed number. If a string's number matches no case, default re-tests the
            // same string forever. Editing a string, a literal or a key without updating the
            // others therefore hangs the method rather than failing fast.
            switch (state.hashCode() ^ 0x133 ^ 0x341 ^ 0x17e ^ 0x262f0eba) {
                case 390686805:
                    return appDataReset.pageNo;
                case 1769292334:
                    state = "\u06e2\u06e2\u06e5\u06e7\u06ec\u06e4\u06e0\u06e6\u06dc\u06d8\u06e7\u06df\u06e1\u06d8\u06dc\u06d6\u06dc\u06d8\u06e5\u06eb\u06d9\u06e0\u06ec\u06e8\u06e7\u06e0\u06d8\u06d8\u06e8\u06e8\u06db\u06dc\u06eb\u06e8\u06d8\u06e5\u06dc\u06d8\u06d8\u06d9\u06d8\u06d9\u06e1\u06e5\u06d8\u06e0\u06e8\u06d8\u06db\u06eb\u06dc\u06d8\u06e2\u06d8\u06e6\u06ec\u06e8\u06e6\u06d8\u06e7\u06d9\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * A static reader for the private switchOn flag. The anonymous callback in loadPages calls it
     * through the activity reference it captured, to decide whether paging continues.
     */
    static boolean isSwitchOn(AppDataReset appDataReset) {
        String state = "\u06d6\u06eb\u06d9\u06da\u06e6\u06d6\u06d9\u06d8\u06dc\u06d8\u06e4\u06e8\u06ec\u06e5\u06e7\u06df\u06d9\u06dc\u06dc\u06d8\u06e2\u06ec\u06eb\u06d9\u06da\u06df\u06eb\u06e1\u06d6\u06dc\u06db\u06dc\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x126 ^ 0x66 ^ 0x175 ^ 0xdb4e83b1) {
                case -1126303069:
                    return appDataReset.switchOn;
                case 262827437:
                    state = "\u06d6\u06eb\u06d6\u06d8\u06d9\u06d6\u06ec\u06dc\u06d6\u06d8\u06d6\u06e6\u06e1\u06e2\u06eb\u06dc\u06df\u06da\u06e8\u06d6\u06e1\u06eb\u06e2\u06d9\u06e0\u06df\u06d9\u06e5\u06eb\u06e2\u06dc\u06d8\u06d9\u06eb\u06e0\u06d7\u06d6\u06e8\u06d8\u06e1\u06df\u06d8\u06d8\u06e4\u06e8\u06d9\u06e6\u06e1\u06e1\u06d8\u06e5\u06e6\u06e4";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Writes n straight into pageNo with no range check. The calls in loadPages pass 1 to reset
     * the counter and getState()+1 to advance it, for example from 3 to 4. Any other value,
     * including 0 or a negative number, would be sent as PageNo on the next request exactly as
     * given.
     */
    static void setState(AppDataReset appDataReset, int n) {
        String state = "\u06d7\u06d8\u06d6\u06dc\u06d8\u06ec\u06e5\u06df\u06e0\u06e4\u06db\u06eb\u06d6\u06d9\u06e7\u06eb\u06d6\u06e2\u06d8\u06db\u06ec\u06e4\u06d9\u06d8\u06e1\u06e7\u06db\u06db\u06df\u06e1\u06d8\u06e5\u06e4\u06d6\u06d8\u06d7\u06e5\u06da\u06e2\u06d8\u06e0\u06dc\u06e1";
        while (true) {
            switch (state.hashCode() ^ 0x1b6 ^ 0x269 ^ 0x96 ^ 0x1206aa51) {
                case -270202088:
                    return;
                case 362431654:
                    state = "\u06e8\u06dc\u06d6\u06d8\u06eb\u06e6\u06d8\u06e1\u06d9\u06d7\u06df\u06eb\u06e7\u06dc\u06da\u06e4\u06db\u06eb\u06dc\u06e1\u06e6\u06e8\u06e1\u06d6\u06e1\u06d8\u06e0\u06e7\u06d7\u06ec\u06d9\u06e6";
                    continue;
                case 1254970882:
                    appDataReset.pageNo = n;
                    state = "\u06e6\u06e1\u06e1\u06d8\u06e2\u06d6\u06e0\u06ec\u06e1\u06e8\u06d8\u06d7\u06da\u06d6\u06d9\u06d7\u06ec\u06d9\u06e5\u06e7\u06d8\u06d9\u06db\u06e7\u06d8\u06e4\u06eb\u06e8\u06d6\u06dc\u06d8\u06e7\u06e7\u06e0\u06e0\u06e0\u06da\u06dc\u06e7\u06d8\u06dc\u06e5\u06d8\u06ec\u06df\u06eb\u06df\u06d8\u06e7\u06d8\u06df\u06d6\u06e7\u06e8\u06e8\u06df\u06da\u06d8\u06d8";
                    continue;
                case 1837975255:
                    state = "\u06e1\u06e5\u06db\u06e5\u06df\u06db\u06d8\u06e7\u06da\u06e5\u06da\u06d8\u06dc\u06d6\u06eb\u06eb\u06e1\u06e1\u06e6\u06e4\u06db\u06e0\u06ec\u06da\u06eb\u06db\u06d9\u06e2\u06e6\u06d8\u06d9\u06df\u06e6\u06d7\u06db\u06e6\u06d8\u06dc\u06db\u06e0\u06da\u06d6\u06d9";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Writes value into switchOn. Within this class, the loadPages handler calls it with
     * response.data.hasMore and with false, so the flag becomes true only when a page response
     * reports hasMore as true.
     */
    static void setSwitchOn(AppDataReset appDataReset, boolean value) {
        String state = "\u06e2\u06ec\u06e7\u06d7\u06e7\u06d6\u06e5\u06e5\u06e1\u06e6\u06d7\u06e0\u06e4\u06e5\u06e4\u06d6\u06d7\u06d6\u06eb\u06e1\u06e6\u06d8\u06d8\u06ec\u06eb\u06e6\u06e8\u06e5\u06d8\u06d6\u06e4\u06e7\u06ec\u06d6\u06e7\u06eb\u06d6\u06e5\u06dc\u06d6\u06d8\u06e6\u06e5\u06ec\u06ec\u06e8\u06da\u06e6\u06d6\u06df";
        while (true) {
            switch (state.hashCode() ^ 0x382 ^ 0x3b7 ^ 0x88 ^ 0xa45365cc) {
                case -2119152033:
                    state = "\u06d7\u06e8\u06d8\u06d8\u06e4\u06ec\u06d9\u06df\u06d7\u06e8\u06e4\u06e0\u06d6\u06df\u06db\u06dc\u06db\u06e1\u06e5\u06e8\u06d8\u06d7\u06d6\u06d6\u06dc\u06e4\u06d6\u06eb\u06db\u06e5\u06d6\u06d8\u06d8\u06e2\u06dc\u06d8\u06ec\u06db\u06e5\u06e6\u06d9\u06db\u06db\u06e8\u06d6\u06d8\u06e2\u06eb\u06db\u06e4\u06e2\u06e5\u06d6\u06e2\u06e1\u06d8\u06da\u06d6\u06d8";
                    continue;
                case 111529162:
                    state = "\u06da\u06e1\u06e5\u06d8\u06df\u06dc\u06e5\u06d8\u06e0\u06ec\u06e5\u06d8\u06e8\u06d9\u06ec\u06df\u06eb\u06e1\u06d8\u06d8\u06d6\u06e4\u06df\u06e0\u06e8\u06d8\u06da\u06db\u06e1\u06d8\u06da\u06e6\u06dc\u06e1\u06eb\u06e0\u06d6\u06e1\u06df\u06df\u06dc\u06df";
                    continue;
                case 1587989224:
                    return;
                case 2105477095:
                    appDataReset.switchOn = value;
                    state = "\u06db\u06d9\u06d8\u06d8\u06e7\u06db\u06e2\u06eb\u06d9\u06d6\u06df\u06e4\u06e5\u06d8\u06d6\u06df\u06dc\u06d8\u06e1\u06e7\u06df\u06e2\u06e4\u06e8\u06d8\u06dc\u06e5\u06e4\u06ec\u06df\u06e1\u06d8\u06e5\u06e4\u06df\u06d8\u06ec\u06d6\u06d8\u06eb\u06db\u06db\u06e0\u06d9\u06dc\u06d8\u06da\u06da\u06d8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    static {
        // The static initializer assigns nothing. It spins until its string's hash matches the
        // single case; the inner break then leaves the switch and the outer break leaves the loop,
        // so class loading gains no side effect from it.
        while (true) {
            switch ("\u06e8\u06e0\u06e7\u06d7\u06e4\u06e7\u06e1\u06e6\u06e1\u06d8\u06e6\u06e1\u06dc\u06d8\u06d7\u06e6\u06df\u06e0\u06e6\u06d6\u06d8\u06e5\u06e0\u06e6\u06d8\u06d6\u06e5\u06e8\u06d8\u06ec\u06e8\u06e5\u06e6\u06d6\u06d8\u06d7\u06e7\u06ec\u06e2\u06df\u06d7\u06e2\u06ec\u06d8\u06e8\u06dc\u06d8\u06e2\u06d6\u06e2\u06e4\u06d7\u06d6\u06e5\u06ec\u06dc\u06e7\u06db\u06e8"
                    .hashCode() ^ 0x3bf ^ 0x1eb ^ 0xac ^ 0x42abd5d3) {
                case -671575962:
                    break;
                default:
                    continue;
            }
            break;
        }
    }

    /**
     * Static, so it can be called without an instance. handleCode has many separate steps that
     * call it, each locking the same shared drawer.
     */
    public static void lockDrawer() {
        String state = "\u06d8\u06db\u06e2\u06e4\u06e5\u06d8\u06d9\u06d8\u06db\u06df\u06e0\u06db\u06e0\u06e7\u06e6\u06d8\u06dc\u06e5\u06dc\u06e1\u06d7\u06e5\u06e6\u06e5\u06e2\u06d6\u06e7\u06e8\u06d8\u06d9\u06e4\u06e4\u06e8\u06e4\u06d6\u06d8\u06e1\u06e8\u06dc\u06d6\u06ec\u06e5\u06d8\u06d9\u06d6\u06e8";
        while (true) {
            switch (state.hashCode() ^ 0xaa ^ 0x244 ^ 0x181 ^ 0x8dcad61f) {
                case 104663765:
                    return;
                case 1104614395:
                    // Lock mode 1 is DrawerLayout.LOCK_MODE_LOCKED_CLOSED, and gravity 5 is
                    // Gravity.RIGHT. The right-hand drawer is closed and cannot be opened by a
                    // swipe. If drawerLayout has not been assigned yet, this call throws a
                    // NullPointerException.
                    AppDataReset.drawerLayout.setDrawerLockMode(1, 5);
                    state = "\u06db\u06eb\u06da\u06df\u06e7\u06eb\u06e6\u06e4\u06dc\u06df\u06e1\u06e5\u06d7\u06d7\u06df\u06e8\u06dc\u06e2\u06e4\u06df\u06e5\u06d8\u06d7\u06ec\u06ec\u06da\u06df\u06db\u06d8\u06d8\u06dc\u06da\u06e8\u06e2\u06e0\u06df\u06e5\u06d9\u06e5\u06df\u06e1\u06e7";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * The counterpart of lockDrawer, acting on the same static drawer and the same right-hand
     * gravity.
     */
    public static void unlockDrawer() {
        String state = "\u06db\u06d8\u06e6\u06d8\u06d9\u06d6\u06e4\u06e8\u06d8\u06db\u06e6\u06eb\u06d7\u06e0\u06d9\u06e1\u06d8\u06d8\u06dc\u06e5\u06e8\u06e8\u06e5\u06d8\u06e4\u06e5\u06e6\u06e0\u06df\u06d8\u06d8\u06d7\u06db\u06d6\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x3c9 ^ 0x3da ^ 0x16f ^ 0xbc581338) {
                case -450065683:
                    return;
                case 1544139745:
                    // Lock mode 0 is DrawerLayout.LOCK_MODE_UNLOCKED, so the right drawer responds
                    // to swipes again after a lockDrawer call.
                    AppDataReset.drawerLayout.setDrawerLockMode(0, 5);
                    state = "\u06e1\u06e2\u06e2\u06e6\u06e1\u06d9\u06e7\u06e0\u06e4\u06e0\u06eb\u06d6\u06e4\u06e7\u06e0\u06e4\u06d9\u06db\u06e7\u06e4\u06e6\u06e6\u06eb\u06e6\u06d7\u06eb\u06e2\u06d6\u06e8\u06d8\u06e1\u06e1\u06e6\u06d8\u06eb\u06e4\u06e6\u06d9\u06e5\u06e8\u06d8\u06e2\u06e0\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /*
     * Activity that pulls transaction history page by page. Each response stores its transactions and
     * may trigger another loadPages call.
     */
    // also declared above: public boolean switchOn;
    // also declared above: public RecyclerView recyclerView;
    public LinearLayout container;
    /**
     * Starts at 1. Each request sends whatever value this field holds at the moment the PageNo
     * step runs.
     */
    // also declared above: private int pageNo = 1;

    // Requests the current page of transactions; the response handler stores them and may request the next page.
    public void loadPages() {
        // request stays null until the construction step runs. The PageNo step and the send step
        // both dereference it without a check, so construction has to come before either of them.
        ApiRequest request = null;
        String s = "\u06e2\u06d9\u06df\u06e5\u06d8\u06d9\u06e6\u06e5\u06e8\u06d8\u06db\u06e5\u06eb\u06e0\u06e7\u06e0\u06e2\u06d9\u06e1\u06db\u06e0\u06da\u06e1\u06e4\u06e7\u06d7\u06e1\u06d8\u06eb\u06d7\u06e4\u06eb\u06eb\u06da\u06e4\u06e5\u06d8\u06d8\u06dc\u06e2\u06eb\u06e5\u06eb\u06d6\u06da\u06d7\u06db\u06da\u06e1\u06e5\u06d8";
        while (true) {
            switch (s.hashCode() ^ 0xbd ^ 0x276 ^ 0x1d8 ^ 0x5dbc54d1) {
                case -1400586294:
                    // Each loadPages call builds a new ApiRequest and a new callback object.
                    // Parameters and handlers therefore never carry over from one page's request
                    // to the next.
                    request.send();
                    s = "\u06d7\u06e4\u06e5\u06da\u06eb\u06d8\u06e1\u06e1\u06e1\u06d8\u06da\u06e0\u06d8\u06eb\u06ec\u06e8\u06d6\u06db\u06d9\u06d6\u06e8\u06e8\u06e1\u06d8\u06d9\u06d6\u06e1\u06d8\u06d9\u06ec\u06eb";
                    continue;
                case -1102244910:
                    return;
                case 27853090:
                    // pageNo is autoboxed and read when this step runs, not when the callback was
                    // built. For example, if the response handler has already raised pageNo from 1
                    // to 2 when it calls loadPages again, the new request sends PageNo 2.
                    request.addParam("PageNo", pageNo);
                    s = "\u06db\u06e1\u06d8\u06d8\u06dc\u06db\u06d8\u06e1\u06eb\u06e1\u06db\u06e8\u06d6\u06ec\u06e1\u06dc\u06e1\u06d6\u06e1\u06d8\u06e5\u06e1\u06df\u06d9\u06e2\u06e1\u06d6\u06e8\u06eb\u06da\u06e0\u06e5\u06d7\u06ec\u06d9\u06d7\u06d7\u06d7\u06d8\u06eb\u06d7\u06dc\u06e4\u06ec\u06ec\u06e4\u06e0\u06e4\u06d7\u06e7";
                    continue;
                case 808617880:
                    {
                        // Gives the anonymous callback a named, effectively final reference to
                        // this activity. onStart and onResult use it for showError, the static
                        // accessors, SessionManager.hideProgress and the toast context.
                        AppDataReset activity = this;
                        // ErrorResponseListener wraps the ResultCallback6 and also receives this
                        // activity. The wrapped callback is typed to TransactionListResponse, and
                        // onResult reads that response's transactions list and hasMore flag.
                        request = new ApiRequest(this, RequestType.TRANSACTION_HISTORY, new ErrorResponseListener(this, new ResultCallback6<TransactionListResponse>() {
                            @Override
                            public void onStart() {
                                String s1 = "\u06e0\u06e2\u06dc\u06db\u06e6\u06dc\u06d8\u06e6\u06db\u06dc\u06d8\u06dc\u06d8\u06e1\u06d8\u06db\u06e7\u06d6\u06d8\u06e7\u06eb\u06d6\u06d6\u06d8\u06d6\u06d8\u06d6\u06e7\u06e5\u06d8\u06e6\u06e0\u06da\u06ec\u06db\u06e4\u06e1\u06d8\u06df\u06eb\u06d6\u06e6\u06e8\u06eb\u06d7\u06df\u06e8\u06d6\u06e4\u06da\u06dc\u06d8\u06e4\u06d9\u06d8";
                                while (true) {
                                    switch (s1.hashCode() ^ 0x123 ^ 0x1bb ^ 0x20d ^ 0xe6dcbaca) {
                                        case -1922760696:
                                            // Calls showError when the request starts, which hides
                                            // headerImage, closeIcon and frameContainer and clears
                                            // drawerOpened. An overlay left up by showLoading is
                                            // taken down as each page request begins.
                                            activity.showError();
                                            s1 = "\u06e4\u06da\u06d7\u06e5\u06d7\u06e6\u06ec\u06db\u06dc\u06d8\u06e5\u06e5\u06e5\u06d8\u06d8\u06d6\u06db\u06e1\u06dc\u06da\u06d8\u06e8\u06d8\u06d8\u06eb\u06d8\u06df\u06e0\u06da\u06e4\u06d7\u06e2\u06d8";
                                            continue;
                                        case -337887690:
                                            s1 = "\u06da\u06df\u06e4\u06dc\u06e1\u06ec\u06eb\u06d6\u06d6\u06eb\u06df\u06d7\u06e8\u06e2\u06ec\u06e6\u06df\u06d8\u06e8\u06e1\u06d8\u06e4\u06e7\u06e7\u06d9\u06d6\u06e5\u06d8\u06e1\u06ec\u06e4";
                                            continue;
                                        case 299531597:
                                            return;
                                        default:
                                            continue;
                                    }
                                }
                            }

                            @Override
                            public void onResult(ApiResponse<TransactionListResponse> response) {
                                // self starts null and is filled in a step of its own. The
                                // increment step reads and writes pageNo through self, so it must
                                // come after that assignment; otherwise getState would receive
                                // null and throw a NullPointerException.
                                AppDataReset self = null;
                                String s1 = "\u06db\u06db\u06e1\u06e5\u06ec\u06e8\u06d8\u06d9\u06d9\u06dc\u06d8\u06e5\u06ec\u06d8\u06d8\u06e0\u06e4\u06e0\u06d6\u06e0\u06e4\u06db\u06e7\u06db\u06e2\u06e4\u06d8\u06ec\u06ec\u06df\u06e4\u06eb\u06e5\u06d8\u06e4\u06e2\u06dc\u06d8\u06e5\u06e2";
                                flow: while (true) {
                                    // Only two tests in this handler depend on data: pageNo below
                                    // 5, and the switchOn flag. Every other transition is a fixed
                                    // string. The page counter and the server's hasMore value,
                                    // once stored in switchOn, are therefore the inputs that
                                    // decide whether activity.loadPages runs again for the next
                                    // page.
                                    switch (s1.hashCode() ^ 0x28b ^ 0x2ef ^ 0x1b0 ^ 0x63ab5dec) {
                                        case -2082419072:
                                            {
                                                String s2 = "\u06e2\u06e8\u06e6\u06d7\u06dc\u06dc\u06d8\u06e1\u06d8\u06d8\u06d8\u06d7\u06e4\u06e1\u06dc\u06da\u06d8\u06d6\u06e0\u06e5\u06e5\u06e4\u06e2\u06ec\u06e5\u06d7\u06e0\u06df\u06d8\u06d8\u06d7\u06e2\u06e2";
                                                pageCheck: while (true) {
                                                    // pageCheck is labelled so that its inner steps can
                                                    // jump back with continue pageCheck, and so that its
                                                    // own cases can hand control to the outer loop with
                                                    // continue flow.
                                                    switch (s2.hashCode() ^ 0x767f7320) {
                                                        case 48518112:
                                                            {
                                                                String s3 = "\u06da\u06d8\u06e5\u06dc\u06db\u06e8\u06e5\u06e0\u06dc\u06d8\u06e2\u06e5\u06e4\u06e5\u06e1\u06e6\u06d8\u06e7\u06d7\u06e5\u06d8\u06e0\u06e4\u06e5\u06d8\u06d9\u06e6\u06e0\u06e1\u06e1\u06d6\u06db\u06e5\u06e5\u06d8";
                                                                while (true) {
                                                                    switch (s3.hashCode() ^ 0xd5f9d9e7) {
                                                                        case 618800183:
                                                                            // The test is strict. With pageNo 4, getState
                                                                            // returns 4 and 4 < 5 is true; with pageNo 5 it is
                                                                            // false. The two outcomes pick different next
                                                                            // strings for s3.
                                                                            s3 = AppDataReset.getState(activity) < 5
                                                                                    ? "\u06d7\u06e0\u06d6\u06d8\u06db\u06e0\u06dc\u06e2\u06e6\u06da\u06d7\u06d6\u06da\u06eb\u06d9\u06e4\u06eb\u06da\u06e5\u06d6\u06d6\u06da\u06d8\u06d7\u06e5\u06d8\u06e1\u06ec\u06d8\u06e2\u06e7\u06e6"
                                                                                    : "\u06d6\u06e4\u06d7\u06d7\u06e2\u06d8\u06d8\u06e8\u06d7\u06d8\u06d8\u06eb\u06da\u06ec\u06eb\u06e1\u06e1\u06d8\u06e8\u06d6\u06e1\u06da\u06e1\u06e2\u06e0\u06e7\u06e5\u06d8\u06e5\u06da\u06d9\u06e0\u06db\u06eb\u06ec\u06e8\u06d8\u06dc\u06ec\u06e4\u06db\u06e8\u06e7\u06e0\u06e1\u06d8\u06d8\u06e4\u06e2\u06db\u06e1\u06e2\u06dc\u06d8";
                                                                            continue;
                                                                        case 1353430699:
                                                                            s2 = "\u06eb\u06dc\u06e2\u06e6\u06e7\u06d8\u06df\u06e7\u06e5\u06e6\u06e1\u06db\u06e1\u06e7\u06d9\u06d9\u06d7\u06d8\u06da\u06e4\u06db\u06df\u06d9\u06e1\u06e7\u06e1\u06e7\u06e0\u06e6\u06e8\u06e1\u06d8\u06e0\u06e1\u06db";
                                                                            continue pageCheck;
                                                                        case 1643986120:
                                                                            s3 = "\u06d8\u06dc\u06d7\u06e2\u06e5\u06ec\u06eb\u06ec\u06e5\u06df\u06df\u06d6\u06e5\u06db\u06eb\u06e5\u06d9\u06e5\u06d7\u06db\u06e6\u06d8\u06ec\u06df\u06e5\u06e8\u06e2\u06d6\u06d8\u06dc\u06e8\u06e6\u06d8\u06eb\u06d6\u06d6\u06d8\u06e0\u06e2\u06d9\u06d7\u06e4\u06d9\u06eb\u06e2\u06e8\u06e5\u06da\u06dc\u06e4\u06d6\u06d8\u06dc\u06ec\u06e1\u06d8\u06d8\u06db\u06d6\u06d8";
                                                                            continue;
                                                                        case 2122325007:
                                                                            s2 = "\u06e4\u06eb\u06e6\u06dc\u06e2\u06eb\u06e7\u06dc\u06e6\u06e6\u06eb\u06d7\u06e6\u06db\u06e6\u06d8\u06e8\u06e2\u06e0\u06e1\u06eb\u06e1\u06d8\u06d8\u06e6\u06d6\u06e8\u06e1\u06d8\u06db\u06eb\u06dc\u06d8\u06d6\u06e6\u06e0\u06e8\u06ec\u06e1\u06d8\u06e7\u06da\u06e6\u06d8\u06d6\u06e8\u06dc\u06d8";
                                                                            continue pageCheck;
                                                                        default:
                                                                            continue;
                                                                    }
                                                                }
                                                            }
                                                        // Sets s1 to the same string that follows the
                                                        // activity.loadPages step. Taking this branch lands
                                                        // where the handler would be after requesting
                                                        // another page, without sending that request.
                                                        case 246992776:
                                                            s1 = "\u06ec\u06e0\u06d9\u06e7\u06db\u06df\u06d9\u06ec\u06d7\u06e1\u06e1\u06e7\u06d8\u06e8\u06e7\u06e8\u06e7\u06d8\u06e1\u06d8\u06e0\u06d6\u06dc\u06d8\u06e8\u06db\u06dc\u06e6\u06dc\u06dc\u06e6\u06da\u06e7\u06da\u06db\u06e1\u06d8\u06e8\u06d7\u06d9\u06e0\u06df\u06da\u06d9\u06d8\u06d7";
                                                            continue flow;
                                                        case 804286754:
                                                            s2 = "\u06e4\u06eb\u06ec\u06dc\u06da\u06dc\u06e5\u06d6\u06e7\u06e5\u06e5\u06e2\u06e5\u06d9\u06eb\u06d8\u06e2\u06e5\u06d8\u06d9\u06e0\u06d6\u06d8\u06e6\u06d7\u06e4\u06e7\u06eb\u06e6\u06d8\u06da\u06e0\u06e5\u06d7\u06e2\u06da\u06e5\u06ec\u06dc\u06d8\u06db\u06e8\u06e6\u06e6\u06e8\u06e1\u06e5\u06e5\u06e8\u06d8\u06e5\u06e4\u06da";
                                                            continue;
                                                        case 1073444641:
                                                            s1 = "\u06d6\u06d6\u06e2\u06d6\u06eb\u06db\u06e5\u06db\u06e2\u06df\u06e6\u06e2\u06dc\u06dc\u06db\u06d6\u06e8\u06d7\u06e1\u06e5\u06d8\u06db\u06dc\u06e6\u06da\u06ec\u06e6\u06d8\u06ec\u06db\u06df";
                                                            continue flow;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                        case -1901376888:
                                            s1 = "\u06e8\u06e2\u06dc\u06d8\u06d8\u06e6\u06eb\u06e2\u06e0\u06d6\u06d8\u06e1\u06df\u06e5\u06d8\u06eb\u06da\u06db\u06eb\u06d9\u06da\u06e6\u06e5\u06d9\u06e8\u06e7\u06d9\u06dc\u06d8\u06d6\u06d6\u06e8\u06d8\u06d7\u06df\u06e6\u06ec\u06df\u06eb\u06d8\u06d7\u06d7\u06d6\u06d7\u06e7\u06e7\u06da\u06d6\u06d8\u06e8\u06e6\u06e7";
                                            continue;
                                        case -1664806211:
                                            // Resets the page counter to 1. A later loadPages
                                            // call, such as the one handleCode can start, then
                                            // asks for the first page again.
                                            AppDataReset.setState(activity, 1);
                                            s1 = "\u06d6\u06e2\u06eb\u06d6\u06df\u06d8\u06d8\u06d6\u06e0\u06dc\u06e7\u06dc\u06e2\u06e1\u06d8\u06e0\u06da\u06e2\u06e8\u06eb\u06df\u06df\u06ec\u06db\u06e6\u06d8\u06da\u06d7\u06dc\u06d8\u06e8\u06e6\u06df\u06e7\u06ec\u06d6\u06d8\u06eb\u06e6\u06e8\u06d8\u06db\u06ec\u06e2\u06eb\u06d8\u06db";
                                            continue;
                                        case -1172558883:
                                            // After this step the stored flag reads false until a
                                            // later page response writes hasMore into it again.
                                            AppDataReset.setSwitchOn(activity, false);
                                            s1 = "\u06e0\u06d7\u06d6\u06d8\u06d8\u06e2\u06d9\u06db\u06e6\u06e1\u06d8\u06dc\u06e8\u06e5\u06d8\u06e6\u06db\u06df\u06eb\u06df\u06e0\u06da\u06e6\u06e8\u06e4\u06d7\u06e4\u06d8\u06e8\u06e0\u06ec\u06d6\u06db\u06d6\u06e6\u06e6\u06e6\u06da\u06d6\u06d8\u06d7\u06d9\u06db\u06e1\u06d7\u06dc\u06db\u06db\u06e6\u06d8\u06d7\u06d8\u06ec";
                                            continue;
                                        case -821280570:
                                            self = activity;
                                            s1 = "\u06df\u06e0\u06df\u06e4\u06d7\u06e0\u06d9\u06da\u06e8\u06e2\u06e0\u06d6\u06d8\u06eb\u06d8\u06e7\u06e4\u06d9\u06e6\u06d8\u06e2\u06e1\u06d8\u06d6\u06d8\u06dc\u06d8\u06e5\u06da\u06dc\u06d8\u06ec\u06eb\u06e7";
                                            continue;
                                        case -455887792:
                                            s1 = "\u06e2\u06da\u06e4\u06e6\u06d8\u06dc\u06eb\u06e2\u06d9\u06d8\u06e1\u06e5\u06d8\u06d9\u06df\u06e8\u06e6\u06e8\u06df\u06e2\u06ec\u06e5\u06d8\u06e5\u06db\u06d8\u06e1\u06e8\u06e6\u06e6\u06e1\u06eb\u06e7\u06e4\u06e5\u06d8\u06e8\u06dc\u06e1\u06e4\u06d8\u06d7\u06d7\u06d6\u06d6\u06d8";
                                            continue;
                                        case -345817935:
                                            // Advances the counter by one through the accessors;
                                            // with pageNo 3, getState returns 3 and setState
                                            // stores 4. self and activity refer to the same
                                            // object, since self was assigned from activity.
                                            AppDataReset.setState(self, AppDataReset.getState(self) + 1);
                                            s1 = "\u06e2\u06da\u06d9\u06e1\u06d9\u06e4\u06da\u06db\u06eb\u06e0\u06db\u06e5\u06d8\u06e1\u06e7\u06e0\u06d7\u06e8\u06db\u06d9\u06e0\u06e7\u06dc\u06e4\u06e6\u06dc\u06da\u06d8\u06e4\u06df\u06ec\u06e1\u06d9\u06eb\u06e1\u06e7\u06e5\u06db\u06e2\u06e6\u06d8\u06da\u06d8\u06e5\u06d8\u06db\u06e4\u06e6\u06d8\u06e1\u06e8\u06e1";
                                            continue;
                                        case -311341732:
                                            // response.data must not be null here, or reading
                                            // hasMore throws a NullPointerException. The value is
                                            // copied into switchOn so that the later isSwitchOn
                                            // test in switchCheck sees what the server reported.
                                            AppDataReset.setSwitchOn(activity, response.data.hasMore);
                                            s1 = "\u06d9\u06e8\u06e7\u06df\u06d9\u06ec\u06e2\u06ec\u06dc\u06d6\u06da\u06dc\u06e0\u06d9\u06dc\u06e1\u06da\u06d9\u06dc\u06d9\u06ec\u06e8\u06df\u06d6\u06da\u06e5\u06d8\u06db\u06eb\u06e5\u06d8\u06d7\u06e5\u06e4\u06e5\u06e4\u06d9\u06e7\u06df\u06d9\u06ec\u06d9\u06e1\u06e1\u06d7\u06e5\u06d8\u06d9\u06e2";
                                            continue;
                                        case -267595132:
                                            // The only progress call in this handler. It passes
                                            // the activity to SessionManager.hideProgress.
                                            SessionManager.hideProgress(activity);
                                            s1 = "\u06da\u06e8\u06e6\u06db\u06e8\u06e0\u06eb\u06d7\u06d8\u06d8\u06e5\u06df\u06ec\u06e0\u06df\u06e2\u06ec\u06d7\u06e1\u06d7\u06e8\u06da\u06d8\u06e4\u06dc\u06d8\u06e2\u06da\u06d8\u06d8\u06df\u06d9\u06d9\u06d8\u06e5\u06e6\u06d8\u06eb\u06db\u06e6\u06d8\u06e6\u06d7\u06d6\u06d8\u06e6\u06e5\u06e8\u06e7\u06d6\u06ec\u06dc\u06d7\u06df\u06e4\u06e1\u06d8\u06e8\u06da\u06e1\u06d8";
                                            continue;
                                        case -101410428:
                                            // Shows a fixed Persian message as a short toast. The
                                            // text is a literal in the code, not a string
                                            // resource, so changing or translating it means
                                            // editing it here.
                                            Toast.makeText(activity,
                                                    "\u0647\u0645\u06af\u0627\u0645 \u0633\u0627\u0632\u06cc \u062a\u0631\u0627\u06a9\u0646\u0634\u200c\u0647\u0627 \u0628\u0647 \u067e\u0627\u06cc\u0627\u0646 \u0631\u0633\u06cc\u062f.",
                                                    Toast.LENGTH_SHORT).show();
                                            s1 = "\u06dc\u06d6\u06e7\u06d8\u06d6\u06db\u06db\u06e0\u06e6\u06e6\u06d8\u06e2\u06d6\u06da\u06eb\u06e7\u06df\u06e8\u06e5\u06e5\u06db\u06e4\u06e2\u06d8\u06d7\u06e0\u06ec\u06e4\u06d6\u06dc\u06e1\u06d8\u06dc\u06e0\u06e4\u06da\u06e8\u06eb\u06e4\u06e7\u06e1\u06d8\u06da\u06e2\u06d8\u06d7\u06d7\u06d6\u06d8\u06dc\u06ec\u06e7\u06db\u06df\u06e1\u06e6\u06eb\u06e2";
                                            continue;
                                        case 640245909:
                                        // Two distinct keys end the handler, so its state graph
                                        // has two exits.
                                        case 1405897369:
                                            return;
                                        case 1259404495:
                                            // Builds and sends a brand-new request with whatever
                                            // pageNo holds at this moment. The new request gets
                                            // its own callback object, and that callback handles
                                            // its own response.
                                            activity.loadPages();
                                            s1 = "\u06ec\u06e0\u06d9\u06e7\u06db\u06df\u06d9\u06ec\u06d7\u06e1\u06e1\u06e7\u06d8\u06e8\u06e7\u06e8\u06e7\u06d8\u06e1\u06d8\u06e0\u06d6\u06dc\u06d8\u06e8\u06db\u06dc\u06e6\u06dc\u06dc\u06e6\u06da\u06e7\u06da\u06db\u06e1\u06d8\u06e8\u06d7\u06d9\u06e0\u06df\u06da\u06d9\u06d8\u06d7";
                                            continue;
                                        case 1318585402:
                                            // Passes each response's transaction list to
                                            // TransactionHelper.insertTransactions, with the
                                            // activity as context. The handler keeps no copy of
                                            // the list itself.
                                            TransactionHelper.insertTransactions(activity, response.data.transactions);
                                            s1 = "\u06dc\u06d8\u06e1\u06d8\u06e1\u06df\u06d7\u06d9\u06e1\u06ec\u06da\u06e8\u06dc\u06d8\u06d6\u06ec\u06d6\u06d8\u06e6\u06ec\u06e5\u06d8\u06e7\u06db\u06df\u06e4\u06e4\u06d6\u06eb\u06dc\u06db\u06d9\u06d7";
                                            continue;
                                        case 1580456340:
                                            {
                                                String s2 = "\u06ec\u06d8\u06d9\u06ec\u06eb\u06d9\u06dc\u06e4\u06e0\u06e7\u06d9\u06d8\u06d8\u06e5\u06d8\u06da\u06e0\u06da\u06eb\u06e7\u06d6\u06d8\u06d6\u06d8\u06d7\u06e8\u06d8\u06e6\u06d9\u06e0\u06e5\u06d7\u06db\u06e5\u06d8\u06e7\u06d6\u06d8\u06d8";
                                                switchCheck: while (true) {
                                                    // switchCheck turns the switchOn test into a jump
                                                    // back to the flow loop. Its inner s3 loop evaluates
                                                    // the flag, and its own cases reassign s1.
                                                    switch (s2.hashCode() ^ 0x2b4d2329) {
                                                        case -1650402088:
                                                            s1 = "\u06d8\u06dc\u06d6\u06e6\u06d8\u06e0\u06e2\u06e5\u06d8\u06d8\u06e7\u06db\u06df\u06e7\u06d9\u06e6\u06d8\u06d6\u06e8\u06e5\u06d9\u06ec\u06eb\u06e5\u06d7\u06e2\u06e6\u06e5\u06eb\u06d6";
                                                            continue flow;
                                                        case -1599326040:
                                                            {
                                                                String s3 = "\u06e8\u06da\u06df\u06e8\u06e0\u06d7\u06e7\u06e5\u06e4\u06dc\u06dc\u06e6\u06d7\u06e2\u06e1\u06d8\u06ec\u06d9\u06d7\u06e5\u06d8\u06df\u06e7\u06da\u06e4\u06e2\u06d8\u06d6\u06da\u06d8\u06d8\u06d8\u06e7\u06e8\u06d8\u06e6\u06e8\u06df\u06e5\u06db\u06e6\u06d8\u06da\u06eb\u06e8\u06d8\u06eb\u06e7\u06e2\u06e4\u06e0\u06d8";
                                                                while (true) {
                                                                    switch (s3.hashCode() ^ 0xca6e997b) {
                                                                        case -2062363080:
                                                                            s2 = "\u06df\u06d6\u06e6\u06e8\u06db\u06df\u06ec\u06e4\u06e4\u06d9\u06ec\u06dc\u06d8\u06e6\u06d7\u06d7\u06e1\u06d7\u06e7\u06dc\u06e6\u06ec\u06d9\u06d8\u06e1\u06d8\u06d7\u06e7\u06e1\u06d8\u06d7\u06da\u06d7\u06e7\u06d9\u06e6\u06d8\u06d6\u06d7\u06e5\u06d8\u06e0\u06e4\u06df\u06e7\u06da\u06e1\u06e1\u06db\u06e5\u06d8\u06d9\u06e7\u06da\u06da\u06df\u06df\u06e2\u06db\u06e0";
                                                                            continue switchCheck;
                                                                        case -1842900565:
                                                                            s2 = "\u06df\u06da\u06d6\u06df\u06eb\u06e2\u06e2\u06e4\u06e4\u06d7\u06e0\u06df\u06dc\u06d9\u06dc\u06e8\u06d8\u06df\u06dc\u06d6\u06d8\u06d7\u06d7\u06df\u06e8\u06e2\u06d7\u06db\u06e4\u06d7";
                                                                            continue switchCheck;
                                                                        case -1249708335:
                                                                            s3 = "\u06e4\u06e5\u06e4\u06e1\u06e4\u06e6\u06d8\u06d7\u06d8\u06e5\u06e1\u06eb\u06df\u06d9\u06dc\u06e8\u06e4\u06e7\u06e8\u06d8\u06e0\u06e4\u06e8\u06d8\u06e6\u06d7\u06e0\u06eb\u06e1\u06d7\u06e4\u06db\u06e0\u06ec\u06eb\u06e8\u06e7\u06d8\u06e7\u06d8\u06e5\u06ec\u06df\u06df\u06db\u06e0";
                                                                            continue;
                                                                        case 148380371:
                                                                            // The test is negated. A true flag, for example one
                                                                            // stored from hasMore true, makes the expression
                                                                            // false and selects the second string. A false flag
                                                                            // selects the first.
                                                                            s3 = !AppDataReset.isSwitchOn(activity)
                                                                                    ? "\u06e1\u06d8\u06e5\u06d8\u06eb\u06e4\u06e8\u06eb\u06d9\u06e1\u06d9\u06d6\u06eb\u06ec\u06e8\u06e2\u06dc\u06df\u06d6\u06d8\u06dc\u06da\u06e7\u06db\u06e8\u06e1\u06e4\u06db\u06da\u06e1\u06d8\u06d9\u06da\u06ec\u06e4\u06d7\u06e8\u06d8"
                                                                                    : "\u06e8\u06e1\u06e6\u06e8\u06e2\u06e0\u06d7\u06d9\u06d8\u06db\u06d6\u06e8\u06d8\u06da\u06e7\u06dc\u06d7\u06e1\u06eb\u06da\u06eb\u06e1\u06e6\u06e8\u06d8\u06e6\u06e4\u06e8\u06d8\u06e5\u06e6\u06e8\u06d8\u06e0\u06eb\u06e2\u06e6\u06da\u06dc";
                                                                            continue;
                                                                        default:
                                                                            continue;
                                                                    }
                                                                }
                                                            }
                                                        case 226459802:
                                                            s1 = "\u06dc\u06e4\u06d6\u06e6\u06e4\u06da\u06e7\u06df\u06dc\u06e6\u06e2\u06d7\u06da\u06e4\u06e8\u06d8\u06db\u06e6\u06d6\u06e0\u06df\u06d9\u06e4\u06e4\u06da\u06e4\u06e5\u06d9\u06eb\u06df\u06df\u06d8\u06e7\u06e5\u06e1\u06d7\u06e2\u06d9\u06d6\u06db\u06e4\u06d9\u06d6";
                                                            continue flow;
                                                        case 419181578:
                                                            s2 = "\u06eb\u06e0\u06e2\u06eb\u06e4\u06e6\u06d8\u06d6\u06e1\u06da\u06d8\u06ec\u06eb\u06e5\u06e2\u06db\u06dc\u06e8\u06e6\u06db\u06e7\u06e1\u06da\u06dc\u06df\u06e4\u06e6\u06e5\u06d7\u06e1\u06d7\u06e4\u06da\u06da\u06d9\u06e7\u06da\u06eb\u06e2\u06d6\u06d8\u06d6\u06eb\u06da\u06e4\u06dc\u06dc\u06d8\u06e1\u06da\u06e8\u06d8";
                                                            continue;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                        case 2057403863:
                                            // showError also runs on the result path, not just in
                                            // onStart, so the overlay views are hidden again once
                                            // a page has been processed.
                                            activity.showError();
                                            s1 = "\u06e5\u06e0\u06eb\u06e4\u06e2\u06ec\u06dc\u06eb\u06e6\u06ec\u06e4\u06d6\u06db\u06d9\u06d6\u06d8\u06ec\u06da\u06e5\u06eb\u06e6\u06e5\u06d8\u06e0\u06d6\u06e6\u06d8\u06e2\u06d7\u06e5\u06da\u06dc\u06e7\u06e0\u06db\u06e8\u06d8\u06e8\u06e2\u06d9\u06d6\u06e4\u06e7\u06e4\u06db\u06e2\u06e4\u06df\u06e5\u06e8\u06e7\u06d6\u06e2\u06df\u06db\u06e5\u06e6\u06e5";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        }));
                        s = "\u06d6\u06d6\u06e0\u06e8\u06da\u06d8\u06db\u06db\u06e8\u06d8\u06da\u06d8\u06ec\u06d6\u06df\u06d8\u06e0\u06e8\u06db\u06d8\u06da\u06ec\u06e1\u06e2\u06e5\u06dc\u06d8\u06ec\u06d7\u06e0\u06e8\u06db\u06e4\u06eb\u06e5\u06e0\u06e2\u06e0\u06e5\u06eb\u06db\u06e0\u06db\u06e7\u06d8\u06eb";
                        continue;
                    }
                case 2034151250:
                    s = "\u06db\u06dc\u06e7\u06d8\u06e7\u06e6\u06d8\u06d8\u06e8\u06e2\u06d6\u06d8\u06e4\u06e5\u06df\u06e4\u06e8\u06e7\u06e4\u06e5\u06d7\u06da\u06dc\u06e1\u06e7\u06e2\u06ec\u06e5\u06e7\u06d8\u06eb\u06e7\u06db\u06e7\u06dc\u06e1\u06e2\u06d9\u06e8\u06db\u06ec\u06da\u06e1\u06dc\u06d8\u06d8\u06e1\u06e4\u06e8\u06d8\u06e7\u06d9\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Flattened state machine: each state string's hash code selects the next step.
    public Boolean isIntervalElapsed(long startTime) {
        // hA drives the outer loop, while hB and hC drive the nested ones. The labelled continue
        // outer and continue middle statements let an inner step hand control to an enclosing
        // loop.
        String hA = "\u06df\u06dc\u06da\u06e2\u06ec\u06eb\u06df\u06d9\u06dc\u06d8\u06e4\u06e1\u06db\u06e6\u06e4\u06db\u06da\u06da\u06e5\u06d8\u06e7\u06e6\u06eb\u06d9\u06eb\u06e7\u06db\u06db\u06eb\u06e8\u06eb\u06dc\u06ec\u06d9\u06ec\u06d6\u06ec\u06df\u06e5\u06e7\u06d8\u06d8\u06da\u06dc\u06d6";
        // The returned value. Separate steps assign it false or copy elapsedFlag into it.
        boolean resultStatus = false;
        // Starts false. The only other assignment sets it to true, in a single step.
        boolean elapsedFlag = false;
        outer: while (true) {
            switch (hA.hashCode() ^ 0x71 ^ 0xc4 ^ 0x1ff ^ 0xc4e3bc49) {
                case -1618742292:
                    elapsedFlag = true;
                    hA = "\u06df\u06da\u06e5\u06d8\u06eb\u06ec\u06e7\u06e2\u06e6\u06e5\u06d8\u06d7\u06e4\u06dc\u06d8\u06e2\u06d7\u06e1\u06d7\u06eb\u06e4\u06e8\u06dc\u06eb\u06e5\u06d8\u06e0\u06e5\u06d8\u06d8\u06da\u06e0\u06d9\u06e2\u06d6\u06dc\u06d7\u06e8\u06d8\u06ec\u06e8\u06e6\u06d8\u06d9\u06d7\u06e0\u06d7\u06e8\u06e0\u06ec\u06d8\u06e8\u06e8\u06eb\u06db\u06d7\u06e7\u06e5\u06d8";
                    continue;
                case -1504546039:
                    // resultStatus is a primitive boolean boxed to Boolean on return, so the
                    // method returns Boolean.TRUE or Boolean.FALSE and never null.
                    return resultStatus;
                case -1381672209:
                    hA = "\u06da\u06da\u06da\u06ec\u06da\u06e4\u06dc\u06df\u06da\u06ec\u06e5\u06dc\u06d8\u06e5\u06e1\u06d7\u06df\u06e5\u06e0\u06e8\u06e7\u06db\u06d9\u06eb\u06e7\u06e6\u06ec\u06dc\u06d8\u06e4\u06d9\u06ec\u06e5\u06e8\u06e1\u06d8\u06e5";
                    continue;
                case -547809620:
                    hA = "\u06d8\u06d7\u06e5\u06d7\u06d7\u06e4\u06e0\u06d6\u06d8\u06d8\u06e1\u06df\u06e5\u06d7\u06d7\u06eb\u06e1\u06e5\u06df\u06e0\u06e1\u06e5\u06e0\u06e7\u06d8\u06e8\u06df\u06db\u06db\u06d9\u06dc";
                    continue;
                case 98553414:
                    hA = "\u06d7\u06ec\u06e6\u06eb\u06d8\u06e8\u06e4\u06d8\u06e0\u06e7\u06e2\u06e5\u06d6\u06d7\u06e7\u06d9\u06e7\u06da\u06d8\u06e0\u06e8\u06d8\u06e7\u06d8\u06e1\u06e0\u06d9\u06e5\u06e1\u06eb";
                    continue;
                case 276363546:
                    hA = "\u06d6\u06da\u06e8\u06d7\u06da\u06e5\u06d8\u06da\u06e1\u06e1\u06db\u06d8\u06df\u06e1\u06ec\u06e8\u06d8\u06da\u06d8\u06e7\u06e6\u06e2\u06dc\u06e6\u06d9\u06d9\u06d6\u06d9\u06e4\u06d8\u06e7\u06d8\u06e8\u06e8\u06d8\u06dc\u06df\u06d8\u06e2\u06eb\u06d6\u06e7\u06e5\u06ec\u06ec\u06e2\u06e7\u06e5\u06e1\u06e4";
                    // hA is reassigned before the copy. That ordering has no effect, because hA is
                    // read only when the next switch evaluates it.
                    resultStatus = elapsedFlag;
                    continue;
                case 1760376029:
                    {
                        String hB = "\u06d7\u06df\u06e0\u06ec\u06df\u06e8\u06e6\u06e6\u06d8\u06e6\u06e5\u06d8\u06ec\u06ec\u06ec\u06e5\u06eb\u06da\u06e5\u06e7\u06d7\u06d8\u06e8\u06e7\u06d9\u06e4\u06e4\u06eb\u06e6\u06e8\u06e1\u06e8\u06d6\u06d8\u06d8\u06d9\u06e6\u06df\u06d6\u06d8\u06dc";
                        middle: while (true) {
                            switch (hB.hashCode() ^ 0xbecb48f2) {
                                case -627947607:
                                    {
                                        String hC = "\u06d7\u06e1\u06db\u06d8\u06ec\u06e1\u06d9\u06d6\u06eb\u06d9\u06eb\u06d8\u06d8\u06ec\u06d7\u06e6\u06e6\u06df\u06e0\u06e0\u06d8\u06e7\u06dc\u06e2\u06e8\u06d8\u06e7\u06ec\u06e0\u06e0\u06eb\u06e8\u06e5\u06e4\u06e8\u06df\u06d6\u06ec\u06df\u06e5\u06e7\u06e1\u06e5\u06d6\u06d9\u06da\u06e2\u06e5\u06ec\u06dc\u06ec\u06e8\u06e7\u06d9\u06e6";
                                        while (true) {
                                            switch (hC.hashCode() ^ 0xc0169496) {
                                                case -1814387705:
                                                    hC = "\u06eb\u06e6\u06e5\u06df\u06e6\u06e1\u06d9\u06e0\u06eb\u06e5\u06da\u06d9\u06e7\u06da\u06e7\u06d8\u06e1\u06e8\u06da\u06e1\u06e1\u06d9\u06e6\u06e8\u06da\u06d9\u06e1\u06db\u06e5\u06d8";
                                                    continue;
                                                case -1406294266:
                                                    // elapsedRealtime counts milliseconds since boot,
                                                    // including deep sleep, so the difference is
                                                    // unaffected by wall-clock changes. With startTime
                                                    // 10000 and a reading of 10999, the difference is
                                                    // 999 and the test is false; at 11000 it is exactly
                                                    // 1000 and true. startTime must therefore come from
                                                    // elapsedRealtime as well, not from
                                                    // currentTimeMillis.
                                                    hC = SystemClock.elapsedRealtime() - startTime >= 1000L
                                                            ? "\u06e8\u06e1\u06d6\u06d8\u06d9\u06d7\u06d9\u06dc\u06da\u06e5\u06d8\u06e1\u06e4\u06df\u06e8\u06e8\u06dc\u06d8\u06d9\u06db\u06dc\u06e7\u06d6\u06e2\u06e5\u06dc\u06e2\u06d7\u06eb\u06e1\u06d8\u06df\u06e1\u06e1\u06d8\u06e7\u06d6\u06eb\u06e2\u06e8\u06e4"
                                                            : "\u06e6\u06e5\u06d6\u06e6\u06d6\u06e0\u06d8\u06d7\u06e1\u06d8\u06e7\u06eb\u06e8\u06d8\u06d9\u06eb\u06eb\u06dc\u06d6\u06dc\u06d8\u06e7\u06d6\u06e1\u06d8\u06df\u06d9\u06e0\u06e6\u06e5\u06d6\u06d8\u06ec\u06db\u06dc\u06d8";
                                                    continue;
                                                case -1337180322:
                                                    hB = "\u06dc\u06d9\u06e8\u06d6\u06e5\u06d7\u06d7\u06e1\u06d8\u06da\u06e6\u06e6\u06d8\u06d7\u06db\u06e4\u06d8\u06dc\u06e7\u06df\u06dc\u06e6\u06ec\u06d8\u06d8\u06e2\u06d6\u06e7\u06e4\u06ec\u06e1\u06d8";
                                                    continue middle;
                                                case 1162812502:
                                                    hB = "\u06e6\u06d9\u06e4\u06db\u06d8\u06e5\u06d8\u06e7\u06dc\u06d7\u06e2\u06e1\u06e2\u06e2\u06e6\u06dc\u06d8\u06e0\u06d8\u06e6\u06e4\u06dc\u06da\u06dc\u06e0\u06e8\u06d8\u06d8\u06e7\u06e5\u06eb\u06e1\u06d8\u06e2\u06d6\u06db\u06e4\u06e5\u06e1\u06d8\u06e7\u06e1\u06dc\u06d8\u06e5\u06e2\u06e6\u06d8";
                                                    continue middle;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 860781743:
                                    hB = "\u06da\u06dc\u06d6\u06d8\u06e5\u06d6\u06d7\u06df\u06da\u06e5\u06d8\u06d9\u06eb\u06dc\u06d8\u06df\u06dc\u06e1\u06da\u06e5\u06eb\u06e7\u06dc\u06e4\u06d7\u06e1\u06d7\u06eb\u06d8\u06d6\u06d8\u06df\u06e6\u06d6\u06d8";
                                    continue;
                                case 1130561852:
                                    hA = "\u06d6\u06df\u06dc\u06e7\u06e0\u06e7\u06d8\u06d7\u06d8\u06d8\u06d8\u06da\u06d7\u06db\u06e1\u06e8\u06d8\u06e5\u06d8\u06e0\u06d9\u06e0\u06e1\u06e5\u06e0\u06e1\u06db\u06db\u06e8\u06df\u06d6\u06d8\u06d8";
                                    continue outer;
                                case 1235764610:
                                    hA = "\u06e7\u06da\u06e7\u06df\u06e2\u06e0\u06e1\u06d8\u06e1\u06d8\u06e6\u06df\u06df\u06e1\u06d9\u06d7\u06eb\u06e4\u06e4\u06d6\u06d8\u06e7\u06db\u06e6\u06e8\u06e5\u06e4\u06e8\u06e1\u06eb\u06e8\u06da\u06dc\u06d9\u06df\u06eb\u06df\u06df\u06d6\u06d8\u06e8\u06e8\u06dc\u06d8\u06e1\u06dc\u06d8\u06e5\u06d8\u06e6";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1773755699:
                    hA = "\u06d8\u06d7\u06e5\u06d7\u06d7\u06e4\u06e0\u06d6\u06d8\u06d8\u06e1\u06df\u06e5\u06d7\u06d7\u06eb\u06e1\u06e5\u06df\u06e0\u06e1\u06e5\u06e0\u06e7\u06d8\u06e8\u06df\u06db\u06db\u06d9\u06dc";
                    // Overwrites resultStatus with false. The next state it sets is the same one
                    // that the step keyed -547809620 sets.
                    resultStatus = false;
                    continue;
                case 2147348244:
                    hA = "\u06da\u06ec\u06da\u06e0\u06da\u06e4\u06db\u06e5\u06dc\u06d8\u06e6\u06d9\u06db\u06e1\u06e1\u06e1\u06e1\u06e0\u06d6\u06e1\u06e7\u06e1\u06d8\u06eb\u06d6\u06d8\u06e6\u06db\u06e4\u06e1\u06e2\u06e1\u06e1\u06e7\u06e7\u06d6\u06e7\u06d8\u06d8\u06e5\u06df\u06ec\u06db\u06e6\u06e7\u06eb\u06df\u06d7\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }

    /*
     * Activity that turns a numeric code into a drawer action, a screen change, a service launch or a
     * confirmation dialog. handleCode is the single entry point for all of them, and the two dialogs
     * it builds call back into wipeAppData and SessionManager.clearSession.
     */
    // also declared above: public boolean drawerOpened;
    // also declared above: ImageView backIcon;


    // Runs the action bound to a menu code; the flow is driven by a state string.
    public void handleCode(int buttonPositiveCode) {
        // w is the dispatch state. Each action is one case, and the nested step and check loops
        // turn comparisons on buttonPositiveCode into jumps back to dispatch.
        String w = "\u06e5\u06df\u06e6\u06d8\u06d6\u06e1\u06e0\u06db\u06e6\u06d8\u06d8\u06e4\u06d6\u06dc\u06e4\u06ec\u06d6\u06d6\u06e2\u06ec\u06e4\u06d6\u06d7\u06d9\u06dc\u06d8\u06e1\u06ec\u06dc\u06d8\u06da\u06dc\u06dc\u06e0\u06e7\u06da\u06e2\u06e7\u06ec\u06e7\u06e1\u06e6\u06dc\u06db\u06e7";
        // Both dialogs start null, and each is created by ErrorDialog.newInstance in its own step.
        // The steps that attach a callback or call show dereference them, so on any path through
        // those steps the creation step must come first.
        ErrorDialog arusErrorDialog = null , exitMbDialog = null;
        // Filled by serviceDao.getService(112). The WebUrl emptiness check and the openService
        // step both dereference it, so a lookup that returned null would throw a
        // NullPointerException at whichever of those steps runs first.
        Service advPaiedBillsService = null;
        dispatch: while (true) {
            // Codes reach their actions in two ways. Plain switch statements on buttonPositiveCode
            // map 18 to 20 and 32 to 40 to states. Single-value comparisons against 1, 2, 3, 13,
            // 14 and 1050 inside nested loops pick between two strings each.
            switch (w.hashCode() ^ 0x119 ^ 0x140 ^ 0x276 ^ 0x111b67c1) {
                case -2121765548:
                    // A new AboutFragment is created on every pass through this state, never
                    // reused.
                    FragmentNavigator.showFragment(this , new AboutFragment());
                    w = "\u06da\u06e4\u06e1\u06dc\u06d6\u06df\u06d9\u06d9\u06eb\u06d7\u06e6\u06e2\u06e6\u06e7\u06e8\u06d8\u06db\u06e5\u06db\u06e5\u06e7\u06d6\u06d8\u06d7\u06e0\u06dc\u06d8\u06e6\u06e6\u06e1\u06e8\u06e1\u06d8";
                    continue;
                // Nineteen distinct keys return here. Every action case ends by reassigning w, so
                // the path for a code ends only when its last string lands on one of these keys.
                case -2100251313:
                case -1891916901:
                case -1340541258:
                case -1090866677:
                case -887034082:
                case -563350087:
                case -519765894:
                case -355484432:
                case 376627721:
                case 567325676:
                case 1056798599:
                case 1072736469:
                case 1216738720:
                case 1435955642:
                case 1517027185:
                case 1569998594:
                case 1612178522:
                case 1732735203:
                case 2045631193:
                    return;
                case -2071740989:
                    {
                        String step = "\u06db\u06e1\u06df\u06eb\u06e8\u06d9\u06d7\u06d8\u06d8\u06d8\u06d7\u06e2\u06d6\u06e5\u06dc\u06eb\u06e0\u06e2\u06d8\u06df\u06eb\u06df\u06d9\u06e6\u06d7\u06e7\u06df\u06e5\u06dc\u06e0\u06e1\u06ec\u06e4\u06db\u06e5\u06e8\u06e0\u06eb\u06db\u06e6\u06d7\u06df\u06d6\u06d8\u06d9\u06db\u06d7\u06e2\u06e6\u06e0\u06eb\u06df\u06e1\u06d8\u06e2\u06e7\u06d6\u06d8";
                        branch: while (true) {
                            switch (step.hashCode() ^ 0xe384a39b) {
                                case -1649323789:
                                    w = "\u06eb\u06eb\u06df\u06da\u06e8\u06e4\u06e2\u06d9\u06e2\u06e5\u06e4\u06e5\u06d8\u06da\u06d9\u06ec\u06db\u06d6\u06da\u06d8\u06d7\u06e6\u06e1\u06d8\u06ec\u06e1\u06d6\u06e2\u06e4\u06dc\u06d8\u06d7\u06dc\u06eb\u06ec\u06e7\u06d8\u06e1\u06e0\u06ec\u06e5\u06d8\u06e8\u06d8\u06e8\u06da\u06e1\u06d8\u06d8\u06d8\u06e1\u06d8\u06df\u06d9\u06e2\u06e4\u06d8\u06ec";
                                    continue dispatch;
                                case -1587654156:
                                    {
                                        String check = "\u06e2\u06ec\u06d9\u06d6\u06e1\u06d8\u06d8\u06e2\u06e0\u06e6\u06e7\u06e6\u06e4\u06d7\u06e2\u06df\u06d8\u06db\u06e2\u06d7\u06e7\u06eb\u06e1\u06d7\u06e1\u06dc\u06d8\u06df\u06ec\u06dc";
                                        while (true) {
                                            switch (check.hashCode() ^ 0xd0d4c3d6) {
                                                case -1662071561:
                                                    // Compares the code with 1. Any other value, for
                                                    // example 5, takes the first string; exactly 1 takes
                                                    // the second.
                                                    check = buttonPositiveCode != 1
                                                            ? "\u06d7\u06db\u06e0\u06d8\u06e5\u06dc\u06d8\u06e5\u06d8\u06e8\u06e6\u06e6\u06dc\u06e5\u06dc\u06dc\u06db\u06d6\u06d8\u06e0\u06e6\u06eb\u06eb\u06e8\u06ec\u06e5\u06e6\u06d8\u06da\u06e0\u06d6\u06d7\u06db\u06e1\u06d6\u06d6\u06d8\u06e7\u06d6\u06e1\u06d8\u06eb\u06e6\u06e2"
                                                            : "\u06e4\u06e5\u06e5\u06e5\u06e1\u06d8\u06e4\u06e2\u06e1\u06d8\u06e4\u06d7\u06e8\u06d8\u06dc\u06eb\u06db\u06e2\u06ec\u06eb\u06e0\u06ec\u06e8\u06d8\u06dc\u06d6\u06da\u06e7\u06e8\u06d6\u06e7\u06d7\u06e5";
                                                    continue;
                                                case -93338679:
                                                    check = "\u06eb\u06e1\u06e1\u06d8\u06db\u06db\u06d8\u06e4\u06ec\u06e6\u06d8\u06e1\u06e4\u06d8\u06d8\u06da\u06e2\u06df\u06d9\u06d8\u06d8\u06da\u06e2\u06db\u06dc\u06d9\u06eb\u06e2\u06dc\u06e1\u06d8\u06d6\u06e8\u06d6\u06e8\u06d9\u06e8\u06d8\u06ec\u06e6\u06e1";
                                                    continue;
                                                case 716672297:
                                                    step = "\u06e6\u06da\u06d7\u06e1\u06d6\u06e5\u06e1\u06e2\u06dc\u06ec\u06db\u06e6\u06d8\u06e2\u06e4\u06e7\u06d6\u06d6\u06d8\u06dc\u06e6\u06da\u06d6\u06da\u06d7\u06d9\u06e7\u06df\u06d7\u06e7\u06d7\u06d9\u06e8\u06e6\u06d8\u06d6\u06e6\u06d8\u06d7\u06e7\u06e5\u06d6\u06e5\u06e8\u06db\u06e6\u06d7\u06d9\u06dc\u06e6\u06df\u06e6\u06e7\u06d9\u06e8";
                                                    continue branch;
                                                case 1545149934:
                                                    step = "\u06eb\u06e8\u06e7\u06d8\u06d8\u06e0\u06e4\u06dc\u06dc\u06ec\u06e5\u06ec\u06d9\u06da\u06da\u06da\u06db\u06e5\u06e6\u06e2\u06e6\u06e6\u06db\u06d6\u06e4\u06dc\u06d7\u06eb\u06d8\u06da\u06dc\u06d8\u06db\u06e7\u06d6\u06e0\u06e8\u06d8";
                                                    continue branch;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -794302668:
                                    w = "\u06eb\u06e6\u06e2\u06d7\u06e6\u06db\u06e4\u06d8\u06e7\u06d8\u06e0\u06d7\u06e8\u06d8\u06d6\u06d8\u06d8\u06e6\u06e2\u06e5\u06e2\u06e5\u06e1\u06d8\u06eb\u06dc\u06e8\u06e5\u06ec\u06e2\u06dc\u06e8\u06e6\u06d8\u06e8\u06eb\u06e6\u06dc\u06e4\u06d6\u06d8\u06e1\u06e4\u06e8\u06e8\u06df\u06d9";
                                    continue dispatch;
                                case 1150963916:
                                    step = "\u06d7\u06e8\u06e1\u06e5\u06ec\u06e1\u06d8\u06e7\u06e1\u06e4\u06da\u06d8\u06df\u06e8\u06db\u06e6\u06dc\u06db\u06da\u06df\u06e5\u06e1\u06e7\u06e8\u06d8\u06d9\u06e5\u06e0\u06d9\u06db\u06d8\u06e2\u06da\u06e6\u06d8\u06e8\u06e8\u06e8\u06d8\u06d9\u06ec\u06df\u06d6\u06ec\u06e6\u06d8";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1990586484:
                    // One of many steps that lock the shared right-hand drawer closed. handleCode
                    // is an instance method, but the static lockDrawer touches only the static
                    // drawerLayout field.
                    lockDrawer();
                    w = "\u06d7\u06dc\u06e2\u06e2\u06e6\u06e6\u06ec\u06e2\u06e1\u06e4\u06db\u06e1\u06eb\u06e8\u06d6\u06d8\u06df\u06e8\u06db\u06e7\u06d6\u06d8\u06d9\u06e6\u06e0\u06e8\u06da\u06d6\u06d7\u06df\u06e2\u06df\u06e1\u06e8\u06d6\u06e7\u06d7\u06e1\u06e7\u06e1\u06e0\u06d9\u06e6\u06e5\u06e6\u06e1\u06d8\u06d7\u06dc\u06dc\u06da\u06e1\u06d8\u06d8\u06e8\u06e2\u06d7";
                    continue;
                case -1912595371:
                    // UiHelper.openService receives this activity, a numeric service id and two
                    // strings. Here both strings are empty, whereas the service-112 step passes
                    // that service's stored WebUrl as the first string.
                    UiHelper.openService(this , 7 , "" , "");
                    w = "\u06e5\u06db\u06e1\u06d8\u06dc\u06e6\u06e4\u06dc\u06db\u06df\u06e5\u06d8\u06db\u06d8\u06e5\u06d7\u06e6\u06e5\u06e0\u06eb\u06e5\u06e4\u06db\u06e6\u06d8\u06e6\u06e4\u06e5\u06d8\u06df\u06e4\u06d6\u06d8\u06d6\u06db\u06e1\u06e8\u06ec\u06ec\u06d8\u06e7\u06db\u06e4\u06ec\u06e8";
                    continue;
                case -1843036574:
                    {
                        String step = "\u06ec\u06d7\u06e8\u06d9\u06d7\u06d8\u06e7\u06e1\u06e5\u06e0\u06e8\u06e7\u06e7\u06d8\u06d8\u06d8\u06e8\u06e5\u06dc\u06d8\u06e4\u06ec\u06e8\u06ec\u06dc\u06e7\u06db\u06e4\u06d8\u06e4\u06e8\u06da\u06dc\u06e8\u06d6\u06d8\u06e6\u06e1\u06db\u06e8\u06e0\u06eb\u06e2\u06df\u06e6\u06d8";
                        branch: while (true) {
                            switch (step.hashCode() ^ 0xe5343351) {
                                case -1066268924:
                                    w = "\u06e2\u06db\u06e1\u06d8\u06eb\u06eb\u06db\u06d7\u06e7\u06dc\u06e2\u06e2\u06d8\u06df\u06e0\u06d6\u06d8\u06db\u06d7\u06db\u06d6\u06da\u06d6\u06d8\u06e0\u06d8\u06db\u06e0\u06d7\u06e2\u06eb\u06e6\u06e6\u06d8\u06d8\u06e1\u06d6\u06d8\u06dc\u06d9\u06e6\u06d8\u06e1\u06d8\u06ec\u06e2\u06d6\u06da\u06e5\u06e2\u06dc\u06e1\u06e5\u06e5\u06d8\u06e7\u06d6\u06ec\u06e1\u06df\u06e6";
                                    continue dispatch;
                                case -296388336:
                                    step = "\u06df\u06d9\u06e0\u06d7\u06e6\u06e2\u06d6\u06e4\u06e2\u06da\u06db\u06d8\u06e6\u06d6\u06d6\u06e1\u06e6\u06df\u06d9\u06e7\u06d7\u06e1\u06d9\u06df\u06e7\u06d7\u06e1\u06e0\u06d7\u06e1\u06d8\u06eb\u06e7\u06dc\u06d8\u06e2\u06d9\u06dc\u06d8\u06e6\u06d7\u06d9\u06dc\u06d8\u06e1\u06d8\u06e7\u06d8\u06dc\u06df\u06e6\u06dc\u06d8";
                                    continue;
                                case -6022920:
                                    {
                                        String check = "\u06d6\u06d7\u06dc\u06d9\u06ec\u06e2\u06da\u06dc\u06df\u06e7\u06e6\u06d8\u06d8\u06e0\u06eb\u06d6\u06d8\u06eb\u06e2\u06e6\u06db\u06db\u06ec\u06d6\u06d8\u06e8\u06db\u06d7\u06d6\u06d8\u06e0\u06e1";
                                        while (true) {
                                            switch (check.hashCode() ^ 0xf97414cc) {
                                                case -1340609374:
                                                    step = "\u06eb\u06e0\u06d7\u06d8\u06d7\u06ec\u06e4\u06db\u06e6\u06d8\u06e6\u06e2\u06e6\u06d6\u06e0\u06e0\u06e5\u06df\u06d9\u06e6\u06ec\u06dc\u06e0\u06e1\u06e6\u06dc\u06dc\u06e1\u06e6\u06df\u06db\u06da\u06e8\u06dc\u06d7\u06ec\u06e6\u06e7\u06e8\u06db\u06e0\u06e4\u06e0\u06d6\u06d9\u06e6\u06db\u06e1\u06d6";
                                                    continue branch;
                                                case -1137079425:
                                                    // WebUrl must be non-null for isEmpty to run. A URL
                                                    // with any characters selects the first string, and
                                                    // an empty one selects the second.
                                                    check = !advPaiedBillsService.WebUrl.isEmpty()
                                                            ? "\u06da\u06d7\u06d7\u06e7\u06d7\u06e5\u06e0\u06e1\u06d6\u06e2\u06e7\u06e6\u06e7\u06ec\u06db\u06e1\u06d9\u06d7\u06e0\u06e7\u06d8\u06d8\u06e8\u06d8\u06d9\u06d8\u06da\u06e4\u06ec\u06e1\u06e4\u06da\u06ec\u06d8\u06d8\u06e1\u06d9\u06d8\u06e5\u06d8\u06e1\u06e5"
                                                            : "\u06e5\u06ec\u06e8\u06e2\u06e8\u06d6\u06e8\u06d8\u06df\u06e6\u06e7\u06db\u06dc\u06d6\u06d7\u06e4\u06df\u06e0\u06e7\u06e6\u06e8\u06d8\u06e7\u06df\u06df\u06e7\u06ec\u06df\u06e0\u06da\u06df\u06dc\u06e8\u06ec\u06e7\u06d6\u06df\u06d7\u06d6\u06d8\u06d8\u06da\u06d6\u06d6\u06e1\u06dc\u06d8\u06e6\u06d9\u06d9";
                                                    continue;
                                                case 699749450:
                                                    check = "\u06e6\u06d6\u06dc\u06d8\u06e6\u06d7\u06db\u06d7\u06e8\u06ec\u06df\u06e8\u06d6\u06d8\u06e7\u06eb\u06e0\u06d7\u06db\u06e1\u06e6\u06e1\u06dc\u06ec\u06e5\u06d6\u06d6\u06e1\u06e0\u06e6\u06d9\u06e5\u06df\u06eb\u06dc\u06d8\u06ec\u06e0\u06da\u06dc\u06eb\u06d9";
                                                    continue;
                                                case 817807199:
                                                    step = "\u06d6\u06d6\u06e1\u06d8\u06e2\u06df\u06eb\u06e5\u06e4\u06e4\u06ec\u06d9\u06d8\u06d8\u06df\u06e1\u06d8\u06d7\u06e6\u06e7\u06d8\u06e8\u06da\u06e5\u06e2\u06e5\u06e0\u06d9\u06e6\u06db\u06e7\u06eb\u06e5\u06d8\u06e8\u06d9\u06dc\u06df\u06db\u06e1\u06d8\u06d9\u06ec\u06eb\u06d6\u06e1\u06e8\u06d8";
                                                    continue branch;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 281081994:
                                    w = "\u06e8\u06e8\u06e0\u06e6\u06e6\u06d7\u06e1\u06df\u06d8\u06d8\u06eb\u06e7\u06e1\u06d8\u06d6\u06dc\u06d6\u06d8\u06d7\u06e0\u06e1\u06e4\u06da\u06e7\u06ec\u06d8\u06e7\u06e1\u06e6\u06dc\u06dc\u06e1\u06e8\u06d8\u06e1\u06d6\u06e7\u06d8\u06d9\u06e5\u06e0\u06db\u06d6\u06da\u06e5\u06df\u06d7";
                                    continue dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1832682054:
                    // Many codes simply toggle the drawer. Each such case calls toggleDrawer and
                    // then moves on, so reaching the same step twice opens the drawer and then
                    // closes it again.
                    toggleDrawer();
                    w = "\u06e8\u06dc\u06e8\u06d8\u06da\u06ec\u06e1\u06d8\u06e6\u06e6\u06e5\u06e2\u06da\u06d8\u06e1\u06e6\u06e8\u06d8\u06d9\u06df\u06e5\u06df\u06e1\u06e8\u06d8\u06e7\u06e1\u06e4\u06e6\u06e0\u06e2\u06e4\u06e7\u06dc\u06e2\u06eb\u06e8\u06d8\u06eb\u06ec\u06eb\u06e7\u06d9\u06eb\u06d8\u06e8\u06e6\u06d8\u06dc\u06e1\u06d6\u06e0\u06eb\u06e1\u06d6\u06e4\u06d7\u06e0\u06d9\u06e8\u06d8";
                    continue;
                case -1736489563:
                    // Builds the dialog from the R.string.arus resource. getString resolves the
                    // text at this moment, using the activity's current configuration.
                    arusErrorDialog = ErrorDialog.newInstance(getString(R.string.arus));
                    w = "\u06e7\u06d7\u06e0\u06d7\u06d7\u06d6\u06d8\u06d8\u06e6\u06d6\u06d8\u06df\u06e5\u06e8\u06d8\u06df\u06d6\u06e6\u06d9\u06d9\u06df\u06e4\u06d7\u06ec\u06e0\u06d7\u06d8\u06d8\u06dc\u06eb\u06d8\u06d8\u06e8\u06e4\u06ec\u06e0\u06da\u06d7\u06db\u06eb\u06e2\u06db\u06d8\u06d6\u06e5\u06e2\u06d8\u06d8";
                    continue;
                case -1713031111:
                    // A new TopDrawerLabel instance is created for every post, so receivers of two
                    // posts never get the same object.
                    MainThreadDispatcher.getInstance().post(new TopDrawerLabel());
                    w = "\u06ec\u06d9\u06dc\u06df\u06e8\u06e4\u06d9\u06e6\u06e8\u06d8\u06e1\u06eb\u06dc\u06e7\u06e5\u06e8\u06ec\u06e7\u06e6\u06d8\u06e0\u06dc\u06eb\u06e4\u06e0\u06db\u06d6\u06d8\u06d6\u06e2\u06df\u06e6\u06df\u06e2\u06e7\u06e4\u06e2\u06df\u06eb\u06df\u06e6\u06d8\u06d9\u06e6\u06e7\u06e0\u06e1\u06e0\u06e5\u06e1\u06e0";
                    continue;
                case -1708519025:
                    toggleDrawer();
                    w = "\u06e8\u06e6\u06e7\u06ec\u06d6\u06d8\u06d8\u06e8\u06d7\u06d7\u06d7\u06e4\u06eb\u06e5\u06e4\u06e1\u06dc\u06db\u06d6\u06d8\u06d8\u06d8\u06e8\u06d8\u06df\u06d7\u06d8\u06e1\u06e2\u06df\u06e7\u06e1\u06e1\u06d9\u06db\u06dc\u06d8\u06e7\u06d8\u06d8\u06e1\u06d9\u06e4\u06e7\u06d9\u06e6\u06d8\u06e8\u06e0\u06db\u06e8\u06da\u06d7\u06d7\u06d9\u06df\u06ec\u06d8\u06d9";
                    continue;
                case -1695605958:
                    UiHelper.openService(this , 258 , "" , "");
                    w = "\u06d6\u06e0\u06e4\u06ec\u06d6\u06d8\u06d8\u06e7\u06d8\u06d8\u06e7\u06e2\u06e1\u06e4\u06eb\u06e5\u06e8\u06e0\u06db\u06e2\u06dc\u06e5\u06df\u06dc\u06d8\u06ec\u06db\u06d6\u06e6\u06d9\u06e4\u06e1\u06d6\u06e2\u06e0\u06da\u06db\u06e6\u06eb\u06ec\u06e0\u06d6\u06e2\u06e4\u06dc\u06e1\u06d8\u06ec\u06e1\u06da\u06ec\u06dc\u06e5\u06e0\u06da\u06e5";
                    continue;
                case -1693848633:
                    toggleDrawer();
                    w = "\u06ec\u06df\u06e6\u06d8\u06d8\u06da\u06e1\u06e7\u06db\u06ec\u06dc\u06e2\u06e6\u06d8\u06eb\u06df\u06e0\u06e0\u06e4\u06e8\u06e6\u06e6\u06e6\u06d7\u06e0\u06e7\u06eb\u06e7\u06e1\u06d9\u06eb\u06e6\u06d8\u06d9\u06db\u06e4\u06ec\u06d9\u06e6\u06d8\u06e8\u06e0\u06dc\u06da\u06dc\u06e5\u06d8";
                    continue;
                case -1693721961:
                    toggleDrawer();
                    w = "\u06df\u06e5\u06e7\u06e8\u06da\u06d6\u06eb\u06e6\u06dc\u06da\u06e0\u06d6\u06da\u06e7\u06d8\u06d8\u06d9\u06df\u06df\u06e6\u06da\u06da\u06e4\u06df\u06e6\u06d8\u06df\u06e5\u06e1\u06e1\u06d8\u06e5\u06d8\u06da\u06ec\u06eb\u06d8\u06df\u06d8\u06d8\u06d7\u06e7\u06e1\u06d8\u06df\u06e6";
                    continue;
                case -1665073910:
                    // Starts paging from whatever pageNo holds right now: 1 on a new instance, or
                    // 1 again after the handler's reset step has run.
                    loadPages();
                    w = "\u06dc\u06e4\u06df\u06ec\u06e7\u06e8\u06d7\u06e8\u06d8\u06dc\u06d7\u06e2\u06d8\u06dc\u06e1\u06e4\u06ec\u06e6\u06d8\u06ec\u06e2\u06e2\u06d7\u06e2\u06e7\u06dc\u06e1\u06d7\u06e6\u06e8\u06e7\u06d8";
                    continue;
                case -1663296201:
                    UiHelper.openService(this , 9997 , "" , "");
                    w = "\u06e0\u06ec\u06e7\u06e8\u06d7\u06e6\u06d8\u06e0\u06d9\u06eb\u06e4\u06e0\u06e4\u06eb\u06d9\u06e8\u06d8\u06e4\u06df\u06d8\u06e8\u06e5\u06e5\u06d8\u06ec\u06e4\u06d8\u06dc\u06da\u06d6\u06d8\u06e1\u06e0\u06d9\u06ec\u06e0\u06e0\u06d7\u06d6\u06e6\u06db\u06e5\u06dc\u06eb\u06db\u06e1\u06e6\u06db\u06e1\u06e2\u06d6\u06dc\u06d8";
                    continue;
                case -1644556293:
                    UiHelper.openService(this , 1 , "" , "");
                    w = "\u06e5\u06d6\u06d6\u06df\u06da\u06eb\u06eb\u06d7\u06e5\u06d8\u06da\u06df\u06eb\u06da\u06e0\u06d8\u06d8\u06e6\u06e1\u06e5\u06d8\u06e1\u06d8\u06e1\u06da\u06e6\u06db\u06e6\u06ec\u06db\u06e6\u06e1\u06da\u06e2\u06e7\u06e1\u06e5\u06da\u06ec\u06d6\u06e0\u06e6\u06eb\u06da\u06e7";
                    continue;
                case -1614343835:
                    toggleDrawer();
                    w = "\u06e5\u06e7\u06dc\u06d8\u06e7\u06d8\u06e8\u06d8\u06da\u06e0\u06e6\u06e7\u06da\u06d8\u06d6\u06e8\u06e0\u06e4\u06e4\u06e8\u06d8\u06e7\u06d6\u06e5\u06e5\u06d6\u06e8\u06d8\u06eb\u06e6\u06e8\u06df\u06e4\u06d8\u06d8\u06e1\u06e4\u06e6\u06e6\u06e5\u06e6\u06d8";
                    continue;
                case -1605434437:
                    {
                        String step = "\u06e7\u06dc\u06e4\u06d8\u06d7\u06ec\u06e5\u06da\u06da\u06e8\u06da\u06eb\u06d6\u06dc\u06eb\u06d9\u06e2\u06e1\u06d8\u06da\u06e8\u06e0\u06e6\u06d8\u06e8\u06e7\u06d9\u06d9\u06d6\u06eb\u06d7\u06e8\u06d8\u06e5\u06d8\u06e4\u06e1\u06db\u06e6\u06e4\u06e6\u06e5\u06e2\u06dc\u06da\u06df\u06d6\u06d8\u06e8\u06db\u06e5\u06e0\u06e1\u06e4\u06df\u06e2\u06e4";
                        branch: while (true) {
                            switch (step.hashCode() ^ 0x82bc2e0a) {
                                case -1649021752:
                                    w = "\u06da\u06e7\u06e8\u06d8\u06da\u06e8\u06df\u06e1\u06d7\u06e7\u06d9\u06ec\u06da\u06eb\u06e0\u06e4\u06e5\u06e6\u06d8\u06dc\u06d9\u06e0\u06e4\u06e0\u06df\u06dc\u06dc\u06da\u06d9\u06d6\u06e1\u06d8\u06e6\u06d8\u06d9\u06e1\u06e6\u06e1\u06ec\u06e8\u06e1\u06db\u06e0";
                                    continue dispatch;
                                case -544021310:
                                    w = "\u06eb\u06e4\u06d6\u06d8\u06e8\u06df\u06d8\u06e0\u06e5\u06d6\u06d8\u06e1\u06e4\u06d7\u06df\u06e0\u06d8\u06d6\u06e2\u06db\u06df\u06dc\u06e6\u06d8\u06da\u06d9\u06e1\u06d8\u06dc\u06e2\u06e1\u06d8\u06e5\u06e0\u06d7\u06e5\u06e8\u06e7\u06e1\u06e6\u06e5\u06dc\u06e4\u06e8\u06dc\u06d8\u06d7";
                                    continue dispatch;
                                case -329871765:
                                    step = "\u06df\u06d8\u06e5\u06dc\u06d9\u06e2\u06d9\u06e2\u06e4\u06df\u06da\u06dc\u06d8\u06e4\u06eb\u06e4\u06e1\u06e1\u06e5\u06d9\u06dc\u06d8\u06e7\u06e5\u06e8\u06d8\u06d9\u06d6\u06d6\u06d8\u06e8\u06d8\u06e1\u06d8";
                                    continue;
                                case 1093084899:
                                    {
                                        String check = "\u06d7\u06e1\u06da\u06d8\u06d6\u06dc\u06d8\u06e4\u06d9\u06e1\u06d9\u06d7\u06d7\u06e2\u06e2\u06d6\u06d6\u06df\u06e0\u06d8\u06e1\u06e6\u06d8\u06d7\u06d9\u06e4\u06d7\u06e2\u06eb\u06e0\u06d8\u06e5\u06d7\u06eb\u06dc\u06eb\u06e2\u06df\u06e4\u06dc\u06d8\u06db\u06eb\u06df\u06e4\u06e7\u06e4\u06dc\u06eb\u06eb\u06e2\u06e6\u06d8\u06da\u06e5\u06d9";
                                        while (true) {
                                            switch (check.hashCode() ^ 0xcf059769) {
                                                case -1737118497:
                                                    check = "\u06e5\u06da\u06db\u06eb\u06e0\u06e6\u06d8\u06e8\u06e0\u06e8\u06d8\u06e6\u06e8\u06e7\u06d8\u06ec\u06d9\u06e8\u06d8\u06d6\u06e1\u06dc\u06d7\u06e4\u06e6\u06d8\u06e2\u06e6\u06d8\u06e7\u06d7\u06e1\u06eb\u06e8\u06d9\u06e1\u06df\u06eb\u06db\u06db\u06db\u06d6\u06ec\u06e2\u06dc\u06d9\u06da";
                                                    continue;
                                                case -1713817623:
                                                    // Reads the PrefKeys.T_ATS configuration value
                                                    // through the DaoRegistry singleton and branches on
                                                    // whether it is empty. get must return a non-null
                                                    // String for isEmpty to work.
                                                    check = DaoRegistry.getInstance(this).configurationDao.get(PrefKeys.T_ATS).isEmpty()
                                                            ? "\u06d6\u06e1\u06db\u06d8\u06df\u06dc\u06d8O\u06e8\u06eb\u06d6\u06e2\u06e1\u06d9\u06ec\u06df\u06e8\u06db\u06dc\u06db\u06d7\u06e6\u06e7\u06e4\u06eb\u06e8\u06da\u06e2\u06e5\u06d8\u06df\u06e7\u06df\u06d7\u06df\u06d6\u06eb\u06e4\u06e8\u06d8\u06d8\u06dc\u06e6"
                                                            : "\u06e2\u06e4\u06d7\u06ec\u06da\u06d8\u06d6\u06db\u06e5\u06dc\u06db\u06eb\u06db\u06d6\u06df\u06e6\u06e7\u06e5\u06d8\u06e8\u06e0\u06dc\u06d8\u06e6\u06e1\u06d8\u06d8\u06d8\u06e6\u06e8\u06d6\u06d8\u06e4\u06e1\u06d6\u06db\u06d9\u06e6\u06ec\u06d6\u06dc\u06eb\u06e8\u06e8";
                                                    continue;
                                                case -381661542:
                                                    step = "\u06db\u06e6\u06ec\u06d6\u06d7\u06d8\u06d8\u06da\u06d6\u06e1\u06d8\u06dc\u06e5\u06e5\u06d8\u06dc\u06da\u06e8\u06df\u06da\u06e2\u06eb\u06e7\u06d6\u06d8\u06da\u06e4\u06da\u06dc\u06dc\u06e4\u06ec\u06df\u06d6\u06e6\u06e1\u06df\u06d7\u06e8\u06dc\u06df\u06e6\u06e7\u06d8\u06db\u06e4\u06ec";
                                                    continue branch;
                                                case 16772503:
                                                    step = "\u06eb\u06da\u06e5\u06d8\u06db\u06d8\u06d9\u06e7\u06e0\u06e6\u06ec\u06e8\u06d8\u06d8\u06e2\u06eb\u06e2\u06e5\u06d9\u06eb\u06d7\u06dc\u06da\u06db\u06dc\u06e7\u06d8\u06da\u06ec\u06ec\u06e2\u06d8\u06d8";
                                                    continue branch;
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
                case -1569467482:
                    {
                        AppDataReset activity = this;
                        // onCancel only cycles its own state string and returns, so cancelling
                        // changes nothing. onConfirm calls activity.wipeAppData.
                        arusErrorDialog.setCallback(new DialogCallback() {
                            @Override
                            public void onCancel() {
                                // This w is local to onCancel and shadows handleCode's w. Changing
                                // it never moves the outer dispatch.
                                String w = "\u06e7\u06e5\u06da\u06e8\u06e5\u06da\u06e6\u06e5\u06d8\u06e6\u06df\u06db\u06df\u06d7\u06df\u06d6\u06e0\u06eb\u06e1\u06e5\u06d6\u06d8\u06d9\u06e1\u06dc\u06d8\u06e7\u06e7\u06d6\u06d6\u06e2\u06e4\u06db\u06e7\u06e2\u06dc\u06db\u06e8\u06db\u06e1\u06d9\u06e0\u06e1\u06d8\u06d6\u06df\u06d6\u06d8\u06e7\u06e0\u06e6\u06dc\u06e8\u06e1\u06d8\u06ec\u06e1\u06ec";
                                while (true) {
                                    switch (w.hashCode() ^ 0xc4 ^ 0x308 ^ 0x39b ^ 0x63810381) {
                                        case 72246287:
                                            w = "\u06df\u06e1\u06e1\u06e8\u06d6\u06d8\u06e6\u06d8\u06e8\u06d8\u06db\u06db\u06e5\u06d8\u06d6\u06db\u06e1\u06d8\u06e4\u06d9\u06e6\u06da\u06eb\u06df\u06dc\u06e8\u06e6\u06d8\u06e8\u06e4\u06dc\u06e0\u06e5\u06d8\u06d8\u06df\u06d8\u06e2\u06df\u06eb\u06d8";
                                            continue;
                                        case 465924903:
                                            return;
                                        default:
                                            continue;
                                    }
                                }
                            }

                            @Override
                            public void onConfirm() {
                                String w = "\u06db\u06d9\u06e4\u06ec\u06e0\u06df\u06e4\u06e8\u06e2\u06e2\u06e8\u06d8\u06e1\u06e1\u06d6\u06d7\u06d6\u06d6\u06ec\u06e2\u06d8\u06e8\u06e6\u06e5\u06d8\u06db\u06db\u06df\u06e2\u06d6\u06d6\u06d8\u06eb\u06e5\u06d6\u06e5\u06d6\u06e6";
                                while (true) {
                                    switch (w.hashCode() ^ 0xd8 ^ 0x2bd ^ 0x152 ^ 0x60dfd1ba) {
                                        case -442204136:
                                            w = "\u06e7\u06e4\u06eb\u06d8\u06ec\u06df\u06dc\u06d8\u06e1\u06e1\u06df\u06dc\u06d8\u06db\u06d8\u06da\u06e0\u06ec\u06e0\u06e8\u06d9\u06e8\u06e2\u06e5\u06d8\u06eb\u06e8\u06da\u06df\u06db\u06da";
                                            continue;
                                        case 24931523:
                                            return;
                                        case 1326897365:
                                            // Confirming starts the CLEAR_USER_DATA request. The
                                            // local logout and data wipe happen in that request's
                                            // onResult, not here.
                                            activity.wipeAppData();
                                            w = "\u06e4\u06db\u06d8\u06e1\u06e1\u06d9\u06e4\u06e4\u06d7\u06e0\u06d6\u06d6\u06dc\u06e8\u06e8\u06da\u06e4\u06e6\u06d8\u06e2\u06e7\u06e5\u06e7\u06ec\u06e6\u06db\u06e8\u06e7\u06d9\u06da\u06e6\u06d8\u06ec\u06dc\u06e7\u06d8\u06e0\u06e0\u06e4";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        });
                        w = "\u06e7\u06d6\u06e4\u06d6\u06db\u06d7\u06da\u06d8\u06db\u06e0\u06d8\u06e1\u06d8\u06d6\u06dc\u06e4\u06e6\u06dc\u06d8\u06e0\u06ec\u06e6\u06df\u06da\u06eb\u06d6\u06e1\u06e8\u06e0\u06ec\u06e0\u06e0\u06da\u06df\u06db\u06dc\u06eb\u06e4\u06d9\u06d6\u06d8\u06db\u06e7\u06df";
                        continue;
                    }
                case -1444383115:
                    UiHelper.openService(this , 9998 , "" , "");
                    w = "\u06da\u06e4\u06e6\u06d6\u06e0\u06e0\u06e4\u06e1\u06e5\u06d9\u06ec\u06e1\u06db\u06ec\u06ec\u06e4\u06da\u06e0\u06e4\u06dc\u06d7\u06e1\u06e1\u06e7\u06df\u06da\u06d8\u06d8\u06db\u06eb\u06e6\u06d8";
                    continue;
                case -1414121853:
                    lockDrawer();
                    w = "\u06e2\u06e8\u06e2\u06e1\u06e8\u06e8\u06d8\u06e1\u06db\u06d6\u06ec\u06ec\u06d8\u06da\u06ec\u06e8\u06e6\u06e8\u06d8\u06d8\u06e7\u06ec\u06db\u06d9\u06db\u06d7\u06e1\u06d8\u06e7\u06d9\u06e8\u06d8\u06d6\u06db\u06e2\u06e6\u06d6\u06d8\u06db\u06e6\u06d7\u06e5\u06d8\u06ec\u06d7\u06e2\u06df\u06d9\u06e6\u06dc\u06df\u06ec\u06da\u06d9\u06e0\u06db";
                    continue;
                case -1378432026:
                    UiHelper.openService(this , 4 , "" , "");
                    w = "\u06e5\u06ec\u06eb\u06db\u06e5\u06d8\u06e5\u06e4\u06d8\u06d8\u06eb\u06dc\u06e8\u06d8\u06eb\u06e7\u06d6\u06df\u06db\u06d6\u06e4\u06d7\u06d8\u06e8\u06da\u06e8\u06e2\u06ec\u06eb\u06dc\u06dc\u06db\u06e7\u06e7\u06da\u06d9\u06ec\u06e5\u06e1\u06d6\u06d6\u06d8\u06e5\u06d7\u06e2\u06e5\u06d8\u06d9\u06e8\u06e1\u06e5\u06e6\u06db\u06df\u06ec";
                    continue;
                case -1304116924:
                    {
                        String step = "\u06da\u06e2\u06dc\u06e2\u06d7\u06e1\u06e5\u06e7\u06e7\u06ec\u06e1\u06eb\u06e6\u06eb\u06e8\u06e2\u06e8\u06d9\u06df\u06da\u06d6\u06eb\u06e2\u06e2\u06e6\u06e6\u06d7\u06e2\u06eb\u06da\u06d7\u06dc\u06eb\u06d7\u06da\u06e5\u06d8\u06d9\u06e7\u06d7\u06e7\u06d7\u06e0\u06d7\u06e2\u06e1\u06d8\u06e5\u06df\u06e6\u06d8\u06e4\u06e4\u06df\u06d7\u06ec\u06e6";
                        branch: while (true) {
                            switch (step.hashCode() ^ 0x6371f70d) {
                                case -2030642256:
                                    step = "\u06d7\u06ec\u06e4\u06d9\u06dc\u06d8\u06d8\u06e4\u06e1\u06e7\u06d8\u06e1\u06d8\u06e1\u06e5\u06e5\u06e5\u06d8\u06eb\u06d8\u06e8\u06eb\u06d7\u06e4\u06db\u06e2\u06e2\u06e5\u06ec\u06eb\u06e8\u06dc\u06d9\u06e6\u06d9\u06e4\u06df\u06e0\u06d6\u06e6\u06e7\u06ec\u06db\u06ec\u06e6\u06dc\u06e1\u06e5\u06ec\u06e4\u06df\u06db\u06eb\u06df\u06e8\u06e1\u06d8";
                                    continue;
                                case -324452054:
                                    w = "\u06d9\u06e6\u06e8\u06d8\u06ec\u06dc\u06d9\u06db\u06eb\u06eb\u06e4\u06d9\u06da\u06dc\u06e1\u06db\u06e7\u06e2\u06e1\u06e4\u06e6\u06e5\u06e2\u06e1\u06ec\u06dc\u06e2\u06e5\u06d8\u06e0\u06eb\u06ec\u06db\u06dc\u06e1\u06ec\u06e4\u06d6\u06d8\u06e2\u06d8\u06d6\u06d8\u06dc\u06db\u06da\u06e5\u06e2\u06e7\u06e4\u06da\u06d9\u06e2\u06e6\u06dc\u06ec\u06dc\u06d6\u06d8";
                                    continue dispatch;
                                case 874253950:
                                    w = "\u06e2\u06ec\u06e4\u06eb\u06e6\u06e1\u06e4\u06ec\u06e6\u06d8\u06e6\u06e1\u06d8\u06d8\u06e8\u06ec\u06e8\u06d8\u06df\u06e6\u06db\u06d6\u06db\u06df\u06e1\u06e6\u06e5\u06d8\u06ec\u06db\u06e5\u06d8\u06e4\u06d7\u06d9\u06e8\u06d8\u06dc\u06d8\u06db\u06dc\u06e1\u06d8\u06e8\u06e6\u06db\u06da\u06d8\u06e1\u06e2\u06e0\u06e8\u06d7\u06d8\u06dc\u06d9\u06da\u06e2\u06e4\u06d7\u06ec";
                                    continue dispatch;
                                case 1703886637:
                                    {
                                        String check = "\u06e5\u06e8\u06e5\u06da\u06d6\u06dc\u06e4\u06d6\u06e7\u06e7\u06d6\u06e7\u06e0\u06d9\u06db\u06e1\u06e0\u06e6\u06d8\u06d8\u06dc\u06eb\u06db\u06e4\u06e7\u06df\u06db\u06df\u06da\u06dc\u06e8\u06d8";
                                        while (true) {
                                            switch (check.hashCode() ^ 0x7bd9dcc6) {
                                                case -1814321177:
                                                    check = "\u06d9\u06e0\u06e2\u06d9\u06db\u06eb\u06d6\u06e4\u06e2\u06dc\u06e5\u06e1\u06eb\u06e7\u06e7\u06e2\u06e7\u06e6\u06dc\u06d8\u06e8\u06d8\u06d7\u06d7\u06d9\u06d7\u06e2\u06e2\u06e8\u06d8\u06eb\u06e5\u06d6\u06d8\u06e4\u06e7\u06e6\u06d8";
                                                    continue;
                                                case -665643286:
                                                    // Compares the code with 13. A value such as 12
                                                    // takes the first string; exactly 13 takes the
                                                    // second.
                                                    check = buttonPositiveCode != 13
                                                            ? "\u06db\u06e6\u06d8\u06ec\u06d7\u06d6\u06e6\u06e5\u06d9\u06ec\u06e4\u06d9\u06d8\u06eb\u06e4\u06d7\u06df\u06e8\u06d8\u06d7\u06ec\u06e1\u06d7\u06df\u06d9\u06ec\u06d8\u06dc\u06e0\u06e1\u06da\u06d6\u06e0\u06e1\u06d8\u06e2\u06d9\u06eb\u06dc\u06d8\u06e5\u06d8\u06e8\u06dc\u06e5"
                                                            : "\u06dc\u06df\u06e2\u06da\u06d8\u06e8\u06da\u06d7\u06dc\u06d7\u06e6\u06dc\u06e5\u06e5\u06d9\u06dc\u06dc\u06e8\u06dc\u06d9\u06eb\u06db\u06db\u06d6\u06e7\u06e0\u06d9\u06e7\u06e6\u06e1\u06db\u06e6\u06d8\u06e6\u06e4\u06e5";
                                                    continue;
                                                case 411573621:
                                                    step = "\u06ec\u06db\u06df\u06e4\u06ec\u06e8\u06d8\u06e1\u06d8\u06e5\u06d8\u06e2\u06df\u06dc\u06d8\u06d6\u06e2\u06db\u06df\u06dc\u06e7\u06e7\u06db\u06e5\u06d8\u06e0\u06e8\u06d9\u06e2\u06eb\u06e4\u06e6\u06da\u06e5\u06dc\u06d8\u06d6\u06da\u06db\u06dc\u06d8\u06d8\u06eb\u06df\u06e5\u06d9\u06e0";
                                                    continue branch;
                                                case 612248874:
                                                    step = "\u06d7\u06d8\u06e2\u06df\u06e6\u06e2\u06da\u06d6\u06d8\u06ec\u06da\u06e6\u06d9\u06ec\u06e6\u06d8\u06d9\u06d9\u06d9\u06e2\u06d6\u06d8\u06da\u06dc\u06da\u06d7\u06d8\u06dc\u06e5\u06e0\u06dc\u06d8\u06da\u06e8\u06dc\u06d8\u06dc\u06e5\u06e6";
                                                    continue branch;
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
                case -1241191265:
                    toggleDrawer();
                    w = "\u06da\u06e6\u06e7\u06e8\u06d9\u06e0\u06ec\u06e5\u06e2\u06d6\u06dc\u06d8\u06d8\u06dc\u06d9\u06eb\u06db\u06dc\u06e1\u06d6\u06d8\u06e8\u06e6\u06ec\u06e8\u06e4\u06d7\u06e2\u06dc\u06e1\u06e7\u06d8\u06e5\u06ec\u06e6\u06d8\u06e5\u06eb\u06e1\u06d8\u06eb\u06d7\u06dc\u06eb\u06db\u06e6\u06d8\u06d8\u06e2\u06df\u06e4\u06da\u06d7\u06d8\u06d7\u06d6\u06d8";
                    continue;
                case -1162901109:
                    lockDrawer();
                    w = "\u06d7\u06db\u06eb\u06e0\u06d8\u06e5\u06da\u06ec\u06e8\u06d8\u06e7\u06e5\u06e8\u06d8\u06d6\u06d8\u06e1\u06d6\u06e0\u06e8\u06e5\u06e5\u06e4\u06e0\u06d9\u06e8\u06e1\u06d6\u06e1\u06dc\u06e2\u06d9";
                    continue;
                case -1147817955:
                    UiHelper.openService(this , 197 , "" , "");
                    w = "\u06db\u06d9\u06e8\u06ec\u06e7\u06db\u06e5\u06d6\u06ec\u06eb\u06e6\u06d6\u06d8\u06e7\u06e4\u06e4\u06eb\u06df\u06e1\u06e7\u06db\u06d8\u06d8\u06e5\u06df\u06dc\u06dc\u06e7\u06dc\u06d8\u06e7\u06e1\u06d6\u06d8\u06e2\u06e6\u06dc\u06d8\u06e6\u06d7\u06dc\u06db\u06d6\u06dc\u06d8\u06e8\u06e4\u06ec\u06e1\u06e6\u06d8\u06d9\u06e7\u06d6\u06d8";
                    continue;
                case -1125552524:
                    toggleDrawer();
                    w = "\u06db\u06db\u06e6\u06e8\u06e6\u06e5\u06d8\u06db\u06e2\u06df\u06e1\u06e4\u06e6\u06d8\u06e5\u06db\u06e2\u06d9\u06df\u06e1\u06d8\u06da\u06e6\u06df\u06e8\u06dc\u06e5\u06d8\u06e6\u06e5\u06d7\u06e4\u06d6\u06d7\u06e2\u06dc\u06e8\u06e1\u06dc\u06e1\u06e1\u06d8\u06e5\u06d8\u06d9\u06e5";
                    continue;
                case -1104498546:
                    toggleDrawer();
                    w = "\u06d6\u06e7\u06e1\u06d8\u06df\u06e7\u06e6\u06d8\u06d8\u06e4\u06d8\u06e6\u06e1\u06e1\u06d8\u06d7\u06d9\u06d8\u06e4\u06e6\u06e8\u06d8\u06da\u06e4\u06df\u06da\u06d9\u06e2\u06d8\u06e5\u06d8\u06d8\u06e6\u06d6\u06d8\u06d8\u06e8\u06d6\u06e2\u06d6\u06e8\u06dc\u06d8\u06e6\u06db\u06d9\u06df\u06d9\u06e2\u06eb\u06d8\u06db\u06db\u06df\u06d6\u06d8";
                    continue;
                case -1101288756:
                    lockDrawer();
                    w = "\u06e4\u06da\u06e1\u06e8\u06eb\u06db\u06dc\u06e8\u06d8\u06e4\u06d8\u06d8\u06d9\u06d8\u06d6\u06d8\u06e4\u06e6\u06eb\u06eb\u06e8\u06e0\u06e8\u06e6\u06e7\u06d7\u06eb\u06d9\u06e2\u06d6\u06e1\u06e6\u06e1\u06ec\u06d7\u06e5";
                    continue;
                case -972585153:
                    toggleDrawer();
                    w = "\u06ec\u06e0\u06e8\u06e7\u06dc\u06d6\u06e0\u06da\u06e8\u06e8\u06db\u06d6\u06e2\u06e2\u06dc\u06d8\u06e5\u06d9\u06d6\u06e7\u06e6\u06e7\u06d8\u06d6\u06e8\u06d8\u06eb\u06ec\u06d8\u06d8\u06dc\u06eb\u06e2\u06e2\u06e6\u06e5\u06e7\u06ec\u06ec";
                    continue;
                case -872332039:
                    toggleDrawer();
                    w = "\u06e2\u06d9\u06e5\u06d8\u06e4\u06df\u06d6\u06db\u06d6\u06e8\u06df\u06d8\u06d7\u06da\u06dc\u06d8\u06e7\u06d7\u06e7\u06db\u06e0\u06e8\u06d8\u06df\u06eb\u06e8\u06d8\u06e2\u06e7\u06d8\u06d8\u06e6\u06d6\u06db\u06d8\u06d9\u06eb\u06e1\u06eb\u06d6\u06d8\u06d9\u06e1\u06e5\u06e1\u06dc\u06d6\u06d8\u06db\u06d6\u06e1\u06e0\u06e2\u06d6\u06d8\u06dc\u06e0\u06d6\u06e5\u06df\u06da";
                    continue;
                case -859366448:
                    // Built from R.string.exit_mb. Like arusErrorDialog, it is a new instance on
                    // each handleCode call, so a callback set here applies only to this dialog.
                    exitMbDialog = ErrorDialog.newInstance(getString(R.string.exit_mb));
                    w = "\u06dc\u06e5\u06dc\u06e2\u06e7\u06e5\u06d8\u06e7\u06eb\u06d6\u06d8\u06e6\u06dc\u06d8\u06e6\u06da\u06e6\u06e8\u06d9\u06df\u06e5\u06e7\u06da\u06eb\u06e4\u06e7\u06dc\u06eb\u06e4\u06df\u06e8\u06e8\u06d8\u06d7\u06e0\u06e2\u06d7\u06eb\u06df\u06e7\u06e0\u06e5\u06d8\u06e2\u06e4\u06e2\u06e1\u06eb\u06ec\u06d8\u06da\u06dc\u06e6\u06ec\u06e0\u06df\u06d9\u06e2";
                    continue;
                case -763205848:
                    lockDrawer();
                    w = "\u06db\u06ec\u06e8\u06e2\u06e8\u06e1\u06d8\u06e8\u06e0\u06dc\u06d8\u06e7\u06ec\u06da\u06eb\u06e1\u06d9\u06e0\u06e8\u06dc\u06d6\u06df\u06e2\u06e5\u06e8\u06d6\u06db\u06eb\u06dc\u06d8\u06eb\u06e2\u06d6\u06e8\u06e7\u06db\u06e7\u06e7\u06db\u06e2\u06ec\u06dc\u06d8\u06e7\u06d8\u06e4\u06e5\u06ec\u06e8\u06d8\u06e1\u06e6\u06db";
                    continue;
                case -746315281:
                    toggleDrawer();
                    w = "\u06e4\u06da\u06e8\u06e7\u06db\u06d6\u06df\u06d9\u06d8\u06e0\u06d9\u06e5\u06d8\u06e6\u06d8\u06e7\u06e1\u06e0\u06e8\u06db\u06e4\u06dc\u06e7\u06d9\u06e6\u06d8\u06df\u06da\u06e1\u06da\u06d7\u06e1\u06d8\u06d7\u06d7\u06e1\u06d8\u06e6\u06dc\u06e8\u06d7\u06df\u06da\u06ec\u06d9\u06df\u06e5\u06e4\u06dc\u06d6\u06e0\u06e6\u06df\u06e7\u06eb\u06e1\u06ec\u06d6\u06d8";
                    continue;
                case -734578778:
                    lockDrawer();
                    w = "\u06da\u06e0\u06df\u06d8\u06d6\u06e5\u06df\u06d6\u06da\u06dc\u06ec\u06e8\u06ec\u06e1\u06ec\u06d8\u06eb\u06ec\u06d7\u06e7\u06d6\u06d8\u06d6\u06d9\u06e0\u06e0\u06d9\u06dc\u06e8\u06e6\u06d6\u06d8\u06da\u06e2\u06d9\u06dc\u06dc\u06e7\u06e8\u06df\u06e4\u06e6\u06e8\u06e6\u06d6\u06e0\u06e4\u06e5\u06e5\u06df\u06da\u06e7\u06e6\u06e6\u06e5\u06d6";
                    continue;
                case -581620028:
                    {
                        String step = "\u06d8\u06eb\u06e6\u06d8\u06d8\u06e2\u06d8\u06d8\u06d8\u06e5\u06dc\u06d8\u06e6\u06e2\u06e5\u06d8\u06e4\u06df\u06e1\u06d8\u06da\u06e7\u06d8\u06d8\u06e7\u06e6\u06e2\u06e8\u06e8\u06e7\u06d8\u06eb\u06e4\u06e1\u06e4\u06ec\u06da";
                        branch: while (true) {
                            switch (step.hashCode() ^ 0x5b2f4cca) {
                                case -1452639874:
                                    w = "\u06db\u06e4\u06e4\u06d6\u06e6\u06e6\u06d8\u06df\u06d9\u06d8\u06d8\u06e0\u06ec\u06e1\u06ec\u06e8\u06d6\u06d8\u06e0\u06d6\u06d6\u06e7\u06e8\u06eb\u06e8\u06e6\u06d6\u06d9\u06d7\u06d9\u06da\u06dc\u06db\u06e7\u06d7\u06e1\u06dc\u06e4\u06e1\u06d8\u06da\u06d7\u06e6\u06d8\u06e2\u06e8\u06e0";
                                    continue dispatch;
                                case -1203567970:
                                    step = "\u06ec\u06dc\u06e2\u06d6\u06da\u06dc\u06eb\u06d6\u06dc\u06d8\u06d7\u06e5\u06df\u06d9\u06e7\u06e5\u06d9\u06e8\u06db\u06d7\u06d7\u06eb\u06e4\u06e8\u06e5\u06df\u06e4\u06e0\u06e0\u06dc\u06e1\u06eb\u06d8\u06d8\u06d7\u06d9\u06e8";
                                    continue;
                                case -607926446:
                                    {
                                        String check = "\u06d8\u06e4\u06e0\u06d8\u06eb\u06dc\u06e4\u06e2\u06eb\u06db\u06ec\u06e4\u06eb\u06dc\u06ec\u06db\u06db\u06d6\u06e7\u06e7\u06e2\u06d9\u06d6\u06e8\u06d8\u06d8\u06e7\u06d6\u06d8\u06e8\u06e4\u06d6\u06d8\u06dc\u06df\u06dc\u06d8\u06e8\u06d7\u06d7\u06e0\u06d7\u06eb\u06da\u06e6\u06e8\u06dc\u06e8\u06db\u06d8\u06d6\u06eb";
                                        while (true) {
                                            switch (check.hashCode() ^ 0x732dddbc) {
                                                case -1889565253:
                                                    // Compares the code with 2. Exactly 2 takes the
                                                    // second string; every other value takes the first.
                                                    check = buttonPositiveCode != 2
                                                            ? "\u06ec\u06db\u06e5\u06d8\u06e6\u06df\u06e1\u06e8\u06e2\u06e1\u06d8\u06eb\u06e6\u06e2\u06d8\u06e2\u06ec\u06e5\u06e1\u06ec\u06d6\u06ec\u06e8\u06d8\u06e8\u06d7\u06e8\u06e4\u06e2\u06d8\u06d8\u06e1\u06db\u06df\u06d9\u06dc\u06e4\u06d7\u06e8\u06e8"
                                                            : "\u06e0\u06d8\u06d6\u06d8\u06d6\u06e4\u06d6\u06d8\u06e5\u06d7\u06df\u06e2\u06e2\u06df\u06d7\u06df\u06eb\u06e2\u06e5\u06d6\u06e2\u06e8\u06e2\u06db\u06d6\u06e6\u06e2\u06e7\u06e8\u06d8\u06db\u06e0\u06e1\u06d8\u06e4\u06d7\u06e0\u06e6\u06e1\u06d8\u06d8\u06df\u06db\u06d8\u06e6\u06e0\u06ec\u06d6\u06e2\u06e6";
                                                    continue;
                                                case -1116457362:
                                                    step = "\u06e7\u06e8\u06db\u06da\u06e7\u06e1\u06e2\u06e5\u06d8\u06da\u06eb\u06e6\u06e2\u06d6\u06e1\u06d7\u06e1\u06e0\u06d8\u06e5\u06dc\u06d8\u06ec\u06e5\u06e4\u06db\u06e8\u06e1\u06d8\u06e8\u06e5\u06e1\u06e5\u06da\u06e2\u06da\u06d6\u06dc";
                                                    continue branch;
                                                case -1100889164:
                                                    check = "\u06e0\u06e6\u06db\u06d8\u06df\u06d7\u06df\u06da\u06e2\u06dc\u06df\u06e6\u06d8\u06e0\u06d9\u06da\u06d9\u06d6\u06e0\u06e2\u06e7\u06eb\u06d6\u06d7\u06d7\u06dc\u06e2\u06d6\u06db\u06ec\u06db\u06e4\u06e5\u06d8\u06db\u06d9\u06da";
                                                    continue;
                                                case 84208276:
                                                    step = "\u06db\u06d9\u06e5\u06d9\u06e1\u06e1\u06d8\u06e5\u06dc\u06e4\u06e4\u06e8\u06e6\u06db\u06e5\u06e2\u06e5\u06e1\u06d8\u06d8\u06e0\u06eb\u06db\u06e4\u06db\u06e1\u06d8\u06d9\u06e2\u06e8\u06d8\u06e8\u06df\u06e4\u06dc\u06eb\u06e1\u06ec\u06e1\u06e8\u06d8\u06ec\u06df\u06e1\u06d8\u06db\u06d7\u06da";
                                                    continue branch;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1596927206:
                                    w = "\u06e7\u06e5\u06dc\u06e0\u06dc\u06e6\u06d8\u06df\u06e5\u06d9\u06e4\u06eb\u06e7\u06d6\u06d6\u06e7\u06d7\u06d6\u06dc\u06e1\u06e2\u06e8\u06dc\u06e7\u06e5\u06e0\u06d9\u06e5\u06dc\u06ec\u06db\u06ec\u06d6\u06d7\u06df\u06e1\u06e8\u06e6\u06e2\u06e6\u06e1\u06ec";
                                    continue dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                case -526933559:
                    lockDrawer();
                    w = "\u06e4\u06da\u06d8\u06db\u06eb\u06e5\u06e5\u06d6\u06d8\u06d9\u06db\u06ec\u06e8\u06d8\u06e5\u06d8\u06e4\u06d9\u06dc\u06e5\u06dc\u06e8\u06d8\u06e7\u06d9\u06e1\u06d9\u06d9\u06e6\u06d8\u06df\u06db\u06d6\u06d6\u06dc\u06dc\u06d8\u06e2\u06e1\u06e0\u06e7\u06e4\u06d9\u06e5\u06e0\u06e7\u06d9\u06e4\u06dc\u06d8\u06e5\u06e7\u06e1\u06d8";
                    continue;
                case -488877325:
                    {
                        AppDataReset activity = this;
                        // onConfirm clears the session through SessionManager and shows a fixed
                        // Persian toast. onCancel does nothing beyond cycling its own state loop.
                        exitMbDialog.setCallback(new DialogCallback() {
                            @Override
                            public void onCancel() {
                                String w = "\u06d9\u06e0\u06dc\u06d8\u06e4\u06e6\u06e6\u06d8\u06db\u06df\u06e6\u06d8\u06d6\u06e4\u06dc\u06d9\u06db\u06d6\u06e6\u06e7\u06e8\u06d9\u06e0\u06e6\u06d8\u06eb\u06ec\u06e0\u06d9\u06da\u06e6\u06d8\u06eb\u06e7\u06df\u06dc\u06db\u06da\u06e7\u06db\u06db\u06d7\u06df\u06df\u06e1\u06e7\u06ec\u06d8\u06dc\u06eb\u06e8\u06d8\u06d8\u06e4\u06d7\u06e8\u06d8\u06db\u06d7\u06e8\u06d8";
                                while (true) {
                                    switch (w.hashCode() ^ 0x10 ^ 0x44 ^ 0x3c ^ 0xb8d15883) {
                                        case 96841289:
                                            return;
                                        case 1051890818:
                                            w = "\u06e1\u06dc\u06d9\u06e0\u06ec\u06e8\u06d8\u06d8\u06d6\u06ec\u06e7\u06e5\u06e7\u06e0\u06eb\u06d8\u06e7\u06e2\u06d9\u06e8\u06e6\u06d8\u06d8\u06d9\u06e7\u06dc\u06e4\u06eb\u06e4\u06d8\u06e5\u06d8\u06eb\u06e2\u06df\u06e8\u06ec\u06d6";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }

                            @Override
                            public void onConfirm() {
                                String w = "\u06e5\u06e6\u06ec\u06e0\u06eb\u06d8\u06d7\u06dc\u06e5\u06d8\u06e5\u06da\u06e7\u06da\u06d8\u06d8\u06e2\u06e6\u06dc\u06d8\u06e4\u06e0\u06e0\u06df\u06e7\u06eb\u06d9\u06e2\u06e1\u06d8\u06d6\u06dc\u06da\u06e0\u06ec\u06d8\u06e0\u06d7\u06da\u06da\u06d7\u06db\u06dc\u06df";
                                while (true) {
                                    switch (w.hashCode() ^ 0x25 ^ 0x72 ^ 0x2bd ^ 0x9dd59845) {
                                        case -1863534580:
                                            // The captured activity is the toast's context, and
                                            // the message text is a literal rather than a string
                                            // resource.
                                            Toast.makeText(activity ,
                                                    "\u0627\u0632 \u062d\u0633\u0627\u0628 \u0628\u0627\u0646\u06a9\u06cc \u062e\u0648\u062f \u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f."
                                                    , Toast.LENGTH_SHORT).show();
                                            w = "\u06e2\u06e8\u06e1\u06d8\u06df\u06da\u06e8\u06d8\u06dc\u06d7\u06e6\u06e0\u06e7\u06d7\u06e8\u06ec\u06da\u06df\u06d9\u06d9\u06e6\u06ec\u06e1\u06e5\u06e2\u06eb\u06d6\u06e2\u06e6\u06d8\u06e0\u06e1\u06d8";
                                            continue;
                                        case -1041613889:
                                            return;
                                        case 211773074:
                                            // Clears the session with the activity as its
                                            // argument. Unlike wipeAppData, this path sends no
                                            // request and does not call clearApplicationUserData.
                                            SessionManager.clearSession(activity);
                                            w = "\u06eb\u06d9\u06d6\u06dc\u06d9\u06eb\u06dc\u06d6\u06e5\u06dc\u06da\u06e1\u06d8\u06df\u06e4\u06eb\u06d9\u06d9\u06e6\u06d8\u06db\u06e5\u06d6\u06e1\u06e1\u06eb\u06e7\u06e7\u06d7\u06e6\u06e0\u06e5\u06d8\u06e4\u06e4\u06e5\u06e1\u06e6";
                                            continue;
                                        case 326017816:
                                            w = "\u06dc\u06e8\u06e1\u06d8\u06e4\u06d6\u06dc\u06d8\u06e1\u06db\u06ec\u06e8\u06e1\u06d6\u06db\u06ec\u06e2\u06e5\u06db\u06df\u06e4\u06e6\u06d9\u06ec\u06e0\u06e8\u06d8\u06e5\u06d8\u06dc\u06d6\u06d7\u06dc\u06e0\u06e8\u06ec\u06d6\u06d8\u06d7\u06e0\u06d6\u06d8\u06d9\u06ec\u06e8";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        });
                        w = "\u06db\u06e1\u06dc\u06d8\u06e8\u06d9\u06e8\u06d8\u06e6\u06d8\u06e1\u06d8\u06e0\u06d8\u06d8\u06d9\u06d9\u06df\u06d9\u06dc\u06e6\u06d9\u06d6\u06d7\u06d9\u06e0\u06dc\u06e1\u06e5\u06d8\u06d8\u06d6\u06e1\u06e4\u06dc\u06e0\u06eb\u06e4\u06e7\u06e5\u06e1\u06e1\u06da\u06da\u06dc\u06e8\u06d8\u06e4\u06e0\u06e4\u06df\u06d9\u06d8\u06df\u06da\u06d9\u06ec\u06e7";
                        continue;
                    }
                case -445369739:
                    lockDrawer();
                    w = "\u06e4\u06e2\u06e2\u06e5\u06dc\u06e1\u06d8\u06d6\u06da\u06ec\u06db\u06e4\u06dc\u06d8\u06e1\u06d6\u06d7\u06ec\u06d8\u06d6\u06d8\u06df\u06d6\u06e8\u06e6\u06e4\u06da\u06e8\u06eb\u06e2\u06e1\u06eb\u06e8\u06d8\u06d8\u06e2\u06d9\u06e5\u06d7\u06db\u06df\u06d8\u06e7\u06d8\u06df\u06df\u06e1\u06d8";
                    continue;
                // Performs no action and only sets the next state.
                case -405951003:
                    w = "\u06e8\u06d8\u06e8\u06dc\u06eb\u06e5\u06d8\u06e5\u06d7\u06e1\u06d9\u06d9\u06eb\u06df\u06e8\u06e5\u06e7\u06e8\u06e4\u06dc\u06df\u06d6\u06d8\u06e1\u06d7\u06e0\u06d8\u06df\u06e8\u06db\u06dc\u06e7";
                    continue;
                case -345479279:
                    UiHelper.openService(this , 107 , "" , "");
                    w = "\u06d9\u06d8\u06e7\u06e5\u06e5\u06dc\u06d7\u06d8\u06d9\u06e6\u06eb\u06d8\u06d8\u06ec\u06db\u06e5\u06d8\u06d8\u06dc\u06e1\u06db\u06db\u06d8\u06d8\u06db\u06e7\u06d8\u06e1\u06db\u06d6\u06da\u06e0\u06e1";
                    continue;
                case -247924295:
                    // Shown through the support FragmentManager under the tag "check". The exit
                    // dialog uses the same tag, so a findFragmentByTag("check") lookup cannot tell
                    // the two apart.
                    arusErrorDialog.show(getSupportFragmentManager() , "check");
                    w = "\u06eb\u06dc\u06ec\u06e5\u06db\u06d6\u06dc\u06d9\u06e6\u06e2\u06e6\u06d9\u06d8\u06df\u06d6\u06d8\u06d9\u06ec\u06e4\u06df\u06d6\u06dc\u06d8\u06d7\u06e4\u06e0\u06ec\u06eb\u06e7\u06e2\u06e8\u06e6";
                    continue;
                case -200768422:
                    toggleDrawer();
                    w = "\u06e5\u06e4\u06eb\u06d6\u06eb\u06e7\u06dc\u06db\u06e4\u06e8\u06ec\u06d8\u06e5\u06e7\u06e8\u06dc\u06d7\u06e5\u06e7\u06e4\u06d8\u06d8\u06d9\u06eb\u06d9\u06df\u06e6\u06e8\u06d9\u06d8\u06e1\u06d8\u06e4\u06e6\u06e5\u06d8\u06dc\u06eb\u06e6\u06e2\u06e4\u06e0\u06df\u06eb\u06df\u06e1\u06e5\u06dc\u06e8\u06ec\u06da\u06e4\u06ec\u06e6\u06e8\u06df\u06dc\u06d8";
                    continue;
                case -131016948:
                    // Empties the local transaction table through DaoRegistry. This step sends no
                    // request, so a later loadPages can refill the table from the server.
                    DaoRegistry.getInstance(this).transactionDao.deleteAll();
                    w = "\u06e4\u06eb\u06e1\u06e4\u06e4\u06e5\u06d8\u06eb\u06e5\u06e6\u06d8\u06db\u06db\u06d8\u06d8\u06d8\u06ec\u06d8\u06d8\u06e2\u06df\u06d7\u06d6\u06e4\u06db\u06e0\u06d7\u06e0\u06e7\u06e7\u06df\u06dc\u06d7\u06e0\u06dc\u06db\u06e2\u06e4\u06ec\u06e6";
                    continue;
                case -123950543:
                    lockDrawer();
                    w = "\u06d9\u06e7\u06e1\u06e5\u06e5\u06eb\u06db\u06e2\u06e1\u06d8\u06df\u06e6\u06d7\u06ec\u06da\u06e1\u06d8\u06e8\u06db\u06e4\u06db\u06e7\u06e7\u06dc\u06eb\u06d7\u06e6\u06e1\u06e4\u06e8\u06da\u06eb\u06d8\u06ec\u06e4\u06d9\u06db\u06e5\u06eb\u06d6\u06d8\u06e0\u06d8\u06e7\u06d8\u06dc\u06da\u06e7\u06e1\u06d7\u06e4\u06df\u06d6\u06e5\u06d9\u06ec\u06dc";
                    continue;
                case -66938065:
                    // Codes 18, 19 and 20 each select a state of their own. Any other value takes
                    // the default string, which continues the dispatch instead of returning.
                    switch (buttonPositiveCode) {
                        case 18:
                            w = "\u06dc\u06eb\u06da\u06ec\u06db\u06da\u06d8\u06ec\u06ec\u06e4\u06d6\u06e0\u06e5\u06e1\u06e1\u06e6\u06ec\u06e8\u06d8\u06dc\u06e6\u06e8\u06eb\u06e1\u06d8\u06d8\u06da\u06d9\u06e6\u06d8\u06e6\u06e8\u06e1\u06e6\u06e8\u06d6\u06d8\u06da\u06d8\u06e2\u06e5\u06d9\u06e2\u06da\u06e4\u06e0\u06e6\u06da\u06dc\u06eb\u06eb\u06d7\u06e8\u06db\u06d7\u06e0\u06db\u06dc";
                            continue;
                        case 19:
                            w = "\u06d8\u06d9\u06e2\u06e4\u06e0\u06d9\u06e2\u06e8\u06ec\u06ec\u06e6\u06dc\u06d8\u06eb\u06e8\u06d9\u06e0\u06d9\u06ec\u06e8\u06e6\u06e5\u06d8\u06d9\u06da\u06dc\u06d8\u06dc\u06e4\u06e1\u06d7\u06e0\u06db";
                            continue;
                        case 20:
                            w = "\u06d6\u06e5\u06e6\u06d8\u06ec\u06e1\u06da\u06e6\u06e5\u06e4\u06e0\u06e1\u06da\u06e1\u06e0\u06d6\u06d8\u06d6\u06e4\u06dc\u06d8\u06e8\u06e8\u06e6\u06d8\u06d8\u06d6\u06e7\u06d8\u06eb\u06e8\u06e7\u06e2\u06df\u06e8\u06e4\u06d8\u06d8\u06e7\u06e6\u06e0\u06da\u06e2\u06e6\u06d8\u06e7\u06df\u06dc";
                            continue;
                        default:
                            w = "\u06e1\u06db\u06e5\u06d8\u06eb\u06df\u06e1\u06d6\u06df\u06d8\u06df\u06e6\u06e7\u06d8\u06d7\u06d6\u06d9\u06e7\u06e0\u06ec\u06d8\u06db\u06e6\u06e7\u06ec\u06e1\u06d7\u06e6\u06e1\u06d8\u06e1\u06d9\u06d6\u06d8\u06d8\u06e4\u06d8\u06d8\u06e4\u06e2\u06da\u06e0\u06e7\u06da\u06db\u06dc\u06dc\u06e4\u06dc\u06e6\u06d8\u06e6\u06e6\u06e6\u06d6\u06e0\u06e7\u06d8\u06d8";
                            continue;
                    }
                case -14156030:
                    toggleDrawer();
                    w = "\u06d8\u06e0\u06eb\u06e7\u06e8\u06ec\u06e0\u06e4\u06db\u06e7\u06da\u06d9\u06d7\u06d8\u06d8\u06d8\u06dc\u06e8\u06d8\u06d8\u06da\u06da\u06ec\u06e1\u06e4\u06e1\u06d8\u06ec\u06da\u06e4\u06d7\u06db\u06e0";
                    continue;
                case -11303976:
                    lockDrawer();
                    w = "\u06db\u06e1\u06db\u06dc\u06e4\u06df\u06e5\u06e8\u06e6\u06e5\u06ec\u06e0\u06e5\u06d8\u06d8\u06e1\u06ec\u06d8\u06e6\u06e7\u06da\u06da\u06df\u06e2\u06e5\u06d9\u06dc\u06d8\u06df\u06e1\u06d8\u06dc\u06da\u06e1\u06d8\u06df\u06d8\u06d7\u06da\u06e2\u06e1\u06d6\u06d7\u06e5\u06e0\u06e2\u06df\u06eb\u06e5";
                    continue;
                case 60267015:
                    lockDrawer();
                    w = "\u06e7\u06d6\u06e7\u06d8\u06da\u06df\u06db\u06e4\u06e6\u06dc\u06d8\u06e5\u06da\u06e1\u06d8\u06ec\u06ec\u06d9\u06e0\u06d8\u06e5\u06e1\u06eb\u06db\u06d8\u06e1\u06d8\u06d8\u06da\u06d7\u06e8\u06e0\u06dc\u06d9\u06e8\u06d6\u06da\u06e7\u06e6\u06d8\u06dc\u06e2\u06e4\u06d6\u06df\u06e8\u06da\u06d7\u06e6\u06d8\u06df\u06e1\u06e7";
                    continue;
                case 130420421:
                    // Creates a HelpDialog on this activity and shows it with HelpType.FRONT and
                    // 0.
                    new HelpDialog(this).show(HelpType.FRONT, 0);
                    w = "\u06e5\u06db\u06dc\u06d8\u06e6\u06e8\u06d9\u06df\u06ec\u06e7\u06da\u06df\u06d6\u06d8\u06da\u06dc\u06ec\u06e0\u06e2\u06e6\u06d8\u06da\u06dc\u06da\u06e6\u06d8\u06dc\u06e6\u06e5\u06d8\u06d9\u06da\u06e1\u06d7\u06e7\u06ec\u06d6\u06e2\u06e7";
                    continue;
                case 301658782:
                    UiHelper.openService(this , 6 , "" , "");
                    w = "\u06eb\u06e8\u06db\u06e1\u06db\u06ec\u06e0\u06e2\u06d8\u06df\u06db\u06e5\u06d8\u06da\u06d6\u06e8\u06d6\u06e8\u06e5\u06d8\u06d7\u06e4\u06e8\u06d8\u06d8\u06e8\u06e8\u06d8\u06d6\u06e2\u06eb\u06e1\u06d7\u06d9";
                    continue;
                case 313511672:
                    toggleDrawer();
                    w = "\u06ec\u06ec\u06d6\u06e0\u06e0\u06e8\u06d8\u06d7\u06e2\u06df\u06e5\u06e4\u06eb\u06d8\u06e7\u06d9\u06e8\u06e1\u06e2\u06ec\u06e1\u06e5\u06d8\u06e7\u06da\u06e4\u06e0\u06eb\u06d7\u06e7\u06e1\u06e5\u06d8\u06d6\u06dc\u06e4\u06d9\u06db\u06dc";
                    continue;
                case 318074049:
                    // Performs no action and sets the same next state as the step that opens
                    // service 9997, so the two paths join there.
                    w = "\u06e0\u06ec\u06e7\u06e8\u06d7\u06e6\u06d8\u06e0\u06d9\u06eb\u06e4\u06e0\u06e4\u06eb\u06d9\u06e8\u06d8\u06e4\u06df\u06d8\u06e8\u06e5\u06e5\u06d8\u06ec\u06e4\u06d8\u06dc\u06da\u06d6\u06d8\u06e1\u06e0\u06d9\u06ec\u06e0\u06e0\u06d7\u06d6\u06e6\u06db\u06e5\u06dc\u06eb\u06db\u06e1\u06e6\u06db\u06e1\u06e2\u06d6\u06dc\u06d8";
                    continue;
                case 387405722:
                    // Shows the exit dialog with the same "check" tag as the other dialog. This
                    // dereferences exitMbDialog, so its creation step must already have run.
                    exitMbDialog.show(getSupportFragmentManager() , "check");
                    w = "\u06e2\u06dc\u06da\u06df\u06d7\u06e8\u06e1\u06e4\u06ec\u06e7\u06e4\u06e2\u06e6\u06e1\u06d8\u06d8\u06e1\u06e1\u06d8\u06ec\u06e6\u06e1\u06dc\u06e4\u06da\u06d9\u06db\u06ec\u06e2\u06d9\u06da\u06d7\u06e0\u06e1\u06e1\u06d9";
                    continue;
                case 399138532:
                    // Rebuilds the drawer list through onShow, which calls setUpRecyclerView.
                    onShow();
                    w = "\u06e2\u06e1\u06e7\u06d8\u06dc\u06db\u06e4\u06dc\u06e6\u06d8\u06e1\u06e6\u06e1\u06db\u06d6\u06e2\u06e4\u06d8\u06eb\u06ec\u06e5\u06d8\u06df\u06e5\u06db\u06e5\u06eb\u06ec\u06e8\u06e5\u06d6\u06d8\u06e5\u06ec\u06e5\u06e2\u06d8\u06e6\u06d8\u06d8\u06e7\u06d9\u06d8\u06da\u06d8\u06d8\u06e8\u06d8\u06ec\u06df\u06e0\u06e2\u06e7\u06e0\u06ec\u06df\u06e8\u06d9";
                    continue;
                case 611937290:
                    // Looks up service 112 at the moment this step runs, so changes stored in
                    // serviceDao since the activity started are picked up.
                    advPaiedBillsService = DaoRegistry.getInstance(this).serviceDao.getService(112);
                    w = "\u06ec\u06dc\u06e7\u06d8\u06e0\u06ec\u06d6\u06e4\u06e6\u06df\u06df\u06dc\u06da\u06d9\u06eb\u06dc\u06d9\u06eb\u06e5\u06d8\u06d6\u06e7\u06e6\u06d8\u06db\u06dc\u06da\u06e4\u06d6\u06dc\u06d8\u06d7\u06d8\u06e2\u06eb\u06e6\u06e5\u06d7\u06db\u06dc\u06d8\u06ec\u06e8\u06d9\u06e4\u06e8\u06e7\u06dc\u06e4\u06e8\u06d8\u06df\u06d8\u06d9\u06d9\u06df\u06e8\u06d8\u06dc\u06d7";
                    continue;
                case 732214296:
                    // A new GuideFragment is created each time this step runs, just as the About
                    // step creates a new AboutFragment.
                    FragmentNavigator.showFragment(this , new GuideFragment());
                    w = "\u06e1\u06e5\u06d8\u06d8\u06e7\u06e1\u06d9\u06e5\u06e7\u06db\u06dc\u06d7\u06df\u06dc\u06d9\u06e5\u06db\u06e8\u06d8\u06ec\u06e6\u06dc\u06e8\u06d6\u06d8\u06da\u06db\u06d7\u06e1\u06db\u06dc\u06d8\u06ec\u06eb\u06dc\u06d6\u06df";
                    continue;
                case 747120137:
                    toggleDrawer();
                    w = "\u06eb\u06db\u06ec\u06e1\u06e8\u06da\u06eb\u06e5\u06e1\u06db\u06df\u06dc\u06d8\u06e2\u06ec\u06dc\u06e4\u06e7\u06d9\u06d7\u06e8\u06eb\u06d8\u06e0\u06e6\u06d7\u06e2\u06e0\u06d6\u06e7\u06df";
                    continue;
                case 844392278:
                    lockDrawer();
                    w = "\u06db\u06d6\u06e0\u06e7\u06dc\u06d7\u06e0\u06dc\u06df\u06e2\u06e2\u06e2\u06e5\u06d9\u06da\u06e5\u06d9\u06d8\u06d8\u06e6\u06db\u06e2\u06df\u06e6\u06e4\u06ec\u06df\u06d7\u06d8\u06db\u06e1\u06e4\u06d6\u06da\u06e0\u06d6\u06e4\u06d8\u06d9\u06da\u06eb\u06d9\u06e7\u06da\u06d8\u06d8\u06e6\u06e8\u06df\u06e5\u06eb\u06e8\u06da\u06e0\u06e0";
                    continue;
                case 910405580:
                    lockDrawer();
                    w = "\u06e0\u06df\u06d6\u06d8\u06d8\u06e0\u06e1\u06ec\u06e7\u06dc\u06e8\u06d6\u06da\u06db\u06dc\u06d6\u06e8\u06ec\u06e1\u06d8\u06e1\u06df\u06dc\u06d8\u06e4\u06dc\u06d6\u06d9\u06e8\u06dc\u06d8\u06e2\u06e7\u06e8\u06d8\u06db\u06df\u06e1\u06d8\u06da\u06e4\u06db\u06e5\u06df\u06e6\u06d8\u06d8\u06d8\u06e6\u06e8\u06e2\u06eb\u06dc\u06eb\u06e6\u06e1\u06e1\u06d8\u06e7\u06dc\u06e6\u06d8";
                    continue;
                case 919157276:
                    // Opens the looked-up service with its own Id and WebUrl. The other
                    // openService steps pass fixed ids and empty strings instead.
                    UiHelper.openService(this , advPaiedBillsService.Id , advPaiedBillsService.WebUrl , "");
                    w = "\u06d8\u06e7\u06ec\u06e5\u06ec\u06d6\u06eb\u06df\u06e5\u06d8\u06d6\u06e1\u06e8\u06d8\u06e5\u06e7\u06e6\u06d8\u06d7\u06e8\u06db\u06e6\u06dc\u06e6\u06d8\u06e0\u06d7\u06ec\u06da\u06d9\u06d6\u06e8\u06e1\u06dc\u06e0\u06da\u06ec\u06d9\u06d9\u06e2";
                    continue;
                case 1141565349:
                    toggleDrawer();
                    w = "\u06e7\u06ec\u06e5\u06d8\u06d6\u06df\u06d8\u06eb\u06e6\u06ec\u06e2\u06d7\u06e0\u06e2\u06e6\u06df\u06e1\u06d8\u06d8\u06dc\u06e8\u06da\u06ec\u06e2\u06e8\u06e6\u06e0\u06e7\u06db\u06dc\u06e0\u06db\u06e1\u06e0\u06d6\u06d8\u06d8\u06d8";
                    continue;
                case 1147310604:
                    UiHelper.openService(this , 9 , "" , "");
                    w = "\u06da\u06e1\u06d6\u06d8\u06e1\u06df\u06d9\u06d8\u06e7\u06e6\u06d8\u06dc\u06ec\u06d8\u06eb\u06df\u06db\u06df\u06da\u06e1\u06dc\u06df\u06e6\u06da\u06e0\u06d8\u06e8\u06eb\u06e1\u06e6\u06e2\u06e8\u06d8\u06d7\u06da\u06dc\u06e6\u06d6\u06e8\u06d8";
                    continue;
                case 1156719420:
                    toggleDrawer();
                    w = "\u06e6\u06e7\u06e1\u06d8\u06dc\u06da\u06d9\u06e5\u06e0\u06d7\u06d7\u06e5\u06e6\u06d8\u06dc\u06df\u06e7\u06e0\u06da\u06e5\u06d8\u06d6\u06ec\u06e0\u06d8\u06eb\u06e6\u06da\u06e5\u06d7\u06df\u06da\u06eb\u06ec\u06d8\u06d8\u06d8\u06e2\u06d6\u06e1\u06e4\u06e1\u06d8\u06df\u06e8\u06d8\u06d8";
                    continue;
                case 1187072981:
                    toggleDrawer();
                    w = "\u06dc\u06d8\u06dc\u06d8\u06eb\u06dc\u06e6\u06e0\u06dc\u06dc\u06d9\u06df\u06d8\u06d8\u06e7\u06d8\u06e1\u06da\u06d7\u06e7\u06e0\u06e6\u06d8\u06da\u06e5\u06e4\u06ec\u06e0\u06e1\u06d8\u06d8\u06e8\u06db";
                    continue;
                case 1212092393:
                    // Performs no action and sets the same next state as the GuideFragment step,
                    // so this path resumes just after that fragment would have been shown.
                    w = "\u06e1\u06e5\u06d8\u06d8\u06e7\u06e1\u06d9\u06e5\u06e7\u06db\u06dc\u06d7\u06df\u06dc\u06d9\u06e5\u06db\u06e8\u06d8\u06ec\u06e6\u06dc\u06e8\u06d6\u06d8\u06da\u06db\u06d7\u06e1\u06db\u06dc\u06d8\u06ec\u06eb\u06dc\u06d6\u06df";
                    continue;
                case 1240537262:
                    // The nine consecutive codes 32 through 40 each map to one state. A value
                    // outside that range, such as 31 or 41, falls to the default string.
                    switch (buttonPositiveCode) {
                        case 32:
                            w = "\u06eb\u06e5\u06e8\u06df\u06e8\u06e1\u06e8\u06d8\u06e5\u06d8\u06e7\u06e1\u06ec\u06dc\u06d7\u06dc\u06ec\u06ec\u06e5\u06d8\u06df\u06d6\u06e8\u06d8\u06e8\u06e5\u06e1\u06d8\u06e8\u06da\u06e2\u06d7\u06db\u06e4";
                            continue;
                        case 33:
                            w = "\u06e7\u06eb\u06e0\u06df\u06e8\u06e6\u06d8\u06d7\u06db\u06e0\u06eb\u06dc\u06d9\u06e4\u06e7\u06e1\u06d8\u06db\u06d7\u06d8\u06d8\u06e5\u06e2\u06e1\u06d8\u06ec\u06d9\u06dc\u06ec\u06d9\u06e4\u06df\u06d9\u06da\u06d8\u06d8\u06d7\u06e7\u06d9\u06eb\u06d9\u06d9\u06d8\u06d8\u06df\u06d9\u06e1\u06d8";
                            continue;
                        case 34:
                            w = "\u06df\u06d9\u06e2\u06e4\u06e1\u06e5\u06e5\u06d9\u06e4\u06d8\u06eb\u06e7\u06d7\u06e2\u06d7\u06e1\u06d6\u06d6\u06d8\u06e7\u06eb\u06d6\u06e4\u06d8\u06e7\u06d8\u06d8\u06e0\u06e1\u06d8\u06da\u06e0\u06e8\u06d8\u06e4\u06e7\u06e8\u06df\u06ec\u06e2\u06eb\u06ec\u06e4\u06e7\u06d7\u06d8\u06e1\u06dc\u06e2\u06dc\u06d8\u06e5\u06d8";
                            continue;
                        case 35:
                            w = "\u06e6\u06eb\u06d6\u06e7\u06d6\u06e1\u06e8\u06e7\u06d7\u06eb\u06e2\u06e5\u06dc\u06d8\u06d7\u06eb\u06e5\u06d8\u06d8\u06d6\u06da\u06e8\u06ec\u06d9\u06da\u06db\u06e0\u06e4\u06d6\u06ec\u06da\u06d6\u06e1\u06e0\u06dc\u06d7\u06ec\u06df\u06d9\u06e0\u06db\u06e5\u06e7\u06da\u06dc\u06d8\u06d8\u06e8\u06e8\u06d8";
                            continue;
                        case 36:
                            w = "\u06d9\u06da\u06d8\u06e5\u06e1\u06e1\u06d8\u06e1\u06e4\u06e7\u06e6\u06d8\u06d6\u06d8\u06d6\u06df\u06d7\u06e7\u06e7\u06e7\u06ec\u06e6\u06d8\u06da\u06d9\u06df\u06e6\u06e0\u06e5\u06d8\u06e7\u06db\u06db\u06e2\u06db\u06e7\u06e7\u06e6\u06d9\u06e4\u06df\u06e4\u06df\u06ec\u06e6\u06d8";
                            continue;
                        case 37:
                            w = "\u06dc\u06e4\u06e6\u06da\u06e2\u06ec\u06d6\u06e2\u06e5\u06e2\u06dc\u06dc\u06e4\u06e5\u06e7\u06da\u06eb\u06e1\u06dc\u06e7\u06ec\u06db\u06e7\u06d6\u06d9\u06e4\u06e1\u06d8\u06d9\u06eb\u06e2\u06d7\u06ec\u06e5\u06d9\u06df\u06e8\u06d8\u06e2\u06d8\u06dc\u06d8\u06e4\u06df\u06e8\u06da\u06e0\u06e0\u06db\u06e8\u06e1\u06e8\u06d8\u06dc\u06d8\u06d6\u06e5\u06e1";
                            continue;
                        case 38:
                            w = "\u06d6\u06e0\u06e2\u06e6\u06eb\u06e5\u06eb\u06e2\u06e7\u06d6\u06e7\u06ec\u06e1\u06d7\u06df\u06d8\u06e8\u06d8\u06d6\u06eb\u06d9\u06da\u06da\u06d8\u06e2\u06d9\u06e2\u06d7\u06d9\u06d7\u06dc\u06ec\u06e0\u06df\u06d8\u06e7\u06e8\u06ec\u06da\u06d6\u06e7\u06ec\u06e5\u06e7\u06dc\u06d8\u06da\u06d8\u06e4";
                            continue;
                        case 39:
                            w = "\u06eb\u06e4\u06e7\u06d9\u06ec\u06e5\u06d7\u06d6\u06e6\u06d8\u06db\u06e7\u06d8\u06e7\u06e7\u06e2\u06ec\u06e6\u06e1\u06e8\u06da\u06d9\u06db\u06d9\u06e8\u06d8\u06e7\u06e4\u06e6\u06d8\u06d7\u06e6\u06e5\u06d8\u06da\u06db\u06d9\u06da\u06e1\u06d7\u06db\u06ec\u06d8\u06d8\u06e2\u06e4\u06e7\u06d6\u06d6\u06da\u06d9\u06dc\u06d9\u06e6\u06dc\u06dc\u06d6\u06e7\u06e6\u06d8";
                            continue;
                        case 40:
                            w = "\u06e5\u06dc\u06df\u06da\u06df\u06d6\u06e6\u06d8\u06d8\u06d8\u06d9\u06e8\u06d6\u06e0\u06d6\u06d7\u06db\u06da\u06d8\u06e0\u06e5\u06d6\u06d8\u06db\u06d6\u06d6\u06d9\u06dc\u06dc\u06d8\u06d9\u06df\u06e5\u06e2\u06e2\u06e7\u06e5\u06dc\u06e1";
                            continue;
                        default:
                            w = "\u06e0\u06e7\u06df\u06e0\u06db\u06df\u06e5\u06d7\u06e2\u06e7\u06da\u06e6\u06e4\u06d8\u06eb\u06e2\u06d8\u06d8\u06e4\u06e2\u06ec\u06d9\u06df\u06dc\u06e4\u06d6\u06e1\u06d8\u06e2\u06e4\u06df\u06ec\u06d7\u06d9\u06eb\u06d9\u06e6\u06d8\u06e4\u06dc\u06d8\u06e8\u06d8\u06e1\u06d8\u06e6\u06d8\u06e4\u06d8\u06eb\u06e4\u06dc\u06df\u06d7\u06df\u06d7";
                            continue;
                    }
                case 1347339043:
                    w = "\u06da\u06e0\u06da\u06db\u06e5\u06e2\u06d6\u06df\u06e8\u06d8\u06d6\u06d9\u06e2\u06d6\u06e8\u06e5\u06da\u06d6\u06d6\u06e4\u06d6\u06e6\u06e2\u06e0\u06e6\u06eb\u06e6\u06d8\u06db\u06e4\u06e6\u06d8\u06d8\u06d9\u06e5\u06e4\u06d7\u06e6\u06db\u06e4\u06df\u06da\u06e7\u06e6";
                    continue;
                case 1427803717:
                    {
                        String step = "\u06e5\u06e5\u06d9\u06da\u06e6\u06d8\u06da\u06d9\u06ec\u06ec\u06d6\u06e0\u06d7\u06ec\u06e2\u06df\u06ec\u06e8\u06e8\u06ec\u06e8\u06d8\u06e6\u06db\u06e6\u06ec\u06db\u06dc\u06e8\u06e4\u06da\u06d7\u06e4\u06e5\u06e7\u06dc\u06e1\u06d8\u06e0\u06db\u06eb\u06da\u06d9\u06e5\u06d7\u06d9\u06d6\u06d9\u06da\u06e2";
                        branch: while (true) {
                            switch (step.hashCode() ^ 0xb8721693) {
                                case -2090386701:
                                    w = "\u06e6\u06d7\u06e4\u06e6\u06e6\u06e1\u06e8\u06e6\u06e5\u06e8\u06e6\u06e8\u06d8\u06df\u06d8\u06d7\u06eb\u06d7\u06e6\u06d8\u06d7\u06e1\u06ec\u06dc\u06e0\u06e8\u06d8\u06e4\u06e1\u06e7\u06d8\u06dc\u06e0\u06df\u06e6\u06eb\u06ec\u06e5\u06db\u06e8\u06ec\u06e6\u06e5\u06d8\u06e1\u06e4\u06e6";
                                    continue dispatch;
                                case -1771803619:
                                    w = "\u06e8\u06e6\u06e8\u06d8\u06df\u06eb\u06e1\u06d8\u06e1\u06dc\u06e1\u06d8\u06e1\u06da\u06df\u06d8\u06d7\u06db\u06e1\u06df\u06e4\u06d6\u06d9\u06e4\u06d8\u06d8\u06d6\u06d8\u06ec\u06e0\u06e6\u06e6\u06e6\u06d6\u06d8\u06e5\u06ec\u06df\u06e5\u06d6\u06e2\u06e2\u06d6\u06eb\u06d9\u06e1\u06d6\u06d8";
                                    continue dispatch;
                                case -1553130164:
                                    step = "\u06e8\u06dc\u06eb\u06d6\u06ec\u06e5\u06e5\u06e4\u06e5\u06d8\u06dc\u06e7\u06e7\u06eb\u06e4\u06e6\u06e6\u06dc\u06ec\u06dc\u06d9\u06e5\u06d8\u06e5\u06da\u06e2\u06d7\u06e5\u06e0\u06e8\u06ec\u06d7\u06eb\u06e5\u06d8\u06d7\u06df\u06d6\u06e8\u06e6\u06e4\u06df\u06d8\u06d6\u06d8";
                                    continue;
                                case 370675536:
                                    {
                                        String check = "\u06e2\u06d8\u06e0\u06df\u06eb\u06e5\u06d8\u06da\u06e8\u06e7\u06db\u06e6\u06d8\u06df\u06e8\u06d8\u06e6\u06e1\u06e5\u06d8\u06df\u06e7\u06e8\u06dc\u06e6\u06e7\u06e2\u06e6\u06e1\u06e4\u06e8\u06d8\u06e8\u06eb\u06dc\u06da\u06db\u06e6\u06d8\u06e0\u06eb\u06e5\u06d8\u06e5\u06e5\u06df\u06e7\u06e1\u06e7\u06ec\u06dc\u06eb";
                                        while (true) {
                                            switch (check.hashCode() ^ 0xc6269ca4) {
                                                case -1296093985:
                                                    check = "\u06e5\u06ec\u06d9\u06ec\u06ec\u06dc\u06d8\u06eb\u06da\u06da\u06d7\u06e1\u06e8\u06d9\u06e1\u06d8\u06e5\u06e7\u06d6\u06d8\u06d8\u06da\u06db\u06e6\u06dc\u06da\u06ec\u06e5\u06d6\u06d8\u06eb\u06e6\u06dc\u06d8\u06db\u06e8\u06e0\u06d9\u06df\u06e0\u06db\u06ec\u06e6\u06d8\u06e1\u06e0\u06e5\u06d7\u06d7\u06d6\u06d6\u06da";
                                                    continue;
                                                case -972972349:
                                                    step = "\u06db\u06d8\u06e2\u06e8\u06dc\u06e1\u06e1\u06e8\u06e6\u06eb\u06db\u06d7\u06e1\u06e8\u06d8\u06d6\u06e0\u06e6\u06df\u06e1\u06e4\u06d6\u06e1\u06d8\u06e0\u06d7\u06e0\u06e2\u06e7\u06dc\u06d8\u06da\u06d6\u06d9\u06df\u06e7\u06e4\u06e6\u06e8\u06e7\u06d7\u06eb\u06e6\u06e4\u06d6\u06e5\u06dc\u06e1\u06e8";
                                                    continue branch;
                                                case 864436490:
                                                    step = "\u06df\u06e2\u06dc\u06d8\u06db\u06df\u06e7\u06e8\u06da\u06e2\u06eb\u06e4\u06dc\u06da\u06df\u06e6\u06d8\u06d7\u06d7\u06eb\u06e0\u06db\u06e7\u06dc\u06e5\u06e6\u06d8\u06dc\u06d9\u06e1\u06d8\u06e4\u06eb\u06da\u06e2\u06da\u06e5\u06d7\u06d9\u06d7\u06e7\u06e6\u06e4\u06e5\u06ec\u06e8\u06d8";
                                                    continue branch;
                                                case 1574686547:
                                                    // Compares the code with 3. Exactly 3 takes the
                                                    // second string; any other value takes the first.
                                                    check = buttonPositiveCode != 3
                                                            ? "\u06eb\u06d6\u06e4\u06d7\u06e6\u06e6\u06eb\u06df\u06e8\u06d9\u06d8\u06db\u06eb\u06eb\u06e1\u06d8\u06e6\u06ec\u06e2\u06ec\u06e8\u06d6\u06e5\u06db\u06e2\u06d9\u06dc\u06eb\u06ec\u06e0\u06e1\u06db\u06ec\u06e5\u06dc\u06d6\u06ec\u06e7\u06ec\u06d7\u06da\u06e8\u06e8\u06d8\u06db\u06e1\u06e1\u06db\u06e4\u06e5\u06d8"
                                                            : "\u06df\u06e4\u06d7\u06e7\u06e2\u06d8\u06d7\u06ec\u06d9\u06da\u06d6\u06d8\u06e8\u06df\u06da\u06d6\u06ec\u06ec\u06e0\u06df\u06d6\u06db\u06e2\u06e7\u06e6\u06d8\u06db\u06e5\u06ec\u06eb\u06d6\u06e5\u06d8\u06db\u06d9\u06e5\u06e1\u06d9\u06db\u06e4\u06d9\u06d7\u06da\u06d7\u06e6\u06e2\u06d8\u06d9\u06d6\u06d8\u06e5\u06d8\u06df\u06d9\u06e7";
                                                    continue;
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
                case 1576541129:
                    {
                        String step = "\u06db\u06dc\u06e0\u06e0\u06da\u06d6\u06d8\u06da\u06e8\u06dc\u06e8\u06e4\u06e6\u06d9\u06e6\u06e7\u06d8\u06dc\u06e8\u06da\u06e1\u06eb\u06d8\u06ec\u06eb\u06e5\u06d8\u06e7\u06ec\u06dc\u06da\u06db\u06e6\u06e7\u06e1\u06da\u06d6\u06e2\u06d8\u06d6\u06d9\u06e1\u06e6\u06e8\u06d6\u06d8\u06d9\u06d9\u06e5\u06d8\u06df\u06d8\u06d6\u06d8";
                        branch: while (true) {
                            switch (step.hashCode() ^ 0x9703958b) {
                                case -318325794:
                                    w = "\u06ec\u06d8\u06df\u06df\u06d6\u06d6\u06d8\u06db\u06df\u06d9\u06d7\u06db\u06e0\u06db\u06d8\u06da\u06df\u06d7\u06d7\u06d9\u06df\u06db\u06e2\u06eb\u06d8\u06d8\u06d6\u06db\u06df\u06e7\u06db\u06d6\u06d8\u06da\u06e4\u06e2\u06e4\u06d8\u06e6\u06d8";
                                    continue dispatch;
                                case 604825953:
                                    w = "\u06d8\u06df\u06e6\u06dc\u06d8\u06da\u06ec\u06e2\u06e1\u06d8\u06e0\u06e2\u06d8\u06e0\u06d7\u06e2\u06e8\u06d8\u06e1\u06d8\u06e4\u06da\u06e2\u06df\u06e0\u06d6\u06e8\u06db\u06da\u06e6\u06e0\u06e8\u06d8\u06e8\u06d8\u06da\u06db\u06e5\u06e5\u06d8\u06e5\u06dc\u06d8\u06d8\u06e4\u06d6\u06e7\u06d8\u06e1\u06db\u06e6\u06db\u06e7\u06dc\u06d8\u06e1\u06e2\u06e2\u06db\u06ec\u06e0";
                                    continue dispatch;
                                case 801561380:
                                    {
                                        String check = "\u06eb\u06e5\u06e7\u06e5\u06d6\u06e7\u06d7\u06e5\u06eb\u06eb\u06e6\u06e8\u06e1\u06db\u06e1\u06d8\u06d7\u06d8\u06e8\u06d8\u06db\u06d6\u06d7\u06e8\u06da\u06d9\u06d6\u06db\u06e6\u06dc\u06e1\u06d8\u06dc\u06e8\u06ec\u06d9\u06dc\u06e2\u06e6\u06e5\u06e5\u06dc\u06dc\u06df\u06eb\u06e8\u06d8\u06eb\u06d7\u06e7";
                                        while (true) {
                                            switch (check.hashCode() ^ 0x8d789dcc) {
                                                case -1798535741:
                                                    step = "\u06e1\u06e5\u06dc\u06df\u06e4\u06e5\u06d8\u06db\u06db\u06eb\u06e4\u06e1\u06ec\u06d9\u06d7\u06ec\u06e1\u06e8\u06e8\u06e8\u06d8\u06e1\u06db\u06e5\u06e7\u06e5\u06e0\u06e7\u06d8\u06e2";
                                                    continue branch;
                                                case 155717218:
                                                    check = "\u06d8\u06e5\u06e0\u06e8\u06df\u06d7\u06dc\u06e7\u06dc\u06d8\u06e2\u06e7\u06e1\u06db\u06d8\u06e7\u06d8\u06dc\u06e7\u06df\u06e1\u06ec\u06e5\u06d8\u06d6\u06d6\u06d6\u06d8\u06e2\u06e7\u06d9\u06db\u06e1\u06d8\u06e1\u06e5\u06dc\u06ec\u06e4\u06d6\u06eb\u06d9\u06d9\u06d6\u06d6\u06e7\u06dc\u06e7\u06e7\u06e2\u06d8\u06d8\u06d6\u06d8\u06e1\u06e2\u06d6";
                                                    continue;
                                                case 2007871548:
                                                    // Compares the code with 1050, a value well outside
                                                    // the 18-20 and 32-40 ranges that the plain switch
                                                    // statements handle.
                                                    check = buttonPositiveCode != 1050
                                                            ? "\u06e2\u06d9\u06d8\u06d8\u06df\u06db\u06eb\u06e2\u06e6\u06d7\u06e6\u06eb\u06e1\u06d8\u06d8\u06d6\u06d7\u06d9\u06e6\u06e8\u06e6\u06d8\u06e5\u06d8\u06df\u06e0\u06eb\u06e6\u06e8\u06e7\u06d8\u06e2\u06d9\u06d8\u06d8\u06e8\u06df\u06e2\u06e8\u06df\u06d6\u06d8"
                                                            : "\u06d9\u06e4\u06e4\u06da\u06da\u06d6\u06e6\u06ec\u06e5\u06e1\u06e4\u06e8\u06eb\u06e8\u06d8\u06e5\u06d7\u06e0\u06eb\u06df\u06e8\u06d8\u06d8\u06e7\u06e6\u06d8\u06d9\u06d8\u06df\u06eb\u06db\u06e6";
                                                    continue;
                                                case 2090812317:
                                                    step = "\u06dc\u06d9\u06e1\u06d8\u06df\u06e7\u06d8\u06d8\u06d6\u06df\u06d9\u06e1\u06db\u06d9\u06eb\u06e0\u06e5\u06e2\u06d8\u06d8\u06eb\u06e2\u06da\u06d9\u06eb\u06db\u06e8\u06d6\u06e5\u06d7\u06e4\u06dc\u06d8\u06e2\u06d6\u06d7\u06dc\u06da\u06e1\u06e8\u06d8\u06e0\u06e6\u06e6\u06d6\u06d8";
                                                    continue branch;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1444439496:
                                    step = "\u06e1\u06e5\u06d6\u06d8\u06e4\u06d6\u06e6\u06d8\u06e7\u06eb\u06dc\u06d8\u06eb\u06db\u06dc\u06d8\u06e2\u06ec\u06d9\u06db\u06e2\u06e5\u06d8\u06e5\u06dc\u06df\u06da\u06e0\u06e4\u06e0\u06da\u06e6\u06d8\u06d8\u06d6\u06e6\u06d8\u06d9\u06e5\u06df\u06d9\u06da\u06d8\u06d8\u06d9\u06d7\u06d8\u06d8\u06df\u06e5\u06d7\u06d9\u06e1\u06e1\u06d8\u06e5\u06e4\u06eb\u06df\u06e6\u06d9\u06e1\u06e8\u06da";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1752513042:
                    lockDrawer();
                    w = "\u06e6\u06dc\u06d6\u06e0\u06e1\u06e1\u06eb\u06d6\u06e6\u06d8\u06da\u06e6\u06d8\u06d7\u06d6\u06d6\u06d8\u06e7\u06e7\u06e5\u06e7\u06df\u06e7\u06e0\u06d9\u06e1\u06e6\u06e5\u06e8\u06df\u06d9";
                    continue;
                case 1752947974:
                    lockDrawer();
                    w = "\u06ec\u06d7\u06d8\u06db\u06e2\u06e5\u06d8\u06d7\u06e0\u06d8\u06d8\u06d6\u06e1\u06df\u06e7\u06dc\u06e6\u06e6\u06e8\u06d9\u06e6\u06db\u06dc\u06df\u06da\u06e1\u06d9\u06dc\u06d8\u06ec\u06df\u06d8\u06d8";
                    continue;
                case 1856173919:
                    lockDrawer();
                    w = "\u06eb\u06d8\u06e4\u06e5\u06db\u06e5\u06d8\u06d6\u06ec\u06e0\u06eb\u06e1\u06d8\u06d9\u06e1\u06da\u06d7\u06e0\u06e4\u06d9\u06e1\u06d8\u06e2\u06e8\u06df\u06e7\u06db\u06e1\u06d8\u06df\u06e1";
                    continue;
                case 1873332636:
                    UiHelper.openService(this , 9999 , "" , "");
                    w = "\u06e6\u06e7\u06e2\u06e8\u06da\u06e4\u06e8\u06df\u06dc\u06da\u06e5\u06e8\u06d8\u06e6\u06e5\u06e7\u06d8\u06d6\u06e6\u06dc\u06ec\u06e8\u06d8\u06d6\u06d9\u06d8\u06eb\u06ec\u06eb\u06df\u06df\u06d8\u06d7\u06e5\u06e8\u06d8\u06ec\u06e2\u06db\u06da\u06d6\u06db\u06d6\u06e6\u06d6\u06d8\u06d9\u06e6\u06e2\u06e6\u06eb\u06d9\u06eb\u06e6\u06e1\u06d8\u06e0\u06e7\u06e5";
                    continue;
                case 1961188638:
                    {
                        String step = "\u06e1\u06eb\u06e7\u06e5\u06eb\u06e7\u06db\u06e8\u06d8\u06e8\u06da\u06d9\u06e0\u06e8\u06e0\u06d9\u06d8\u06e6\u06da\u06dc\u06e5\u06d8\u06e0\u06d7\u06dc\u06d8\u06dc\u06d8\u06d6\u06ec\u06e2\u06e1\u06d8";
                        branch: while (true) {
                            switch (step.hashCode() ^ 0x29ba7623) {
                                case -2008985790:
                                    w = "\u06df\u06e8\u06d8\u06d8\u06e0\u06e1\u06e7\u06e0\u06d8\u06e2\u06e6\u06db\u06e7\u06e2\u06e5\u06d6\u06d9\u06e2\u06df\u06d7\u06e5\u06d8\u06df\u06d9\u06e1\u06e6\u06e2\u06df\u06d8\u06dc\u06e6\u06d6\u06d7\u06e1\u06d8\u06da\u06d7\u06df\u06dc\u06e4\u06e1\u06df\u06eb\u06eb\u06e7\u06d6\u06d6\u06d8\u06d8\u06e0\u06ec";
                                    continue dispatch;
                                case -1196433244:
                                    step = "\u06ec\u06db\u06df\u06e6\u06d6\u06e1\u06d8\u06e5\u06e5\u06e4\u06e8\u06e2\u06e1\u06e1\u06d9\u06e1\u06d8\u06d8\u06d7\u06ec\u06da\u06eb\u06e2\u06e1\u06e1\u06eb\u06d6\u06d9\u06e6\u06d8\u06e1\u06e1\u06e8\u06d9\u06df\u06dc";
                                    continue;
                                case -859180767:
                                    w = "\u06d9\u06e6\u06e4\u06df\u06db\u06dc\u06eb\u06d7\u06d8\u06d8\u06eb\u06db\u06e6\u06d8\u06e2\u06e1\u06e6\u06d8\u06da\u06e8\u06d8\u06e0\u06e5\u06e2\u06d9\u06e4\u06df\u06e7\u06eb\u06d6\u06e2\u06dc\u06e5\u06d7\u06e7\u06d6\u06dc\u06dc\u06d8\u06d7\u06da\u06e1\u06d8\u06d8\u06e2\u06d6\u06d8\u06e8\u06ec\u06e6\u06db\u06da\u06d9";
                                    continue dispatch;
                                case -646946381:
                                    {
                                        String check = "\u06e0\u06dc\u06dc\u06d8\u06e7\u06e1\u06db\u06db\u06e4\u06e4\u06d6\u06eb\u06e5\u06e1\u06df\u06e5\u06da\u06ec\u06d8\u06d8\u06d8\u06e4\u06dc\u06e2\u06db\u06e1\u06ec\u06e2\u06d8\u06d8\u06e1\u06d7\u06e4";
                                        while (true) {
                                            switch (check.hashCode() ^ 0xe30baaa) {
                                                case -1873599555:
                                                    check = "\u06db\u06d8\u06dc\u06d8\u06df\u06e1\u06d6\u06e8\u06eb\u06d6\u06d8\u06e0\u06e8\u06df\u06e5\u06ec\u06d9\u06dc\u06e0\u06d6\u06e0\u06e1\u06e7\u06d8\u06eb\u06d8\u06dc\u06e2\u06d9\u06d9\u06df\u06df\u06e2";
                                                    continue;
                                                case -1678453809:
                                                    // Compares the code with 14. Exactly 14 takes the
                                                    // second string; any other value, such as 13, takes
                                                    // the first.
                                                    check = buttonPositiveCode != 14
                                                            ? "\u06e1\u06d7\u06eb\u06e4\u06dc\u06db\u06e1\u06d9\u06d8\u06d8\u06e8\u06d6\u06e1\u06e1\u06e0\u06e0\u06df\u06e0\u06e7\u06e2\u06e0\u06e6\u06e8\u06e5\u06e2\u06db\u06e2\u06d8\u06e7\u06e1\u06e7\u06ec\u06d7\u06d8\u06d8\u06e8\u06d9\u06df\u06e1\u06e4\u06dc\u06d8\u06da\u06d8\u06ec"
                                                            : "\u06e2\u06e6\u06e5\u06e5\u06e7\u06e2\u06e1\u06dc\u06d8\u06eb\u06e8\u06d8\u06d8\u06e6\u06e0\u06d6\u06d8\u06d6\u06e5\u06ec\u06e2\u06da\u06e1\u06e0\u06e1\u06d8\u06d8\u06e2\u06e2\u06e0\u06dc\u06d7";
                                                    continue;
                                                case -241076003:
                                                    step = "\u06df\u06df\u06d6\u06e7\u06e7\u06da\u06eb\u06e8\u06e6\u06df\u06e6\u06db\u06e2\u06d8\u06ec\u06d8\u06e5\u06ec\u06da\u06e4\u06dc\u06dc\u06e8\u06e6\u06d7\u06d8\u06d8\u06d6\u06e4\u06db\u06d7\u06ec\u06df\u06e4\u06e2\u06e6\u06d8\u06e1\u06da\u06dc\u06e4\u06ec\u06e2\u06e0\u06e2\u06dc\u06d9\u06e7\u06d6\u06d8\u06db\u06e5\u06e4\u06db\u06e5\u06d7";
                                                    continue branch;
                                                case 256696588:
                                                    step = "\u06d8\u06eb\u06d8\u06d8\u06dc\u06e7\u06ec\u06e5\u06eb\u06e7\u06dc\u06eb\u06eb\u06eb\u06e6\u06e4\u06e8\u06d9\u06d8\u06d8\u06d6\u06dc\u06ec\u06e5\u06ec\u06e5\u06d8\u06da\u06dc\u06e4\u06dc\u06d7\u06e2\u06d8\u06eb\u06e4\u06dc\u06e8\u06e6\u06d8\u06e4\u06d6\u06d8\u06dc\u06e1\u06e1\u06d8";
                                                    continue branch;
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
                case 2027805601:
                    lockDrawer();
                    w = "\u06d8\u06ec\u06e1\u06d8\u06d9\u06e4\u06e7\u06dc\u06e5\u06e8\u06e1\u06dc\u06e1\u06d7\u06dc\u06d6\u06d9\u06df\u06db\u06e1\u06e2\u06d8\u06d8\u06e7\u06e2\u06e6\u06d8\u06d8\u06dc\u06d8\u06d8\u06ec\u06e2\u06e8\u06d8\u06d9\u06e2\u06e1\u06e1\u06e1\u06e4\u06dc\u06e5\u06d8\u06d6\u06d7\u06e7";
                    continue;
                case 2124645936:
                    // Opens service 3 with two empty strings, the same call shape as the other
                    // fixed-id steps.
                    UiHelper.openService(this , 3 , "" , "");
                    w = "\u06dc\u06e5\u06d7\u06e6\u06d6\u06e7\u06d8\u06e7\u06ec\u06df\u06db\u06eb\u06e1\u06d8\u06e2\u06e2\u06e1\u06d8\u06e1\u06e7\u06e0\u06e0\u06df\u06d6\u06d6\u06d7\u06e6\u06e1\u06e4\u06e5\u06dc\u06d7\u06ec\u06e4\u06e0\u06d8\u06da\u06e1\u06da\u06ec\u06ec\u06e1\u06e7\u06e5\u06d8\u06e6\u06da\u06d9\u06e8\u06db\u06da";
                    continue;
                default:
                    continue;
            }
        }
    }

    /*
     * Implements ViewCallback, and showError is its override.
     */
    // also declared above: ImageView headerImage, closeIcon;
    // also declared above: FrameLayout frameContainer;
    /**
     * Public, so other classes can read or change it; showError always sets it to false.
     */
    // also declared above: public boolean drawerOpened;
    // also declared above: public LinearLayout contentLayout;
    // also declared above: TextViewPersian messageText;

    // Hides the header image, close icon and container, clears their animations and resets the drawer flag.
    @Override
    public void showError() {
        // Each step ends with break, which leaves only the switch. The while loop then re-tests
        // the new string, so return is the only way out.
        String state = "\u06df\u06db\u06e5\u06e2\u06e2\u06e2\u06d7\u06e8\u06e7\u06d8\u06d6\u06e6\u06e1\u06d8\u06dc\u06d8\u06e4\u06eb\u06e1\u06ec\u06e2\u06e5\u06da\u06e6\u06e0\u06e1\u06d8\u06e5\u06e7\u06dc\u06d8\u06e0\u06d8\u06db\u06e7\u06e5\u06e8\u06d8\u06e2\u06e1\u06e7\u06d9\u06e7\u06e6\u06e7\u06e4\u06e2\u06da\u06e8\u06d6\u06da\u06e7\u06e4\u06e2\u06d6\u06d8\u06e1\u06ec\u06e6";
        while (true) {
            // This switch has no default. An unmatched hash simply falls out of the switch, and
            // the loop tests the same string again.
            switch (state.hashCode() ^ 0x28 ^ 0x277 ^ 0x160 ^ 0x5552d376) {
                case -1978897984:
                    // Stops the loading_anim that showLoading started. The next showLoading call
                    // then loads and starts the animation fresh.
                    headerImage.clearAnimation();
                    state = "\u06d7\u06d8\u06db\u06d9\u06e7\u06ec\u06dc\u06eb\u06d6\u06e6\u06e1\u06d7\u06df\u06ec\u06d6\u06e2\u06eb\u06db\u06df\u06e8\u06e8\u06dc\u06d8\u06d6\u06e7\u06da\u06d7\u06dc\u06e0\u06e5\u06d8\u06e5\u06da\u06d7\u06e8\u06ec\u06e1\u06d8\u06e1\u06ec\u06e8\u06e5\u06d8\u06e6\u06dc\u06d9\u06e4\u06e6\u06e0";
                    break;
                case -1034847785:
                    // Setting the flag to false mirrors showLoading setting it to true, so the
                    // flag follows the overlay's last shown or hidden state.
                    drawerOpened = false;
                    state = "\u06d8\u06e7\u06d7\u06e7\u06e2\u06d6\u06d8\u06e8\u06d8\u06da\u06e6\u06e2\u06e1\u06e7\u06e6\u06e6\u06dc\u06e2\u06e2\u06e5\u06dc\u06dc\u06d8\u06df\u06dc\u06d8\u06d8\u06d6\u06e1\u06e1\u06dc\u06e1\u06e1\u06d8\u06e0\u06e4\u06e8\u06d8\u06e7\u06d9\u06e5\u06ec\u06e7\u06df\u06d9\u06e0\u06d9\u06d9\u06e2\u06e8\u06d7\u06ec\u06d6";
                    break;
                case -515369083:
                    headerImage.setVisibility(View.GONE);
                    state = "\u06e8\u06eb\u06e2\u06d9\u06d9\u06e6\u06d8\u06db\u06eb\u06dc\u06e1\u06df\u06ec\u06db\u06e6\u06d8\u06df\u06e6\u06dc\u06d7\u06df\u06d6\u06eb\u06d7\u06ec\u06d8\u06e6\u06e4\u06d8\u06ec\u06e8\u06d8\u06d9\u06e5\u06e7\u06d8\u06d6\u06e2\u06db\u06e0\u06d7\u06eb\u06db\u06e7\u06db\u06e7\u06e6\u06d6\u06dc\u06dc\u06df";
                    break;
                case 227312481:
                    closeIcon.clearAnimation();
                    state = "\u06e2\u06e4\u06db\u06e7\u06d7\u06d8\u06e2\u06d9\u06e7\u06e5\u06d9\u06d9\u06e6\u06e1\u06df\u06e2\u06e8\u06e8\u06ec\u06eb\u06e8\u06d8\u06df\u06eb\u06da\u06d6\u06d6\u06e5\u06e0\u06dc\u06d9\u06d9\u06da\u06e7\u06e2\u06d9\u06d8\u06db\u06e1\u06e1\u06e8\u06d7\u06e4";
                    break;
                case 1187864969:
                    // GONE, unlike INVISIBLE, also takes the container out of layout, so the
                    // hidden overlay takes up no space.
                    frameContainer.setVisibility(View.GONE);
                    state = "\u06e2\u06da\u06d9\u06e8\u06df\u06d6\u06ec\u06d8\u06e7\u06e2\u06d6\u06ec\u06db\u06df\u06eb\u06e7\u06d6\u06e6\u06d6\u06e5\u06e1\u06df\u06da\u06d6\u06df\u06d8\u06df\u06e2\u06ec\u06d7\u06db\u06e8\u06d6\u06e1\u06d6\u06d9\u06d8\u06d7\u06e7\u06d7\u06e0\u06d9\u06d6\u06ec\u06e4\u06e5\u06e1\u06e6\u06d8";
                    break;
                case 1241034731:
                    return;
                case 1463999523:
                    closeIcon.setVisibility(View.GONE);
                    state = "\u06ec\u06d9\u06da\u06eb\u06dc\u06d9\u06ec\u06e1\u06df\u06d8\u06e1\u06e8\u06d8\u06d7\u06dc\u06d8\u06ec\u06d8\u06da\u06e0\u06e5\u06e6\u06d8\u06db\u06e6\u06e6\u06d8\u06e4\u06d7\u06e2\u06e5\u06df\u06ec\u06ec\u06e1\u06e5\u06d8\u06ec\u06e0\u06dc\u06dc\u06e8\u06db\u06e0\u06dc\u06e5";
                    break;
                case 2013460393:
                    state = "\u06dc\u06e2\u06e7\u06e8\u06eb\u06dc\u06d8\u06d8\u06e6\u06e8\u06eb\u06df\u06d8\u06e8\u06dc\u06e2\u06db\u06d6\u06df\u06e8\u06e1\u06ec\u06d8\u06ec\u06d9\u06d8\u06e2\u06eb\u06d8\u06d7\u06e0\u06e0\u06d7\u06eb\u06e6\u06df\u06d9\u06ec\u06e4\u06df\u06d9\u06d9";
                    break;
            }
        }
    }

    // Sends the stored mobile number and shows the returned text.
    public void requestCharge() {
        // request starts null. The construction step must come before the MobileNo step and the
        // send step, both of which dereference it.
        ApiRequest request = null;
        String state = "\u06d6\u06df\u06d9\u06db\u06db\u06dc\u06d8\u06e1\u06d7\u06e1\u06d8\u06e6\u06ec\u06e5\u06d8\u06e6\u06e0\u06da\u06d9\u06d6\u06e5\u06d8\u06e5\u06df\u06e4\u06d9\u06e0\u06d6\u06e8\u06e6\u06e2\u06e8\u06d9\u06d8\u06d8\u06df\u06d9\u06d9\u06e4\u06ec\u06df\u06dc\u06d8\u06e1\u06e7\u06e8\u06d6\u06d8\u06e7\u06e6\u06dcO\u06d9\u06e4\u06e5\u06e8\u06e6\u06e4";
        while (true) {
            switch (state.hashCode() ^ 0x151 ^ 0xee ^ 0x314 ^ 0x6036950e) {
                case -1449590058:
                    return;
                case -747542813:
                    // The callback is typed to String, so response.data is the text that onResult
                    // puts into messageText unchanged.
                    request = new ApiRequest(this, RequestType.MOBILE_INFO, new ErrorResponseListener(this,
                            new ResultCallback6<String>() {
                                @Override
                                public void onStart() {
                                    // onStart only cycles its own state and returns. Unlike
                                    // onStart in loadPages, it does not call showError.
                                    String state = "\u06d6\u06e4\u06e4\u06d7\u06da\u06e8\u06d8\u06df\u06e1\u06d6\u06ec\u06eb\u06e6\u06d8\u06d9\u06df\u06e2\u06e1\u06db\u06e5\u06d8\u06ec\u06df\u06df\u06e0\u06e4\u06e5\u06da\u06da\u06d6\u06e5\u06dc\u06e2\u06d6\u06e6\u06e0\u06e2\u06d9";
                                    while (true) {
                                        switch (state.hashCode() ^ 0x3de ^ 0x371 ^ 0x51 ^ 0xf962fdb4) {
                                            case 1400832467:
                                                return;
                                            case 1958753082:
                                                state = "\u06d7\u06e5\u06e4\u06e0\u06e2\u06e0\u06e5\u06df\u06df\u06e8\u06e2\u06d7\u06e2\u06e7\u06e8\u06da\u06e5\u06e0\u06d6\u06e4\u06e1\u06dc\u06db\u06d6\u06d9\u06dc\u06d7\u06e2\u06d6\u06e1\u06e2\u06e0\u06d6\u06db\u06e4\u06e6\u06db\u06d6\u06dc\u06da\u06db\u06e6\u06d8\u06e1\u06da";
                                                break;
                                        }
                                    }
                                }

                                // The annotation silences lint's DefaultLocale check for this
                                // method only. It has no effect at runtime.
                                @SuppressLint("DefaultLocale")
                                @Override
                                public void onResult(ApiResponse<String> response) {
                                    String state = "\u06eb\u06df\u06df\u06e4\u06d7\u06e0\u06db\u06e5\u06eb\u06da\u06d8\u06d7\u06dc\u06d9\u06e0\u06dc\u06d8\u06eb\u06e1\u06dc\u06d8\u06eb\u06eb\u06d6\u06d8\u06dc\u06e0\u06e2\u06da\u06e5\u06e7\u06d8\u06e0\u06df\u06d8\u06d8\u06d8\u06d6\u06df\u06d8\u06e4\u06d8\u06d8\u06df\u06ec\u06e0";
                                    while (true) {
                                        switch (state.hashCode() ^ 0x160 ^ 0x33e ^ 0x213 ^ 0x5fe21177) {
                                            case -1673268908:
                                                return;
                                            case 137925407:
                                                state = "\u06d9\u06e1\u06e2\u06e4\u06e8\u06e1\u06d8\u06db\u06d9\u06d8\u06da\u06e5\u06eb\u06ec\u06e5\u06e2\u06e4\u06e5\u06eb\u06e8\u06eb\u06ec\u06e0\u06dc\u06d8\u06d8\u06d6\u06eb\u06eb\u06e0\u06e7\u06e2\u06dc\u06d6\u06e2\u06dc\u06da\u06e8";
                                                break;
                                            case 1223226428:
                                                state = "\u06e1\u06e2\u06d9\u06d7\u06e1\u06eb\u06e1\u06d7\u06dc\u06d6\u06e4\u06d8\u06da\u06e4\u06e2\u06e4\u06e8\u06dc\u06d8\u06e8\u06e7\u06e0\u06e6\u06e0\u06df\u06e0\u06e4\u06e8\u06e8\u06e1\u06e4\u06d7\u06e5\u06ec\u06db\u06e5\u06da\u06d8\u06e2\u06d7\u06e2\u06e4\u06ec";
                                                break;
                                            case 1825771690:
                                                // The response string goes straight into
                                                // messageText, with no trimming or formatting
                                                // applied.
                                                messageText.setText(response.data);
                                                state = "\u06e0\u06e4\u06e2\u06db\u06e4\u06df\u06db\u06da\u06d6\u06e5\u06d6\u06da\u06d8\u06da\u06d8\u06d8\u06e8\u06d8\u06db\u06e7\u06e4\u06e1\u06d8\u06e8\u06db\u06d7\u06df\u06e6\u06d6\u06e7\u06d6\u06e1\u06d9\u06e2\u06da\u06e7\u06dc\u06d6\u06e6\u06e5\u06e7\u06d7\u06d8\u06d8\u06df\u06db\u06db\u06d9\u06db\u06db\u06e0\u06d9\u06e4\u06d7\u06e4\u06d9";
                                                break;
                                        }
                                    }
                                }
                            }));
                    state = "\u06e4\u06e0\u06db\u06d8\u06e8\u06ec\u06d8\u06e5\u06e7\u06e7\u06df\u06e4\u06d9\u06e7\u06df\u06e7\u06da\u06d6\u06d8\u06d8\u06d9\u06d6\u06d8\u06df\u06e0\u06d8\u06d8\u06e7\u06d9\u06da\u06dc\u06d7\u06e4\u06d9\u06df\u06e5\u06eb\u06d6\u06d8\u06d8\u06e8\u06da\u06d6\u06e8\u06e1\u06e4\u06e8\u06d8\u06e6\u06d6\u06e8";
                    break;
                case -468330023:
                    state = "\u06eb\u06d7\u06e8\u06e1\u06db\u06e1\u06e8\u06ec\u06e8\u06d8\u06e1\u06e6\u06e7\u06d6\u06df\u06dc\u06e7\u06dc\u06e0\u06e6\u06e5\u06d6\u06da\u06eb\u06e6\u06d7\u06ec\u06e5\u06d8\u06d6\u06ec\u06e5\u06d8\u06df\u06dc\u06d8\u06d8\u06eb\u06d7\u06d9";
                    break;
                case -210730570:
                    // The mobile number comes from the stored PrefKeys.MOBILE configuration at
                    // call time, so every call sends the currently stored value.
                    request.addParam("MobileNo", DaoRegistry.getInstance(this).configurationDao.get(PrefKeys.MOBILE));
                    state = "\u06dc\u06e5\u06d8\u06ec\u06ec\u06d6\u06e2\u06e5\u06e2\u06eb\u06d6\u06dc\u06d9\u06d6\u06df\u06da\u06e7\u06eb\u06e6\u06ec\u06dc\u06d8\u06df\u06e8\u06dc\u06d8\u06e1\u06dc\u06eb\u06e4\u06db\u06e5";
                    break;
                case 531021087:
                    // Sends the request after construction. The result arrives through the
                    // callback's onResult, not as a return value.
                    request.send();
                    state = "\u06d8\u06e2\u06d8\u06df\u06df\u06e1\u06d8\u06e2\u06e5\u06e0\u06dc\u06d6\u06da\u06df\u06eb\u06db\u06d9\u06e5\u06ec\u06eb\u06d8\u06e1\u06e4\u06db\u06ec\u06eb\u06e1\u06d8\u06d8\u06e4\u06da\u06df\u06e8\u06e6\u06e6\u06ec\u06e5\u06d8\u06e0\u06da\u06e5\u06d8\u06db\u06da\u06e6\u06d7\u06d7\u06e6\u06dc\u06dc\u06e1\u06d8";
                    break;
            }
        }
    }

    // Hides the soft keyboard from the currently focused view, if there is one.
    public void hideKeyboard(Context context) {
        // v and imm are filled in separate steps, and the hide step needs both of them.
        String __s = "\u06e4\u06e7\u06dc\u06df\u06e0\u06d7\u06e4\u06e6\u06ec\u06e7\u06d8\u06df\u06e4\u06e4\u06d7\u06eb\u06e5\u06e1\u06d8\u06e0\u06e5\u06e8\u06e4\u06eb\u06df\u06e4\u06eb\u06d9\u06e1\u06da\u06d6\u06d8\u06d8\u06da\u06e8\u06e2\u06ec\u06e2\u06e1\u06da\u06eb\u06d9\u06e2\u06e0\u06e7\u06e7\u06d6\u06d8\u06d6\u06eb\u06e8\u06d8\u06dc\u06e6\u06e0\u06dc\u06db\u06e1";
        View v = null;
        InputMethodManager imm = null;
        l1: while (true) {
            switch (__s.hashCode() ^ 0x133 ^ 0x37 ^ 0x3af ^ 0xbc9c05cf) {
                case -1541294441:
                case 1942020992:
                    return;
                case -1532472253:
                    __s = "\u06e7\u06e6\u06d7\u06db\u06d8\u06e1\u06d8\u06d7\u06e5\u06dc\u06e4\u06dc\u06e6\u06d8\u06ec\u06e7\u06d6\u06db\u06e2\u06e8\u06d8\u06d7\u06e0\u06e1\u06e1\u06e0\u06d8\u06d9\u06e0\u06e7\u06e1\u06ec\u06dc\u06d8\u06e6\u06e4\u06e7\u06e2\u06e1\u06df";
                    continue;
                case -980209005: {
                    String __s1 = "\u06d8\u06e6\u06e1\u06d8\u06da\u06d9\u06e8\u06d8\u06e5\u06df\u06e7\u06eb\u06d8\u06d8\u06e0\u06e7\u06ec\u06d6\u06dc\u06db\u06d9\u06ec\u06d8\u06e0\u06d8\u06e4\u06eb\u06d9\u06dc\u06d8\u06e5\u06d7\u06d8\u06d9\u06e0\u06dc\u06d8\u06dc\u06df\u06d6\u06d8";
                    l2: while (true) {
                        switch (__s1.hashCode() ^ 0x35d06926) {
                            case -984359699:
                                __s1 = "\u06d9\u06e5\u06e2\u06d8\u06e4\u06e6\u06d8\u06eb\u06e2\u06e1\u06e8\u06d7\u06dc\u06d8\u06d6\u06eb\u06d6\u06d8\u06d7\u06df\u06e6\u06d8\u06d6\u06eb\u06e5\u06df\u06db\u06e2\u06da\u06d6\u06e6\u06eb\u06e7";
                                continue;
                            case -65991752:
                                __s = "\u06d9\u06e2\u06e4\u06e1\u06e2\u06da\u06d8\u06e0\u06ec\u06e2\u06e6\u06e8\u06e6\u06d8\u06e2\u06e2\u06da\u06e8\u06dc\u06e7\u06e6\u06db\u06e6\u06d8\u06d6\u06e6\u06d6\u06df\u06ec\u06e7\u06eb\u06d6\u06e7\u06d8\u06e6\u06e0\u06e6\u06da\u06e4\u06dc\u06d8\u06e4\u06e0\u06eb\u06d9\u06d6\u06e7\u06e1\u06e6\u06d8\u06df\u06d6\u06d7\u06d6\u06e1\u06d8";
                                continue l1;
                            case 1726695035:
                                __s = "\u06d7\u06d8\u06dc\u06d8\u06e4\u06e1\u06d8\u06e0\u06e5\u06eb\u06db\u06e7\u06d8\u06d8\u06e7\u06e7\u06e2\u06da\u06e0\u06d8\u06d8\u06e2\u06d9\u06e1\u06d8\u06dc\u06d7\u06d9\u06d9\u06e0\u06db\u06db\u06e7\u06e7\u06da\u06ec\u06e7\u06e2\u06e4";
                                continue l1;
                            case 1807702237: {
                                String __s2 = "\u06d9\u06ec\u06db\u06e8\u06d7\u06e8\u06d8\u06e5\u06e8\u06dc\u06e4\u06e6\u06e0\u06da\u06df\u06d8\u06e1\u06e1\u06ec\u06e2\u06e4\u06eb\u06e1\u06df\u06db\u06e4\u06ec\u06d7\u06e0\u06e5\u06e1\u06d8";
                                while (true) {
                                    switch (__s2.hashCode() ^ 0x6336b5) {
                                        case -1376892185:
                                            // getCurrentFocus returns null when nothing in the
                                            // window has focus. The null case and the focused case
                                            // pick different strings, and the hide step needs the
                                            // non-null view because it calls v.getWindowToken().
                                            __s2 = v == null
                                                    ? "\u06e4\u06e2\u06dc\u06eb\u06e1\u06df\u06d9\u06e6\u06ec\u06d6\u06e1\u06d6\u06e5\u06db\u06dc\u06d8\u06da\u06db\u06eb\u06eb\u06d6\u06e2\u06e1\u06d7\u06e1\u06e6\u06da\u06d7\u06db\u06e2\u06d7\u06eb\u06d9\u06d8\u06e8\u06d6\u06db\u06e6\u06e8\u06e8\u06e8\u06da\u06dc\u06d8"
                                                    : "\u06e2\u06e1\u06e1\u06d8\u06db\u06e6\u06d8\u06da\u06da\u06dc\u06e1\u06e7\u06df\u06e4\u06d6\u06e7\u06d8\u06e2\u06e0\u06d8\u06df\u06e8\u06da\u06da\u06db\u06e6\u06d8\u06e4\u06e8\u06d7\u06d7\u06e8\u06e2\u06e0\u06d6\u06da\u06db\u06e2\u06d7";
                                            continue;
                                        case -1140534341:
                                            __s1 = "\u06e0\u06df\u06da\u06e1\u06d8\u06eb\u06df\u06ec\u06d8\u06d8\u06d7\u06d8\u06e7\u06df\u06e0\u06e5\u06d8\u06d9\u06eb\u06da\u06e7\u06ec\u06e1\u06d8\u06e5\u06da\u06d6\u06e0\u06df\u06d7\u06e1\u06e6\u06e2\u06e0\u06d8\u06e7\u06d8\u06db\u06e7\u06d6";
                                            continue l2;
                                        case 874747130:
                                            __s2 = "\u06da\u06e5\u06e0\u06d7\u06e0\u06d9\u06df\u06e0\u06e6\u06d7\u06ec\u06e6\u06df\u06e5\u06e0\u06e0\u06d9\u06dc\u06e7\u06dc\u06da\u06e2\u06e8\u06db\u06d8\u06d6\u06d6\u06dc\u06db\u06e5";
                                            continue;
                                        case 2036167550:
                                            __s1 = "\u06eb\u06df\u06e0\u06da\u06e4\u06e4\u06eb\u06da\u06e5\u06db\u06eb\u06dc\u06ec\u06d6\u06d8\u06dc\u06d9\u06d8\u06dc\u06e4\u06eb\u06e0\u06e4\u06e0\u06d7\u06eb\u06e1\u06d8\u06e5\u06d6\u06e6\u06d8\u06e5\u06e2\u06e2\u06d8\u06e0\u06d7\u06e6\u06eb\u06e6\u06ec\u06d6\u06e8\u06d7\u06d8\u06db\u06e7\u06d9\u06e8\u06d8";
                                            continue l2;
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
                case -775759182:
                    // The cast throws a ClassCastException if context is not an Activity, for
                    // example an application context. Callers must therefore pass an activity.
                    v = ((Activity) context).getCurrentFocus();
                    __s = "\u06e5\u06e8\u06e7\u06d8\u06da\u06e7\u06e0\u06db\u06e5\u06eb\u06e4\u06e5\u06d8\u06d7\u06e0\u06dc\u06eb\u06df\u06d8\u06d8\u06eb\u06e1\u06da\u06d8\u06df\u06d8\u06d8\u06d6\u06e7\u06d6\u06df\u06e2\u06d8\u06ec\u06d9\u06e5\u06d8\u06dc\u06dc\u06e8\u06d6\u06e5\u06dc\u06e8\u06e8\u06e5";
                    continue;
                case 28426463:
                    __s = "\u06ec\u06d9\u06e5\u06d8\u06e7\u06e1\u06e0\u06df\u06e7\u06e0\u06ec\u06e8\u06e6\u06e4\u06eb\u06e7\u06da\u06e1\u06d6\u06dc\u06e1\u06e6\u06da\u06e2\u06e4\u06e4\u06e4\u06e7\u06e2\u06df\u06e4\u06e0\u06eb\u06d8\u06e8\u06db\u06da\u06eb\u06df\u06e6\u06eb\u06e4\u06db\u06e6\u06e8\u06d7\u06e4\u06d8\u06e4";
                    continue;
                case 779180275:
                    // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                    imm = (InputMethodManager) context.getSystemService("input_method");
                    __s = "\u06e4\u06e5\u06d6\u06d8\u06d8\u06e1\u06da\u06e8\u06e4\u06d9\u06e4\u06e5\u06db\u06e5\u06ec\u06d9\u06e1\u06e7\u06e2\u06d6\u06d7\u06d9\u06da\u06e5\u06e6\u06e0\u06e7\u06d7\u06dc\u06d6\u06e6\u06e6\u06d7\u06dc\u06e1\u06e7\u06e5\u06df\u06eb\u06e1\u06e5\u06ec\u06d6\u06d8";
                    continue;
                case 1539991504: {
                    // With flags 0, neither HIDE_IMPLICIT_ONLY nor HIDE_NOT_ALWAYS applies, so the
                    // keyboard is hidden even if the user opened it explicitly.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    __s = "\u06d9\u06d9\u06d7\u06eb\u06e1\u06e6\u06e6\u06d6\u06e1\u06d8\u06e8\u06d6\u06d7\u06d9\u06dc\u06da\u06ec\u06e4\u06d8\u06dc\u06e7\u06db\u06d7\u06e6\u06ec\u06df\u06da\u06db\u06d6\u06d9\u06e8";
                    continue;
                }
                default:
                    continue;
            }
        }
    }

    // Sends the request and, on a result, logs out and clears the app's stored data.
    public void wipeAppData() {
        String __s = "\u06d6\u06e8\u06df\u06d9\u06db\u06e4\u06df\u06e1\u06d6\u06d8\u06ec\u06ec\u06e8\u06d8\u06e2\u06e2\u06e5\u06d7\u06e1\u06eb\u06e8\u06e5\u06e4\u06e2\u06d9\u06d8\u06d9\u06d8\u06e4\u06d7\u06d6\u06e8\u06ec\u06e1\u06e6\u06e7\u06eb\u06e4\u06e6\u06e0\u06d7\u06e2\u06e0\u06e0";
        while (true) {
            switch (__s.hashCode() ^ 0x1e1 ^ 0x1a6 ^ 0xcc ^ 0x1bbc7b19) {
                case -1898711750:
                    // Shows the overlay before the request is built. The callback's onStart then
                    // calls showError, which hides it again once the request starts.
                    showLoading();
                    __s = "\u06e6\u06d6\u06d6\u06d8\u06d8\u06e8\u06e6\u06d7\u06d6\u06ec\u06e0\u06d6\u06dc\u06d8\u06e0\u06db\u06e5\u06e4\u06d6\u06dc\u06e4\u06da\u06e6\u06eb\u06e5\u06d9\u06da\u06e4\u06db\u06e0\u06e6\u06df\u06d6\u06e2\u06da\u06e6\u06d9\u06e0\u06ec\u06ec\u06db\u06d6\u06d7\u06e7\u06e6\u06da\u06db\u06da\u06e7\u06e1\u06d8\u06db\u06e4\u06e8\u06d6\u06e8\u06e6\u06d8";
                    continue;
                case -1757948282: {
                    AppDataReset reset = this;
                    // The request is not stored anywhere; send is chained directly on the new
                    // ApiRequest, so nothing in this class can reuse it or refer to it later.
                    new ApiRequest(this, RequestType.CLEAR_USER_DATA, new ErrorResponseListener(this, new ResultCallback6<Object>() {
                        @Override
                        public void onStart() {
                            String __s = "\u06d9\u06ec\u06e5\u06dc\u06e6\u06db\u06d6\u06e0\u06df\u06db\u06e4\u06e1\u06e6\u06d9\u06dc\u06d8\u06e1\u06e1\u06db\u06e2\u06e7\u06d8\u06d8\u06d6\u06e5\u06e6\u06d8\u06e6\u06d9\u06dc\u06d9\u06e1\u06d8\u06eb\u06dc\u06db\u06ec\u06da\u06ec\u06ec\u06df\u06d6\u06e0\u06e8\u06d7\u06ec\u06e1\u06e8";
                            while (true) {
                                switch (__s.hashCode() ^ 0x1d4 ^ 0xea ^ 0x211 ^ 0xc51957fd) {
                                    case -1840417806:
                                        // Hides the overlay views and clears drawerOpened as the
                                        // request starts.
                                        reset.showError();
                                        __s = "\u06d9\u06e6\u06eb\u06d9\u06e0\u06e1\u06e1\u06e5\u06df\u06e4\u06e1\u06e4\u06e6\u06d6\u06e7\u06d8\u06e4\u06e4\u06d7\u06e8\u06d6\u06ec\u06e6\u06e6\u06e5\u06da\u06e7\u06dc\u06d8\u06e6\u06e5\u06df\u06e8\u06d8\u06e1\u06d8\u06d9\u06e4\u06e8\u06d8\u06d6\u06dc\u06e2\u06d8\u06eb\u06ec\u06e8\u06df\u06df\u06eb\u06e2\u06e1\u06e6\u06e5\u06d9\u06e6\u06e8\u06dc\u06d8";
                                        continue;
                                    case 772878222:
                                        __s = "\u06e8\u06e6\u06d9\u06db\u06d9\u06da\u06e2\u06d9\u06dc\u06d7\u06e8\u06e2\u06d9\u06e8\u06e7\u06dc\u06d9\u06d7\u06d8\u06dc\u06e6\u06d8\u06eb\u06e0\u06da\u06dc\u06d8\u06dc\u06e0\u06e4\u06ec\u06d6\u06e8\u06d9\u06e4\u06e6\u06e4\u06ec\u06d8\u06e1\u06df\u06e6\u06d8\u06d8\u06e5\u06e5\u06e4\u06ec\u06e6\u06e5";
                                        continue;
                                    case 1606499495:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }

                        @Override
                        public void onResult(ApiResponse<Object> response) {
                            String __s = "\u06eb\u06da\u06dc\u06da\u06e0\u06eb\u06d7\u06dc\u06eb\u06e8\u06e7\u06d6\u06d8\u06e5\u06e7\u06e8\u06da\u06d6\u06e4\u06e4\u06eb\u06d9\u06d9\u06d8\u06d9\u06d6\u06d9\u06d7\u06e6\u06e0\u06df\u06e5\u06e1\u06e6\u06ec\u06e1\u06e0\u06e0\u06eb\u06d8\u06e0\u06dc\u06e5\u06ec\u06ec\u06df\u06e5\u06d7\u06e7";
                            while (true) {
                                switch (__s.hashCode() ^ 0x1a3 ^ 0x3f6 ^ 0x136 ^ 0xbd995ca) {
                                    case -2019052185:
                                        // Logs out through SessionManager in a step of its own,
                                        // with the activity as its argument.
                                        SessionManager.logout(reset);
                                        __s = "\u06e4\u06eb\u06e4\u06ec\u06da\u06eb\u06db\u06db\u06e5\u06d8\u06eb\u06e1\u06e1\u06d8\u06dc\u06dc\u06e1\u06eb\u06e2\u06e1\u06e4\u06d9\u06e6\u06d9\u06df\u06dc\u06dc\u06e8\u06e5\u06d8\u06e4\u06df\u06e0\u06e1\u06e1\u06e6\u06d8\u06e5\u06df\u06e0\u06e5\u06e6\u06e4\u06d7\u06df\u06e8\u06d8\u06d7\u06e2\u06d6\u06d8\u06e8\u06e1\u06da";
                                        continue;
                                    case -1681618476:
                                        __s = "\u06df\u06d6\u06e2\u06dc\u06e0\u06dc\u06d8\u06dc\u06e7\u06dc\u06e6\u06eb\u06d9\u06df\u06da\u06e8\u06d8\u06db\u06e5\u06e6\u06d8\u06da\u06d7\u06e2\u06da\u06d6\u06e1\u06d8\u06d9\u06d7\u06dc\u06d8\u06d7\u06e6\u06dc\u06e7\u06ec\u06dc\u06da\u06db";
                                        continue;
                                    // "activity" is Context.ACTIVITY_SERVICE.
                                    // clearApplicationUserData erases this app's own stored data,
                                    // much like clearing it in system settings, and the system
                                    // then ends the app's process, so steps after it may not get
                                    // to run.
                                    case -1383182628: {
                                        ((ActivityManager) reset.getSystemService("activity"))
                                                .clearApplicationUserData();
                                        __s = "\u06d7\u06e1\u06e7\u06e4\u06dc\u06e8\u06d8\u06dc\u06ec\u06e4\u06db\u06e8\u06e6\u06d8\u06e4\u06d7\u06d6\u06e2\u06ec\u06e0\u06db\u06e7\u06d9\u06e4\u06d9\u06ec\u06d8\u06d7\u06e8\u06e0\u06e7\u06e4\u06e0\u06d8\u06da\u06d6\u06d6\u06d8";
                                        continue;
                                    }
                                    case -1308922546:
                                        // Hides the overlay views on the result path, in a step
                                        // separate from the logout and the data wipe.
                                        reset.showError();
                                        __s = "\u06e2\u06e4\u06dc\u06d8\u06d9\u06df\u06dc\u06d8\u06df\u06e1\u06eb\u06e0\u06e0\u06da\u06e6\u06e7\u06e5\u06d8\u06db\u06df\u06e5\u06d6\u06e7\u06d8\u06d9\u06d8\u06dc\u06d6\u06ec\u06d8\u06d8\u06db\u06e1\u06dc";
                                        continue;
                                    case -1078328932:
                                        return;
                                    case 1457319265:
                                        __s = "\u06d8\u06ec\u06e8\u06d8\u06e1\u06e0\u06e6\u06ec\u06e8\u06db\u06dc\u06df\u06e4\u06e7\u06d7\u06d6\u06e2\u06da\u06da\u06d6\u06d8\u06d8\u06d8\u06ec\u06dc\u06e4\u06d7\u06d6\u06dc\u06e7\u06e2\u06d6\u06d8\u06d8\u06d7\u06da\u06dc\u06eb\u06e8\u06e7\u06e0\u06e8\u06e4\u06d9\u06e4";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    })).send();
                    __s = "\u06ec\u06e0\u06e6\u06db\u06e7\u06d8\u06d8\u06d6\u06d9\u06d6\u06da\u06e2\u06e4\u06d9\u06da\u06d8\u06e4\u06da\u06ec\u06d9\u06df\u06e4\u06e4\u06e0\u06e5\u06e1\u06df\u06e5\u06d8\u06e5\u06df\u06e0\u06d9\u06d6\u06ec\u06dc\u06eb\u06d7\u06e4\u06e7\u06d6\u06e1\u06d7\u06df";
                    continue;
                }
                case -649508479:
                    return;
                case 1630148357:
                    __s = "\u06df\u06d6\u06e5\u06d8\u06e6\u06e4\u06e8\u06e4\u06db\u06da\u06e5\u06db\u06d6\u06d7\u06eb\u06da\u06dc\u06e2\u06e4\u06e6\u06d6\u06dc\u06e6\u06db\u06e6\u06d7\u06d7\u06e7\u06da\u06ec\u06e6\u06db\u06e5\u06d8\u06d8\u06da\u06e6\u06d9\u06e8\u06e8\u06e7\u06d8\u06e1\u06eb\u06da\u06e6\u06ec\u06d8\u06e5\u06e2\u06d6\u06db\u06e4\u06e8\u06ec\u06eb\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }

    /*
     * Besides the drawer list, this activity owns the loading overlay: frameContainer holds
     * headerImage and closeIcon, which showLoading reveals and animates.
     */
    // also declared above: public RecyclerView recyclerView;
    // also declared above: public LinearLayout contentLayout;
    // also declared above: FrameLayout frameContainer;
    // also declared above: ImageView closeIcon;
    // also declared above: ImageView headerImage;
    /**
     * This field is static, so every instance of this class shares one drawer. toggleDrawer
     * dereferences it without a null check, so it must be assigned before the first call.
     */
    // also declared above: public static DrawerLayout drawerLayout;
    /**
     * Among the methods here, only showLoading writes this field, and it always writes true.
     * Nothing in this class sets it back to false.
     */
    // also declared above: public boolean drawerOpened;

    // Opens the right-hand drawer (gravity 5) when it is closed, closes it when it is open.
    public void toggleDrawer() {
        // One state string per nesting level drives the outer, inner and innermost loops. The
        // inner loops hand control back with continue outerLoop or continue innerLoop.
        String str = "\u06d6\u06e6\u06df\u06e4\u06e4\u06dc\u06da\u06e4\u06e1\u06d8\u06d6\u06db\u06ec\u06e0\u06e1\u06d8\u06d8\u06e2\u06da\u06e8\u06d6\u06d8\u06e4\u06db\u06db\u06e2\u06e4\u06d7\u06d8\u06dc\u06e1\u06e8\u06d8";
        outerLoop: while (true) {
            switch (str.hashCode() ^ 0x3b8 ^ 0x370 ^ 0x32 ^ 0x673f17a4) {
                case -1774507792:
                    // Gravity 5 is Gravity.RIGHT, the same gravity that lockDrawer and
                    // unlockDrawer use.
                    drawerLayout.closeDrawer(5);
                    str = "\u06d7\u06e6\u06e7\u06e0\u06e5\u06d6\u06e4\u06e6\u06df\u06e1\u06e2\u06e0\u06d8\u06d9\u06d8\u06d8\u06e2\u06e2\u06e6\u06d8\u06df\u06db\u06d8\u06d8\u06e0\u06d6\u06d8\u06d6\u06ec\u06d6\u06e0\u06e1\u06d6";
                    continue;
                case -1689821737:
                    // Opens the right-hand drawer. If lockDrawer has locked it closed, only this
                    // call opens it, because swipes are ignored.
                    drawerLayout.openDrawer(5);
                    str = "\u06e8\u06d9\u06e8\u06d7\u06e7\u06e2\u06d6\u06e5\u06d8\u06d8\u06df\u06ec\u06d6\u06d8\u06e2\u06e1\u06e6\u06da\u06d8\u06e1\u06d8\u06d6\u06d6\u06e4\u06df\u06d7\u06e1\u06d8\u06e8\u06d9\u06e7\u06e5\u06dc\u06eb\u06e8\u06d6\u06e6\u06d8\u06db\u06d7\u06eb\u06e8\u06e7\u06df\u06d6\u06e2\u06dc\u06d8\u06db\u06eb\u06d8\u06d6\u06eb\u06d7";
                    continue;
                case -1481613969:
                    {
                        String str2 = "\u06d8\u06d6\u06ec\u06e7\u06e8\u06ec\u06e1\u06d6\u06e7\u06d8\u06e1\u06e5\u06d9\u06e2\u06d9\u06d6\u06e1\u06e5\u06d9\u06d6\u06d6\u06e0\u06db\u06db\u06e8\u06e4\u06e1\u06d8\u06d7\u06dc\u06e7\u06d8";
                        innerLoop: while (true) {
                            switch (str2.hashCode() ^ 0x3cac29b0) {
                                case -346436938:
                                    str2 = "\u06db\u06e1\u06e5\u06d8\u06e5\u06e6\u06d9\u06e2\u06db\u06ec\u06e5\u06e5\u06eb\u06db\u06eb\u06e7\u06dc\u06d8\u06da\u06e2\u06d8\u06e0\u06e1\u06db\u06d8\u06d7\u06eb\u06e1\u06d8\u06e5\u06e0\u06df\u06d8\u06eb\u06db\u06e7\u06eb\u06d8\u06db\u06db\u06eb\u06d9\u06e5\u06e8\u06d8\u06dc\u06e6\u06db\u06d9\u06d8\u06d8";
                                    continue;
                                case 1496700268:
                                    str = "\u06d6\u06dc\u06d9\u06e4\u06e7\u06e6\u06d8\u06ec\u06eb\u06dc\u06d8\u06db\u06eb\u06eb\u06e2\u06d6\u06e4\u06d7\u06d7\u06e2\u06dc\u06db\u06e5\u06e7\u06e4\u06d6\u06ec\u06df\u06dc\u06e4\u06e6\u06e2\u06d7\u06e8\u06e7\u06db\u06dc\u06ec\u06dc\u06d8\u06ec\u06df\u06e6";
                                    continue outerLoop;
                                case 1869859313:
                                    {
                                        String str3 = "\u06e7\u06d6\u06dc\u06d8\u06e0\u06d7\u06e1\u06d8\u06d8\u06db\u06e6\u06d8\u06e5\u06d7\u06d8\u06d7\u06e5\u06d8\u06df\u06e0\u06db\u06da\u06e6\u06d8\u06d8\u06e0\u06dc\u06d8\u06e5\u06e5\u06e5\u06ec\u06e5\u06d6\u06d6\u06e1\u06e8\u06d9\u06e5\u06db";
                                        while (true) {
                                            switch (str3.hashCode() ^ 0x4b95a852) {
                                                case -1888993918:
                                                    str3 = "\u06e2\u06d7\u06e6\u06d8\u06ec\u06ec\u06e1\u06d8\u06dc\u06df\u06e7\u06db\u06e6\u06ec\u06e7\u06db\u06e8\u06d8\u06d7\u06e1\u06eb\u06e2\u06d6\u06d6\u06eb\u06dc\u06d8\u06e8\u06e2\u06d6\u06db\u06e7\u06e5\u06d8\u06e4\u06eb\u06e2\u06da\u06d6\u06e6\u06e8\u06e1\u06d6\u06d8\u06e7\u06eb\u06e1\u06db\u06e5\u06e8\u06e0\u06e5\u06e5\u06d8";
                                                    continue;
                                                case 696062565:
                                                    str2 = "\u06db\u06dc\u06e4\u06e0\u06db\u06d6\u06e7\u06df\u06e6\u06ec\u06e1\u06d7\u06eb\u06e5\u06e8\u06d9\u06e2\u06d8\u06e8\u06e6\u06d8\u06d7\u06d6\u06e2\u06db\u06d7\u06e2\u06da\u06dc\u06d8";
                                                    continue innerLoop;
                                                case 1827832384:
                                                    // The only data-dependent choice in toggleDrawer. An
                                                    // open right drawer and a closed one lead to
                                                    // different strings, and those strings decide
                                                    // between closeDrawer and openDrawer.
                                                    str3 = drawerLayout.isDrawerOpen(5)
                                                            ? "\u06e5\u06df\u06d6\u06d8\u06e0\u06d8\u06e7\u06e0\u06e8\u06e4\u06ec\u06e7\u06e5\u06d8\u06df\u06e6\u06dc\u06e1\u06eb\u06e6\u06d8\u06d6\u06db\u06d9\u06e4\u06d7\u06d6\u06d8\u06e7\u06eb\u06e7\u06da\u06d8\u06e1\u06d8\u06db\u06d6\u06e6\u06dc\u06ec\u06d8\u06e7\u06d9\u06e1\u06d8\u06e6\u06e7"
                                                            : "\u06df\u06e0\u06db\u06e5\u06e0\u06e8\u06d8\u06db\u06da\u06e4\u06d8\u06e5\u06d9\u06e6\u06d6\u06df\u06db\u06e6\u06e4\u06e1\u06d7\u06e6\u06dc\u06d8\u06e1\u06da\u06e8\u06da\u06e5\u06e4\u06dc\u06d8";
                                                    continue;
                                                case 2074688590:
                                                    str2 = "\u06d7\u06e2\u06e2\u06e5\u06e6\u06d7\u06df\u06e4\u06d8\u06d7\u06e4\u06ec\u06da\u06ec\u06e7\u06d9\u06e4\u06e8\u06d8\u06e5\u06e0\u06df\u06d7\u06ec\u06d6\u06d8\u06dc\u06df\u06d6\u06df\u06e4\u06eb";
                                                    continue innerLoop;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 2079538681:
                                    str = "\u06d8\u06dbO\u06ec\u06e6\u06dc\u06d8\u06e2\u06d6\u06e8\u06d8\u06e8\u06e1\u06e4\u06d8\u06e5\u06d8\u06d8\u06e8\u06d6\u06d8\u06e8\u06e1\u06d8\u06d8\u06e7\u06db\u06e2\u06e6\u06e0\u06ec\u06d7\u06d9\u06d6\u06d8\u06d7\u06e7";
                                    continue outerLoop;
                                default:
                                    continue;
                            }
                        }
                    }
                case -592605229:
                // Two keys end the method, so both the open path and the close path can finish at
                // their own exit.
                case 2084667359:
                    return;
                case 1646880442:
                    str = "\u06e8\u06e6\u06e1\u06e7\u06e7\u06d8\u06e4\u06e5\u06e5\u06e6\u06e5\u06d8\u06e5\u06da\u06d9\u06e1\u06df\u06e0\u06e5\u06ec\u06d6\u06d8\u06e6\u06e7\u06d8\u06e2\u06e2\u06e4\u06dc\u06e1\u06e8\u06d8\u06d6\u06e6\u06dc\u06d8\u06e2\u06ec\u06da";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Shows the loading overlay with its two counter-rotating images.
    @Override
    public void showLoading() {
        // showLoading only shows and animates the overlay. It does not hide anything, which
        // showError does instead.
        String str = "\u06e1\u06d9\u06d6\u06eb\u06d9\u06db\u06e7\u06df\u06e8\u06d6\u06e8\u06df\u06d8\u06eb\u06e1\u06d8\u06e0\u06eb\u06d8\u06d8\u06ec\u06e1\u06d9\u06e5\u06dc\u06d8\u06d7\u06d9\u06e6\u06d8\u06e7\u06e7\u06e8\u06d8\u06ec\u06d6\u06e5\u06e1\u06e4\u06e4\u06db\u06d8\u06e7\u06d8\u06d6\u06e0\u06ec\u06eb\u06eb\u06e5\u06d8\u06dc\u06e5\u06e5";
        while (true) {
            switch (str.hashCode() ^ 0x10f ^ 0x34b ^ 0xe6 ^ 0xd918fd7d) {
                case -1124484473:
                    return;
                case -942822814:
                    str = "\u06ec\u06d6\u06ec\u06db\u06eb\u06e4\u06e2\u06e2\u06e0\u06db\u06e2\u06e6\u06e7\u06e4\u06e1\u06ec\u06d7\u06dc\u06ec\u06d6\u06e8\u06dc\u06e8\u06e1\u06d8\u06df\u06ec\u06e5\u06d7\u06e0\u06dc\u06e8\u06eb\u06e7\u06da\u06d9\u06e8\u06db\u06e4\u06e4\u06e7\u06ec\u06e8\u06d8\u06d8\u06ec\u06db\u06e6\u06e4\u06e0\u06e2\u06e6\u06d6\u06d8\u06dc\u06d8";
                    continue;
                case -193551814:
                    // bringToFront moves a view to the end of its parent's child list, so it draws
                    // above its siblings. Raising the container and both images puts the overlay
                    // above the other views in their parents.
                    frameContainer.bringToFront();
                    str = "\u06eb\u06d8\u06e4\u06d7\u06e8\u06d6\u06ec\u06df\u06eb\u06eb\u06d8\u06e7\u06d8\u06da\u06d9\u06da\u06df\u06d7\u06e8\u06dc\u06d6\u06df\u06e1\u06d6\u06d7\u06d6\u06db\u06e2\u06e1\u06e6\u06e7\u06d8\u06d8\u06dc\u06e5\u06d8\u06d9\u06e5\u06dc\u06d8";
                    continue;
                case 62891106:
                    // Loads the animation resource again on each call, so every showLoading
                    // restarts the rotation from the beginning.
                    closeIcon.startAnimation(AnimationUtils.loadAnimation(this, R.anim.loading_anim_inverse));
                    str = "\u06db\u06e2\u06df\u06e5\u06e4\u06e7\u06ec\u06dc\u06d9\u06ec\u06d6\u06d8\u06d8\u06d6\u06e1\u06d7\u06e2\u06df\u06e6\u06e7\u06e0\u06e6\u06e4\u06db\u06e1\u06d8\u06da\u06dc\u06da\u06dc\u06e5\u06d6\u06d8";
                    continue;
                case 105466117:
                    headerImage.bringToFront();
                    str = "\u06d9\u06e5\u06dc\u06e5\u06df\u06dc\u06e6\u06e7\u06e4\u06d8\u06d6\u06d6\u06e4\u06e1\u06e8\u06db\u06d7\u06d6\u06df\u06db\u06e8\u06d8\u06e4\u06e0\u06e8\u06e2\u06e7\u06df\u06e5\u06df\u06eb\u06e0\u06d7\u06e7\u06da\u06e8\u06d7\u06e8\u06d7\u06d8\u06e6\u06e2\u06df\u06da\u06ec\u06ec\u06e2\u06e8\u06e1\u06db\u06e1\u06d8\u06db\u06d9\u06dc";
                    continue;
                case 384540407:
                    // The overlay's container must be visible, or the images
                    // inside it stay hidden even when they are set visible.
                    frameContainer.setVisibility(View.VISIBLE);
                    str = "\u06e7\u06e0\u06e5\u06d8\u06e8\u06e6\u06e0\u06da\u06e8\u06e5\u06e5\u06dc\u06e4\u06e7\u06d8\u06e7\u06d8\u06e7\u06e7\u06d7\u06d8\u06e7\u06e2\u06e4\u06d7\u06eb\u06d6\u06da\u06d8\u06d8\u06d6\u06e5\u06d8\u06e6\u06eb\u06e8\u06eb\u06d7\u06eb\u06e8\u06e6\u06db\u06df\u06d6\u06e6\u06d8\u06db\u06e7\u06e5\u06d8\u06d9\u06da\u06e6\u06d8";
                    continue;
                case 1093769719:
                    closeIcon.setVisibility(View.VISIBLE);
                    str = "\u06dc\u06eb\u06e5\u06dc\u06e5\u06d6\u06d8\u06ec\u06e8\u06dc\u06e7\u06e6\u06e6\u06df\u06e4\u06dc\u06d8\u06d8\u06eb\u06d8\u06db\u06d8\u06e1\u06e4\u06d6\u06e6\u06d8\u06e7\u06e8\u06e0\u06d6\u06d9\u06e8";
                    continue;
                case 1400408981:
                    // Set to true while the overlay is being shown. showError sets it back to
                    // false.
                    drawerOpened = true;
                    str = "\u06d6\u06e6\u06dc\u06d8\u06ec\u06db\u06e4\u06d8\u06df\u06d6\u06e8\u06e1\u06dc\u06eb\u06eb\u06e6\u06d8\u06eb\u06db\u06d6\u06d8\u06da\u06eb\u06ec\u06d6\u06dc\u06eb\u06d7\u06e1\u06d7\u06d8\u06db";
                    continue;
                case 1659810302:
                    // headerImage gets loading_anim and closeIcon gets loading_anim_inverse, so
                    // the two images run different animations at the same time.
                    headerImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.loading_anim));
                    str = "\u06d7\u06e2\u06e7\u06e2\u06e0\u06d6\u06d8\u06e2\u06e8\u06e5\u06ec\u06d7\u06d6\u06dc\u06d6\u06e7\u06df\u06eb\u06d6\u06e5\u06df\u06eb\u06db\u06ec\u06e1\u06d6\u06d6\u06d6\u06e4\u06e7\u06e0\u06dc\u06e4\u06e5\u06d8\u06e6\u06d9\u06e1";
                    continue;
                case 1932430765:
                    closeIcon.bringToFront();
                    str = "\u06ec\u06e8\u06d9\u06e8\u06e7\u06e5\u06d8\u06d7\u06db\u06e1\u06d8\u06d8\u06e7\u06e8\u06d8\u06d9\u06ec\u06e4\u06d8\u06d6\u06e6\u06e0\u06e4\u06e5\u06d8\u06e7\u06d8\u06d6\u06d8\u06e7\u06da\u06e4\u06e7\u06e4\u06e0\u06e8\u06e2\u06e8\u06e2\u06e7\u06e5\u06d8\u06da\u06e7\u06d6\u06d8\u06eb\u06e5\u06e0\u06da\u06da\u06e6\u06d8\u06db\u06e7\u06e6\u06d8";
                    continue;
                case 1996074426:
                    // The image must be set VISIBLE as well as its container, because showError
                    // sets both to GONE.
                    headerImage.setVisibility(View.VISIBLE);
                    str = "\u06d8\u06e7\u06e4\u06e8\u06d9\u06d6\u06e1\u06d7\u06d8\u06d8\u06da\u06d7\u06e5\u06e0\u06eb\u06e5\u06e8\u06d7\u06e2\u06e8\u06d6\u06db\u06ec\u06dc\u06d8\u06e5\u06db\u06dc\u06ec\u06da\u06d8\u06db\u06eb\u06eb\u06dc\u06df\u06e5\u06d7\u06d7\u06ec\u06db\u06e6\u06e5\u06e6\u06e5\u06d9\u06eb\u06da";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Fills the drawer list and shows the content layout.
    protected void setUpRecyclerView() {
        // This method has two actions, setting the adapter and showing the content layout, and it
        // touches nothing else.
        String str = "\u06e8\u06d6\u06eb\u06e6\u06dc\u06e4\u06e2\u06eb\u06d8\u06d8\u06ec\u06da\u06db\u06da\u06da\u06e6\u06e1\u06e1\u06d8\u06e4\u06db\u06d6\u06e8\u06d8\u06df\u06e4\u06df\u06dc\u06d8\u06e8\u06d9\u06db\u06e2\u06e1\u06d8\u06dc\u06e6\u06d8";
        while (true) {
            switch (str.hashCode() ^ 0x1fa ^ 0x382 ^ 0x385 ^ 0x50aa4fc1) {
                case -62947049:
                    // The content layout is only shown here, so it stays in its
                    // layout-defined visibility until this method runs.
                    contentLayout.setVisibility(View.VISIBLE);
                    str = "\u06e6\u06e0\u06d6\u06e0\u06eb\u06e0\u06d7\u06ec\u06e1\u06ec\u06e5\u06e5\u06e5\u06da\u06d8\u06e8\u06eb\u06d9\u06d9\u06d6\u06d8\u06e4\u06ec\u06e1\u06e8\u06e7\u06e1\u06e5\u06e1\u06e6\u06d8\u06da\u06e7\u06e8\u06e5\u06dc\u06e1\u06d8\u06e7\u06dc\u06e1\u06d8\u06df\u06ec\u06e1\u06d8";
                    continue;
                case 779946524:
                    return;
                case 1956504303:
                    str = "\u06da\u06e0\u06d7\u06e8\u06d9\u06e1\u06d8\u06df\u06e7\u06e1\u06d8\u06e6\u06d6\u06e2\u06dc\u06da\u06e1\u06d8\u06e4\u06e0\u06ec\u06da\u06da\u06e4\u06e4\u06d6\u06da\u06d7\u06dc\u06e5\u06dc\u06d8\u06d6\u06d8\u06eb\u06da\u06ec\u06d6\u06d6\u06eb\u06e2\u06d8\u06e5\u06d8\u06e7\u06e0\u06e8\u06d8\u06d6\u06ec\u06d8\u06d8\u06dc\u06da\u06dc\u06da\u06d9\u06d7\u06e0\u06e2";
                    continue;
                case 2096930639:
                    // A new DrawerAdapter wraps a freshly built logged-in menu list. setAdapter
                    // swaps it in, so every row is rebound from the new list on each call.
                    recyclerView.setAdapter(new DrawerAdapter(this, DrawerItem.buildLoggedInMenu(this)));
                    str = "\u06dc\u06e7\u06e8\u06d8\u06db\u06db\u06e0\u06e1\u06d9\u06e2\u06df\u06e6\u06e0\u06e7\u06ec\u06df\u06e5\u06e0\u06dc\u06d8\u06da\u06ec\u06e1\u06d8\u06d9\u06e6\u06d8\u06e7\u06e6\u06d9\u06d9\u06d9\u06dc\u06d8\u06d7\u06da\u06d8\u06d8\u06e4\u06db\u06e1\u06e4\u06e5\u06e8\u06e1\u06dc\u06e1\u06e1\u06db\u06e5\u06da\u06e7\u06e7\u06d8\u06e4\u06e8\u06e2\u06eb\u06e1";
                    continue;
                default:
                    continue;
            }
        }
    }

    // ViewCallback's third member, which no piece declares: the drawer list is built again.
    @Override
    public void onShow() {
        // setUpRecyclerView changes views, so onShow must be called on the main thread, as Android
        // requires for any view change.
        setUpRecyclerView();
    }
}
