/*
 * Lets the user change the password stored locally under PrefKeys.LOPASKAH, implementing
 * ChangePasswordView for a ChangePasswordPresenter that is given this fragment. The submit
 * listener checks the typed current password against the stored one, then runs the match and
 * strength checks, then calls presenter.savePassword. showSuccessDialog starts SubmitPasswordTask,
 * which calls presenter.submitPassword on a background thread and then proceedAfterSubmit on the
 * UI thread. That step stores the new password and, when a fingerprint value was stored and
 * biometrics are available, runs fingerprint authentication again to refresh PrefKeys.LOPASFINKAH.
 */
package com.github.io;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.gold.FingerprintAuth;

public class ChangePasswordFragment extends BaseFragment implements ChangePasswordView {

    public static ChangePasswordFragment newInstance() {
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Sets and shows the title and wires the close icon to showProgress. It looks these views up
     * from binding's root, so onCreateView must already have run.
     */
    @Override
    public void hideProgress() {
        TextViewPersian txtTitle = binding.getRoot().findViewById(R.id.txtTitle);
        txtTitle.setText("\u062a\u063a\u06cc\u06cc\u0631 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631");
        txtTitle.setVisibility(View.VISIBLE);
        binding.getRoot().findViewById(R.id.imgClose).setOnClickListener(view -> {
            showProgress();

        });


    }


    /**
     * Both confirm and cancel start SubmitPasswordTask with the same password, so closing the
     * dialog either way still submits it. Each press creates a new task because an AsyncTask
     * instance can run only once.
     */
    @Override
    public void showSuccessDialog(final String Password) {

        MessageDialogFragment mdf = new MessageDialogFragment();

        mdf.setMessage("\u0631\u0645\u0632 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062a\u063a\u06cc\u06cc\u0631 \u06cc\u0627\u0641\u062a.");
        mdf.setConfirmText("\u062a\u0627\u06cc\u06cc\u062f");
        mdf.setListener(new DialogListener() {
            @Override
            public void onConfirm() {
                new SubmitPasswordTask().execute(Password);

            }
            @Override
            public void onCancel() {
                new SubmitPasswordTask().execute(Password);
            }
        });

        // The dialog shown here stays up until SubmitPasswordTask.onPreExecute calls
        // dismissDialog.
        UiHelper.showLoadingDialog(mdf, getContext2());


    }

    ChangePasswordPresenter presenter;
    ChangePasswordBinding binding;
    /**
     * Holds the value last read from PrefKeys.LOPASFINKAH in proceedAfterSubmit. An empty string
     * means no fingerprint value is stored, and then no biometric prompt is run.
     */
    private String fingerprintKey = "";

    /**
     * Builds a fresh FingerprintAuth each call. The two authenticator flags are OR-ed, so either
     * weak or strong biometrics is enough for a true result.
     */
    private boolean isFingerprintAvailable() {
        FingerprintAuth fingerprintAuth = new FingerprintAuth.Builder(getContext2()).build();
        return (fingerprintAuth.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK | BiometricManager.Authenticators.BIOMETRIC_STRONG));
    }

    @Override
    public int getLayoutId() {
        return 481;
    }

    @Override
    public void setupListeners() {
        // The stored password is read once, when the listeners are set up, and the lambda captures
        // it. A change to the stored value is not seen until setupListeners runs again.
        String currentPass = DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.LOPASKAH);


        binding.submitButton.setCustomClickListener(v -> {
                    // Checks run in order: current password, then presenter.checkPasswordMatch,
                    // then validatePassword. savePassword is reached only when all three pass, and
                    // each failure shows its own error toast.
                    if (currentPass.equals(binding.currentPasswordInput.getText().toString())) {
                        boolean arePasswordCodesMatch = presenter.checkPasswordMatch(binding.newPasswordInput.getText().toString(), binding.confirmPasswordInput.getText().toString());
                        if (arePasswordCodesMatch) {
                            if (validatePassword()) {
                                presenter.savePassword(binding.newPasswordInput.getText().toString());
                            }
                        } else {
                            ToastHelper.showToast(getActivityCompat(), "\u0631\u0645\u0632 \u062c\u062f\u06cc\u062f \u0648 \u062a\u06a9\u0631\u0627\u0631 \u0622\u0646 \u06cc\u06a9\u0633\u0627\u0646 \u0646\u06cc\u0633\u062a", AppConstants5.MessageType.ERROR);
                        }


                    } else {

                        ToastHelper.showToast(getActivityCompat(), "\u0631\u0645\u0632 \u0641\u0639\u0644\u06cc \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f", AppConstants5.MessageType.ERROR);

                    }
                }
        );


    }

    /**
     * Returns false at the first failing rule and shows that rule's toast. The rules are: fewer
     * than 8 characters, mismatch with the confirmation, eight identical digits, or one of six
     * fixed ascending or descending runs. For example, 1234567 fails on length.
     */
    public boolean validatePassword() {
        if (binding.newPasswordInput.getText().toString().length() < 8) {
            ToastHelper.showToast(getActivityCompat(), "\u0631\u0645\u0632 \u0648\u0631\u0648\u062f\u06cc \u0646\u0628\u0627\u06cc\u062f \u06a9\u0645\u062a\u0631 \u0627\u0632 8 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631 \u0628\u0627\u0634\u062f", AppConstants5.MessageType.ERROR);
            return false;
        } else if (!binding.newPasswordInput.getText().toString().equals(binding.confirmPasswordInput.getText().toString())) {
            ToastHelper.showToast(getActivityCompat(), "\u0631\u0645\u0632 \u0648\u0631\u0648\u062f\u06cc \u0648 \u062a\u06a9\u0631\u0627\u0631 \u0622\u0646 \u0628\u0627\u06cc\u062f \u06cc\u06a9\u0633\u0627\u0646 \u0628\u0627\u0634\u062f", AppConstants5.MessageType.ERROR);
            return false;
        // reject repeated digits and simple ascending or descending sequences
        } else if (binding.newPasswordInput.getText().toString().equals("00000000") || binding.newPasswordInput.getText().toString().equals("11111111")
                || binding.newPasswordInput.getText().toString().equals("22222222") || binding.newPasswordInput.getText().toString().equals("33333333") ||
                binding.newPasswordInput.getText().toString().equals("44444444") || binding.newPasswordInput.getText().toString().equals("55555555") ||
                binding.newPasswordInput.getText().toString().equals("66666666") || binding.newPasswordInput.getText().toString().equals("77777777") ||
                binding.newPasswordInput.getText().toString().equals("88888888") || binding.newPasswordInput.getText().toString().equals("99999999")) {

            ToastHelper.showToast(getActivityCompat(), "\u06cc\u06a9 \u0631\u0645\u0632 \u067e\u06cc\u0686\u06cc\u062f\u0647 \u062a\u0631 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.", AppConstants5.MessageType.ERROR);
            return false;

        } else if (binding.newPasswordInput.getText().toString().equals("12345678") || binding.newPasswordInput.getText().toString().equals("23456789")
                || binding.newPasswordInput.getText().toString().equals("34567890")) {

            // Only these exact strings are rejected. A longer entry such as 123456789 passes
            // because it has nine characters and matches none of them.
            ToastHelper.showToast(getActivityCompat(), "\u06cc\u06a9 \u0631\u0645\u0632 \u067e\u06cc\u0686\u06cc\u062f\u0647 \u062a\u0631 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.", AppConstants5.MessageType.ERROR);
            return false;

        } else if (binding.newPasswordInput.getText().toString().equals("98765432") || binding.newPasswordInput.getText().toString().equals("87654321")
                || binding.newPasswordInput.getText().toString().equals("76543210")) {

            ToastHelper.showToast(getActivityCompat(), "\u06cc\u06a9 \u0631\u0645\u0632 \u067e\u06cc\u0686\u06cc\u062f\u0647 \u062a\u0631 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.", AppConstants5.MessageType.ERROR);
            return false;

        } else {

            // Reached only when every rule passes; no toast is shown.
            return true;

        }

    }

    /**
     * Prompts for biometrics with the fixed key name "kah" and the submitted results. Success
     * stores the returned value under PrefKeys.LOPASFINKAH, while a user, system or
     * negative-button cancel clears it to an empty string. Both paths then call showProgress; any
     * other state stores nothing and calls nothing. getContext2 must return an AppCompatActivity
     * for the cast.
     */
    public void authenticateWithFingerprint(String results) {
        FingerprintAuth fingerprintAuth = new FingerprintAuth.Builder(getContext2()).build();
        fingerprintAuth.authenticate(SessionManager.buildBiometricDialogShort((AppCompatActivity) getContext2()), "kah", results, new FingerprintAuth.Callback() {
            @Override
            public void onResult(@NonNull FingerprintAuth.Result result) {
                if (result.getState() == FingerprintAuth.State.AUTHENTICATION_SUCCESS) {
                    DaoRegistry.getInstance(getContext2()).configurationDao.set(PrefKeys.LOPASFINKAH, result.getResultValue());
                    showProgress();

                } else if (result.getState() == FingerprintAuth.State.USER_CANCELED || result.getState() == FingerprintAuth.State.CANCELED || result.getState() == FingerprintAuth.State.NEGATIVE_BUTTON) {
                    DaoRegistry.getInstance(getContext2()).configurationDao.set(PrefKeys.LOPASFINKAH, "");
                    showProgress();

                }
            }

            @Override
            public void onError(@NonNull Exception e) {
                // On error a short toast is shown and the prompt is cancelled. The stored
                // fingerprint value is left as it was and showProgress is not called.
                Toast.makeText(getContext2(), getContext2().getString(R.string.err_finger_print2), Toast.LENGTH_SHORT).show();
                fingerprintAuth.cancel();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding must be set here, before anything reads binding.getRoot() or the password
        // inputs.
        binding = ChangePasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        // The presenter exists only from this point on, so the submit listener and
        // SubmitPasswordTask depend on onViewCreated having run.
        presenter = new ChangePasswordPresenter(this);

        presenter.init();

    }


    @Override
    public void proceedAfterSubmit(String results) {
        MainThreadDispatcher.getInstance().post(new TagHolder());
        // The new password is taken from the input field, not from results, so the field must
        // still hold the submitted text when this runs.
        DaoRegistry.getInstance(getContext2()).configurationDao.set(PrefKeys.LOPASKAH, binding.newPasswordInput.getText().toString());

        fingerprintKey = DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.LOPASFINKAH);
        // Authentication runs again only when a non-empty fingerprint value is stored and the
        // device can authenticate; otherwise showProgress is called at once.
        if (fingerprintKey.length() > 0 && isFingerprintAvailable()) {
            authenticateWithFingerprint(results);

        } else {

            showProgress();

        }
    }

    /**
     * Runs presenter.submitPassword off the UI thread and returns the same password string to
     * onPostExecute on the UI thread. An empty password skips proceedAfterSubmit, but hideLoading
     * is still called.
     */
    private class SubmitPasswordTask extends AsyncTask<String, Void, String> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dismissDialog();
        }

        @Override
        protected String doInBackground(String... strings) {
            // This runs on a background thread, so submitPassword must not touch views.
            presenter.submitPassword(strings[0]);
            return strings[0];

        }

        @Override
        protected void onPostExecute(String result) {
            hideLoading();
            if (!result.isEmpty()) {
            proceedAfterSubmit(result);
        }
    }}
}
