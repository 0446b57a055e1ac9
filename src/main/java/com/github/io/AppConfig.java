/*
 * Holds process-wide static settings: the server base URL, market id, version and update flags, an
 * app token, a private name/value list read by key, and a lazily built typeface cache. There are
 * no instances; the public fields can be read or overwritten from anywhere at any time.
 * PackageInfoHelper reads this app's own package name, version name and version code, and falls
 * back to an empty string or zero when the lookup fails.
 */
package com.github.io;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import com.telnono.lib.mpl.d.Dao;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Application configurations
 */
public class AppConfig {

    public static String baseUrl = "";
    // the market (store) id sent with market and merchant requests
    public static final String MARKET_ID = "1";
    public static int latestVersionCode;
    public static String latestVersionName;
    public static boolean forceUpdate;
    public static boolean walletUpdated;
    public static boolean finishOnBack;
    public static String appToken = "";

    public static int defaultIndex;
    public static boolean debugMode;

    /**
     * Written only by setItems and read only by findValue; it stays null until setItems is first
     * called.
     */
    private static ArrayList<NameValuePair> items;

    public static HashMap<String, Typeface> typefaces = null;
    public static boolean initialized;

    /**
     * Scans items in order and returns the value of the first pair whose key equals name, so with
     * duplicate keys the earliest one wins. Returns an empty string, not null, when items is
     * unset, empty or has no match.
     */
    public static String findValue(String name) {
        String value = "";
        if (items == null || items.size() == 0) return value;
        for (NameValuePair nameValuePair2 : items) {
            if (nameValuePair2.key.equals(name)) {
                return nameValuePair2.value;
            }
        }
        return value;
    }

    /**
     * The map is built once on the first call and cached for the life of the process; the context
     * is only used that first time. An icomoon path saved in preferences replaces the bundled
     * asset. An unknown name returns null. The lazy build is synchronized.
     */
    public static synchronized Typeface getTypeface(String name, Context context) {
        if (typefaces == null) {
            HashMap<String, Typeface> map = new HashMap<>();
            map.put(FontNames.fontAwesome, Typeface.createFromAsset(context.getAssets(), "FontAwesome.otf"));
            map.put(FontNames.fontNormal, Typeface.createFromAsset(context.getAssets(), "iransans.ttf"));
            map.put(FontNames.fontBold, Typeface.createFromAsset(context.getAssets(), "iransans_bold.ttf"));

            Dao pref = Dao.getInstance(context);

            final String icomoeonPath = pref.Preferences.getString("icomoon", null);
            if (icomoeonPath == null) {
                map.put(FontNames.icomoon, Typeface.createFromAsset(context.getAssets(), "fontop_light.ttf"));
            } else {
                map.put(FontNames.icomoon, Typeface.createFromFile(icomoeonPath));
            }
            // The field is assigned only after all four fonts are in the map, so code reading the
            // public field never sees a partly filled map.
            typefaces = map;
        }
        return typefaces.get(name);
    }

    /**
     * Helper class for retrieving package info.
     */
    public static class PackageInfoHelper {

        public static String getPackageName(Context context) {
            String packageName;
            try {
                // A NameNotFoundException is printed and turned into an empty string instead of
                // being thrown to the caller.
                packageName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
            } catch (PackageManager.NameNotFoundException e) {
                packageName = "";
                e.printStackTrace();
            }
            return packageName;
        }

        public static String getVersionName(Context context) {
            String versionName;
            try {
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                versionName = "";
                e.printStackTrace();
            }

            return versionName;
        }

        public static int getVersionCode(Context context) {
            int versionCode;
            try {
                versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                // Zero is returned when the lookup fails, so a failed lookup compares lower than
                // any positive version code.
                versionCode = 0;
                e.printStackTrace();
            }

            return versionCode;
        }

    }

    public static void setItems(ArrayList<NameValuePair> itms) {
        // Copies the given pairs into a new list, so later changes to the caller's list do not
        // affect lookups. A previous list is replaced, not merged.
        items = new ArrayList<>();
        items.addAll(itms);
    }
}
