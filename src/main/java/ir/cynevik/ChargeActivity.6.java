package ir.cynevik;

import android.text.Html;
import androidx.fragment.app.FragmentManager;
import com.github.io.Subscribe;
import com.github.io.ActivityHost;
import com.github.io.ActionArgs;
import com.github.io.SnackBarActionListener;
import com.github.io.SnackBarSecondaryActionListener;
import com.telnono.lib.mpl.co.custom_view.snack.TSnackbar;

/**
 * Activity that shows snackbars on request; it is also registered as a back-stack change listener
 * and as an ActivityHost.
 */
public class ChargeActivity extends AppDataReset implements FragmentManager.OnBackStackChangedListener, ActivityHost {

    /**
     * Shows a snackbar built from ActionArgs with two labelled actions. Every exception, including
     * one from a null field, is printed and dropped, so the caller never sees a failure.
     */
    @Subscribe
    public void showSnackBar(ActionArgs parameters) {
        // A null parameters throws here, before any view work, and lands in the catch.
        parameters.toString();
        try {
            // -2: the snackbar stays until it is dismissed
            final TSnackbar snackbar = TSnackbar.y(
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
                        // This inner loop never ends normally and leaves only through continue
                        // actionLoop, so control never falls through into the next case.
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
                                    // This compares against the four-letter text "null", not a
                                    // Java null. A real null actionText throws
                                    // NullPointerException here, which the catch below swallows,
                                    // so no snackbar appears at all.
                                    actionNullState = !parameters.actionText.equals("null") ? "\u06d8\u06da\u06e0\u06d7\u06e5\u06e2\u06df\u06db\u06da\u06da\u06e7\u06e6\u06e0\u06e5\u06d9\u06db\u06d6\u06e7\u06dc\u06e2\u06e5\u06d8\u06e1\u06d9\u06d8\u06e2\u06d9\u06e6\u06d9\u06e1\u06d8\u06e1\u06e4\u06d6\u06d8\u06e7\u06da\u06eb" : "\u06e6\u06dc\u06d9\u06df\u06e5\u06db\u06d9\u06d8\u06d8\u06e4\u06d9\u06d7\u06eb\u06d7\u06ec\u06db\u06e1\u06e7\u06d8\u06d7\u06df\u06e6\u06e5\u06e7\u06dc\u06d8\u06e6\u06e7\u06dc\u06d8\u06e2\u06d8\u06e8\u06d8\u06df\u06d8\u06e4\u06db\u06e5\u06d9\u06db\u06e6\u06d8\u06e0\u06e5\u06e0\u06db\u06e0\u06e0\u06ec\u06e0\u06e5\u06d8";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                    case -740249648: {
                        String actionEmptyState = "\u06d7\u06e6\u06d8\u06d6\u06df\u06e6\u06e8\u06d9\u06d9\u06e7\u06e6\u06e5\u06d9\u06e6\u06e6\u06d8\u06e8\u06db\u06eb\u06d8\u06df\u06e1\u06d7\u06df\u06e6\u06e7\u06df\u06e4\u06e1\u06d8\u06e7\u06d8\u06e1\u06e7\u06d8\u06d8\u06e0\u06eb\u06d9\u06d7\u06e6\u06d6\u06d8\u06eb\u06d8\u06d6\u06d8\u06eb\u06e1\u06e8\u06d9\u06e6\u06e0";
                        // Same shape: this loop leaves only through break actionLoop, break
                        // actionSwitch, or a continue actionEmptyLoop from the length check, never
                        // by falling into the next case.
                        actionEmptyLoop:
                        while (true) {
                            switch (actionEmptyState.hashCode() ^ 0x9d61d3d) {
                                case -278603228:
                                    actionEmptyState = "\u06d8\u06e7\u06dc\u06d8\u06da\u06e4\u06df\u06e1\u06db\u06e4\u06e2\u06dc\u06e0\u06eb\u06dc\u06e0\u06e8\u06e6\u06dc\u06e4\u06da\u06e2\u06e5\u06e1\u06d8\u06e1\u06dc\u06e1\u06ec\u06d8\u06e5\u06d9\u06e6\u06d6\u06e5\u06dc\u06e6\u06d8";
                                    continue;
                                case 1086362215:
                                    actionText = parameters.actionText;
                                    // This is the only exit that keeps the caller's label. The
                                    // break out of actionSwitch and the plain break at the
                                    // 1833230428 case both land on the fallback assignment after
                                    // the switch.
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
                                                // An empty label is told apart from a non-empty one
                                                // here; the ternary only picks the next state
                                                // string.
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
                // Every path that leaves the switch without assigning ends here, so actionText is
                // always set before it reaches the snackbar.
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
                                    // Again the literal text "null" is tested. A Java null
                                    // secondaryActionText throws, and the whole method stops in
                                    // the catch before anything is shown.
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
                                    break secondarySwitch;
                                case 227640981:
                                    secondaryEmptyState = "\u06dc\u06dc\u06e4\u06e7\u06e2\u06d8\u06e4\u06e0\u06e7\u06e6\u06e8\u06db\u06e1\u06e2\u06e6\u06d8\u06e7\u06e0\u06e5\u06e7\u06e5\u06e2\u06d8\u06d8\u06e8\u06db\u06da\u06e6\u06da\u06d7\u06eb\u06e1\u06e0\u06dc\u06df\u06d8\u06d7\u06e7\u06d7\u06e6\u06d8\u06da\u06db\u06e1\u06d8\u06e1\u06e8\u06e1\u06d8\u06eb\u06e1\u06eb\u06d6\u06d7\u06e0\u06e2\u06dc\u06da";
                                    continue;
                                case 934970618:
                                    secondaryText = parameters.secondaryActionText;
                                    // This is the only exit that keeps the caller's secondary
                                    // label. break secondarySwitch and the break at the
                                    // -1287932165 case both fall to the fallback assignment below.
                                    break secondaryLoop;
                                case 1845366699: {
                                    String secondaryLengthState = "\u06d9\u06d8\u06d8\u06db\u06e6\u06e5\u06d8\u06e2\u06eb\u06d8\u06e1\u06df\u06d9\u06ec\u06d9\u06da\u06e8\u06e1\u06d8\u06e4\u06e6\u06e5\u06d8\u06ec\u06ec\u06e0\u06d6\u06d7\u06e1\u06e8\u06e8\u06ec\u06eb\u06d8\u06ec\u06d8\u06da\u06dc\u06d8\u06dc\u06ec\u06df\u06e4\u06d6\u06e0";
                                    while (true) {
                                        switch (secondaryLengthState.hashCode() ^ 0x66950b46) {
                                            case -799194782:
                                                secondaryEmptyState = "\u06d9\u06e2\u06db\u06d8\u06e0\u06da\u06d7\u06e1\u06dc\u06d8\u06e6\u06e7\u06dc\u06d8\u06e0\u06eb\u06df\u06e7\u06d9\u06df\u06db\u06e2\u06e7\u06e1\u06eb\u06dc\u06db\u06d7\u06d7\u06e2\u06e6\u06d8\u06d8\u06db\u06e2\u06dc\u06ec\u06df\u06e7";
                                                continue secondaryEmptyLoop;
                                            case -332604580:
                                                // The empty secondary label is told apart from a
                                                // non-empty one here; the ternary only picks the
                                                // next state string.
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
                // Reached on every exit of the switch that did not assign, so secondaryText is
                // always set before use.
                secondaryText = "\u0628\u0631\u06af\u0634\u062a";
                break;
            }
            // Both listeners get this activity and the same parameters, so each action handler
            // sees the data of this message. Both labels and listeners are attached before the
            // final call on the snackbar.
            snackbar.K(actionText, new SnackBarActionListener(this, parameters));
            snackbar.H(secondaryText, new SnackBarSecondaryActionListener(this, parameters));
            snackbar.O();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
