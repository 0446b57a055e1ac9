package com.telnono.lib.mpl.activity.topMenu;

@Deprecated
public class FileChooserResultHandler {
    private String[] entries;

    // Looks up the value of a "key=value" entry by case-insensitive key; empty string when none matches.
    private String findValue(String[] items, String key) {
        // The start state decides which case runs first. Every state string assigned in this
        // method must land on one of the listed cases.
        String stateA = "\u06e8\u06d8\u06d9\u06e7\u06db\u06e8\u06d8\u06db\u06d7\u06e7\u06eb\u06d7\u06dc\u06d8\u06e2\u06e0\u06d6\u06d7\u06e6\u06e6\u06d8\u06df\u06df\u06df\u06d7\u06e0\u06e5\u06d8\u06d6\u06db\u06ec\u06e1\u06e5\u06d7\u06db\u06e5\u06d6\u06eb\u06d8\u06ec";
        int i = 0;
        int index = 0;
        outer: while (true) {
            String result;
            // Each pass hashes the current state string, XORs it with these constants and picks
            // the case to run next. Editing any state string or constant changes which case runs.
            switch (stateA.hashCode() ^ 0x208 ^ 0x47 ^ 0x308 ^ 0x9ded5c35) {
                case -2051969192:
                    stateA = "\u06ec\u06db\u06da\u06e8\u06d6\u06e4\u06eb\u06dc\u06e7\u06dc\u06e1\u06d6\u06d8\u06e8\u06e4\u06d9\u06df\u06e1\u06d8\u06d8\u06e1\u06e8\u06e5\u06e8\u06e6\u06e1\u06d8\u06ec\u06e1\u06da\u06df\u06d9\u06e5\u06d8\u06e1\u06d9\u06e1\u06d8\u06d9\u06d7\u06e0\u06db\u06e7\u06e8\u06e6\u06e5\u06dc\u06da\u06da\u06e6\u06e4\u06d8\u06df";
                    // The scan always starts at the first entry, so with duplicate keys the
                    // earliest matching entry is the candidate reached first.
                    index = 0;
                    continue;
                case -1354181204:
                    stateA = "\u06d8\u06db\u06e1\u06d8\u06d8\u06e0\u06db\u06da\u06e8\u06e8\u06d8\u06e2\u06db\u06e6\u06ec\u06e0\u06ec\u06e7\u06d8\u06dc\u06dc\u06d9\u06da\u06d8\u06d9\u06d7\u06db\u06df\u06dc\u06e2\u06d6\u06d8\u06eb\u06e8\u06d8\u06e2\u06e4\u06e0\u06e4\u06e6\u06e5\u06d8\u06ec\u06df\u06e0\u06d9\u06ec\u06ec\u06e8\u06d8\u06ec";
                    continue;
                case -1133933835:
                    stateA = "\u06e1\u06eb\u06da\u06ec\u06d8\u06da\u06db\u06e7\u06d7\u06e0\u06da\u06da\u06e1\u06d9\u06e4\u06e1\u06e0\u06e6\u06d8\u06e5\u06da\u06d8\u06d8\u06dc\u06e4\u06e1\u06e6\u06d8\u06e5\u06dc\u06d6\u06d8\u06e0\u06d6\u06e2\u06d6\u06d8\u06db\u06e5\u06e1\u06e7\u06e8\u06e7\u06e5\u06e8\u06eb\u06e5\u06d8\u06d6\u06df\u06d6";
                    continue;
                case -861575115:
                    stateA = "\u06ec\u06d6\u06ec\u06db\u06e2\u06e8\u06e6\u06da\u06e0\u06e8\u06e5\u06e1\u06ec\u06e8\u06dc\u06d8\u06da\u06d6\u06df\u06ec\u06d9\u06d6\u06e7\u06e8\u06d9\u06e6\u06d8\u06e4\u06e8\u06e6\u06d8\u06d8\u06ec\u06d6\u06e4\u06d7\u06e5";
                    // This advances the scan to the position computed from the previous index, so
                    // each entry is examined at most once per pass.
                    index = i;
                    continue;
                case -442736503:
                    stateA = "\u06ec\u06db\u06da\u06e8\u06d6\u06e4\u06eb\u06dc\u06e7\u06dc\u06e1\u06d6\u06d8\u06e8\u06e4\u06d9\u06df\u06e1\u06d8\u06d8\u06e1\u06e8\u06e5\u06e8\u06e6\u06e1\u06d8\u06ec\u06e1\u06da\u06df\u06d9\u06e5\u06d8\u06e1\u06d9\u06e1\u06d8\u06d9\u06d7\u06e0\u06db\u06e7\u06e8\u06e6\u06e5\u06dc\u06da\u06da\u06e6\u06e4\u06d8\u06df";
                    continue;
                // The inner loop below never ends normally. It only leaves through continue outer,
                // so control never falls through into the next case. A break added inside would
                // run the i = index + 1 step unintentionally.
                case -283902305:
                    {
                        String stateB = "\u06dc\u06e4\u06e1\u06df\u06d6\u06e5\u06d8\u06e6\u06e4\u06ec\u06eb\u06da\u06dc\u06e4\u06e1\u06dc\u06d8\u06e1\u06e1\u06e5\u06df\u06d7\u06e1\u06eb\u06eb\u06d7\u06e2\u06e2\u06e1\u06db\u06e8\u06da";
                        boundsLoop: while (true) {
                            switch (stateB.hashCode() ^ 0xcfe2170c) {
                                case -752986592:
                                    stateB = "\u06d6\u06dc\u06e7\u06d8\u06d7\u06e1\u06d6\u06db\u06e2\u06e1\u06ec\u06e5\u06d8\u06eb\u06df\u06d6\u06dc\u06df\u06ec\u06df\u06e8\u06d8\u06d8\u06e5\u06e8\u06dc\u06e7\u06d8\u06da\u06da\u06e7\u06e4\u06da\u06e8\u06d7\u06d8\u06ec\u06e1";
                                    continue;
                                case -537553875:
                                    stateA = "\u06da\u06df\u06e8\u06da\u06dc\u06dc\u06d8\u06e7\u06db\u06e2\u06e7\u06e7\u06e1\u06db\u06e8\u06e5\u06d8\u06e5\u06e5\u06e6\u06dc\u06e8\u06e5\u06d8\u06e7\u06e0\u06e4\u06ec\u06da\u06e1\u06e1\u06e1\u06eb";
                                    continue outer;
                                case -397745848:
                                    {
                                        // This innermost loop only leaves through a labeled
                                        // continue to boundsLoop, so it never falls through into
                                        // case 101044953.
                                        String stateC = "\u06e2\u06dc\u06df\u06e4\u06db\u06e6\u06da\u06da\u06d9\u06dc\u06e5\u06dc\u06db\u06e2\u06e7\u06d8\u06e7\u06d8\u06da\u06eb\u06d6\u06d8\u06e6\u06d8\u06dc\u06d8\u06e5\u06e4\u06e5\u06d8\u06e0\u06e1\u06e1";
                                        while (true) {
                                            switch (stateC.hashCode() ^ 0x21dc9a0d) {
                                                case -2087085747:
                                                    // The bounds check must come before items[index] is
                                                    // read, so an index equal to items.length never
                                                    // reaches the split below. A null items array fails
                                                    // here on items.length.
                                                    stateC = index < items.length
                                                            ? "\u06d8\u06e1\u06d8\u06d8\u06d8\u06e4\u06df\u06e8\u06d6\u06db\u06e4\u06d6\u06d8\u06e2\u06d7\u06dc\u06db\u06da\u06d6\u06d8\u06dc\u06d6\u06e5\u06d8\u06db\u06e6\u06e1\u06d8\u06d7\u06d8\u06ec\u06d7\u06d8\u06df\u06db\u06e8\u06d9\u06da\u06d9\u06dc\u06d8\u06e8\u06d6\u06da\u06df\u06e7\u06e8"
                                                            : "\u06e7\u06ec\u06dc\u06e1\u06e2\u06d6\u06d6\u06d6\u06df\u06e7\u06dc\u06d8\u06d8\u06df\u06e5\u06df\u06d7\u06d8\u06da\u06e1\u06d6\u06d6\u06d6\u06d6\u06e1\u06d8\u06e0\u06e5\u06e8\u06db\u06e4\u06d8\u06d8";
                                                    continue;
                                                case -1849016079:
                                                    stateB = "\u06df\u06e7\u06e8\u06d8\u06dc\u06d7\u06d6\u06e2\u06db\u06d9\u06eb\u06e4\u06e5\u06d8\u06e7\u06da\u06e8\u06d8\u06da\u06e4\u06d7\u06d9\u06df\u06ec\u06da\u06e2\u06e5\u06d8\u06e6\u06e2\u06e5\u06d8\u06df\u06eb\u06e7";
                                                    continue boundsLoop;
                                                case 353075097:
                                                    stateC = "\u06d9\u06e2\u06ec\u06df\u06dc\u06df\u06e4\u06d8\u06df\u06d6\u06e5\u06d7\u06e4\u06d6\u06e5\u06d8\u06e7\u06d8\u06ec\u06d9\u06d8\u06e4\u06e6\u06e4\u06e0\u06eb\u06d9\u06d6\u06d8\u06e8\u06e2\u06d7\u06e2\u06e7\u06ec\u06e1\u06e0\u06e8\u06e6\u06e2\u06e0\u06eb\u06d9\u06d6\u06d8";
                                                    continue;
                                                case 2053386439:
                                                    stateB = "\u06e6\u06e7\u06dc\u06da\u06e4\u06e6\u06e7\u06df\u06d8\u06e5\u06e8\u06da\u06d9\u06d7\u06e7\u06d8\u06e2\u06eb\u06d9\u06d8\u06db\u06e5\u06ec\u06e1\u06d6\u06e5\u06d8\u06db\u06e8\u06e2\u06dc\u06e8\u06e0\u06e8\u06d8\u06dc\u06d8\u06e1\u06e5\u06db\u06db\u06e8\u06e1\u06d8";
                                                    continue boundsLoop;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 101044953:
                                    stateA = "\u06eb\u06e1\u06df\u06d9\u06dc\u06e1\u06e4\u06e0\u06e4\u06e7\u06e5\u06e2\u06e4\u06e5\u06e1\u06d8\u06d7\u06e0\u06d9\u06e0\u06dc\u06e0\u06d6\u06d6\u06da\u06ec\u06e1\u06dc\u06df\u06e4\u06ec\u06e4\u06dc\u06e8\u06e6\u06d8\u06e2";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case -261939681:
                    // The next position is worked out from the current index before index itself
                    // moves. For index 2 this sets i to 3, and the step at index = i later moves
                    // the scan there.
                    i = index + 1;
                    stateA = "\u06dc\u06d8\u06e7\u06d8\u06e7\u06d8\u06ec\u06d6\u06eb\u06e8\u06e8\u06d6\u06e5\u06ec\u06e1\u06e2\u06e7\u06e6\u06d8\u06e5\u06da\u06e0\u06d9\u06e0\u06e5\u06d8\u06db\u06eb\u06dc\u06d8\u06da\u06d8\u06db\u06e7\u06e5\u06df\u06dc\u06e2\u06e4";
                    continue;
                case 486031:
                    // No entry was taken as a match, so the empty string is the answer, not null.
                    result = "";
                    break;
                // Like the bounds block above, this block only exits through continue outer, so it
                // never falls through into the following case.
                case 154669024:
                    {
                        String stateB = "\u06eb\u06db\u06e5\u06e5\u06d6\u06ec\u06dc\u06d6\u06db\u06eb\u06eb\u06e6\u06db\u06e5\u06da\u06d7\u06df\u06d7\u06df\u06db\u06e4\u06eb\u06d6\u06d8\u06e6\u06e8\u06e1\u06d8\u06d9\u06e1\u06d8";
                        matchLoop: while (true) {
                            switch (stateB.hashCode() ^ 0xb055135e) {
                                case -1374570500:
                                    stateA = "\u06d7\u06e8\u06e2\u06d7\u06d6\u06eb\u06df\u06df\u06db\u06ec\u06d6\u06d8\u06e5\u06e6\u06ec\u06d9\u06e6\u06df\u06e6\u06d7\u06e8\u06da\u06d8\u06d6\u06e8\u06eb\u06e6\u06e5\u06db\u06e0";
                                    continue outer;
                                case 1390062134:
                                    {
                                        String stateC = "\u06dc\u06db\u06ec\u06eb\u06d9\u06d7\u06e4\u06da\u06da\u06ec\u06e7\u06e1\u06e4\u06df\u06e1\u06d8\u06e2\u06e7\u06d7\u06e2\u06d7\u06d6\u06da\u06d8\u06e5\u06d8\u06dc\u06db\u06e0\u06db\u06e6\u06d8\u06e2\u06e4\u06d6\u06e0\u06d6\u06e1\u06d8\u06e7\u06db\u06db\u06d7\u06e7\u06db\u06e4\u06e8\u06e4\u06e4\u06d8\u06ec";
                                        while (true) {
                                            switch (stateC.hashCode() ^ 0x4ee21c54) {
                                                case -1337224588:
                                                    stateB = "\u06ec\u06e4\u06dc\u06d8\u06ec\u06e2\u06e5\u06d8\u06ec\u06e1\u06e8\u06d8\u06e8\u06ec\u06d8\u06d6\u06d9\u06d8\u06d8\u06e4\u06ec\u06dc\u06d8\u06ec\u06e7\u06e2\u06db\u06e0\u06dc\u06e5\u06df\u06eb\u06e1\u06e2\u06d6\u06d8\u06d8\u06da\u06e1\u06d7\u06e1\u06dc\u06ec\u06db\u06d9\u06dc\u06db\u06e7\u06e6\u06d9\u06da\u06e6\u06d7";
                                                    continue matchLoop;
                                                case -1026126465:
                                                    stateB = "\u06df\u06d9\u06db\u06d6\u06d7\u06e8\u06db\u06e7\u06dc\u06d8\u06eb\u06e1\u06e8\u06d7\u06da\u06e1\u06d6\u06e4\u06e1\u06d8\u06e8\u06e5\u06e7\u06d8\u06ec\u06e2\u06e5\u06d8\u06df\u06e4\u06d8\u06e1\u06e1\u06ec\u06eb\u06da\u06db\u06e7\u06df\u06e8\u06ec\u06e7\u06d7\u06e1\u06e1\u06e1\u06eb\u06dc\u06dc\u06d7\u06ec\u06d6\u06d8\u06eb\u06df\u06db\u06ec\u06d8\u06d6\u06d8";
                                                    continue matchLoop;
                                                case -449949458:
                                                    stateC = "\u06e0\u06e6\u06d8\u06d8\u06e6\u06d9\u06e1\u06d8\u06e5\u06eb\u06e4\u06db\u06e4\u06e1\u06d8\u06e8\u06e1\u06e1\u06d8\u06d7\u06d7\u06e8\u06d9\u06ec\u06d6\u06e5\u06da\u06e5\u06e2\u06e1\u06e1\u06e1\u06e1";
                                                    continue;
                                                case 66576501:
                                                    // Only the text before the first '=' is compared,
                                                    // ignoring case, so key "Mode" matches "mode=dark".
                                                    // A null key never matches, because equalsIgnoreCase
                                                    // returns false for null.
                                                    stateC = items[index].split("=")[0].equalsIgnoreCase(key)
                                                            ? "\u06d9\u06e5\u06e6\u06e4\u06d7\u06e4\u06e0\u06e4\u06d9\u06d8\u06d6\u06e1\u06e6\u06e2\u06d8\u06eb\u06d7\u06dc\u06e6\u06d6\u06dc\u06e8\u06e1\u06d9\u06e6\u06e5\u06dc\u06d7\u06dc\u06d8\u06d7\u06ec\u06d9\u06e8\u06df\u06d6\u06d8\u06d8\u06d6\u06e5\u06d8\u06e5\u06e0\u06e1\u06d8\u06dc\u06d7\u06e5\u06d8\u06ec\u06eb\u06e4"
                                                            : "\u06e6\u06e8\u06eb\u06e0\u06e4\u06e6\u06d8\u06e8\u06d9\u06e8\u06e1\u06e4\u06e5\u06d8\u06db\u06e8\u06e8\u06df\u06d8\u06eb\u06d6\u06d9\u06dc\u06e5\u06da\u06e2\u06d9\u06eb\u06e6\u06e8\u06e1\u06e5\u06df\u06d6\u06df\u06d7";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1505868290:
                                    stateA = "\u06e4\u06e2\u06e0\u06d6\u06d9\u06e8\u06d8\u06d6\u06ec\u06e7\u06e5\u06eb\u06e2\u06eb\u06d8\u06df\u06e0\u06e5\u06e5\u06dc\u06e4\u06e6\u06eb\u06eb\u06dc\u06d8\u06db\u06e7\u06d8\u06d6\u06e6\u06e5\u06d8\u06e7\u06e7\u06d8\u06e6\u06e8\u06e4";
                                    continue outer;
                                case 1847191477:
                                    stateB = "\u06db\u06ec\u06e6\u06df\u06e7\u06df\u06dc\u06e1\u06e6\u06d8\u06df\u06e4\u06e1\u06d6\u06ec\u06e0\u06e0\u06eb\u06e6\u06e1\u06ec\u06d7\u06df\u06da\u06d8\u06d8\u06eb\u06e6\u06e7\u06d8\u06e6\u06e2\u06e0\u06dc\u06e1\u06d9\u06d8\u06e4\u06da\u06df\u06d7\u06d6\u06d8\u06ec\u06e7\u06d7\u06dc\u06da\u06d9\u06e1\u06e6\u06df";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 323077090:
                    stateA = "\u06d7\u06eb\u06e6\u06d8\u06e7\u06d8\u06df\u06eb\u06d7\u06ec\u06e5\u06e6\u06e1\u06d8\u06da\u06e6\u06eb\u06e4\u06dc\u06e1\u06e7\u06e4\u06db\u06eb\u06e6\u06e7\u06d8\u06dc\u06e5\u06e6\u06e4\u06d9\u06d6\u06d8\u06eb\u06e5\u06e7\u06e7\u06d8\u06d8\u06e5\u06e7\u06d7\u06e8\u06df\u06ec";
                    continue;
                case 1349868783:
                    // The value is the second piece of the split. For "a=b=c" the pieces are "a",
                    // "b" and "c", so only "b" is returned, not "b=c".
                    result = items[index].split("=")[1];
                    break;
                case 1435407960:
                    stateA = "\u06d7\u06d8\u06d8\u06e4\u06e8\u06dc\u06e1\u06d7\u06e6\u06e7\u06dc\u06d8\u06da\u06d9\u06e6\u06eb\u06dc\u06e7\u06df\u06e6\u06e8\u06d8\u06d7\u06e2\u06eb\u06e4\u06e4\u06da\u06e4\u06d6\u06dc\u06d6\u06dc\u06e5\u06e4\u06dc\u06eb\u06dc\u06df\u06d9\u06db\u06df";
                    continue;
                // An unmatched state is left unchanged, so this re-enters the same switch with the
                // same string and never leaves the loop.
                default:
                    continue;
            }
            // A plain break only leaves the switch. So this return runs right after one of the two
            // result assignments, and every other case skips it with continue.
            return result;
        }
    }
}
