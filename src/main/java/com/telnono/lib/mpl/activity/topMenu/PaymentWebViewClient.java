/*
 * Sets up a WebView client for a payment page: it shows a loading indicator when a page starts and
 * hides it when the page finishes, records the page address on the owner, and closes the screen
 * from an error dialog. It reaches the owner's client through FileChooserResultHandler.getClient,
 * and the owner's state through the static setSourceUrl and reset calls. Each override steps
 * through a switch loop. A string state's hashCode, XORed with fixed constants, picks the case.
 * Each case does at most one call or assignment, then stores the next state string and loops,
 * until a case returns. Nested loops use the same scheme and test for
 * "payment.example/newpayment?" to choose between two following states.
 */
package com.telnono.lib.mpl.activity.topMenu;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

/**
 * Holds no state of its own besides the owner, so every effect of a callback lands on the owner or
 * on the client it exposes.
 */
class PaymentWebViewClient extends WebViewClient {
    /**
     * All callbacks read this through static helpers on FileChooserResultHandler rather than
     * calling instance methods on it directly.
     */
    final FileChooserResultHandler owner;

    /**
     * Stores the owner as given; callbacks that reach FileChooserResultHandler.getClient(owner)
     * rely on it being usable by those helpers when the WebView reports events.
     */
    PaymentWebViewClient(FileChooserResultHandler owner) {
        this.owner = owner;
    }

    /**
     * The state loop here can reach super.onPageFinished and hideLoading on the owner's client
     * before the returning case ends the method.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        // The next step is picked from the hash of the current state string.
        String advance = "\u06db\u06d8\u06da\u06e5\u06e7\u06e0\u06e7\u06e6\u06e1\u06dc\u06e2\u06d6\u06d8\u06e6\u06e1\u06e7\u06d8\u06d6\u06e0\u06d8\u06d8\u06eb\u06e1\u06dc\u06d7\u06d8\u06eb\u06e6\u06eb\u06dc\u06e5\u06ec\u06dc\u06d8\u06d7\u06e4\u06e5\u06d8\u06e1\u06dc\u06dc\u06d8\u06dc\u06da\u06ec\u06e6\u06e5\u06d8\u06d8";
        // Only the return case leaves this loop; each other case replaces the state string and
        // continues.
        while (true) {
            // The three small constants XOR together to 0xf8, so the key is the hashCode XORed
            // with 0xf0ca0dad; each case label is compared against that single combined value.
            switch (advance.hashCode() ^ 0xca ^ 0x171 ^ 0x143 ^ 0xf0ca0d55) {
                case -1079713777:
                    advance = "\u06e1\u06d9\u06d6\u06d8\u06e7\u06e8\u06e1\u06e8\u06e1\u06df\u06e0\u06d6\u06d6\u06e8\u06df\u06e7\u06da\u06eb\u06db\u06ec\u06e8\u06d6\u06e1\u06e8\u06df\u06e5\u06e5\u06d6\u06d7\u06e7\u06e1\u06eb\u06ec\u06db\u06e4\u06d7\u06df\u06d7\u06ec\u06e2\u06e7\u06db\u06dc\u06eb\u06e8\u06df\u06ec\u06d9";
                    continue;
                case -144819726:
                    advance = "\u06ec\u06e1\u06dc\u06d8\u06eb\u06e8\u06e2\u06e2\u06e1\u06eb\u06eb\u06e4\u06e5\u06da\u06e0\u06df\u06e1\u06da\u06e0\u06dc\u06e4\u06d8\u06d8\u06ec\u06d9\u06df\u06e1\u06e1\u06e1\u06d8\u06e7\u06da\u06e8\u06d8";
                    continue;
                case 820284477:
                    // Lets the base WebViewClient run its own page-finished handling alongside the
                    // loading indicator change.
                    super.onPageFinished(view, url);
                    advance = "\u06d6\u06d8\u06e5\u06d8\u06e0\u06e1\u06e5\u06d8\u06dc\u06e1\u06e7\u06d8\u06ec\u06e2\u06d6\u06d8\u06db\u06e2\u06df\u06e5\u06d6\u06d8\u06db\u06e6\u06e1\u06e1\u06ec\u06e1\u06d9\u06e7\u06da\u06db\u06eb\u06d7\u06eb\u06e4\u06e1\u06df";
                    continue;
                case 975644089:
                    // Clears the indicator that onPageStarted shows through the same client
                    // accessor.
                    FileChooserResultHandler.getClient(owner).hideLoading();
                    advance = "\u06eb\u06e0\u06df\u06ec\u06e0\u06dc\u06d8\u06e7\u06e8\u06e5\u06d8\u06e2\u06eb\u06e7\u06e1\u06e7\u06d8\u06d8\u06df\u06dc\u06e8\u06d8\u06e7\u06d9\u06dc\u06d8\u06eb\u06df\u06dc\u06d8\u06dc\u06da\u06db\u06e6\u06e0\u06d6\u06e7\u06df\u06da\u06db\u06e8\u06d8\u06e6\u06e8\u06e5\u06ec\u06da\u06e8\u06d8\u06eb\u06d9\u06df\u06e0\u06e8\u06d6\u06dc\u06d8\u06ec\u06eb\u06e0";
                    continue;
                case 1717942869:
                    // The only exit from onPageFinished; the method has no return value, so
                    // reaching this case just ends the callback.
                    return;
                case 2039483554:
                    advance = "\u06e2\u06d8\u06e5\u06d8\u06d9\u06e1\u06df\u06d7\u06e1\u06d9\u06d8\u06d8\u06e8\u06e1\u06d8\u06ec\u06da\u06d9\u06e5\u06d8\u06eb\u06e5\u06e7\u06d7\u06e8\u06ec\u06e8\u06d9\u06e1\u06e2\u06e2\u06e7\u06d9\u06e7\u06e0\u06da\u06e1\u06e8\u06e8\u06dc\u06dc\u06d7\u06e7\u06e0\u06d7\u06e6\u06d8\u06e8\u06e0\u06d9";
                    continue;
                // A key that matches no label loops again with the state string left as it is.
                default:
                    continue;
            }
        }
    }

    /**
     * Runs for every page load the WebView starts; its cases call the base method, showLoading on
     * the client, setSourceUrl and reset on the owner, and a nested check on the new URL.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Starting state for the outer loop; the labelled loop L1 lets the nested loops jump
        // straight back here with a new outer state.
        String advance = "\u06db\u06d9\u06eb\u06e0\u06e8\u06d7\u06e2\u06e1\u06e7\u06d8\u06da\u06da\u06dc\u06d8\u06e4\u06e0\u06d9\u06e2\u06d8\u06dc\u06df\u06e6\u06e7\u06e7\u06e8\u06da\u06e7\u06e2\u06e1\u06eb\u06e7\u06e1\u06d8\u06d7\u06df\u06eb\u06e5\u06d9\u06ec\u06e5\u06e5\u06dc\u06d8\u06ec\u06e4\u06e6\u06d8\u06d9\u06e8\u06e6\u06d8\u06ec\u06df\u06e1\u06d8";
        L1:
        while (true) {
            // The small constants combine to 0x3c0, so the key equals the hashCode XORed with
            // 0x46510b81.
            switch (advance.hashCode() ^ 0x302 ^ 0x199 ^ 0x5b ^ 0x46510841) {
                case -1757367581:
                    // Stores the URL handed to this callback as the owner's source URL, where
                    // shouldOverrideUrlLoading stores view.getUrl() instead.
                    FileChooserResultHandler.setSourceUrl(owner, url);
                    advance = "\u06da\u06d7\u06dc\u06df\u06d8\u06e7\u06d8\u06e5\u06eb\u06e8\u06e8\u06e6\u06d7\u06db\u06e6\u06eb\u06db\u06d8\u06e7\u06d8\u06d8\u06e7\u06e0\u06ec\u06df\u06dc\u06d8\u06d7\u06e5\u06e8\u06d8\u06e1\u06db\u06e4\u06da\u06db\u06da\u06d8\u06e4\u06db\u06ec\u06e0\u06e4\u06da";
                    continue;
                case -1280765028:
                    {
                        // Second-level state; this block never falls out into the next case
                        // because its loop ends only through continue L1 or by jumping back via
                        // L2.
                        String inner = "\u06e5\u06ec\u06e6\u06e1\u06e8\u06d9\u06e4\u06e5\u06e1\u06e0\u06e7\u06dc\u06d8\u06e4\u06eb\u06e6\u06d8\u06d8\u06d9\u06dc\u06d9\u06d6\u06d8\u06db\u06eb\u06e1\u06e8\u06e0\u06e1\u06d8\u06d8\u06e1\u06e0\u06df\u06da\u06e1\u06d8\u06e0\u06db\u06d8\u06d8";
                        L2:
                        while (true) {
                            // Uses only a single XOR constant, unlike the outer loop's chain of
                            // four.
                            switch (inner.hashCode() ^ 0xa2c22465) {
                                case -1556398435:
                                    advance = "\u06d6\u06e8\u06ec\u06d8\u06d9\u06db\u06e4\u06d9\u06e1\u06d9\u06ec\u06d8\u06d7\u06d9\u06e7\u06e7\u06e2\u06d6\u06e7\u06d6\u06d7\u06d9\u06dc\u06e4\u06d7\u06e4\u06eb\u06e0\u06d9\u06d6\u06e6\u06d8\u06da\u06ec\u06e4\u06db";
                                    // Hands a new state to the outer loop, leaving this nested
                                    // block entirely.
                                    continue L1;
                                case -534186680:
                                    {
                                        // Third-level state used to test the URL; its loop leaves
                                        // only by setting inner and jumping to L2.
                                        String innermost = "\u06d7\u06da\u06e1\u06d8\u06e2\u06e6\u06dc\u06d8\u06e0\u06e1\u06d9\u06e5\u06d6\u06e1\u06d8\u06e6\u06da\u06e5\u06d8\u06ec\u06e1\u06e0\u06dc\u06db\u06d7\u06e6\u06e5\u06d7\u06e8\u06d7\u06eb\u06d7\u06dc\u06e6\u06e8\u06ec\u06e1\u06d8\u06db\u06e2\u06e0\u06e7\u06e1\u06e7\u06d8\u06e4\u06e0\u06e8\u06d8\u06da\u06d9\u06e5\u06d8\u06e1\u06e5\u06d7";
                                        while (true) {
                                            // A key that matches none of these labels keeps
                                            // looping with the same innermost string, like the
                                            // outer default case.
                                            switch (innermost.hashCode() ^ 0xcc449d00) {
                                                case -1926171826:
                                                    innermost = "\u06d7\u06db\u06e4\u06dc\u06ec\u06d8\u06d8\u06e4\u06d8\u06e6\u06e8\u06e1\u06e2\u06da\u06da\u06db\u06df\u06ec\u06d7\u06db\u06eb\u06e0\u06df\u06d6\u06d7\u06da\u06d9\u06e4\u06ec\u06e5\u06d8\u06eb\u06d6\u06d8\u06e8\u06ec\u06d8";
                                                    continue;
                                                case -235267351:
                                                    inner = "\u06d6\u06e2\u06d6\u06d8\u06d6\u06e7\u06d8\u06eb\u06d8\u06e5\u06d8\u06db\u06eb\u06db\u06ec\u06d9\u06e8\u06d8\u06d8\u06ec\u06e6\u06d8\u06eb\u06e8\u06d6\u06e5\u06e4\u06e6\u06d8\u06df\u06e6\u06e8\u06d7\u06e1\u06d8\u06ec\u06d8\u06d8\u06df\u06e6\u06d8\u06eb\u06d6\u06e6\u06d8\u06e6\u06e7\u06e8";
                                                    continue L2;
                                                case 351856967:
                                                    inner = "\u06eb\u06d7\u06d8\u06d8\u06d6\u06e5\u06e1\u06e6\u06d8\u06e5\u06d8\u06e6\u06df\u06e8\u06d8\u06e7\u06ec\u06e5\u06d8\u06e1\u06df\u06df\u06e8\u06e1\u06eb\u06e1\u06dc\u06dc\u06d8\u06d6\u06e2\u06dc\u06e4\u06d7\u06e1\u06db\u06eb\u06e6\u06db\u06ec\u06e8\u06df\u06e6\u06e7\u06e7\u06db\u06d7\u06e0\u06ec\u06dc\u06dc\u06df\u06e5\u06d8";
                                                    continue L2;
                                                case 476885519:
                                                    innermost = url.contains("payment.example/newpayment?")
                                                            ? "\u06ec\u06d9\u06d6\u06e4\u06e7\u06e1\u06d8\u06db\u06db\u06da\u06e2\u06eb\u06e8\u06d8\u06e0\u06e5\u06e7\u06d8\u06dc\u06d6\u06d7\u06e2\u06df\u06e6\u06d8\u06dc\u06df\u06e2\u06d8\u06db\u06e6\u06e8\u06d8\u06e8"
                                                            : "\u06ec\u06d8\u06e1\u06e8\u06e7\u06e6\u06d8\u06d6\u06d7\u06dc\u06e1\u06e5\u06e1\u06e1\u06e6\u06e1\u06da\u06d7\u06e4\u06e6\u06e6\u06dc\u06eb\u06d8\u06ec\u06e7\u06dc\u06d9\u06db\u06d8\u06e0\u06d9\u06df\u06e1\u06d8\u06e2\u06e6\u06e8\u06d8\u06e2\u06e8\u06e0\u06d6\u06e7\u06d8\u06eb\u06da\u06da\u06d8\u06e8\u06ec\u06e8\u06da\u06d6\u06d8\u06e7\u06d8\u06d8\u06d8";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                // Reached only by a jump back to L2, because the innermost loop
                                // above has no break and cannot fall through into this label.
                                case -226903947:
                                    inner = "\u06e8\u06db\u06eb\u06e2\u06db\u06d8\u06d8\u06eb\u06d8\u06e8\u06d8\u06d8\u06da\u06e1\u06e1\u06eb\u06ec\u06d6\u06eb\u06e2\u06e6\u06d7\u06d6\u06eb\u06db\u06d7\u06e0\u06eb\u06db\u06d6\u06e8\u06e8\u06d8\u06d6\u06e7\u06db\u06dc\u06d8\u06d9\u06d7\u06df\u06ec\u06eb\u06df\u06db\u06eb\u06eb\u06d6\u06d8\u06da\u06eb\u06e7\u06e8\u06db\u06eb\u06db\u06e5";
                                    continue;
                                case 1002301062:
                                    advance = "\u06df\u06e6\u06e8\u06d8\u06e6\u06e2\u06e0\u06e7\u06df\u06d7\u06e0\u06d9\u06d8\u06da\u06ec\u06e5\u06e0\u06e1\u06ec\u06e7\u06eb\u06eb\u06e1\u06e4\u06d6\u06d8\u06e6\u06db\u06e8\u06d8\u06db\u06e4\u06e2\u06eb\u06d9\u06da\u06ec\u06df\u06eb\u06d7\u06e1\u06e6\u06d8\u06eb\u06d7\u06df\u06e4\u06e1\u06e6\u06d8\u06e7\u06e2\u06da";
                                    continue L1;
                                default:
                                    continue;
                            }
                        }
                    }
                // Reached only from the outer switch; the nested block before it exits by continue
                // L1, so control never drops into this case.
                case -725780229:
                    // Resets the owner's state; the state stored afterwards is the same string
                    // that the nested case 1002301062 also sets, so both paths lead to the same
                    // next step.
                    FileChooserResultHandler.reset(owner);
                    advance = "\u06df\u06e6\u06e8\u06d8\u06e6\u06e2\u06e0\u06e7\u06df\u06d7\u06e0\u06d9\u06d8\u06da\u06ec\u06e5\u06e0\u06e1\u06ec\u06e7\u06eb\u06eb\u06e1\u06e4\u06d6\u06d8\u06e6\u06db\u06e8\u06d8\u06db\u06e4\u06e2\u06eb\u06d9\u06da\u06ec\u06df\u06eb\u06d7\u06e1\u06e6\u06d8\u06eb\u06d7\u06df\u06e4\u06e1\u06e6\u06d8\u06e7\u06e2\u06da";
                    continue;
                case -590385170:
                    advance = "\u06d7\u06db\u06d6\u06db\u06e0\u06da\u06e6\u06e4\u06e8\u06eb\u06eb\u06d6\u06e6\u06d8\u06e8\u06d8\u06d9\u06e6\u06e2\u06eb\u06dc\u06eb\u06db\u06db\u06eb\u06e6\u06dc\u06d6\u06e6\u06e2\u06e6\u06d8\u06e5\u06eb\u06dc\u06d8\u06e6\u06e8\u06eb\u06e8\u06db\u06d9\u06e8\u06d8\u06e2\u06e6\u06e4\u06e5\u06d8\u06e1\u06df\u06d8\u06d8";
                    continue;
                case 351245833:
                    // The only case that ends onPageStarted.
                    return;
                case 357183763:
                    // Keeps the base WebViewClient behaviour for page starts in the sequence.
                    super.onPageStarted(view, url, favicon);
                    advance = "\u06eb\u06d6\u06e1\u06d8\u06ec\u06e7\u06d7\u06e4\u06db\u06dc\u06d8\u06df\u06e0\u06db\u06d9\u06d6\u06db\u06da\u06eb\u06d7\u06e2\u06e7\u06ec\u06e6\u06e2\u06d7\u06e7\u06da\u06eb\u06db\u06d8\u06dc\u06d8\u06e4\u06dc\u06e8\u06e8\u06ec\u06e8\u06d8\u06d9\u06e4\u06e8\u06db\u06df\u06d9\u06d9\u06e4\u06e4\u06d9\u06d6\u06eb\u06d6\u06e5\u06e0\u06eb\u06d7\u06dc";
                    continue;
                case 707583099:
                    advance = "\u06e2\u06e2\u06ec\u06e1\u06e5\u06e2\u06e2\u06d8\u06d8\u06e0\u06e0\u06d9\u06ec\u06e6\u06e5\u06d8\u06ec\u06d8\u06d9\u06ec\u06e6\u06e5\u06d8\u06d7\u06db\u06e4\u06eb\u06e1\u06e0\u06e4\u06d8\u06d6\u06d8\u06e1\u06da\u06dc\u06e0\u06e2\u06eb\u06e6\u06dc\u06d8\u06e8\u06d8\u06e4\u06d6\u06e0\u06e5\u06e1\u06eb\u06e7\u06e1\u06d9\u06ec\u06e4\u06e7";
                    continue;
                case 744799944:
                    advance = "\u06d8\u06d9\u06e8\u06e0\u06e4\u06e1\u06e4\u06ec\u06e5\u06d8\u06e7\u06ec\u06e6\u06d8\u06ec\u06e7\u06d8\u06d8\u06dc\u06df\u06eb\u06e0\u06eb\u06e6\u06dc\u06e0\u06e2\u06d6\u06d6\u06d8\u06e7\u06eb\u06e6\u06e1\u06e2\u06db\u06d6\u06e1\u06eb\u06ec\u06da\u06d7\u06d7\u06d9\u06e8\u06d8\u06eb\u06d9\u06e5\u06e2\u06d6\u06e6\u06d8";
                    continue;
                case 1222774614:
                    // Shows the loading indicator that onPageFinished later hides through
                    // hideLoading.
                    FileChooserResultHandler.getClient(owner).showLoading();
                    advance = "\u06ec\u06e6\u06e6\u06d8\u06e6\u06e4\u06da\u06ec\u06e8\u06d7\u06e0\u06e5\u06e8\u06d8\u06d7\u06d6\u06d8\u06eb\u06ec\u06e6\u06e2\u06e6\u06eb\u06e6\u06e6\u06e7\u06e6\u06ec\u06da\u06da\u06e5\u06e5\u06d8\u06e7\u06e2\u06dc\u06d8\u06ec\u06d9\u06e7";
                    continue;
                case 1700289720:
                    advance = "\u06da\u06dc\u06e5\u06d8\u06e1\u06ec\u06eb\u06d7\u06e6\u06e8\u06d6\u06eb\u06e2\u06e8\u06eb\u06d6\u06d8\u06dc\u06db\u06e7\u06d7\u06df\u06e0\u06e5\u06e0\u06e1\u06eb\u06d9\u06d8\u06e2\u06da\u06d6\u06eb\u06e6\u06e8\u06d8\u06d6\u06e5\u06d7\u06e2\u06d7\u06e6\u06e1\u06e7\u06e1\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Uses the four-argument error callback that reports a numeric code and the failing URL as a
     * string.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Replaces the failed page with a blank one, so the WebView does not go on showing the
        // browser's own error page under the dialog.
        view.loadUrl("about:blank");
        // Building and showing a dialog needs a context that can host a window; any exception
        // raised here is caught below and ignored, so the base callback below still runs.
        try {
            AlertDialog.Builder alert = new AlertDialog.Builder(view.getContext());
            // Persian text telling the user that the requested address is not available.
            alert.setMessage("آدرس مورد نظر در دسترس نمی باشد.");
            // Not cancelable, so back or an outside tap cannot dismiss it; the only way out is the
            // positive button.
            alert.setCancelable(false);
            // The positive button's Persian label means confirm; its listener drives the same kind
            // of state loop as the other callbacks.
            alert.setPositiveButton("تایید",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Starting state for the button handler's loop, which lives inside the
                            // listener and reaches the owner through the enclosing client's owner
                            // field.
                            String advance = "\u06e1\u06d7\u06e7\u06ec\u06d9\u06e6\u06d8\u06e6\u06db\u06df\u06e5\u06d8\u06dc\u06e8\u06e6\u06e8\u06e8\u06e6\u06dc\u06e5\u06eb\u06eb\u06eb\u06e0\u06e1\u06ec\u06e8\u06e8\u06e5\u06d8\u06e1\u06e8\u06e8\u06d8\u06e0\u06e5\u06e1\u06d8";
                            while (true) {
                                // The small constants XOR to 0x6c, so the key is the hashCode
                                // XORed with 0x783e789b.
                                switch (advance.hashCode() ^ 0x24e ^ 0x1f8 ^ 0x3da ^ 0x783e78f7) {
                                    case -878152397:
                                        advance = "\u06e1\u06db\u06db\u06dc\u06e0\u06e5\u06eb\u06e2\u06da\u06d8\u06d8\u06eb\u06d8\u06dc\u06d8\u06e1\u06e2\u06e1\u06ec\u06d8\u06e8\u06e5\u06e1\u06d8\u06df\u06d9\u06dc\u06d9\u06eb\u06e0\u06e6\u06d8\u06da\u06d9\u06e6\u06e5\u06d8\u06e8\u06e1\u06e7\u06d8\u06d7\u06e8\u06d8\u06d8";
                                        continue;
                                    case -26290808:
                                        // Ends the click handler; the dialog's own dismissal on a
                                        // positive-button click is left to AlertDialog.
                                        return;
                                    case 795488741:
                                        advance = "\u06e8\u06e5\u06e5\u06d8\u06e8\u06db\u06e6\u06d8\u06dc\u06ec\u06e6\u06ec\u06e8\u06d8\u06e1\u06dc\u06dc\u06d8\u06eb\u06d8\u06e8\u06df\u06ec\u06dc\u06d8\u06e6\u06df\u06e7\u06da\u06d9\u06e7\u06ec\u06e8\u06d8";
                                        continue;
                                    case 931503640:
                                        advance = "\u06d8\u06dc\u06d9\u06d6\u06ec\u06ec\u06d6\u06e6\u06ec\u06dc\u06e0\u06ec\u06e7\u06e8\u06d8\u06e6\u06d7\u06e1\u06d8\u06eb\u06e5\u06dc\u06db\u06d9\u06e1\u06d9\u06da\u06e8\u06d8\u06e1\u06e2\u06d6\u06d8\u06d9\u06d6\u06e1\u06e0\u06e1";
                                        continue;
                                    case 2116099275:
                                        // Closes the owner's client after the user confirms,
                                        // ending the payment screen instead of leaving a blank
                                        // page.
                                        FileChooserResultHandler.getClient(owner).close();
                                        advance = "\u06d6\u06e2\u06dc\u06e4\u06ec\u06db\u06df\u06d6\u06e1\u06e5\u06e2\u06df\u06d9\u06e7\u06e6\u06d8\u06e0\u06d8\u06e7\u06d8\u06ec\u06d8\u06d6\u06db\u06d6\u06e1\u06db\u06e0\u06e0\u06df\u06d8\u06d8\u06d9\u06d7\u06e1\u06e0\u06e4\u06e6\u06d8\u06d8\u06d9\u06e1\u06e6\u06d9\u06e1\u06d8\u06e7\u06d7\u06d7\u06df\u06df\u06e4\u06da\u06e1\u06df\u06dc\u06e7\u06e4";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    });
            // The dialog is built from the builder only after all of its options are set, since
            // create reads them at that point.
            AlertDialog dialog = alert.create();
            dialog.show();
        } catch (Exception ignored) {
        }
        // Runs whether or not the dialog could be shown, because the try block above swallows any
        // exception.
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    /**
     * Decides whether the WebView should load a navigation itself: returning true keeps the
     * current page, while the base result leaves loading to the WebView.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
    {
        // Starts as null and is filled from view.getUrl() in one state; the substring test in the
        // innermost loop reads it, so it must be set before that state runs.
        String sourceUrl = null;
        String advance = "\u06d9\u06e1\u06e5\u06d8\u06d6\u06d7\u06e1\u06d8\u06d8\u06e4\u06df\u06e5\u06df\u06d7\u06e2\u06e2\u06e7\u06dc\u06e0\u06e0\u06d9\u06e7\u06e6\u06d9\u06df\u06d8\u06da\u06e8\u06d8\u06d9\u06e7\u06e0\u06d6\u06d9\u06d8\u06d8\u06d7\u06e2\u06d8\u06da\u06e0\u06d8\u06d9\u06d7\u06da";
        L1:
        while (true) {
            // Assigned only by the two cases that break out of the switch, and the return after
            // the switch reads it.
            boolean result;
            // The small constants XOR to 0x357, so the key equals the hashCode XORed with
            // 0xd505979c.
            switch (advance.hashCode() ^ 0x337 ^ 0x178 ^ 0x118 ^ 0xd50594cb) {
                case -1934699865:
                    advance = "\u06df\u06df\u06ec\u06e5\u06e5\u06e2\u06e7\u06e0\u06d7\u06da\u06df\u06e8\u06d8\u06e2\u06e7\u06db\u06ec\u06e0\u06e7\u06dc\u06e5\u06d9\u06d8\u06e7\u06e5\u06e4\u06d9\u06ec\u06e1\u06e2\u06e0\u06e8\u06d8\u06eb\u06eb\u06e8\u06e5\u06e8\u06dc\u06d7\u06eb\u06d6\u06d8\u06e4\u06e6\u06e6\u06d6\u06e1\u06d6";
                    continue;
                case -1573496040:
                    // Takes the base class's answer, which then becomes the method's return value
                    // via the break below.
                    result = super.shouldOverrideUrlLoading(view, request);
                    // Leaves the switch rather than the loop, so control goes to the return that
                    // follows the switch.
                    break;
                case -948962125:
                    advance = "\u06e2\u06e5\u06e1\u06d8\u06e0\u06d6\u06e5\u06d8\u06e2\u06ec\u06e0\u06e8\u06d9\u06d6\u06e2\u06d9\u06da\u06d8\u06e6\u06e5\u06db\u06ec\u06e7\u06dc\u06d6\u06d8\u06ec\u06d8\u06d8\u06e0\u06ec\u06e4\u06dc\u06e5\u06d8\u06dc\u06ec\u06db\u06eb\u06ec\u06e1\u06eb\u06e4\u06d8\u06e1\u06d8\u06eb\u06e5\u06e8\u06e1\u06d8\u06d9\u06df\u06d7\u06d6\u06df\u06dc";
                    continue;
                case -641377252:
                    {
                        String inner = "\u06e8\u06e4\u06e8\u06d7\u06d8\u06e8\u06d8\u06dc\u06e4\u06e0\u06db\u06d6\u06e1\u06e7\u06eb\u06e6\u06d9\u06ec\u06ec\u06dc\u06ec\u06e2\u06d9\u06d8\u06d6\u06e2\u06d8\u06d8\u06e7\u06e2\u06d6\u06d8\u06db\u06e2\u06e5\u06d6\u06ec\u06e5\u06d7\u06e5\u06e5\u06d7\u06d7\u06e4\u06e5\u06e8\u06d6\u06e0\u06d7\u06e8\u06d8";
                        L2:
                        while (true) {
                            switch (inner.hashCode() ^ 0xc57b440a) {
                                case -1380911705:
                                    inner = "\u06e2\u06da\u06d7\u06df\u06e0\u06e1\u06d8\u06e4\u06e7\u06d8\u06e8\u06d8\u06e6\u06d7\u06df\u06e5\u06e2\u06d7\u06e6\u06da\u06e0\u06e8\u06ec\u06dc\u06d8\u06db\u06d8\u06e5\u06d8\u06e5\u06d8\u06df\u06e8\u06e1\u06e4\u06ec\u06e8\u06e4\u06da\u06d6\u06e5\u06e4\u06e5\u06e7\u06d8\u06d6\u06e8\u06db\u06e6\u06df\u06dc";
                                    continue;
                                case -1294517074:
                                    {
                                        String innermost = "\u06e8\u06d9\u06e2\u06d9\u06d6\u06da\u06e0\u06e7\u06e6\u06d8\u06e2\u06eb\u06da\u06d6\u06e6\u06e6\u06d8\u06d8\u06e4\u06d8\u06d8\u06ec\u06e5\u06df\u06e4\u06dc\u06dc\u06e5\u06db\u06db\u06e2\u06e4\u06d9\u06df\u06e8\u06e1\u06d8\u06db\u06d6\u06e8\u06d8";
                                        while (true) {
                                            switch (innermost.hashCode() ^ 0x93555942) {
                                                case -1988801914:
                                                    innermost = "\u06e4\u06e2\u06e4\u06da\u06e0\u06e8\u06e1\u06d9\u06e0\u06df\u06e4\u06e7\u06e4\u06e2\u06db\u06ec\u06d8\u06d6\u06e7\u06d9\u06e4\u06e6\u06d9\u06ec\u06e5\u06e5\u06df\u06d8\u06e7\u06d8\u06e4\u06e7\u06e6\u06d8\u06da\u06e1\u06d7\u06e5\u06e5\u06e7\u06d8\u06d8\u06e7\u06df";
                                                    continue;
                                                case -1311715753:
                                                    innermost = sourceUrl.contains("payment.example/newpayment?")
                                                            ? "\u06d9\u06e7\u06db\u06d6\u06e5\u06d6\u06df\u06e4\u06e1\u06d8\u06e2\u06e1\u06e0\u06d8\u06dc\u06e0\u06e5\u06dc\u06d8\u06df\u06e2\u06e2\u06e0\u06eb\u06e6\u06e1\u06e1\u06d7\u06e2\u06d9\u06d6\u06d8"
                                                            : "\u06d7\u06e8\u06ec\u06e8\u06d7\u06db\u06e7\u06e8\u06e8\u06d8\u06eb\u06da\u06e0\u06e0\u06eb\u06db\u06e8\u06d8\u06e2\u06e4\u06d8\u06df\u06e6\u06d7\u06e0\u06df\u06ec\u06db\u06d8\u06e8\u06e5\u06e0\u06e7\u06d7\u06d6\u06e4";
                                                    continue;
                                                case -1240164742:
                                                    inner = "\u06da\u06e8\u06db\u06ec\u06e4\u06e5\u06d8\u06dc\u06e2\u06e2\u06e5\u06dc\u06df\u06e2\u06ec\u06e7\u06da\u06d8\u06dc\u06db\u06e1\u06eb\u06d7\u06d6\u06d8\u06d7\u06d8\u06d8\u06dc\u06e1\u06d8\u06e2\u06e6\u06df\u06e2\u06e7\u06d8";
                                                    continue L2;
                                                case -1054718496:
                                                    inner = "\u06d6\u06e7\u06e7\u06e5\u06e5\u06df\u06da\u06d8\u06d6\u06d8\u06dc\u06d8\u06dc\u06d8\u06e5\u06eb\u06e1\u06d8\u06dc\u06da\u06d6\u06e2\u06e6\u06df\u06e7\u06db\u06d6\u06e4\u06e7\u06da\u06e2\u06d8";
                                                    continue L2;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                // Passes a new state back to the outer loop through the L1 label.
                                case 124490916:
                                    advance = "\u06d9\u06da\u06d7\u06e7\u06df\u06e4\u06ec\u06e6\u06e6\u06d8\u06d6\u06d6\u06e7\u06e5\u06d9\u06e8\u06d8\u06e7\u06e0\u06da\u06e8\u06e7\u06e2\u06e2\u06d6\u06e1\u06d8\u06e6\u06df\u06d6\u06d8\u06d9\u06d9\u06e5\u06d8\u06df\u06e4\u06e4\u06df\u06ec\u06d7\u06e2\u06d7\u06e6\u06d8\u06d8\u06e0\u06df";
                                    continue L1;
                                case 1135276006:
                                    advance = "\u06d7\u06ec\u06e5\u06d9\u06e1\u06ec\u06d7\u06e0\u06dc\u06ec\u06e4\u06da\u06e1\u06d8\u06e2\u06db\u06d8\u06d9\u06d7\u06e1\u06db\u06e6\u06d6\u06d6\u06d8\u06db\u06da\u06e8\u06e7\u06e0\u06d7";
                                    continue L1;
                                default:
                                    continue;
                            }
                        }
                    }
                // Like the case in onPageStarted, it resets the owner's state before moving to the
                // next state.
                case 425164840:
                    // Resets the owner's state as one step of the navigation decision.
                    FileChooserResultHandler.reset(owner);
                    advance = "\u06e2\u06e4\u06e8\u06eb\u06da\u06df\u06e2\u06df\u06e6\u06e5\u06dc\u06d8\u06d8\u06d6\u06dc\u06e0\u06e8\u06e1\u06db\u06eb\u06ec\u06e8\u06d8\u06e0\u06e4\u06df\u06db\u06d7\u06d6\u06d9\u06d6\u06df\u06e2\u06d7\u06d6\u06e1\u06e8\u06e5";
                    continue;
                case 496384986:
                    // Records the page the WebView is on when the navigation is requested; the
                    // stored value is then passed to setSourceUrl and tested for the payment path.
                    sourceUrl = view.getUrl();
                    advance = "\u06ec\u06df\u06dc\u06e4\u06db\u06e6\u06e2\u06e8\u06dc\u06d8\u06eb\u06df\u06e0\u06e6\u06e6\u06e8\u06d8\u06d8\u06e2\u06d8\u06d8\u06d8\u06e2\u06df\u06e6\u06e6\u06d8\u06e5\u06e6\u06e8\u06d8\u06e8\u06d6\u06d8\u06d8\u06da\u06e1\u06e7\u06dc\u06dc\u06d6\u06db\u06d8\u06e5\u06d8\u06e7\u06db\u06da";
                    continue;
                case 652520092:
                    advance = "\u06e1\u06d6\u06e7\u06d8\u06e7\u06e5\u06db\u06d6\u06dc\u06e2\u06e1\u06da\u06e5\u06d8\u06d8\u06d9\u06e0\u06e0\u06d8\u06d8\u06e0\u06d7\u06e5\u06e2\u06e5\u06df\u06e2\u06e1\u06db\u06df\u06e4\u06d6\u06e8\u06dc\u06dc\u06d6\u06e1\u06dc\u06d8\u06e6\u06db\u06e2\u06e1\u06df\u06dc\u06ec\u06e5\u06e5\u06d8\u06e8\u06e7\u06e6\u06d6\u06d8\u06ec\u06d7\u06da\u06e6\u06d8";
                    continue;
                case 1366520509:
                    // Writes the captured current URL to the owner, matching what onPageStarted
                    // stores for the new page.
                    FileChooserResultHandler.setSourceUrl(owner, sourceUrl);
                    advance = "\u06d7\u06e2\u06db\u06e6\u06eb\u06d6\u06d8\u06db\u06e8\u06da\u06e6\u06e6\u06e2\u06d7\u06e5\u06d8\u06e1\u06d9\u06dc\u06e1\u06ec\u06ec\u06e4\u06eb\u06d6\u06eb\u06e8\u06d8\u06d8\u06d6\u06d9";
                    continue;
                case 1960361037:
                    // Claims the navigation, so the WebView does not load the requested URL
                    // itself.
                    result = true;
                    break;
                default:
                    continue;
            }
            // Only the two breaking cases reach this line; every other case continues the loop
            // before getting here.
            return result;
        }
    }
}
