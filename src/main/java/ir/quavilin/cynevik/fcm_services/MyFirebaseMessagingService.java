/*
 * Turns incoming Firebase Cloud Messaging data messages into saved inbox rows and system
 * notifications, and records refreshed registration tokens. onMessageReceived acts only on
 * messages that carry a popup title or text and lack a fromChabok key. For those it forwards any
 * token field over the network, wakes the device with acquireWakeLocks, then calls
 * showNotification. showNotification first stores the message through saveTopChannel and reuses
 * the returned row id as both the notification id and the PendingIntent request code. onNewToken
 * saves the new token in the session, subscribes to two topics and hands the token to AdTrace.
 */
package ir.quavilin.cynevik.fcm_services;

import com.github.io.DaoRegistry;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.telnono.lib.mpl.d.model.MessageInbox;
import com.github.io.SessionManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import androidx.core.app.NotificationCompat;
import ir.cynevik.ChargeActivity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.PowerManager;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import com.github.io.Analytics2;
import com.github.io.NetworkUtils;
import com.google.firebase.messaging.FirebaseMessaging;
import io.adtrace.sdk.AdTrace;

/**
 * The platform calls onMessageReceived and onNewToken on a background worker thread rather than
 * the main thread, which is why the database insert and image download below can run inline.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Data-map keys whose values are copied into the inbox row's institute_id and price fields.
     * The other keys in this class are written as inline literals.
     */
    public static final String INSTITUTE_ID_KEY = "instituteId";
    public static final String PRICE_KEY = "price";

    /**
     * These three strings are passed as the actual channel id, user-visible channel name and
     * description, so the system settings show the text topChannelName. Changing the id value
     * registers a new channel and leaves the old one in place.
     */
    private static final String TOP_CHANNEL_ID_KEY = "topChannelId";
    private static final String TOP_CHANNEL_NAME_KEY = "topChannelName";
    private static final String TOP_CHANNEL_DESC_KEY = "topChannelDesc";

    // Builds an inbox message from the data of a push notification and saves it through the
    // message inbox DAO. Returns the inserted row id, or -1 on failure.
    private long saveTopChannel(RemoteMessage remoteMessage) {
        // Any exception while building or inserting the row lands in the catch below and yields
        // -1. This includes the NullPointerException from calling isEmpty on an absent html key.
        try {
            MessageInbox inbox = new MessageInbox();

            // Title: prefer a non-empty "popup_title_html", else fall back to "popup_title".
            String obfuscatedTitleState = "\u06e1\u06da\u06eb\u06e2\u06e2\u06e2\u06e6\u06d6\u06e8\u06d8\u06e4\u06e8\u06e5\u06d8\u06e1\u06e1\u06dc\u06da\u06e1\u06e7\u06ec\u06e4\u06e5\u06d8\u06df\u06eb\u06e8\u06e4\u06d6\u06e5\u06d8\u06e2\u06ec\u06e5\u06e6\u06df\u06ec\u06eb\u06e0\u06e8\u06d8\u06d8\u06e5\u06ec\u06eb\u06e8\u06e1\u06e1\u06e0\u06da\u06e2\u06d6\u06e8\u06d8\u06e6\u06eb\u06e2\u06e0\u06e8\u06e1\u06d8";
            // Each pass hashes the current state string, XORs it with a fixed constant and
            // switches on the result. Cases either swap in another state string and continue, or
            // do real work. Leaving titleSwitch by plain break or break titleSwitch reaches the
            // popup_title fallback after the switch; break titleLoop skips that fallback.
            titleLoop:
            while (true) {
                titleSwitch:
                switch (obfuscatedTitleState.hashCode() ^ 0x3ed4466c) {
                    // Nested state loop whose case 1976073238 writes the html title and jumps past
                    // the fallback. Its case 768056315 breaks out of titleSwitch to the fallback
                    // instead.
                    case 84190273: {
                        String obfuscatedTitleState1 = "\u06e5\u06e0\u06d7\u06ec\u06d8\u06eb\u06d6\u06e4\u06dc\u06e8\u06e0\u06e0\u06dc\u06e5\u06db\u06e1\u06e8\u06dc\u06eb\u06eb\u06dc\u06d8\u06e2\u06d8\u06e0\u06eb\u06df\u06db\u06d9\u06e8\u06d9";
                        titleCheckLoop:
                        while (true) {
                            switch (obfuscatedTitleState1.hashCode() ^ 0xfd2931b5) {
                                case -792848754:
                                    obfuscatedTitleState1 = "\u06d7\u06e6\u06e5\u06d8\u06e2\u06e2\u06d8\u06d8\u06da\u06e8\u06d8\u06d8\u06e4\u06d9\u06dc\u06d9\u06eb\u06df\u06e2\u06dc\u06d8\u06d8\u06e1\u06d8\u06e7\u06da\u06ec\u06df\u06df\u06d6\u06d8\u06ec\u06db\u06d9\u06e6\u06e0\u06e6\u06d8\u06d9\u06dc\u06e7\u06d8\u06d6\u06d6\u06e6\u06d6\u06e5\u06d8\u06e2\u06e2\u06dc\u06d8\u06e6\u06e4\u06d6";
                                    continue;
                                case 768056315:
                                    break titleSwitch;
                                // Innermost loop holding the isEmpty test. It only rewrites state
                                // strings and continues titleCheckLoop or itself, so it never
                                // leaves the method directly.
                                case 1215805220: {
                                    String popupMessageState = "\u06db\u06e1\u06dc\u06d8\u06e8\u06e8\u06dc\u06e0\u06e0\u06e6\u06d8\u06d8\u06e4\u06d6\u06e5\u06db\u06d7\u06e4\u06e0\u06e5\u06d8\u06e1\u06e1\u06d9\u06d7\u06db\u06d8\u06d8\u06d8\u06d7\u06dc\u06d8\u06e8\u06e0\u06d6\u06e5\u06d9\u06df\u06df\u06d8\u06e0\u06da\u06dc\u06dc\u06e8\u06db\u06e4\u06e6\u06eb\u06d6\u06e4\u06d8\u06d8\u06d8\u06d9\u06e6\u06e4\u06e0\u06e2";
                                    while (true) {
                                        switch (popupMessageState.hashCode() ^ 0x9b8dc389) {
                                            case -1140503486:
                                                obfuscatedTitleState1 = "\u06e6\u06d6\u06e6\u06d8\u06e2\u06df\u06ec\u06d9\u06e6\u06da\u06d7\u06dc\u06e2\u06e7\u06d8\u06e8\u06d8\u06dc\u06eb\u06e8\u06db\u06e4\u06da\u06df\u06d6\u06e6\u06d6\u06ec\u06d7\u06e4\u06e6\u06d8";
                                                continue titleCheckLoop;
                                            case -685563722:
                                                // The ternary chooses the next state from whether
                                                // the html title is non-empty. Map.get returns null
                                                // for an absent key, so this isEmpty call throws
                                                // unless popup_title_html was sent.
                                                popupMessageState = !remoteMessage.getData().get("popup_title_html").isEmpty() ? "\u06e4\u06e8\u06d7\u06ec\u06e2\u06d6\u06e5\u06d7\u06e0\u06e6\u06db\u06d6\u06da\u06e5\u06d6\u06db\u06e0\u06da\u06d8\u06e0\u06db\u06d7\u06dc\u06df\u06d8\u06d6\u06e4\u06da\u06ec\u06da\u06e5\u06d8\u06e5\u06d7\u06e8\u06da\u06d8\u06df\u06d8\u06e5\u06da\u06e7\u06e7\u06e8\u06eb\u06e2\u06e8\u06d8\u06e2\u06d6\u06e6\u06e5\u06eb\u06dc" : "\u06e5\u06da\u06e0\u06e5\u06e5\u06e1\u06d8\u06d9\u06e2\u06ec\u06eb\u06e5\u06e6\u06ec\u06d7\u06e5\u06d8\u06e4\u06e7\u06d9\u06e5\u06d6\u06e5\u06e7\u06d8\u06e2\u06eb\u06e5\u06e4\u06df\u06d6\u06d9\u06e8\u06e6\u06d8\u06d6\u06e6\u06e8\u06d8\u06d7\u06d8\u06e6\u06d8\u06e5\u06e5";
                                                continue;
                                            case -278348551:
                                                obfuscatedTitleState1 = "\u06d7\u06e8\u06d6\u06db\u06d7\u06e0\u06d9\u06e4\u06d8\u06e5\u06df\u06d6\u06e2\u06e2\u06dc\u06e2\u06df\u06eb\u06e6\u06d7\u06e7\u06d8\u06ec\u06da\u06e1\u06df\u06eb\u06e1\u06e0\u06e6\u06d8\u06ec\u06d8\u06e8\u06d8\u06e8\u06da\u06d7";
                                                continue titleCheckLoop;
                                            case 1118385630:
                                                popupMessageState = "\u06db\u06e2\u06dc\u06eb\u06ec\u06d6\u06d8\u06e2\u06ec\u06e5\u06db\u06e2\u06d6\u06d8\u06e5\u06e2\u06dc\u06e7\u06eb\u06e1\u06d8\u06d9\u06ec\u06df\u06e1\u06ec\u06e2\u06dc\u06d8\u06da\u06e2\u06e5\u06d8";
                                                continue;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                                case 1976073238:
                                    // String.valueOf stores the html title text unchanged, markup
                                    // included.
                                    inbox.title = String.valueOf(remoteMessage.getData().get("popup_title_html"));
                                    break titleLoop;
                                default:
                                    continue;
                            }
                        }
                    }
                    // Branch holding the null check on popup_title_html. Its cases only redirect
                    // titleLoop's state, so the html title is never written from here.
                    case 711483206: {
                        String obfuscatedTitleState1 = "\u06dc\u06df\u06d7\u06e1\u06d7\u06d9\u06df\u06ec\u06d8\u06d8\u06db\u06da\u06e2\u06d7\u06e2\u06e1\u06d8\u06eb\u06eb\u06e6\u06e2\u06e6\u06e2\u06e5\u06df\u06d8\u06e5\u06d9\u06d8\u06e6\u06dc\u06d6\u06dc\u06d8\u06d8\u06e5\u06dc\u06e8\u06ec\u06ec\u06d7\u06eb\u06e8\u06e6\u06db\u06eb\u06ec\u06d7\u06d6\u06d7\u06ec\u06e6\u06e0\u06e4\u06db\u06e0";
                        while (true) {
                            switch (obfuscatedTitleState1.hashCode() ^ 0xaa273948) {
                                case -264907781:
                                    obfuscatedTitleState1 = "\u06e1\u06e5\u06e5\u06d8\u06eb\u06e0\u06e1\u06d8\u06e2\u06d7\u06e6\u06d7\u06e4\u06e2\u06ec\u06e5\u06dc\u06d8\u06da\u06df\u06e8\u06d8\u06d7\u06d6\u06dc\u06df\u06e1\u06db\u06e5\u06dc\u06d8\u06e8\u06e8\u06db\u06d8\u06dc\u06dc\u06e5\u06e1\u06d8\u06df\u06ec\u06e7\u06df\u06ec\u06d8\u06da\u06e2\u06df\u06e1\u06dc\u06df";
                                    continue;
                                case -234472751:
                                    obfuscatedTitleState = "\u06eb\u06e6\u06ec\u06da\u06db\u06e6\u06e4\u06e1\u06e5\u06db\u06db\u06e0\u06e7\u06e1\u06d6\u06d8\u06e4\u06d6\u06dc\u06d6\u06d9\u06e0\u06e0\u06d7\u06e5\u06e4\u06db\u06e1\u06d8\u06e6\u06e2\u06dc\u06d6\u06d7\u06d8\u06d9\u06da\u06d8";
                                    continue titleLoop;
                                case 208032961:
                                    obfuscatedTitleState = "\u06df\u06df\u06e5\u06d8\u06df\u06e8\u06d6\u06d8\u06ec\u06e5\u06e6\u06da\u06d8\u06db\u06d6\u06d7\u06da\u06eb\u06e5\u06d7\u06e4\u06eb\u06da\u06e2\u06db\u06dc\u06e1\u06d6\u06d8\u06eb\u06e6\u06e2\u06d9\u06e6\u06e1\u06d8\u06ec\u06e5\u06d9\u06e6\u06e0\u06e1\u06df\u06e7\u06e6\u06d8\u06dc\u06eb\u06dc\u06da\u06d8\u06d8\u06e8\u06e4\u06d8\u06df\u06e2\u06e7";
                                    continue titleLoop;
                                case 829149047:
                                    // A null test choosing between two successor states. Unlike
                                    // the isEmpty test in the other branch, it cannot throw.
                                    obfuscatedTitleState1 = remoteMessage.getData().get("popup_title_html") != null ? "\u06e1\u06e7\u06e7\u06d6\u06e5\u06e4\u06d8\u06d7\u06d7\u06e6\u06da\u06d6\u06e1\u06e4\u06e1\u06d8\u06e7\u06e2\u06dc\u06d8\u06df\u06e1\u06e6\u06d8\u06eb\u06e1\u06e5\u06e2\u06ec\u06dc\u06d8\u06e8\u06da\u06e2\u06dc\u06e7\u06e8\u06e6\u06e8\u06db\u06e4\u06e5\u06ec\u06dc\u06e5\u06e6\u06d8\u06db\u06e5\u06e4\u06e2\u06d9\u06d8" : "\u06db\u06e0\u06ec\u06d8\u06e7\u06dc\u06d8\u06df\u06dc\u06d6\u06d8\u06db\u06d6\u06ec\u06d7\u06eb\u06d9\u06da\u06e8\u06e7\u06df\u06dc\u06df\u06d7\u06e0\u06d7\u06d6\u06e5\u06d8\u06d7\u06e6\u06e1\u06d8\u06e0\u06e7\u06dc\u06d8\u06e0\u06ec\u06d9\u06da\u06d7\u06e2\u06d9\u06e0\u06d9\u06e8\u06e7\u06d8\u06da\u06da\u06e7\u06d8\u06d6\u06e7\u06d8\u06e0\u06e8\u06e6";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                    // Plain break leaves the switch and reaches the popup_title fallback at the
                    // end of the loop body.
                    case 911469427:
                        break;
                    case 1764356940:
                        obfuscatedTitleState = "\u06df\u06e4\u06e6\u06e5\u06e5\u06da\u06dc\u06e1\u06e4\u06e6\u06eb\u06e1\u06d8\u06d6\u06dc\u06d6\u06e1\u06d7\u06ec\u06e7\u06d8\u06d9\u06e2\u06e7\u06e8\u06d8\u06eb\u06df\u06e5\u06d8\u06df\u06e5\u06eb\u06e1\u06d6\u06d7\u06d6\u06d8\u06e6\u06d8";
                        continue;
                    default:
                        continue;
                }
                // When popup_title is absent too, String.valueOf(Object) turns the null into the
                // four-letter text null, so the row never holds a Java null title.
                inbox.title = String.valueOf(remoteMessage.getData().get("popup_title"));
                // Ends titleLoop so the token state machine starts next.
                break;
            }

            String obfuscatedTokenState = "\u06e0\u06e2\u06e2\u06e5\u06d9\u06d6\u06d8\u06e6\u06d7\u06d8\u06d8\u06df\u06e1\u06e5\u06d8\u06e6\u06db\u06d8\u06d8\u06df\u06d9\u06e4\u06e6\u06d8\u06e6\u06d8\u06db\u06e7\u06db\u06d8\u06e8\u06d7\u06da\u06eb\u06d8\u06db\u06e5\u06df\u06dc\u06d6";
            // Unlike the title and content loops, everything after this switch sits inside
            // tokenLoop's body: the content block, the field copies and the return. Any break from
            // the switch therefore leads on to the insert and return, while continue re-runs only
            // the switch.
            tokenLoop:
            while (true) {
                switch (obfuscatedTokenState.hashCode() ^ 0x6a85905c) {
                    // Copies the token field, or the text null when it is absent, then breaks on
                    // to the rest of the row.
                    case -2119901754:
                        inbox.token = String.valueOf(remoteMessage.getData().get("token"));
                        break;
                    case 1157955780:
                        obfuscatedTokenState = "\u06d9\u06e7\u06e1\u06d8\u06e0\u06d6\u06da\u06d9\u06ec\u06e5\u06e7\u06ec\u06e6\u06e0\u06d7\u06d8\u06d8\u06dc\u06e5\u06d8\u06ec\u06db\u06e0\u06dc\u06e7\u06e7\u06da\u06e4\u06e8\u06e8\u06ec\u06e7";
                        continue;
                    // Nested loop holding the null check on token. Its cases rewrite the outer
                    // token state and continue tokenLoop, or advance their own state.
                    case 1703162817: {
                        String obfuscatedTokenState1 = "\u06e8\u06da\u06d6\u06d8\u06e4\u06d8\u06e1\u06d9\u06e2\u06e6\u06d8\u06db\u06df\u06d8\u06d8\u06e6\u06e4\u06d8\u06da\u06eb\u06d8\u06e1\u06e0\u06d7\u06d6\u06e1\u06df\u06d9\u06e8\u06d8\u06e7\u06e1\u06e2\u06d9\u06da\u06e8\u06d8\u06e2\u06e4\u06e2\u06e4\u06e8\u06d8\u06d8\u06e8\u06d8\u06d8";
                        while (true) {
                            switch (obfuscatedTokenState1.hashCode() ^ 0x665fc82e) {
                                case -1869397381:
                                    obfuscatedTokenState1 = remoteMessage.getData().get("token") != null ? "\u06d8\u06e5\u06e7\u06d8\u06eb\u06d6\u06dc\u06d8\u06ec\u06e1\u06e8\u06d8\u06d6\u06d7\u06dc\u06d8\u06dc\u06e0\u06e5\u06db\u06d9\u06e1\u06d8\u06d6\u06e7\u06e8\u06d8\u06eb\u06d8\u06e2\u06e5\u06e2\u06dc\u06d8\u06d8\u06e7\u06d8\u06d8\u06d8\u06d7\u06e0\u06e1\u06d8\u06e7" : "\u06e4\u06e7\u06e8\u06d9\u06d6\u06e4\u06eb\u06e6\u06da\u06e2\u06df\u06e5\u06d8\u06eb\u06db\u06d9\u06e5\u06d7\u06d9\u06e1\u06d7\u06e5\u06d9\u06e6\u06da\u06e8\u06d8\u06e6\u06d8\u06d9\u06e8\u06e7\u06d8\u06e2\u06d6\u06df\u06d9\u06d9\u06e8\u06e0\u06e5\u06e8\u06d8\u06e8\u06d8\u06e7\u06d8";
                                    continue;
                                case -1834675950:
                                    obfuscatedTokenState1 = "\u06d6\u06e1\u06dc\u06e4\u06db\u06e1\u06d8\u06e8\u06e1\u06e2\u06da\u06eb\u06e4\u06d9\u06e4\u06dc\u06e4\u06ec\u06e6\u06d8\u06e5\u06e6\u06dc\u06e8\u06d6\u06d7\u06e5\u06e1\u06d8\u06e8\u06d9\u06e8\u06e2\u06d9\u06eb\u06db\u06e4\u06d6\u06d8\u06e7\u06e8\u06e8\u06d8\u06e6\u06d7\u06d8\u06d8\u06e4\u06d7\u06d9\u06da\u06db\u06e6\u06d8";
                                    continue;
                                case -1313851632:
                                    obfuscatedTokenState = "\u06e6\u06e6\u06e7\u06d8\u06da\u06e4\u06e5\u06dc\u06d9\u06e6\u06d7\u06e0\u06e1\u06e4\u06d6\u06d8\u06e7\u06e1\u06d9\u06e6\u06e4\u06e6\u06d8\u06e0\u06db\u06e5\u06e2\u06e1\u06df\u06da\u06e2\u06e6\u06eb\u06da\u06e2\u06d9\u06e6\u06dc\u06e2\u06e6\u06da\u06e6\u06e4\u06dc\u06d8\u06d9\u06e0\u06e7\u06d8\u06da\u06e6\u06d8";
                                    continue tokenLoop;
                                case 2041837869:
                                    obfuscatedTokenState = "\u06e4\u06e5\u06df\u06e6\u06e7\u06e1\u06d8\u06eb\u06e6\u06ec\u06d9\u06e6\u06da\u06dc\u06e8\u06e4\u06d9\u06da\u06eb\u06e8\u06d6\u06e0\u06e7\u06ec\u06e6\u06d8\u06d8\u06e0\u06e8\u06d8\u06d6\u06d8\u06e8\u06df\u06d9\u06d6\u06d8\u06da\u06e1\u06e4";
                                    continue tokenLoop;
                                default:
                                    continue;
                            }
                        }
                    }
                    // This break leaves inbox.token unassigned by this method before moving on to
                    // the content.
                    case 1824605402:
                        break;
                    default:
                        continue;
                }

                // Content: prefer a non-empty "popup_text_html", else fall back to "popup_text".
                String obfuscatedContentState = "\u06da\u06ec\u06e0\u06e6\u06e8\u06e4\u06df\u06e7\u06e2\u06e5\u06db\u06e2\u06d6\u06db\u06d6\u06d7\u06e1\u06e8\u06d8\u06e8\u06e6\u06d6\u06e4\u06e8\u06dc\u06dc\u06d8\u06e1\u06d8\u06e1\u06d6\u06dc\u06d8\u06dc\u06dc\u06e8\u06db\u06d9\u06e8\u06d8\u06e0\u06df\u06d9\u06db\u06e4\u06e5\u06d9\u06e6\u06e7\u06e1\u06e5\u06d8";
                // Same layout as the title loop: break contentLoop keeps the html text. Break
                // contentSwitch, or the plain break in case 392346152, falls to the popup_text
                // fallback.
                contentLoop:
                while (true) {
                    contentSwitch:
                    switch (obfuscatedContentState.hashCode() ^ 0x8a543d96) {
                        // Branch with the null check on popup_text_html. It only reroutes
                        // contentLoop's state.
                        case -2039869473: {
                            String obfuscatedContentState1 = "\u06eb\u06dc\u06e6\u06e5\u06db\u06e0\u06da\u06d7\u06e2\u06db\u06d8\u06e5\u06dc\u06da\u06da\u06e4\u06e4\u06eb\u06e2\u06d8\u06dc\u06d8\u06e8\u06e0\u06e2\u06e4\u06e4\u06dc\u06d8\u06da\u06e1\u06dc\u06e4\u06eb\u06d8\u06e7\u06e1\u06df\u06d9\u06e4\u06e4\u06db\u06d6";
                            while (true) {
                                switch (obfuscatedContentState1.hashCode() ^ 0x8cbc4458) {
                                    case -1414953817:
                                        obfuscatedContentState1 = "\u06e4\u06ec\u06e7\u06eb\u06e0\u06e7\u06d9\u06ec\u06e5\u06d8\u06d9\u06e1\u06db\u06ec\u06e6\u06e8\u06e1\u06d8\u06e7\u06d8\u06d6\u06e1\u06e5\u06e0\u06df\u06da\u06e5\u06d9\u06e6\u06d8\u06e0\u06e5\u06d8\u06eb\u06e6\u06dc\u06d8\u06e1\u06dc\u06d8\u06d8\u06dc\u06d6\u06eb\u06d6\u06d7\u06e0";
                                        continue;
                                    case 658789096:
                                        obfuscatedContentState = "\u06e0\u06e7\u06e8\u06d6\u06e1\u06d8\u06e1\u06e8\u06d8\u06da\u06d9\u06e4\u06d9\u06e0\u06e2\u06e5\u06d9\u06dc\u06d7\u06e8\u06e2\u06e4\u06eb\u06d9\u06d8\u06e4\u06d7\u06e8\u06e8\u06d8\u06e2\u06d7\u06ec\u06d6\u06e1\u06df\u06e1\u06da\u06df\u06e8\u06db";
                                        continue contentLoop;
                                    case 1692267919:
                                        obfuscatedContentState = "\u06e7\u06e0\u06e4\u06d9\u06eb\u06dc\u06e5\u06db\u06e0\u06e6\u06e8\u06e0\u06da\u06e1\u06d7\u06d9\u06e0\u06e1\u06d8\u06d9\u06e0\u06ec\u06e8\u06da\u06d8\u06d8\u06e0\u06d8\u06df\u06e8\u06e4\u06d9\u06e8\u06e0\u06d9\u06e5\u06da\u06e5\u06eb\u06d6\u06da\u06df\u06e4\u06d7\u06eb\u06e4\u06ec\u06e0\u06e5\u06d8\u06df\u06d8\u06dc\u06d8\u06ec\u06da\u06e5";
                                        continue contentLoop;
                                    case 1782015904:
                                        obfuscatedContentState1 = remoteMessage.getData().get("popup_text_html") != null ? "\u06d8\u06e7\u06d8\u06d8\u06df\u06e8\u06d6\u06d8\u06d8\u06df\u06eb\u06d8\u06e2\u06dc\u06d8\u06e8\u06df\u06ec\u06d8\u06ec\u06d8\u06e6\u06d7\u06d6\u06e5\u06e4\u06e8\u06e2\u06e5\u06d8\u06e4\u06e2\u06e8\u06e8\u06d8\u06da\u06da\u06da\u06e1\u06ec\u06df\u06dc\u06d8\u06da\u06e4\u06e1\u06d8" : "\u06d6\u06df\u06e5\u06d8\u06e0\u06d8\u06d8\u06d7\u06e7\u06e5\u06df\u06e1\u06db\u06dc\u06ec\u06e1\u06da\u06d6\u06e0\u06e0\u06db\u06dc\u06ec\u06d7\u06e7\u06e1\u06e1\u06e7\u06db\u06e1";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                        // Branch that either writes the html content (case -1413439222) or breaks
                        // out to the fallback (case 1943177397). The isEmpty test sits one level
                        // deeper.
                        case -627026285: {
                            String obfuscatedContentState1 = "\u06db\u06e1\u06d7\u06df\u06df\u06dc\u06e1\u06db\u06e8\u06d8\u06da\u06e5\u06e1\u06d8\u06ec\u06d7\u06e2\u06e8\u06dc\u06e5\u06d8\u06ec\u06dc\u06df\u06e1\u06dc\u06e7\u06db\u06d8\u06e8\u06ec\u06d7\u06dc\u06e1\u06eb\u06e8\u06df\u06e8\u06d8\u06d8\u06da\u06e5\u06e1\u06d8\u06df\u06e6\u06e0\u06d8\u06df\u06e8\u06d8\u06e4\u06df\u06e5";
                            contentCheckLoop:
                            while (true) {
                                switch (obfuscatedContentState1.hashCode() ^ 0x87ab9fa7) {
                                    case -1413439222:
                                        inbox.message_content = String.valueOf(remoteMessage.getData().get("popup_text_html"));
                                        break contentLoop;
                                    case 1153992670: {
                                        String obfuscatedContentState2 = "\u06d6\u06ec\u06df\u06e0\u06e4\u06d8\u06d7\u06e6\u06e8\u06d8\u06da\u06eb\u06dc\u06d6\u06e7\u06e8\u06d8\u06db\u06da\u06e4\u06ec\u06e1\u06dc\u06d8\u06d9\u06dc\u06db\u06d7\u06da\u06e5\u06e6\u06ec\u06e5\u06e4\u06da\u06e8\u06d8\u06e6\u06da\u06ec\u06e5\u06d7\u06df\u06ec\u06d7\u06dc\u06d8\u06d8\u06d6\u06e7\u06d8\u06e8\u06df\u06e1\u06e8\u06e1\u06d8\u06d8\u06dc\u06db\u06dc\u06d8";
                                        while (true) {
                                            switch (obfuscatedContentState2.hashCode() ^ 0xdb55c195) {
                                                case -1766788138:
                                                    obfuscatedContentState1 = "\u06e8\u06dc\u06db\u06da\u06db\u06e1\u06d8\u06e7\u06dc\u06e1\u06d8\u06e0\u06da\u06e8\u06d9\u06da\u06e4\u06e7\u06db\u06e2\u06ec\u06e7\u06db\u06e2\u06e1\u06d8\u06e6\u06e0\u06e5\u06d8\u06d8\u06d8\u06e7\u06d8\u06e0\u06da\u06ec\u06eb\u06e1\u06e4";
                                                    continue contentCheckLoop;
                                                case -1050965545:
                                                    obfuscatedContentState2 = "\u06df\u06d9\u06df\u06da\u06e5\u06e0\u06d7\u06e2\u06d9\u06dc\u06d8\u06e0\u06e4\u06d6\u06d8\u06e1\u06df\u06d6\u06d8\u06df\u06e4\u06d9\u06df\u06e0\u06d8\u06d7\u06d8\u06e1\u06d8\u06e7\u06d8\u06e1\u06d8";
                                                    continue;
                                                case 175202700:
                                                    obfuscatedContentState1 = "\u06e7\u06e1\u06e5\u06e4\u06e8\u06d8\u06eb\u06e5\u06e8\u06db\u06d6\u06df\u06eb\u06e7\u06dc\u06e5\u06d8\u06d8\u06d8\u06d6\u06e4\u06df\u06d6\u06e1\u06e8\u06d8\u06ec\u06d9\u06d8\u06d8\u06db\u06e7\u06df\u06e6\u06d8\u06d9\u06dc\u06e8\u06d7";
                                                    continue contentCheckLoop;
                                                case 1935906617:
                                                    // As with the title, isEmpty throws on an absent
                                                    // popup_text_html, which sends the whole save to the
                                                    // -1 result.
                                                    obfuscatedContentState2 = !remoteMessage.getData().get("popup_text_html").isEmpty() ? "\u06d6\u06e5\u06d6\u06d8\u06df\u06d9\u06dc\u06e4\u06d9\u06e5\u06db\u06e1\u06e2\u06df\u06eb\u06df\u06e7\u06e2\u06d6\u06d8\u06e8\u06dc\u06dc\u06d9\u06e5\u06e1\u06d8\u06e2\u06d7\u06dc\u06d7\u06e6\u06e2\u06df\u06e6\u06e8\u06da\u06d8\u06e1\u06e5\u06e6\u06e1\u06d8\u06e0\u06da\u06db\u06d9\u06d6\u06e8\u06d8\u06e6\u06ec\u06e0\u06db\u06d8\u06e6\u06d7\u06db\u06e5" : "\u06e4\u06da\u06e8\u06d8\u06dc\u06e0\u06dc\u06d8\u06d7\u06dc\u06ec\u06e6\u06d7\u06e2\u06db\u06df\u06e8\u06e6\u06e1\u06d6\u06d8\u06ec\u06e0\u06dc\u06d6\u06e7\u06e0\u06ec\u06df\u06e6\u06d8\u06db\u06d8\u06dc\u06e7\u06e0\u06d8\u06d8\u06e6\u06d9\u06e5\u06d6\u06d7\u06ec\u06dc\u06e8\u06df\u06e0\u06e8\u06e8\u06e7\u06e5\u06d8";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    case 1511184518:
                                        obfuscatedContentState1 = "\u06db\u06e7\u06db\u06dc\u06e8\u06d8\u06e4\u06eb\u06dc\u06d8\u06e5\u06e8\u06d9\u06e8\u06d9\u06df\u06e0\u06e5\u06e5\u06e0\u06e0\u06da\u06df\u06df\u06e1\u06e7\u06e7\u06da\u06da\u06dc";
                                        continue;
                                    case 1943177397:
                                        break contentSwitch;
                                    default:
                                        continue;
                                }
                            }
                        }
                        // Plain break reaches the popup_text fallback below the switch.
                        case 392346152:
                            break;
                        case 769216471:
                            obfuscatedContentState = "\u06d8\u06e1\u06df\u06e2\u06e2\u06e0\u06d7\u06e7\u06e8\u06d8\u06e1\u06e1\u06d7\u06d8\u06eb\u06e8\u06e0\u06ec\u06e7\u06ec\u06d6\u06db\u06e7\u06ec\u06e6\u06e7\u06ec\u06db\u06e5\u06d6\u06e2\u06df\u06d9\u06e5\u06d8\u06e8\u06e5\u06dc\u06d8\u06da\u06df\u06d8\u06e7\u06ec\u06e0\u06e8\u06e8\u06e8\u06e1";
                            continue;
                        default:
                            continue;
                    }
                    // Fallback content from popup_text; an absent key is stored as the text null.
                    inbox.message_content = String.valueOf(remoteMessage.getData().get("popup_text"));
                    break;
                }

                // Every row written here gets this same type value, and is_read false makes each
                // pushed message start unread.
                inbox.message_type = 1;
                inbox.is_read = false;
                // Each remaining field copies one data key verbatim. popup_image lands in img, and
                // pushParams lands in params, the same key showNotification passes as the params
                // extra.
                inbox.popup = String.valueOf(remoteMessage.getData().get("popup"));
                inbox.popup_btn_pos = String.valueOf(remoteMessage.getData().get("popup_btn_pos"));
                inbox.popup_btn_neg = String.valueOf(remoteMessage.getData().get("popup_btn_neg"));
                inbox.img = String.valueOf(remoteMessage.getData().get("popup_image"));
                inbox.institute_id = String.valueOf(remoteMessage.getData().get(INSTITUTE_ID_KEY));
                inbox.price = String.valueOf(remoteMessage.getData().get(PRICE_KEY));
                inbox.entity_id = String.valueOf(remoteMessage.getData().get("entityId"));
                inbox.target_id = String.valueOf(remoteMessage.getData().get("targetId"));
                inbox.params = String.valueOf(remoteMessage.getData().get("pushParams"));
                inbox.url = String.valueOf(remoteMessage.getData().get("url"));
                // Save time on this device in epoch milliseconds, not the time the message was
                // sent.
                inbox.date = System.currentTimeMillis();

                // The insert runs synchronously on the calling thread; showNotification waits for
                // this value before it builds anything.
                return DaoRegistry.getInstance(this).messageInboxDao.insert(inbox);
            }
        } catch (Exception e) {
            // Failure is only logged. The -1 then becomes the notification id, so consecutive
            // failed saves share id -1 and each one replaces the previous notification.
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Declared to throw so that a failure storing the token propagates to onNewToken's catch. That
     * also skips the topic subscriptions and the AdTrace call that follow it.
     */
    private void handleData(String data) throws Exception {
        SessionManager.saveFcmToken(this, data);
    }

    // Acquires timed CPU and screen wake locks; the string hashes drive the control flow.
    private void acquireWakeLocks() {
        // Starts null and is assigned only in case 1443638877. The two wake-lock cases dereference
        // it, so if reached first they would throw NullPointerException, which onMessageReceived's
        // catch logs before any notification is shown.
        PowerManager powerManager = null;
        String state = "\u06e1\u06e1\u06eb\u06e5\u06e8\u06e7\u06d8\u06e6\u06e2\u06d8\u06d8\u06eb\u06d9\u06e6\u06eb\u06d6\u06e1\u06d8\u06e2\u06e6\u06e0\u06d7\u06df\u06e5\u06d8\u06e2\u06e0\u06da\u06df\u06e8\u06dc\u06d8\u06e4\u06e8\u06e8";
        // Same hash-and-switch scheme as saveTopChannel. Case -1617558442 is the only exit and
        // returns from the method.
        outer: while (true) {
            // The four XOR operands are compile-time constants and fold into the single value
            // 0x21B70A98.
            switch (state.hashCode() ^ 0x269 ^ 0x16c ^ 0x96 ^ 0x21b7090b) {
                case -1617558442:
                    return;
                case 455993360:
                    // PARTIAL_WAKE_LOCK keeps the CPU running with the screen
                    // allowed off. The 15000 ms timeout releases it on its own, and no release()
                    // call exists here.
                    powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Top:CpuLock").acquire(15000L);
                    state = "\u06dc\u06e1\u06e5\u06d9\u06e0\u06e6\u06d8\u06eb\u06e7\u06df\u06e0\u06df\u06e6\u06db\u06e8\u06e1\u06d8\u06dc\u06e5\u06da\u06dc\u06dc\u06dc\u06d8\u06ec\u06d8\u06df\u06d9\u06d6\u06e8\u06ec\u06d6";
                    continue;
                case 562014436:
                    // FULL_WAKE_LOCK with ACQUIRE_CAUSES_WAKEUP and ON_AFTER_RELEASE turns the screen on and
                    // keeps it lit briefly after the 15-second timeout ends.
                    powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "Top:NotificationLock").acquire(15000L);
                    state = "\u06e8\u06ec\u06d8\u06d7\u06e5\u06d6\u06d8\u06d6\u06e5\u06e7\u06d8\u06e8\u06e4\u06d6\u06d7\u06e6\u06e5\u06d7\u06e4\u06d7\u06e6\u06d9\u06e6\u06e5\u06d8\u06e7\u06df\u06e4\u06d8\u06e6\u06df\u06e2\u06dc\u06df\u06e7\u06ec\u06e0\u06da\u06e6\u06e5\u06d8\u06d6\u06e6\u06d6\u06d8";
                    continue;
                case 1443638877:
                    // Looks up the PowerManager that the wake-lock cases and the isScreenOn check
                    // depend on.
                    powerManager = (PowerManager) getSystemService(POWER_SERVICE);
                    state = "\u06d7\u06dc\u06ec\u06e5\u06e4\u06e0\u06d9\u06e5\u06d7\u06e2\u06dc\u06e2\u06ec\u06e6\u06eb\u06e5\u06e5\u06e5\u06d9\u06e5\u06e0\u06e7\u06e4\u06dc\u06d8\u06d8\u06e6\u06e1\u06e8\u06d7\u06e2";
                    continue;
                case 1704630659:
                    state = "\u06e7\u06da\u06e1\u06d8\u06e8\u06df\u06eb\u06ec\u06e4\u06d6\u06d8\u06eb\u06e8\u06eb\u06dc\u06da\u06e0\u06d6\u06df\u06db\u06e4\u06e7\u06e6\u06d8\u06e1\u06d8\u06ec\u06db\u06d8\u06d8\u06dc\u06e5\u06da\u06e7\u06da\u06df\u06e4\u06eb\u06dc";
                    continue;
                // Branch that consults isScreenOn through two nested loops. It only rewrites
                // subState and state, steering which case runs next without acquiring a lock
                // itself.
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
                                        while (true) {
                                            switch (screenState.hashCode() ^ 0x33548393) {
                                                case -1949154368:
                                                    subState = "\u06d6\u06ec\u06dc\u06eb\u06e1\u06da\u06db\u06db\u06dc\u06d8\u06d7\u06dc\u06dc\u06d8\u06e1\u06e8\u06e5\u06d8\u06d6\u06db\u06e2\u06ec\u06ec\u06e2\u06dc\u06e2\u06df\u06e6\u06ec\u06e8\u06dc\u06e4\u06da\u06d8\u06dc\u06da\u06d8\u06e7\u06e7\u06e1\u06da\u06ec\u06e1\u06da\u06e1\u06e6\u06d9\u06e5\u06d8\u06e5\u06d8\u06e6\u06e8\u06df\u06e7\u06d9\u06d8\u06e5\u06d8";
                                                    continue middle;
                                                case -1150922100:
                                                    // Chooses the next screenState from whether the
                                                    // display is currently off. Each resulting state
                                                    // rewrites subState and continues the middle loop.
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
                                    // Sets the exact state string the CPU-lock case sets after
                                    // acquiring, so this branch and that case lead to the same
                                    // next step.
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
     * Fetches url and decodes the body into a Bitmap, returning null on any failure. Failures
     * include a malformed URL, a network error, or bytes BitmapFactory cannot decode. No connect
     * or read timeout is set, so the caller waits as long as the connection takes.
     */
    public Bitmap downloadBitmap(String url) {
        Bitmap bitmap;
        try {
            // The cast accepts only HTTP and HTTPS connections; any other scheme throws
            // ClassCastException into the catch.
            URLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream in = connection.getInputStream()) {
                // decodeStream returns null instead of throwing when the bytes are not an image,
                // so a null result can come from either the catch or this call.
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                ((HttpURLConnection) connection).disconnect();
            }
        } catch (Exception e) {
            // Prints and falls back to null, which showNotification treats as having no picture.
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }

    // Saves the message to the inbox and posts it on the top channel; a tap opens the main activity
    // with the message's extras (the inbox row id is the notification id).
    private void showNotification(RemoteMessage message) {
        // The long row id is narrowed to int, keeping only its low 32 bits. A failed save arrives
        // here as -1.
        int id = (int) saveTopChannel(message);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. Creating a channel again with the same id
        // keeps the existing channel's user-chosen importance, so running this on every message is
        // harmless to settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(TOP_CHANNEL_ID_KEY, TOP_CHANNEL_NAME_KEY, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(TOP_CHANNEL_DESC_KEY);
            manager.createNotificationChannel(channel);
        }
        // FLAG_ACTIVITY_CLEAR_TOP removes activities stacked above an existing ChargeActivity in
        // its task before the intent is delivered.
        Intent intent = new Intent(this, ChargeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // id carries the inbox row id. isNotif is the string true, not a boolean, so readers have
        // to fetch it as a string extra.
        intent.putExtra("id", id);
        intent.putExtra("isNotif", "true");
        intent.putExtra("params", String.valueOf(message.getData().get("pushParams")));
        // These extras carry the raw popup_title and popup_text, not the html variants saved in
        // the row. Absent keys become the text null.
        for (String key : new String[]{"targetId", "popup", "popup_title", "popup_text", "popup_image", "popup_btn_pos", "popup_btn_neg", "url"})
            intent.putExtra(key, String.valueOf(message.getData().get(key)));
        // Using the row id as request code gives each message its own PendingIntent.
        // FLAG_UPDATE_CURRENT replaces the extras when a code repeats, as with -1, and
        // FLAG_IMMUTABLE is required from Android 12.
        PendingIntent contentIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Only one of popup_title and popup_text needs to be present to reach this method, so
        // either the title or the text can be null here.
        String text = message.getData().get("popup_text");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, TOP_CHANNEL_ID_KEY)
                .setSmallIcon(com.telnono.lib.binding.R.drawable.ic_statusbar)
                .setContentTitle(message.getData().get("popup_title"))
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        String image = message.getData().get("popup_image");
        // The download runs inline before notify, so a slow image server delays the notification;
        // an empty or absent image key skips the download.
        Bitmap bitmap = image == null || image.isEmpty() ? null : downloadBitmap(image);
        // A decoded picture replaces the BigTextStyle set above, because a builder keeps only its
        // last style. The same bitmap also becomes the large icon.
        if (bitmap != null)
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap)).setLargeIcon(bitmap);
        // Posting under the row id means a later notification with an equal id, such as another
        // failed save, replaces this one.
        manager.notify(id, builder.build());
    }

    /**
     * Entry point for each incoming data message. When both popup keys are absent it returns
     * before touching the network, the screen or the inbox.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Only messages carrying a popup title or popup text are handled
        if (message.getData().get("popup_title") == null && message.getData().get("popup_text") == null) {
            return;
        }
        // Messages flagged as coming from Chabok are skipped
        if (!message.getData().containsKey("fromChabok")) {
            try {
                // Sends the token field with 1 as the last argument; any failure is swallowed
                // silently so that the notification still goes out.
                if (message.getData().get("token") != null) {
                    NetworkUtils.sendToken(this, message.getData().get("token"), 1);
                }
            } catch (Exception e) {
            }
            // Exceptions are only printed, and if showing the notification fails, it is
            // not tracked.
            try {
                // The wake locks are taken first so that the screen is on when the notification is
                // posted.
                acquireWakeLocks();
                showNotification(message);
                Analytics2.trackNotification(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called when FCM issues a new registration token. Each step runs only if the one before did
     * not throw, so a failure storing the token skips the subscriptions and the AdTrace update.
     */
    @Override
    public void onNewToken(String token) {
        try {
            handleData(token);
            // subscribeToTopic starts an asynchronous task whose result is not observed, so a
            // failed subscription never reaches this catch.
            FirebaseMessaging.getInstance().subscribeToTopic("allDevices");
            FirebaseMessaging.getInstance().subscribeToTopic("version-data");
            // Hands the same token to AdTrace, with the service as the context.
            AdTrace.setPushToken(token, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
