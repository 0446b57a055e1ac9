/*
 * Shows a bottom-sheet dialog that asks for a stored password. It decrypts the expected value once
 * when the view is created and compares it with the typed entry on submit. A match clears the
 * stored token, sets TPL to "0", dismisses the sheet and calls the listener's onConfirm. An
 * equal-length mismatch shows an error and raises the static counter; the third miss finishes the
 * whole task. The close icon and a released back key both hide the keyboard and dismiss.
 */
package com.github.io;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.platform.tools.Sec;

public class PasswordDialogFragment extends BaseBottomSheetFragment {
    /**
     * Set in onCreateView, so the view must exist before the submit handler or
     * hideKeyboardAndDismiss read it.
     */
    private PasswordBinding binding;
    private DialogCallback listener;
    /**
     * Counts wrong entries across all instances of this fragment.
     */
    private static int failedAttempts = 0;

    /**
     * The argument bundle is empty; the fragment needs nothing passed in.
     */
    public static PasswordDialogFragment newInstance() {
        PasswordDialogFragment fragment = new PasswordDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Any exception while hiding the keyboard, such as a null context or a binding not yet
     * inflated, is swallowed so that dismiss still runs.
     */
    public void hideKeyboardAndDismiss() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(this.binding.passwordInput.getRootView().getWindowToken(), 0);
            }
        } catch (Exception e) {
        }
        dismiss();
    }

    /**
     * Must be set before a correct entry: without it the stored token is still wiped, but the
     * sheet stays open and nothing is notified.
     */
    public void setListener(DialogCallback listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Routes every key event on the dialog window to onDialogKey.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                return PasswordDialogFragment.this.onDialogKey(dialogInterface, i, keyEvent);
            }
        });
        return dialog;
    }

    // Back key released closes the dialog.
    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            hideKeyboardAndDismiss();
            return true;
        }
        // Other keys, and the back key's down event, are left to the dialog's normal handling.
        return false;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = PasswordBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read and decrypted once per view creation and captured by the submit listener, so a
        // stored token changed while the sheet is open is not seen.
        String tpass = new AesDecryptor(new Sec().getTOP("com.telnono.lib.mpl")).decrypt(DaoRegistry.getInstance(getContext()).configurationDao.get(PrefKeys.TP_TOKEN));
        this.binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PasswordDialogFragment.this.onCloseClicked(view);
            }
        });
        this.binding.submitButton.setCustomClickListener(new com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian.CustomClickListener() {
            @Override
            public final void onClick(View view) {
                PasswordDialogFragment.this.onSubmitClicked(tpass, view);
            }
        });
    }

    private void onCloseClicked(View v) {
        hideKeyboardAndDismiss();
    }

    // Three wrong entries close the whole app.
    private void onSubmitClicked(String tpass, View v) {
        // Length is checked before content. An empty entry or one of the wrong length gets the m35
        // message and does not count as a failure: with a 4-character password, "12345" never
        // reaches the comparison.
        if (!this.binding.passwordInput.getText().toString().isEmpty() && this.binding.passwordInput.getText().toString().length() == tpass.length()) {
            if (!tpass.equals(this.binding.passwordInput.getText().toString())) {
                ToastHelper.showSnackbar(getDialog().getWindow().getDecorView(), getString(R.string.cpnv), AppConstants5.MessageType.ERROR);
                // Because the counter is static, misses add up across dialogs. With two earlier
                // misses, this one makes i equal 3 and ends the task.
                int i = this.failedAttempts + 1;
                this.failedAttempts = i;
                if (i >= 3) {
                    // A failing toast is only logged, so finishAffinity still runs.
                    try {
                        ToastHelper.makeToast(getContext(), getString(R.string.erronpass), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    getActivity().finishAffinity();
                }
            } else {
                // The token and TPL flag are written before the listener check, so a correct entry
                // always clears them.
                DaoRegistry.getInstance(getContext()).configurationDao.set(PrefKeys.TP_TOKEN, "");
                DaoRegistry.getInstance(getContext()).configurationDao.set(PrefKeys.TPL, "0");
                if (this.listener != null) {
                    hideKeyboardAndDismiss();
                    this.listener.onConfirm();
                }
            }
        } else {
            ToastHelper.showSnackbar(getDialog().getWindow().getDecorView(), getString(R.string.m35), AppConstants5.MessageType.ERROR);
        }
    }
}
