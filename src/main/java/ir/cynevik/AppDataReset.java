package ir.cynevik;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.github.io.LaunchGuardActivity;
import com.github.io.ViewCallback;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * Each STATE_n constant equals n, for example STATE_10 = 0x00a = 10. Numbers 15 to 17 and 30 have
 * no constant, so code using those values has no name here.
 */
public class AppDataReset extends LaunchGuardActivity implements ViewCallback {
    public static final int STATE_9 = 0x009;

    /**
     * Shared across all instances, so lockDrawer and unlockDrawer act on whichever layout was
     * stored last.
     */
    public static DrawerLayout drawerLayout;

    private static final String logTag = "e";
    public RecyclerView recyclerView;
    public LinearLayout contentLayout;
    public boolean drawerOpened;


    public static final int STATE_10 = 0x00a;
    public static final int STATE_11 = 0x00b;
    public static final int STATE_12 = 0x00c;
    public static final int STATE_13 = 0x00d;
    public static final int STATE_14 = 0x00e;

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

    TextViewPersian messageText;
    public static final int STATE_7 = 0x007;
    public static final int STATE_32 = 0x020;
    public static final int STATE_8 = 0x008;

    ImageView headerImage;
    public static final int STATE_33 = 0x021;

    public static final int STATE_4 = 0x004;

    public static final int STATE_5 = 0x005;
    ImageView closeIcon;
    public static final int STATE_34 = 0x022;

    public static final int STATE_6 = 0x006;
    public static final int STATE_35 = 0x023;
    /**
     * Page numbering starts at 1, not 0.
     */
    private int pageNo = 1;

    public static final int STATE_36 = 0x024;

    public static final int STATE_37 = 0x025;

    public static final int STATE_38 = 0x026;

    public static final int STATE_39 = 0x027;
    private boolean switchOn = false;

    public static final int STATE_40 = 0x028;

    // Each method below runs a flattened state machine keyed on the hash of its state string.

    static int getState(AppDataReset appDataReset) {
        // Reads the private page number for code outside the instance. It is 1 until setState
        // changes it.
        String state = "\u06e4\u06df\u06e1\u06ec\u06eb\u06e1\u06d7\u06e8\u06dc\u06d8\u06d9\u06ec\u06d6\u06eb\u06db\u06e4\u06e4\u06d7\u06e2\u06eb\u06eb\u06e0\u06e7\u06dc\u06e6\u06e2\u06d6\u06d9\u06e0\u06d6\u06e6\u06e6\u06e7\u06e6\u06d8\u06d9\u06e2\u06e5";
        // The loop leaves only through a return. A state whose mixed hash matches no case takes
        // the default branch with the state unchanged and spins forever, so each string and case
        // label must stay paired.
        while (true) {
            // The four XOR constants fold into one mask, 0x133 ^ 0x341 ^ 0x17e ^ 0x262f0eba =
            // 0x262f0db6. Changing any of them, or the state string, changes which case matches.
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
     * Stores n as the page number with no range check, so zero, negative or repeated values are
     * kept as given.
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
                    // This assignment is the only effect. The string changes around it only route
                    // the loop toward the returning case.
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
     * Sets the private flag that isSwitchOn reads back. The flag starts false.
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
                    // Written before the loop reaches its return, so a caller sees the new value
                    // as soon as this method ends.
                    appDataReset.switchOn = value;
                    state = "\u06db\u06d9\u06d8\u06d8\u06e7\u06db\u06e2\u06eb\u06d9\u06d6\u06df\u06e4\u06e5\u06d8\u06d6\u06df\u06dc\u06d8\u06e1\u06e7\u06df\u06e2\u06e4\u06e8\u06d8\u06dc\u06e5\u06e4\u06ec\u06df\u06e1\u06d8\u06e5\u06e4\u06df\u06d8\u06ec\u06d6\u06d8\u06eb\u06db\u06db\u06e0\u06d9\u06dc\u06d8\u06da\u06da\u06d8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    static {
        // The static initializer's only effect is to run this loop until its fixed string's hash
        // hits the one case. It sets no fields.
        while (true) {
            switch ("\u06e8\u06e0\u06e7\u06d7\u06e4\u06e7\u06e1\u06e6\u06e1\u06d8\u06e6\u06e1\u06dc\u06d8\u06d7\u06e6\u06df\u06e0\u06e6\u06d6\u06d8\u06e5\u06e0\u06e6\u06d8\u06d6\u06e5\u06e8\u06d8\u06ec\u06e8\u06e5\u06e6\u06d6\u06d8\u06d7\u06e7\u06ec\u06e2\u06df\u06d7\u06e2\u06ec\u06d8\u06e8\u06dc\u06d8\u06e2\u06d6\u06e2\u06e4\u06d7\u06d6\u06e5\u06ec\u06dc\u06e7\u06db\u06e8"
                    .hashCode() ^ 0x3bf ^ 0x1eb ^ 0xac ^ 0x42abd5d3) {
                case -671575962:
                    break;
                default:
                    continue;
            }
            // The break inside the switch only leaves the switch, so this second break is what
            // ends the while loop.
            break;
        }
    }

    /**
     * drawerLayout is static and must be assigned before this is called, or the call throws
     * NullPointerException. Being static, it holds the last assigned layout, not necessarily the
     * current activity's.
     */
    public static void lockDrawer() {
        String state = "\u06d8\u06db\u06e2\u06e4\u06e5\u06d8\u06d9\u06d8\u06db\u06df\u06e0\u06db\u06e0\u06e7\u06e6\u06d8\u06dc\u06e5\u06dc\u06e1\u06d7\u06e5\u06e6\u06e5\u06e2\u06d6\u06e7\u06e8\u06d8\u06d9\u06e4\u06e4\u06e8\u06e4\u06d6\u06d8\u06e1\u06e8\u06dc\u06d6\u06ec\u06e5\u06d8\u06d9\u06d6\u06e8";
        while (true) {
            switch (state.hashCode() ^ 0xaa ^ 0x244 ^ 0x181 ^ 0x8dcad61f) {
                case 104663765:
                    return;
                case 1104614395:
                    // Mode 1 is DrawerLayout.LOCK_MODE_LOCKED_CLOSED and 5 is Gravity.RIGHT. Only
                    // the right-edge drawer is locked shut, and swipes cannot open it.
                    AppDataReset.drawerLayout.setDrawerLockMode(1, 5);
                    state = "\u06db\u06eb\u06da\u06df\u06e7\u06eb\u06e6\u06e4\u06dc\u06df\u06e1\u06e5\u06d7\u06d7\u06df\u06e8\u06dc\u06e2\u06e4\u06df\u06e5\u06d8\u06d7\u06ec\u06ec\u06da\u06df\u06db\u06d8\u06d8\u06dc\u06da\u06e8\u06e2\u06e0\u06df\u06e5\u06d9\u06e5\u06df\u06e1\u06e7";
                    continue;
                default:
                    continue;
            }
        }
    }

    public static void unlockDrawer() {
        String state = "\u06db\u06d8\u06e6\u06d8\u06d9\u06d6\u06e4\u06e8\u06d8\u06db\u06e6\u06eb\u06d7\u06e0\u06d9\u06e1\u06d8\u06d8\u06dc\u06e5\u06e8\u06e8\u06e5\u06d8\u06e4\u06e5\u06e6\u06e0\u06df\u06d8\u06d8\u06d7\u06db\u06d6\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x3c9 ^ 0x3da ^ 0x16f ^ 0xbc581338) {
                case -450065683:
                    return;
                case 1544139745:
                    // Mode 0 is DrawerLayout.LOCK_MODE_UNLOCKED, again for the Gravity.RIGHT
                    // drawer. This undoes lockDrawer for that same edge.
                    AppDataReset.drawerLayout.setDrawerLockMode(0, 5);
                    state = "\u06e1\u06e2\u06e2\u06e6\u06e1\u06d9\u06e7\u06e0\u06e4\u06e0\u06eb\u06d6\u06e4\u06e7\u06e0\u06e4\u06d9\u06db\u06e7\u06e4\u06e6\u06e6\u06eb\u06e6\u06d7\u06eb\u06e2\u06d6\u06e8\u06d8\u06e1\u06e1\u06e6\u06d8\u06eb\u06e4\u06e6\u06d9\u06e5\u06e8\u06d8\u06e2\u06e0\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }

}
