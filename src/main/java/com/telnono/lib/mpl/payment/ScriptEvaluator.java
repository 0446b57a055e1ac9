/*
 * Runs JavaScript in the owner's WebView that passes the stored response string to a page function
 * as a single-quoted argument. The response is escaped before it is added to the script, so
 * quotes, backslashes and line breaks cannot end the literal early. As a Runnable it does its work
 * in run(), with no result returned to the caller. Android requires evaluateJavascript to be
 * called on the UI thread, so run() has to execute there.
 */
package com.telnono.lib.mpl.payment;

import android.webkit.WebView;

/**
 * Holds the target activity and the text to deliver; a new instance is needed for each response.
 */
class ScriptEvaluator implements Runnable {

    /**
     * Source of the WebView, fetched through WebViewActivity2.getWebView each time run() executes
     * rather than stored here.
     */
    final WebViewActivity2 owner;
    /**
     * Raw text that is escaped and placed between the quotes of the generated call.
     */
    final String response;

    ScriptEvaluator(WebViewActivity2 owner, String response) {
        this.owner = owner;
        this.response = response;
    }

    // Escapes a value so it stays inside a single-quoted JavaScript string literal
    private static String escapeForJs(String value) {
        // A null value stays null; StringBuilder.append(String) then writes the four characters
        // null, so a null response becomes scanResponse('null').
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the backslashes added by later replacements are not
        // doubled again; for example it's plus a newline becomes it\'s\n, and the two separators
        // are escaped because older JavaScript treats them as line terminators inside string
        // literals.
        return value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }

    /**
     * Produces no value; the script result is discarded and any failure inside the page is not
     * reported back here.
     */
    @Override
    public void run() {
        // Builds and runs "scanResponse('<response>')" in the owner's web view
        String tag = "\u06e1\u06e6\u06e6\u06d8\u06da\u06dc\u06d8\u06d7\u06e7\u06d6\u06d8\u06e4\u06eb\u06d8\u06d8\u06e8\u06e5\u06d6\u06e0\u06e2\u06d7\u06da\u06ec\u06d6\u06e8\u06dc\u06dc\u06e6\u06d8\u06e2\u06d9\u06e6\u06d8\u06e6\u06e6\u06d6\u06d7\u06d9\u06e5\u06d8\u06e2\u06e0\u06d8\u06e0\u06dc\u06d9";
        // Both locals start as null and are set in their own cases; the cases that dereference
        // them depend on those assigning cases having run earlier in the sequence.
        StringBuilder builder = null;
        WebView webView = null;
        while (true) {
            // Each tag hashes to one fixed case, so the builder steps, the WebView lookup and the
            // evaluation follow a set sequence until the returning case ends the loop.
            switch (tag.hashCode() ^ 0x364 ^ 0xf6 ^ 0x205 ^ 0xfd12afbc) {
                case -1512676808:
                    // Only the escaped form of the response is appended, so it stays inside the
                    // quoted argument.
                    builder.append(escapeForJs(response));
                    tag = "\u06e6\u06e2\u06d8\u06ec\u06e6\u06e0\u06e0\u06e4\u06e5\u06db\u06ec\u06d8\u06e7\u06e2\u06df\u06da\u06d7\u06d7\u06e1\u06e6\u06d8\u06da\u06dc\u06d7\u06dc\u06d6\u06da\u06dc\u06e7\u06e6";
                    continue;
                case -1363886874:
                    builder = new StringBuilder();
                    tag = "\u06e1\u06e8\u06e2\u06e7\u06e5\u06e8\u06d6\u06e8\u06da\u06d6\u06e6\u06e1\u06d8\u06e8\u06e6\u06e6\u06d8\u06db\u06df\u06e5\u06dc\u06d9\u06d8\u06e2\u06e0\u06e8\u06e7\u06e0\u06e5\u06d8\u06e0\u06e2\u06e8";
                    continue;
                case -882990851:
                    // The WebView is looked up at run time, so whatever view the owner holds when
                    // the runnable executes is used.
                    webView = WebViewActivity2.getWebView(owner);
                    tag = "\u06e1\u06e4\u06e1\u06d8\u06ec\u06e8\u06e1\u06e8\u06dc\u06d9\u06db\u06e2\u06da\u06e8\u06e6\u06df\u06d7\u06dc\u06d9\u06eb\u06e0\u06dc\u06e1\u06eb\u06d7\u06e5\u06d8\u06d6\u06d8\u06df\u06e8\u06df\u06e5\u06d8\u06d8\u06e5\u06df\u06e7\u06d6\u06e7\u06e6\u06e1\u06d8\u06e2\u06d9\u06dc\u06d8\u06da\u06dc\u06dc\u06da\u06e8\u06e8\u06d8\u06e5\u06e7\u06df";
                    continue;
                case -18047696:
                    tag = "\u06e5\u06eb\u06e0\u06d8\u06db\u06dc\u06d8\u06db\u06e6\u06d7\u06d7\u06e4\u06df\u06db\u06e1\u06e8\u06eb\u06eb\u06e7\u06e5\u06d8\u06eb\u06e1\u06e4\u06d7\u06d7\u06d9\u06e8\u06eb\u06e5\u06df\u06d8\u06d6\u06e2\u06e4\u06d8\u06d8\u06e8\u06e7\u06ec\u06da\u06d8\u06e2";
                    continue;
                case 363903401:
                    // A null callback means the JavaScript's return value is ignored.
                    webView.evaluateJavascript(builder.toString(), null);
                    tag = "\u06e1\u06ec\u06e2\u06d6\u06d7\u06e7\u06e8\u06e6\u06db\u06dc\u06d7\u06e7\u06d6\u06d8\u06e1\u06d8\u06ec\u06d8\u06e5\u06d8\u06e6\u06e1\u06dc\u06e7\u06d9\u06e6\u06d8\u06d7\u06df\u06d6\u06d8\u06db\u06e2\u06e6";
                    continue;
                case 413674760:
                    // Closes the string literal and the call; without this the generated script
                    // would not parse.
                    builder.append("')");
                    tag = "\u06e1\u06ec\u06e2\u06e1\u06e6\u06d8\u06e0\u06d7\u06e6\u06e1\u06da\u06e1\u06e1\u06e7\u06e8\u06e8\u06db\u06e2\u06d8\u06e0\u06e8\u06db\u06da\u06d8\u06d8\u06d6\u06d9\u06e5\u06e7\u06e4\u06dc\u06d8\u06eb\u06e8\u06da\u06eb\u06db\u06e6\u06d8\u06d6\u06dc\u06d6\u06d8\u06e7\u06dc\u06e5\u06e2\u06e0\u06e6\u06eb\u06e1\u06dc\u06d7\u06ec\u06df\u06d6\u06d7\u06dc\u06d8";
                    continue;
                case 691640305:
                    builder.append("scanResponse('");
                    tag = "\u06df\u06e4\u06d6\u06d8\u06d7\u06d6\u06d8\u06e8\u06dc\u06e7\u06d8\u06dc\u06db\u06d8\u06d8\u06d7\u06ec\u06d7\u06df\u06e1\u06e7\u06e7\u06d8\u06eb\u06df\u06d7\u06e1\u06d8\u06ec\u06d7\u06e1\u06d8\u06db\u06eb\u06dc\u06d8\u06e7\u06e6\u06d8\u06ec\u06d9\u06eb\u06e0\u06d8\u06db\u06db\u06d9\u06e7\u06e2\u06e2\u06d6\u06d8\u06e2\u06e4\u06da\u06eb\u06d8\u06e7\u06d8\u06e4\u06df\u06d9";
                    continue;
                // Leaves run(); the builder and the WebView reference are local and are dropped
                // here.
                case 1593346797:
                    return;
                default:
                    continue;
            }
        }
    }
}
