/*
 * Backs a form screen built from Persian text views and inputs. It fills an edit text from stored
 * configuration values, builds a date string from year, month and day inputs, checks a ten-digit
 * code against a mod-11 check digit, and hands some private views to same-package callers through
 * static accessors. Every method runs a while(true) loop that switches on a state string's
 * hashCode XORed with fixed ints. Each case does one step, assigns the next state string and loops
 * again, until a case returns. The view fields are the only state the methods share, and setupText
 * and buildDateString dereference them, so those fields must be assigned before either runs.
 */
package com.telnono.lib.mpl.activity.view;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import com.github.io.DaoRegistry;
import com.github.io.PrefKeys;
import java.util.ArrayList;
/**
 * No method in this class body assigns the view fields. Every method that reads them expects them
 * to be set already, and reading an unset one yields null.
 */
public class PersianFormActivity extends AppCompatActivity {

    // UI Components
    private ImageView backIcon, loadingInverseImage, closeButton;
    /**
     * linkText is the view that getTitleText returns; that accessor does not return titleText.
     */
    private TextViewPersian headerText, titleText, descriptionText, linkText;
    /**
     * monthInput, dayInput and yearInput supply the text that buildDateString reads. editText is
     * written by setupText and returned by getInputSecond. monthInput is returned by getInputFirst
     * and inputThird by getInputThird.
     */
    private EditTextPersian amountInput, monthInput, dayInput, yearInput, secondInput, inputThird, editText;
    private LinearLayout bottomLayout;
    /**
     * birthDateLayout is what getRootView returns, typed as a plain View.
     */
    private View birthDateLayout;
    private MainButtonPersian submitButton;
    private CheckBox agreeCheckBox;
    private FrameLayout containerFrame;

    // Static bridge to handleFormUpdate(); the state strings drive a flattened dispatch loop
    static void callHandleFormUpdate(PersianFormActivity activity) {
        // Starting state. Its hash, mixed in the switch below, selects the first case to run.
        String state = "\u06d9\u06dc\u06d6\u06d8\u06e5\u06d6\u06e0\u06da\u06e1\u06d8\u06da\u06da\u06d8\u06e1\u06d8\u06e6\u06db\u06d8\u06e0\u06ec\u06da\u06e8\u06e2\u06d9\u06e5\u06d8\u06da\u06e8\u06e7\u06d8\u06e5\u06d6\u06d6\u06d8\u06e0\u06e4\u06e1\u06d8\u06d6\u06df\u06e1\u06d8\u06d9\u06e5\u06e4\u06e7\u06e0\u06d8";
        while (true) {
            // The switch key is state.hashCode() XORed with four fixed ints. Each state string
            // therefore maps to one int, which either matches one of the three labels below or
            // falls to default.
            switch (state.hashCode() ^ 0x114 ^ 0x27f ^ 0x227 ^ 0xaa4797fa) {
                case -947517243:
                    // A pure transition with no side effect: only the state string changes before
                    // the loop dispatches again.
                    state = "\u06d8\u06db\u06e5\u06d8\u06ec\u06e6\u06d7\u06d8\u06da\u06d6\u06e0\u06e0\u06e8\u06e7\u06e4\u06e5\u06d8\u06da\u06e4\u06d6\u06d8\u06e6\u06e8\u06e1\u06ec\u06e8\u06e6\u06e4\u06e6\u06e4\u06d7\u06db\u06d6\u06d7\u06e7\u06e8\u06d8\u06e4\u06d9\u06e1\u06df\u06e6\u06d8\u06e1\u06e8\u06da\u06e0\u06d9\u06e4\u06e6\u06d6\u06dc\u06d8";
                    continue;
                case -568186931:
                    // This call is the only side effect of the whole method. The state is replaced
                    // right after it, before the next dispatch.
                    activity.handleFormUpdate();
                    state = "\u06e4\u06e6\u06eb\u06da\u06d9\u06d8\u06e6\u06df\u06e6\u06e1\u06e2\u06dc\u06dc\u06e2\u06e1\u06d6\u06dc\u06d8\u06db\u06d6\u06d8\u06d9\u06d7\u06d9\u06e4\u06e6\u06d8\u06e6\u06e5\u06e1\u06d8\u06eb\u06d6\u06e6\u06d8\u06d8\u06dc\u06d8\u06e1\u06d7\u06d6\u06e8\u06e2\u06d7";
                    continue;
                case 577279725:
                    // The only exit. The method returns nothing to its caller.
                    return;
                default:
                    // A key that matches no label leaves the state unchanged, so the same string
                    // is dispatched again.
                    continue;
            }
        }
    }

    /*
     * Activity that fills its EditTextPersian field from values read through DaoRegistry's
     * configurationDao.
     */
    // also declared above: private EditTextPersian editText;

    // Reads the stored configuration values and shows the first one in the edit text.
    private void setupText() {
        // Carries the value read under PrefKeys.MOBILE across loop passes, because each case runs
        // in a separate pass and cannot hold a case-local value for a later case.
        String nat = null;
        // Starting state for this method's dispatch loop.
        String state = "\u06d9\u06e7\u06e8\u06e7\u06e5\u06e6\u06d9\u06da\u06d6\u06d8\u06da\u06dc\u06ec\u06e5\u06e5\u06e7\u06e7\u06e1\u06e1\u06d8\u06ec\u06d7\u06d6\u06e6\u06df\u06e6\u06e7\u06e6\u06ec\u06dc\u06eb\u06e7\u06df\u06e1\u06e6\u06d7\u06da\u06d7\u06d7\u06df\u06e2\u06ec\u06ec\u06e6\u06db\u06dc\u06e4\u06db\u06e1\u06d8\u06d6\u06e5\u06d6\u06d8\u06e7\u06e2\u06e0";
        while (true) {
            // Same dispatch scheme as callHandleFormUpdate, but with its own XOR constants. Only
            // the listed labels act.
            switch (state.hashCode() ^ 0x3a ^ 0x26e ^ 0x151 ^ 0x77d5f8ac) {
                case -1053230899:
                    // The single exit. The method's effects are the configuration reads, the
                    // loadScreen call and the text set on editText.
                    return;
                case -482028143:
                    // loadScreen is another method of this activity. It runs as one step inside
                    // this dispatch, not before or after the method.
                    loadScreen();
                    state = "\u06e5\u06df\u06e2\u06e4\u06da\u06e1\u06d8\u06df\u06e6\u06d9\u06e4\u06e4\u06db\u06d6\u06e7\u06d6\u06e6\u06da\u06e1\u06d8\u06d9\u06e7\u06eb\u06d9\u06d8\u06d8\u06d8\u06ec\u06e0\u06e4\u06e0\u06d6\u06d9\u06d8\u06dc\u06e8\u06e0\u06db\u06e6";
                    // break leaves only the switch. Nothing follows the switch in the loop body,
                    // so the loop re-dispatches on the new state, exactly as continue would.
                    break;
                case 509871692:
                    // DaoRegistry.getInstance(this) is called again in every case that reads
                    // configuration, each time passing the activity itself.
                    DaoRegistry.getInstance(this).configurationDao.get(PrefKeys.PROFILE_NAME);
                    state = "\u06e8\u06e6\u06df\u06e2\u06d8\u06e6\u06d8\u06d6\u06e8\u06e0\u06dc\u06e5\u06e0\u06e5\u06d9\u06ec\u06e8\u06e0\u06dc\u06da\u06e0\u06d8\u06e4\u06db\u06e2\u06d8\u06da\u06e7\u06e6\u06da\u06e1\u06e2\u06e4\u06df\u06e4\u06d9\u06e8\u06d8\u06d6\u06e2\u06dc\u06d8\u06d9\u06d8\u06e8\u06d8\u06dc\u06d7\u06d8\u06ec\u06e1\u06e8\u06d8\u06e6\u06ec\u06e2\u06e6\u06e5";
                    break;
                case 517278010:
                    // Reads the value stored under PrefKeys.PROFILE_FAMILY through the same
                    // configurationDao.
                    DaoRegistry.getInstance(this).configurationDao.get(PrefKeys.PROFILE_FAMILY);
                    state = "\u06e4\u06dc\u06e7\u06d8\u06db\u06d9\u06db\u06d7\u06e1\u06ec\u06ec\u06dc\u06d8\u06db\u06eb\u06e0\u06e0\u06e0\u06dc\u06d8\u06e4\u06d9\u06e6\u06e8\u06e1\u06e8\u06da\u06da\u06d8\u06d8\u06e7\u06d7\u06e2\u06db\u06db\u06e5\u06d7\u06d6\u06e8\u06d8\u06d9\u06e2\u06e5\u06e6\u06e5\u06da";
                    break;
                case 880159159:
                    // Reads the value stored under PrefKeys.PROFILE_BIRTH_DATE through the same
                    // configurationDao.
                    DaoRegistry.getInstance(this).configurationDao.get(PrefKeys.PROFILE_BIRTH_DATE);
                    state = "\u06d6\u06e5\u06df\u06da\u06df\u06d6\u06eb\u06eb\u06e5\u06e0\u06d8\u06e0\u06d8\u06e0\u06d8\u06d8\u06d7\u06eb\u06eb\u06e1\u06df\u06db\u06d9\u06d8\u06e8\u06db\u06e0\u06e7\u06e8\u06db\u06d6\u06db\u06d8\u06dc\u06e2\u06e6\u06d6\u06d8\u06e4\u06e4\u06db\u06d8\u06e2\u06dc\u06d8\u06db\u06e0\u06d8\u06d8\u06e0\u06e6\u06d9";
                    break;
                case 1260024280:
                    // Only this read is assigned. Whatever configurationDao.get returns for
                    // PrefKeys.MOBILE, null included, is what reaches editText.setText.
                    nat = DaoRegistry.getInstance(this).configurationDao.get(PrefKeys.MOBILE);
                    state = "\u06ec\u06d6\u06e6\u06d9\u06df\u06d6\u06d8\u06ec\u06e0\u06e1\u06d8\u06e4\u06e8\u06e2\u06e5\u06e1\u06d8\u06dc\u06e1\u06dc\u06e1\u06e5\u06e6\u06e0\u06dc\u06e8\u06df\u06da\u06df\u06e2\u06dc\u06ec\u06e6\u06d8\u06d8\u06e4\u06d9\u06d7";
                    break;
                case 1262941428:
                    // A pure transition: no read, no view access, only the next state.
                    state = "\u06e5\u06e4\u06e1\u06da\u06d7\u06ec\u06da\u06e0\u06d8\u06e2\u06df\u06e7\u06e5\u06e1\u06e8\u06d8\u06d8\u06d8\u06db\u06ec\u06e2\u06eb\u06db\u06e7\u06e0\u06e1\u06d8\u06eb\u06db\u06db\u06dc\u06ec\u06e4\u06e4\u06e1\u06d8\u06df\u06df\u06da\u06df\u06e0\u06e8\u06dc\u06d8\u06e2\u06e6\u06e4";
                    break;
                case 1332311603:
                    // Writes nat into the editText view. editText must already be assigned, or
                    // this throws NullPointerException.
                    editText.setText(nat);
                    state = "\u06e4\u06d7\u06d8\u06d8\u06db\u06e4\u06ec\u06e0\u06e5\u06dc\u06d8\u06df\u06e2\u06d8\u06d9\u06eb\u06d9\u06d8\u06da\u06d7\u06ec\u06e8\u06d6\u06d8\u06df\u06e8\u06d9\u06e8\u06e1\u06e8\u06eb\u06df\u06db";
                    break;
                // Unmatched keys keep the current state and loop again.
                default:
                    break;
            }
        }
    }

    // Activity holding the month, day and year input fields of a date.
    /**
     * Each call reads the current text of these three fields. Nothing from an earlier call is kept
     * in this class.
     */
    // also declared above: private EditTextPersian monthInput;
    // also declared above: private EditTextPersian dayInput;
    // also declared above: private EditTextPersian yearInput;

    // Builds the date text from the year, month and day fields: a two-digit year gets the "13"
    // prefix, a one-digit month or day gets a leading "0". Returns an empty string when a field is rejected.
    private String buildDateString() {
        // Each loop pass runs one case, so every intermediate value lives in these method-level
        // locals rather than inside a case. They start as null or 0 and are filled as their cases
        // run.
        String yearStr = null;
        String monthStr = null;
        String dayStr = null;
        // Parsed month, used by the month <= 12 test. It stays 0 until the case that parses
        // monthStr runs.
        int month = 0;
        // Parsed day, used by the day > 31 test. It stays 0 until the day is parsed.
        int day = 0;
        // Receives the year prefix "13" and the typed year. With the prefix in front, "98" becomes
        // "1398".
        StringBuilder yearPart = null;
        // yearPadded is yearPart's finished text. yearFormatted is whichever of yearPadded or the
        // raw yearStr a later case picks for the output.
        String yearPadded = null;
        String yearFormatted = null;
        // Same builder, frozen text and chosen text for the month. monthPart receives "0" and
        // monthStr, so a month "7" can become "07".
        StringBuilder monthPart = null;
        String monthPadded = null;
        String monthFormatted = null;
        // Same trio for the day. dayPart receives "0" and dayStr, so "5" can become "05".
        StringBuilder dayPart = null;
        String dayPadded = null;
        String dayFormatted = null;
        // Accumulates the chosen year, month and day texts. Its trimmed text is the non-empty
        // result.
        StringBuilder dateString = null;
        // Starting state for the outer dispatch.
        String state = "\u06e6\u06d9\u06e7\u06e5\u06db\u06d8\u06e5\u06da\u06e8\u06d8\u06df\u06e6\u06d8\u06df\u06eb\u06e4\u06e2\u06d7\u06e7\u06dc\u06e7\u06d6\u06d8\u06d8\u06e7\u06e5\u06db\u06db\u06e5\u06ec\u06d7\u06e6\u06d8\u06da\u06e2\u06e8\u06d8\u06db\u06eb\u06e1\u06d8";
        // Labelled so that nested check loops can jump straight to the next outer step with
        // continue mainLoop.
        mainLoop: while (true) {
            // Labelled so that a nested loop can leave this switch with break stateSwitch. That
            // falls through to the fixed state assignment at the end of the loop body.
            stateSwitch: switch (state.hashCode() ^ 0xf ^ 0x86 ^ 0x1be ^ 0xb45a78d) {
                case -2067147838:
                    // trim removes leading and trailing whitespace that the raw field texts may
                    // carry. dateString must have been created by then, or this throws
                    // NullPointerException.
                    return dateString.toString().trim();
                case -1966916197:
                    {
                        // Adds the typed year to yearPart, alongside the "13" that another case
                        // appends.
                        yearPart.append(yearStr);
                        state = "\u06eb\u06e2\u06d9\u06dc\u06e1\u06e1\u06d9\u06eb\u06e8\u06d6\u06e1\u06dc\u06d8\u06eb\u06d9\u06e8\u06e0\u06ec\u06e4\u06dc\u06e1\u06d8\u06da\u06e2\u06e1\u06d8\u06e1\u06df\u06ec\u06da\u06e6\u06e6\u06e4\u06e7\u06d7\u06e0\u06e4\u06e1\u06db\u06e5\u06e5\u06e2\u06e6\u06d7";
                        continue;
                    }
                case -1884874108:
                    // Integer.valueOf throws NumberFormatException for an empty, non-numeric or
                    // out-of-int-range string such as "", "1x" or "99999999999". There is no catch
                    // in this method, so the exception propagates to the caller. "07" parses to 7.
                    month = Integer.valueOf(monthStr);
                    state = "\u06da\u06ec\u06dc\u06d7\u06db\u06e1\u06e7\u06d7\u06e5\u06e6\u06d6\u06e1\u06d8\u06ec\u06e5\u06d6\u06df\u06e6\u06ec\u06d7\u06ec\u06eb\u06e2\u06d9\u06db\u06e0\u06e8\u06e0\u06df\u06d8\u06d9";
                    continue;
                case -1802419449:
                    {
                        // Nested check that ends in one of two ways: a new outer state set through
                        // continue mainLoop, or break stateSwitch. The year-length test inside
                        // decides which inner states follow.
                        String checkState = "\u06e7\u06da\u06e5\u06d8\u06eb\u06db\u06e2\u06e2\u06dc\u06e0\u06d7\u06e5\u06da\u06df\u06e5\u06d6\u06eb\u06ec\u06d6\u06d7\u06e1\u06d8\u06e8\u06d8\u06df\u06e8\u06df\u06e0\u06e0\u06d6\u06e4";
                        checkLoop: while (true) {
                            // Inner keys are XORed with a single constant. Otherwise the pattern
                            // matches the outer switch.
                            switch (checkState.hashCode() ^ 0x87f5d555) {
                                case -1973351847:
                                    state = "\u06dc\u06d8\u06ec\u06e8\u06e1\u06df\u06e6\u06e7\u06da\u06e1\u06df\u06e1\u06d8\u06e8\u06e6\u06e8\u06d8\u06dc\u06df\u06db\u06e7\u06ec\u06dc\u06d9\u06e5\u06e6\u06d7\u06d9\u06e5\u06d8\u06da\u06ec\u06e6";
                                    // Sets the next outer state and skips the rest of this check
                                    // by jumping to the top of mainLoop.
                                    continue mainLoop;
                                case -109075151:
                                    // Leaves the outer switch, so execution reaches the fixed
                                    // state reset at the end of mainLoop's body.
                                    break stateSwitch;
                                case 730408667:
                                    // Moves this check to its next inner state without touching
                                    // the outer state.
                                    checkState = "\u06e6\u06e6\u06e0\u06e6\u06d6\u06d8\u06d8\u06e6\u06df\u06e5\u06e8\u06e4\u06e8\u06d9\u06eb\u06df\u06da\u06e6\u06d6\u06e1\u06e1\u06df\u06ec\u06e1\u06e8\u06df\u06e0\u06d8\u06db\u06da\u06e8\u06d8\u06d9\u06e4\u06e2\u06dc\u06e0\u06e2";
                                    continue;
                                case 1963048136:
                                    {
                                        // Third-level state for the branch that holds the actual
                                        // comparison.
                                        String branchState = "\u06e7\u06d9\u06d8\u06e1\u06d8\u06da\u06db\u06ec\u06d9\u06e2\u06e0\u06e8\u06e4\u06d7\u06e8\u06d8\u06df\u06e7\u06eb\u06eb\u06e7\u06d6\u06d8\u06e1\u06e4\u06d6\u06d8\u06ec\u06e6\u06d8\u06db\u06e5\u06d6\u06d8\u06e2\u06d6\u06e2\u06d7\u06da\u06e5\u06d7\u06e0\u06e1\u06d8\u06d8\u06d9\u06df\u06df\u06ec\u06e1\u06e5\u06d8\u06e5\u06d8\u06d9\u06e6\u06e4\u06e1\u06d8\u06eb";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0xe1f98943) {
                                                case -1803336475:
                                                    checkState = "\u06e0\u06d6\u06e1\u06d9\u06e1\u06d8\u06df\u06e8\u06d9\u06db\u06df\u06e1\u06d8\u06dc\u06d6\u06d6\u06d8\u06ec\u06d8\u06e6\u06dc\u06e7\u06e6\u06da\u06e1\u06e0\u06e4\u06d6\u06d8\u06e8\u06ec\u06e8\u06d8\u06da\u06e5\u06d8\u06df\u06df\u06db\u06e7\u06e8\u06d9\u06e8\u06df\u06db\u06df\u06eb\u06e6\u06d8\u06e4\u06dc\u06d8";
                                                    continue checkLoop;
                                                case -1014065712:
                                                    // Two-way branch on the year length: "98" and "1398"
                                                    // pass >= 2, while "8" and "" do not.
                                                    branchState = yearStr.length() >= 2
                                                            ? "\u06e7\u06e0\u06d9\u06e7\u06eb\u06da\u06d9\u06e0\u06e5\u06e1\u06d8\u06d9\u06e0\u06e5\u06e1\u06d6\u06eb\u06dc\u06e5\u06d8\u06e0\u06e6\u06d6\u06d8\u06e4\u06e2\u06e8\u06e1\u06d7\u06d8\u06e2\u06da\u06ec\u06e6\u06e8\u06d9\u06d6\u06e5\u06e4\u06e4\u06e6\u06e0"
                                                            : "\u06e2\u06d7\u06eb\u06d7\u06ec\u06ec\u06eb\u06d9\u06e4\u06e0\u06ec\u06da\u06e2\u06ec\u06e7\u06e2\u06dc\u06d8\u06da\u06e5\u06d6\u06d8\u06e7\u06df\u06df\u06e8\u06e0\u06e8\u06ec\u06e5\u06e7\u06d9\u06dc\u06e5\u06d8\u06e6\u06da\u06db\u06e8\u06d8\u06d8\u06e6\u06eb\u06e6\u06d8\u06d9\u06e7\u06e1\u06d9\u06d6\u06d6\u06d8";
                                                    continue;
                                                case 802229287:
                                                    branchState = "\u06e2\u06d9\u06e6\u06ec\u06da\u06e8\u06d8\u06db\u06e4\u06d8\u06da\u06d7\u06d9\u06d6\u06e4\u06d7\u06d6\u06e1\u06ec\u06e1\u06e2\u06e8\u06d8\u06d8\u06da\u06e0\u06d9\u06e4\u06d8\u06da\u06d8\u06e2";
                                                    continue;
                                                case 1428719633:
                                                    checkState = "\u06df\u06eb\u06d7\u06ec\u06ec\u06e2\u06d6\u06e7\u06d9\u06e8\u06e0\u06d6\u06e6\u06d6\u06e4\u06e0\u06d8\u06e4\u06d9\u06df\u06e5\u06d8\u06e8\u06d7\u06e4\u06e8\u06e5\u06e1\u06d8\u06db\u06e8\u06e0\u06e5\u06df\u06e2\u06e6\u06d7\u06e0\u06da\u06e1\u06e2\u06d8\u06e8\u06e6\u06d8";
                                                    continue checkLoop;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                // A check key with no matching label keeps the current check state
                                // and dispatches it again.
                                default:
                                    continue;
                            }
                        }
                    }
                case -1667798770:
                    // Takes the day field's current text once, so every day test, parse and append
                    // in this call works on the same string.
                    dayStr = dayInput.getText().toString();
                    state = "\u06e8\u06e4\u06dc\u06d8\u06e6\u06e0\u06e4\u06e5\u06dc\u06dc\u06d9\u06e0\u06eb\u06e8\u06e0\u06d6\u06d7\u06e8\u06d7\u06e0\u06e8\u06d8\u06e5\u06d6\u06df\u06d6\u06db\u06e1\u06d8\u06e7\u06dc\u06da\u06db\u06d8\u06ec\u06e2\u06e6\u06eb\u06d6\u06e0\u06d8\u06d8\u06d6\u06d9\u06e6\u06e0\u06e1\u06e5\u06d8\u06d7\u06e1\u06e5\u06d8\u06e1\u06e4\u06da\u06e8\u06ec\u06d6\u06d8";
                    continue;
                case -1553273699:
                    // Creates the output builder. Any append to dateString needs this case to have
                    // run first.
                    dateString = new StringBuilder();
                    state = "\u06e8\u06eb\u06df\u06db\u06d7\u06e0\u06d7\u06e8\u06e7\u06d6\u06eb\u06df\u06e6\u06dc\u06db\u06e7\u06d8\u06d9\u06eb\u06e4\u06e7\u06e1\u06e5\u06d7\u06e2\u06e7\u06da\u06d6\u06da\u06e1\u06d8\u06d6\u06ec\u06df\u06e1\u06d8\u06db";
                    continue;
                case -1458843818:
                    {
                        // The leading zero for a one-digit month. With it in front of monthStr,
                        // "7" becomes "07".
                        monthPart.append("0");
                        state = "\u06e1\u06df\u06da\u06d7\u06df\u06d8\u06d8\u06e8\u06dc\u06e5\u06d8\u06d8\u06d6\u06e6\u06d8\u06d7\u06e8\u06df\u06e5\u06e6\u06e7\u06d8\u06e8\u06ec\u06dc\u06e8\u06eb\u06e7\u06ec\u06d7\u06d8\u06d8\u06d6\u06dc\u06d8";
                        continue;
                    }
                case -1405817347:
                    // A fresh builder on each call, so padding from an earlier call never carries
                    // over.
                    dayPart = new StringBuilder();
                    state = "\u06e6\u06e5\u06db\u06ec\u06db\u06eb\u06df\u06e0\u06eb\u06da\u06eb\u06d6\u06eb\u06dc\u06df\u06e5\u06eb\u06d6\u06d8\u06e6\u06e5\u06d8\u06d6\u06da\u06e6\u06d8\u06db\u06dc\u06e6\u06dc\u06da\u06e1\u06ec\u06e7\u06d6\u06d8\u06d8\u06e4\u06eb\u06d9\u06d6\u06d6\u06d8\u06df\u06ec\u06e2";
                    continue;
                case -1404478439:
                    {
                        // Adds the chosen day text, either dayStr as typed or the zero-padded
                        // dayPadded.
                        dateString.append(dayFormatted);
                        state = "\u06e2\u06da\u06dc\u06e2\u06e2\u06d8\u06d8\u06e8\u06d7\u06e1\u06db\u06d7\u06e6\u06e5\u06df\u06e1\u06d8\u06db\u06db\u06e5\u06e8\u06da\u06e4\u06eb\u06db\u06eb\u06d6\u06dc\u06d8\u06df\u06d8\u06db\u06d6\u06eb\u06e5\u06d8\u06d8\u06db\u06d6\u06ec\u06d7\u06e4\u06d6\u06df\u06eb\u06d9\u06dc\u06d8\u06e2\u06d8\u06e8\u06d8";
                        continue;
                    }
                case -1194527844:
                    {
                        // Adds the typed day to dayPart, next to the "0" that another case
                        // appends.
                        dayPart.append(dayStr);
                        state = "\u06e4\u06d8\u06e6\u06d8\u06e2\u06d7\u06d6\u06e1\u06e4\u06e4\u06d6\u06e4\u06d8\u06e8\u06e0\u06e4\u06e6\u06ec\u06dc\u06dc\u06e7\u06e1\u06d8\u06dc\u06d8\u06e4\u06da\u06e0\u06d6\u06da\u06d9\u06d7\u06e8\u06db\u06e4\u06e4\u06d9\u06d9\u06e2\u06d6\u06df\u06e6\u06e4";
                        continue;
                    }
                case -1062148035:
                    // Same parse rules as the month: "" or "3a" throws NumberFormatException out
                    // of this method, and "05" parses to 5.
                    day = Integer.valueOf(dayStr);
                    state = "\u06da\u06eb\u06df\u06e4\u06dc\u06d8\u06d8\u06ec\u06e6\u06e4\u06d6\u06db\u06d8\u06d8\u06d7\u06e1\u06e8\u06e6\u06df\u06e4\u06d6\u06e0\u06e7\u06dc\u06e8\u06d8\u06dc\u06ec\u06dc\u06da\u06e4\u06e0\u06d9\u06e0\u06d7\u06e7\u06eb\u06d8\u06e5\u06e5\u06e8\u06eb\u06ec\u06e0\u06d6\u06e4\u06d6\u06d8\u06d6\u06e5\u06d9\u06d6\u06da\u06d9\u06db\u06ec\u06d6\u06d8";
                    continue;
                case -906920587:
                    {
                        // Range check on the parsed day. The inner day > 31 test separates, for
                        // example, 32 from 31.
                        String checkState = "\u06d8\u06df\u06e1\u06e6\u06db\u06dc\u06db\u06e6\u06e1\u06db\u06dc\u06e2\u06e2\u06e6\u06df\u06e8\u06d7\u06d9\u06df\u06e6\u06e5\u06d8\u06d9\u06dc\u06da\u06eb\u06e1\u06d6\u06d8\u06ec\u06e1\u06d6";
                        checkLoop: while (true) {
                            switch (checkState.hashCode() ^ 0x3c1e2292) {
                                case -1078530367:
                                    {
                                        String branchState = "\u06db\u06ec\u06eb\u06e8\u06e6\u06e6\u06d8\u06d8\u06e0\u06eb\u06db\u06e1\u06da\u06d8\u06e7\u06e8\u06d8\u06ec\u06dc\u06d8\u06d8\u06db\u06e5\u06e0\u06d9\u06e1\u06e1\u06d8\u06eb\u06da\u06d7\u06df\u06d9\u06e1\u06da\u06da\u06dc\u06e1\u06eb";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0x6b5656d4) {
                                                case 352094240:
                                                    checkState = "\u06ec\u06db\u06e6\u06d8\u06d9\u06e7\u06d6\u06dc\u06d8\u06e5\u06d8\u06d6\u06e7\u06d8\u06e1\u06e5\u06e6\u06d8\u06ec\u06e8\u06e4\u06df\u06d8\u06d9\u06e4\u06eb\u06eb\u06ec\u06ec\u06db\u06d7\u06d6\u06e7\u06d8\u06df\u06d9\u06e5\u06d8\u06e0\u06e1\u06d7";
                                                    continue checkLoop;
                                                case 703140824:
                                                    checkState = "\u06da\u06e5\u06e5\u06ec\u06d7\u06e6\u06d6\u06db\u06d6\u06d8\u06ec\u06e6\u06df\u06da\u06e0\u06e4\u06e7\u06e8\u06d7\u06ec\u06e2\u06e4\u06e5\u06e5\u06eb\u06db\u06e2\u06d7\u06ec\u06dc\u06d6\u06db\u06e6\u06dc\u06e6\u06e8\u06d9";
                                                    continue checkLoop;
                                                case 1039881906:
                                                    branchState = "\u06e5\u06d7\u06d6\u06d8\u06e0\u06eb\u06e1\u06e0\u06db\u06e8\u06e1\u06d7\u06e5\u06e5\u06df\u06e7\u06db\u06ec\u06d8\u06da\u06e0\u06e4\u06e2\u06e7\u06da\u06e1\u06e6\u06e5\u06d6\u06e2\u06e4\u06ec\u06e0\u06e6\u06e1\u06e6\u06e2\u06e5\u06d8\u06d8\u06e5\u06e0\u06d8\u06d8\u06e6\u06eb\u06d6\u06d9\u06e4\u06e8";
                                                    continue;
                                                case 1459060040:
                                                    // day > 31 is true for 32 and false for 31.
                                                    branchState = day > 31
                                                            ? "\u06db\u06eb\u06e2\u06e8\u06e6\u06dc\u06d8\u06d8\u06e1\u06eb\u06d9\u06db\u06dc\u06d8\u06da\u06d8\u06e5\u06e6\u06df\u06e0\u06da\u06d8\u06d8\u06e1\u06e6\u06dc\u06eb\u06e0\u06db\u06d8\u06d8\u06e7\u06d8"
                                                            : "\u06d9\u06d6\u06d6\u06da\u06d9\u06da\u06e1\u06df\u06e1\u06d6\u06e7\u06d8\u06d8\u06e5\u06e6\u06e4\u06d7\u06e8\u06db\u06d7\u06d7\u06dc\u06d8\u06d8\u06e0\u06db\u06d6\u06d9\u06e2\u06e7\u06e4\u06e0\u06e2\u06e4\u06e6\u06d8\u06e1\u06d7\u06d8\u06d8";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                // These two cases each move the outer dispatch to a different next
                                // step, one per outcome of the day test.
                                case -1047573262:
                                    state = "\u06ec\u06e6\u06d8\u06df\u06db\u06e1\u06d7\u06e0\u06e7\u06e8\u06db\u06e8\u06e1\u06d6\u06dc\u06d8\u06e2\u06ec\u06d6\u06e0\u06df\u06d6\u06d6\u06e8\u06ec\u06e5\u06da\u06e6\u06e4\u06d9\u06e1\u06d8\u06df\u06e4\u06d8\u06d8\u06ec\u06e0\u06e7\u06ec\u06dc\u06d6\u06df\u06dc\u06d6\u06d8\u06e6\u06e2\u06e5\u06e6\u06da\u06e8\u06dc\u06e1\u06e5\u06d6\u06d8";
                                    continue mainLoop;
                                case 660540593:
                                    checkState = "\u06d6\u06df\u06d6\u06d8\u06e4\u06df\u06e8\u06e4\u06df\u06d8\u06d8\u06e6\u06df\u06d7\u06d6\u06e4\u06ec\u06d8\u06d8\u06e5\u06d7\u06e0\u06e5\u06e2\u06e7\u06e1\u06e6\u06da\u06d8\u06d8\u06d7\u06e0\u06e5\u06e5\u06df\u06e1\u06e7\u06e1\u06e1";
                                    continue;
                                case 1833967132:
                                    state = "\u06d8\u06e8\u06d8\u06d8\u06ec\u06e4\u06ec\u06e6\u06df\u06db\u06df\u06e7\u06d9\u06e2\u06e4\u06df\u06e8\u06e6\u06e5\u06d8\u06df\u06da\u06d9\u06e7\u06d6\u06e4\u06ec\u06d9\u06d6\u06d8\u06e8\u06e4\u06dc";
                                    continue mainLoop;
                                default:
                                    continue;
                            }
                        }
                    }
                case -890184558:
                    // The empty-string result. It is distinct from the trimmed date, so a caller
                    // can test for it.
                    return "";
                case -695192270:
                    // A fresh builder for the month padding on each call.
                    monthPart = new StringBuilder();
                    state = "\u06df\u06da\u06d8\u06d8\u06e2\u06e6\u06e6\u06ec\u06d9\u06e5\u06db\u06d8\u06ec\u06e5\u06e6\u06df\u06e8\u06eb\u06da\u06da\u06da\u06ec\u06e8\u06e2\u06db\u06db\u06d9\u06df\u06d7\u06eb\u06d8\u06e6\u06ec\u06d8\u06d8\u06e8\u06e6\u06df";
                    continue;
                case -664303664:
                    {
                        // Checks that the month text is not empty before it is padded or parsed.
                        String checkState = "\u06d8\u06ec\u06df\u06e4\u06d8\u06dc\u06e7\u06da\u06e6\u06e6\u06e0\u06e0\u06d6\u06e6\u06d6\u06da\u06e2\u06e7\u06e8\u06db\u06db\u06e1\u06da\u06ec\u06e4\u06dc\u06dc\u06e4\u06e6\u06e1\u06d6\u06e5\u06ec\u06e5\u06dc\u06e6\u06d8";
                        checkLoop: while (true) {
                            switch (checkState.hashCode() ^ 0xe90749ab) {
                                case -1723700215:
                                    checkState = "\u06e8\u06e1\u06e4\u06d9\u06d8\u06e8\u06eb\u06e4\u06d9\u06df\u06e2\u06eb\u06da\u06da\u06e2\u06dc\u06e4\u06eb\u06e6\u06da\u06eb\u06e5\u06d8\u06d8\u06e0\u06da\u06e8\u06d7\u06e1\u06e8\u06eb\u06da\u06da\u06e5\u06d7\u06e6\u06d8\u06d8\u06d9\u06e1\u06dc\u06e1\u06d6\u06e8\u06d7\u06dc\u06d9\u06e6\u06df\u06e2\u06d9\u06dc\u06d8\u06df\u06e8\u06dc\u06d8";
                                    continue;
                                case -1650239757:
                                    state = "\u06eb\u06e4\u06e2\u06e6\u06db\u06d6\u06d7\u06e8\u06e0\u06e0\u06d6\u06e0\u06d7\u06e1\u06e2\u06d6\u06e2\u06e7\u06d7\u06d6\u06d9\u06db\u06da\u06e8\u06d8\u06db\u06d8\u06e0\u06d8\u06d8\u06eb\u06e4\u06e1\u06e7\u06d7\u06ec";
                                    continue mainLoop;
                                case -1448491719:
                                    break stateSwitch;
                                case 2098929980:
                                    {
                                        String branchState = "\u06d8\u06da\u06ec\u06e8\u06e1\u06d8\u06db\u06e6\u06d9\u06d8\u06e0\u06e5\u06d8\u06db\u06e0\u06e6\u06e7\u06e2\u06d8\u06d8\u06ec\u06e4\u06d6\u06d8\u06e0\u06e8\u06e1\u06ec\u06e0\u06dc\u06d8\u06eb\u06dc\u06d8\u06ec\u06e8\u06e2\u06e7\u06e6\u06e8\u06d8\u06e4\u06e4\u06e5\u06e8\u06d9\u06d7\u06eb\u06df\u06dc\u06e6\u06e6\u06d9";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0x7181abf5) {
                                                case -1821757339:
                                                    checkState = "\u06e4\u06db\u06d6\u06eb\u06d6\u06e1\u06d8\u06d7\u06d9\u06da\u06db\u06db\u06da\u06e6\u06d7\u06e5\u06d8\u06e7\u06e8\u06d9\u06df\u06da\u06df\u06eb\u06df\u06e5\u06e6\u06d6\u06d8\u06e2\u06e4\u06eb\u06e5\u06dc\u06d6\u06ec\u06e7\u06e1\u06d8";
                                                    continue checkLoop;
                                                case -1321779150:
                                                    // monthStr.length() >= 1: "" fails, while "7" and
                                                    // "12" pass.
                                                    branchState = monthStr.length() >= 1
                                                            ? "\u06db\u06e0\u06d6\u06d8\u06d6\u06eb\u06e1\u06e5\u06eb\u06e8\u06e8\u06e7\u06d6\u06d8\u06dc\u06da\u06e1\u06d8\u06e0\u06eb\u06e4\u06df\u06e7\u06e6\u06e5\u06e6\u06d6\u06d6\u06db\u06e8\u06d8\u06d6\u06e4\u06d8\u06eb\u06e0\u06e6\u06d8\u06e8\u06e4\u06d7"
                                                            : "\u06e6\u06df\u06e4\u06d7\u06e8\u06e2\u06e0\u06df\u06d9\u06d6\u06e4\u06e7\u06da\u06df\u06e8\u06d8\u06df\u06e0\u06d8\u06db\u06e1\u06d8\u06e0\u06da\u06e1\u06d8\u06d7\u06e0\u06d7\u06e7\u06ec\u06e0\u06da\u06dc\u06e4\u06da\u06ec\u06d9\u06e1\u06e7\u06d8\u06d8\u06e5\u06e7\u06d8\u06e4\u06e4\u06e1\u06da\u06df\u06e6\u06d8\u06d7\u06e8\u06e5\u06d8\u06d6\u06e0\u06d6\u06d8";
                                                    continue;
                                                case -364702724:
                                                    checkState = "\u06dc\u06d9\u06e4\u06e2\u06e8\u06e4\u06d9\u06d8\u06df\u06da\u06e6\u06dc\u06d8\u06d8\u06d9\u06eb\u06e0\u06e6\u06e4\u06d6\u06e6\u06d7\u06e7\u06da\u06db\u06d8\u06e0\u06e1\u06d8\u06df\u06d6\u06e4\u06e4\u06e6\u06da\u06e6\u06d8\u06e2\u06e5\u06e5\u06dc\u06db\u06ec\u06ec\u06e6\u06d6\u06d8\u06e2\u06e0\u06e6\u06e2\u06e8\u06e8\u06d8\u06df\u06e7\u06df";
                                                    continue checkLoop;
                                                case 1880984329:
                                                    branchState = "\u06e0\u06e8\u06e1\u06d8\u06e4\u06e0\u06e4\u06e7\u06e2\u06d7\u06e1\u06e4\u06e4\u06e8\u06ec\u06e5\u06d8\u06d9\u06e0\u06e8\u06d8\u06da\u06df\u06d8\u06d8\u06d8\u06ec\u06db\u06df\u06da\u06d9\u06dc\u06d7\u06ec\u06d6\u06e1\u06db\u06e4\u06e8\u06da\u06db\u06d6\u06df\u06eb\u06eb\u06e6\u06e6\u06e7\u06e8\u06e0\u06eb\u06e5\u06df\u06e6\u06eb\u06da\u06da\u06d9";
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
                // This key and the next one just break out of the switch and reach the state reset
                // at the end of the loop body.
                case -621889895:
                case 1359112482:
                    break;
                case -288767543:
                    // Takes the month text once, for the length tests, the parse and the append.
                    monthStr = monthInput.getText().toString();
                    state = "\u06d6\u06da\u06e7\u06d9\u06e0\u06e1\u06ec\u06d9\u06d9\u06e5\u06d6\u06e7\u06d8\u06e7\u06e0\u06e2\u06df\u06e0\u06e2\u06d8\u06e6\u06d8\u06db\u06d7\u06e6\u06e4\u06ec\u06e5\u06d8\u06e6\u06ec\u06e4";
                    continue;
                case -282681684:
                    state = "\u06df\u06dc\u06eb\u06d8\u06d6\u06df\u06e7\u06db\u06ec\u06df\u06e0\u06e2\u06dc\u06eb\u06e5\u06d8\u06dc\u06dc\u06e5\u06d8\u06d6\u06dc\u06ec\u06df\u06e2\u06e6\u06d8\u06d9\u06e8\u06d7\u06e0\u06ec";
                    // Selects the padded year for the output. Another case selects the raw yearStr
                    // instead.
                    yearFormatted = yearPadded;
                    continue;
                case -144979312:
                    state = "\u06df\u06e1\u06d8\u06d8\u06e7\u06ec\u06d7\u06e1\u06d9\u06d9\u06e5\u06d8\u06e4\u06dc\u06df\u06ec\u06e1\u06ec\u06da\u06da\u06e8\u06e5\u06d8\u06e8\u06eb\u06e8\u06db\u06e0\u06e7\u06e0\u06e7\u06da\u06dc\u06e7\u06dc\u06d8\u06d9\u06d8\u06ec\u06d8\u06df\u06d6\u06d7\u06d6\u06e5\u06d8";
                    // Uses the typed month unchanged; for example "11" stays "11".
                    monthFormatted = monthStr;
                    continue;
                case -71445359:
                    state = "\u06d9\u06eb\u06d6\u06d8\u06d7\u06df\u06dc\u06df\u06e4\u06dc\u06d8\u06df\u06da\u06e2\u06e5\u06df\u06d8\u06d8\u06df\u06d7\u06e0\u06db\u06e4\u06e1\u06e5\u06df\u06e4\u06d7\u06e4\u06e1\u06d7\u06e2\u06d6\u06d8\u06df\u06d6\u06e5\u06e2\u06d8\u06dc";
                    // Uses the zero-padded month, for example "07".
                    monthFormatted = monthPadded;
                    continue;
                case -66441352:
                    // A fresh builder for the year prefix on each call.
                    yearPart = new StringBuilder();
                    state = "\u06d9\u06e6\u06e2\u06e8\u06e0\u06e0\u06e6\u06df\u06e6\u06d8\u06d7\u06e8\u06e1\u06d8\u06e6\u06da\u06df\u06e5\u06da\u06e5\u06eb\u06d6\u06e8\u06d8\u06dc\u06dc\u06d9\u06da\u06e2\u06e8\u06e5\u06e2\u06d8\u06d8\u06ec\u06dc\u06eb\u06d6\u06d8\u06e7\u06e4\u06e8\u06d8\u06eb\u06d6\u06e0\u06da\u06dc\u06e7\u06d8\u06d7\u06e4\u06e0\u06db\u06e8\u06dc\u06db\u06e8\u06d8\u06d8";
                    continue;
                case 665340578:
                    {
                        // Range check on the parsed month.
                        String checkState = "\u06e2\u06d7\u06d9\u06da\u06db\u06d7\u06e2\u06e4\u06d9\u06e4\u06e1\u06e5\u06db\u06e4\u06e1\u06d7\u06e6\u06e6\u06df\u06d9\u06e8\u06d8\u06e4\u06d7\u06dc\u06df\u06d6\u06e4\u06e2\u06e0\u06d9";
                        checkLoop: while (true) {
                            switch (checkState.hashCode() ^ 0xb150f460) {
                                case -1048310777:
                                    state = "\u06ec\u06e7\u06d9\u06eb\u06e8\u06ec\u06e8\u06dc\u06df\u06e4\u06e6\u06d6\u06e8\u06e6\u06e6\u06e6\u06e6\u06e5\u06e1\u06e7\u06d8\u06da\u06ec\u06e1\u06d8\u06e4\u06d9\u06e6\u06d8\u06da\u06d7\u06e2\u06e2\u06d6\u06dc\u06d8\u06e1\u06d9\u06e2\u06e6\u06e4\u06e5\u06d8\u06e7\u06e6\u06df";
                                    continue mainLoop;
                                case 732509718:
                                    checkState = "\u06d6\u06eb\u06d6\u06ec\u06e1\u06e8\u06e0\u06e7\u06e6\u06e5\u06df\u06e8\u06d8\u06ec\u06e0\u06db\u06db\u06e7\u06e1\u06da\u06e2\u06d6\u06dc\u06d6\u06ec\u06e4\u06e6\u06e8\u06d8\u06e0\u06d9\u06db";
                                    continue;
                                case 1381046571:
                                    {
                                        String branchState = "\u06d6\u06d6\u06e4\u06d9\u06e6\u06d6\u06d8\u06dc\u06df\u06dc\u06d8\u06eb\u06e0\u06dc\u06d8\u06ec\u06d6\u06d6\u06e5\u06dc\u06e6\u06d8\u06da\u06e7\u06e4\u06d7\u06eb\u06ec\u06dc\u06d6\u06e1\u06e2\u06ec\u06df\u06e8\u06e5\u06d8\u06e1\u06dc\u06d6";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0xbc6baa78) {
                                                case 212790489:
                                                    // month <= 12: 12 passes and 13 does not.
                                                    branchState = month <= 12
                                                            ? "\u06e7\u06e6\u06d6\u06d8\u06e8\u06ec\u06e5\u06da\u06d9\u06dc\u06d9\u06e0\u06e5\u06e8\u06ec\u06e0\u06e6\u06d8\u06e4\u06e5\u06e8\u06e4\u06da\u06e4\u06e8\u06d6\u06eb\u06d8\u06e5\u06e6\u06d8\u06d7\u06df\u06ec\u06e8\u06ec\u06e1\u06d8\u06e5\u06e0\u06d8\u06d8\u06e4\u06db\u06e5\u06d8\u06d9\u06e1\u06d8\u06ec\u06e5\u06e1\u06d8\u06da\u06e8\u06e6\u06df\u06d6\u06dc\u06d8"
                                                            : "\u06dc\u06df\u06d7\u06e8\u06d8\u06d8\u06d8\u06ec\u06d8\u06dc\u06d8\u06ec\u06e2\u06d6\u06d8\u06db\u06db\u06d6\u06e8\u06e5\u06dc\u06da\u06e5\u06e1\u06da\u06e5\u06df\u06e2\u06d9\u06d6\u06db\u06e4\u06d8\u06dc\u06da\u06db\u06e2\u06d7\u06d6\u06e6\u06e2\u06e1\u06e7\u06e0\u06e8";
                                                    continue;
                                                case 519207871:
                                                    branchState = "\u06e1\u06db\u06db\u06d9\u06eb\u06e7\u06e1\u06da\u06e4\u06e7\u06df\u06d8\u06d8\u06d7\u06ec\u06dc\u06e5\u06e6\u06e8\u06db\u06e8\u06e1\u06e4\u06e2\u06dc\u06d8\u06db\u06e0\u06ec\u06e5\u06d7\u06e1\u06d8\u06e0\u06ec\u06d8\u06d8\u06e6\u06e6\u06e8\u06d9\u06db\u06e8\u06dc\u06d6\u06e7\u06d8\u06e8\u06db\u06e5\u06e7\u06e0\u06e1\u06e2\u06e8\u06d8\u06e1\u06d9\u06d9";
                                                    continue;
                                                case 1063534163:
                                                    checkState = "\u06e0\u06d6\u06e8\u06e2\u06e0\u06df\u06da\u06d7\u06d6\u06d8\u06e8\u06e2\u06e1\u06ec\u06e0\u06e4\u06d9\u06da\u06e7\u06e6\u06e4\u06d7\u06eb\u06d8\u06e6\u06d7\u06db\u06dc\u06d8\u06db\u06e2\u06e4\u06e8\u06d8\u06dc\u06dc\u06e5\u06e5\u06d8\u06e7\u06e8\u06e0\u06d9\u06e1\u06df\u06df\u06e8\u06e6\u06e1\u06e6\u06e6\u06e1\u06dc\u06e7\u06d8\u06e5\u06d9\u06d8\u06d8";
                                                    continue checkLoop;
                                                case 1741569809:
                                                    checkState = "\u06da\u06da\u06d6\u06e7\u06e5\u06dc\u06d8\u06e7\u06db\u06eb\u06d6\u06dc\u06e8\u06d8\u06d9\u06df\u06e5\u06d8\u06d8\u06e8\u06e7\u06df\u06d7\u06d7\u06eb\u06e0\u06e6\u06d8\u06d7\u06e8\u06e6\u06d8\u06df\u06da\u06e7";
                                                    continue checkLoop;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                // Leaves the outer switch for the fixed reset state.
                                case 1707588228:
                                    break stateSwitch;
                                default:
                                    continue;
                            }
                        }
                    }
                case 916078686:
                    {
                        // Emptiness check on the day text.
                        String checkState = "\u06e4\u06e1\u06da\u06df\u06df\u06e4\u06eb\u06d7\u06e6\u06d8\u06e1\u06e5\u06d6\u06e5\u06e6\u06e7\u06d8\u06e4\u06dc\u06d6\u06d8\u06db\u06e6\u06ec\u06e4\u06e8\u06e1\u06d8\u06df\u06d9\u06e4\u06e8\u06d7\u06dc";
                        checkLoop: while (true) {
                            switch (checkState.hashCode() ^ 0xdcf6e8db) {
                                case -1966195960:
                                    state = "\u06e4\u06e7\u06d8\u06e7\u06db\u06d6\u06d8\u06e0\u06e6\u06e1\u06d8\u06d6\u06e6\u06e8\u06e7\u06e1\u06d8\u06d8\u06dc\u06d8\u06db\u06e4\u06e7\u06e6\u06d8\u06e0\u06e1\u06da\u06e2\u06d7\u06e6\u06d8\u06df\u06e6\u06d6\u06e5\u06e4\u06df\u06e7\u06df\u06e2\u06db\u06e4\u06d8\u06d8\u06e0\u06e5\u06e4\u06e0\u06d9\u06d6\u06e6\u06d9\u06e6\u06e1\u06e8\u06e0\u06ec\u06dc\u06d8";
                                    continue mainLoop;
                                case -1571667427:
                                    {
                                        String branchState = "\u06e1\u06e1\u06ec\u06ec\u06eb\u06d6\u06e4\u06ec\u06db\u06d7\u06e2\u06dc\u06e0\u06d8\u06d9\u06eb\u06d9\u06d6\u06e1\u06da\u06e6\u06d8\u06e5\u06e0\u06e1\u06d8\u06db\u06e0\u06e8\u06db\u06e5\u06db";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0xef0ecda2) {
                                                case -2010525740:
                                                    checkState = "\u06d8\u06e8\u06e2\u06d8\u06df\u06e8\u06d8\u06e8\u06ec\u06d8\u06eb\u06e4\u06e8\u06d7\u06e0\u06e7\u06ec\u06df\u06d6\u06dc\u06da\u06e8\u06e8\u06e1\u06e1\u06d8\u06e4\u06ec\u06e5\u06d9\u06ec\u06e1";
                                                    continue checkLoop;
                                                case -1570713358:
                                                    checkState = "\u06ec\u06d7\u06e1\u06d8\u06e8\u06d7\u06d6\u06d8\u06e0\u06e2\u06e6\u06d8\u06d8\u06db\u06e5\u06e7\u06ec\u06e5\u06d8\u06db\u06d6\u06e1\u06df\u06d6\u06eb\u06dc\u06e1\u06d7\u06e2\u06d9\u06d9\u06e7\u06e0";
                                                    continue checkLoop;
                                                case -1326866407:
                                                    // dayStr.length() < 1 is true only for "". A parse
                                                    // of "" would throw NumberFormatException.
                                                    branchState = dayStr.length() < 1
                                                            ? "\u06e7\u06dc\u06df\u06ec\u06d8\u06e1\u06df\u06e8\u06e1\u06e2\u06d8\u06e5\u06e1\u06dc\u06e1\u06d9\u06e7\u06d7\u06d7\u06d9\u06e4\u06e8\u06e2\u06e0\u06dc\u06d8\u06d8\u06d9\u06e1\u06dc\u06d8"
                                                            : "\u06e0\u06e4\u06e4\u06e8\u06e8\u06df\u06eb\u06d6\u06e2\u06e2\u06e2\u06ec\u06e1\u06e8\u06e0\u06db\u06da\u06e6\u06dc\u06e2\u06e4\u06e5\u06e8\u06dc\u06d8\u06d9\u06e8\u06e2\u06eb\u06e4\u06e7";
                                                    continue;
                                                case -1081116939:
                                                    branchState = "\u06d8\u06df\u06dc\u06ec\u06e6\u06e2\u06e0\u06da\u06e6\u06d8\u06e7\u06e2\u06e5\u06d8\u06e2\u06d8\u06e7\u06d8\u06e8\u06da\u06eb\u06df\u06e7\u06d8\u06d8\u06db\u06e5\u06e8\u06da\u06da\u06e8\u06d8\u06eb\u06d7\u06da\u06dc\u06dc\u06e2\u06d8\u06df\u06e1\u06ec\u06d9\u06d8\u06d6\u06e0\u06d8\u06d8";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -31870799:
                                    checkState = "\u06da\u06e4\u06d6\u06e0\u06da\u06da\u06e4\u06e5\u06e2\u06d9\u06e5\u06e4\u06d7\u06db\u06eb\u06e7\u06e8\u06e7\u06d8\u06eb\u06e4\u06e1\u06d8\u06d9\u06ec\u06da\u06df\u06db\u06ec\u06e6\u06df\u06ec\u06e4\u06e0\u06e4\u06eb\u06e2\u06e1\u06d8\u06d6\u06e7\u06e4\u06eb\u06e6\u06ec\u06e1\u06d8\u06da\u06db\u06e6\u06d9";
                                    continue;
                                case 1875353721:
                                    state = "\u06d6\u06d9\u06df\u06e5\u06d6\u06e6\u06d8\u06d9\u06e6\u06d6\u06d8\u06e0\u06eb\u06e6\u06e0\u06e0\u06e0\u06e5\u06d9\u06ec\u06d6\u06dc\u06e8\u06e2\u06e2\u06dc\u06d8\u06d9\u06e0\u06ec\u06da\u06d7\u06d7\u06d7\u06d9\u06e1\u06e1\u06e0\u06e7\u06db\u06e0\u06e8\u06e1\u06e5\u06d7";
                                    continue mainLoop;
                                default:
                                    continue;
                            }
                        }
                    }
                // The parsed value is thrown away; only the parse matters. For a year such as
                // "13x" or "", Integer.valueOf throws NumberFormatException, which propagates out
                // of this method rather than producing the empty-string result.
                case 1047454621:
                    {
                        // Rejects a year that is not a number
                        Integer.valueOf(yearStr).getClass();
                        state = "\u06da\u06df\u06e1\u06dc\u06e7\u06d8\u06e0\u06d9\u06df\u06d7\u06e5\u06d8\u06e8\u06e6\u06dc\u06d8\u06e2\u06df\u06e0\u06e1\u06e6\u06e8\u06d8\u06d6\u06e7\u06da\u06da\u06da\u06db\u06ec\u06db\u06e8";
                        continue;
                    }
                case 1055063109:
                    state = "\u06e7\u06d9\u06e6\u06d8\u06e8\u06e2\u06e6\u06d8\u06e5\u06dc\u06e6\u06e0\u06d9\u06db\u06d7\u06e4\u06e1\u06e1\u06e6\u06e7\u06df\u06eb\u06e5\u06d8\u06d8\u06d9\u06dc\u06d8\u06d8\u06e1\u06e1\u06d6\u06dc\u06db\u06ec\u06db\u06e2\u06e1\u06e7\u06d8\u06db\u06e1\u06eb\u06ec\u06e8\u06e5\u06d8\u06da\u06df\u06e8\u06e5\u06db\u06d6\u06d8\u06e0\u06e2\u06e8\u06d8\u06e5\u06d8";
                    // Uses the typed year unchanged, for example a four-digit "1398".
                    yearFormatted = yearStr;
                    continue;
                case 1224814064:
                    {
                        // Decides whether the month needs a leading zero.
                        String checkState = "\u06e0\u06ec\u06e1\u06d7\u06e6\u06e1\u06d8\u06da\u06d9\u06d6\u06e1\u06e6\u06da\u06df\u06e1\u06e4\u06db\u06d6\u06d6\u06d8\u06e2\u06e6\u06d8\u06ec\u06df\u06e8\u06eb\u06d8\u06e7\u06d8\u06ec\u06df\u06dc\u06d8\u06e4\u06e8\u06db\u06dc\u06da\u06e8";
                        checkLoop: while (true) {
                            switch (checkState.hashCode() ^ 0x22fc3c48) {
                                case -1904627222:
                                    state = "\u06e2\u06e8\u06e7\u06da\u06df\u06dc\u06e6\u06e8\u06d8\u06da\u06e2\u06dc\u06df\u06d6\u06df\u06dc\u06eb\u06e8\u06e4\u06e2\u06d6\u06d8\u06e8\u06e6\u06da\u06eb\u06d8\u06dc\u06d8\u06e6\u06d6\u06e6\u06d8\u06d9\u06e8\u06e7\u06e1\u06e5\u06eb\u06db\u06e5\u06e1\u06dc\u06e5\u06d8\u06e8\u06e8\u06e2\u06d8\u06e4\u06e1\u06d8\u06ec\u06eb\u06e0\u06dc\u06e5\u06d6";
                                    continue mainLoop;
                                case -1719141201:
                                    {
                                        String branchState = "\u06dc\u06e4\u06db\u06d6\u06e0\u06e5\u06e6\u06d8\u06e1\u06eb\u06e1\u06e7\u06d8\u06db\u06e8\u06e2\u06da\u06d9\u06e8\u06d8\u06d9\u06df\u06e6\u06da\u06e2\u06e8\u06d8\u06e2\u06e1\u06d8\u06df\u06e7\u06e1\u06ec\u06ec\u06e5\u06d6\u06da\u06d8\u06d8\u06e0\u06e0\u06e0\u06e0\u06e8\u06e4\u06e6\u06e7\u06d8\u06eb\u06ec\u06e8\u06d8\u06d9\u06e0\u06d8\u06e5\u06dc\u06ec";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0xc2065f34) {
                                                case -1198307290:
                                                    branchState = "\u06e5\u06e0\u06ec\u06e4\u06e2\u06e2\u06db\u06d8\u06e6\u06eb\u06dc\u06d8\u06e5\u06d8\u06ec\u06ec\u06df\u06e5\u06e0\u06e4\u06e7\u06d7\u06d7\u06d7\u06db\u06eb\u06e0\u06e1\u06d8\u06e5";
                                                    continue;
                                                case 1149687974:
                                                    checkState = "\u06e7\u06da\u06e2\u06e7\u06da\u06e5\u06da\u06dc\u06dc\u06e8\u06d7\u06e4\u06e2\u06e0\u06d8\u06d8\u06df\u06d8\u06e0\u06e2\u06e2\u06e6\u06e4\u06dc\u06e1\u06da\u06ec\u06d7\u06ec\u06e8\u06ec\u06e4\u06e0\u06df\u06e6\u06d6\u06d8";
                                                    continue checkLoop;
                                                case 1359545640:
                                                    checkState = "\u06d9\u06d6\u06e8\u06d8\u06d9\u06dc\u06e6\u06e0\u06eb\u06dc\u06d8\u06ec\u06db\u06d9\u06e1\u06d9\u06ec\u06d8\u06d9\u06d9\u06dc\u06e4\u06e1\u06d9\u06d6\u06e1\u06df\u06d6\u06d8\u06e8\u06e0\u06d6\u06d8\u06e8\u06e1\u06da\u06e2\u06e5\u06e4";
                                                    continue checkLoop;
                                                case 2060577085:
                                                    // monthStr.length() == 1: "7" is one character and
                                                    // is padded, while "07" and "11" are used as typed.
                                                    branchState = monthStr.length() == 1
                                                            ? "\u06d9\u06d8\u06da\u06e0\u06e4\u06d7\u06e0\u06d9\u06db\u06db\u06e2\u06d6\u06d8\u06e1\u06e7\u06db\u06e0\u06d8\u06e8\u06d9\u06d7\u06d6\u06d8\u06ec\u06e4\u06e5\u06d8\u06e4\u06d9\u06dc\u06df\u06e0\u06e1"
                                                            : "\u06e1\u06da\u06db\u06df\u06db\u06dc\u06d8\u06db\u06e8\u06e1\u06d8\u06e5\u06e1\u06d8\u06e2\u06e1\u06dc\u06df\u06e1\u06d8\u06d8\u06d9\u06e7\u06e7\u06e6\u06e2\u06dc\u06d8\u06e0\u06e5\u06e7\u06d6\u06d6\u06e1\u06eb\u06df\u06da\u06e1\u06d9\u06e2\u06e7\u06e0\u06e0\u06e2\u06da\u06d7\u06dc\u06ec\u06e1\u06e5\u06d9\u06ec";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -1005432137:
                                    checkState = "\u06eb\u06d6\u06ec\u06eb\u06ec\u06d6\u06dc\u06eb\u06e8\u06d8\u06e5\u06ec\u06e0\u06ec\u06e1\u06e7\u06e8\u06df\u06e2\u06e6\u06dc\u06e5\u06d8\u06e0\u06da\u06da\u06d8\u06d8\u06e5\u06e1\u06e4\u06dc\u06e2\u06e0\u06d8\u06d6\u06e2\u06e2\u06dc\u06ec\u06e8\u06d8\u06d8\u06e4\u06e5\u06d8\u06e2\u06d6\u06e1\u06d8\u06e0\u06df\u06ec\u06e0\u06df\u06e5\u06d8\u06e8\u06db\u06e2";
                                    continue;
                                case 1319505654:
                                    state = "\u06d9\u06eb\u06d6\u06d8\u06d7\u06df\u06dc\u06df\u06e4\u06dc\u06d8\u06df\u06da\u06e2\u06e5\u06df\u06d8\u06d8\u06df\u06d7\u06e0\u06db\u06e4\u06e1\u06e5\u06df\u06e4\u06d7\u06e4\u06e1\u06d7\u06e2\u06d6\u06d8\u06df\u06d6\u06e5\u06e2\u06d8\u06dc";
                                    continue mainLoop;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1225158148:
                    // Freezes yearPart's contents as a String, ready for the choice of output
                    // text.
                    yearPadded = yearPart.toString();
                    state = "\u06e6\u06d8\u06dc\u06d8\u06d6\u06df\u06dc\u06db\u06e1\u06d8\u06e1\u06db\u06e0\u06ec\u06da\u06db\u06ec\u06e5\u06db\u06df\u06e6\u06d8\u06e1\u06e2\u06dc\u06d8\u06e1\u06df\u06ec\u06da\u06db\u06d6\u06d8\u06e5\u06df\u06db\u06d9\u06df\u06ec";
                    continue;
                case 1227093867:
                    {
                        // The year prefix. A field value "98" becomes "1398" with this in front.
                        yearPart.append("13");
                        state = "\u06d6\u06e8\u06d8\u06d8\u06df\u06d9\u06db\u06d9\u06ec\u06e1\u06db\u06e0\u06d6\u06d8\u06e2\u06db\u06d6\u06e6\u06e1\u06ec\u06e8\u06e6\u06d8\u06eb\u06d7\u06eb\u06d8\u06e1\u06e0\u06d8\u06e8\u06d6\u06db\u06d7\u06da\u06d6\u06db\u06db\u06d7\u06e2\u06e0\u06e8\u06e4\u06e8\u06d8\u06e4\u06e5\u06d8\u06e4\u06e6\u06dc\u06d8\u06d6\u06eb\u06e6\u06d8\u06d8\u06d8";
                        continue;
                    }
                case 1246644700:
                    state = "\u06dc\u06eb\u06e2\u06d6\u06df\u06d7\u06e2\u06d8\u06e2\u06e2\u06df\u06e2\u06df\u06d6\u06e0\u06d9\u06e6\u06dc\u06d8\u06e0\u06e8\u06df\u06eb\u06e8\u06ec\u06d7\u06e0\u06e5\u06d8\u06d8\u06da\u06e7\u06e5\u06df\u06e1\u06df\u06da\u06e7\u06ec\u06e5\u06df\u06da\u06db\u06e2\u06d9\u06df\u06e2\u06df\u06db\u06ec";
                    // Uses the zero-padded day, for example "05".
                    dayFormatted = dayPadded;
                    continue;
                case 1271536972:
                    // Takes the year text once, for the length tests, the parse and the append.
                    yearStr = yearInput.getText().toString();
                    state = "\u06d8\u06ec\u06d6\u06d8\u06eb\u06e2\u06d8\u06d9\u06e7\u06e6\u06d8\u06ec\u06da\u06ec\u06da\u06e6\u06e8\u06d8\u06da\u06e4\u06e6\u06d8\u06d9\u06df\u06df\u06d8\u06d8\u06e7\u06e5\u06ec\u06e6\u06d8\u06d8\u06d9\u06d6\u06e5\u06e0\u06e6\u06d8\u06e6\u06e6\u06eb\u06da\u06e4\u06db\u06e4\u06e1";
                    continue;
                case 1285244842:
                    state = "\u06e5\u06da\u06e0\u06e2\u06ec\u06d8\u06d8\u06d7\u06e2\u06d8\u06d8\u06e6\u06d8\u06db\u06db\u06e1\u06dc\u06da\u06e5\u06e8\u06d8\u06e7\u06eb\u06e8\u06e7\u06d7\u06e6\u06d6\u06dc\u06e6\u06e1\u06d9\u06dc\u06d8\u06d9\u06e2\u06d6\u06d8\u06d8\u06e8\u06eb";
                    continue;
                case 1356469243:
                    // Freezes monthPart's text, for example "07".
                    monthPadded = monthPart.toString();
                    state = "\u06d6\u06df\u06da\u06e4\u06e4\u06e8\u06d8\u06d9\u06e0\u06dc\u06e7\u06e1\u06e1\u06d8\u06e2\u06db\u06d6\u06d8\u06e8\u06e8\u06e1\u06d8\u06e1\u06e8\u06d7\u06dc\u06e7\u06e2\u06e7\u06eb\u06e6\u06d8\u06e0\u06e1\u06eb\u06db\u06e2\u06e5\u06e7\u06e7\u06d6\u06d8\u06e7\u06ec\u06d8\u06da\u06e5\u06d8\u06e5\u06d9\u06e6\u06e6\u06eb\u06e7\u06e2\u06ec\u06e4\u06e0\u06e8\u06d9";
                    continue;
                case 1443236037:
                    state = "\u06d6\u06e1\u06da\u06d7\u06e1\u06e8\u06db\u06da\u06e4\u06db\u06da\u06df\u06da\u06eb\u06ec\u06db\u06eb\u06dc\u06d9\u06e1\u06d8\u06df\u06d9\u06e0\u06e7\u06ec\u06dc\u06e4\u06e6\u06dc\u06d6\u06e4\u06ec\u06e4\u06ec\u06e7";
                    // Uses the typed day unchanged, for example "15".
                    dayFormatted = dayStr;
                    continue;
                case 1638425149:
                    {
                        // Appends the chosen year text, padded or raw.
                        dateString.append(yearFormatted);
                        state = "\u06e8\u06da\u06e2\u06e0\u06e6\u06e0\u06d7\u06d8\u06d8\u06e6\u06d7\u06e1\u06d8\u06d8\u06ec\u06e4\u06d7\u06d8\u06db\u06df\u06ec\u06ec\u06e8\u06dc\u06d9\u06eb\u06e0\u06df\u06e7\u06d8\u06dc\u06d8\u06d7\u06d6\u06da\u06e7\u06e5\u06eb\u06eb\u06d8\u06d8\u06d7\u06dc\u06e6\u06e5\u06ec\u06e6\u06e2\u06e5\u06e5\u06d8";
                        continue;
                    }
                case 1663348079:
                    {
                        // Decides whether the year gets the "13" prefix.
                        String checkState = "\u06e1\u06e7\u06e1\u06d8\u06e5\u06e7\u06db\u06ec\u06e4\u06d8\u06d9\u06da\u06e7\u06e0\u06dc\u06e4\u06e5\u06df\u06db\u06e7\u06d9\u06e1\u06d8\u06e5\u06e1\u06e8\u06d6\u06e2\u06e1\u06d7\u06e6\u06da\u06d9\u06df\u06eb\u06e6\u06e5\u06d8\u06eb\u06e5\u06e8\u06eb\u06dc\u06e8\u06d8";
                        checkLoop: while (true) {
                            switch (checkState.hashCode() ^ 0xe29f2003) {
                                case -1962108418:
                                    {
                                        String branchState = "\u06da\u06eb\u06e5\u06ec\u06eb\u06e0\u06da\u06e8\u06e0\u06e1\u06e6\u06d8\u06d8\u06e5\u06d9\u06e2\u06eb\u06d7\u06d8\u06d8\u06df\u06dc\u06e1\u06d6\u06d8\u06e2\u06e1\u06e7\u06e7\u06db\u06e6\u06df\u06eb\u06e6\u06d8\u06dc\u06d6\u06d8\u06d8";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0x26f4eb64) {
                                                case -698055844:
                                                    // yearStr.length() == 2: "98" qualifies, while
                                                    // "1398" and "8" do not. Together with the earlier
                                                    // >= 2 test, this tells two-digit years from longer
                                                    // ones.
                                                    branchState = yearStr.length() == 2
                                                            ? "\u06d6\u06d8\u06e7\u06d8\u06d7\u06d6\u06d9\u06e4\u06e5\u06e1\u06e2\u06dc\u06e0\u06e6\u06e6\u06eb\u06da\u06d8\u06d6\u06d8\u06db\u06df\u06d8\u06db\u06eb\u06e2\u06d8\u06e2\u06da\u06d8\u06d6\u06d9"
                                                            : "\u06d8\u06da\u06db\u06e4\u06d8\u06d8\u06e8\u06e8\u06dc\u06d8\u06e1\u06e5\u06d6\u06d8\u06da\u06ec\u06eb\u06dc\u06da\u06e5\u06d8\u06d6\u06e5\u06d7\u06dc\u06e4\u06e2\u06e6\u06e4\u06ec\u06d6\u06dc";
                                                    continue;
                                                case 161968705:
                                                    checkState = "\u06dc\u06e6\u06e5\u06d8\u06eb\u06db\u06d7\u06e4\u06e5\u06d6\u06d8\u06df\u06da\u06e8\u06e7\u06dc\u06d7\u06e5\u06db\u06d8\u06e8\u06e4\u06da\u06e1\u06e5\u06e0\u06dc\u06d9\u06e0\u06e4\u06e6\u06d8\u06db\u06e2\u06eb\u06e8\u06e1\u06e5\u06e0\u06e4\u06e1\u06df\u06df\u06d9\u06da\u06df\u06da\u06e7\u06e1\u06d8\u06d8\u06d8\u06e8\u06e1\u06d7\u06d8\u06db";
                                                    continue checkLoop;
                                                case 338978657:
                                                    checkState = "\u06dc\u06e2\u06e1\u06d9\u06e8\u06eb\u06e4\u06d7\u06e0\u06db\u06ec\u06eb\u06db\u06e1\u06d7\u06e5\u06e7\u06e8\u06d8\u06e8\u06e0\u06e2\u06df\u06d8\u06db\u06eb\u06e4\u06e8\u06e1\u06e5\u06e8\u06da\u06e1\u06e6\u06d8\u06e0\u06e1\u06e1\u06e1\u06e7\u06e1\u06e2\u06e4\u06eb";
                                                    continue checkLoop;
                                                case 728401379:
                                                    branchState = "\u06df\u06d7\u06eb\u06e5\u06df\u06db\u06e4\u06d7\u06e2\u06da\u06d7\u06e4\u06e7\u06db\u06e6\u06d8\u06e4\u06e0\u06e7\u06e1\u06db\u06e7\u06db\u06da\u06e7\u06e4\u06da\u06dc\u06d8\u06da\u06e5\u06e4\u06ec\u06e2\u06d6\u06d7\u06e4\u06e5";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -1210386304:
                                    state = "\u06df\u06dc\u06eb\u06d8\u06d6\u06df\u06e7\u06db\u06ec\u06df\u06e0\u06e2\u06dc\u06eb\u06e5\u06d8\u06dc\u06dc\u06e5\u06d8\u06d6\u06dc\u06ec\u06df\u06e2\u06e6\u06d8\u06d9\u06e8\u06d7\u06e0\u06ec";
                                    continue mainLoop;
                                case -1199002991:
                                    state = "\u06db\u06da\u06e1\u06d8\u06e2\u06d8\u06dc\u06e2\u06d9\u06db\u06d7\u06eb\u06d7\u06e7\u06d6\u06e1\u06d8\u06d9\u06d9\u06e7\u06db\u06e5\u06e6\u06e8\u06d9\u06df\u06dc\u06df\u06e2\u06db\u06d6\u06d8";
                                    continue mainLoop;
                                case 1195984272:
                                    checkState = "\u06e6\u06db\u06e8\u06d8\u06d6\u06d6\u06d7\u06e7\u06ec\u06ec\u06e1\u06e8\u06e5\u06d8\u06d6\u06d6\u06d9\u06da\u06da\u06ec\u06e7\u06dc\u06d8\u06da\u06dc\u06d8\u06db\u06dc\u06da\u06ec\u06e5\u06d6\u06d8\u06e5\u06e8\u06e8\u06d8\u06d8\u06d8\u06ec\u06e2\u06da\u06e6\u06d8\u06ec\u06df\u06d8\u06da\u06e7\u06d7\u06dc\u06eb\u06e4\u06d9\u06d7\u06dc\u06d6\u06d6";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1710694625:
                    {
                        // Appends the chosen month text, padded or raw.
                        dateString.append(monthFormatted);
                        state = "\u06e8\u06e8\u06eb\u06dc\u06dc\u06eb\u06d7\u06e4\u06e0\u06da\u06da\u06dc\u06d8\u06da\u06da\u06ec\u06e4\u06d8\u06e8\u06eb\u06d6\u06e8\u06d8\u06e2\u06e2\u06da\u06dc\u06e1\u06df\u06e1\u06d6\u06d8\u06d8\u06e4\u06d8\u06e1\u06d8\u06d9\u06db\u06e8\u06d7\u06d6\u06e5\u06d8\u06e1\u06e0\u06d9\u06e8\u06d8\u06e6\u06e8\u06df\u06e4\u06df\u06e7\u06e8\u06e5\u06e5\u06d8";
                        continue;
                    }
                case 1750606860:
                    {
                        // Adds the typed month to monthPart, next to the "0" that another case
                        // appends.
                        monthPart.append(monthStr);
                        state = "\u06db\u06e7\u06e4\u06d7\u06e6\u06e4\u06e2\u06e0\u06e8\u06d7\u06e1\u06d8\u06d8\u06da\u06e8\u06e1\u06d8\u06d9\u06d8\u06d8\u06db\u06da\u06e8\u06d7\u06d6\u06dc\u06d8\u06e6\u06e6\u06d6\u06dc\u06dc\u06e8\u06d8\u06d8\u06d6\u06d6\u06df\u06eb\u06e4\u06e4\u06e8\u06ec\u06dc\u06e7\u06dc\u06dc\u06dc\u06d9\u06d8\u06e1\u06db";
                        continue;
                    }
                case 1917249007:
                    {
                        // Decides whether the day needs a leading zero.
                        String checkState = "\u06e4\u06e6\u06eb\u06dc\u06d8\u06e0\u06d8\u06da\u06e6\u06d8\u06d6\u06da\u06e5\u06d8\u06d7\u06df\u06dc\u06d8\u06e8\u06d8\u06e2\u06e6\u06d7\u06d8\u06d8\u06da\u06eb\u06e4\u06dc\u06e2\u06d8\u06d8\u06e6\u06d7\u06e8\u06e0\u06dc\u06e0\u06e2\u06dc\u06d9\u06d6\u06e2\u06e6\u06d8\u06e1\u06e2\u06eb\u06d7\u06e7\u06df\u06e8\u06dc\u06da\u06e6\u06eb\u06e5\u06d8\u06e1\u06d6\u06db";
                        checkLoop: while (true) {
                            switch (checkState.hashCode() ^ 0x758643cf) {
                                case -2099314468:
                                    state = "\u06e7\u06e6\u06e6\u06d8\u06e1\u06e8\u06e6\u06d8\u06dc\u06da\u06d8\u06d8\u06ec\u06d7\u06da\u06eb\u06e1\u06df\u06ec\u06e0\u06d6\u06d8\u06e7\u06e4\u06df\u06ec\u06e4\u06eb\u06e5\u06d7\u06df\u06e0\u06ec\u06e5\u06e8\u06df\u06e4\u06e5\u06e1\u06db";
                                    continue mainLoop;
                                case -974862734:
                                    {
                                        String branchState = "\u06ec\u06e6\u06d8\u06d8\u06e8\u06e5\u06d6\u06e0\u06d6\u06dc\u06d8\u06e8\u06eb\u06e5\u06e5\u06da\u06e1\u06d8\u06da\u06e5\u06d6\u06d8\u06e7\u06d7\u06da\u06e4\u06db\u06e4\u06e2\u06dc\u06d8\u06d8\u06d6\u06e7\u06d8\u06db\u06eb\u06d6\u06d7\u06e8\u06df\u06e5\u06e6\u06e4\u06e4\u06d8\u06d8\u06d8\u06d6\u06e8\u06da\u06db\u06e8\u06d7\u06d8\u06eb\u06df\u06da\u06e5\u06d6";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0x30640869) {
                                                case -845791511:
                                                    checkState = "\u06df\u06ec\u06eb\u06e6\u06d6\u06d6\u06d8\u06e8\u06e7\u06e8\u06e0\u06ec\u06e8\u06d8\u06e4\u06da\u06d9\u06e8\u06e5\u06e5\u06e0\u06e6\u06e7\u06d8\u06e2\u06e6\u06d8\u06d8\u06e0\u06e1\u06d8\u06d8\u06e8\u06e8\u06da\u06ec\u06e6\u06df\u06d6\u06d8\u06d7\u06da\u06da\u06e5\u06d8\u06d6\u06e2\u06e1";
                                                    continue checkLoop;
                                                case -624195463:
                                                    // dayStr.length() == 1: "5" is padded to "05", while
                                                    // "15" is used as typed.
                                                    branchState = dayStr.length() == 1
                                                            ? "\u06e8\u06db\u06e7\u06da\u06e7\u06d6\u06e5\u06e5\u06d8\u06df\u06da\u06e0\u06d9\u06da\u06e5\u06d8\u06db\u06da\u06e1\u06d8\u06e6\u06ec\u06e5\u06ec\u06e1\u06e7\u06d8\u06e1\u06d7\u06dc\u06e0\u06e1\u06dc\u06e5\u06d8\u06d9\u06e5\u06e1\u06d8\u06e8\u06ec\u06e6\u06d8\u06df\u06e0\u06d9\u06e4\u06d8\u06e5\u06d8\u06eb\u06e0\u06e0\u06ec\u06d8\u06e5\u06e6\u06da"
                                                            : "\u06e1\u06ec\u06e8\u06ec\u06ec\u06d8\u06db\u06db\u06d7\u06df\u06d6\u06e0\u06d7\u06e8\u06eb\u06e6\u06e8\u06e8\u06d8\u06d8\u06da\u06e6\u06e4\u06db\u06d6\u06d8\u06da\u06e6\u06eb\u06e0\u06e7\u06d8\u06ec\u06d8\u06e8\u06d8\u06da\u06db\u06e5\u06d8\u06e1\u06e1\u06e0\u06e0\u06e7\u06d8\u06d8\u06e6\u06e1\u06d8\u06d8\u06e1\u06e6\u06e1\u06d8";
                                                    continue;
                                                case 753642167:
                                                    checkState = "\u06d7\u06d9\u06e4\u06d8\u06e8\u06d8\u06da\u06e8\u06dc\u06e6\u06d7\u06e8\u06dc\u06db\u06e1\u06e2\u06e2\u06e0\u06d9\u06eb\u06df\u06dc\u06eb\u06eb\u06e0\u06d8\u06e8\u06d8\u06d7\u06e2\u06dc\u06d8\u06db\u06d6\u06dc\u06df\u06dc\u06d7\u06df\u06d8\u06d7\u06d6\u06dc\u06d8\u06e7\u06e6\u06e5\u06d8\u06e2\u06d8\u06d8";
                                                    continue checkLoop;
                                                case 1567516398:
                                                    branchState = "\u06da\u06e7\u06df\u06d6\u06e0\u06e7\u06d7\u06ec\u06e8\u06d8\u06ec\u06e5\u06e6\u06d8\u06e4\u06d6\u06e0\u06e4\u06d9\u06e4\u06dc\u06e7\u06d8\u06dc\u06e4\u06e2\u06dc\u06d8\u06eb\u06e6\u06df\u06e5\u06d8\u06e6\u06d7\u06e1\u06dc\u06d9\u06e8\u06d8\u06e6\u06e6\u06e5\u06d8\u06df\u06e5\u06dc\u06d8";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -52493375:
                                    checkState = "\u06db\u06eb\u06e4\u06d8\u06da\u06db\u06d6\u06df\u06e2\u06d9\u06e8\u06e1\u06d7\u06eb\u06db\u06d8\u06e8\u06e7\u06d8\u06e5\u06d7\u06da\u06d9\u06e1\u06dc\u06d8\u06e4\u06d9\u06e1\u06df\u06e8\u06e6";
                                    continue;
                                case 862898039:
                                    state = "\u06dc\u06eb\u06e2\u06d6\u06df\u06d7\u06e2\u06d8\u06e2\u06e2\u06df\u06e2\u06df\u06d6\u06e0\u06d9\u06e6\u06dc\u06d8\u06e0\u06e8\u06df\u06eb\u06e8\u06ec\u06d7\u06e0\u06e5\u06d8\u06d8\u06da\u06e7\u06e5\u06df\u06e1\u06df\u06da\u06e7\u06ec\u06e5\u06df\u06da\u06db\u06e2\u06d9\u06df\u06e2\u06df\u06db\u06ec";
                                    continue mainLoop;
                                default:
                                    continue;
                            }
                        }
                    }
                case 2099697756:
                    {
                        // The leading zero for a one-digit day.
                        dayPart.append("0");
                        state = "\u06d8\u06e8\u06df\u06e5\u06d8\u06d9\u06e6\u06e4\u06e1\u06db\u06e7\u06e6\u06d8\u06dc\u06eb\u06d8\u06d8\u06ec\u06ec\u06e4\u06e1\u06d6\u06d6\u06d8\u06e6\u06db\u06ec\u06e8\u06dc\u06df\u06e7\u06e2\u06d8\u06e0\u06e4\u06db\u06db\u06da\u06e5\u06d8\u06da\u06e7\u06e7\u06e5\u06e1\u06e6\u06d8";
                        continue;
                    }
                case 2145567212:
                    // Freezes dayPart's text, for example "05".
                    dayPadded = dayPart.toString();
                    state = "\u06eb\u06e2\u06e0\u06d7\u06df\u06e6\u06d6\u06db\u06e1\u06db\u06eb\u06d6\u06db\u06d6\u06e4\u06d8\u06df\u06da\u06ec\u06d6\u06e5\u06d8\u06e6\u06df\u06db\u06d8\u06db\u06e2\u06e5\u06e8";
                    continue;
                default:
                    // An unmatched key re-dispatches the same state.
                    continue;
            }
            // Reached only after a case breaks out of the switch, through the two plain break
            // labels or any break stateSwitch. It sets one fixed state, so all those exits
            // continue from the same step.
            state = "\u06d7\u06ec\u06e1\u06d8\u06d9\u06e8\u06e1\u06d9\u06e1\u06da\u06da\u06eb\u06e2\u06e6\u06db\u06da\u06e0\u06d6\u06eb\u06da\u06e6\u06e5\u06ec\u06df\u06e5\u06e4\u06ec\u06e7\u06d9\u06d8\u06d8\u06e2\u06db\u06d7\u06e5\u06d8\u06eb\u06db\u06e5\u06e2\u06eb\u06e5\u06d8\u06e7\u06e6\u06d8\u06e5\u06d7\u06eb";
        }
    }

    /*
     * Several views are exposed only through the static accessors below, because the fields themselves
     * stay private.
     */
    // also declared above: private EditTextPersian monthInput;
    private EditTextPersian inputFifth;
    // also declared above: private View birthDateLayout;
    // also declared above: private TextViewPersian linkText;
    // also declared above: private EditTextPersian inputThird;
    // also declared above: private EditTextPersian editText;
    private EditTextPersian inputFourth;

    // Static field accessors; each loop switches on a string hash until it reaches its return case.
    static EditTextPersian getInputFirst(PersianFormActivity persianFormActivity) {
        // Starting tag. The method returns the activity's monthInput field. A null activity throws
        // NullPointerException when that field is read.
        String TAG = "\u06eb\u06db\u06e4\u06d8\u06d8\u06e1\u06d8\u06dc\u06e7\u06d8\u06e1\u06db\u06db\u06e7\u06e1\u06d8\u06d8\u06db\u06e6\u06e5\u06d8\u06e2\u06e2\u06e6\u06d8\u06e2\u06d7\u06d6\u06d8\u06e1\u06d6\u06db\u06eb\u06e4\u06df\u06e4\u06d6\u06d6\u06d8\u06d6\u06e4\u06e4\u06db\u06e7\u06e6\u06d8\u06e5\u06e1\u06e7\u06eb\u06dc\u06df\u06d9\u06e6\u06e8\u06e0\u06e4\u06da\u06e1\u06e8\u06e1";
        while (true) {
            // No default label here. A key that matches neither case just loops again with the
            // same TAG.
            switch (TAG.hashCode() ^
                    0x3e6 ^
                    0x308 ^
                    0x2ce ^
                    0x6bdb5e1a) {
                case -1277339226:
                    // Replaces TAG. break leaves only the switch, and the loop dispatches on the
                    // new TAG.
                    TAG = "\u06e6\u06e1\u06e8\u06d8\u06d6\u06ec\u06df\u06e1\u06e0\u06e4\u06e4\u06da\u06e5\u06e4\u06e7\u06db\u06d9\u06d6\u06db\u06e2\u06e6\u06e2\u06db\u06d9\u06e0\u06d8\u06dc\u06d8\u06e1\u06d7\u06d7";
                    break;
                case -250101339:
                    // Plain field read on the passed activity. The value is null if the view was
                    // never assigned.
                    return persianFormActivity.monthInput;
            }
        }
    }

    static EditTextPersian getInputSecond(PersianFormActivity persianFormActivity) {
        // Starting tag. This accessor returns the editText field, the same view that setupText
        // fills.
        String TAG = "\u06e5\u06e7\u06d9\u06d6\u06d8\u06ec\u06d7\u06e2\u06e0\u06d8\u06e5\u06d6\u06d8\u06d8\u06ec\u06d7\u06e4\u06e8\u06eb\u06d6\u06e6\u06e8\u06e1\u06d7\u06d8\u06d8\u06e5\u06e8\u06e0\u06da\u06e2\u06e2\u06e1\u06e4\u06e5\u06e0\u06df\u06e1\u06d8\u06ec\u06eb\u06df\u06d7\u06e6\u06d8\u06e2\u06e7\u06e2\u06d6\u06d6\u06dc\u06e0\u06e4\u06db\u06e7\u06e7\u06d9";
        while (true) {
            // Same two-case scheme with its own constants and no default label.
            switch (TAG.hashCode() ^
                    0x22a ^
                    0x3c9 ^
                    0x1dc ^
                    0xc1c7bdd2) {
                case -1866278611:
                    // Returns editText as stored, without checking it for null.
                    return persianFormActivity.editText;
                case 1655872929:
                    // A transition-only case. break re-enters the loop with the new TAG.
                    TAG = "\u06d9\u06e2\u06e5\u06e7\u06ec\u06d6\u06d8\u06eb\u06e4\u06e6\u06eb\u06df\u06da\u06d9\u06db\u06e5\u06d8\u06e0\u06da\u06e8\u06d6\u06ec\u06e6\u06d8\u06e6\u06e8\u06d9\u06e1\u06e4\u06e4\u06dc\u06e5\u06d8";
                    break;
            }
        }
    }

    static EditTextPersian getInputFifth(PersianFormActivity persianFormActivity) {
        // Starting tag. This accessor returns the inputFifth field.
        String TAG = "\u06dc\u06e8\u06db\u06d8\u06e5\u06e5\u06d8\u06df\u06dc\u06d9\u06df\u06dc\u06e4\u06e7\u06dc\u06d8\u06eb\u06df\u06d8\u06e4\u06e1\u06d8\u06d8\u06e2\u06d9\u06e5\u06e7\u06d6\u06e1\u06d8\u06da\u06e7\u06d6\u06d8\u06d8\u06eb\u06db\u06d7\u06d6";
        while (true) {
            // Two labels and no default: an unmatched key repeats the same TAG.
            switch (TAG.hashCode() ^
                    0x285 ^
                    0x162 ^
                    0xcb ^
                    0xdb427f09) {
                case -342768736:
                    // Field read on the given activity. A null activity throws
                    // NullPointerException here.
                    return persianFormActivity.inputFifth;
                case -19570375:
                    // A transition-only case that leads back into the loop.
                    TAG = "\u06e4\u06eb\u06e8\u06e1\u06d6\u06d9\u06e2\u06d7\u06dc\u06d8\u06e4\u06e6\u06e2\u06dc\u06e8\u06e4\u06eb\u06d9\u06e5\u06e6\u06ec\u06e7\u06e4\u06d9\u06ec\u06e6\u06e6\u06d8\u06d7\u06dc\u06e5\u06dc\u06e0\u06e0\u06d7\u06e6\u06d6\u06d8\u06db\u06d7\u06e2\u06e8\u06eb\u06e2\u06e8\u06d9\u06e8\u06d7\u06e2";
                    break;
            }
        }
    }

    static EditTextPersian getInputFourth(PersianFormActivity persianFormActivity) {
        // Starting tag. This accessor returns the inputFourth field.
        String TAG = "\u06df\u06ec\u06d6\u06d8\u06db\u06da\u06e2\u06e8\u06e1\u06e2\u06d8\u06db\u06e5\u06d8\u06e0\u06da\u06e1\u06e6\u06ec\u06e1\u06d8\u06ec\u06e5\u06e4\u06e1\u06e2\u06ec\u06d8\u06df\u06e5\u06d6\u06e0\u06d8\u06d8\u06ec\u06d7\u06e0\u06df\u06d9\u06ec";
        while (true) {
            // Same dispatch scheme with its own XOR constants.
            switch (TAG.hashCode() ^
                    0x1b9 ^
                    0x1d1 ^
                    0xad ^
                    0x379e490f) {
                case 1161006886:
                    // A transition-only case. break exits the switch and the loop dispatches
                    // again.
                    TAG = "\u06e8\u06d8\u06dc\u06e7\u06e1\u06e4\u06e5\u06e8\u06d8\u06e2\u06d8\u06df\u06d7\u06db\u06dc\u06d8\u06e4\u06d7\u06e1\u06d8\u06e7\u06d9\u06e4\u06da\u06da\u06dc\u06e1\u06dc\u06eb\u06e4\u06d6\u06d8\u06d8\u06e2\u06e0\u06e7\u06ec\u06df\u06d7\u06ec\u06d8\u06d6\u06d8\u06e7\u06dc\u06ec\u06e1\u06da\u06df\u06e5\u06e1\u06e5\u06d8";
                    break;
                case 1611731465:
                    // Returns inputFourth as stored. It is null if the view was never assigned.
                    return persianFormActivity.inputFourth;
            }
        }
    }

    static View getRootView(PersianFormActivity persianFormActivity) {
        // Starting tag. This accessor returns birthDateLayout, typed as View.
        String TAG = "\u06e2\u06d7\u06d6\u06d8\u06da\u06d6\u06e8\u06d8\u06e7\u06d8\u06d8\u06e4\u06df\u06d8\u06d8\u06e0\u06ec\u06df\u06d9\u06d7\u06db\u06dc\u06d7\u06d6\u06dc\u06d6\u06d8\u06d8\u06d8\u06e2\u06df\u06eb\u06eb\u06e7\u06d9\u06d6\u06e1\u06e0\u06d6\u06e0\u06e2\u06df\u06dc\u06e4\u06e8\u06db\u06d6\u06d9\u06ec\u06ec\u06e6\u06e1\u06d8\u06e4\u06d8\u06e1\u06e5";
        while (true) {
            // Two labels and no default, as in the other accessors.
            switch (TAG.hashCode() ^
                    0x33c ^
                    0x35 ^
                    0x104 ^
                    0x7b7b0c12) {
                case 466852683:
                    // Returns the birthDateLayout field of the given activity.
                    return persianFormActivity.birthDateLayout;
                case 1708556009:
                    // A transition-only case that leads back into the loop.
                    TAG = "\u06e2\u06e8\u06e1\u06df\u06e5\u06e4\u06e7\u06e7\u06d9\u06e1\u06e6\u06e7\u06ec\u06e2\u06df\u06e1\u06eb\u06e1\u06e8\u06eb\u06d8\u06e0\u06e0\u06da\u06e1\u06dc\u06e5\u06d8\u06e2\u06eb\u06e1\u06db\u06e4\u06d6\u06e6\u06e5\u06e5\u06d8";
                    break;
            }
        }
    }

    static TextViewPersian getTitleText(PersianFormActivity persianFormActivity) {
        // Starting tag. This accessor returns linkText, not titleText.
        String TAG = "\u06e6\u06e6\u06e0\u06ec\u06e4\u06e5\u06d8\u06e1\u06e6\u06e8\u06d8\u06e2\u06eb\u06e5\u06e7\u06e6\u06e4\u06d9\u06e5\u06e4\u06dc\u06e2\u06e7\u06e0\u06e4\u06d7\u06e8\u06e0\u06d7\u06ec\u06e5\u06d8";
        while (true) {
            // Same dispatch scheme with its own constants.
            switch (TAG.hashCode() ^
                    0x75 ^
                    0x2e0 ^
                    0x2ef ^
                    0xfa0e5061) {
                case 536859226:
                    // A transition-only case. break re-enters the loop with the new TAG.
                    TAG = "\u06d9\u06da\u06e2\u06e6\u06e1\u06d6\u06d8\u06e0\u06d6\u06eb\u06df\u06d7\u06dc\u06df\u06da\u06d6\u06d8\u06e4\u06da\u06e2\u06da\u06e6\u06e1\u06d8\u06e4\u06e2\u06e5\u06e1\u06e0\u06e4\u06eb\u06e5\u06eb\u06e1\u06eb\u06e2\u06d6\u06dc\u06e1\u06d8\u06e8\u06e1\u06d8\u06d8\u06e7\u06e7\u06d8\u06db\u06d6\u06e0\u06e1\u06d9";
                    break;
                case 1540198718:
                    // Returns the linkText field of the given activity.
                    return persianFormActivity.linkText;
            }
        }
    }

    static EditTextPersian getInputThird(PersianFormActivity persianFormActivity) {
        // Starting tag. This accessor returns the inputThird field.
        String TAG = "\u06e8\u06e5\u06d6\u06e0\u06e2\u06e1\u06d8\u06e2\u06e1\u06d6\u06da\u06dc\u06e2\u06d7\u06d9\u06df\u06e6\u06d8\u06e6\u06ec\u06eb\u06e2\u06dc\u06db\u06e1\u06ec\u06e8\u06e1\u06df\u06e5\u06eb\u06d8\u06d6\u06e7\u06da\u06e1\u06d9\u06e7\u06e5\u06e8\u06db\u06d8\u06db\u06df\u06e1\u06d8\u06e2\u06e0\u06e7\u06d6\u06e7\u06db\u06e1\u06db\u06e1";
        while (true) {
            // Two labels and no default; an unmatched key repeats the same TAG.
            switch (TAG.hashCode() ^
                    0x3a0 ^
                    0x3c0 ^
                    0x26d ^
                    0x4dd60898) {
                case -749797173:
                    // A transition-only case that leads back into the loop.
                    TAG = "\u06ec\u06ec\u06e5\u06dc\u06d7\u06e7\u06e8\u06e4\u06e4\u06db\u06e1\u06e1\u06da\u06d6\u06ec\u06d9\u06e2\u06e8\u06d8\u06ec\u06d9\u06e1\u06d8\u06e4\u06e4\u06d8\u06dc\u06df\u06e8\u06d8\u06d6\u06e8\u06e8\u06e8\u06e0\u06dc\u06ec\u06e7\u06e6\u06d8\u06e7\u06d9\u06d7\u06d7\u06ec\u06d9\u06d6\u06df\u06e0\u06d6\u06e4";
                    break;
                case -620360474:
                    // Returns inputThird as stored. A null activity throws NullPointerException
                    // here.
                    return persianFormActivity.inputThird;
            }
        }
    }

    /**
     * Checks a 10-digit code: the first nine digits are weighted 10..2, the sum is taken
     * modulo 11 and compared with the last digit.
     */
    public boolean isChecksumValid(String s) {
        // Characters of s, copied one by one in their original order. Once s has ten characters,
        // digits.get(9) is the check digit.
        ArrayList<Character> digits = null;
        // Each counter advances in two steps: first into nextIndex, nextSum or nextPosition, then
        // copied back in a separate case, because every case runs on its own loop pass.
        int nextIndex = 0;
        int index = 0;
        int nextSum = 0;
        int nextPosition = 0;
        // Weighted sum of the first nine digits. It is at most 9 x (10 + 9 + ... + 2) = 9 x 54 =
        // 486, far from int overflow.
        int weightedSum = 0;
        int position = 0;
        // weightedSum % 11. The sum is never negative, so this lies in 0..10.
        int remainder = 0;
        // Numeric value of the tenth character.
        int checkDigit = 0;
        String state = "\u06dc\u06e2\u06e5\u06d8\u06d7\u06e8\u06e1\u06d8\u06d8\u06d9\u06e5\u06d8\u06d9\u06e8\u06e6\u06d8\u06d7\u06df\u06e4\u06e1\u06e1\u06d8\u06d8\u06d7\u06e0\u06dc\u06d6\u06eb\u06da\u06e2\u06d7\u06e5\u06d8\u06e2\u06db\u06e1\u06d8\u06df\u06e2\u06e6\u06e2\u06e5\u06e5\u06d8\u06e2\u06e0\u06db\u06e1\u06e4\u06df\u06d7\u06e1\u06d6\u06d9\u06ec\u06d7\u06dc\u06d8\u06df\u06e7\u06e6";
        // Labelled so that nested checks can restart the outer dispatch with a new state via
        // continue stateLoop.
        stateLoop: while (true) {
            // Declared inside the loop, so it only carries the value of the case that returns.
            boolean result;
            // Outer key: hashCode XORed with four fixed ints, as in the other methods.
            stateSwitch: switch (state.hashCode() ^ 0x143 ^ 0x3b6 ^ 0x353 ^ 0xa3747f12) {
                case -2003644608:
                    {
                        // Nested check that routes on remainder < 2 to one of two outer states.
                        String state2 = "\u06ec\u06e2\u06da\u06ec\u06eb\u06e4\u06e6\u06db\u06e4\u06eb\u06dc\u06d9\u06ec\u06e0\u06dc\u06db\u06d8\u06dc\u06d8\u06e8\u06e7\u06eb\u06d8\u06e8\u06e7\u06e0\u06e2\u06e4\u06d8\u06e0\u06d6\u06d9\u06df\u06d9\u06e5\u06e0\u06d9\u06e1\u06e1\u06db\u06e5\u06d7\u06e2\u06e7\u06e1\u06db\u06d8\u06e4\u06e0\u06d8\u06dc\u06e8\u06e7\u06e1\u06d9";
                        innerLoop: while (true) {
                            switch (state2.hashCode() ^ 0x6ed9d869) {
                                case 470313263:
                                    state = "\u06da\u06ec\u06d8\u06d8\u06e5\u06db\u06e6\u06e2\u06db\u06e8\u06e0\u06eb\u06d8\u06d8\u06dc\u06d8\u06e5\u06e6\u06e0\u06e4\u06eb\u06e6\u06db\u06e7\u06df\u06d7\u06e1\u06e0\u06d8\u06ec\u06e4\u06e7\u06e6\u06e6\u06d8\u06eb\u06e2\u06dc\u06d8\u06ec\u06e7\u06e8\u06e6\u06d9\u06e4\u06da\u06da\u06eb\u06da\u06dc";
                                    continue stateLoop;
                                case 1325166277:
                                    {
                                        String state3 = "\u06d8\u06eb\u06e0\u06e0\u06e7\u06d8\u06d8\u06e8\u06d6\u06e7\u06e4\u06e5\u06d8\u06d8\u06e4\u06e2\u06e1\u06dc\u06dc\u06dc\u06d8\u06da\u06d9\u06eb\u06e2\u06d7\u06df\u06e5\u06df\u06e4\u06eb\u06ec\u06e8\u06da\u06ec\u06e5\u06e7\u06e5";
                                        while (true) {
                                            switch (state3.hashCode() ^ 0x2fa12494) {
                                                case -293209367:
                                                    // remainder < 2 picks out remainders 0 and 1. For
                                                    // those, 11 - remainder would be 11 or 10, which no
                                                    // single digit can equal, so they need a different
                                                    // comparison from the rest.
                                                    state3 = remainder < 2
                                                            ? "\u06d6\u06d9\u06d8\u06e6\u06eb\u06dc\u06d8\u06e5\u06df\u06e2\u06eb\u06d6\u06e8\u06d8\u06e1\u06e2\u06e2\u06d6\u06d9\u06e1\u06d8\u06ec\u06e2\u06dc\u06ec\u06d7\u06dc\u06e1\u06e7\u06dc\u06d8\u06e1\u06da"
                                                            : "\u06e5\u06e2\u06e2\u06e6\u06da\u06d6\u06dc\u06ec\u06e1\u06d6\u06d7\u06e6\u06d8\u06e2\u06e4\u06d7\u06df\u06e4\u06e6\u06d8\u06dc\u06e0\u06ec\u06d8\u06e8\u06d6\u06e6\u06e4\u06e5\u06d8\u06d9\u06d7\u06d8\u06e1\u06eb\u06e2\u06e5\u06d6\u06d7\u06e4\u06e8\u06d8\u06eb\u06e6\u06d6\u06e4\u06eb\u06e8\u06e7\u06eb\u06e8\u06d8";
                                                    continue;
                                                case -136283808:
                                                    state3 = "\u06e6\u06d7\u06db\u06da\u06db\u06dc\u06d8\u06ec\u06eb\u06d9\u06e2\u06d8\u06d6\u06e5\u06e8\u06db\u06e6\u06e1\u06e6\u06d8\u06d7\u06e0\u06e5\u06d7\u06d8\u06d8\u06df\u06e1\u06d8\u06d8\u06d9\u06ec\u06e5\u06da\u06ec\u06da\u06dc\u06e5\u06e2\u06d9\u06e6\u06d8\u06d7\u06eb\u06ec\u06e5\u06e2\u06e6\u06d8\u06da\u06e0\u06e0\u06d7\u06e7\u06e8\u06dc\u06e7";
                                                    continue;
                                                case 895462535:
                                                    state2 = "\u06d7\u06d7\u06e6\u06e2\u06e8\u06e0\u06d8\u06d7\u06db\u06e4\u06dc\u06e7\u06d8\u06dc\u06df\u06dc\u06d8\u06d7\u06d6\u06da\u06d8\u06dc\u06d7\u06df\u06da\u06da\u06e1\u06e1\u06e6\u06d8\u06e8\u06e0\u06d8\u06d9\u06eb\u06e5\u06d9\u06d9\u06d6\u06d8\u06e1\u06e2\u06ec\u06e7\u06ec\u06da\u06eb\u06d9\u06e1\u06d8\u06e4\u06ec\u06e2";
                                                    continue innerLoop;
                                                case 1504588718:
                                                    state2 = "\u06e2\u06e7\u06d9\u06e6\u06dc\u06df\u06d8\u06d6\u06e6\u06e7\u06e6\u06e0\u06db\u06d9\u06e4\u06e0\u06e2\u06e6\u06eb\u06d9\u06e5\u06d7\u06d6\u06dc\u06d8\u06e8\u06dc\u06d6\u06d8\u06e8\u06e7\u06e8\u06d8\u06ec\u06d7\u06d8\u06e6\u06e5\u06e7\u06e6\u06e1\u06e2\u06eb\u06e7\u06e1\u06e5\u06e8\u06e4\u06e8\u06e1\u06e8\u06d8";
                                                    continue innerLoop;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1574361348:
                                    state2 = "\u06e0\u06e8\u06db\u06e5\u06d8\u06e7\u06d8\u06e1\u06d8\u06db\u06e2\u06e6\u06d8\u06d6\u06df\u06e5\u06d8\u06e4\u06d6\u06e8\u06d8\u06d8\u06e5\u06ec\u06e2\u06d9\u06d8\u06d9\u06d6\u06e5\u06d8\u06db\u06da\u06e7";
                                    continue;
                                case 1742781944:
                                    state = "\u06ec\u06e0\u06d9\u06e8\u06e7\u06d8\u06d8\u06e6\u06e7\u06df\u06d8\u06e0\u06e8\u06d8\u06df\u06db\u06e1\u06d8\u06e0\u06e8\u06d6\u06d9\u06dc\u06e7\u06e8\u06e7\u06e2\u06dc\u06dc\u06d9\u06e5\u06e2\u06e0\u06eb\u06d6\u06e1\u06e7\u06eb\u06db\u06e8\u06d8\u06e6\u06ec\u06db";
                                    continue stateLoop;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1961440338:
                    {
                        // Nested check that compares 11 - remainder with the check digit.
                        String state2 = "\u06e0\u06e8\u06e5\u06da\u06e7\u06dc\u06d8\u06da\u06e7\u06d6\u06d8\u06d8\u06e8\u06d8\u06eb\u06d8\u06d7\u06d6\u06d7\u06e6\u06d7\u06db\u06e6\u06d8\u06e7\u06e8\u06d6\u06e7\u06e5\u06d8\u06d8\u06ec\u06d8\u06d8\u06e6\u06df\u06ec\u06df\u06e2\u06e0";
                        innerLoop: while (true) {
                            switch (state2.hashCode() ^ 0x6230c4bf) {
                                case -1068608744:
                                    {
                                        String state3 = "\u06e4\u06e8\u06dc\u06dc\u06d6\u06e1\u06d8\u06db\u06ec\u06d6\u06d8\u06e1\u06e5\u06e4\u06ec\u06e1\u06ec\u06df\u06e8\u06e1\u06d8\u06e7\u06eb\u06df\u06e7\u06e1\u06e5\u06d6\u06df\u06ec\u06e6\u06df\u06e1\u06e2\u06e2\u06d6\u06e8\u06d9\u06da\u06eb\u06eb\u06d8\u06d8\u06e2\u06db\u06e2\u06e6\u06e8\u06e5\u06d8\u06db\u06e6\u06e5\u06d8\u06d9\u06e5\u06d8\u06e0\u06dc\u06e1\u06d8";
                                        while (true) {
                                            switch (state3.hashCode() ^ 0xf11cc9c9) {
                                                case -1471504250:
                                                    state2 = "\u06ec\u06e7\u06e5\u06d8\u06d8\u06e1\u06dc\u06eb\u06e7\u06e2\u06dc\u06e2\u06e5\u06d7\u06d9\u06dc\u06d8\u06e0\u06e4\u06db\u06d9\u06db\u06d7\u06e1\u06d9\u06e5\u06dc\u06eb\u06d6\u06d8\u06d6\u06e7\u06d8\u06e6\u06dc\u06e0\u06eb\u06ec\u06e5\u06d8\u06d9\u06e8\u06dc\u06eb\u06df\u06e8";
                                                    continue innerLoop;
                                                case 281542444:
                                                    state3 = "\u06dc\u06e5\u06ec\u06e0\u06e4\u06d9\u06d9\u06e4\u06e7\u06eb\u06e1\u06dc\u06e5\u06d6\u06d8\u06d8\u06e0\u06d7\u06e1\u06e1\u06d9\u06d8\u06e1\u06ec\u06d6\u06d8\u06eb\u06e1\u06da\u06e8\u06d8\u06d8";
                                                    continue;
                                                case 1449991933:
                                                    state2 = "\u06e4\u06e2\u06e1\u06d8\u06e5\u06dc\u06e6\u06e4\u06d8\u06e7\u06e1\u06d9\u06eb\u06eb\u06da\u06e0\u06df\u06e5\u06d8\u06e2\u06da\u06da\u06e6\u06eb\u06d8\u06ec\u06d7\u06dc\u06d8\u06e8\u06e7\u06d8\u06da\u06db\u06df\u06e7\u06d7\u06df\u06d6\u06e2\u06d8";
                                                    continue innerLoop;
                                                case 1464906999:
                                                    // With a sum of 218: 218 % 11 = 9 and 11 - 9 = 2, so
                                                    // a last digit of 2 matches here.
                                                    state3 = 11 - remainder == checkDigit
                                                            ? "\u06dc\u06d7\u06e6\u06d8\u06e8\u06d9\u06e8\u06d6\u06db\u06d8\u06db\u06df\u06dc\u06ec\u06df\u06e7\u06e7\u06e2\u06d6\u06d6\u06da\u06e7\u06d7\u06e4\u06e5\u06d6\u06d7\u06ec\u06db\u06ec\u06d6"
                                                            : "\u06e6\u06e4\u06d7\u06e8\u06eb\u06e6\u06d8\u06d9\u06e5\u06d8\u06d8\u06d7\u06dc\u06d8\u06d9\u06d7\u06d6\u06dc\u06db\u06d8\u06d8\u06e6\u06eb\u06d6\u06d8\u06e0\u06e1\u06e7\u06d7\u06df\u06d6\u06e5\u06e7";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 72344590:
                                    state = "\u06df\u06d9\u06db\u06e8\u06dc\u06ec\u06da\u06e1\u06d8\u06da\u06eb\u06e0\u06d7\u06d6\u06e5\u06d8\u06e0\u06dc\u06ec\u06df\u06d6\u06dc\u06d8\u06eb\u06d8\u06e8\u06d8\u06e1\u06e4\u06d6\u06d8\u06e2\u06df\u06e1\u06d8";
                                    continue stateLoop;
                                case 1164824362:
                                    state2 = "\u06d6\u06e5\u06e5\u06d8\u06d7\u06e2\u06d6\u06d8\u06e4\u06d6\u06d6\u06d8\u06d8\u06ec\u06d9\u06df\u06d7\u06dc\u06e4\u06eb\u06e6\u06d8\u06e5\u06d6\u06d9\u06d7\u06e2\u06d7\u06d9\u06da\u06e2\u06dc\u06dc\u06dc\u06ec\u06e1\u06d8\u06d8\u06e7\u06da\u06ec\u06d7\u06e0\u06eb\u06e1\u06eb\u06d6\u06e1\u06ec\u06d6\u06e8\u06e7\u06d8\u06df\u06da\u06d8\u06e2\u06d8";
                                    continue;
                                case 2117111933:
                                    // Leaves the outer switch and reaches the fixed state reset at
                                    // the end of the loop body.
                                    break stateSwitch;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1881673689:
                    {
                        // Nested check that drives the weighted-sum loop on position < 9.
                        String state2 = "\u06e0\u06d8\u06e8\u06e6\u06d7\u06e5\u06d8\u06da\u06e7\u06e6\u06e1\u06e1\u06ec\u06e2\u06ec\u06d9\u06e6\u06ec\u06d8\u06e8\u06d6\u06d8\u06df\u06dc\u06d6\u06d8\u06e8\u06dc\u06e5\u06df\u06e4\u06e8\u06e8\u06e7\u06d9\u06d7\u06e0\u06e8\u06dc\u06d8\u06e8\u06e7\u06dc\u06e7\u06db\u06ec\u06e6\u06e8\u06dc\u06d8";
                        innerLoop: while (true) {
                            switch (state2.hashCode() ^ 0x8578cea5) {
                                case -811524082:
                                    {
                                        String state3 = "\u06e8\u06eb\u06d6\u06d8\u06d9\u06e5\u06e6\u06db\u06e7\u06e5\u06d8\u06e7\u06ec\u06db\u06d7\u06eb\u06d7\u06e5\u06d6\u06e7\u06d6\u06d8\u06e2\u06e6\u06ec\u06e2\u06df\u06eb\u06d8\u06e1\u06db\u06da\u06e0\u06e0\u06e6\u06d6\u06e4\u06d8\u06ec\u06d6\u06e1\u06e4\u06da\u06e1\u06d8\u06dc\u06dc\u06dc\u06d8\u06db\u06e1\u06e4";
                                        while (true) {
                                            switch (state3.hashCode() ^ 0x671b7cd3) {
                                                case -1524235619:
                                                    state3 = "\u06df\u06db\u06e5\u06d8\u06df\u06d8\u06e4\u06db\u06e7\u06e1\u06e6\u06d8\u06d8\u06e2\u06e7\u06dc\u06e6\u06e4\u06e2\u06d9\u06e8\u06e8\u06db\u06e0\u06e1\u06d7\u06d6\u06ec\u06d8\u06e1\u06d8\u06d8\u06d8\u06e2\u06e0\u06d7\u06e2\u06e6\u06e7\u06e2\u06e7\u06e1\u06e2";
                                                    continue;
                                                case -666557644:
                                                    // position < 9 covers positions 0..8, the nine
                                                    // weighted digits. At 9 the test fails, so the check
                                                    // digit is never added into the sum.
                                                    state3 = position < 9
                                                            ? "\u06e1\u06e2\u06e6\u06d7\u06eb\u06d6\u06d8\u06e7\u06eb\u06e6\u06d8\u06e7\u06e0\u06e8\u06d8\u06e2\u06e6\u06d8\u06d8\u06e2\u06df\u06db\u06e0\u06d6\u06df\u06e0\u06da\u06dc\u06ec\u06e2\u06df\u06e2\u06e8\u06d6\u06dc\u06d8\u06e5\u06e6\u06dc\u06d6\u06d8\u06d9\u06e1\u06e5\u06d8\u06dc\u06df\u06e1\u06d8\u06e2\u06d8\u06e7\u06db\u06da\u06da\u06e4\u06e0\u06e7\u06d7\u06e7\u06e5\u06d8"
                                                            : "\u06e4\u06ec\u06e7\u06eb\u06dc\u06e6\u06d8\u06dc\u06e6\u06e7\u06d8\u06d8\u06e8\u06e8\u06d8\u06eb\u06e6\u06eb\u06e1\u06e2\u06e8\u06db\u06e6\u06e6\u06d8\u06e7\u06d7\u06df\u06e8\u06e2\u06ec\u06e8\u06e2\u06eb\u06eb\u06e4\u06e1\u06e1\u06e2\u06d8";
                                                    continue;
                                                case -286600356:
                                                    state2 = "\u06e2\u06e1\u06e4\u06d8\u06e2\u06dc\u06d8\u06dc\u06d8\u06d8\u06eb\u06e8\u06d6\u06d8\u06db\u06e8\u06da\u06e1\u06e2\u06e4\u06d9\u06e4\u06e0\u06e7\u06e5\u06d8\u06d6\u06e4\u06e4\u06ec\u06e5\u06e7\u06d8\u06e5\u06e1\u06ec\u06d7\u06e1\u06e5\u06e5\u06db\u06e6\u06ec\u06e7\u06d8";
                                                    continue innerLoop;
                                                case -190514081:
                                                    state2 = "\u06e7\u06e2\u06e0\u06e4\u06d9\u06eb\u06e8\u06dc\u06e4\u06d8\u06dc\u06e4\u06e6\u06e4\u06d8\u06eb\u06eb\u06e7\u06eb\u06e0\u06e7\u06e8\u06da\u06da\u06e1\u06df\u06d9\u06d9\u06da\u06d6\u06e5\u06e7\u06e6\u06d8\u06ec\u06e2\u06dc\u06eb\u06df\u06e6\u06d8\u06e7\u06dc\u06d8\u06d8";
                                                    continue innerLoop;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -174676039:
                                    state = "\u06da\u06e6\u06e6\u06d8\u06e6\u06df\u06d8\u06e5\u06d8\u06e0\u06d6\u06e7\u06e6\u06db\u06e8\u06dc\u06d8\u06db\u06d9\u06ec\u06db\u06eb\u06df\u06e0\u06dc\u06e7\u06d8\u06da\u06e1\u06db\u06da\u06df\u06e1\u06d8\u06dc\u06e5\u06df\u06e1\u06eb\u06eb\u06e0\u06da\u06e1\u06dc\u06e4\u06da";
                                    continue stateLoop;
                                case 43094888:
                                    state2 = "\u06dc\u06d6\u06d6\u06e1\u06d7\u06d8\u06d8\u06d6\u06e2\u06e7\u06eb\u06df\u06d7\u06dc\u06dc\u06e7\u06d8\u06e6\u06e8\u06d6\u06d7\u06e5\u06dc\u06d8\u06e4\u06e5\u06e6\u06d8\u06ec\u06d8\u06e2\u06eb\u06d7\u06e4\u06ec\u06e0\u06e2\u06e5\u06e4\u06e1";
                                    continue;
                                case 110584618:
                                    state = "\u06e6\u06eb\u06d6\u06d8\u06e5\u06e1\u06e4\u06e7\u06d6\u06db\u06da\u06e4\u06df\u06d6\u06d7\u06dc\u06e0\u06df\u06e8\u06d8\u06e6\u06e7\u06e6\u06e0\u06e2\u06db\u06d7\u06e0\u06ec\u06e6\u06d8\u06d8";
                                    continue stateLoop;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1599830098:
                    state = "\u06d6\u06eb\u06e6\u06d8\u06df\u06d7\u06dc\u06d8\u06ec\u06ec\u06e7\u06d9\u06d6\u06e5\u06d7\u06d6\u06d9\u06e7\u06e2\u06e4\u06df\u06e7\u06e8\u06e5\u06d9\u06e6\u06d6\u06e5\u06dc\u06d8\u06e1\u06dc\u06e7\u06e0\u06eb\u06d9\u06da\u06e6\u06e7\u06df\u06d6\u06e5\u06e8\u06db\u06df\u06e4\u06e7\u06d8\u06db";
                    // Starts the character-copy loop at the first character.
                    index = 0;
                    continue;
                case -1490414006:
                    // One of two false exits. Which checks lead here is held in the state strings.
                    result = false;
                    return result;
                case -1404140127:
                    {
                        // Loop test for copying characters, index < s.length().
                        String state2 = "\u06db\u06e4\u06e6\u06ec\u06e2\u06e1\u06db\u06df\u06e8\u06d8\u06e8\u06d7\u06ec\u06d8\u06e5\u06d7\u06e0\u06e2\u06e7\u06d7\u06e4\u06d9\u06ec\u06d7\u06d9\u06dc\u06e8\u06e1\u06d8\u06d8\u06df\u06ec\u06dc\u06ec\u06e5\u06d8\u06e5\u06dc\u06eb\u06dc\u06db\u06d8\u06d8\u06db\u06ec\u06da\u06eb\u06e8\u06dc\u06e1\u06e2\u06dc\u06d8";
                        innerLoop: while (true) {
                            switch (state2.hashCode() ^ 0x39619888) {
                                case -1106551663:
                                    {
                                        String state3 = "\u06da\u06d6\u06e8\u06d8\u06e5\u06df\u06d6\u06e7\u06e7\u06d6\u06dc\u06e5\u06e6\u06e5\u06e1\u06df\u06e6\u06df\u06d6\u06e2\u06da\u06ec\u06e6\u06e8\u06e8\u06e6\u06d8\u06eb\u06d9\u06e0\u06d7\u06eb\u06dc\u06d8\u06eb\u06eb\u06da";
                                        while (true) {
                                            switch (state3.hashCode() ^ 0x1e303a40) {
                                                case -1634103867:
                                                    state3 = "\u06e8\u06db\u06e6\u06d8\u06ec\u06d7\u06da\u06e8\u06d8\u06eb\u06e0\u06e7\u06dc\u06d8\u06e2\u06e0\u06eb\u06e1\u06eb\u06dc\u06d8\u06e5\u06eb\u06eb\u06d7\u06e1\u06dc\u06d8\u06e8\u06d8\u06e7\u06ec\u06d9\u06e5";
                                                    continue;
                                                case 147840205:
                                                    // For a ten-character s, the copy covers indices 0
                                                    // to 9. The empty string copies nothing.
                                                    state3 = index < s.length()
                                                            ? "\u06e2\u06d7\u06e0\u06d8\u06d6\u06d6\u06e2\u06e6\u06e4\u06e0\u06e6\u06d8\u06dc\u06e5\u06d9\u06e4\u06e5\u06e5\u06e2\u06e2\u06db\u06e7\u06e8\u06e7\u06e8\u06ec\u06dc\u06d8\u06e8\u06da\u06d6\u06d8\u06e5\u06e2\u06e8\u06db\u06d9\u06dc\u06d8\u06d8\u06ec\u06e6\u06da\u06e0"
                                                            : "\u06ec\u06e7\u06e1\u06d8\u06e2\u06db\u06d8\u06da\u06d6\u06e8\u06eb\u06da\u06e7\u06e5\u06da\u06dc\u06e0\u06e2\u06dc\u06e8\u06e7\u06d7\u06e4\u06e5\u06e7\u06d8\u06e8\u06e6\u06e8\u06d8\u06e4\u06ec\u06e5\u06e8\u06d8\u06db\u06e1\u06e4\u06ec\u06e0\u06e5\u06d8\u06dc\u06da\u06e5";
                                                    continue;
                                                case 298598061:
                                                    state2 = "\u06db\u06ec\u06e8\u06e0\u06e6\u06d8\u06d8\u06d9\u06d7\u06d7\u06e4\u06da\u06e0\u06e2\u06da\u06e8\u06e8\u06e8\u06dc\u06d8\u06dc\u06db\u06e7\u06e5\u06e4\u06df\u06e7\u06e2\u06ec\u06d7\u06d7\u06e8\u06d6\u06e4\u06ec\u06d9\u06e1\u06d8\u06df\u06dc\u06d7\u06d9\u06d7\u06e1";
                                                    continue innerLoop;
                                                case 2128760419:
                                                    state2 = "\u06e0\u06e2\u06dc\u06e0\u06df\u06ec\u06ec\u06da\u06d9\u06e0\u06ec\u06dc\u06d8\u06e1\u06da\u06e4\u06da\u06d8\u06eb\u06d7\u06e8\u06d8\u06ec\u06e2\u06dc\u06d8\u06d8\u06d6\u06db\u06db\u06d8\u06d8\u06e4\u06d9\u06e1\u06d8\u06e4\u06d9\u06e0\u06d7\u06e4\u06e2\u06e2\u06df\u06df\u06dc\u06d7\u06dc\u06eb\u06e4\u06e8\u06d8\u06df\u06e2\u06e0\u06d8\u06dc\u06d6\u06d8";
                                                    continue innerLoop;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -989294792:
                                    state = "\u06df\u06df\u06df\u06d9\u06db\u06dc\u06d6\u06e4\u06d8\u06d8\u06d8\u06dc\u06e1\u06d8\u06da\u06e5\u06d8\u06d7\u06d9\u06d8\u06d8\u06e7\u06d7\u06da\u06da\u06e2\u06df\u06e7\u06e8\u06dc\u06d8\u06d9\u06e8\u06d6\u06d8\u06e6\u06d8\u06dc\u06d8\u06e7\u06eb\u06db\u06e1\u06db\u06dc\u06e2\u06d9\u06e1";
                                    continue stateLoop;
                                case -328069299:
                                    state = "\u06e5\u06e1\u06e4\u06e2\u06e2\u06e5\u06d8\u06e2\u06d7\u06d6\u06d8\u06e4\u06d8\u06d6\u06d8\u06e2\u06dc\u06e5\u06d8\u06d8\u06e8\u06df\u06dc\u06e4\u06e5\u06d8\u06d9\u06e8\u06d9\u06d6\u06e5\u06da\u06d8\u06e5\u06e6\u06d8\u06d8\u06e0\u06d8\u06d8\u06e8\u06ec\u06db";
                                    continue stateLoop;
                                case 448392576:
                                    state2 = "\u06e6\u06eb\u06ec\u06e7\u06d8\u06eb\u06d9\u06e7\u06d7\u06d6\u06e4\u06dc\u06d8\u06d6\u06e6\u06e8\u06d8\u06e0\u06ec\u06e8\u06d9\u06dc\u06e7\u06e1\u06d8\u06e7\u06ec\u06e6\u06e5\u06d9\u06dc\u06e8\u06e1\u06e4\u06e4\u06db\u06ec\u06db\u06eb\u06e0\u06e2\u06e0\u06e6\u06e7\u06d8\u06e4\u06e8\u06d6\u06e6\u06df\u06d7";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1314237085:
                    state = "\u06e4\u06d6\u06e6\u06d8\u06d7\u06db\u06eb\u06e4\u06d9\u06e8\u06d8\u06d9\u06d6\u06e0\u06da\u06e7\u06e1\u06d8\u06e4\u06e6\u06dc\u06d8\u06da\u06d8\u06e7\u06d8\u06eb\u06df\u06d7\u06d9\u06e8\u06ec\u06d7\u06e2\u06e7\u06dc\u06d8\u06db\u06d9\u06df\u06df\u06e7\u06e0\u06e4\u06dc\u06d9\u06db\u06eb\u06e5\u06d9\u06e5\u06e0\u06eb";
                    // Commits the sum computed into nextSum.
                    weightedSum = nextSum;
                    continue;
                case -1300749658:
                    state = "\u06d6\u06eb\u06e6\u06d8\u06df\u06d7\u06dc\u06d8\u06ec\u06ec\u06e7\u06d9\u06d6\u06e5\u06d7\u06d6\u06d9\u06e7\u06e2\u06e4\u06df\u06e7\u06e8\u06e5\u06d9\u06e6\u06d6\u06e5\u06dc\u06d8\u06e1\u06dc\u06e7\u06e0\u06eb\u06d9\u06da\u06e6\u06e7\u06df\u06d6\u06e5\u06e8\u06db\u06df\u06e4\u06e7\u06d8\u06db";
                    continue;
                case -1221630624:
                    state = "\u06db\u06e6\u06d7\u06e4\u06da\u06d6\u06d8\u06e5\u06dc\u06ec\u06e5\u06d6\u06d8\u06d8\u06db\u06df\u06e7\u06ec\u06d7\u06e0\u06e2\u06e4\u06e8\u06d8\u06e5\u06ec\u06eb\u06d6\u06db\u06d8\u06d8\u06e7\u06da\u06d8\u06e6\u06d9\u06e1\u06d7\u06e5\u06e7\u06d8\u06ec\u06da\u06e8\u06e1\u06d7";
                    // Commits the advanced position.
                    position = nextPosition;
                    continue;
                case -1169459619:
                    // Computes the next weight position. For example, after position 3 comes 4,
                    // whose weight is 10 - 4 = 6.
                    nextPosition = position + 1;
                    state = "\u06e8\u06e6\u06d8\u06d8\u06da\u06d8\u06df\u06e2\u06e5\u06e4\u06eb\u06e4\u06ec\u06dc\u06d6\u06df\u06e2\u06df\u06da\u06eb\u06e0\u06e1\u06d8\u06e5\u06e0\u06e8\u06d8\u06e8\u06d9\u06e7\u06da\u06d8\u06e5\u06d8\u06ec\u06e1\u06d7\u06db\u06e0\u06db";
                    continue;
                case -720579169:
                    {
                        // Nested check on s.length() != 10.
                        String state2 = "\u06e2\u06d6\u06dc\u06df\u06e6\u06e2\u06e2\u06eb\u06d7\u06eb\u06eb\u06dc\u06d8\u06e8\u06da\u06d9\u06e0\u06d9\u06dc\u06d8\u06db\u06e4\u06e0\u06df\u06df\u06da\u06d7\u06e0\u06e0\u06e8\u06dc\u06e6\u06d8\u06e0\u06e2\u06d9\u06e6\u06e5\u06e5\u06d6\u06d8\u06e1\u06d8\u06e7\u06d8";
                        innerLoop: while (true) {
                            switch (state2.hashCode() ^ 0x2af52fba) {
                                case -76136044:
                                    {
                                        String state3 = "\u06ec\u06e5\u06e4\u06d9\u06e5\u06e2\u06e5\u06d6\u06df\u06d8\u06e8\u06e5\u06e8\u06ec\u06eb\u06e4\u06eb\u06e1\u06d8\u06d7\u06eb\u06e1\u06d8\u06e8\u06eb\u06db\u06e5\u06e6\u06e7\u06d8\u06eb\u06d7\u06d6\u06e2\u06d7\u06db\u06da\u06e0\u06ec\u06e2\u06e8\u06dc\u06db\u06e8\u06e6\u06d8\u06e5\u06e6\u06e5\u06db\u06d9\u06da";
                                        while (true) {
                                            switch (state3.hashCode() ^ 0x9273aace) {
                                                case -1513818029:
                                                    state2 = "\u06d7\u06da\u06d6\u06d8\u06ec\u06df\u06d7\u06d9\u06d6\u06e2\u06d8\u06db\u06ec\u06e6\u06d8\u06e5\u06d8\u06d9\u06d9\u06e7\u06d7\u06d8\u06db\u06d6\u06da\u06df\u06e5\u06ec\u06df\u06d6\u06dc\u06e8\u06d8\u06db\u06d8\u06dc\u06d8\u06e4\u06e5\u06ec\u06ec\u06d7\u06d8\u06d8\u06d9\u06df\u06eb";
                                                    continue innerLoop;
                                                case -552544285:
                                                    state3 = "\u06d7\u06d7\u06e8\u06d8\u06e4\u06eb\u06dc\u06d8\u06db\u06e8\u06d6\u06d8\u06e2\u06ec\u06d9\u06dc\u06e4\u06da\u06d8\u06e0\u06eb\u06e8\u06db\u06d8\u06d8\u06e2\u06e0\u06e6\u06e0\u06d9\u06d8\u06d9\u06e8\u06ec\u06dc\u06e2\u06e6\u06d8\u06d9\u06e6\u06d6\u06d8\u06d9\u06e1\u06df\u06da\u06e0\u06dc\u06d8";
                                                    continue;
                                                case -537035231:
                                                    // Any length other than ten, the empty string
                                                    // included, routes away from the digit arithmetic. A
                                                    // null s throws NullPointerException at this length
                                                    // call.
                                                    state3 = s.length() != 10
                                                            ? "\u06d9\u06e2\u06e8\u06da\u06ec\u06ec\u06dc\u06da\u06da\u06e7\u06ec\u06dc\u06e5\u06d8\u06dc\u06e6\u06e1\u06d6\u06d8\u06d7\u06e4\u06e5\u06e1\u06e1\u06df\u06d6\u06d6\u06e2\u06ec\u06d6\u06df\u06d7\u06e0\u06d6\u06d8\u06e8\u06e7\u06e1"
                                                            : "\u06d9\u06d7\u06e6\u06d6\u06db\u06eb\u06e6\u06e2\u06d6\u06e8\u06d6\u06e0\u06d7\u06d6\u06e1\u06d8\u06db\u06d8\u06d8\u06d8\u06ec\u06db\u06e1\u06d8\u06d9\u06d7\u06d6\u06d8\u06df\u06db\u06d9\u06d7\u06d9\u06dc\u06e5\u06d6\u06e5\u06d8\u06d6\u06e1\u06eb\u06e7\u06da\u06e1\u06d8";
                                                    continue;
                                                case 1271401108:
                                                    state2 = "\u06e0\u06ec\u06e2\u06df\u06df\u06e8\u06d8\u06d8\u06da\u06e8\u06d8\u06e7\u06d7\u06e5\u06d6\u06db\u06eb\u06d8\u06e7\u06e8\u06d8\u06d7\u06e0\u06db\u06e5\u06dc\u06e8\u06d8\u06e0\u06d6\u06dc\u06e5\u06d7\u06da\u06db\u06d6\u06d8\u06d7\u06d6\u06ec\u06e4\u06e8\u06da\u06da\u06e8\u06e2";
                                                    continue innerLoop;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 783789900:
                                    state2 = "\u06d9\u06e4\u06d8\u06d8\u06df\u06e2\u06d7\u06d6\u06d6\u06e0\u06d9\u06d9\u06dc\u06e4\u06e0\u06e1\u06e6\u06d7\u06e8\u06d8\u06df\u06d9\u06e7\u06df\u06e0\u06e0\u06da\u06e0\u06d8\u06d8\u06e2\u06e5\u06db\u06e5\u06d8\u06e2\u06da\u06df\u06e8\u06d8\u06d8\u06e5\u06eb\u06ec\u06da\u06d6\u06e7\u06d6\u06dc\u06d8\u06d6\u06e4\u06dc";
                                    continue;
                                case 1683578683:
                                    state = "\u06e6\u06d8\u06e8\u06e5\u06ec\u06e6\u06e0\u06dc\u06eb\u06e0\u06e4\u06d9\u06d9\u06e8\u06d8\u06e8\u06d7\u06e5\u06e1\u06d9\u06e7\u06e8\u06d9\u06d8\u06d8\u06e6\u06df\u06e8\u06df\u06dc\u06e8";
                                    continue stateLoop;
                                case 1765724750:
                                    state = "\u06da\u06e6\u06e5\u06df\u06d9\u06e6\u06e0\u06e2\u06dc\u06e7\u06ec\u06e4\u06eb\u06da\u06e7\u06db\u06db\u06e8\u06db\u06eb\u06e8\u06e7\u06e8\u06d6\u06d8\u06e0\u06e5\u06e8\u06e6\u06e0\u06e1\u06e8\u06d7\u06e8\u06d8\u06e6\u06ec\u06e5\u06ec\u06e6\u06d8\u06d9\u06e0\u06da";
                                    continue stateLoop;
                                default:
                                    continue;
                            }
                        }
                    }
                case -651452922:
                    // Integer.parseInt on a one-character string: '7' gives 7. parseInt reads
                    // Unicode decimal digits through Character.digit, so Arabic-Indic digits parse
                    // as well. A letter throws NumberFormatException, and fewer than ten stored
                    // characters makes get(9) throw IndexOutOfBoundsException.
                    checkDigit = Integer.parseInt(String.valueOf(digits.get(9)));
                    state = "\u06e2\u06db\u06e5\u06d8\u06e1\u06e8\u06ec\u06db\u06d8\u06eb\u06e5\u06e4\u06eb\u06dc\u06e1\u06ec\u06e5\u06e7\u06dc\u06e5\u06df\u06e5\u06df\u06dc\u06e8\u06d8\u06d6\u06e4\u06dc\u06d8\u06db\u06d8\u06ec\u06dc\u06e0\u06dc\u06d8\u06e7\u06d8\u06ec\u06d6\u06e2\u06dc\u06da\u06e2";
                    continue;
                case -644498222:
                    // Adds digit times weight 10 - position, so position 0 weighs 10 and position
                    // 8 weighs 2. For "123456789" the nine terms are 10+18+24+28+30+30+28+24+18 =
                    // 210.
                    nextSum = weightedSum + Integer.parseInt(String.valueOf(digits.get(position))) * (10 - position);
                    state = "\u06dc\u06e6\u06da\u06d6\u06e7\u06ec\u06e4\u06e6\u06e8\u06d7\u06d6\u06d7\u06e5\u06da\u06e8\u06e2\u06db\u06da\u06d8\u06e2\u06d8\u06d8\u06dc\u06db\u06d6\u06db\u06dc\u06e1\u06d8\u06df\u06d9\u06dc\u06d7\u06e2\u06d8\u06e1\u06dc\u06d8\u06e5\u06e2\u06db\u06da\u06e5\u06d9\u06eb\u06e6\u06d6\u06e0\u06df\u06e1\u06d8";
                    continue;
                case -421489931:
                    state = "\u06df\u06df\u06da\u06d7\u06e0\u06e5\u06eb\u06ec\u06ec\u06d8\u06d9\u06e8\u06d8\u06e4\u06ec\u06d6\u06d8\u06e8\u06d8\u06d8\u06d8\u06db\u06d8\u06eb\u06e2\u06e2\u06eb\u06d9\u06d8\u06d9\u06e6\u06d9\u06dc\u06dc\u06dc\u06e1\u06ec\u06dc\u06d7\u06e8\u06e5\u06d8\u06e1\u06e8\u06ec";
                    // Starts the weighted pass at the first digit.
                    position = 0;
                    continue;
                case -267374620:
                    state = "\u06ec\u06d7\u06e8\u06e8\u06e6\u06db\u06d9\u06d6\u06d8\u06e5\u06d9\u06e8\u06df\u06d7\u06d6\u06d8\u06d7\u06d8\u06e5\u06d8\u06dc\u06e7\u06d8\u06d8\u06e1\u06e2\u06e8\u06d8\u06d7\u06e0\u06da\u06d8\u06d6\u06db\u06dc\u06df\u06e5\u06e7\u06dc\u06eb\u06e6\u06ec\u06da\u06dc\u06d6\u06e6\u06e4\u06e5\u06e8\u06e0\u06e7\u06db\u06e6\u06e5\u06d8\u06dc\u06e5\u06d8\u06d8";
                    continue;
                case 92007780:
                    state = "\u06df\u06d8\u06e5\u06d7\u06ec\u06e8\u06d8\u06e7\u06d6\u06e8\u06e2\u06dc\u06df\u06e7\u06e5\u06e1\u06e6\u06d6\u06d9\u06e2\u06eb\u06dc\u06d8\u06e7\u06eb\u06d8\u06d8\u06e1\u06dc\u06e0\u06d6\u06e7\u06e4\u06d7\u06d6\u06e5\u06ec\u06e6\u06d8\u06e5\u06d6\u06e6\u06e8\u06dc\u06d8\u06d8\u06e2\u06e4\u06e2\u06dc\u06e5\u06e5";
                    // The sum starts at zero on every call, so nothing carries over between calls.
                    weightedSum = 0;
                    continue;
                case 154185070:
                    // A new list on each call, so characters from an earlier string never mix in.
                    digits = new ArrayList<>();
                    state = "\u06e2\u06e7\u06e5\u06d6\u06d8\u06e7\u06d8\u06e0\u06d9\u06dc\u06e0\u06d8\u06e8\u06e0\u06ec\u06e1\u06d8\u06e8\u06dc\u06e6\u06d8\u06d9\u06dc\u06df\u06e4\u06db\u06e5\u06d8\u06ec\u06df\u06dc\u06db\u06e1\u06dc\u06d8\u06ec\u06e2\u06e1\u06d8\u06d6\u06e7\u06e5\u06d8";
                    continue;
                case 181296084:
                    state = "\u06e6\u06d6\u06dc\u06d8\u06e4\u06e0\u06e0\u06e2\u06d8\u06e8\u06d8\u06e2\u06e8\u06e2\u06eb\u06e4\u06dc\u06d8\u06df\u06db\u06e7\u06d9\u06d7\u06e7\u06e7\u06d9\u06dc\u06dc\u06d8\u06e0\u06e7\u06e6\u06e7";
                    continue;
                case 423159403:
                    state = "\u06d6\u06d6\u06d8\u06e5\u06e0\u06df\u06d7\u06db\u06d8\u06d8\u06d7\u06e7\u06d8\u06e2\u06ec\u06e1\u06d8\u06d8\u06e8\u06d6\u06d8\u06d9\u06e5\u06d6\u06d8\u06e7\u06e2\u06d6\u06d8\u06d6\u06e6\u06d9\u06db\u06e6\u06d8";
                    continue;
                case 662266212:
                    {
                        // Nested check on remainder >= 2, the complement of the remainder < 2
                        // test.
                        String state2 = "\u06e1\u06d8\u06eb\u06d7\u06db\u06e4\u06e8\u06e1\u06db\u06e2\u06e7\u06df\u06da\u06da\u06eb\u06df\u06e4\u06ec\u06dc\u06e1\u06e8\u06d9\u06d9\u06e1\u06d8\u06df\u06e6\u06df\u06dc\u06eb\u06dc\u06d8\u06e1\u06e8\u06e6\u06d8\u06da\u06d8";
                        innerLoop: while (true) {
                            switch (state2.hashCode() ^ 0x1faa0bf) {
                                case -1257706667:
                                    break stateSwitch;
                                case -264295841:
                                    {
                                        String state3 = "\u06d6\u06d7\u06e6\u06d7\u06e7\u06d6\u06d8\u06d9\u06e5\u06dc\u06d8\u06da\u06e5\u06d9\u06d9\u06e6\u06d7\u06ec\u06d6\u06ec\u06e8\u06e5\u06e8\u06e8\u06df\u06e8\u06e6\u06d6\u06e5\u06e8\u06df\u06d7";
                                        while (true) {
                                            switch (state3.hashCode() ^ 0xcc20eacf) {
                                                case -1442630462:
                                                    state2 = "\u06e1\u06da\u06d7\u06e6\u06e7\u06e2\u06e7\u06e8\u06e7\u06d8\u06e6\u06e0\u06d7\u06e4\u06e5\u06e6\u06e2\u06eb\u06d8\u06d8\u06e0\u06e5\u06e0\u06d8\u06e6\u06ec\u06d6\u06d9\u06e1\u06e5\u06e7\u06e5\u06d8";
                                                    continue innerLoop;
                                                case -967440009:
                                                    // remainder >= 2 means 11 - remainder lies between 1
                                                    // and 9, a value a single digit can match. For 210 %
                                                    // 11 = 1 this test is false.
                                                    state3 = remainder >= 2
                                                            ? "\u06e0\u06e1\u06e8\u06e7\u06e5\u06d6\u06d8\u06e8\u06da\u06e6\u06d8\u06eb\u06ec\u06d6\u06d8\u06da\u06e6\u06e5\u06d8\u06db\u06da\u06e6\u06e2\u06e6\u06e2\u06e5\u06d6\u06d8\u06eb\u06e4\u06d7\u06ec\u06ec\u06e0\u06d6\u06db\u06da\u06d6\u06e4\u06e5\u06d8\u06dc\u06e2\u06e5\u06ec\u06e2\u06e8\u06d8"
                                                            : "\u06eb\u06e6\u06d8\u06d8\u06e5\u06d9\u06d9\u06e8\u06e0\u06e6\u06e5\u06ec\u06d7\u06e7\u06db\u06e8\u06d8\u06e0\u06e2\u06e6\u06e5\u06e2\u06e5\u06e7\u06da\u06d7\u06e7\u06d8\u06d8\u06d8\u06d8\u06e4";
                                                    continue;
                                                case -224350789:
                                                    state3 = "\u06e4\u06df\u06e5\u06d8\u06ec\u06e7\u06d6\u06d8\u06dc\u06e8\u06e2\u06e5\u06db\u06e2\u06e5\u06eb\u06e2\u06ec\u06e8\u06e7\u06d8\u06d9\u06e1\u06e2\u06e8\u06e0\u06df\u06e1\u06dc\u06df\u06e2\u06e1\u06e1";
                                                    continue;
                                                case 1197804796:
                                                    state2 = "\u06df\u06ec\u06d6\u06d8\u06d8\u06e2\u06e6\u06d8\u06d6\u06df\u06db\u06e8\u06d8\u06eb\u06db\u06d9\u06e2\u06d7\u06e5\u06df\u06e2\u06e1\u06ec\u06eb\u06e7\u06db\u06da\u06e0\u06dc\u06d8\u06e4\u06db\u06e4\u06d7\u06df\u06e1\u06e5\u06ec\u06e2\u06e6\u06dc\u06d6\u06d8\u06db\u06e1\u06e1\u06d8\u06e6\u06db\u06e6\u06d8\u06d9\u06d7\u06e8\u06dc\u06d6\u06e4\u06d9\u06d7\u06e6\u06d8";
                                                    continue innerLoop;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 742948857:
                                    state2 = "\u06eb\u06e4\u06db\u06ec\u06db\u06e8\u06db\u06df\u06e5\u06d8\u06d9\u06ec\u06e4\u06e5\u06db\u06e4\u06e7\u06e6\u06e2\u06da\u06d8\u06dc\u06d8\u06e0\u06d7\u06d6\u06d8\u06e5\u06e2\u06e5\u06d8\u06d8\u06eb\u06df";
                                    continue;
                                case 1498711246:
                                    state = "\u06df\u06e5\u06e5\u06e4\u06e7\u06dc\u06d8\u06e4\u06df\u06e1\u06e1\u06e0\u06ec\u06d8\u06e4\u06e0\u06d7\u06d7\u06d8\u06dc\u06d8\u06eb\u06e2\u06eb\u06e8\u06d6\u06e2\u06d8\u06d8\u06d9\u06d9\u06df";
                                    continue stateLoop;
                                default:
                                    continue;
                            }
                        }
                    }
                case 681223150:
                    {
                        // Boxes the character at index and appends it, so the list keeps the
                        // characters in the order they appear in s.
                        digits.add(Character.valueOf(s.charAt(index)));
                        state = "\u06e6\u06e7\u06e6\u06d9\u06dc\u06e5\u06d8\u06e4\u06e2\u06ec\u06e1\u06e8\u06da\u06d7\u06e8\u06dc\u06d8\u06e0\u06e0\u06e6\u06d8\u06d7\u06d9\u06e6\u06d8\u06d9\u06e4\u06e8\u06d8\u06e0\u06e1\u06d6\u06eb\u06dc\u06e5\u06d8\u06e5\u06da\u06da\u06e8\u06e4\u06df\u06e4\u06d8\u06d9\u06eb\u06dc\u06d9";
                        continue;
                    }
                case 699525670:
                    {
                        // Nested check that compares remainder itself with the check digit.
                        String state2 = "\u06e5\u06ec\u06d9\u06e6\u06dc\u06e1\u06d8\u06e7\u06df\u06d6\u06d8\u06e2\u06d8\u06e1\u06d8\u06d6\u06dc\u06d6\u06d8\u06ec\u06dc\u06e5\u06e8\u06e4\u06e6\u06d8\u06e0\u06e6\u06d6\u06e1\u06e7\u06dc\u06e6\u06e1\u06da\u06ec\u06e6\u06df\u06e4\u06eb\u06da\u06d6\u06e7\u06d8\u06d9\u06d6\u06dc\u06d8\u06da\u06ec\u06df\u06db\u06e0\u06e2";
                        innerLoop: while (true) {
                            switch (state2.hashCode() ^ 0xadc8cccc) {
                                case -1610159022:
                                    {
                                        String state3 = "\u06e1\u06e7\u06d6\u06e4\u06e7\u06df\u06dc\u06e4\u06eb\u06e2\u06d6\u06d6\u06dc\u06e0\u06e6\u06d8\u06da\u06d9\u06e0\u06db\u06df\u06e6\u06d8\u06d6\u06e2\u06eb\u06eb\u06d8\u06d6\u06d8\u06e6\u06d6\u06d8";
                                        while (true) {
                                            switch (state3.hashCode() ^ 0xf72fbccf) {
                                                case -1458869791:
                                                    state3 = "\u06e8\u06df\u06e1\u06d8\u06e4\u06db\u06d8\u06df\u06e4\u06e1\u06dc\u06d6\u06df\u06e8\u06d9\u06d8\u06e6\u06e7\u06df\u06e0\u06dc\u06d8\u06e1\u06d8\u06e4\u06e5\u06e5\u06d8\u06e1\u06eb\u06d8\u06e1\u06e5\u06da\u06df\u06e8\u06d8\u06ec\u06e1\u06e6\u06d8\u06ec\u06e4\u06eb\u06df\u06dc\u06e8\u06d9\u06d7\u06d8\u06d8";
                                                    continue;
                                                case -1132750540:
                                                    state2 = "\u06e1\u06d7\u06e1\u06d8\u06df\u06d9\u06e5\u06d8\u06db\u06e1\u06d8\u06d8\u06d8\u06d7\u06d7\u06e2\u06eb\u06d6\u06d8\u06e8\u06dc\u06d8\u06e0\u06e5\u06e1\u06d7\u06ec\u06e0\u06d6\u06e2\u06db\u06d7\u06ec\u06db\u06d8\u06dc\u06eb\u06d9\u06d9\u06df\u06d8\u06df\u06e5\u06df\u06df\u06d9";
                                                    continue innerLoop;
                                                case -733439265:
                                                    // remainder != checkDigit: with a sum of 210 the
                                                    // remainder is 1, so any last digit other than 1
                                                    // differs here.
                                                    state3 = remainder != checkDigit
                                                            ? "\u06e1\u06d6\u06e5\u06d7\u06e7\u06e8\u06e8\u06e2\u06d7\u06da\u06df\u06e7\u06e4\u06e5\u06d8\u06d6\u06ec\u06e2\u06e6\u06df\u06da\u06db\u06df\u06db\u06e4\u06e7\u06ec\u06e2\u06e7\u06d9\u06ec\u06d9\u06ec\u06e4\u06df\u06e5"
                                                            : "\u06e8\u06e2\u06e1\u06d8\u06d8\u06df\u06da\u06dc\u06e6\u06e8\u06e6\u06e7\u06e1\u06e0\u06e5\u06e8\u06eb\u06ec\u06d8\u06e8\u06e1\u06e2\u06e6\u06d8\u06e8\u06d9\u06d8\u06d8\u06dc\u06d9\u06e6\u06d8\u06df\u06d9\u06d7\u06e0\u06d7\u06e7\u06e0\u06d6\u06d6\u06d8\u06e4\u06e6\u06eb";
                                                    continue;
                                                case 1296820959:
                                                    state2 = "\u06e6\u06da\u06ec\u06df\u06eb\u06eb\u06db\u06ec\u06d8\u06e4\u06eb\u06d6\u06e4\u06d7\u06e6\u06d6\u06e8\u06d8\u06e8\u06da\u06ec\u06d7\u06d8\u06d8\u06d8\u06e4\u06d9\u06d8\u06e7\u06ec\u06e8\u06d6\u06e0\u06df\u06e0\u06df\u06e8\u06d8\u06e4\u06dc\u06da\u06e1\u06dc\u06e4\u06da\u06d7\u06dc\u06d8\u06da\u06e5\u06e5\u06d8";
                                                    continue innerLoop;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -912847466:
                                    state = "\u06df\u06d9\u06db\u06e8\u06dc\u06ec\u06da\u06e1\u06d8\u06da\u06eb\u06e0\u06d7\u06d6\u06e5\u06d8\u06e0\u06dc\u06ec\u06df\u06d6\u06dc\u06d8\u06eb\u06d8\u06e8\u06d8\u06e1\u06e4\u06d6\u06d8\u06e2\u06df\u06e1\u06d8";
                                    continue stateLoop;
                                case 1262889879:
                                    state = "\u06da\u06ec\u06d8\u06d8\u06e5\u06db\u06e6\u06e2\u06db\u06e8\u06e0\u06eb\u06d8\u06d8\u06dc\u06d8\u06e5\u06e6\u06e0\u06e4\u06eb\u06e6\u06db\u06e7\u06df\u06d7\u06e1\u06e0\u06d8\u06ec\u06e4\u06e7\u06e6\u06e6\u06d8\u06eb\u06e2\u06dc\u06d8\u06ec\u06e7\u06e8\u06e6\u06d9\u06e4\u06da\u06da\u06eb\u06da\u06dc";
                                    continue stateLoop;
                                case 1502681861:
                                    state2 = "\u06e0\u06e2\u06e4\u06d9\u06e1\u06dc\u06e1\u06dc\u06e7\u06d8\u06e6\u06d6\u06e8\u06e4\u06e4\u06ec\u06e4\u06e7\u06db\u06e2\u06e4\u06dc\u06d8\u06da\u06e0\u06e0\u06e7\u06d6\u06e4\u06d8\u06e5\u06d7\u06d6\u06d9\u06d9\u06d6\u06eb\u06db";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 934163337:
                    state = "\u06d7\u06ec\u06d6\u06e6\u06db\u06d7\u06e7\u06da\u06e5\u06d9\u06d9\u06d8\u06e7\u06e7\u06d8\u06df\u06d8\u06d8\u06e8\u06e6\u06d8\u06d8\u06e8\u06e7\u06da\u06d9\u06e6\u06dc\u06da\u06d9\u06d6\u06d8";
                    continue;
                case 981441495:
                    // The second false exit.
                    result = false;
                    return result;
                case 1125032454:
                    // The only true exit of the method.
                    result = true;
                    return result;
                case 1271702038:
                    state = "\u06d6\u06d8\u06ec\u06e7\u06ec\u06e8\u06d8\u06df\u06e8\u06ec\u06da\u06dc\u06d6\u06d8\u06e0\u06df\u06e4\u06d7\u06d6\u06e7\u06e1\u06e7\u06d8\u06d8\u06dc\u06e1\u06e7\u06d7\u06dc\u06dc\u06e0\u06dc\u06db\u06d9\u06e7\u06d8\u06e5\u06e6\u06e1\u06dc\u06e5\u06e6\u06d8\u06d6\u06e2\u06e6";
                    continue;
                case 1624757841:
                    state = "\u06df\u06d8\u06e5\u06d7\u06ec\u06e8\u06d8\u06e7\u06d6\u06e8\u06e2\u06dc\u06df\u06e7\u06e5\u06e1\u06e6\u06d6\u06d9\u06e2\u06eb\u06dc\u06d8\u06e7\u06eb\u06d8\u06d8\u06e1\u06dc\u06e0\u06d6\u06e7\u06e4\u06d7\u06d6\u06e5\u06ec\u06e6\u06d8\u06e5\u06d6\u06e6\u06e8\u06dc\u06d8\u06d8\u06e2\u06e4\u06e2\u06dc\u06e5\u06e5";
                    continue;
                case 1691292828:
                    state = "\u06db\u06e8\u06da\u06d9\u06da\u06d9\u06d8\u06d9\u06d6\u06eb\u06e6\u06e8\u06e7\u06ec\u06e1\u06d8\u06e6\u06e4\u06da\u06d6\u06e8\u06e8\u06e6\u06e0\u06df\u06e4\u06e5\u06d8\u06d8\u06d7\u06df\u06e7";
                    // Commits the advanced index.
                    index = nextIndex;
                    continue;
                case 1720638275:
                    // For a sum of 210 this gives 1, and for 218 it gives 9.
                    remainder = weightedSum % 11;
                    state = "\u06dc\u06e1\u06d7\u06e2\u06e1\u06e7\u06d8\u06d7\u06eb\u06e8\u06e8\u06eb\u06e8\u06d8\u06e4\u06e2\u06e4\u06e0\u06e4\u06e5\u06d6\u06df\u06d6\u06d8\u06e7\u06dc\u06d8\u06dc\u06e5\u06d6\u06d8\u06e2\u06d8\u06d6\u06d8\u06dc\u06e2\u06df\u06e8\u06e1\u06e5\u06e2\u06e0\u06eb\u06e4\u06e1\u06d8\u06df\u06d6\u06d9\u06df\u06e0\u06d8\u06d8\u06e5\u06d9\u06e5\u06d8\u06e2\u06d9\u06d7";
                    continue;
                case 1763285976:
                    // Computes the next character index.
                    nextIndex = index + 1;
                    state = "\u06d7\u06d8\u06e6\u06ec\u06d9\u06d6\u06d8\u06d7\u06e1\u06eb\u06e2\u06e2\u06ec\u06d6\u06e1\u06d8\u06dc\u06d9\u06d6\u06d8\u06e7\u06e1\u06e5\u06e4\u06e6\u06e8\u06d8\u06da\u06e1\u06e6\u06ec\u06df\u06d9\u06e4\u06da\u06db\u06e4\u06e8\u06dc\u06d8\u06eb\u06df\u06e8\u06d8\u06ec\u06e6\u06dc\u06d8";
                    continue;
                default:
                    // Unmatched keys re-dispatch the same state.
                    continue;
            }
            // Common landing point for every break out of the switch. It sets one fixed state for
            // the next pass.
            state = "\u06e2\u06d8\u06d6\u06e0\u06eb\u06e0\u06d7\u06df\u06db\u06d6\u06e2\u06e8\u06d8\u06da\u06d6\u06db\u06e1\u06d8\u06d8\u06df\u06db\u06d8\u06e1\u06d6\u06e8\u06d8\u06e6\u06e1\u06d8\u06d9\u06df\u06d9\u06da\u06d8\u06e4\u06e4\u06eb\u06df\u06e5\u06e7\u06e2\u06ec\u06e4\u06da\u06e1\u06db\u06df\u06d9\u06e4\u06d6\u06d8";
        }
    }
}
