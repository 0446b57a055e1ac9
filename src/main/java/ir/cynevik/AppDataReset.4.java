package ir.cynevik;
import android.widget.ImageView;
import android.widget.Toast;

import com.github.io.AppUtils;
import com.github.io.DaoRegistry;
import com.github.io.DialogCallback;
import com.github.io.ErrorDialog;
import com.github.io.FragmentNavigator;
import com.github.io.GuideFragment;
import com.github.io.HelpDialog;
import com.github.io.InfoFragment;
import com.github.io.LaunchGuardActivity;
import com.github.io.MainThreadDispatcher;
import com.github.io.PrefKeys;
import com.github.io.TopDrawerLabel;
import com.github.io.UiHelper;
import com.github.io.ViewCallback;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.d.model.Service;

/**
 * Activity that turns a numeric code into a drawer action, a screen change, a service launch or a
 * confirmation dialog. handleCode is the single entry point for all of them, and the two dialogs
 * it builds call back into wipeAppData and AppUtils.clearSession.
 */
public class AppDataReset extends LaunchGuardActivity implements ViewCallback {

    public boolean drawerOpened;
    ImageView backIcon;


    // Runs the action bound to a menu code; the flow is driven by a state string.
    public void handleCode(int buttonPositiveCode) {
        // Start state. The switch below matches w.hashCode() after mixing in a fixed mask, so the
        // text of this literal decides which case runs first. Editing any character in it reroutes
        // the whole flow.
        String w = "\u06e5\u06df\u06e6\u06d8\u06d6\u06e1\u06e0\u06db\u06e6\u06d8\u06d8\u06e4\u06d6\u06dc\u06e4\u06ec\u06d6\u06d6\u06e2\u06ec\u06e4\u06d6\u06d7\u06d9\u06dc\u06d8\u06e1\u06ec\u06dc\u06d8\u06da\u06dc\u06dc\u06e0\u06e7\u06da\u06e2\u06e7\u06ec\u06e7\u06e1\u06e6\u06dc\u06db\u06e7";
        // Both dialogs start null and are only assigned by their own newInstance states. The
        // setCallback and show states dereference them, so a flow may reach those states only
        // after the matching newInstance state has run.
        ErrorDialog arusErrorDialog = null , exitMbDialog = null;
        // Assigned only by the state that looks up service 112. The WebUrl branch and the launch
        // that passes Id and WebUrl both read it, so they depend on that lookup having run earlier
        // in the same call.
        Service advPaiedBillsService = null;
        // Labelled so the nested step and check loops can jump straight back to the outer dispatch
        // with continue dispatch once they have picked the next w.
        dispatch: while (true) {
            // The four constants fold into one mask: 0x119 ^ 0x140 = 0x059, then ^ 0x276 = 0x22F,
            // then ^ 0x111b67c1 = 0x111b65ee. Every case label equals some state string's hash XOR
            // 0x111b65ee, so the mask and the labels must change together.
            switch (w.hashCode() ^ 0x119 ^ 0x140 ^ 0x276 ^ 0x111b67c1) {
                // Case bodies have no break. Each one ends in continue, continue dispatch or
                // return, and that alone keeps a case from falling into the next label. Any new
                // case must end the same way.
                case -2121765548:
                    // A new InfoFragment is created on every pass through this state, never
                    // reused.
                    FragmentNavigator.showFragment(this , new InfoFragment());
                    w = "\u06da\u06e4\u06e1\u06dc\u06d6\u06df\u06d9\u06d9\u06eb\u06d7\u06e6\u06e2\u06e6\u06e7\u06e8\u06d8\u06db\u06e5\u06db\u06e5\u06e7\u06d6\u06d8\u06d7\u06e0\u06dc\u06d8\u06e6\u06e6\u06e1\u06e8\u06e1\u06d8";
                    continue;
                // Terminal labels. This return is the only exit from handleCode, so a flow
                // finishes only when w hashes to one of these values.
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
                // Two-level branch. The inner check loop compares buttonPositiveCode with 1 and
                // turns the answer into a step string. The step loop then maps that step to the
                // next outer state.
                case -2071740989:
                    {
                        // Start of this branch's step sequence. It is matched against this loop's
                        // own mask, not the outer one.
                        String step = "\u06db\u06e1\u06df\u06eb\u06e8\u06d9\u06d7\u06d8\u06d8\u06d8\u06d7\u06e2\u06d6\u06e5\u06dc\u06eb\u06e0\u06e2\u06d8\u06df\u06eb\u06df\u06d9\u06e6\u06d7\u06e7\u06df\u06e5\u06dc\u06e0\u06e1\u06ec\u06e4\u06db\u06e5\u06e8\u06e0\u06eb\u06db\u06e6\u06d7\u06df\u06d6\u06d8\u06d9\u06db\u06d7\u06e2\u06e6\u06e0\u06eb\u06df\u06e1\u06d8\u06e2\u06e7\u06d6\u06d8";
                        // Labelled so the check loop can restart step selection with continue
                        // branch after choosing a step.
                        branch: while (true) {
                            // Each nested loop has its own mask. A step string means something
                            // only to the loop that reads it, so literals cannot be moved between
                            // loops.
                            switch (step.hashCode() ^ 0xe384a39b) {
                                case -1649323789:
                                    // Leaves the branch and resumes the outer dispatch with a new
                                    // state.
                                    w = "\u06eb\u06eb\u06df\u06da\u06e8\u06e4\u06e2\u06d9\u06e2\u06e5\u06e4\u06e5\u06d8\u06da\u06d9\u06ec\u06db\u06d6\u06da\u06d8\u06d7\u06e6\u06e1\u06d8\u06ec\u06e1\u06d6\u06e2\u06e4\u06dc\u06d8\u06d7\u06dc\u06eb\u06ec\u06e7\u06d8\u06e1\u06e0\u06ec\u06e5\u06d8\u06e8\u06d8\u06e8\u06da\u06e1\u06d8\u06d8\u06d8\u06e1\u06d8\u06df\u06d9\u06e2\u06e4\u06d8\u06ec";
                                    continue dispatch;
                                case -1587654156:
                                    {
                                        // First check state. It only leads on to the state that
                                        // makes the actual comparison.
                                        String check = "\u06e2\u06ec\u06d9\u06d6\u06e1\u06d8\u06d8\u06e2\u06e0\u06e6\u06e7\u06e6\u06e4\u06d7\u06e2\u06df\u06d8\u06db\u06e2\u06d7\u06e7\u06eb\u06e1\u06d7\u06e1\u06dc\u06d8\u06df\u06ec\u06dc";
                                        while (true) {
                                            switch (check.hashCode() ^ 0xd0d4c3d6) {
                                                case -1662071561:
                                                    // The only read of buttonPositiveCode in this
                                                    // branch. The two literals lead to different step
                                                    // assignments, so swapping them inverts the test.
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
                                                // A check string that matches no label leaves check
                                                // unchanged and loops again. Every literal assigned
                                                // in this loop must therefore hash to one of its
                                                // cases, or the loop never ends.
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -794302668:
                                    w = "\u06eb\u06e6\u06e2\u06d7\u06e6\u06db\u06e4\u06d8\u06e7\u06d8\u06e0\u06d7\u06e8\u06d8\u06d6\u06d8\u06d8\u06e6\u06e2\u06e5\u06e2\u06e5\u06e1\u06d8\u06eb\u06dc\u06e8\u06e5\u06ec\u06e2\u06dc\u06e8\u06e6\u06d8\u06e8\u06eb\u06e6\u06dc\u06e4\u06d6\u06d8\u06e1\u06e4\u06e8\u06e8\u06df\u06d9";
                                    continue dispatch;
                                case 1150963916:
                                    // Moves to another step within this branch without touching
                                    // the outer state yet.
                                    step = "\u06d7\u06e8\u06e1\u06e5\u06ec\u06e1\u06d8\u06e7\u06e1\u06e4\u06da\u06d8\u06df\u06e8\u06db\u06e6\u06dc\u06db\u06da\u06df\u06e5\u06e1\u06e7\u06e8\u06d8\u06d9\u06e5\u06e0\u06d9\u06db\u06d8\u06e2\u06da\u06e6\u06d8\u06e8\u06e8\u06e8\u06d8\u06d9\u06ec\u06df\u06d6\u06ec\u06e6\u06d8";
                                    continue;
                                default:
                                    // Same rule as the other defaults: an unmatched step repeats
                                    // forever, since step is not changed here.
                                    continue;
                            }
                        }
                    }
                case -1990586484:
                    // lockDrawer and toggleDrawer appear under many labels, each with its own next
                    // state. The call is shared, but what follows it differs per label.
                    lockDrawer();
                    w = "\u06d7\u06dc\u06e2\u06e2\u06e6\u06e6\u06ec\u06e2\u06e1\u06e4\u06db\u06e1\u06eb\u06e8\u06d6\u06d8\u06df\u06e8\u06db\u06e7\u06d6\u06d8\u06d9\u06e6\u06e0\u06e8\u06da\u06d6\u06d7\u06df\u06e2\u06df\u06e1\u06e8\u06d6\u06e7\u06d7\u06e1\u06e7\u06e1\u06e0\u06d9\u06e6\u06e5\u06e6\u06e1\u06d8\u06d7\u06dc\u06dc\u06da\u06e1\u06d8\u06d8\u06e8\u06e2\u06d7";
                    continue;
                case -1912595371:
                    // Launches a service by a literal id with two empty strings for the remaining
                    // arguments. The service-112 path passes the looked-up Id and WebUrl instead.
                    UiHelper.openService(this , 7 , "" , "");
                    w = "\u06e5\u06db\u06e1\u06d8\u06dc\u06e6\u06e4\u06dc\u06db\u06df\u06e5\u06d8\u06db\u06d8\u06e5\u06d7\u06e6\u06e5\u06e0\u06eb\u06e5\u06e4\u06db\u06e6\u06d8\u06e6\u06e4\u06e5\u06d8\u06df\u06e4\u06d6\u06d8\u06d6\u06db\u06e1\u06e8\u06ec\u06ec\u06d8\u06e7\u06db\u06e4\u06ec\u06e8";
                    continue;
                // Branch on whether the looked-up service has a web address. It runs after the
                // lookup state, because it reads advPaiedBillsService directly.
                case -1843036574:
                    {
                        // Start of the WebUrl branch's steps. They are matched against this
                        // block's own mask.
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
                                        // First check state of the WebUrl test. It leads on to the
                                        // state that calls isEmpty.
                                        String check = "\u06d6\u06d7\u06dc\u06d9\u06ec\u06e2\u06da\u06dc\u06df\u06e7\u06e6\u06d8\u06d8\u06e0\u06eb\u06d6\u06d8\u06eb\u06e2\u06e6\u06db\u06db\u06ec\u06d6\u06d8\u06e8\u06db\u06d7\u06d6\u06d8\u06e0\u06e1";
                                        while (true) {
                                            switch (check.hashCode() ^ 0xf97414cc) {
                                                case -1340609374:
                                                    step = "\u06eb\u06e0\u06d7\u06d8\u06d7\u06ec\u06e4\u06db\u06e6\u06d8\u06e6\u06e2\u06e6\u06d6\u06e0\u06e0\u06e5\u06df\u06d9\u06e6\u06ec\u06dc\u06e0\u06e1\u06e6\u06dc\u06dc\u06e1\u06e6\u06df\u06db\u06da\u06e8\u06dc\u06d7\u06ec\u06e6\u06e7\u06e8\u06db\u06e0\u06e4\u06e0\u06d6\u06d9\u06e6\u06db\u06e1\u06d6";
                                                    continue branch;
                                                case -1137079425:
                                                    // WebUrl is read without a null test, so the stored
                                                    // service must carry a non-null URL. An empty URL
                                                    // and a non-empty one select different steps.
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
                                    // Leaves the WebUrl branch and resumes the outer dispatch.
                                    w = "\u06e8\u06e8\u06e0\u06e6\u06e6\u06d7\u06e1\u06df\u06d8\u06d8\u06eb\u06e7\u06e1\u06d8\u06d6\u06dc\u06d6\u06d8\u06d7\u06e0\u06e1\u06e4\u06da\u06e7\u06ec\u06d8\u06e7\u06e1\u06e6\u06dc\u06dc\u06e1\u06e8\u06d8\u06e1\u06d6\u06e7\u06d8\u06d9\u06e5\u06e0\u06db\u06d6\u06da\u06e5\u06df\u06d7";
                                    continue dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1832682054:
                    toggleDrawer();
                    w = "\u06e8\u06dc\u06e8\u06d8\u06da\u06ec\u06e1\u06d8\u06e6\u06e6\u06e5\u06e2\u06da\u06d8\u06e1\u06e6\u06e8\u06d8\u06d9\u06df\u06e5\u06df\u06e1\u06e8\u06d8\u06e7\u06e1\u06e4\u06e6\u06e0\u06e2\u06e4\u06e7\u06dc\u06e2\u06eb\u06e8\u06d8\u06eb\u06ec\u06eb\u06e7\u06d9\u06eb\u06d8\u06e8\u06e6\u06d8\u06dc\u06e1\u06d6\u06e0\u06eb\u06e1\u06d6\u06e4\u06d7\u06e0\u06d9\u06e8\u06d8";
                    continue;
                case -1736489563:
                    // Only builds the dialog with the R.string.arus text. Attaching its callback
                    // and showing it are separate later states.
                    arusErrorDialog = ErrorDialog.newInstance(getString(R.string.arus));
                    w = "\u06e7\u06d7\u06e0\u06d7\u06d7\u06d6\u06d8\u06d8\u06e6\u06d6\u06d8\u06df\u06e5\u06e8\u06d8\u06df\u06d6\u06e6\u06d9\u06d9\u06df\u06e4\u06d7\u06ec\u06e0\u06d7\u06d8\u06d8\u06dc\u06eb\u06d8\u06d8\u06e8\u06e4\u06ec\u06e0\u06da\u06d7\u06db\u06eb\u06e2\u06db\u06d8\u06d6\u06e5\u06e2\u06d8\u06d8";
                    continue;
                case -1713031111:
                    // The label update is posted through MainThreadDispatcher rather than applied
                    // inline in this loop.
                    MainThreadDispatcher.getInstance().post(new TopDrawerLabel());
                    w = "\u06ec\u06d9\u06dc\u06df\u06e8\u06e4\u06d9\u06e6\u06e8\u06d8\u06e1\u06eb\u06dc\u06e7\u06e5\u06e8\u06ec\u06e7\u06e6\u06d8\u06e0\u06dc\u06eb\u06e4\u06e0\u06db\u06d6\u06d8\u06d6\u06e2\u06df\u06e6\u06df\u06e2\u06e7\u06e4\u06e2\u06df\u06eb\u06df\u06e6\u06d8\u06d9\u06e6\u06e7\u06e0\u06e1\u06e0\u06e5\u06e1\u06e0";
                    continue;
                case -1708519025:
                    toggleDrawer();
                    w = "\u06e8\u06e6\u06e7\u06ec\u06d6\u06d8\u06d8\u06e8\u06d7\u06d7\u06d7\u06e4\u06eb\u06e5\u06e4\u06e1\u06dc\u06db\u06d6\u06d8\u06d8\u06d8\u06e8\u06d8\u06df\u06d7\u06d8\u06e1\u06e2\u06df\u06e7\u06e1\u06e1\u06d9\u06db\u06dc\u06d8\u06e7\u06d8\u06d8\u06e1\u06d9\u06e4\u06e7\u06d9\u06e6\u06d8\u06e8\u06e0\u06db\u06e8\u06da\u06d7\u06d7\u06d9\u06df\u06ec\u06d8\u06d9";
                    continue;
                case -1695605958:
                    // Same launch form as the other literal-id states: fixed id, empty second and
                    // third arguments.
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
                    // Reloads the pages and then moves on. Nothing else in this method depends on
                    // its result.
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
                // Branch on the stored session key. An empty value and a non-empty one pick
                // different steps.
                case -1605434437:
                    {
                        // Start of the session branch's steps, under this block's own mask.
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
                                        // First check state of the session test. It leads on to
                                        // the state that reads the setting.
                                        String check = "\u06d7\u06e1\u06da\u06d8\u06d6\u06dc\u06d8\u06e4\u06d9\u06e1\u06d9\u06d7\u06d7\u06e2\u06e2\u06d6\u06d6\u06df\u06e0\u06d8\u06e1\u06e6\u06d8\u06d7\u06d9\u06e4\u06d7\u06e2\u06eb\u06e0\u06d8\u06e5\u06d7\u06eb\u06dc\u06eb\u06e2\u06df\u06e4\u06dc\u06d8\u06db\u06eb\u06df\u06e4\u06e7\u06e4\u06dc\u06eb\u06eb\u06e2\u06e6\u06d8\u06da\u06e5\u06d9";
                                        while (true) {
                                            switch (check.hashCode() ^ 0xcf059769) {
                                                case -1737118497:
                                                    check = "\u06e5\u06da\u06db\u06eb\u06e0\u06e6\u06d8\u06e8\u06e0\u06e8\u06d8\u06e6\u06e8\u06e7\u06d8\u06ec\u06d9\u06e8\u06d8\u06d6\u06e1\u06dc\u06d7\u06e4\u06e6\u06d8\u06e2\u06e6\u06d8\u06e7\u06d7\u06e1\u06eb\u06e8\u06d9\u06e1\u06df\u06eb\u06db\u06db\u06db\u06d6\u06ec\u06e2\u06dc\u06d9\u06da";
                                                    continue;
                                                case -1713817623:
                                                    // The value for SESSION_KEY is used with isEmpty
                                                    // directly, so settings.get must return a string
                                                    // (possibly empty) for that key.
                                                    check = DaoRegistry.getInstance(this).settings.get(PrefKeys.SESSION_KEY).isEmpty()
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
                // Attaches the confirm/cancel handlers to the arus dialog. Reaching this before
                // the newInstance state would dereference null.
                case -1569467482:
                    {
                        // Held in a local because inside the anonymous DialogCallback, this means
                        // the callback. The local is never reassigned, so the inner class may
                        // capture it.
                        AppDataReset activity = this;
                        arusErrorDialog.setCallback(new DialogCallback() {
                            @Override
                            public void onCancel() {
                                // This w is the callback's own local. The outer w is reassigned,
                                // so Java would not let the inner class capture it; the two never
                                // share state.
                                String w = "\u06e7\u06e5\u06da\u06e8\u06e5\u06da\u06e6\u06e5\u06d8\u06e6\u06df\u06db\u06df\u06d7\u06df\u06d6\u06e0\u06eb\u06e1\u06e5\u06d6\u06d8\u06d9\u06e1\u06dc\u06d8\u06e7\u06e7\u06d6\u06d6\u06e2\u06e4\u06db\u06e7\u06e2\u06dc\u06db\u06e8\u06db\u06e1\u06d9\u06e0\u06e1\u06d8\u06d6\u06df\u06d6\u06d8\u06e7\u06e0\u06e6\u06dc\u06e8\u06e1\u06d8\u06ec\u06e1\u06ec";
                                while (true) {
                                    // Callback masks and labels are separate from handleCode's.
                                    // Changing the outer mask does not affect this loop, and the
                                    // reverse also holds.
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
                                // Confirm start state. The wipe runs only if this chain reaches
                                // the wipeAppData label.
                                String w = "\u06db\u06d9\u06e4\u06ec\u06e0\u06df\u06e4\u06e8\u06e2\u06e2\u06e8\u06d8\u06e1\u06e1\u06d6\u06d7\u06d6\u06d6\u06ec\u06e2\u06d8\u06e8\u06e6\u06e5\u06d8\u06db\u06db\u06df\u06e2\u06d6\u06d6\u06d8\u06eb\u06e5\u06d6\u06e5\u06d6\u06e6";
                                while (true) {
                                    switch (w.hashCode() ^ 0xd8 ^ 0x2bd ^ 0x152 ^ 0x60dfd1ba) {
                                        case -442204136:
                                            w = "\u06e7\u06e4\u06eb\u06d8\u06ec\u06df\u06dc\u06d8\u06e1\u06e1\u06df\u06dc\u06d8\u06db\u06d8\u06da\u06e0\u06ec\u06e0\u06e8\u06d9\u06e8\u06e2\u06e5\u06d8\u06eb\u06e8\u06da\u06df\u06db\u06da";
                                            continue;
                                        case 24931523:
                                            return;
                                        case 1326897365:
                                            // Confirming the arus dialog wipes app data through
                                            // the captured activity, not through this, which is
                                            // the callback.
                                            activity.wipeAppData();
                                            w = "\u06e4\u06db\u06d8\u06e1\u06e1\u06d9\u06e4\u06e4\u06d7\u06e0\u06d6\u06d6\u06dc\u06e8\u06e8\u06da\u06e4\u06e6\u06d8\u06e2\u06e7\u06e5\u06e7\u06ec\u06e6\u06db\u06e8\u06e7\u06d9\u06da\u06e6\u06d8\u06ec\u06dc\u06e7\u06d8\u06e0\u06e0\u06e4";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        });
                        // Handlers are in place. The next state moves on, typically toward showing
                        // the dialog.
                        w = "\u06e7\u06d6\u06e4\u06d6\u06db\u06d7\u06da\u06d8\u06db\u06e0\u06d8\u06e1\u06d8\u06d6\u06dc\u06e4\u06e6\u06dc\u06d8\u06e0\u06ec\u06e6\u06df\u06da\u06eb\u06d6\u06e1\u06e8\u06e0\u06ec\u06e0\u06e0\u06da\u06df\u06db\u06dc\u06eb\u06e4\u06d9\u06d6\u06d8\u06db\u06e7\u06df";
                        continue;
                    }
                case -1444383115:
                    // Literal-id launch, same form as the other service states.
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
                        // Branch on buttonPositiveCode == 13, under this block's own mask.
                        String step = "\u06da\u06e2\u06dc\u06e2\u06d7\u06e1\u06e5\u06e7\u06e7\u06ec\u06e1\u06eb\u06e6\u06eb\u06e8\u06e2\u06e8\u06d9\u06df\u06da\u06d6\u06eb\u06e2\u06e2\u06e6\u06e6\u06d7\u06e2\u06eb\u06da\u06d7\u06dc\u06eb\u06d7\u06da\u06e5\u06d8\u06d9\u06e7\u06d7\u06e7\u06d7\u06e0\u06d7\u06e2\u06e1\u06d8\u06e5\u06df\u06e6\u06d8\u06e4\u06e4\u06df\u06d7\u06ec\u06e6";
                        branch: while (true) {
                            switch (step.hashCode() ^ 0x6371f70d) {
                                case -2030642256:
                                    step = "\u06d7\u06ec\u06e4\u06d9\u06dc\u06d8\u06d8\u06e4\u06e1\u06e7\u06d8\u06e1\u06d8\u06e1\u06e5\u06e5\u06e5\u06d8\u06eb\u06d8\u06e8\u06eb\u06d7\u06e4\u06db\u06e2\u06e2\u06e5\u06ec\u06eb\u06e8\u06dc\u06d9\u06e6\u06d9\u06e4\u06df\u06e0\u06d6\u06e6\u06e7\u06ec\u06db\u06ec\u06e6\u06dc\u06e1\u06e5\u06ec\u06e4\u06df\u06db\u06eb\u06df\u06e8\u06e1\u06d8";
                                    continue;
                                case -324452054:
                                    // Leaves the code-13 branch and resumes the outer dispatch.
                                    w = "\u06d9\u06e6\u06e8\u06d8\u06ec\u06dc\u06d9\u06db\u06eb\u06eb\u06e4\u06d9\u06da\u06dc\u06e1\u06db\u06e7\u06e2\u06e1\u06e4\u06e6\u06e5\u06e2\u06e1\u06ec\u06dc\u06e2\u06e5\u06d8\u06e0\u06eb\u06ec\u06db\u06dc\u06e1\u06ec\u06e4\u06d6\u06d8\u06e2\u06d8\u06d6\u06d8\u06dc\u06db\u06da\u06e5\u06e2\u06e7\u06e4\u06da\u06d9\u06e2\u06e6\u06dc\u06ec\u06dc\u06d6\u06d8";
                                    continue dispatch;
                                case 874253950:
                                    w = "\u06e2\u06ec\u06e4\u06eb\u06e6\u06e1\u06e4\u06ec\u06e6\u06d8\u06e6\u06e1\u06d8\u06d8\u06e8\u06ec\u06e8\u06d8\u06df\u06e6\u06db\u06d6\u06db\u06df\u06e1\u06e6\u06e5\u06d8\u06ec\u06db\u06e5\u06d8\u06e4\u06d7\u06d9\u06e8\u06d8\u06dc\u06d8\u06db\u06dc\u06e1\u06d8\u06e8\u06e6\u06db\u06da\u06d8\u06e1\u06e2\u06e0\u06e8\u06d7\u06d8\u06dc\u06d9\u06da\u06e2\u06e4\u06d7\u06ec";
                                    continue dispatch;
                                case 1703886637:
                                    {
                                        // First check state for the code-13 test.
                                        String check = "\u06e5\u06e8\u06e5\u06da\u06d6\u06dc\u06e4\u06d6\u06e7\u06e7\u06d6\u06e7\u06e0\u06d9\u06db\u06e1\u06e0\u06e6\u06d8\u06d8\u06dc\u06eb\u06db\u06e4\u06e7\u06df\u06db\u06df\u06da\u06dc\u06e8\u06d8";
                                        while (true) {
                                            switch (check.hashCode() ^ 0x7bd9dcc6) {
                                                case -1814321177:
                                                    check = "\u06d9\u06e0\u06e2\u06d9\u06db\u06eb\u06d6\u06e4\u06e2\u06dc\u06e5\u06e1\u06eb\u06e7\u06e7\u06e2\u06e7\u06e6\u06dc\u06d8\u06e8\u06d8\u06d7\u06d7\u06d9\u06d7\u06e2\u06e2\u06e8\u06d8\u06eb\u06e5\u06d6\u06d8\u06e4\u06e7\u06e6\u06d8";
                                                    continue;
                                                case -665643286:
                                                    // The only read of the code in this branch. The two
                                                    // literals lead to different step assignments.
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
                    // Literal-id launch, same form as the other service states.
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
                    // Builds the exit dialog with the R.string.exit_mb text. Its callback and show
                    // happen in separate states, as with the arus dialog.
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
                        // Branch on buttonPositiveCode == 2, under this block's own mask.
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
                                        // First check state for the code-2 test.
                                        String check = "\u06d8\u06e4\u06e0\u06d8\u06eb\u06dc\u06e4\u06e2\u06eb\u06db\u06ec\u06e4\u06eb\u06dc\u06ec\u06db\u06db\u06d6\u06e7\u06e7\u06e2\u06d9\u06d6\u06e8\u06d8\u06d8\u06e7\u06d6\u06d8\u06e8\u06e4\u06d6\u06d8\u06dc\u06df\u06dc\u06d8\u06e8\u06d7\u06d7\u06e0\u06d7\u06eb\u06da\u06e6\u06e8\u06dc\u06e8\u06db\u06d8\u06d6\u06eb";
                                        while (true) {
                                            switch (check.hashCode() ^ 0x732dddbc) {
                                                case -1889565253:
                                                    // The only read of the code in this branch. The two
                                                    // literals lead to different step assignments.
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
                                    // Leaves the code-2 branch and resumes the outer dispatch.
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
                        // Captured for the same reason as in the arus handler: this inside the
                        // callback is not the activity.
                        AppDataReset activity = this;
                        exitMbDialog.setCallback(new DialogCallback() {
                            @Override
                            public void onCancel() {
                                // Cancel takes no action beyond walking to its return.
                                String w = "\u06d9\u06e0\u06dc\u06d8\u06e4\u06e6\u06e6\u06d8\u06db\u06df\u06e6\u06d8\u06d6\u06e4\u06dc\u06d9\u06db\u06d6\u06e6\u06e7\u06e8\u06d9\u06e0\u06e6\u06d8\u06eb\u06ec\u06e0\u06d9\u06da\u06e6\u06d8\u06eb\u06e7\u06df\u06dc\u06db\u06da\u06e7\u06db\u06db\u06d7\u06df\u06df\u06e1\u06e7\u06ec\u06d8\u06dc\u06eb\u06e8\u06d8\u06d8\u06e4\u06d7\u06e8\u06d8\u06db\u06d7\u06e8\u06d8";
                                while (true) {
                                    // Separate mask and labels from the outer loop and from the
                                    // arus callbacks.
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
                                // Confirm start state. Clearing the session and the toast each run
                                // only if this chain reaches their labels.
                                String w = "\u06e5\u06e6\u06ec\u06e0\u06eb\u06d8\u06d7\u06dc\u06e5\u06d8\u06e5\u06da\u06e7\u06da\u06d8\u06d8\u06e2\u06e6\u06dc\u06d8\u06e4\u06e0\u06e0\u06df\u06e7\u06eb\u06d9\u06e2\u06e1\u06d8\u06d6\u06dc\u06da\u06e0\u06ec\u06d8\u06e0\u06d7\u06da\u06da\u06d7\u06db\u06dc\u06df";
                                while (true) {
                                    switch (w.hashCode() ^ 0x25 ^ 0x72 ^ 0x2bd ^ 0x9dd59845) {
                                        case -1863534580:
                                            // Uses the captured activity as the Context, since
                                            // this here is the callback. The message is fixed text
                                            // shown for LENGTH_SHORT.
                                            Toast.makeText(activity ,
                                                    "\u0627\u0632 \u062d\u0633\u0627\u0628 \u0628\u0627\u0646\u06a9\u06cc \u062e\u0648\u062f \u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f."
                                                    , Toast.LENGTH_SHORT).show();
                                            w = "\u06e2\u06e8\u06e1\u06d8\u06df\u06da\u06e8\u06d8\u06dc\u06d7\u06e6\u06e0\u06e7\u06d7\u06e8\u06ec\u06da\u06df\u06d9\u06d9\u06e6\u06ec\u06e1\u06e5\u06e2\u06eb\u06d6\u06e2\u06e6\u06d8\u06e0\u06e1\u06d8";
                                            continue;
                                        case -1041613889:
                                            return;
                                        case 211773074:
                                            // Clears the session for the activity. Whether the
                                            // toast shows before or after this depends on the
                                            // state strings, not on source order.
                                            AppUtils.clearSession(activity);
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
                        // Exit dialog handlers are in place. The next state moves on, typically
                        // toward showing it.
                        w = "\u06db\u06e1\u06dc\u06d8\u06e8\u06d9\u06e8\u06d8\u06e6\u06d8\u06e1\u06d8\u06e0\u06d8\u06d8\u06d9\u06d9\u06df\u06d9\u06dc\u06e6\u06d9\u06d6\u06d7\u06d9\u06e0\u06dc\u06e1\u06e5\u06d8\u06d8\u06d6\u06e1\u06e4\u06dc\u06e0\u06eb\u06e4\u06e7\u06e5\u06e1\u06e1\u06da\u06da\u06dc\u06e8\u06d8\u06e4\u06e0\u06e4\u06df\u06d9\u06d8\u06df\u06da\u06d9\u06ec\u06e7";
                        continue;
                    }
                case -445369739:
                    lockDrawer();
                    w = "\u06e4\u06e2\u06e2\u06e5\u06dc\u06e1\u06d8\u06d6\u06da\u06ec\u06db\u06e4\u06dc\u06d8\u06e1\u06d6\u06d7\u06ec\u06d8\u06d6\u06d8\u06df\u06d6\u06e8\u06e6\u06e4\u06da\u06e8\u06eb\u06e2\u06e1\u06eb\u06e8\u06d8\u06d8\u06e2\u06d9\u06e5\u06d7\u06db\u06df\u06d8\u06e7\u06d8\u06df\u06df\u06e1\u06d8";
                    continue;
                case -405951003:
                    // Pass-through state. It only changes w and performs no action.
                    w = "\u06e8\u06d8\u06e8\u06dc\u06eb\u06e5\u06d8\u06e5\u06d7\u06e1\u06d9\u06d9\u06eb\u06df\u06e8\u06e5\u06e7\u06e8\u06e4\u06dc\u06df\u06d6\u06d8\u06e1\u06d7\u06e0\u06d8\u06df\u06e8\u06db\u06dc\u06e7";
                    continue;
                case -345479279:
                    // Literal-id launch, same form as the other service states.
                    UiHelper.openService(this , 107 , "" , "");
                    w = "\u06d9\u06d8\u06e7\u06e5\u06e5\u06dc\u06d7\u06d8\u06d9\u06e6\u06eb\u06d8\u06d8\u06ec\u06db\u06e5\u06d8\u06d8\u06dc\u06e1\u06db\u06db\u06d8\u06d8\u06db\u06e7\u06d8\u06e1\u06db\u06d6\u06da\u06e0\u06e1";
                    continue;
                case -247924295:
                    // Shown with tag "check", the same tag the exit dialog uses. A fragment lookup
                    // by that tag cannot tell the two apart.
                    arusErrorDialog.show(getSupportFragmentManager() , "check");
                    w = "\u06eb\u06dc\u06ec\u06e5\u06db\u06d6\u06dc\u06d9\u06e6\u06e2\u06e6\u06d9\u06d8\u06df\u06d6\u06d8\u06d9\u06ec\u06e4\u06df\u06d6\u06dc\u06d8\u06d7\u06e4\u06e0\u06ec\u06eb\u06e7\u06e2\u06e8\u06e6";
                    continue;
                case -200768422:
                    toggleDrawer();
                    w = "\u06e5\u06e4\u06eb\u06d6\u06eb\u06e7\u06dc\u06db\u06e4\u06e8\u06ec\u06d8\u06e5\u06e7\u06e8\u06dc\u06d7\u06e5\u06e7\u06e4\u06d8\u06d8\u06d9\u06eb\u06d9\u06df\u06e6\u06e8\u06d9\u06d8\u06e1\u06d8\u06e4\u06e6\u06e5\u06d8\u06dc\u06eb\u06e6\u06e2\u06e4\u06e0\u06df\u06eb\u06df\u06e1\u06e5\u06dc\u06e8\u06ec\u06da\u06e4\u06ec\u06e6\u06e8\u06df\u06dc\u06d8";
                    continue;
                case -131016948:
                    // Deletes every stored transaction. Nothing in this method restores them
                    // afterwards.
                    DaoRegistry.getInstance(this).transactionDao.deleteAll();
                    w = "\u06e4\u06eb\u06e1\u06e4\u06e4\u06e5\u06d8\u06eb\u06e5\u06e6\u06d8\u06db\u06db\u06d8\u06d8\u06d8\u06ec\u06d8\u06d8\u06e2\u06df\u06d7\u06d6\u06e4\u06db\u06e0\u06d7\u06e0\u06e7\u06e7\u06df\u06dc\u06d7\u06e0\u06dc\u06db\u06e2\u06e4\u06ec\u06e6";
                    continue;
                case -123950543:
                    lockDrawer();
                    w = "\u06d9\u06e7\u06e1\u06e5\u06e5\u06eb\u06db\u06e2\u06e1\u06d8\u06df\u06e6\u06d7\u06ec\u06da\u06e1\u06d8\u06e8\u06db\u06e4\u06db\u06e7\u06e7\u06dc\u06eb\u06d7\u06e6\u06e1\u06e4\u06e8\u06da\u06eb\u06d8\u06ec\u06e4\u06d9\u06db\u06e5\u06eb\u06d6\u06d8\u06e0\u06d8\u06e7\u06d8\u06dc\u06da\u06e7\u06e1\u06d7\u06e4\u06df\u06d6\u06e5\u06d9\u06ec\u06dc";
                    continue;
                case -66938065:
                    // Direct switch for codes 18, 19 and 20; any other code takes the default
                    // state. continue inside this switch continues the outer while, so no arm
                    // falls into the next label.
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
                    // Opens the help dialog for HelpType.FRONT with 0 as its second argument. A
                    // new dialog is created on every pass.
                    new HelpDialog(this).show(HelpType.FRONT, 0);
                    w = "\u06e5\u06db\u06dc\u06d8\u06e6\u06e8\u06d9\u06df\u06ec\u06e7\u06da\u06df\u06d6\u06d8\u06da\u06dc\u06ec\u06e0\u06e2\u06e6\u06d8\u06da\u06dc\u06da\u06e6\u06d8\u06dc\u06e6\u06e5\u06d8\u06d9\u06da\u06e1\u06d7\u06e7\u06ec\u06d6\u06e2\u06e7";
                    continue;
                case 301658782:
                    // Literal-id launch, same form as the other service states.
                    UiHelper.openService(this , 6 , "" , "");
                    w = "\u06eb\u06e8\u06db\u06e1\u06db\u06ec\u06e0\u06e2\u06d8\u06df\u06db\u06e5\u06d8\u06da\u06d6\u06e8\u06d6\u06e8\u06e5\u06d8\u06d7\u06e4\u06e8\u06d8\u06d8\u06e8\u06e8\u06d8\u06d6\u06e2\u06eb\u06e1\u06d7\u06d9";
                    continue;
                case 313511672:
                    toggleDrawer();
                    w = "\u06ec\u06ec\u06d6\u06e0\u06e0\u06e8\u06d8\u06d7\u06e2\u06df\u06e5\u06e4\u06eb\u06d8\u06e7\u06d9\u06e8\u06e1\u06e2\u06ec\u06e1\u06e5\u06d8\u06e7\u06da\u06e4\u06e0\u06eb\u06d7\u06e7\u06e1\u06e5\u06d8\u06d6\u06dc\u06e4\u06d9\u06db\u06dc";
                    continue;
                case 318074049:
                    // Same target string as the state after the 9997 launch, so this pass-through
                    // rejoins that path.
                    w = "\u06e0\u06ec\u06e7\u06e8\u06d7\u06e6\u06d8\u06e0\u06d9\u06eb\u06e4\u06e0\u06e4\u06eb\u06d9\u06e8\u06d8\u06e4\u06df\u06d8\u06e8\u06e5\u06e5\u06d8\u06ec\u06e4\u06d8\u06dc\u06da\u06d6\u06d8\u06e1\u06e0\u06d9\u06ec\u06e0\u06e0\u06d7\u06d6\u06e6\u06db\u06e5\u06dc\u06eb\u06db\u06e1\u06e6\u06db\u06e1\u06e2\u06d6\u06dc\u06d8";
                    continue;
                case 387405722:
                    // Same "check" tag as the arus dialog's show state.
                    exitMbDialog.show(getSupportFragmentManager() , "check");
                    w = "\u06e2\u06dc\u06da\u06df\u06d7\u06e8\u06e1\u06e4\u06ec\u06e7\u06e4\u06e2\u06e6\u06e1\u06d8\u06d8\u06e1\u06e1\u06d8\u06ec\u06e6\u06e1\u06dc\u06e4\u06da\u06d9\u06db\u06ec\u06e2\u06d9\u06da\u06d7\u06e0\u06e1\u06e1\u06d9";
                    continue;
                case 399138532:
                    // Refreshes the views and then moves on. No later state reads anything from
                    // it.
                    refreshViews();
                    w = "\u06e2\u06e1\u06e7\u06d8\u06dc\u06db\u06e4\u06dc\u06e6\u06d8\u06e1\u06e6\u06e1\u06db\u06d6\u06e2\u06e4\u06d8\u06eb\u06ec\u06e5\u06d8\u06df\u06e5\u06db\u06e5\u06eb\u06ec\u06e8\u06e5\u06d6\u06d8\u06e5\u06ec\u06e5\u06e2\u06d8\u06e6\u06d8\u06d8\u06e7\u06d9\u06d8\u06da\u06d8\u06d8\u06e8\u06d8\u06ec\u06df\u06e0\u06e2\u06e7\u06e0\u06ec\u06df\u06e8\u06d9";
                    continue;
                case 611937290:
                    // Looks up service 112 and keeps it for the WebUrl branch and for the launch
                    // state that passes its Id and WebUrl.
                    advPaiedBillsService = DaoRegistry.getInstance(this).serviceDao.getService(112);
                    w = "\u06ec\u06dc\u06e7\u06d8\u06e0\u06ec\u06d6\u06e4\u06e6\u06df\u06df\u06dc\u06da\u06d9\u06eb\u06dc\u06d9\u06eb\u06e5\u06d8\u06d6\u06e7\u06e6\u06d8\u06db\u06dc\u06da\u06e4\u06d6\u06dc\u06d8\u06d7\u06d8\u06e2\u06eb\u06e6\u06e5\u06d7\u06db\u06dc\u06d8\u06ec\u06e8\u06d9\u06e4\u06e8\u06e7\u06dc\u06e4\u06e8\u06d8\u06df\u06d8\u06d9\u06d9\u06df\u06e8\u06d8\u06dc\u06d7";
                    continue;
                case 732214296:
                    // A new GuideFragment is created on every pass.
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
                    // Passes the stored service's own Id and WebUrl instead of a literal id. This
                    // requires the service-112 lookup to have run first in this call.
                    UiHelper.openService(this , advPaiedBillsService.Id , advPaiedBillsService.WebUrl , "");
                    w = "\u06d8\u06e7\u06ec\u06e5\u06ec\u06d6\u06eb\u06df\u06e5\u06d8\u06d6\u06e1\u06e8\u06d8\u06e5\u06e7\u06e6\u06d8\u06d7\u06e8\u06db\u06e6\u06dc\u06e6\u06d8\u06e0\u06d7\u06ec\u06da\u06d9\u06d6\u06e8\u06e1\u06dc\u06e0\u06da\u06ec\u06d9\u06d9\u06e2";
                    continue;
                case 1141565349:
                    toggleDrawer();
                    w = "\u06e7\u06ec\u06e5\u06d8\u06d6\u06df\u06d8\u06eb\u06e6\u06ec\u06e2\u06d7\u06e0\u06e2\u06e6\u06df\u06e1\u06d8\u06d8\u06dc\u06e8\u06da\u06ec\u06e2\u06e8\u06e6\u06e0\u06e7\u06db\u06dc\u06e0\u06db\u06e1\u06e0\u06d6\u06d8\u06d8\u06d8";
                    continue;
                case 1147310604:
                    // Literal-id launch, same form as the other service states.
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
                    // Same target string as the state after GuideFragment is shown, so this
                    // pass-through rejoins that path.
                    w = "\u06e1\u06e5\u06d8\u06d8\u06e7\u06e1\u06d9\u06e5\u06e7\u06db\u06dc\u06d7\u06df\u06dc\u06d9\u06e5\u06db\u06e8\u06d8\u06ec\u06e6\u06dc\u06e8\u06d6\u06d8\u06da\u06db\u06d7\u06e1\u06db\u06dc\u06d8\u06ec\u06eb\u06dc\u06d6\u06df";
                    continue;
                case 1240537262:
                    // Direct switch for codes 32 to 40, each with its own next state; anything
                    // else takes the default. As with the 18–20 switch, every arm continues the
                    // outer loop.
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
                    // Pass-through state. It only changes w.
                    w = "\u06da\u06e0\u06da\u06db\u06e5\u06e2\u06d6\u06df\u06e8\u06d8\u06d6\u06d9\u06e2\u06d6\u06e8\u06e5\u06da\u06d6\u06d6\u06e4\u06d6\u06e6\u06e2\u06e0\u06e6\u06eb\u06e6\u06d8\u06db\u06e4\u06e6\u06d8\u06d8\u06d9\u06e5\u06e4\u06d7\u06e6\u06db\u06e4\u06df\u06da\u06e7\u06e6";
                    continue;
                case 1427803717:
                    {
                        // Branch on buttonPositiveCode == 3, under this block's own mask.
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
                                        // First check state for the code-3 test.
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
                                                    // The only read of the code in this branch. The two
                                                    // literals lead to different step assignments.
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
                        // Branch on buttonPositiveCode == 1050, under this block's own mask.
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
                                        // First check state for the code-1050 test.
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
                                                    // The only read of the code in this branch. The two
                                                    // literals lead to different step assignments.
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
                    // Literal-id launch, same form as the other service states.
                    UiHelper.openService(this , 9999 , "" , "");
                    w = "\u06e6\u06e7\u06e2\u06e8\u06da\u06e4\u06e8\u06df\u06dc\u06da\u06e5\u06e8\u06d8\u06e6\u06e5\u06e7\u06d8\u06d6\u06e6\u06dc\u06ec\u06e8\u06d8\u06d6\u06d9\u06d8\u06eb\u06ec\u06eb\u06df\u06df\u06d8\u06d7\u06e5\u06e8\u06d8\u06ec\u06e2\u06db\u06da\u06d6\u06db\u06d6\u06e6\u06d6\u06d8\u06d9\u06e6\u06e2\u06e6\u06eb\u06d9\u06eb\u06e6\u06e1\u06d8\u06e0\u06e7\u06e5";
                    continue;
                case 1961188638:
                    {
                        // Branch on buttonPositiveCode == 14, under this block's own mask.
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
                                        // First check state for the code-14 test.
                                        String check = "\u06e0\u06dc\u06dc\u06d8\u06e7\u06e1\u06db\u06db\u06e4\u06e4\u06d6\u06eb\u06e5\u06e1\u06df\u06e5\u06da\u06ec\u06d8\u06d8\u06d8\u06e4\u06dc\u06e2\u06db\u06e1\u06ec\u06e2\u06d8\u06d8\u06e1\u06d7\u06e4";
                                        while (true) {
                                            switch (check.hashCode() ^ 0xe30baaa) {
                                                case -1873599555:
                                                    check = "\u06db\u06d8\u06dc\u06d8\u06df\u06e1\u06d6\u06e8\u06eb\u06d6\u06d8\u06e0\u06e8\u06df\u06e5\u06ec\u06d9\u06dc\u06e0\u06d6\u06e0\u06e1\u06e7\u06d8\u06eb\u06d8\u06dc\u06e2\u06d9\u06d9\u06df\u06df\u06e2";
                                                    continue;
                                                case -1678453809:
                                                    // The only read of the code in this branch. The two
                                                    // literals lead to different step assignments.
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
                    // Literal-id launch, same form as the other service states.
                    UiHelper.openService(this , 3 , "" , "");
                    w = "\u06dc\u06e5\u06d7\u06e6\u06d6\u06e7\u06d8\u06e7\u06ec\u06df\u06db\u06eb\u06e1\u06d8\u06e2\u06e2\u06e1\u06d8\u06e1\u06e7\u06e0\u06e0\u06df\u06d6\u06d6\u06d7\u06e6\u06e1\u06e4\u06e5\u06dc\u06d7\u06ec\u06e4\u06e0\u06d8\u06da\u06e1\u06da\u06ec\u06ec\u06e1\u06e7\u06e5\u06d8\u06e6\u06da\u06d9\u06e8\u06db\u06da";
                    continue;
                // An unmatched state leaves w unchanged and loops again. Every string assigned to
                // w must hash to a listed label under 0x111b65ee, or handleCode never returns.
                default:
                    continue;
            }
        }
    }

}
