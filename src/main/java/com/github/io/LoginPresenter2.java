/*
 * Sends the two login requests and reports their results to a ScreenCallback2. Each method first
 * dismisses the view's dialog, adds its parameters and sends the request. On status 0 the returned
 * token is decrypted with an AesDecryptor keyed by a Sec value and stored under MB_TOKEN before
 * the view is told. Any other status shows the server's message as a toast. loginWithToken sends
 * the stored token together with a password.
 */
package com.github.io;

import android.widget.Toast;

import com.telnono.lib.platform.tools.Sec;

public class LoginPresenter2 {
    /**
     * Every callback, context and dialog call goes through this view.
     */
    ScreenCallback2 view;

    public LoginPresenter2(ScreenCallback2 view) {
        this.view = view;
    }

    /**
     * forSummary chooses the success callback: true passes the password to view.onError, and false
     * calls view.onDismiss.
     */
    public void login(String userName, final String password,final boolean forSummary) {
        view.dismissDialog();
        ApiRequest apiRequest = new ApiRequest(view.getContext2(), RequestType.LOGIN,
                new ErrorResponseListener<>(view.getContext2(), new ResultCallback6<TokenResponse>() {
                    @Override
                    public void onStart() {
                        view.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<TokenResponse> response) {
                        view.hideLoading();
                        if (response.status == 0) {
                                String token;
                                try {
                                    // The token field is assigned only after decrypt returns. If
                                    // getMB or decrypt throws, the token received from the server
                                    // is stored unchanged.
                                    token = new Sec().getMB("com.telnono.lib.mpl");
                                    AesDecryptor decryptor = new AesDecryptor(token);
                                    response.data.token = decryptor.decrypt(response.data.token);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                DaoRegistry.getInstance(view.getContext2()).configurationDao.set(PrefKeys.MB_TOKEN, response.data.token);
                            if (forSummary)
                                view.onError(password);
                            else
                                view.onDismiss();
                        } else {
                            ToastHelper.makeText(view.getContext2(), response.message, Toast.LENGTH_SHORT).show();
                        }
                    }
                }));
        apiRequest.addParam("UserName", userName);
        apiRequest.addParam("Password", password);
        // Parameters must all be added before send is called.
        apiRequest.send();
    }



    /**
     * Its start callback also calls view.onReload. Unlike login, success always ends in onDismiss.
     */
    public void loginWithToken(String pass) {
        view.dismissDialog();
        ApiRequest apiRequest = new ApiRequest(view.getContext2(), RequestType.LOGIN_WITH_TOKEN,
                new ErrorResponseListener<>(view.getContext2(), new ResultCallback6<TokenResponse>() {
                    @Override
                    public void onStart() {
                        view.hideLoading();
                        view.onReload();
                    }

                    @Override
                    public void onResult(ApiResponse<TokenResponse> response) {
                        // Status 0 stores the token and dismisses; any other status shows the
                        // server message.
                        view.hideLoading();
                        if (response.status == 0) {
                                String token;
                                try {
                                    token = new Sec().getMB("com.telnono.lib.mpl");
                                    AesDecryptor decryptor = new AesDecryptor(token);
                                    response.data.token = decryptor.decrypt(response.data.token);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                DaoRegistry.getInstance(view.getContext2()).configurationDao.set(PrefKeys.MB_TOKEN, response.data.token);
                        view.onDismiss();
                        } else {
                            ToastHelper.makeText(view.getContext2(), response.message, Toast.LENGTH_SHORT).show();
                        }
                    }
                }));
        apiRequest.addParam("Password", pass);
        // Reads back the same MB_TOKEN key that a successful login writes.
        apiRequest.addParam("Token", StringUtils.toSafeString(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        apiRequest.send();
    }

    public void release() {
    }
}
