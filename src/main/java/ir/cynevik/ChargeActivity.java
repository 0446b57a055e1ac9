package ir.cynevik;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;
import com.github.io.ActionArgs;
import com.github.io.ActivityHost;
import com.github.io.Analytics2;
import com.github.io.StartupController;
import com.github.io.SnackHelper;
import com.github.io.UiHelper;
import com.telnono.lib.mpl.co.custom_view.old.ButtonPersian;

/**
 * The activity that hosts the charge screens. It listens for back stack changes and serves as the
 * ActivityHost passed to shared helpers.
 */
public class ChargeActivity extends AppDataReset implements FragmentManager.OnBackStackChangedListener, ActivityHost {

    private StartupController dataLoader;
    private ButtonPersian updateButton;
    /**
     * Created along with the activity, so it is never null while this instance exists.
     */
    private SnackHelper helper = new SnackHelper();

    // Snack click: tracks the action as accepted and opens its target.
    public static void showPaySnack(ChargeActivity getSettingText, ActionArgs actionArgs, View v) {
        // This starting string picks the first case. Changing it, or any string a case assigns,
        // changes which steps run and in what order.
        String strSettingText = "\u06e0\u06d6\u06e7\u06d8\u06e5\u06d6\u06d8\u06d8\u06dc\u06e1\u06e6\u06e6\u06e1\u06da\u06e1\u06d9\u06e5\u06e4\u06e1\u06d8\u06ec\u06db\u06e0\u06e2\u06d9\u06e6\u06d8\u06da\u06dc\u06d6\u06d8\u06e6\u06e4\u06da\u06e5\u06eb\u06d6\u06d9\u06e2\u06dc\u06d8";
        while (true) {
            // The step order is set only by which string each case assigns. A case that changes
            // nothing just loops again, and the method ends only through its return case.
            switch (strSettingText.hashCode() ^ 0x17b ^ 0x1d7 ^ 0x173 ^ 0x9ae3d357) {
                case -2046740613:
                    strSettingText = "\u06db\u06e7\u06d6\u06e0\u06e2\u06e5\u06d8\u06df\u06da\u06dc\u06d8\u06e7\u06eb\u06d6\u06d8\u06d8\u06e5\u06e4\u06da\u06da\u06db\u06da\u06df\u06d6\u06d8\u06e6\u06da\u06dc\u06d8\u06d7\u06d7\u06eb\u06d7\u06e4\u06e4\u06df\u06ec\u06da\u06da\u06e6\u06db";
                    continue;
                case -1945925236:
                    // The empty string is passed as openService's last argument, the same on every
                    // snack click. The action and data come straight from actionArgs with no
                    // checks, so a null actionArgs throws here.
                    UiHelper.openService(getSettingText, actionArgs.action, actionArgs.data, "");
                    strSettingText = "\u06eb\u06eb\u06e5\u06d8\u06db\u06df\u06e6\u06ec\u06e5\u06d6\u06d6\u06db\u06e1\u06d8\u06e8\u06e1\u06e5\u06d8\u06d9\u06e4\u06e6\u06e5\u06dc\u06dc\u06e6\u06e2\u06eb\u06d7\u06e7\u06dc\u06e2\u06e6\u06ec";
                    continue;
                case -1550998337:
                    strSettingText = "\u06e2\u06e2\u06d8\u06d8\u06d6\u06d8\u06d6\u06e1\u06eb\u06d8\u06dc\u06d8\u06e2\u06ec\u06ec\u06ec\u06e4\u06e8\u06e6\u06d8\u06e4\u06e8\u06e6\u06d6\u06d8\u06e1\u06e8\u06e6\u06e7\u06eb\u06e0\u06e8\u06e4\u06d6\u06e5\u06d8\u06e2\u06e5\u06e0\u06eb\u06ec\u06d9\u06d8\u06d6\u06dc\u06d9\u06e6\u06db\u06da\u06dc\u06e8\u06d8\u06e2\u06df\u06ec\u06e2\u06e4\u06e6";
                    continue;
                case -784424947:
                    strSettingText = "\u06e0\u06d6\u06df\u06e6\u06d9\u06e5\u06e7\u06e8\u06ec\u06df\u06e5\u06d8\u06d8\u06da\u06da\u06d9\u06d9\u06e8\u06e1\u06d7\u06da\u06e4\u06e2\u06e4\u06df\u06e0\u06db\u06d6\u06eb\u06e5\u06d6\u06ec\u06e1\u06dc\u06d7\u06d8\u06e1";
                    continue;
                case -622922205:
                    return;
                case 1151833116:
                    {
                        // If the activity is null, this throws NullPointerException. Nothing
                        // guards the later calls that use it.
                        getSettingText.getClass();
                        strSettingText = "\u06d9\u06d6\u06e4\u06d8\u06db\u06e5\u06d8\u06e7\u06df\u06e7\u06d8\u06db\u06e4\u06e5\u06df\u06d7\u06e5\u06ec\u06e0\u06e8\u06eb\u06e0\u06df\u06dc\u06d8\u06dc\u06e5\u06d6\u06e0\u06e7\u06eb\u06e2\u06e1\u06e8\u06d8\u06d7\u06eb\u06e6\u06d9\u06dc\u06e1\u06e6\u06d8\u06d7\u06df\u06e0\u06d6\u06d8\u06e6\u06df\u06e0";
                        continue;
                    }
                case 1189224146:
                    // The true flag separates acceptance from the dismissal event that
                    // showAltSnack sends with false.
                    Analytics2.trackEvent(getSettingText, actionArgs.action, "Snack", true, actionArgs.label);
                    strSettingText = "\u06da\u06dc\u06e5\u06d8\u06ec\u06ec\u06dc\u06e1\u06dc\u06e4\u06d9\u06dc\u06eb\u06eb\u06e5\u06e4\u06e4\u06d7\u06e1\u06eb\u06e7\u06dc\u06e1\u06e8\u06d9\u06df\u06dc\u06d8\u06db\u06df\u06e6\u06d9\u06e0\u06ec\u06e5\u06e7";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Pads the view by the system bar, cutout and keyboard insets and consumes them.
    public static WindowInsetsCompat applyWindowInsets(View rootView, WindowInsetsCompat windowInsets) {
        // This stays null until the getInsets case runs, so the setPadding case must come after it
        // in the state sequence, or it throws NullPointerException.
        Insets insets = null;
        String strSettingText = "\u06ec\u06e6\u06d9\u06e4\u06d9\u06e0\u06d7\u06e1\u06e5\u06e2\u06e1\u06e5\u06d8\u06dc\u06e5\u06e5\u06d6\u06d7\u06e8\u06d8\u06e6\u06e4\u06e4\u06e0\u06e4\u06df\u06e0\u06d9\u06eb\u06e4\u06e5\u06d6\u06db\u06d9\u06d8\u06e2\u06e8\u06e8\u06d8\u06eb\u06ec\u06d6\u06d8\u06e0\u06ec\u06d6\u06e0\u06e2\u06ec\u06e6\u06d6\u06dc\u06d8";
        while (true) {
            switch (strSettingText.hashCode() ^ 0x1c1 ^ 0x3b1 ^ 0x15 ^ 0x8ba13e6) {
                case -1374725320:
                    strSettingText = "\u06d8\u06e2\u06e1\u06e2\u06da\u06e0\u06da\u06dc\u06e8\u06d8\u06d7\u06e6\u06db\u06da\u06d8\u06e7\u06ec\u06e1\u06df\u06d7\u06dc\u06dc\u06e7\u06e5\u06e7\u06d8\u06db\u06e1\u06e5\u06e7\u06e4\u06db\u06e1\u06e0\u06d7\u06d8\u06d8\u06e6";
                    continue;
                case 137459663:
                    // Returning CONSUMED means child views receive no insets, so only this view's
                    // padding keeps content clear of the bars, cutout and keyboard.
                    return WindowInsetsCompat.CONSUMED;
                case 398096764:
                    // With several types OR-ed together, getInsets returns the largest inset on
                    // each side. For example, a 48 px navigation bar and a 300 px keyboard, both
                    // at the bottom, give a bottom inset of 300, not 348.
                    insets = windowInsets.getInsets(
                            WindowInsetsCompat.Type.systemBars()
                                    | WindowInsetsCompat.Type.displayCutout()
                                    | WindowInsetsCompat.Type.ime());
                    strSettingText = "\u06da\u06e6\u06e2\u06d6\u06e0\u06d6\u06d8\u06d6\u06e2\u06dc\u06ec\u06ec\u06dc\u06d8\u06d6\u06e0\u06e8\u06d8\u06e8\u06d9\u06d7\u06e2\u06ec\u06d7\u06eb\u06e7\u06e2\u06ec\u06e2\u06e6\u06e8\u06d7\u06dc\u06d7\u06d7\u06d8\u06d8\u06dc\u06d6\u06dc\u06d8";
                    continue;
                case 567677898:
                    strSettingText = "\u06e5\u06d8\u06df\u06ec\u06e7\u06e0\u06da\u06d6\u06ec\u06eb\u06da\u06dc\u06d6\u06eb\u06d9\u06df\u06d6\u06dc\u06e8\u06e1\u06e7\u06e8\u06e8\u06da\u06e7\u06dc\u06e5\u06ec\u06e7\u06e1\u06d8";
                    continue;
                case 1550757869:
                    // setPadding replaces any padding the view already had rather than adding to
                    // it, so padding set in layout XML on this view is lost.
                    rootView.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    strSettingText = "\u06ec\u06d8\u06d6\u06d8\u06d9\u06db\u06dc\u06d8\u06e6\u06d8\u06e6\u06d8\u06da\u06d7\u06e4\u06eb\u06e1\u06d6\u06e7\u06ec\u06d6\u06e6\u06d9\u06dc\u06d8\u06d8\u06df\u06eb\u06e0\u06d7\u06ec\u06eb\u06d8\u06e1";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Snack dismissal: tracks the action as declined.
    public static void showAltSnack(ChargeActivity getSettingText, ActionArgs actionArgs, View v) {
        String strSettingText = "\u06e7\u06d9\u06e8\u06d8\u06e5\u06dc\u06e8\u06d8\u06e1\u06e8\u06e6\u06e1\u06d8\u06eb\u06ec\u06e8\u06eb\u06ec\u06e0\u06e0\u06d6\u06da\u06e7\u06d6\u06df\u06dc\u06e8\u06d9\u06e2\u06da\u06ec\u06da\u06e6\u06d7\u06e6\u06e4\u06e2\u06e7\u06e8\u06e2\u06e7\u06e6\u06e4";
        while (true) {
            switch (strSettingText.hashCode() ^ 0x271 ^ 0xe9 ^ 0x2a5 ^ 0x84cc66ca) {
                case -1734405450:
                    return;
                case -1191441630:
                    strSettingText = "\u06da\u06e1\u06e5\u06d9\u06dc\u06dc\u06d9\u06e4\u06dc\u06d8\u06dc\u06e2\u06db\u06e8\u06d9\u06e5\u06d8\u06da\u06e5\u06e6\u06e4\u06e7\u06e7\u06df\u06e0\u06d7\u06e2\u06e7\u06dc\u06d8\u06df\u06d6\u06e8";
                    continue;
                case -847069130:
                    {
                        // If the activity is null, this throws NullPointerException, so tracking
                        // with a null context is never attempted.
                        getSettingText.getClass();
                        strSettingText = "\u06d7\u06e8\u06e7\u06d8\u06dc\u06e2\u06ec\u06e6\u06da\u06e2\u06df\u06df\u06e5\u06e4\u06e8\u06e8\u06e8\u06da\u06e8\u06e0\u06d7\u06e7\u06dc\u06e6\u06d8\u06db\u06d9\u06da\u06d9\u06eb\u06e8\u06d8\u06e2\u06e6\u06e8\u06e7\u06e1\u06e7\u06dc\u06e1\u06eb\u06e4\u06e5\u06e1\u06d8\u06e2\u06d9\u06d9\u06da\u06e5\u06e1";
                        continue;
                    }
                case -817337587:
                    strSettingText = "\u06e7\u06e2\u06dc\u06e4\u06d9\u06e5\u06e2\u06e8\u06d6\u06d7\u06d7\u06dc\u06e1\u06dc\u06e0\u06df\u06da\u06e5\u06da\u06e1\u06d9\u06e5\u06e6\u06d8\u06e6\u06e2\u06d7\u06eb\u06d7\u06da\u06d6\u06df\u06df\u06da\u06eb\u06d6\u06d8";
                    continue;
                case -439567930:
                    strSettingText = "\u06e0\u06d8\u06e5\u06df\u06e8\u06d6\u06d9\u06e4\u06e8\u06d8\u06dc\u06e8\u06eb\u06ec\u06e8\u06d8\u06e2\u06e5\u06ec\u06e1\u06d8\u06d8\u06e1\u06e6\u06d6\u06d8\u06db\u06e6\u06d9\u06eb\u06e0\u06e1\u06eb\u06d7\u06e7\u06df\u06d7\u06e0\u06eb\u06e7\u06d6\u06d8\u06da\u06e5\u06dc\u06d8\u06dc\u06e8\u06e1\u06e8\u06db";
                    continue;
                case 404139713:
                    // The false flag marks the action as declined. showPaySnack sends the same
                    // event with true, so both must keep the same action and label fields for the
                    // two to match up.
                    Analytics2.trackEvent(getSettingText, actionArgs.action, "Snack", false, actionArgs.label);
                    strSettingText = "\u06e4\u06db\u06db\u06ec\u06d8\u06dc\u06d8\u06d7\u06e2\u06da\u06db\u06d8\u06d8\u06d8\u06e1\u06e1\u06ec\u06e2\u06e4\u06db\u06e2\u06d6\u06e7\u06e5\u06e1\u06d9\u06ec\u06e2\u06eb\u06e7\u06e8\u06e6\u06d8\u06e4\u06eb\u06e1\u06d8\u06eb\u06e5\u06eb\u06eb\u06eb\u06e4\u06d9\u06dc\u06e6";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Refresh handler: it only hides the progress indicator on the given activity. The clicked
     * view is ignored.
     */
    public static void invokeRefresh(ChargeActivity getSettingText, View v) {
        String strSettingText = "\u06e0\u06da\u06e6\u06ec\u06dc\u06e4\u06e8\u06db\u06e6\u06d8\u06e5\u06e8\u06e6\u06e5\u06d8\u06d8\u06d7\u06e4\u06da\u06df\u06eb\u06d8\u06d6\u06e4\u06d6\u06e7\u06d8\u06d8\u06db\u06d9\u06e0\u06db\u06e5\u06e2\u06e6\u06d8\u06eb\u06e2\u06da\u06e6\u06d7\u06e1\u06d8\u06d7\u06db\u06e4\u06e2\u06e2";
        while (true) {
            switch (strSettingText.hashCode() ^ 0x11e ^ 0x1ad ^ 4 ^ 0xbdc7d864) {
                case -1276408743:
                    strSettingText = "\u06e2\u06d9\u06e5\u06d8\u06e1\u06e4\u06d8\u06eb\u06e1\u06d6\u06d8\u06d8\u06d9\u06d8\u06d8\u06eb\u06df\u06df\u06db\u06e0\u06e7\u06d8\u06e8\u06d7\u06db\u06da\u06e7\u06d9\u06da\u06df\u06e4\u06d6\u06ec\u06df\u06d6\u06df\u06e1\u06db\u06e5\u06e6\u06df\u06e4\u06e4\u06d6\u06e4";
                    continue;
                case -1200380623:
                    strSettingText = "\u06dc\u06e4\u06dc\u06da\u06e1\u06d8\u06d6\u06e5\u06e1\u06d8\u06d7\u06d9\u06e7\u06eb\u06d8\u06d9\u06ec\u06eb\u06d6\u06e1\u06d8\u06ec\u06da\u06e2\u06e5\u06e1\u06db\u06eb\u06d9\u06e1\u06d7\u06eb\u06d8\u06e5\u06e7\u06ec\u06e8\u06d8";
                    continue;
                case 1520910121:
                    // This is the only effect of this method. Any further refresh work has to be
                    // added as a new state in the loop.
                    getSettingText.hideProgress();
                    strSettingText = "\u06e7\u06e0\u06db\u06d8\u06e8\u06e5\u06d8\u06e6\u06d8\u06dc\u06e4\u06e7\u06e5\u06d8\u06da\u06d9\u06d9\u06eb\u06d8\u06d8\u06e8\u06d8\u06d9\u06d6\u06eb\u06e8\u06d8\u06e1\u06e7\u06e1\u06d8\u06e6\u06e7\u06e7\u06e4\u06d9\u06d7\u06e2\u06e6\u06d9\u06da\u06e1\u06db\u06d9";
                    continue;
                case 1750301292:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Static accessor that lets code in this package read the private dataLoader field. It returns
     * the field as it stands, with no lazy creation.
     */
    static StartupController getPresenter(ChargeActivity getSettingText) {
        String strSettingText = "\u06e7\u06eb\u06e8\u06e6\u06ec\u06d8\u06d8\u06e1\u06d7\u06df\u06e6\u06d6\u06e2\u06d9\u06d7\u06d9\u06ec\u06d6\u06e5\u06d8\u06eb\u06d7\u06eb\u06da\u06eb\u06da\u06eb\u06e2\u06e1\u06e8\u06e2\u06dc\u06d8\u06da\u06d6\u06db\u06d8\u06e7\u06d8\u06e4\u06df\u06e0\u06db\u06ec\u06d6\u06ec\u06d7\u06e8\u06d8\u06e4\u06d6\u06e8\u06d8\u06db\u06dc\u06e6\u06d8\u06e4\u06da";
        while (true) {
            switch (strSettingText.hashCode() ^ 0x6f ^ 0x1b5 ^ 0x276 ^ 0x6f74204b) {
                case 69084153:
                    return getSettingText.dataLoader;
                case 1303516230:
                    strSettingText = "\u06e6\u06d6\u06e5\u06d8\u06df\u06e0\u06e1\u06d8\u06e8\u06e5\u06d9\u06e2\u06eb\u06e6\u06d8\u06e4\u06df\u06dc\u06d8\u06df\u06e2\u06d9\u06e2\u06da\u06df\u06d8\u06eb\u06e2\u06d9\u06eb\u06d6\u06d8\u06d8\u06ec\u06e8\u06d8\u06e7\u06df\u06d7\u06d7\u06e1\u06eb\u06eb\u06d8\u06e0\u06ec\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }
}
