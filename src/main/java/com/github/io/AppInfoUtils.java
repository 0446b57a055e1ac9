/*
 * Reads this app's own package record from the package manager and returns its display label,
 * package name, version code or version name. Each getter makes its own getPackageInfo lookup and
 * passes NameNotFoundException on to the caller.
 */
package com.github.io;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class AppInfoUtils {

    public static String getAppName(Context context) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = getPackageInfo(context);
        return packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
    }

    private static PackageInfo getPackageInfo(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
    }

    static String getPackageName(Context context) throws PackageManager.NameNotFoundException {
        return getPackageInfo(context).packageName;
    }

    public static int getVersionCode(Context context) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = getPackageInfo(context);
        // From API 28 (P) on, the long version code is read and cast to int, which keeps only its
        // low 32 bits. Older releases read the int field directly.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ? (int) packageInfo.getLongVersionCode() : packageInfo.versionCode;
    }

    public static String getVersionName(Context context) throws PackageManager.NameNotFoundException {
        return getPackageInfo(context).versionName;
    }

}
