package pec;

import com.facebook.drawee.backends.pipeline.Fresco;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import ir.norrivio.raadcore.model.Account;
import ir.norrivio.raadcore.model.Auth;

import java.util.ArrayList;
import java.util.HashMap;

import org.nordavex.wallet.model.Card;
import org.nordavex.wallet.model.SearchedAccount;

import pec.core.custom_view.Fonts;
import pec.core.model.POS;

/**
 * The application object: the process-wide context, fonts, request queue and the state the
 * screens share (update check, wallet sign-in, POS devices).
 */
public class App extends Application {

    private static App instance;
    private static RequestQueue queue;
    private static ArrayList<POS> posDevices;
    private static final HashMap<String, Typeface> typefaces = new HashMap<>();
    private static int startedActivities;

    public static LayoutInflater inflater;
    public static Handler HANDLER;

    // Result of the last version check (MainPresenter).
    public static int lastVersion;
    public static String downloadURL;
    public static boolean force;

    public static String marketId = "1";
    public static boolean fromClub;
    /**
     * True once every activity of the app has stopped, false again when one starts.
     */
    public static boolean wasInBackground;

    // Wallet sign-in and the account chosen in the wallet screens.
    public static Auth auth;
    public static Account me;
    public static Card nordavexCard;
    public static SearchedAccount selectedMerchant;
    public static ArrayList<SearchedAccount> merchants;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Fresco.initialize(this, null, null, false);
        ir.norrivio.raadcore.Raad.init(this); // the wallet screens keep the wallet sign-in (Auth) under its files
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        HANDLER = new Handler(Looper.getMainLooper());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
                wasInBackground = false;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
                if (startedActivities <= 0) {
                    startedActivities = 0;
                    wasInBackground = true;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static synchronized RequestQueue getQueue() {
        if (queue == null) {
            queue = Volley.newRequestQueue(getContext());
        }
        return queue;
    }

    public static ArrayList<POS> getPOSDevices() {
        return posDevices;
    }

    public static void setPOSDevices(ArrayList<POS> devices) {
        posDevices = devices;
    }

    /**
     * The typeface for a Fonts key, loaded from assets once and then reused.
     */
    public static Typeface getTypeFace(String font) {
        Typeface typeface = typefaces.get(font);
        if (typeface == null) {
            typeface = createAndGetTypeFace(font);
            typefaces.put(font, typeface);
        }
        return typeface;
    }

    /**
     * Loads the asset file of a Fonts key; an unknown key gives the normal text font.
     */
    public static Typeface createAndGetTypeFace(String font) {
        String asset = "iransans.ttf";
        if (Fonts.fontBold.equals(font)) {
            asset = "iransans_bold.ttf";
        } else if (Fonts.icomoon.equals(font)) {
            asset = "icomoon.ttf";
        } else if (Fonts.fontAwesome.equals(font)) {
            asset = "fontawesome.ttf";
        }
        return Typeface.createFromAsset(getContext().getAssets(), asset);
    }
}
