package com.telnono.lib.mpl.activity.topMenu;

import android.content.Context;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import com.github.io.ActivityNavigator;

@Deprecated
public class FileChooserResultHandler {

    /**
     * This stays null until initialize runs, and cancel dereferences it without a check.
     */
    private ActivityNavigator host;
    private ValueCallback<Uri> uploadMessage;
    private Context context;

    // Each step is picked by the hash of the current state string.
    void initialize(ActivityNavigator host, Context context) {
        String state = "\u06d7\u06df\u06e5\u06d8\u06da\u06d6\u06db\u06d7\u06e2\u06df\u06e0\u06ec\u06dc\u06da\u06e4\u06d9\u06ec\u06d8\u06ec\u06db\u06e5\u06d8\u06d8\u06eb\u06d6\u06d7\u06e6\u06e8\u06d6\u06e4\u06da\u06e1\u06d8\u06e5\u06eb\u06df\u06dc\u06dc\u06e7\u06d8\u06e7\u06d7\u06e5\u06d8\u06e6\u06e8\u06e8\u06d8\u06df\u06dc\u06d8\u06d8\u06d8\u06e7\u06d8";
        while (true) {
            // The switch key is the state string's hashCode XOR these constants, so changing a
            // state string or any constant moves that step to a different case. Every state string
            // must still hash to the label it is meant to reach.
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
                // A hash that matches no case leaves the state unchanged, so the loop repeats the
                // same miss forever. Every assigned state must map to a labelled case.
                default:
                    continue;
            }
        }
    }

    /**
     * This runs host.onCancel and applyTitle in whatever order the state strings chain them.
     * Calling it before initialize throws a NullPointerException at host.onCancel.
     */
    void cancel() {
        String state = "\u06d6\u06e1\u06d9\u06dc\u06e5\u06e2\u06e5\u06e4\u06e6\u06dc\u06da\u06d9\u06e1\u06dc\u06dc\u06d8\u06d6\u06d6\u06e6\u06d8\u06e0\u06d7\u06d6\u06dc\u06d9\u06eb\u06e7\u06db\u06eb\u06e4\u06db\u06e8\u06d8\u06df\u06d9\u06dc\u06d8\u06d8\u06d8\u06d7\u06db\u06eb\u06d8\u06e7\u06d8\u06d8";
        while (true) {
            // This uses the same scheme as initialize, with its own constants. States copied from
            // another method will not land on these labels.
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
     * This is an inner, non-static class, so each bridge is bound to one handler instance, held as
     * owner.
     */
    class JsBridge {
        final FileChooserResultHandler owner = FileChooserResultHandler.this;

        /**
         * From API 17 on, page JavaScript can reach only methods carrying this annotation. The
         * WebView calls them on its own background thread, not the UI thread.
         */
        @JavascriptInterface
        public void onUrlChange(String url) {
            String outerState = "\u06d7\u06e0\u06e1\u06ec\u06db\u06e8\u06d8\u06df\u06e1\u06d9\u06e1\u06ec\u06d8\u06d8\u06e6\u06d7\u06d6\u06d8\u06e4\u06da\u06e8\u06d8\u06d8\u06d8\u06dc\u06eb\u06e6\u06da\u06e7\u06df\u06e6\u06d8\u06e8\u06e7\u06da\u06e7\u06df\u06e8\u06e1\u06df\u06e7\u06db\u06ec\u06e1\u06d8\u06e1\u06d6\u06d7";
            outer: while (true) {
                switch (outerState.hashCode() ^ 0x2b4 ^ 0x3a ^ 0xb ^ 0x10bc3c12) {
                    case -1774398899:
                        {
                            String middleState = "\u06eb\u06eb\u06e2\u06e4\u06e6\u06e1\u06d8\u06d9\u06df\u06e4\u06ec\u06e2\u06e6\u06d8\u06e8\u06e8\u06e4\u06e7\u06dc\u06dc\u06d8\u06e6\u06e5\u06dc\u06e2\u06d6\u06e6\u06e0\u06df\u06e7\u06ec\u06d9";
                            // This loop and the one inside it have no break and leave only through
                            // the labelled continues. If either loop were ever allowed to finish,
                            // execution would fall through into the next case label of the
                            // enclosing switch.
                            middle: while (true) {
                                switch (middleState.hashCode() ^ 0x53687a21) {
                                    case -1735912603:
                                        middleState = "\u06dc\u06e5\u06e8\u06d8\u06dc\u06e2\u06da\u06dc\u06da\u06e8\u06e4\u06db\u06e8\u06e8\u06d6\u06e5\u06e0\u06dc\u06d7\u06ec\u06da\u06e7\u06d8\u06e4\u06eb\u06e8\u06e4\u06d6\u06e8\u06e6\u06e4\u06e6\u06e8\u06d7\u06d9\u06d6\u06d8";
                                        continue;
                                    case -1234756169:
                                        {
                                            // Branches on whether the page asked to launch the top screen.
                                            String branchState = "\u06d9\u06d9\u06dc\u06e4\u06d9\u06da\u06df\u06db\u06e5\u06e0\u06d9\u06e6\u06eb\u06e5\u06e5\u06d8\u06dc\u06df\u06d6\u06d8\u06eb\u06e2\u06e7\u06d8\u06d9\u06e5\u06da\u06da\u06e1\u06e1\u06e6\u06e1\u06db\u06e6\u06d6\u06d8\u06da\u06d9\u06e6\u06d8\u06d9\u06e4\u06e2\u06e1\u06dc\u06dc\u06e6\u06e0\u06e5\u06e7\u06e4\u06dc\u06e0\u06e2\u06e0\u06db\u06eb";
                                            // The url test below only picks the next branch state.
                                            // Both outcomes leave this loop through continue
                                            // middle, never by running off the end.
                                            while (true) {
                                                switch (branchState.hashCode() ^ 0xdb8990f1) {
                                                    case -368018581:
                                                        branchState = "\u06e2\u06db\u06d8\u06d8\u06e0\u06e5\u06e2\u06d9\u06da\u06da\u06db\u06e5\u06df\u06eb\u06e1\u06d9\u06df\u06d9\u06d9\u06e2\u06e6\u06d6\u06ec\u06e0\u06d6\u06d8\u06eb\u06e1\u06d6\u06e8\u06eb\u06d9\u06d9\u06e6\u06eb\u06e1\u06e7\u06d6\u06d6\u06d6\u06d8\u06db\u06d8\u06e6\u06d8\u06d9\u06d9\u06d9\u06d7\u06e7\u06d8\u06d8";
                                                        continue;
                                                    case 88552044:
                                                        middleState = "\u06e4\u06e4\u06dc\u06e7\u06df\u06d8\u06e7\u06d8\u06d8\u06e2\u06d8\u06e2\u06eb\u06ec\u06d9\u06e2\u06dc\u06e0\u06d8\u06d9\u06dc\u06db\u06d9\u06d6\u06db\u06d7\u06e5\u06d8\u06df\u06d6\u06d6\u06e5\u06d6\u06e0\u06e8\u06eb\u06d6\u06e5\u06d6\u06e2\u06ec\u06e8\u06d6\u06d6\u06df\u06e2\u06e1\u06d8\u06e1\u06e5\u06d6\u06d8\u06e2\u06d8\u06e6\u06d8";
                                                        continue middle;
                                                    case 563636437:
                                                        // contains is a plain, case-sensitive substring
                                                        // test. The marker may sit anywhere in the URL, but
                                                        // the path, parameter name and value must match
                                                        // exactly. A null url throws a NullPointerException
                                                        // here.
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
                        // The call goes through owner, so it acts on the enclosing handler rather
                        // than on the bridge.
                        FileChooserResultHandler.getClient(owner).finishScreen();
                        outerState = "\u06df\u06e6\u06e6\u06da\u06eb\u06e0\u06db\u06e4\u06db\u06eb\u06e8\u06db\u06e7\u06dc\u06df\u06ec\u06eb\u06d9\u06d8\u06e4\u06d6\u06d7\u06d8\u06d8\u06d8\u06e2\u06db\u06e1\u06d8\u06da\u06e6\u06d8\u06d6\u06e8\u06dc\u06d8\u06e2\u06dc\u06e7\u06d8";
                        continue;
                    // This return is the only exit from onUrlChange. Every path through the nested
                    // loops must eventually set the outer state that reaches it.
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
