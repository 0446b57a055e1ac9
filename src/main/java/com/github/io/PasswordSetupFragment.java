/*
 * Runs a password screen with two modes, chosen by whether a password was saved under
 * PrefKeys.LOPASKAH. In login, the user re-enters that password or uses a stored fingerprint
 * token. In registration, a national code and a new password with its confirmation are validated
 * and sent to the presenter. onViewCreated loads the saved password and token, and these fields
 * steer init, the submit button, saveCredentials and hideProgress. Fingerprint enrollment yields a
 * token that saveCredentials persists before logging in. onContinue persists registration data and
 * moves to the card screen.
 */
package com.github.io;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.gold.FingerprintAuth;

public class PasswordSetupFragment extends BaseFragment implements KahrobaRegisterView {

    private KahrobaRegisterBinding binding;
    /**
     * Fingerprint token read from PrefKeys.LOPASFINKAH; non-empty means a fingerprint login can be
     * offered.
     */
    private String storedToken = "";
    /**
     * Password read from PrefKeys.LOPASKAH; non-empty selects login mode throughout this class,
     * empty selects registration.
     */
    private String password = "";
    /**
     * Token returned by a successful enrollment, written to PrefKeys.LOPASFINKAH by
     * saveCredentials or onContinue.
     */
    private String fingerprintToken = "";
    /**
     * Set by either switch; both write this same flag, so the last one toggled decides whether
     * submit enrolls a fingerprint.
     */
    private boolean fingerprintEnabled = false;
    /**
     * Counts wrong login passwords; once it exceeds 5 the next submit closes the activity.
     */
    private int failedAttempts = 0;
    /**
     * Created only on API 26 and above in onViewCreated, so it stays null on older devices.
     */
    private PaymentEnrollmentManager presenter;


    public static PasswordSetupFragment newInstance() {
        PasswordSetupFragment fragment = new PasswordSetupFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a fresh FingerprintAuth on each call and asks whether it can authenticate with the
     * given flags.
     */
    private boolean isFingerprintAvailable() {
        return new FingerprintAuth.Builder(getContext2()).build().canAuthenticate(255);
    }

    /**
     * Does nothing when no token was stored, so a user without one is not prompted.
     */
    private void tryStoredFingerprint() {
        if (storedToken.length() > 0) {
            authenticateWithFingerprint(storedToken);
        }
    }

    /**
     * Registration needs API 26 or higher; below that only an error toast is shown.
     */
    private void submitRegistration() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Stops before calling the presenter when the form is invalid or no session id is
            // available.
            if (!validateNewPassword() || presenter.getSessionIdValue() == null || presenter.getSessionIdValue().isEmpty()) {
                ToastHelper.showToast(getActivityCompat(), "خطا در خواندن شناسه", AppConstants5.MessageType.ERROR);
                return;
            }

            // Sends the national code held in cityEdit, the new password and the session id.
            presenter.startInitialize(binding.cityEdit.getText().toString(), binding.passwordEdit.getText().toString(), presenter.getSessionIdValue());
        } else {
            ToastHelper.showToast(getActivityCompat(), "دستگاه شما قابلیت استفاده از این خدمت را ندارد ", AppConstants5.MessageType.ERROR);
        }

    }

    /**
     * Routes by mode: with a saved password it stores any enrolled token and logs in; without one
     * it falls through to registration.
     */
    private void saveCredentials() {
        if (!password.isEmpty()) {
            if (!fingerprintToken.isEmpty()) {
                DaoRegistry.getInstance(getContext2()).configurationDao.
                        set(PrefKeys.LOPASFINKAH, fingerprintToken);
            }
            // The saved password is sent, not the typed text, which validatePassword has already
            // compared against it.
            presenter.login2(password);
        } else {
            submitRegistration();
        }
    }

    /**
     * Clears every input so the typed password and national code do not stay on screen after
     * leaving.
     */
    private void clearFields() {
        binding.passwordEdit.setText("");
        binding.pinEdit.setText("");
        binding.cityEdit.setText("");
        binding.repeatPasswordEdit.setText("");
    }


    @Override
    public void hideProgress() {
        // The title follows the mode taken from password: login text when a password is saved,
        // registration text otherwise.
        TextViewPersian txtTitle = binding.getRoot().findViewById(R.id.txtTitle);
        if (password.length() > 0) {
            txtTitle.setText("ورود");
        } else {
            txtTitle.setText("ثبت نام");
        }
        txtTitle.setVisibility(View.VISIBLE);
        ((ImageView) binding.getRoot().findViewById(R.id.imgClose)).setOnClickListener(v -> {
            showProgress();
        });
    }


    @Override
    public void onContinue() {
        // Only registration writes the new password, the national code and the enrolled token; in
        // login mode the password is already stored and saveCredentials has written any new token.
        if (password.isEmpty()) {

            DaoRegistry.getInstance(getContext2()).configurationDao.
                    set(PrefKeys.LOPASKAH, binding.passwordEdit.getText().toString());
            DaoRegistry.getInstance(getContext2()).configurationDao.
                    set(PrefKeys.KNC, binding.cityEdit.getText().toString());
            DaoRegistry.getInstance(getContext2()).configurationDao.
                    set(PrefKeys.LOPASFINKAH, fingerprintToken);
        }
        clearFields();
        FragmentNavigator.replaceFragment(getContext2(), this, KahrobaCardFragment.newInstance());
    }

    @Override
    public int getLayoutId() {
        return 481;
    }

    @Override
    public void init() {
        // Login mode shows the card container and the reset link and hides the registration form;
        // registration mode does the reverse and asks the presenter for user info.
        if (password.length() > 0) {

            if (!isFingerprintAvailable()) binding.optionsLayoutLeft.setVisibility(View.GONE);
            // The header appears only when the device supports fingerprints and a token is already
            // stored; for example, a supported device with no token keeps it hidden.
            if (isFingerprintAvailable() && storedToken.length() > 0) {
                binding.headerLayout.setVisibility(View.VISIBLE);
            } else {
                binding.headerLayout.setVisibility(View.GONE);
            }
            binding.cardContainer.setVisibility(View.VISIBLE);

            binding.formContainer.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
        } else {
            if (!isFingerprintAvailable()) binding.optionsLayoutRight.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.GONE);
            binding.formContainer.setVisibility(View.VISIBLE);
            binding.cardContainer.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
            presenter.loadUserInfo();
        }


        // Tapping the avatar starts a fingerprint check with whatever token was loaded, even an
        // empty one.
        binding.avatarImage.setOnClickListener(v -> authenticateWithFingerprint(storedToken));

        // With a stored token the left options are hidden in both modes, overriding the visibility
        // set above.
        if (!storedToken.isEmpty()) {
            binding.optionsLayoutLeft.setVisibility(View.GONE);
        }


        binding.emailSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    fingerprintEnabled = true;
                } else {
                    fingerprintEnabled = false;
                }
            }
        });
        binding.smsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    fingerprintEnabled = true;
                } else {
                    fingerprintEnabled = false;
                }
            }
        });


        binding.submitButton.setCustomClickListener(v -> {
            UiHelper.hideKeyboard(getContext2());
            // The greater-than-5 check lets six wrong attempts through; the seventh submit shows
            // the limit toast and finishes the activity.
            if (failedAttempts > 5) {
                ToastHelper.showToast(getActivityCompat(), "تعداد تلاش ناموفق بیشتر از حد مجاز است", AppConstants5.MessageType.ERROR);
                getActivityCompat().finish();
            } else {
                if (password.length() > 0) {
                    // In login mode with fingerprint on, the typed password must equal the saved
                    // one before enrollment. A mismatch counts as a failed attempt, so the third
                    // wrong entry raises failedAttempts to 3.
                    if (isFingerprintAvailable() && fingerprintEnabled) {
                        if (binding.repeatPasswordEdit.getText().toString().equals(password)) {
                            enrollFingerprint(binding.repeatPasswordEdit.getText().toString());
                        } else {
                            failedAttempts++;

                            ToastHelper.showToast(getActivityCompat(), "لطفا رمز عبور را به درستی وارد کنید", AppConstants5.MessageType.ERROR);
                        }
                    } else if (validatePassword()) {

                        saveCredentials();
                    }
                } else {
                    // In registration mode with fingerprint on, enrollment starts without running
                    // validateNewPassword; validation then runs in saveCredentials through
                    // submitRegistration.
                    if (isFingerprintAvailable() && fingerprintEnabled) {
                        enrollFingerprint(binding.passwordEdit.getText().toString());
                    } else if (validateNewPassword()) {

                        saveCredentials();
                    }
                }
            }
        });
        // The reset link asks for confirmation before deleting the user's data through the
        // presenter.
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ErrorDialog dialog = ErrorDialog.newInstance("برای ثبت مجدد رمز، اطلاعات کاربری شما در کهربا حذف می گردد. آیا اطمینان دارید؟", "غیرفعالسازی");
                dialog.setCallback(new DialogCallback() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        presenter.deleteApp();
                        // Clearing the in-memory password makes later submits and saveCredentials
                        // take the registration path.
                        password = "";
                    }
                });
                dialog.show(getParentFragmentManager(), "delData");
            }
        });
    }

    /**
     * Checks the login entry in repeatPasswordEdit: a too-short entry is rejected without counting
     * as a failure, while a wrong entry of 8 or more characters increments failedAttempts.
     */
    public boolean validatePassword() {


        if (binding.repeatPasswordEdit.getText().toString().length() < 8) {
            ToastHelper.showToast(getActivityCompat(), "رمز ورودی نباید کمتر از 8 کاراکتر باشد", AppConstants5.MessageType.ERROR);
            return false;
        } else if (!binding.repeatPasswordEdit.getText().toString().equals(password)) {
            ToastHelper.showToast(getActivityCompat(), "رمز ورودی اشتباه است", AppConstants5.MessageType.ERROR);
            failedAttempts++;
            return false;
        } else return true;


    }

    /**
     * Checks run in order and stop at the first failure: national code, a length of at least 8, a
     * match with the confirmation in pinEdit, then rejected eight-character patterns.
     */
    public boolean validateNewPassword() {
        if (!Analytics2.isValidNationalCode(binding.cityEdit.getText().toString())) {
            ToastHelper.showToast(getActivityCompat(), "کدملی خود را به درستی وارد نمایید", AppConstants5.MessageType.ERROR);
            return false;
        } else if (binding.passwordEdit.getText().toString().length() < 8) {
            ToastHelper.showToast(getActivityCompat(), "رمز ورودی نباید کمتر از 8 کاراکتر باشد", AppConstants5.MessageType.ERROR);
            return false;
        } else if (!binding.passwordEdit.getText().toString().equals(binding.pinEdit.getText().toString())) {
            ToastHelper.showToast(getActivityCompat(), "رمز ورودی و تکرار آن باید یکسان باشد", AppConstants5.MessageType.ERROR);
            return false;
        } else if (binding.passwordEdit.getText().toString().equals("00000000") ||
                binding.passwordEdit.getText().toString().equals("11111111") ||
                binding.passwordEdit.getText().toString().equals("22222222") ||
                binding.passwordEdit.getText().toString().equals("33333333") ||
                binding.passwordEdit.getText().toString().equals("44444444") ||
                binding.passwordEdit.getText().toString().equals("55555555") ||
                binding.passwordEdit.getText().toString().equals("66666666") ||
                binding.passwordEdit.getText().toString().equals("77777777") ||
                binding.passwordEdit.getText().toString().equals("88888888") ||
                binding.passwordEdit.getText().toString().equals("99999999")) {
            // Eight repeats of one digit, such as "55555555", are rejected.
            ToastHelper.showToast(getActivityCompat(), "یک رمز پیچیده تر انتخاب کنید.", AppConstants5.MessageType.ERROR);
            return false;
        } else if (binding.passwordEdit.getText().toString().equals("12345678") ||
                binding.passwordEdit.getText().toString().equals("23456789") ||
                binding.passwordEdit.getText().toString().equals("34567890")) {
            // Ascending runs such as "12345678" are rejected, while "12345679" passes this check.
            ToastHelper.showToast(getActivityCompat(), "یک رمز پیچیده تر انتخاب کنید.", AppConstants5.MessageType.ERROR);
            return false;
        } else if (binding.passwordEdit.getText().toString().equals("98765432") ||
                binding.passwordEdit.getText().toString().equals("87654321") ||
                binding.passwordEdit.getText().toString().equals("76543210")) {
            // Descending runs such as "87654321" are rejected.
            ToastHelper.showToast(getActivityCompat(), "یک رمز پیچیده تر انتخاب کنید.", AppConstants5.MessageType.ERROR);
            return false;
        } else return true;
    }


    @Override
    public void setTopText(String text) {
        binding.birthdateText.setText(text);
    }

    @Override
    public void setNationalCode(String code) {
        binding.cityEdit.setText(code);
        // The national code supplied here is locked so registration uses it unchanged.
        binding.cityEdit.setEnabled(false);
        binding.cityEdit.setBackground(getContext2().getResources().getDrawable(R.drawable.button_rounded_line_gray_light_white_10_disable));
    }

    /**
     * Only a successful check acts, by calling saveCredentials, which in login mode logs in with
     * the saved password; user cancel and the negative button leave the screen as it is.
     */
    private void authenticateWithFingerprint(String token) {
        FingerprintAuth fingerPrintAuth = new FingerprintAuth.Builder(getContext2()).build();
        fingerPrintAuth.authenticate(SessionManager.buildBiometricDialogShort((AppCompatActivity) getContext2()), "kah", token, new FingerprintAuth.Callback() {
            @Override
            public void onResult(@NonNull FingerprintAuth.Result result) {
                if (result.getState() == FingerprintAuth.State.AUTHENTICATION_SUCCESS) {

                    saveCredentials();
                } else if (result.getState() == FingerprintAuth.State.USER_CANCELED ||
                        result.getState() == FingerprintAuth.State.CANCELED
                ) {

                } else if (result.getState() == FingerprintAuth.State.NEGATIVE_BUTTON
                ) {
                }
            }

            @Override
            public void onError(@NonNull Exception e) {
                // Errors show a toast and cancel the prompt without changing any field.
                Toast.makeText(getContext2(), getContext2().getString(R.string.err_finger_print), Toast.LENGTH_SHORT).show();
                fingerPrintAuth.cancel();
            }
        });

    }

    @Override
    public void enrollFingerprint(String pass) {
        FingerprintAuth fingerPrintAuth = new FingerprintAuth.Builder(getContext2()).build();
        fingerPrintAuth.enroll(SessionManager.buildBiometricDialogShort((AppCompatActivity) getContext2()), "kah", pass, new FingerprintAuth.Callback() {
            @Override
            public void onResult(@NonNull FingerprintAuth.Result result) {
                if (result.getState() == FingerprintAuth.State.AUTHENTICATION_SUCCESS) {
                    // The token must be set before saveCredentials, which persists it only when
                    // non-empty.
                    fingerprintToken = result.getResultValue();
                    saveCredentials();
                } else if (result.getState() == FingerprintAuth.State.USER_CANCELED ||
                        result.getState() == FingerprintAuth.State.CANCELED

                ) {
                    // Cancel and the negative button fall back to plain password validation only
                    // if the fingerprint switch is off at that moment; with it on, nothing further
                    // happens.
                    if (!fingerprintEnabled) {
                        if (password.length() > 0) {
                            if (validatePassword()) {

                                saveCredentials();
                            }
                        } else {
                            if (validateNewPassword()) {

                                saveCredentials();
                            }
                        }

                    }
                } else if (result.getState() == FingerprintAuth.State.NEGATIVE_BUTTON
                ) {

                    if (!fingerprintEnabled) {
                        if (password.length() > 0) {
                            if (validatePassword()) {

                                saveCredentials();
                            }
                        } else {
                            if (validateNewPassword()) {

                                saveCredentials();
                            }
                        }

                    }
                }
            }

            @Override
            public void onError(@NonNull Exception e) {
                Toast.makeText(getContext2(), getContext2().getString(R.string.err_finger_print2), Toast.LENGTH_SHORT).show();
                fingerPrintAuth.cancel();
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created here, and the methods that touch views depend on it, so they
        // cannot run before onCreateView.
        binding = KahrobaRegisterBinding.inflateViewAttached(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());

        // Below API 26 a non-cancelable dialog is shown, and presenter, storedToken and password
        // keep their defaults; either button calls showProgress.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ErrorDialog dialog = ErrorDialog.newInstance("دستگاه شما از کهربا پشتیبانی نمی کند.", "تایید");
            dialog.setCallback(new DialogCallback() {
                @Override
                public void onCancel() {
                    showProgress();
                }

                @Override
                public void onConfirm() {
                    showProgress();
                }
            });
            dialog.setCancelable(false);
            dialog.show(getParentFragmentManager(), "aru");
        } else {

            presenter = new PaymentEnrollmentManager(this);
            // Both values are loaded before tryStoredFingerprint so the prompt and any later
            // saveCredentials see them.
            storedToken = DaoRegistry.getInstance(getContext2()).configurationDao.
                    get(PrefKeys.LOPASFINKAH);
            password = DaoRegistry.getInstance(getContext2()).configurationDao.
                    get(PrefKeys.LOPASKAH);

            presenter.exit();


            // With a stored token, the fingerprint prompt opens at once after presenter.exit().
            tryStoredFingerprint();
        }
    }
}
