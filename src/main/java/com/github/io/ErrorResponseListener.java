/*
 * Volley listener that sorts an ApiResponse by its status code. A fixed set of statuses goes
 * straight to the ResultCallback6. Every other status first calls the callback's onStart() and
 * then triggers a UI reaction: an ErrorDialog, a follow-up dialog, a fragment switch, a reset or a
 * bus event. Dialogs are shown through the context's support fragment manager, so the context must
 * be an AppCompatActivity.
 */
package com.github.io;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;

public class ErrorResponseListener<T> implements Response.Listener<ApiResponse<T>> {

    /**
     * Serves as the host for dialogs and fragment switches and as the target of the data-clearing
     * step; it is cast to AppCompatActivity whenever a dialog is shown.
     */
    private final Context context;
    private final ResultCallback6<T> callback;
    /**
     * Optional callback, attached only to the message dialog of the default branch; it is null
     * when the two-argument constructor is used.
     */
    private final DialogCallback dialogListener;

    /**
     * Leaves dialogListener null, so unlisted statuses show their message without any confirm or
     * cancel handling.
     */
    public ErrorResponseListener(Context context, ResultCallback6<T> callback) {
        this.context = context;
        this.callback = callback;
        this.dialogListener = null;
    }

    public ErrorResponseListener(Context context, ResultCallback6<T> callback, DialogCallback dialogListener) {
        this.context = context;
        this.callback = callback;
        this.dialogListener = dialogListener;
    }

    @Override
    public void onResponse(ApiResponse<T> response) {
        // Statuses 0 and 2 come from ResultCodes. For example, status 2 reaches only onResult,
        // while status 1 is not in this list and takes the else branch.
        if (
                response.status == ResultCodes.VALUE_0 ||
                        response.status == -7 ||
                        response.status == ResultCodes.VALUE_2 ||
                        response.status == -6 ||
                        response.status == 10 ||
                        response.status == -8 ||
                        response.status == 14 ||
                        response.status == -67 ||
                        response.status == 17 ||
                        response.status == 18
        ) {
            callback.onResult(response);
        } else {
            // The callback is notified for each status outside the list, even when the branch
            // below shows nothing, such as code 11 with an empty message.
            callback.onStart();
            switch (response.status) {
                // Both buttons of this dialog lead to clearAppData, so closing it always clears
                // the app's data.
                case 999:
                    ErrorDialog logoutDialog = ErrorDialog.newInstance(response.message);
                    logoutDialog.setCallback(new DialogCallback() {
                        @Override
                        public void onCancel() {
                            clearAppData();
                        }

                        @Override
                        public void onConfirm() {
                            clearAppData();
                        }
                    });
                    // Without this, back or an outside tap could dismiss the dialog and skip
                    // clearAppData.
                    logoutDialog.setCancelable(false);
                    logoutDialog.show(((AppCompatActivity)context).getSupportFragmentManager(), "aus");
                    break;
                // With no message, the national code dialog opens at once. With a message, an
                // ErrorDialog shows it first, and only its confirm opens the national code dialog;
                // cancel leaves the screen as it is.
                case -5:
                    if (TextUtils.isEmpty(response.message)) {
                        NationalCodeDialog.newInstance().show(((AppCompatActivity)context).getSupportFragmentManager(), "nc");
                    } else {
                        ErrorDialog nationalCodeDialog = ErrorDialog.newInstance(response.message);
                        nationalCodeDialog.setCallback(new DialogCallback() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onConfirm() {
                                NationalCodeDialog.newInstance().show(((AppCompatActivity)context).getSupportFragmentManager(), "nc");
                            }
                        });

                        nationalCodeDialog.show(((AppCompatActivity)context).getSupportFragmentManager(), "aus");
                    }
                    break;
                // Same pattern as the previous case, but the follow-up is a switch to
                // UpdateFragment.
                case -4:
                    if (TextUtils.isEmpty(response.message)) {
                        FragmentNavigator.showFragment(context, new UpdateFragment());
                    } else {
                        ErrorDialog appUpdateDialog = ErrorDialog.newInstance(response.message);

                        appUpdateDialog.setCallback(new DialogCallback() {
                            @Override
                            public void onCancel() {
                            }
                            @Override
                            public void onConfirm() {
                                FragmentNavigator.showFragment(context, new UpdateFragment());
                            }
                        });
                        appUpdateDialog.show(((AppCompatActivity)context).getSupportFragmentManager(), "aus");
                    }
                    break;
                // Same pattern, but the follow-up opens WalletPrompt under its own tag.
                case -3:
                    if (TextUtils.isEmpty(response.message)) {
                        WalletPrompt.newInstance().show(((AppCompatActivity)context).getSupportFragmentManager(), "wp");
                    } else {
                        ErrorDialog walletPrompt = ErrorDialog.newInstance(response.message);
                        walletPrompt.setCallback(new DialogCallback() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onConfirm() {
                                WalletPrompt.newInstance().show(((AppCompatActivity)context).getSupportFragmentManager(), "wp");
                            }
                        });
                        walletPrompt.show(((AppCompatActivity)context).getSupportFragmentManager(), "aus");
                    }
                    break;
                // Same pattern, but the follow-up is a switch to LoginFragment2.
                case -2:
                    if (TextUtils.isEmpty(response.message)) {
                        FragmentNavigator.showFragment(context, new LoginFragment2());
                    } else {
                        ErrorDialog loginDialog = ErrorDialog.newInstance(response.message);
                        loginDialog.setCallback(new DialogCallback() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onConfirm() {
                                FragmentNavigator.showFragment(context, new LoginFragment2());
                            }
                        });

                        loginDialog.show(((AppCompatActivity)context).getSupportFragmentManager(), "aus");
                    }
                    break;
                // No dialog here; the reset work is left entirely to ResetHandler with the current
                // context.
                case -51:
                    ResetHandler resetHandler = new ResetHandler();
                    resetHandler.handle(context);
                    break;
                // Posts an IbanDisplayEvent through the main-thread dispatcher instead of touching
                // the UI here.
                case 1:
                    MainThreadDispatcher.getInstance().post(new IbanDisplayEvent());
                    break;
                // Shows the message alone with no callback; an empty message gives no visible
                // reaction.
                case 11:
                    if (!TextUtils.isEmpty(response.message)) {
                        ErrorDialog.newInstance(response.message).show(((AppCompatActivity)context).getSupportFragmentManager(), "aus");
                    }
                    break;


                // Any other status shows its non-empty message, wiring dialogListener to the
                // dialog when one was given.
                default:
                    if (!TextUtils.isEmpty(response.message)) {
                        if (dialogListener != null) {
                            ErrorDialog messageDialog = ErrorDialog.newInstance(response.message);
                            messageDialog.setCallback(dialogListener);
                            messageDialog.show(((AppCompatActivity)context).getSupportFragmentManager(), "aus");
                        } else {
                            ErrorDialog.newInstance(response.message).show(((AppCompatActivity)context).getSupportFragmentManager(), "aus");
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Records the event, logs the session out, and then clears the application's user data; the
     * clear runs last, after tracking and logout have used the context.
     */
    private void clearAppData() {
        Analytics2.track(context, "999");
        SessionManager.logout(context);
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).clearApplicationUserData();
    }
}
