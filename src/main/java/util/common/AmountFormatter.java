/*
 * Holds only an API level check: isAtLeast(26) is true on any device whose SDK_INT is 26 or
 * higher.
 */
package util.common;

import android.os.Build;

public class AmountFormatter {
    public static class SdkVersion {
        public static boolean isAtLeast(int sdk) {
            return Build.VERSION.SDK_INT >= sdk;
        }
    }
}
