package ir.cynevik;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import com.github.io.ActivityHost;
import com.github.io.MainThreadDispatcher;
import com.github.io.PopUpData;
import com.github.io.ReceiptViewedEvent;
import com.github.io.StartupController;
import com.github.io.Subscribe;
import com.github.io.UiHelper;

public class ChargeActivity extends AppDataReset implements FragmentManager.OnBackStackChangedListener, ActivityHost {
    private StartupController dataLoader;

    @Override
    protected void onPause() {
        // Android requires the superclass call on every lifecycle override and throws
        // SuperNotCalledException without it.
        super.onPause();
        // Any exception from hiding the keyboard is dropped, so pausing always completes.
        try {
            UiHelper.hideKeyboard(this);
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onResume() {
        // The current value of this string picks the next step. Each case does one step and then
        // sets the string for the next pass. Only the case that returns leaves the loop. The
        // default case leaves the string unchanged, so any edited string must still land on one of
        // the case values.
        String state77 = "\u06db\u06d7\u06e1\u06d8\u06d8\u06dc\u06dc\u06e4\u06eb\u06e5\u06dc\u06e8\u06e4\u06d9\u06eb\u06df\u06df\u06e8\u06d8\u06e8\u06dc\u06d8\u06d8\u06e8\u06e2\u06e7\u06e2\u06da\u06ec\u06ec\u06dc\u06da\u06eb\u06e0\u06ec\u06df\u06e4\u06e0\u06e8\u06e8\u06df\u06e1\u06dc";
        while (true) {
            // The XOR constants and case labels only work together. Changing a constant, a label
            // or any state string changes which step runs.
            switch (state77.hashCode() ^ 0x15c ^ 0x196 ^ 0x38e ^ 0x7e16b5ac) {
                case -1016889430:
                    // Runs once per resume, so anything it does is repeated every time the
                    // activity comes back to the foreground.
                    dataLoader.handleIntent();
                    state77 = "\u06ec\u06e6\u06e8\u06d8\u06df\u06db\u06dc\u06df\u06db\u06e6\u06d8\u06ec\u06d8\u06e7\u06e6\u06d9\u06e6\u06d8\u06e0\u06e4\u06db\u06dc\u06d8\u06ec\u06d9\u06e8\u06d8\u06e8\u06d8\u06e8\u06d6\u06e1\u06d8";
                    continue;
                case -637085183:
                    return;
                case 398206143:
                    // Android requires this superclass call and throws SuperNotCalledException if
                    // an override skips it.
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
        // Same string-driven dispatch as onResume. The superclass call and the flag write each run
        // in their own case.
        String state15 = "\u06ec\u06d8\u06d7\u06e4\u06d8\u06d6\u06d9\u06e8\u06e7\u06d8\u06eb\u06d6\u06d8\u06d8\u06e4\u06df\u06e5\u06d6\u06e8\u06d6\u06d8\u06e6\u06e6\u06e2\u06d9\u06db\u06e8\u06d8\u06eb\u06db\u06e7\u06d8\u06e6\u06e5\u06d8\u06db\u06eb\u06e6\u06e0\u06eb\u06d6\u06ec\u06e8\u06e6\u06e8\u06e5\u06e7\u06d8";
        while (true) {
            switch (state15.hashCode() ^ 0x1c8 ^ 0x87 ^ 0x283 ^ 0xa2747b01) {
                case -1992694802:
                    state15 = "\u06d9\u06dc\u06e4\u06d9\u06e2\u06eb\u06e6\u06db\u06dc\u06e6\u06e8\u06ec\u06e0\u06e5\u06da\u06e4\u06e1\u06e2\u06ec\u06e7\u06e0\u06e0\u06d8\u06df\u06e7\u06da\u06e8\u06d7\u06e7\u06ec\u06da\u06e0\u06d6\u06d7\u06d8\u06e5\u06d8\u06e1\u06da\u06e8\u06e5\u06db\u06d8";
                    continue;
                case -1309143509:
                    // The superclass call must stay, because it writes the framework's own view
                    // and fragment state into outState.
                    super.onSaveInstanceState(outState);
                    state15 = "\u06d8\u06da\u06e1\u06d8\u06d7\u06e4\u06e2\u06d6\u06d6\u06e2\u06db\u06dc\u06d8\u06d8\u06d7\u06e4\u06eb\u06db\u06e4\u06e1\u06e8\u06e0\u06e8\u06ec\u06dc\u06d8\u06d8\u06e0\u06eb\u06da\u06da\u06ec\u06d8";
                    continue;
                case -1258049641:
                    state15 = "\u06dc\u06dc\u06e8\u06d8\u06db\u06df\u06dc\u06e7\u06d6\u06e8\u06e2\u06e2\u06e2\u06e0\u06df\u06db\u06e6\u06e4\u06e2\u06df\u06da\u06d7\u06e4\u06e1\u06e0\u06e0\u06db\u06e5\u06d8\u06e5\u06e8\u06ec\u06eb\u06e8\u06db\u06da\u06db\u06df\u06df\u06d6\u06e1\u06d8\u06da\u06df\u06db\u06e1\u06d8\u06e7\u06dc\u06e5\u06e4\u06e4\u06e6\u06d9\u06d8\u06df\u06ec";
                    continue;
                case 705905575:
                    return;
                case 1780110107:
                    // Any code that reads this flag back after the activity is recreated must use
                    // the same key, "Hello".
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
        // Same string-driven dispatch. It holds the superclass call and the dispatcher
        // registration, which onStop undoes.
        String state83 = "\u06d9\u06da\u06db\u06d9\u06da\u06dc\u06d8\u06db\u06e8\u06d8\u06d8\u06da\u06e5\u06dc\u06e5\u06e2\u06e8\u06eb\u06e2\u06e6\u06d6\u06dc\u06e6\u06db\u06e4\u06d8\u06d7\u06e5\u06e6\u06d8\u06e0\u06ec\u06e0\u06db\u06d8\u06ec\u06dc\u06da\u06e0\u06e6\u06d8\u06e5\u06d7\u06e1\u06eb";
        while (true) {
            switch (state83.hashCode() ^ 0x16c ^ 0x2b4 ^ 0x6b ^ 0x98ab00a3) {
                case -829776123:
                    state83 = "\u06e0\u06ec\u06dc\u06d8\u06e7\u06e0\u06d6\u06d8\u06df\u06eb\u06dc\u06d8\u06e2\u06d8\u06e5\u06d8\u06d8\u06e0\u06e2\u06e7\u06da\u06e1\u06e8\u06e2\u06d6\u06d8\u06d6\u06db\u06db\u06da\u06db\u06e4\u06e5\u06e0\u06e6\u06d8\u06e8\u06e6\u06e8\u06d8\u06d8\u06e4\u06e1\u06d8";
                    continue;
                case -447988449:
                    super.onStart();
                    state83 = "\u06d8\u06d7\u06d6\u06d8\u06d7\u06e7\u06e6\u06d9\u06e2\u06dc\u06d8\u06dc\u06e1\u06dc\u06d8\u06d6\u06df\u06e1\u06d8\u06e0\u06ec\u06d7\u06e8\u06ec\u06e8\u06da\u06e8\u06e1\u06d6\u06d6\u06d8\u06df\u06e1\u06e6";
                    continue;
                case 321085115:
                    // This registration is paired with the unregister in onStop. Removing either
                    // side leaves events arriving while the activity is stopped, or stops them
                    // arriving at all.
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
        // The superclass call runs first. Unregistering then ends event delivery to the @Subscribe
        // handlers below.
        super.onStop();
        MainThreadDispatcher.getInstance().unregister(this);
        // As in onPause, a failure to hide the keyboard is ignored so stopping is never
        // interrupted.
        try {
            UiHelper.hideKeyboard(this);
        } catch (Exception ignored) {
        }
    }

    @Subscribe
    public void resetDrawerEvent(ReceiptViewedEvent event) {
        // The event's contents are never read. Only its arrival matters, and it leads to onShow().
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
        // Every PopUpData field is read here, so a null popUpData throws NullPointerException. The
        // field values are passed through to the dialog without checks.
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
}
