/*
 * Keeps the state of one WebView screen: the host navigator and Context, pending file-chooser
 * callbacks in single-Uri and Uri-array form, and values parsed from page URLs such as return URL,
 * account id and amount. buildUrl reads intent extras from the host and stored configuration to
 * produce the page address. The factory methods hand this same instance to each new
 * WebChromeClient and WebViewClient, and the inner JsBridge reacts to URLs reported by page
 * JavaScript by finishing the host screen. host and context are assigned only inside initialize,
 * so it has to run before buildUrl, cancel or the bridge touch them.
 */
package com.telnono.lib.mpl.activity.topMenu;

import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;
import com.github.io.ActivityNavigator;

import java.net.URI;
import java.net.URISyntaxException;

import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import com.github.io.CbpsHelper;
import com.github.io.DaoRegistry;
import com.github.io.PrefKeys;
import android.webkit.JavascriptInterface;
/**
 * Marked deprecated, so the compiler warns at uses of this class. Its static helpers take the
 * instance as an explicit argument instead of acting on this.
 */
@Deprecated
public class FileChooserResultHandler {

    public static final String urlKey = "url";
    public static final String SERVICE_ID = "service_id";

    private ActivityNavigator host;
    /**
     * Receives the chosen file from choosers that deliver one Uri; filePathCallback below takes a
     * Uri array instead. Both are filled only through the static setters, whose raw ValueCallback
     * parameters are stored with an unchecked conversion, so no element type is checked when they
     * are assigned.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> filePathCallback;
    private Context context;
    private String cameraPhotoPath;
    private String returnUrl;
    private String accountId;
    private String sourceUrl;
    /**
     * Set to 100 by the constructor; being final, it cannot change afterwards.
     */
    private final int code;
    /**
     * Starts at 0. buildUrl overwrites it with the VersionId intent extra unless that extra is -1,
     * so a -1 keeps the earlier value.
     */
    private int pageIndex;
    /**
     * Starts empty. parseAmount and parseParams overwrite it, and a parseAmount that throws leaves
     * the previous value in place.
     */
    private String amount;
    /**
     * Null until parseAmount stores the split query here. parseParams works on its own local array
     * and leaves this field alone.
     */
    private String[] entries;

    /**
     * Only the primitive and string defaults are set here; host, context, the callbacks and the
     * parsed URL values stay null.
     */
    public FileChooserResultHandler() {
        code = 100;
        pageIndex = 0;
        amount = "";
        entries = null;
    }

    /**
     * The static helpers take the handler as a parameter, so code elsewhere in this package can
     * reach the private fields without instance methods. Each one dereferences the handler
     * directly, so a null handler throws NullPointerException.
     */
    static Context getContext(FileChooserResultHandler h) {
        return h.context;
    }

    /**
     * Returns the Uri-array callback as a raw type, so callers get no compile-time check on what
     * they pass to it.
     */
    static ValueCallback getUploadMessageArray(FileChooserResultHandler h) {
        return h.filePathCallback;
    }

    static ActivityNavigator getClient(FileChooserResultHandler h) {
        return h.host;
    }

    /**
     * The raw parameter is assigned to the typed field with an unchecked conversion, and no
     * runtime type check happens at this point.
     */
    static void setUploadMessage(FileChooserResultHandler h, ValueCallback callback) {
        h.uploadMessage = callback;
    }

    static void setSourceUrl(FileChooserResultHandler h, String sourceUrl) {
        h.sourceUrl = sourceUrl;
    }

    static void setUploadMessageArray(FileChooserResultHandler h, ValueCallback callback) {
        h.filePathCallback = callback;
    }

    /**
     * Both invoke helpers forward to private instance methods, so callers outside the class can
     * trigger them for a given handler.
     */
    static void invokeRedirectToCallback(FileChooserResultHandler h) {
        h.redirectToCallback();
    }

    static void invokeShowPermissionError(FileChooserResultHandler h) {
        h.showPermissionError();
    }

    private void parseAmount(String url) {
        // Any failure is printed and swallowed. A malformed url throws URISyntaxException, and a
        // url with no query throws NullPointerException at split; both leave entries and amount
        // unchanged. A failure inside findValue comes after entries was already replaced.
        try {
            amount = findValue(entries = new URI(url).getQuery().split("&"), "amount");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Reads the return URL, account id and amount from the first three query parameters.
    private void parseParams(String url) throws URISyntaxException {
        // This local shadows the entries field, so the field keeps whatever parseAmount last
        // stored.
        String[] entries = null;
        URI uri = new URI(url);
        String uu = uri.getQuery();
        // getQuery returns the decoded query or null. A URL without a query makes this split throw
        // NullPointerException, which, unlike URISyntaxException, is not declared.
        entries = uu.split("&");

        // Values are taken by position, not by name. "ret=x&acc=7&amt=500" gives returnUrl "x",
        // accountId "7" and amount "500", while "amt=500&ret=x&acc=7" gives returnUrl "500". A
        // value holding "=" is cut at it, so "ret=x=y" yields "x". Fewer than three pairs, or a
        // pair with nothing after "=", throws ArrayIndexOutOfBoundsException.
        returnUrl = entries[0].split("=")[1];
        accountId = entries[1].split("=")[1];
        amount = entries[2].split("=")[1];
    }

    // also declared above: private String[] entries;

    // Looks up the value of a "key=value" entry by case-insensitive key; empty string when none matches.
    private String findValue(String[] items, String key) {
        String stateA = "\u06e8\u06d8\u06d9\u06e7\u06db\u06e8\u06d8\u06db\u06d7\u06e7\u06eb\u06d7\u06dc\u06d8\u06e2\u06e0\u06d6\u06d7\u06e6\u06e6\u06d8\u06df\u06df\u06df\u06d7\u06e0\u06e5\u06d8\u06d6\u06db\u06ec\u06e1\u06e5\u06d7\u06db\u06e5\u06d6\u06eb\u06d8\u06ec";
        // i and index together track which entry of items is being examined, starting from the
        // first.
        int i = 0;
        int index = 0;
        outer: while (true) {
            String result;
            // String.hashCode is fixed by the language, so each case label matches only the exact
            // characters of one literal XORed with these constants. Editing any literal or
            // constant sends the loop to default, where it continues without ever reaching a case.
            // Nested blocks repeat the pattern with their own state strings and return here
            // through labelled continue outer after replacing stateA.
            switch (stateA.hashCode() ^ 0x208 ^ 0x47 ^ 0x308 ^ 0x9ded5c35) {
                case -2051969192:
                    stateA = "\u06ec\u06db\u06da\u06e8\u06d6\u06e4\u06eb\u06dc\u06e7\u06dc\u06e1\u06d6\u06d8\u06e8\u06e4\u06d9\u06df\u06e1\u06d8\u06d8\u06e1\u06e8\u06e5\u06e8\u06e6\u06e1\u06d8\u06ec\u06e1\u06da\u06df\u06d9\u06e5\u06d8\u06e1\u06d9\u06e1\u06d8\u06d9\u06d7\u06e0\u06db\u06e7\u06e8\u06e6\u06e5\u06dc\u06da\u06da\u06e6\u06e4\u06d8\u06df";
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
                    index = i;
                    continue;
                case -442736503:
                    stateA = "\u06ec\u06db\u06da\u06e8\u06d6\u06e4\u06eb\u06dc\u06e7\u06dc\u06e1\u06d6\u06d8\u06e8\u06e4\u06d9\u06df\u06e1\u06d8\u06d8\u06e1\u06e8\u06e5\u06e8\u06e6\u06e1\u06d8\u06ec\u06e1\u06da\u06df\u06d9\u06e5\u06d8\u06e1\u06d9\u06e1\u06d8\u06d9\u06d7\u06e0\u06db\u06e7\u06e8\u06e6\u06e5\u06dc\u06da\u06da\u06e6\u06e4\u06d8\u06df";
                    continue;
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
                                        String stateC = "\u06e2\u06dc\u06df\u06e4\u06db\u06e6\u06da\u06da\u06d9\u06dc\u06e5\u06dc\u06db\u06e2\u06e7\u06d8\u06e7\u06d8\u06da\u06eb\u06d6\u06d8\u06e6\u06d8\u06dc\u06d8\u06e5\u06e4\u06e5\u06d8\u06e0\u06e1\u06e1";
                                        while (true) {
                                            switch (stateC.hashCode() ^ 0x21dc9a0d) {
                                                case -2087085747:
                                                    // Compares index with items.length and picks the
                                                    // next state literal from the outcome. A null items
                                                    // array throws NullPointerException here.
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
                    // Advances the scan. i takes index + 1 here, and the case that sets index = i
                    // copies it back, so the next comparison looks at the following entry.
                    i = index + 1;
                    stateA = "\u06dc\u06d8\u06e7\u06d8\u06e7\u06d8\u06ec\u06d6\u06eb\u06e8\u06e8\u06d6\u06e5\u06ec\u06e1\u06e2\u06e7\u06e6\u06d8\u06e5\u06da\u06e0\u06d9\u06e0\u06e5\u06d8\u06db\u06eb\u06dc\u06d8\u06da\u06d8\u06db\u06e7\u06e5\u06df\u06dc\u06e2\u06e4";
                    continue;
                case 486031:
                    result = "";
                    break;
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
                                                    // Compares only the text before the first "=" and
                                                    // ignores case, so key "amount" matches "AMOUNT=5".
                                                    // An entry with no "=" is compared whole.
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
                    // Takes the text between the first and second "=", so "amount=1=2" yields "1".
                    // An entry "amount=" splits into one element because String.split drops
                    // trailing empty strings, so this index throws ArrayIndexOutOfBoundsException.
                    result = items[index].split("=")[1];
                    break;
                case 1435407960:
                    stateA = "\u06d7\u06d8\u06d8\u06e4\u06e8\u06dc\u06e1\u06d7\u06e6\u06e7\u06dc\u06d8\u06da\u06d9\u06e6\u06eb\u06dc\u06e7\u06df\u06e6\u06e8\u06d8\u06d7\u06e2\u06eb\u06e4\u06e4\u06da\u06e4\u06d6\u06dc\u06d6\u06dc\u06e5\u06e4\u06dc\u06eb\u06dc\u06df\u06d9\u06db\u06df";
                    continue;
                default:
                    continue;
            }
            // Only the two cases that assign result end with break, and every other case continues
            // a loop. This return is therefore reached only after one of them.
            return result;
        }
    }

    // also declared above: public static final String SERVICE_ID = "service_id";

    // Each factory below loops on a string-hash switch until the case that returns its instance.
    AbstractCodec createBridge() {
        String s = "\u06da\u06e5\u06da\u06e8\u06da\u06e1\u06dc\u06d8\u06dc\u06d8\u06d6\u06d6\u06e8\u06e7\u06e8\u06e5\u06d9\u06e1\u06df\u06eb\u06e7\u06d7\u06d6\u06da\u06d8\u06d8\u06df\u06e2\u06e7\u06e7\u06ec\u06db\u06ec\u06d9\u06db\u06df\u06e1\u06d8\u06e8\u06dc\u06e6\u06d8\u06d7\u06dc\u06e0";
        while (true) {
            switch (s.hashCode() ^ 0x137 ^ 0x58 ^ 0x3a0 ^ 0xdb56936e) {
                case -1011636738:
                    s = "\u06e4\u06db\u06d9\u06d9\u06d8\u06e8\u06db\u06d7\u06d7\u06e6\u06e6\u06e6\u06d8\u06dc\u06ec\u06e5\u06da\u06ec\u06e5\u06d6\u06e6\u06db\u06e4\u06dc\u06d7\u06e4\u06e8\u06da\u06db\u06e5\u06e5\u06e6\u06e7\u06dc\u06d8\u06d9\u06e6\u06e7\u06eb\u06e1\u06d6\u06d8\u06d7\u06d6\u06e5\u06d8\u06e1\u06d8\u06d7\u06df\u06e2\u06eb\u06d8\u06d8\u06dc\u06d8\u06e4\u06d7";
                    continue;
                case 160434144:
                    // A new AbstractCodec is built on each call and nothing is cached, so a caller
                    // that needs one shared instance must keep the result.
                    return new AbstractCodec();
                default:
                    continue;
            }
        }
    }
    WebChromeClient createChromeClient() {
        String s = "\u06e4\u06e4\u06d8\u06d8\u06db\u06e2\u06eb\u06e1\u06dc\u06d8\u06d8\u06eb\u06d9\u06d9\u06eb\u06e5\u06dc\u06d8\u06e5\u06d8\u06e5\u06d6\u06e7\u06e2\u06e0\u06db\u06df\u06e0\u06e0\u06e1\u06da\u06e5\u06e0\u06e7\u06e0\u06dc\u06da\u06e5\u06d6\u06e2\u06e4\u06e5\u06ec\u06d9\u06df\u06eb\u06eb\u06d6\u06d8\u06e8\u06e8\u06e6\u06d8\u06db\u06e2\u06e1\u06e5\u06e2\u06e4";
        while (true) {
            switch (s.hashCode() ^ 0x23e ^ 0x2c4 ^ 0x2a ^ 0x8c720d09) {
                case 779721846:
                    // The new client gets a reference to this handler. Each call builds a separate
                    // client that reads and writes the same handler fields.
                    return new FileChooserChromeClient(this);
                case 1557150646:
                    s = "\u06ec\u06e1\u06d9\u06db\u06d6\u06e0\u06e4\u06d9\u06d6\u06e4\u06dc\u06dc\u06d8\u06e7\u06e6\u06e6\u06e5\u06e7\u06d8\u06d6\u06ec\u06e6\u06df\u06db\u06e1\u06d8\u06ec\u06da\u06e5\u06d8\u06d7\u06da\u06d9\u06e7\u06e5\u06d8\u06d7\u06eb\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }
    WebViewClient createWebViewClient() {
        String s = "\u06e7\u06e6\u06df\u06dc\u06d8\u06ec\u06d9\u06e6\u06d6\u06d8\u06df\u06e7\u06e8\u06d8\u06db\u06e8\u06d6\u06d8\u06d8\u06e4\u06e5\u06e6\u06e7\u06e0\u06d6\u06e2\u06dc\u06e7\u06d8\u06e7\u06e7\u06e6\u06db\u06e1\u06db\u06d7\u06e1\u06e4\u06ec\u06da\u06d6\u06d8\u06e2\u06e5\u06e5\u06d8\u06e4\u06da\u06dc\u06d8\u06e1\u06e8\u06e8\u06d8\u06e6\u06d8\u06ec\u06ec\u06ec";
        while (true) {
            switch (s.hashCode() ^ 0x8e ^ 0xe9 ^ 0x20e ^ 0xec1708b9) {
                case -1602446666:
                    // The web view client receives this same handler, so it and any client from
                    // createChromeClient share one set of callbacks, URLs and parsed values.
                    return new PaymentWebViewClient(this);
                case 197064773:
                    s = "\u06db\u06e8\u06db\u06d6\u06d8\u06d8\u06d8\u06e0\u06df\u06e5\u06d8\u06da\u06e7\u06db\u06dc\u06d9\u06e6\u06dc\u06e7\u06dc\u06e8\u06ec\u06e4\u06e0\u06e8\u06d6\u06e8\u06e6\u06e1\u06d8\u06e8\u06eb\u06d8\u06d8\u06e4\u06dc\u06e6\u06e1\u06e7\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }

    // also declared above: public static final String urlKey = "url";
    // also declared above: private ActivityNavigator host;
    // also declared above: private Context context;

    private String pageUrl;
    // also declared above: private int pageIndex;

    String buildUrl() {

        // The VersionId extra defaults to 0 when absent. A value of -1 is the only one that leaves
        // pageIndex as it was.
        if (host.createIntent().getIntExtra("VersionId", 0) != -1) {
            pageIndex = host.createIntent().getIntExtra("VersionId", 0);
        }

        // A key extra that is absent or the literal text "null" sends the build to the other
        // branches. Any other string selects the Mno form.
        String key = host.createIntent().getStringExtra("key");

        if (key != null && !key.equals("null")) {

            String mobile = DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.MOBILE);

            StringBuilder builder = new StringBuilder();
            builder.append(DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.CONFIG_WEBSERVICE_TOP_MENU_URL));
            builder.append("?Mno=");
            StringBuilder mobileBuilder = new StringBuilder();
            mobileBuilder.append(mobile);
            mobileBuilder.append("&VersionId=");
            mobileBuilder.append(pageIndex);
            builder.append(decodeUrl(mobileBuilder.toString()));
            pageUrl = builder.toString();

            // The url extra becomes the base of pageUrl. When it is absent, the contains call
            // below throws NullPointerException.
            String url = host.createIntent().getStringExtra("url");
            pageUrl = url;

            if (url.contains("?")) {
                StringBuilder pageUrlBuilder = new StringBuilder();
                // Replacing "?" turns the literal into "&Mno=", ready to append to an existing
                // query.
                pageUrlBuilder.append("?Mno=".replace("?", "&"));
                pageUrlBuilder.append(decodeUrl(mobile));
                pageUrlBuilder.append("&VersionId=");
                pageUrlBuilder.append(pageIndex);
                pageUrl = pageUrl.concat(pageUrlBuilder.toString());
            } else {
                StringBuilder pageUrlBuilder = new StringBuilder();
                pageUrlBuilder.append("?Mno=");
                pageUrlBuilder.append(decodeUrl(mobile));
                pageUrlBuilder.append("&VersionId=");
                pageUrlBuilder.append(pageIndex);
                pageUrl = pageUrl.concat(pageUrlBuilder.toString());
            }

        } else if (host.createIntent().getStringExtra("url").contains("topservice")) {

            String mobile = DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.MOBILE);

            StringBuilder builder = new StringBuilder();
            builder.append(DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.CONFIG_WEBSERVICE_TOP_MENU_URL));
            builder.append("?Mno=");
            StringBuilder mobileBuilder = new StringBuilder();
            mobileBuilder.append(mobile);
            mobileBuilder.append("&VersionId=");
            mobileBuilder.append(pageIndex);
            builder.append(decodeUrl(mobileBuilder.toString()));
            pageUrl = builder.toString();

            String url = host.createIntent().getStringExtra("url");
            pageUrl = url;

            if (url.contains("?")) {
                StringBuilder pageUrlBuilder = new StringBuilder();
                pageUrlBuilder.append("?Mno=".replace("?", "&"));
                pageUrlBuilder.append(decodeUrl(mobile));
                pageUrlBuilder.append("&VersionId=");
                pageUrlBuilder.append(pageIndex);
                pageUrl = pageUrl.concat(pageUrlBuilder.toString());
            } else {
                StringBuilder pageUrlBuilder = new StringBuilder();
                pageUrlBuilder.append("?Mno=");
                pageUrlBuilder.append(decodeUrl(mobile));
                pageUrlBuilder.append("&VersionId=");
                pageUrlBuilder.append(pageIndex);
                pageUrl = pageUrl.concat(pageUrlBuilder.toString());
            }

        } else {

            // Fallback branch. The stored USER_ID goes through CbpsHelper.encode once, and that
            // value is appended as UserId; unlike Mno, it is not passed through decodeUrl.
            String userId = CbpsHelper.encode(DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.USER_ID));

            StringBuilder builder = new StringBuilder();
            builder.append(DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.CONFIG_WEBSERVICE_TOP_MENU_URL));
            builder.append("?UserId=");
            builder.append(userId);
            builder.append("&VersionId=");
            builder.append(pageIndex);
            pageUrl = builder.toString();

            String url = host.createIntent().getStringExtra("url");
            pageUrl = url;

            if (url.contains("?")) {
                StringBuilder pageUrlBuilder = new StringBuilder();
                pageUrlBuilder.append("?UserId=".replace("?", "&"));
                pageUrlBuilder.append(userId);
                pageUrlBuilder.append("&VersionId=");
                pageUrlBuilder.append(pageIndex);
                pageUrl = pageUrl.concat(pageUrlBuilder.toString());
            } else {
                StringBuilder pageUrlBuilder = new StringBuilder();
                pageUrlBuilder.append("?UserId=");
                pageUrlBuilder.append(userId);
                pageUrlBuilder.append("&VersionId=");
                pageUrlBuilder.append(pageIndex);
                pageUrl = pageUrl.concat(pageUrlBuilder.toString());
            }
        }

        // a callback URL, when given, replaces the built one
        if (host.createIntent().getStringExtra("callback_url") != null) {
            pageUrl = host.createIntent().getStringExtra("callback_url");
        }

        // The same string is also left in the pageUrl field, so the field and the return value
        // agree after each call.
        return pageUrl;
    }

    /**
     * This stays null until initialize runs, and cancel dereferences it without a check.
     */
    // also declared above: private ActivityNavigator host;
    // also declared above: private ValueCallback<Uri> uploadMessage;
    // also declared above: private Context context;

    // Each step is picked by the hash of the current state string.
    void initialize(ActivityNavigator host, Context context) {
        // The cases that assign this.context and this.host are the only writes to those fields in
        // this class. Until the loop reaches them, buildUrl and the bridge's finishScreen call
        // would dereference null.
        String state = "\u06d7\u06df\u06e5\u06d8\u06da\u06d6\u06db\u06d7\u06e2\u06df\u06e0\u06ec\u06dc\u06da\u06e4\u06d9\u06ec\u06d8\u06ec\u06db\u06e5\u06d8\u06d8\u06eb\u06d6\u06d7\u06e6\u06e8\u06d6\u06e4\u06da\u06e1\u06d8\u06e5\u06eb\u06df\u06dc\u06dc\u06e7\u06d8\u06e7\u06d7\u06e5\u06d8\u06e6\u06e8\u06e8\u06d8\u06df\u06dc\u06d8\u06d8\u06d8\u06e7\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x88 ^ 0x3ef ^ 0x21 ^ 0xac971f4a) {
                case -1394900122:
                    this.context = context;
                    state = "\u06e1\u06da\u06d8\u06d8\u06e1\u06e1\u06ec\u06d9\u06ec\u06e4\u06d9\u06df\u06df\u06d8\u06e5\u06d8\u06e2\u06df\u06df\u06d8\u06e7\u06e1\u06d8\u06e1\u06da\u06e6\u06e2\u06eb\u06d8\u06e6\u06d9\u06df\u06d8\u06dc\u06e6\u06d8\u06d6\u06eb\u06e1\u06d8\u06da\u06eb\u06da\u06db\u06da\u06d9\u06dc\u06d9\u06e2\u06e5\u06e5";
                    continue;
                case -1264385060:
                    this.host = host;
                    state = "\u06d7\u06df\u06e6\u06e1\u06e7\u06e1\u06d8\u06e7\u06d9\u06eb\u06e6\u06e5\u06db\u06df\u06e4\u06e5\u06e5\u06d7\u06eb\u06ec\u06d7\u06e6\u06d8\u06dc\u06e0\u06e7\u06e2\u06dc\u06dc\u06d8\u06e6\u06db\u06e4";
                    continue;
                case -609844783:
                    state = "\u06e0\u06d9\u06e2\u06dc\u06e2\u06e8\u06d8\u06e5\u06e5\u06df\u06e4\u06e2\u06eb\u06e7\u06d8\u06e7\u06e2\u06dc\u06e5\u06d9\u06e7\u06dc\u06e8\u06e6\u06eb\u06e2\u06db\u06d6\u06d8\u06dc\u06e2\u06e5\u06df\u06e7\u06e6\u06d8\u06e1\u06e4\u06df\u06e6\u06ec\u06e7\u06e5\u06d6\u06e6\u06d8";
                    continue;
                case -41510036:
                    return;
                case 108992265:
                    state = "\u06e2\u06e5\u06d9\u06d8\u06db\u06dc\u06d8\u06da\u06e1\u06d6\u06e2\u06e0\u06d6\u06d8\u06e7\u06e0\u06e2\u06d8\u06db\u06e0\u06ec\u06d8\u06e4\u06db\u06da\u06e2\u06ec\u06e6\u06df\u06d8\u06ec\u06e5\u06d8\u06e0\u06db\u06e6\u06e2\u06df\u06e8\u06e1\u06d8\u06e8\u06d8\u06d7\u06ec\u06e8\u06d8\u06dc\u06e1\u06ec\u06db\u06d9\u06e8\u06d8\u06e2\u06df\u06d6\u06d8\u06e7\u06d8";
                    continue;
                case 828889034:
                    state = "\u06e0\u06d8\u06d7\u06e5\u06d9\u06d7\u06e2\u06e2\u06d7\u06e6\u06ec\u06db\u06d6\u06dc\u06d8\u06dc\u06dc\u06e8\u06d6\u06dc\u06e8\u06e1\u06e4\u06db\u06dc\u06e6\u06eb\u06e4\u06dc\u06db";
                    continue;
                default:
                    continue;
            }
        }
    }

    void cancel() {
        // Runs the steps that call host.onCancel and applyTitle as the state string moves between
        // cases, and returns only at the returning case. Their order comes from the state literals
        // alone.
        String state = "\u06d6\u06e1\u06d9\u06dc\u06e5\u06e2\u06e5\u06e4\u06e6\u06dc\u06da\u06d9\u06e1\u06dc\u06dc\u06d8\u06d6\u06d6\u06e6\u06d8\u06e0\u06d7\u06d6\u06dc\u06d9\u06eb\u06e7\u06db\u06eb\u06e4\u06db\u06e8\u06d8\u06df\u06d9\u06dc\u06d8\u06d8\u06d8\u06d7\u06db\u06eb\u06d8\u06e7\u06d8\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x319 ^ 0x12 ^ 0xd7 ^ 0x62b31fae) {
                case -1699894421:
                    state = "\u06ec\u06ec\u06dc\u06e4\u06d9\u06d9\u06e2\u06e0\u06d6\u06d8\u06e7\u06e7\u06e1\u06ec\u06d7\u06e2\u06e7\u06d8\u06ec\u06e4\u06e4\u06eb\u06df\u06d7\u06e5\u06d8\u06e6\u06d6\u06d6\u06d7\u06d7\u06eb\u06d9\u06eb\u06e6\u06d7\u06dc\u06e8\u06e8\u06e1\u06d9\u06e6\u06d8\u06d6\u06eb\u06e2\u06d8\u06e6\u06e2\u06e8\u06e8\u06e7\u06df\u06e2\u06ec";
                    continue;
                case -1146094365:
                    return;
                case -917005548:
                    applyTitle();
                    state = "\u06e8\u06e7\u06e1\u06eb\u06e8\u06d6\u06e7\u06e5\u06dc\u06db\u06e6\u06e4\u06d6\u06e8\u06df\u06d9\u06df\u06db\u06e0\u06ec\u06e6\u06d8\u06e0\u06d6\u06e6\u06d8\u06e8\u06e8\u06d7\u06ec\u06da\u06d6";
                    continue;
                case 1310632892:
                    host.onCancel();
                    state = "\u06db\u06db\u06d8\u06d7\u06e4\u06e5\u06d9\u06d9\u06e5\u06df\u06ec\u06e0\u06e8\u06e1\u06d8\u06df\u06eb\u06e2\u06e8\u06e2\u06e2\u06e7\u06db\u06d9\u06e7\u06dc\u06d8\u06e5\u06ec\u06eb\u06e1\u06e2\u06e7\u06da\u06d6\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * An inner class, so each bridge is tied to the handler that created it; owner names that
     * enclosing instance for the static getClient call.
     */
    class JsBridge {
        final FileChooserResultHandler owner = FileChooserResultHandler.this;

        /**
         * Android exposes to page JavaScript only those methods that carry this annotation, and
         * only once the bridge object is added to a WebView.
         */
        @JavascriptInterface
        public void onUrlChange(String url) {
            String outerState = "\u06d7\u06e0\u06e1\u06ec\u06db\u06e8\u06d8\u06df\u06e1\u06d9\u06e1\u06ec\u06d8\u06d8\u06e6\u06d7\u06d6\u06d8\u06e4\u06da\u06e8\u06d8\u06d8\u06d8\u06dc\u06eb\u06e6\u06da\u06e7\u06df\u06e6\u06d8\u06e8\u06e7\u06da\u06e7\u06df\u06e8\u06e1\u06df\u06e7\u06db\u06ec\u06e1\u06d8\u06e1\u06d6\u06d7";
            outer: while (true) {
                // Three nested loops each keep their own state literal. Labelled continues move
                // control outward, and the method ends only at the case that returns.
                switch (outerState.hashCode() ^ 0x2b4 ^ 0x3a ^ 0xb ^ 0x10bc3c12) {
                    case -1774398899:
                        {
                            String middleState = "\u06eb\u06eb\u06e2\u06e4\u06e6\u06e1\u06d8\u06d9\u06df\u06e4\u06ec\u06e2\u06e6\u06d8\u06e8\u06e8\u06e4\u06e7\u06dc\u06dc\u06d8\u06e6\u06e5\u06dc\u06e2\u06d6\u06e6\u06e0\u06df\u06e7\u06ec\u06d9";
                            middle: while (true) {
                                switch (middleState.hashCode() ^ 0x53687a21) {
                                    case -1735912603:
                                        middleState = "\u06dc\u06e5\u06e8\u06d8\u06dc\u06e2\u06da\u06dc\u06da\u06e8\u06e4\u06db\u06e8\u06e8\u06d6\u06e5\u06e0\u06dc\u06d7\u06ec\u06da\u06e7\u06d8\u06e4\u06eb\u06e8\u06e4\u06d6\u06e8\u06e6\u06e4\u06e6\u06e8\u06d7\u06d9\u06d6\u06d8";
                                        continue;
                                    case -1234756169:
                                        {
                                            // Branches on whether the page asked to launch the top screen.
                                            String branchState = "\u06d9\u06d9\u06dc\u06e4\u06d9\u06da\u06df\u06db\u06e5\u06e0\u06d9\u06e6\u06eb\u06e5\u06e5\u06d8\u06dc\u06df\u06d6\u06d8\u06eb\u06e2\u06e7\u06d8\u06d9\u06e5\u06da\u06da\u06e1\u06e1\u06e6\u06e1\u06db\u06e6\u06d6\u06d8\u06da\u06d9\u06e6\u06d8\u06d9\u06e4\u06e2\u06e1\u06dc\u06dc\u06e6\u06e0\u06e5\u06e7\u06e4\u06dc\u06e0\u06e2\u06e0\u06db\u06eb";
                                            while (true) {
                                                switch (branchState.hashCode() ^ 0xdb8990f1) {
                                                    case -368018581:
                                                        branchState = "\u06e2\u06db\u06d8\u06d8\u06e0\u06e5\u06e2\u06d9\u06da\u06da\u06db\u06e5\u06df\u06eb\u06e1\u06d9\u06df\u06d9\u06d9\u06e2\u06e6\u06d6\u06ec\u06e0\u06d6\u06d8\u06eb\u06e1\u06d6\u06e8\u06eb\u06d9\u06d9\u06e6\u06eb\u06e1\u06e7\u06d6\u06d6\u06d6\u06d8\u06db\u06d8\u06e6\u06d8\u06d9\u06d9\u06d9\u06d7\u06e7\u06d8\u06d8";
                                                        continue;
                                                    case 88552044:
                                                        middleState = "\u06e4\u06e4\u06dc\u06e7\u06df\u06d8\u06e7\u06d8\u06d8\u06e2\u06d8\u06e2\u06eb\u06ec\u06d9\u06e2\u06dc\u06e0\u06d8\u06d9\u06dc\u06db\u06d9\u06d6\u06db\u06d7\u06e5\u06d8\u06df\u06d6\u06d6\u06e5\u06d6\u06e0\u06e8\u06eb\u06d6\u06e5\u06d6\u06e2\u06ec\u06e8\u06d6\u06d6\u06df\u06e2\u06e1\u06d8\u06e1\u06e5\u06d6\u06d8\u06e2\u06d8\u06e6\u06d8";
                                                        continue middle;
                                                    case 563636437:
                                                        branchState = url.contains("/launch-top?launchtop=true")
                                                                ? "\u06d6\u06e2\u06e8\u06df\u06d8\u06e8\u06e2\u06dc\u06da\u06e0\u06da\u06e7\u06d6\u06e5\u06dc\u06d9\u06d8\u06e8\u06d8\u06e1\u06dc\u06e4\u06e2\u06da\u06e0\u06e8\u06e5\u06db\u06e7\u06e8\u06d6\u06e5\u06d8\u06da\u06e2\u06d7\u06e1\u06e5\u06df\u06e5\u06e1\u06ec\u06e1\u06d8\u06d9\u06e8\u06e5\u06eb\u06ec\u06db"
                                                                : "\u06df\u06d9\u06ec\u06e5\u06e8\u06dc\u06d9\u06eb\u06dc\u06d8\u06e2\u06eb\u06e1\u06e2\u06e7\u06d9\u06da\u06e0\u06db\u06e5\u06e0\u06df\u06eb\u06e6\u06e4O\u06d6\u06db\u06e6\u06d8";
                                                        continue;
                                                    case 1936383815:
                                                        middleState = "\u06dc\u06db\u06e6\u06e2\u06df\u06da\u06d7\u06e7\u06e8\u06d6\u06eb\u06e8\u06dc\u06d9\u06d6\u06d8\u06d8\u06e2\u06e1\u06e2\u06e1\u06e7\u06ec\u06df\u06e6\u06da\u06e5\u06d6\u06d6\u06e0\u06d6\u06d8\u06e7\u06e0\u06d6\u06d8\u06eb\u06eb\u06e4";
                                                        continue middle;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case 611032404:
                                        outerState = "\u06df\u06e6\u06e6\u06da\u06eb\u06e0\u06db\u06e4\u06db\u06eb\u06e8\u06db\u06e7\u06dc\u06df\u06ec\u06eb\u06d9\u06d8\u06e4\u06d6\u06d7\u06d8\u06d8\u06d8\u06e2\u06db\u06e1\u06d8\u06da\u06e6\u06d8\u06d6\u06e8\u06dc\u06d8\u06e2\u06dc\u06e7\u06d8";
                                        continue outer;
                                    case 1795076031:
                                        outerState = "\u06db\u06e1\u06d7\u06e7\u06d7\u06e1\u06e1\u06d6\u06ec\u06e7\u06ec\u06d9\u06e2\u06e0\u06e5\u06d8\u06e0\u06e2\u06d6\u06d8\u06db\u06d7\u06e8\u06d8\u06d6\u06e4\u06e1\u06e1\u06d9\u06db\u06e8\u06e4\u06e1\u06e2\u06db\u06e5\u06d8\u06d9\u06d9\u06ec\u06db\u06e1\u06e5\u06d8\u06e7\u06df\u06e6\u06d8\u06e5\u06e1\u06e8\u06e4\u06e1\u06d6";
                                        continue outer;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case -585975602:
                        // Finishes the host screen through the owner's navigator. On a handler
                        // whose initialize never ran, host is null and this call throws
                        // NullPointerException.
                        FileChooserResultHandler.getClient(owner).finishScreen();
                        outerState = "\u06df\u06e6\u06e6\u06da\u06eb\u06e0\u06db\u06e4\u06db\u06eb\u06e8\u06db\u06e7\u06dc\u06df\u06ec\u06eb\u06d9\u06d8\u06e4\u06d6\u06d7\u06d8\u06d8\u06d8\u06e2\u06db\u06e1\u06d8\u06da\u06e6\u06d8\u06d6\u06e8\u06dc\u06d8\u06e2\u06dc\u06e7\u06d8";
                        continue;
                    case -573001087:
                        return;
                    case 393083522:
                        outerState = "\u06df\u06d7\u06e1\u06d8\u06e5\u06df\u06e7\u06eb\u06dc\u06df\u06e7\u06e4\u06e8\u06ec\u06eb\u06d8\u06e2\u06e6\u06df\u06e8\u06dc\u06e1\u06df\u06d9\u06e0\u06e7\u06e0\u06ec\u06db\u06eb\u06e7";
                        continue;
                    case 1216748992:
                        outerState = "\u06d8\u06df\u06e6\u06d8\u06eb\u06d7\u06e7\u06ec\u06e8\u06e0\u06db\u06dc\u06da\u06dc\u06d8\u06d7\u06db\u06e8\u06d9\u06e8\u06df\u06da\u06eb\u06e8\u06e6\u06e2\u06d8\u06d8\u06e8\u06e8\u06da\u06e7\u06e7\u06df\u06e7\u06eb\u06eb\u06e4\u06d6\u06e4\u06e4\u06e4\u06d9";
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
