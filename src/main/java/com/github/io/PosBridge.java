/*
 * Declares what a host exposes to its caller: Intent access, result code and finishing, requests
 * to endpoints, setters for title, message, URL and token, page, URL and dialog display, copyText,
 * toasts, progress, flags, and the submit, save and register forms.
 */
package com.github.io;

import android.content.Intent;

public interface PosBridge {

    Intent getIntent4();

    void setResultCode(int i);

    void finish();

    /**
     * sendRequest, request, submit, save and register declare throws Exception, so each caller
     * must catch or propagate it.
     */
    void sendRequest(String endPoint, String message, String requestType) throws Exception;

    void request(String title, String msg, String endPoint) throws Exception;

    void start2();

    void refresh();

    void dismiss3();

    void setTitle(String title);

    void setMessage(String message);

    void setUrl(String url);

    void setToken(String token);

    void print(String message);

    void loadUrl(String url);

    void openPage(String url);

    void copyText(String text);

    void startIntent(Intent intent);

    void startIntentForResult(Intent intent, int requestCode);

    void toast(String message);

    void submit(String phoneNumber, String email, String code,boolean hasCreateContent) throws Exception;

    void save(String address, String nationalCode) throws Exception;

    void logEvent(String event);

    void hideProgress();

    void setFlag(String key, boolean value);

    int getStatusCode2();

    void showDialog(String url, String title, String title2);

    void close();

    void reset();

    void register(String phoneNumber, String title, String email, String password) throws Exception;
}
