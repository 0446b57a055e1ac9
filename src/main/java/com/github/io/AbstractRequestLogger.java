/*
 * Logs each request's URL and headers at verbose level, with the App-Secret header value masked
 * through HttpUtils.hideSecret; subclasses use this onResponse as their HttpRequester response
 * handler.
 */
package com.github.io;

import android.util.Log;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Class responsible for logging http request url and headers when verbose logging is enabled.
 */
public abstract class AbstractRequestLogger implements HttpRequester.ResponseHandler {

    @Override
    public void onResponse(URL urlStr, Map<String, String> headers) {
        if (AppLogger.getLogLevel() <= Log.VERBOSE) {
            AppLogger.verbose("AppCenter", "Calling " + urlStr + "...");
            // The headers are copied first, so masking the secret leaves the caller's map
            // unchanged.
            Map<String, String> hiddenHeaders = new HashMap<>(headers);
            String appSecret = hiddenHeaders.get("App-Secret");
            if (appSecret != null) {
                hiddenHeaders.put("App-Secret", HttpUtils.hideSecret(appSecret));
            }
            AppLogger.verbose("AppCenter", "Headers: " + hiddenHeaders);
        }
    }
}
