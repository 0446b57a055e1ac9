package ir.quavilin.cynevik.fcm_services;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.PowerManager;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    // Acquires timed CPU and screen wake locks; the string hashes drive the control flow.
    private void acquireWakeLocks() {
        // Stays null until the getSystemService case runs; the wake-lock cases dereference it, so
        // that case must come first on every path or they throw NullPointerException.
        PowerManager powerManager = null;
        String state = "\u06e1\u06e1\u06eb\u06e5\u06e8\u06e7\u06d8\u06e6\u06e2\u06d8\u06d8\u06eb\u06d9\u06e6\u06eb\u06d6\u06e1\u06d8\u06e2\u06e6\u06e0\u06d7\u06df\u06e5\u06d8\u06e2\u06e0\u06da\u06df\u06e8\u06dc\u06d8\u06e4\u06e8\u06e8";
        // Each pass hashes the current state string to choose a case. Any string assigned to
        // state, subState or screenState must hash to one of the listed labels. Default leaves the
        // string unchanged, so any other value loops here forever.
        outer: while (true) {
            // The XOR constants fold into one mask applied to every hash. Changing the mask or any
            // string remaps all case labels.
            switch (state.hashCode() ^ 0x269 ^ 0x16c ^ 0x96 ^ 0x21b7090b) {
                case -1617558442:
                    return;
                case 455993360:
                    // Flag 1 is PARTIAL_WAKE_LOCK, which keeps the CPU running with the screen
                    // allowed off. The 15000 ms timeout releases it on its own, and no release()
                    // call exists here.
                    powerManager.newWakeLock(1, "Top:CpuLock").acquire(15000L);
                    state = "\u06dc\u06e1\u06e5\u06d9\u06e0\u06e6\u06d8\u06eb\u06e7\u06df\u06e0\u06df\u06e6\u06db\u06e8\u06e1\u06d8\u06dc\u06e5\u06da\u06dc\u06dc\u06dc\u06d8\u06ec\u06d8\u06df\u06d9\u06d6\u06e8\u06ec\u06d6";
                    continue;
                case 562014436:
                    // 805306394 is 0x3000001A: FULL_WAKE_LOCK (0x1A), ACQUIRE_CAUSES_WAKEUP
                    // (0x10000000) and ON_AFTER_RELEASE (0x20000000). It turns the screen on and
                    // keeps it lit briefly after the 15-second timeout ends.
                    powerManager.newWakeLock(805306394, "Top:NotificationLock").acquire(15000L);
                    state = "\u06e8\u06ec\u06d8\u06d7\u06e5\u06d6\u06d8\u06d6\u06e5\u06e7\u06d8\u06e8\u06e4\u06d6\u06d7\u06e6\u06e5\u06d7\u06e4\u06d7\u06e6\u06d9\u06e6\u06e5\u06d8\u06e7\u06df\u06e4\u06d8\u06e6\u06df\u06e2\u06dc\u06df\u06e7\u06ec\u06e0\u06da\u06e6\u06e5\u06d8\u06d6\u06e6\u06d6\u06d8";
                    continue;
                case 1443638877:
                    // "power" is the value of Context.POWER_SERVICE.
                    powerManager = (PowerManager) getSystemService("power");
                    state = "\u06d7\u06dc\u06ec\u06e5\u06e4\u06e0\u06d9\u06e5\u06d7\u06e2\u06dc\u06e2\u06ec\u06e6\u06eb\u06e5\u06e5\u06e5\u06d9\u06e5\u06e0\u06e7\u06e4\u06dc\u06d8\u06d8\u06e6\u06e1\u06e8\u06d7\u06e2";
                    continue;
                case 1704630659:
                    state = "\u06e7\u06da\u06e1\u06d8\u06e8\u06df\u06eb\u06ec\u06e4\u06d6\u06d8\u06eb\u06e8\u06eb\u06dc\u06da\u06e0\u06d6\u06df\u06db\u06e4\u06e7\u06e6\u06d8\u06e1\u06d8\u06ec\u06db\u06d8\u06d8\u06dc\u06e5\u06da\u06e7\u06da\u06df\u06e4\u06eb\u06dc";
                    continue;
                // This block is left only through a labelled continue, so it never falls through
                // into default.
                case 1727339322:
                    {
                        String subState = "\u06d9\u06e6\u06e2\u06df\u06e4\u06df\u06e7\u06e2\u06d7\u06d7\u06e1\u06d7\u06d7\u06e6\u06d6\u06d7\u06e1\u06d6\u06d7\u06db\u06ec\u06d8\u06d6\u06da\u06e5\u06dc\u06d8\u06e1\u06db\u06e6\u06d8";
                        middle: while (true) {
                            switch (subState.hashCode() ^ 0x9afda5e5) {
                                case -333157794:
                                    subState = "\u06e1\u06e5\u06d9\u06dc\u06d7\u06d8\u06e7\u06db\u06d9\u06ec\u06d9\u06dc\u06d8\u06e0\u06e2\u06df\u06e6\u06e0\u06df\u06d6\u06df\u06d8\u06d8\u06d8\u06db\u06e4\u06e2\u06e4\u06e2\u06df\u06e0\u06dc";
                                    continue;
                                case 1220693531:
                                    {
                                        String screenState = "\u06e2\u06d6\u06e5\u06d8\u06e8\u06d9\u06db\u06d9\u06d8\u06ec\u06e0\u06d6\u06d6\u06db\u06d8\u06e6\u06d8\u06e1\u06e6\u06e8\u06d8\u06e6\u06e8\u06e6\u06db\u06e2\u06e5\u06d7\u06e7\u06e5\u06d8\u06dc\u06d6\u06e1\u06d8\u06d8\u06e0\u06e0\u06da\u06e5\u06e6\u06e1\u06dc\u06e4\u06dc\u06e6\u06d9\u06dc\u06d9\u06d6\u06e1\u06d8";
                                        // This loop exits only by continue middle, so case
                                        // 1220693531 never falls into case 1276167561.
                                        while (true) {
                                            switch (screenState.hashCode() ^ 0x33548393) {
                                                case -1949154368:
                                                    subState = "\u06d6\u06ec\u06dc\u06eb\u06e1\u06da\u06db\u06db\u06dc\u06d8\u06d7\u06dc\u06dc\u06d8\u06e1\u06e8\u06e5\u06d8\u06d6\u06db\u06e2\u06ec\u06ec\u06e2\u06dc\u06e2\u06df\u06e6\u06ec\u06e8\u06dc\u06e4\u06da\u06d8\u06dc\u06da\u06d8\u06e7\u06e7\u06e1\u06da\u06ec\u06e1\u06da\u06e1\u06e6\u06d9\u06e5\u06d8\u06e5\u06d8\u06e6\u06e8\u06df\u06e7\u06d9\u06d8\u06e5\u06d8";
                                                    continue middle;
                                                case -1150922100:
                                                    // The next step depends on whether the screen is
                                                    // currently off or on.
                                                    screenState = !powerManager.isScreenOn()
                                                            ? "\u06d9\u06e4\u06d8\u06e1\u06e2\u06eb\u06db\u06d9\u06e7\u06e8\u06e7\u06e1\u06e2\u06d9\u06e7\u06e2\u06e8\u06e5\u06d8\u06d7\u06e8\u06dc\u06d8\u06db\u06e4\u06da\u06e2\u06e0\u06d8\u06d9\u06e1\u06e2\u06e8\u06e8\u06df\u06d6\u06d8\u06e1\u06eb\u06eb\u06e4\u06e8\u06e1\u06e7\u06ec\u06e5\u06d6\u06e1\u06d6\u06e8\u06e5\u06d6\u06d6\u06eb\u06e6\u06d8"
                                                            : "\u06da\u06e4\u06df\u06e6\u06d9\u06dc\u06e4\u06d6\u06e7\u06d7\u06e6\u06d8\u06e6\u06df\u06e2\u06e8\u06db\u06e5\u06e7\u06e0\u06d8\u06dc\u06d6\u06d8\u06eb\u06eb\u06e8\u06e7\u06dc\u06d6\u06d8\u06eb\u06e8\u06da\u06db\u06da\u06e0\u06db\u06e1\u06e7\u06e4\u06e2\u06e6\u06dc\u06d8\u06df\u06d9\u06d8\u06e7\u06d8";
                                                    continue;
                                                case 379324250:
                                                    screenState = "\u06e8\u06df\u06e6\u06e7\u06dc\u06e5\u06e2\u06e2\u06e5\u06e2\u06e1\u06e6\u06d8\u06e4\u06ec\u06d9\u06e8\u06e5\u06e7\u06e1\u06e8\u06d7\u06e1\u06ec\u06d6\u06d8\u06e4\u06e8\u06e8\u06e1\u06ec\u06e1\u06d8\u06e2\u06e1\u06d8\u06e4\u06d8\u06e5\u06d7\u06eb\u06e1\u06d8\u06e5\u06ec\u06d6\u06d8\u06d6\u06e7\u06e8\u06d8\u06e2\u06df\u06e6\u06d8\u06e5\u06df\u06d9\u06da\u06e1";
                                                    continue;
                                                case 744470858:
                                                    subState = "\u06e0\u06d7\u06e1\u06e5\u06e2\u06e0\u06d8\u06e7\u06e6\u06d8\u06da\u06d6\u06d8\u06d8\u06dc\u06db\u06e4\u06e2\u06dc\u06e6\u06d6\u06e4\u06e2\u06d7\u06ec\u06d9\u06e6\u06da\u06e0\u06e2\u06e4\u06d8\u06db\u06e2\u06e0\u06e5\u06eb\u06e5\u06d9\u06e1\u06d8\u06df\u06eb\u06e6\u06d8\u06d8\u06da\u06e6\u06e2\u06e8\u06e5\u06d8";
                                                    continue middle;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1276167561:
                                    state = "\u06dc\u06e1\u06e5\u06d9\u06e0\u06e6\u06d8\u06eb\u06e7\u06df\u06e0\u06df\u06e6\u06db\u06e8\u06e1\u06d8\u06dc\u06e5\u06da\u06dc\u06dc\u06dc\u06d8\u06ec\u06d8\u06df\u06d9\u06d6\u06e8\u06ec\u06d6";
                                    continue outer;
                                case 1655946432:
                                    state = "\u06da\u06d6\u06e2\u06d8\u06d7\u06dc\u06d8\u06dc\u06eb\u06e5\u06d8\u06e2\u06d7\u06eb\u06eb\u06db\u06d9\u06d9\u06d6\u06db\u06e4\u06dc\u06e1\u06d8\u06e5\u06dc\u06e6\u06d8\u06e5\u06e5\u06dc\u06e1\u06ec\u06e7\u06d7\u06eb\u06e2\u06e8\u06e4\u06e6\u06d8";
                                    continue outer;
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


    /**
     * Returns null on any failure. A malformed or null URL, a non-HTTP URL failing the
     * HttpURLConnection cast, and network errors are all caught. On Android it must run off the
     * main thread; otherwise NetworkOnMainThreadException is caught and it also yields null.
     */
    public Bitmap downloadBitmap(String url) {
        Bitmap bitmap;
        try {
            URLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoInput(true);
            connection.connect();
            // decodeStream returns null when the body is not a decodable image. Callers must
            // handle null even when no exception occurs.
            bitmap = BitmapFactory.decodeStream(connection.getInputStream());
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }
}
