package com.calrerex.wallet.aar.calrerex_wallet_aar.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The link between the web wallet's page and the app. The page calls the bridge object
 * {@value #BRIDGE} (ready, requestPermission, permissionStatus, accountStatus, pay); the app answers
 * by calling the page's window.onNativeMessage with one JSON object whose "type" names the answer.
 * The page's address is the setting "calrerex.webwallet.url" (the module names none).
 */
public class WebConnection {
    public static final String BRIDGE = "CalrerexWallet";

    private final Activity activity;
    private WebView webView;

    private WebConnection(Activity activity) {
        this.activity = activity;
    }

    public static WebConnection create(Activity activity) {
        return new WebConnection(activity);
    }

    /** Sets the web view up, loads the wallet page, and hands this connection to callback as the page starts (before its script can call the bridge). */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void attachWebView(WebView webView, ConnectionCallback callback, JsBridgeListener listener) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.addJavascriptInterface(new Bridge(listener), BRIDGE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                callback.onConnected(WebConnection.this);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
                listener.openFileChooser2(null, filePathCallback, params.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE);
                return true;
            }
        });
        webView.loadUrl(System.getProperty("calrerex.webwallet.url", "about:blank"));
    }

    public void sendTopCode(String code) {
        send(message("topCode").put("code", code));
    }

    public void sendAccountStatus(boolean exists, String mnemonic) {
        send(message("accountStatus").put("exists", exists).put("mnemonic", mnemonic));
    }

    public void sendPermissionStatus(String permission, boolean denied) {
        send(message("permissionStatus").put("permission", permission).put("denied", denied));
    }

    public void sendPermissionResult(boolean granted, int requestCode) {
        send(message("permissionResult").put("granted", granted).put("requestCode", requestCode));
    }

    public void sendTransactionResult(boolean success, String trackId) {
        send(message("transactionResult").put("success", success).put("trackId", trackId));
    }

    /** Hands the picked files to the page's file input (the callback of the kind it asked with). */
    public void sendFileResult(int resultCode, Intent data, ValueCallback<Uri> first, ValueCallback<Uri[]> second) {
        if (first != null) first.onReceiveValue(data == null ? null : data.getData());
        if (second != null) second.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
    }

    private static Message message(String type) {
        return new Message().put("type", type);
    }

    private void send(Message message) {
        activity.runOnUiThread(() -> webView.evaluateJavascript(
                "window.onNativeMessage && window.onNativeMessage(" + message.json + ")", null));
    }

    private static final class Message {
        final JSONObject json = new JSONObject();

        Message put(String key, Object value) {
            try {
                json.put(key, value == null ? JSONObject.NULL : value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }
    }

    /** The page's calls; the web view runs them on its own thread, so each is passed to the UI thread. */
    private final class Bridge {
        private final JsBridgeListener listener;

        Bridge(JsBridgeListener listener) {
            this.listener = listener;
        }

        @JavascriptInterface
        public void ready() {
            activity.runOnUiThread(listener::onReady);
        }

        @JavascriptInterface
        public void requestPermission(String type, int requestCode) {
            activity.runOnUiThread(() -> listener.requestPermissionForType(type, requestCode));
        }

        @JavascriptInterface
        public void permissionStatus(String permission) {
            activity.runOnUiThread(() -> listener.reportPermissionStatus(permission));
        }

        @JavascriptInterface
        public void accountStatus() {
            activity.runOnUiThread(listener::reportAccountStatus);
        }

        @JavascriptInterface
        public void pay(int amount, String token) {
            activity.runOnUiThread(() -> listener.startTransActivity(amount, token));
        }
    }
}
