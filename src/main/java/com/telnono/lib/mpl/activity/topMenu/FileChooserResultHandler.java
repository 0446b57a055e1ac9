package com.telnono.lib.mpl.activity.topMenu;

import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;
import com.github.io.ActivityNavigator;

import java.net.URI;
import java.net.URISyntaxException;

@Deprecated
public class FileChooserResultHandler {

    public static final String urlKey = "url";
    public static final String SERVICE_ID = "service_id";

    private ActivityNavigator host;
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> filePathCallback;
    private Context context;
    private String cameraPhotoPath;
    private String returnUrl;
    private String accountId;
    private String sourceUrl;
    private final int code;
    private int pageIndex;
    private String amount;
    private String[] entries;

    public FileChooserResultHandler() {
        code = 100;
        pageIndex = 0;
        amount = "";
        entries = null;
    }

    /**
     * Static accessors let same-package classes reach private state.
     */
    static Context getContext(FileChooserResultHandler h) {
        return h.context;
    }

    static ValueCallback getUploadMessageArray(FileChooserResultHandler h) {
        return h.filePathCallback;
    }

    static ActivityNavigator getClient(FileChooserResultHandler h) {
        return h.host;
    }

    static void setUploadMessage(FileChooserResultHandler h, ValueCallback callback) {
        h.uploadMessage = callback;
    }

    static void setSourceUrl(FileChooserResultHandler h, String sourceUrl) {
        h.sourceUrl = sourceUrl;
    }

    static void setUploadMessageArray(FileChooserResultHandler h, ValueCallback callback) {
        h.filePathCallback = callback;
    }

    static void invokeRedirectToCallback(FileChooserResultHandler h) {
        h.redirectToCallback();
    }

    static void invokeShowPermissionError(FileChooserResultHandler h) {
        h.showPermissionError();
    }

    private void parseAmount(String url) {
        try {
            // Also stores the split query in the field entries; on any failure, such as a missing
            // query, amount keeps its old value.
            amount = findValue(entries = new URI(url).getQuery().split("&"), "amount");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Reads the return URL, account id and amount from the first three query parameters.
    private void parseParams(String url) throws URISyntaxException {
        // Shadows the field, which this method leaves unchanged.
        String[] entries = null;
        URI uri = new URI(url);
        // Null when the URL has no query, so the split below throws NullPointerException.
        String uu = uri.getQuery();
        entries = uu.split("&");

        // Taken by position, not name: the first three parameters must be in this order and
        // contain '=', or ArrayIndexOutOfBoundsException is thrown.
        returnUrl = entries[0].split("=")[1];
        accountId = entries[1].split("=")[1];
        amount = entries[2].split("=")[1];
    }
}
