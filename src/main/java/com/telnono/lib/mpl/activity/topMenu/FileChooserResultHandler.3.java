package com.telnono.lib.mpl.activity.topMenu;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

@Deprecated
public class FileChooserResultHandler {
    public static final String SERVICE_ID = "service_id";

    // Each factory below loops on a string-hash switch until the case that returns its instance.
    AbstractCodec createBridge() {
        String s = "\u06da\u06e5\u06da\u06e8\u06da\u06e1\u06dc\u06d8\u06dc\u06d8\u06d6\u06d6\u06e8\u06e7\u06e8\u06e5\u06d9\u06e1\u06df\u06eb\u06e7\u06d7\u06d6\u06da\u06d8\u06d8\u06df\u06e2\u06e7\u06e7\u06ec\u06db\u06ec\u06d9\u06db\u06df\u06e1\u06d8\u06e8\u06dc\u06e6\u06d8\u06d7\u06dc\u06e0";
        while (true) {
            // String.hashCode is fixed by the Java spec, so this key, and the path it takes,
            // depends only on the string's characters. Editing any literal or XOR constant can
            // leave no case matching.
            switch (s.hashCode() ^ 0x137 ^ 0x58 ^ 0x3a0 ^ 0xdb56936e) {
                case -1011636738:
                    // Reassigning the string is the only way the key changes between passes.
                    s = "\u06e4\u06db\u06d9\u06d9\u06d8\u06e8\u06db\u06d7\u06d7\u06e6\u06e6\u06e6\u06d8\u06dc\u06ec\u06e5\u06da\u06ec\u06e5\u06d6\u06e6\u06db\u06e4\u06dc\u06d7\u06e4\u06e8\u06da\u06db\u06e5\u06e5\u06e6\u06e7\u06dc\u06d8\u06d9\u06e6\u06e7\u06eb\u06e1\u06d6\u06d8\u06d7\u06d6\u06e5\u06d8\u06e1\u06d8\u06d7\u06df\u06e2\u06eb\u06d8\u06d8\u06dc\u06d8\u06e4\u06d7";
                    continue;
                case 160434144:
                    return new AbstractCodec();
                // An unmatched key repeats with the same string, so a mismatch never returns or
                // throws; the method spins forever.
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
                    // Each call builds a new client holding a reference to this handler rather
                    // than sharing one instance.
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
                    // As with the chrome client, every call yields a fresh instance bound to this
                    // handler.
                    return new PaymentWebViewClient(this);
                case 197064773:
                    s = "\u06db\u06e8\u06db\u06d6\u06d8\u06d8\u06d8\u06e0\u06df\u06e5\u06d8\u06da\u06e7\u06db\u06dc\u06d9\u06e6\u06dc\u06e7\u06dc\u06e8\u06ec\u06e4\u06e0\u06e8\u06d6\u06e8\u06e6\u06e1\u06d8\u06e8\u06eb\u06d8\u06d8\u06e4\u06dc\u06e6\u06e1\u06e7\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }
}
