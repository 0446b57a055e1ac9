/*
 * A presenter that logs in and re-verifies the password against the server. Each method dismisses
 * the dialog, builds an ApiRequest whose ErrorResponseListener wraps a ResultCallback6, adds
 * parameters and sends it. On status 0 the returned token is decrypted with a key from Sec and
 * stored under MB_TOKEN, where later requests read it. Any other status only shows the server
 * message as a toast. verifyPassword sends the stored token, so it depends on an earlier
 * successful login.
 */
package com.github.io;

import com.telnono.lib.platform.tools.Sec;

public class LoginPresenter{
    BillingView2 view;

    public LoginPresenter(BillingView2 view) {
        this.view = view;
    }

    /**
     * Has no body, so calling it has no effect.
     */
    public void clear() {

    }


    public void login(String mobile, String pass, boolean isSaveAccount) {
        view.dismissDialog();

        ApiRequest apiRequest = new ApiRequest(view.getViewContext(), RequestType.LOGIN, new ErrorResponseListener(view.getViewContext(), new ResultCallback6<TokenResponse>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<TokenResponse> response) {
                view.hideLoading();

                // Status 0 is the only success case; every other value falls to the toast branch.
                if (response.status == 0) {
                    // A decryption exception is caught and printed. The token then keeps its
                    // received value and is still stored below.
                    try {
                        Sec sec = new Sec();
                        String key = sec.getMB("com.telnono.lib.mpl");

                        AesDecryptor bg = new AesDecryptor(key);
                        response.data.token = bg.decrypt(response.data.token);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Login saves both the token and the mobile number used as the user name.
                    DaoRegistry.getInstance(view.getViewContext()).configurationDao.set(PrefKeys.MB_TOKEN, response.data.token);
                    DaoRegistry.getInstance(view.getViewContext()).configurationDao.set(PrefKeys.MB_USER, mobile);
                    // The save-account flag only decides which view method runs: showTitle
                    // receives the password, otherwise showEmpty is called.
                    if (isSaveAccount) {
                        view.showTitle(pass);
                    } else {
                        view.showEmpty();
                    }

                } else {
                    ToastHelper.make(view.getViewContext(), response.message, 0).show();
                }
            }
        }));
        apiRequest.addParam("UserName", mobile);
        apiRequest.addParam("Password", pass);
        apiRequest.send();
    }


    /**
     * Re-checks the password using the currently stored token. On status 0 the returned token
     * replaces it; any other status only toasts the server message.
     */
    public void verifyPassword(String pass) {
        view.dismissDialog();
        // Unlike login, onStart here also calls showSearch after hiding the loading indicator.
        ApiRequest mRequest = new ApiRequest(view.getViewContext(), RequestType.VERIFY_PASSWORD, new ErrorResponseListener(view.getViewContext(), new ResultCallback6<TokenResponse>() {            @Override
        public void onStart() {
            view.hideLoading();
            view.showSearch();
        }

            @Override
            public void onResult(ApiResponse<TokenResponse> response) {
                view.hideLoading();

                if (response.status == 0) {
                    try {
                        Sec sec = new Sec();
                        String key = sec.getMB("com.telnono.lib.mpl");

                        AesDecryptor bg = new AesDecryptor(key);
                        response.data.token = bg.decrypt(response.data.token);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // Only the token is replaced; MB_USER keeps the value written at login.
                    DaoRegistry.getInstance(view.getViewContext()).configurationDao.set(PrefKeys.MB_TOKEN, response.data.token);
                    view.showEmpty();
                } else {
                    ToastHelper.make(view.getViewContext(), response.message, 0).show();
                }
            }
        }));
        mRequest.addParam("Password", pass);
        // The token is read and encoded when the request is built, so the server receives the
        // token from before any replacement this response makes.
        mRequest.addParam("Token", StringUtils.encodeToken(DaoRegistry.getInstance(view.getViewContext()).configurationDao.get(PrefKeys.MB_TOKEN)));

        mRequest.send();
    }
}
