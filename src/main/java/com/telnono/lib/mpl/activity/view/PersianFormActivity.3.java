package com.telnono.lib.mpl.activity.view;
import androidx.appcompat.app.AppCompatActivity;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;

// Activity holding the month, day and year input fields of a date.
public class PersianFormActivity extends AppCompatActivity {
    /**
     * Each call reads the current text of these three fields. Nothing from an earlier call is kept
     * in this class.
     */
    private EditTextPersian monthInput;
    private EditTextPersian dayInput;
    private EditTextPersian yearInput;

    // Builds the date text from the year, month and day fields: a two-digit year gets the "13"
    // prefix, a one-digit month or day gets a leading "0". Returns an empty string when a field is rejected.
    private String buildDateString() {
        // Every local starts at null or 0 because the compiler cannot prove assignment through the
        // state loop. A step that runs before the step assigning its input sees null, and
        // dereferencing it throws NullPointerException, or it sees 0.
        String yearStr = null;
        String monthStr = null;
        String dayStr = null;
        int month = 0;
        int day = 0;
        StringBuilder yearPart = null;
        String yearPadded = null;
        String yearFormatted = null;
        StringBuilder monthPart = null;
        String monthPadded = null;
        String monthFormatted = null;
        StringBuilder dayPart = null;
        String dayPadded = null;
        String dayFormatted = null;
        StringBuilder dateString = null;
        String state = "\u06e6\u06d9\u06e7\u06e5\u06db\u06d8\u06e5\u06da\u06e8\u06d8\u06df\u06e6\u06d8\u06df\u06eb\u06e4\u06e2\u06d7\u06e7\u06dc\u06e7\u06d6\u06d8\u06d8\u06e7\u06e5\u06db\u06db\u06e5\u06ec\u06d7\u06e6\u06d8\u06da\u06e2\u06e8\u06d8\u06db\u06eb\u06e1\u06d8";
        // The loop runs until one of the two return steps is reached. The label lets the nested
        // check loops jump straight to the next main step.
        mainLoop: while (true) {
            // The case is chosen from the state string's hashCode, which the Java language fixes
            // for every JVM, so a given state string always lands on the same label. The four XOR
            // constants fold into one value, 0xb45a6ba, and only that combined value matters. If a
            // state string or one of these constants is edited, every case label that string
            // should reach has to be recomputed, or the intended step is no longer reached.
            stateSwitch: switch (state.hashCode() ^ 0xf ^ 0x86 ^ 0x1be ^ 0xb45a78d) {
                case -2067147838:
                    // trim() removes only leading and trailing whitespace. dateString must already
                    // have been created by the builder step, since it is null until then.
                    return dateString.toString().trim();
                case -1966916197:
                    {
                        // The year text goes in after any prefix already in the builder, keeping
                        // the order prefix then year.
                        yearPart.append(yearStr);
                        state = "\u06eb\u06e2\u06d9\u06dc\u06e1\u06e1\u06d9\u06eb\u06e8\u06d6\u06e1\u06dc\u06d8\u06eb\u06d9\u06e8\u06e0\u06ec\u06e4\u06dc\u06e1\u06d8\u06da\u06e2\u06e1\u06d8\u06e1\u06df\u06ec\u06da\u06e6\u06e6\u06e4\u06e7\u06d7\u06e0\u06e4\u06e1\u06db\u06e5\u06e5\u06e2\u06e6\u06d7";
                        continue;
                    }
                case -1884874108:
                    // Parsing follows the same exception rule as the year. "7", "07" and "+7" all
                    // give 7. Surrounding spaces are not stripped, so " 7" throws. Any Unicode
                    // decimal digit is accepted, so non-ASCII digits parse while monthStr keeps
                    // the characters as typed.
                    month = Integer.valueOf(monthStr);
                    state = "\u06da\u06ec\u06dc\u06d7\u06db\u06e1\u06e7\u06d7\u06e5\u06e6\u06d6\u06e1\u06d8\u06ec\u06e5\u06d6\u06df\u06e6\u06ec\u06d7\u06ec\u06eb\u06e2\u06d9\u06db\u06e0\u06e8\u06e0\u06df\u06d8\u06d9";
                    continue;
                case -1802419449:
                    {
                        // Each check runs in two nested loops. The inner loop evaluates one
                        // condition and picks a checkState. The check loop then either sets the
                        // next main state and continues mainLoop, or breaks out of the switch to
                        // the fixed step placed after it.
                        String checkState = "\u06e7\u06da\u06e5\u06d8\u06eb\u06db\u06e2\u06e2\u06dc\u06e0\u06d7\u06e5\u06da\u06df\u06e5\u06d6\u06eb\u06ec\u06d6\u06d7\u06e1\u06d8\u06e8\u06d8\u06df\u06e8\u06df\u06e0\u06e0\u06d6\u06e4";
                        checkLoop: while (true) {
                            switch (checkState.hashCode() ^ 0x87f5d555) {
                                case -1973351847:
                                    state = "\u06dc\u06d8\u06ec\u06e8\u06e1\u06df\u06e6\u06e7\u06da\u06e1\u06df\u06e1\u06d8\u06e8\u06e6\u06e8\u06d8\u06dc\u06df\u06db\u06e7\u06ec\u06dc\u06d9\u06e5\u06e6\u06d7\u06d9\u06e5\u06d8\u06da\u06ec\u06e6";
                                    continue mainLoop;
                                case -109075151:
                                    break stateSwitch;
                                case 730408667:
                                    checkState = "\u06e6\u06e6\u06e0\u06e6\u06d6\u06d8\u06d8\u06e6\u06df\u06e5\u06e8\u06e4\u06e8\u06d9\u06eb\u06df\u06da\u06e6\u06d6\u06e1\u06e1\u06df\u06ec\u06e1\u06e8\u06df\u06e0\u06d8\u06db\u06da\u06e8\u06d8\u06d9\u06e4\u06e2\u06dc\u06e0\u06e2";
                                    continue;
                                case 1963048136:
                                    {
                                        String branchState = "\u06e7\u06d9\u06d8\u06e1\u06d8\u06da\u06db\u06ec\u06d9\u06e2\u06e0\u06e8\u06e4\u06d7\u06e8\u06d8\u06df\u06e7\u06eb\u06eb\u06e7\u06d6\u06d8\u06e1\u06e4\u06d6\u06d8\u06ec\u06e6\u06d8\u06db\u06e5\u06d6\u06d8\u06e2\u06d6\u06e2\u06d7\u06da\u06e5\u06d7\u06e0\u06e1\u06d8\u06d8\u06d9\u06df\u06df\u06ec\u06e1\u06e5\u06d8\u06e5\u06d8\u06d9\u06e6\u06e4\u06e1\u06d8\u06eb";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0xe1f98943) {
                                                case -1803336475:
                                                    checkState = "\u06e0\u06d6\u06e1\u06d9\u06e1\u06d8\u06df\u06e8\u06d9\u06db\u06df\u06e1\u06d8\u06dc\u06d6\u06d6\u06d8\u06ec\u06d8\u06e6\u06dc\u06e7\u06e6\u06da\u06e1\u06e0\u06e4\u06d6\u06d8\u06e8\u06ec\u06e8\u06d8\u06da\u06e5\u06d8\u06df\u06df\u06db\u06e7\u06e8\u06d9\u06e8\u06df\u06db\u06df\u06eb\u06e6\u06d8\u06e4\u06dc\u06d8";
                                                    continue checkLoop;
                                                case -1014065712:
                                                    // yearStr holds the field text only after the read
                                                    // step has run and is null before it. length()
                                                    // counts characters, not digits, so "+5" counts as
                                                    // two.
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
                                default:
                                    continue;
                            }
                        }
                    }
                case -1667798770:
                    // The day field's text is read at the moment of the call. Every later check
                    // and the parse use this copy.
                    dayStr = dayInput.getText().toString();
                    state = "\u06e8\u06e4\u06dc\u06d8\u06e6\u06e0\u06e4\u06e5\u06dc\u06dc\u06d9\u06e0\u06eb\u06e8\u06e0\u06d6\u06d7\u06e8\u06d7\u06e0\u06e8\u06d8\u06e5\u06d6\u06df\u06d6\u06db\u06e1\u06d8\u06e7\u06dc\u06da\u06db\u06d8\u06ec\u06e2\u06e6\u06eb\u06d6\u06e0\u06d8\u06d8\u06d6\u06d9\u06e6\u06e0\u06e1\u06e5\u06d8\u06d7\u06e1\u06e5\u06d8\u06e1\u06e4\u06da\u06e8\u06ec\u06d6\u06d8";
                    continue;
                case -1553273699:
                    // The result builder has to exist before any of the three part-append steps
                    // run, because it is null until this step.
                    dateString = new StringBuilder();
                    state = "\u06e8\u06eb\u06df\u06db\u06d7\u06e0\u06d7\u06e8\u06e7\u06d6\u06eb\u06df\u06e6\u06dc\u06db\u06e7\u06d8\u06d9\u06eb\u06e4\u06e7\u06e1\u06e5\u06d7\u06e2\u06e7\u06da\u06d6\u06da\u06e1\u06d8\u06d6\u06ec\u06df\u06e1\u06d8\u06db";
                    continue;
                case -1458843818:
                    {
                        // The zero has to go in before the month text. "0" then "7" gives "07",
                        // and the reverse order would give "70".
                        monthPart.append("0");
                        state = "\u06e1\u06df\u06da\u06d7\u06df\u06d8\u06d8\u06e8\u06dc\u06e5\u06d8\u06d8\u06d6\u06e6\u06d8\u06d7\u06e8\u06df\u06e5\u06e6\u06e7\u06d8\u06e8\u06ec\u06dc\u06e8\u06eb\u06e7\u06ec\u06d7\u06d8\u06d8\u06d6\u06dc\u06d8";
                        continue;
                    }
                case -1405817347:
                    // A new builder is created on each call, so no day text carries over from an
                    // earlier call.
                    dayPart = new StringBuilder();
                    state = "\u06e6\u06e5\u06db\u06ec\u06db\u06eb\u06df\u06e0\u06eb\u06da\u06eb\u06d6\u06eb\u06dc\u06df\u06e5\u06eb\u06d6\u06d8\u06e6\u06e5\u06d8\u06d6\u06da\u06e6\u06d8\u06db\u06dc\u06e6\u06dc\u06da\u06e1\u06ec\u06e7\u06d6\u06d8\u06d8\u06e4\u06eb\u06d9\u06d6\u06d6\u06d8\u06df\u06ec\u06e2";
                    continue;
                case -1404478439:
                    {
                        // The day part is appended with no separator, so a two-character day adds
                        // exactly two characters to the result.
                        dateString.append(dayFormatted);
                        state = "\u06e2\u06da\u06dc\u06e2\u06e2\u06d8\u06d8\u06e8\u06d7\u06e1\u06db\u06d7\u06e6\u06e5\u06df\u06e1\u06d8\u06db\u06db\u06e5\u06e8\u06da\u06e4\u06eb\u06db\u06eb\u06d6\u06dc\u06d8\u06df\u06d8\u06db\u06d6\u06eb\u06e5\u06d8\u06d8\u06db\u06d6\u06ec\u06d7\u06e4\u06d6\u06df\u06eb\u06d9\u06dc\u06d8\u06e2\u06d8\u06e8\u06d8";
                        continue;
                    }
                case -1194527844:
                    {
                        // The day text goes in after any zero already in the builder, keeping the
                        // order zero then digit.
                        dayPart.append(dayStr);
                        state = "\u06e4\u06d8\u06e6\u06d8\u06e2\u06d7\u06d6\u06e1\u06e4\u06e4\u06d6\u06e4\u06d8\u06e8\u06e0\u06e4\u06e6\u06ec\u06dc\u06dc\u06e7\u06e1\u06d8\u06dc\u06d8\u06e4\u06da\u06e0\u06d6\u06da\u06d9\u06d7\u06e8\u06db\u06e4\u06e4\u06d9\u06d9\u06e2\u06d6\u06df\u06e6\u06e4";
                        continue;
                    }
                case -1062148035:
                    // The day follows the same parse rule: "05" gives 5, an empty field or " 5"
                    // throws NumberFormatException, and Unicode decimal digits are accepted while
                    // dayStr keeps its original characters.
                    day = Integer.valueOf(dayStr);
                    state = "\u06da\u06eb\u06df\u06e4\u06dc\u06d8\u06d8\u06ec\u06e6\u06e4\u06d6\u06db\u06d8\u06d8\u06d7\u06e1\u06e8\u06e6\u06df\u06e4\u06d6\u06e0\u06e7\u06dc\u06e8\u06d8\u06dc\u06ec\u06dc\u06da\u06e4\u06e0\u06d9\u06e0\u06d7\u06e7\u06eb\u06d8\u06e5\u06e5\u06e8\u06eb\u06ec\u06e0\u06d6\u06e4\u06d6\u06d8\u06d6\u06e5\u06d9\u06d6\u06da\u06d9\u06db\u06ec\u06d6\u06d8";
                    continue;
                case -906920587:
                    {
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
                                                    // The parsed value is checked, so "31" takes the
                                                    // not-greater branch and "32" the other. "031"
                                                    // parses to 31 and is treated like "31" here,
                                                    // although its text is three characters long.
                                                    branchState = day > 31
                                                            ? "\u06db\u06eb\u06e2\u06e8\u06e6\u06dc\u06d8\u06d8\u06e1\u06eb\u06d9\u06db\u06dc\u06d8\u06da\u06d8\u06e5\u06e6\u06df\u06e0\u06da\u06d8\u06d8\u06e1\u06e6\u06dc\u06eb\u06e0\u06db\u06d8\u06d8\u06e7\u06d8"
                                                            : "\u06d9\u06d6\u06d6\u06da\u06d9\u06da\u06e1\u06df\u06e1\u06d6\u06e7\u06d8\u06d8\u06e5\u06e6\u06e4\u06d7\u06e8\u06db\u06d7\u06d7\u06dc\u06d8\u06d8\u06e0\u06db\u06d6\u06d9\u06e2\u06e7\u06e4\u06e0\u06e2\u06e4\u06e6\u06d8\u06e1\u06d7\u06d8\u06d8";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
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
                    // This is the only path that returns a value without building a date. A parse
                    // failure never reaches it, because that failure throws instead.
                    return "";
                case -695192270:
                    // A new builder is created on each call, so no month text carries over from an
                    // earlier call.
                    monthPart = new StringBuilder();
                    state = "\u06df\u06da\u06d8\u06d8\u06e2\u06e6\u06e6\u06ec\u06d9\u06e5\u06db\u06d8\u06ec\u06e5\u06e6\u06df\u06e8\u06eb\u06da\u06da\u06da\u06ec\u06e8\u06e2\u06db\u06db\u06d9\u06df\u06d7\u06eb\u06d8\u06e6\u06ec\u06d8\u06d8\u06e8\u06e6\u06df";
                    continue;
                case -664303664:
                    {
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
                                                    // An empty month field has length 0 and fails this
                                                    // check, which separates it from any month that has
                                                    // at least one character.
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
                case -621889895:
                case 1359112482:
                    // These two labels share a plain break. It leaves the switch in the same way
                    // as the labelled breaks in the checks, so the fixed step after the switch
                    // picks the next state.
                    break;
                case -288767543:
                    // The month field's text is read at the moment of the call. Every later check
                    // and the parse use this copy.
                    monthStr = monthInput.getText().toString();
                    state = "\u06d6\u06da\u06e7\u06d9\u06e0\u06e1\u06ec\u06d9\u06d9\u06e5\u06d6\u06e7\u06d8\u06e7\u06e0\u06e2\u06df\u06e0\u06e2\u06d8\u06e6\u06d8\u06db\u06d7\u06e6\u06e4\u06ec\u06e5\u06d8\u06e6\u06ec\u06e4";
                    continue;
                case -282681684:
                    state = "\u06df\u06dc\u06eb\u06d8\u06d6\u06df\u06e7\u06db\u06ec\u06df\u06e0\u06e2\u06dc\u06eb\u06e5\u06d8\u06dc\u06dc\u06e5\u06d8\u06d6\u06dc\u06ec\u06df\u06e2\u06e6\u06d8\u06d9\u06e8\u06d7\u06e0\u06ec";
                    // This is the padded alternative for yearFormatted. Setting state before the
                    // assignment does not change anything, because nothing between them reads
                    // state.
                    yearFormatted = yearPadded;
                    continue;
                case -144979312:
                    state = "\u06df\u06e1\u06d8\u06d8\u06e7\u06ec\u06d7\u06e1\u06d9\u06d9\u06e5\u06d8\u06e4\u06dc\u06df\u06ec\u06e1\u06ec\u06da\u06da\u06e8\u06e5\u06d8\u06e8\u06eb\u06e8\u06db\u06e0\u06e7\u06e0\u06e7\u06da\u06dc\u06e7\u06dc\u06d8\u06d9\u06d8\u06ec\u06d8\u06df\u06d6\u06d7\u06d6\u06e5\u06d8";
                    // This is the unpadded alternative for monthFormatted, and it keeps the typed
                    // text. For example, "12" stays "12".
                    monthFormatted = monthStr;
                    continue;
                case -71445359:
                    state = "\u06d9\u06eb\u06d6\u06d8\u06d7\u06df\u06dc\u06df\u06e4\u06dc\u06d8\u06df\u06da\u06e2\u06e5\u06df\u06d8\u06d8\u06df\u06d7\u06e0\u06db\u06e4\u06e1\u06e5\u06df\u06e4\u06d7\u06e4\u06e1\u06d7\u06e2\u06d6\u06d8\u06df\u06d6\u06e5\u06e2\u06d8\u06dc";
                    // This is the padded alternative for monthFormatted, taking the builder
                    // snapshot. For example, "7" becomes "07".
                    monthFormatted = monthPadded;
                    continue;
                case -66441352:
                    // A new builder is created on each call, so no year text carries over from an
                    // earlier call.
                    yearPart = new StringBuilder();
                    state = "\u06d9\u06e6\u06e2\u06e8\u06e0\u06e0\u06e6\u06df\u06e6\u06d8\u06d7\u06e8\u06e1\u06d8\u06e6\u06da\u06df\u06e5\u06da\u06e5\u06eb\u06d6\u06e8\u06d8\u06dc\u06dc\u06d9\u06da\u06e2\u06e8\u06e5\u06e2\u06d8\u06d8\u06ec\u06dc\u06eb\u06d6\u06d8\u06e7\u06e4\u06e8\u06d8\u06eb\u06d6\u06e0\u06da\u06dc\u06e7\u06d8\u06d7\u06e4\u06e0\u06db\u06e8\u06dc\u06db\u06e8\u06d8\u06d8";
                    continue;
                case 665340578:
                    {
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
                                                    // This compares the parsed number, not the text, so
                                                    // "12" and "012" both pass as 12 while "13" fails.
                                                    // This comparison by itself puts no lower limit on
                                                    // the month.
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
                                case 1707588228:
                                    break stateSwitch;
                                default:
                                    continue;
                            }
                        }
                    }
                case 916078686:
                    {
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
                                                    // An empty day field has length 0 and takes the
                                                    // first branch. Any day text of one or more
                                                    // characters takes the second.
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
                // Integer.valueOf throws NumberFormatException for an empty or non-numeric year.
                // Nothing in this method catches it, so such input ends the call with that
                // exception instead of the empty-string result. The parsed value itself is
                // discarded.
                case 1047454621:
                    {
                        // Rejects a year that is not a number
                        Integer.valueOf(yearStr).getClass();
                        state = "\u06da\u06df\u06e1\u06dc\u06e7\u06d8\u06e0\u06d9\u06df\u06d7\u06e5\u06d8\u06e8\u06e6\u06dc\u06d8\u06e2\u06df\u06e0\u06e1\u06e6\u06e8\u06d8\u06d6\u06e7\u06da\u06da\u06da\u06db\u06ec\u06db\u06e8";
                        continue;
                    }
                case 1055063109:
                    state = "\u06e7\u06d9\u06e6\u06d8\u06e8\u06e2\u06e6\u06d8\u06e5\u06dc\u06e6\u06e0\u06d9\u06db\u06d7\u06e4\u06e1\u06e1\u06e6\u06e7\u06df\u06eb\u06e5\u06d8\u06d8\u06d9\u06dc\u06d8\u06d8\u06e1\u06e1\u06d6\u06dc\u06db\u06ec\u06db\u06e2\u06e1\u06e7\u06d8\u06db\u06e1\u06eb\u06ec\u06e8\u06e5\u06d8\u06da\u06df\u06e8\u06e5\u06db\u06d6\u06d8\u06e0\u06e2\u06e8\u06d8\u06e5\u06d8";
                    // This is the unpadded alternative for yearFormatted. It uses the field text
                    // exactly as typed, so a four-character year such as "1399" passes through
                    // unchanged.
                    yearFormatted = yearStr;
                    continue;
                case 1224814064:
                    {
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
                                                    // Only a one-character month takes the first branch.
                                                    // "7" is the case that needs a leading zero, while
                                                    // "12" already has two characters.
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
                    // This takes a String snapshot of the year builder. Later appends to yearPart
                    // would not change yearPadded.
                    yearPadded = yearPart.toString();
                    state = "\u06e6\u06d8\u06dc\u06d8\u06d6\u06df\u06dc\u06db\u06e1\u06d8\u06e1\u06db\u06e0\u06ec\u06da\u06db\u06ec\u06e5\u06db\u06df\u06e6\u06d8\u06e1\u06e2\u06dc\u06d8\u06e1\u06df\u06ec\u06da\u06db\u06d6\u06d8\u06e5\u06df\u06db\u06d9\u06df\u06ec";
                    continue;
                case 1227093867:
                    {
                        // The prefix has to be in the builder before the year text is appended.
                        // "13" followed by "99" reads "1399", while the reverse order would read
                        // "9913".
                        yearPart.append("13");
                        state = "\u06d6\u06e8\u06d8\u06d8\u06df\u06d9\u06db\u06d9\u06ec\u06e1\u06db\u06e0\u06d6\u06d8\u06e2\u06db\u06d6\u06e6\u06e1\u06ec\u06e8\u06e6\u06d8\u06eb\u06d7\u06eb\u06d8\u06e1\u06e0\u06d8\u06e8\u06d6\u06db\u06d7\u06da\u06d6\u06db\u06db\u06d7\u06e2\u06e0\u06e8\u06e4\u06e8\u06d8\u06e4\u06e5\u06d8\u06e4\u06e6\u06dc\u06d8\u06d6\u06eb\u06e6\u06d8\u06d8\u06d8";
                        continue;
                    }
                case 1246644700:
                    state = "\u06dc\u06eb\u06e2\u06d6\u06df\u06d7\u06e2\u06d8\u06e2\u06e2\u06df\u06e2\u06df\u06d6\u06e0\u06d9\u06e6\u06dc\u06d8\u06e0\u06e8\u06df\u06eb\u06e8\u06ec\u06d7\u06e0\u06e5\u06d8\u06d8\u06da\u06e7\u06e5\u06df\u06e1\u06df\u06da\u06e7\u06ec\u06e5\u06df\u06da\u06db\u06e2\u06d9\u06df\u06e2\u06df\u06db\u06ec";
                    // This is the padded alternative for dayFormatted, taking the builder
                    // snapshot. For example, "5" becomes "05".
                    dayFormatted = dayPadded;
                    continue;
                case 1271536972:
                    // The field's text is read at the moment of the call. Every check and append
                    // for the year works on this copy, not on the field itself.
                    yearStr = yearInput.getText().toString();
                    state = "\u06d8\u06ec\u06d6\u06d8\u06eb\u06e2\u06d8\u06d9\u06e7\u06e6\u06d8\u06ec\u06da\u06ec\u06da\u06e6\u06e8\u06d8\u06da\u06e4\u06e6\u06d8\u06d9\u06df\u06df\u06d8\u06d8\u06e7\u06e5\u06ec\u06e6\u06d8\u06d8\u06d9\u06d6\u06e5\u06e0\u06e6\u06d8\u06e6\u06e6\u06eb\u06da\u06e4\u06db\u06e4\u06e1";
                    continue;
                case 1285244842:
                    state = "\u06e5\u06da\u06e0\u06e2\u06ec\u06d8\u06d8\u06d7\u06e2\u06d8\u06d8\u06e6\u06d8\u06db\u06db\u06e1\u06dc\u06da\u06e5\u06e8\u06d8\u06e7\u06eb\u06e8\u06e7\u06d7\u06e6\u06d6\u06dc\u06e6\u06e1\u06d9\u06dc\u06d8\u06d9\u06e2\u06d6\u06d8\u06d8\u06e8\u06eb";
                    continue;
                case 1356469243:
                    // This takes a String snapshot of the month builder. Later appends to
                    // monthPart would not change monthPadded.
                    monthPadded = monthPart.toString();
                    state = "\u06d6\u06df\u06da\u06e4\u06e4\u06e8\u06d8\u06d9\u06e0\u06dc\u06e7\u06e1\u06e1\u06d8\u06e2\u06db\u06d6\u06d8\u06e8\u06e8\u06e1\u06d8\u06e1\u06e8\u06d7\u06dc\u06e7\u06e2\u06e7\u06eb\u06e6\u06d8\u06e0\u06e1\u06eb\u06db\u06e2\u06e5\u06e7\u06e7\u06d6\u06d8\u06e7\u06ec\u06d8\u06da\u06e5\u06d8\u06e5\u06d9\u06e6\u06e6\u06eb\u06e7\u06e2\u06ec\u06e4\u06e0\u06e8\u06d9";
                    continue;
                case 1443236037:
                    state = "\u06d6\u06e1\u06da\u06d7\u06e1\u06e8\u06db\u06da\u06e4\u06db\u06da\u06df\u06da\u06eb\u06ec\u06db\u06eb\u06dc\u06d9\u06e1\u06d8\u06df\u06d9\u06e0\u06e7\u06ec\u06dc\u06e4\u06e6\u06dc\u06d6\u06e4\u06ec\u06e4\u06ec\u06e7";
                    // This is the unpadded alternative for dayFormatted, and it keeps the typed
                    // text. For example, "25" stays "25".
                    dayFormatted = dayStr;
                    continue;
                case 1638425149:
                    {
                        // No separator is written between the parts. The result is the parts run
                        // together, and its length is the sum of theirs, for example 4 + 2 + 2 = 8
                        // characters.
                        dateString.append(yearFormatted);
                        state = "\u06e8\u06da\u06e2\u06e0\u06e6\u06e0\u06d7\u06d8\u06d8\u06e6\u06d7\u06e1\u06d8\u06d8\u06ec\u06e4\u06d7\u06d8\u06db\u06df\u06ec\u06ec\u06e8\u06dc\u06d9\u06eb\u06e0\u06df\u06e7\u06d8\u06dc\u06d8\u06d7\u06d6\u06da\u06e7\u06e5\u06eb\u06eb\u06d8\u06d8\u06d7\u06dc\u06e6\u06e5\u06ec\u06e6\u06e2\u06e5\u06e5\u06d8";
                        continue;
                    }
                case 1663348079:
                    {
                        String checkState = "\u06e1\u06e7\u06e1\u06d8\u06e5\u06e7\u06db\u06ec\u06e4\u06d8\u06d9\u06da\u06e7\u06e0\u06dc\u06e4\u06e5\u06df\u06db\u06e7\u06d9\u06e1\u06d8\u06e5\u06e1\u06e8\u06d6\u06e2\u06e1\u06d7\u06e6\u06da\u06d9\u06df\u06eb\u06e6\u06e5\u06d8\u06eb\u06e5\u06e8\u06eb\u06dc\u06e8\u06d8";
                        checkLoop: while (true) {
                            switch (checkState.hashCode() ^ 0xe29f2003) {
                                case -1962108418:
                                    {
                                        String branchState = "\u06da\u06eb\u06e5\u06ec\u06eb\u06e0\u06da\u06e8\u06e0\u06e1\u06e6\u06d8\u06d8\u06e5\u06d9\u06e2\u06eb\u06d7\u06d8\u06d8\u06df\u06dc\u06e1\u06d6\u06d8\u06e2\u06e1\u06e7\u06e7\u06db\u06e6\u06df\u06eb\u06e6\u06d8\u06dc\u06d6\u06d8\u06d8";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0x26f4eb64) {
                                                case -698055844:
                                                    // Only a year of exactly two characters takes the
                                                    // first branch. For example, "99" is the input that
                                                    // gets the prefix, while a four-character "1399"
                                                    // does not.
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
                        // The month part is appended directly after whatever the builder already
                        // holds, with no separator between them.
                        dateString.append(monthFormatted);
                        state = "\u06e8\u06e8\u06eb\u06dc\u06dc\u06eb\u06d7\u06e4\u06e0\u06da\u06da\u06dc\u06d8\u06da\u06da\u06ec\u06e4\u06d8\u06e8\u06eb\u06d6\u06e8\u06d8\u06e2\u06e2\u06da\u06dc\u06e1\u06df\u06e1\u06d6\u06d8\u06d8\u06e4\u06d8\u06e1\u06d8\u06d9\u06db\u06e8\u06d7\u06d6\u06e5\u06d8\u06e1\u06e0\u06d9\u06e8\u06d8\u06e6\u06e8\u06df\u06e4\u06df\u06e7\u06e8\u06e5\u06e5\u06d8";
                        continue;
                    }
                case 1750606860:
                    {
                        // The month text goes in after any zero already in the builder, keeping
                        // the order zero then digit.
                        monthPart.append(monthStr);
                        state = "\u06db\u06e7\u06e4\u06d7\u06e6\u06e4\u06e2\u06e0\u06e8\u06d7\u06e1\u06d8\u06d8\u06da\u06e8\u06e1\u06d8\u06d9\u06d8\u06d8\u06db\u06da\u06e8\u06d7\u06d6\u06dc\u06d8\u06e6\u06e6\u06d6\u06dc\u06dc\u06e8\u06d8\u06d8\u06d6\u06d6\u06df\u06eb\u06e4\u06e4\u06e8\u06ec\u06dc\u06e7\u06dc\u06dc\u06dc\u06d9\u06d8\u06e1\u06db";
                        continue;
                    }
                case 1917249007:
                    {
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
                                                    // Only a one-character day takes the first branch.
                                                    // "5" is the case that needs a leading zero, while
                                                    // "25" already has two characters.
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
                        // The zero has to go in before the day text. "0" then "5" gives "05", and
                        // the reverse order would give "50".
                        dayPart.append("0");
                        state = "\u06d8\u06e8\u06df\u06e5\u06d8\u06d9\u06e6\u06e4\u06e1\u06db\u06e7\u06e6\u06d8\u06dc\u06eb\u06d8\u06d8\u06ec\u06ec\u06e4\u06e1\u06d6\u06d6\u06d8\u06e6\u06db\u06ec\u06e8\u06dc\u06df\u06e7\u06e2\u06d8\u06e0\u06e4\u06db\u06db\u06da\u06e5\u06d8\u06da\u06e7\u06e7\u06e5\u06e1\u06e6\u06d8";
                        continue;
                    }
                case 2145567212:
                    // This takes a String snapshot of the day builder. Later appends to dayPart
                    // would not change dayPadded.
                    dayPadded = dayPart.toString();
                    state = "\u06eb\u06e2\u06e0\u06d7\u06df\u06e6\u06d6\u06db\u06e1\u06db\u06eb\u06d6\u06db\u06d6\u06e4\u06d8\u06df\u06da\u06ec\u06d6\u06e5\u06d8\u06e6\u06df\u06db\u06d8\u06db\u06e2\u06e5\u06e8";
                    continue;
                default:
                    continue;
            }
            // This step is reached only when the switch is left by a break. A continue skips it,
            // so this fixed next state applies only after a break.
            state = "\u06d7\u06ec\u06e1\u06d8\u06d9\u06e8\u06e1\u06d9\u06e1\u06da\u06da\u06eb\u06e2\u06e6\u06db\u06da\u06e0\u06d6\u06eb\u06da\u06e6\u06e5\u06ec\u06df\u06e5\u06e4\u06ec\u06e7\u06d9\u06d8\u06d8\u06e2\u06db\u06d7\u06e5\u06d8\u06eb\u06db\u06e5\u06e2\u06eb\u06e5\u06d8\u06e7\u06e6\u06d8\u06e5\u06d7\u06eb";
        }
    }
}
