/*
 * Prepares the sessions screen and then fetches and delivers the session list in one request.
 */
package com.github.io;

/**
 * ActiveSessionsFragment's presenter: sets the screen up, then asks the server for the account's
 * active sessions and hands them to the screen.
 */
public class SessionsPresenter {
    private final SessionsView view;

    public SessionsPresenter(SessionsView view) {
        this.view = view;
    }

    public void loadData() {
        // The screen is set up and any progress or dialog is cleared before the request is built.
        view.init();
        view.hideProgress();
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.ACTIVE_SESSIONS, new ErrorResponseListener(view.getContext2(), new ResultCallback6<Models>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<Models> response) {
                view.hideLoading();
                // Data is delivered only with status 0 and a body; otherwise the server message is
                // shown, and nothing happens if that message is null.
                if (response.status == 0 && response.data != null) {
                    view.onSessionsLoaded(response.data);
                } else if (response.message != null) {
                    view.showMessage(response.message);
                }
            }
        }));
        // The stored session token is decoded before it is sent as the Token parameter.
        request.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();
    }
}
