/*
 * Runs two server requests for a settings screen through a MessageBoxView presenter: one followed
 * by a presenter refresh, and one that logs out and wipes the app's user data. Each request shows
 * loading before sending and hides it in both onStart and onResult. onExit only re-initialises the
 * presenter.
 */
package com.github.io;

import android.app.ActivityManager;
import android.content.Context;

public class SettingsPresenterHolder {
    private MessageBoxView presenter;

    public SettingsPresenterHolder(MessageBoxView settingsPresenter)
    {
        this.presenter = settingsPresenter;
    }



    public void showDeleteAllDialog()
    {
        presenter.showLoading();
        ApiRequest apiRequest = new ApiRequest(presenter.getViewContext(), RequestType.B10, new ErrorResponseListener(presenter.getViewContext(), new ResultCallback6<Object>() {
            @Override
            public void onStart() {
                presenter.hideLoading();

            }

            @Override
            public void onResult(ApiResponse<Object> object) {
                presenter.hideLoading();
                // Refresh runs only after the server answers, so the screen reloads after the
                // request is done.
                presenter.onRefresh();

            }
        }));
        apiRequest.send();



    }
    public void showResetDialog(int running_state)
    {
        presenter.showLoading();
        ApiRequest apiRequest = new ApiRequest(presenter.getViewContext(), RequestType.B11, new ErrorResponseListener(presenter.getViewContext(), new ResultCallback6<Object>() {
            @Override
            public void onStart() {
                presenter.hideLoading();

            }

            @Override
            public void onResult(ApiResponse<Object> object) {
                presenter.hideLoading();

                // Logout runs first; clearApplicationUserData then erases all app data and also
                // ends the app's process, so nothing after it runs.
                SessionManager.logout(presenter.getViewContext());
                ((ActivityManager)presenter.getViewContext().getSystemService(Context.ACTIVITY_SERVICE))
                        .clearApplicationUserData();

            }

        }));
        // The running_state argument is sent to the server under the key "code".
        apiRequest.addParam("code", running_state);
        apiRequest.send();

    }

    public void onExit()
    {
        // No request here: the presenter is re-initialised, then its progress indicator is hidden.
        presenter.init();
        presenter.hideProgress();
    }
}
