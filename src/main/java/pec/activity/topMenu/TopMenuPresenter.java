/*
 * Holds the shared state of the top-menu WebView screen. TopMenuChromeClient and
 * TopMenuWebViewClient read and write it directly through package-visible fields. It also exposes
 * a JavaScript bridge and a helper that encrypts a string with a key from the launching intent.
 */
package pec.activity.topMenu;

import android.content.Context;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;

import pec.activity.interfaces.TopMenuWebViewActivityView;
import pec.core.tools.Logger;
import pec.fragment.view.AESHelper;

public class TopMenuPresenter {
    public static final String TRANS_TYPE = "trans_type";
    public static final String PAYLA_URL = "url";
    TopMenuWebViewActivityView activityView;
    String pageUrl;
    int stage;
    Context context;
    String pendingText;


    /**
     * Pending file-chooser answer, set by TopMenuChromeClient and cleared there when the chooser
     * cannot start.
     */
    ValueCallback<Uri[]> filePathCallback;
    ValueCallback<Uri> uploadMessage;
    int versionId;

    private final int fileChooserRequestCode = 100;
    private final int resultRequestCode = 200;


    public TopMenuPresenter() {
        stage = 0;
    }


    final class JsBridge {

        private TopMenuPresenter presenter = TopMenuPresenter.this;

        /**
         * Called from page JavaScript; it finishes the activity once the reported URL contains the
         * launch-top marker.
         */
        @JavascriptInterface
        public final void onUrlChange(String text) {
            if (text.contains("/launch-top?launchtop=true"))
                presenter.activityView.finishUp();
        }
    }


    final String encrypt(String data) {
        String key = "";
        String temp = activityView.getIntentParams().getStringExtra("key");



        Logger.d("TopMenuPresenter", "getEncryption key present: " + (temp != null));


        // A missing extra and the literal text "null" both leave the key empty.
        if (temp != null && !temp.equals("null"))
            key = activityView.getIntentParams().getStringExtra("key");


        try {
            // With an empty key, or if encryption throws, the input comes back unchanged; for
            // example, a key extra of "null" returns data as passed.
            if (!key.equals(""))
                return AESHelper.encrypt(key.getBytes("UTF-8"), data);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return data;
    }


}
