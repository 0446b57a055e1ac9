/*
 * Orders upgrade script names by the two numbers after _upgrade_. It compares the first number,
 * then on a tie the second, numerically rather than as text.
 */
package com.github.io;

import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class UpgradeScriptComparator implements Comparator<String> {
    private static final String TAG = "VersionComparator";
    private Pattern pattern = Pattern.compile(".*_upgrade_([0-9]+)-([0-9]+).*");

    @Override
    public int compare(String lhs, String rhs) {
        Matcher lhsMatcher = pattern.matcher(lhs);
        Matcher rhsMatcher = pattern.matcher(rhs);
        // A name without the _upgrade_N-M pattern throws SqliteFailureException, which aborts any
        // sort that uses this comparator.
        if (lhsMatcher.matches() == false) {
            throw new SqliteFailureException("Invalid upgrade script file");
        }
        if (rhsMatcher.matches() == false) {
            throw new SqliteFailureException("Invalid upgrade script file");
        }

        // Integer.valueOf throws NumberFormatException when a digit run exceeds the int range.
        int lhsUpgradeType = Integer.valueOf(lhsMatcher.group(1));
        int rhsUpgradeType = Integer.valueOf(rhsMatcher.group(1));

        int lhsVersion = Integer.valueOf(lhsMatcher.group(2));
        int rhsVersion = Integer.valueOf(rhsMatcher.group(2));

        // Numeric comparison puts _upgrade_1-10 after _upgrade_1-9, although as strings 10 would
        // come first.
        if (lhsUpgradeType == rhsUpgradeType) {
            if (lhsVersion == rhsVersion)
                return 0;
            else if (lhsVersion < rhsVersion)
                return -1;
            else
                return 1;
        } else if (lhsUpgradeType < rhsUpgradeType) {
            return -1;
        } else {
            return 1;
        }
    }

}
