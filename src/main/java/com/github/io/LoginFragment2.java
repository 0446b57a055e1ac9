/*
 * Runs a login screen that takes a username and key, or unlocks a stored password with the
 * fingerprint prompt, and passes the result to LoginPresenter. onViewCreated reads the value
 * stored under LOPASFIN into savedPassword, wires the clicks and the title bar, and, if that value
 * is not empty, locks both inputs behind a mask and starts fingerprint decryption, whose result
 * goes to presenter124.verifyPassword. The BillingView2 methods carry the rest of the flow:
 * showTitle encrypts a value behind the fingerprint and saves it, showEmpty finishes the login and
 * navigates on, and showSearch unlocks the inputs. SessionManager.biometricEnabled is cleared
 * after a finished login and set again by each of the three exits to HomeFragment.
 */
package com.github.io;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.gold.FingerprintAuth;

public class LoginFragment2  extends BaseFragment implements BillingView2 {

    /**
     * Passed unchanged as the third argument of presenter124.login; only the two-argument
     * newInstance sets it, so otherwise it stays false.
     */
    private boolean loginMode;
    /**
     * Screen that replaces this fragment when showEmpty runs; it takes precedence over onLogin.
     */
    private BaseFragment nextScreen;
    /**
     * Run after a successful login in place of nextScreen (the callers that only need to go on).
     */
    private Runnable onLogin;

    private LoginBinding binding;
    private View rootView;

    private LoginPresenter presenter124;
    /**
     * Fingerprint-encrypted password read from PrefKeys.LOPASFIN in onViewCreated; an empty value
     * means no fingerprint login is offered.
     */
    private String savedPassword = "";

    // A password is stored for fingerprint login: lock the inputs and ask for the fingerprint.
    private void maskSavedCredentials() {
        // Empty after showTitle stored "" on a cancel or error, so a user who declined the
        // fingerprint gets plain inputs.
        if (savedPassword.length() > 0) {
            binding.captchaEdit.setEnabled(false);
            binding.captchaEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // The mask is only a placeholder; the login button returns early while the field is
            // disabled, so it is never sent.
            binding.captchaEdit.setText("*************");

            binding.pinEdit.setEnabled(false);
            binding.pinEdit.setText("*************");

            startFingerprintAuth(savedPassword);
        }
    }

    // BaseCallback's view set-up: this screen's views are set up in onViewCreated (init, hideProgress)
    @Override
    public void setupViews() {
    }

    private void registerBackCallback() {
        // Tied to the view lifecycle owner, so the callback goes away with this fragment's view
        // and is added again on each onViewCreated.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Same exit as the close button: re-enable biometrics, then go to
                // HomeFragment.
                SessionManager.biometricEnabled = true;
                FragmentNavigator.popBackStackUntil(getContext2(), HomeFragment.class, null);
            }
        });
    }

    @Override
    public void init() {
        binding.loginButton.setOnClickListener(v -> {
            // While the inputs are locked they hold only the mask, not real credentials.
            if (!binding.captchaEdit.isEnabled()) {
                return;
            }
            // && short-circuits, so with an empty username only that field gets an error and
            // focus.
            if (isUsernameValid() && isKeyValid()) {
                DaoRegistry daoRegistry = DaoRegistry.getInstance(getContext2());
                // The comparison below is exact: a stored "User1" against an entered "user1"
                // counts as another account.
                String savedUsername = daoRegistry.configurationDao.get(PrefKeys.MB_USER);

                // Another account is already stored on this device: it must log out first.
                if(savedUsername != null && !savedUsername.equals("") && !savedUsername.equals(binding.captchaEdit.getText().toString()))
                    showDeleteAccountDialog();
                else
                    presenter124.login(
                            binding.captchaEdit.getText().toString(),
                            binding.pinEdit.getText().toString(),
                            loginMode);
            }
        });

        binding.usernameText.setOnClickListener(v -> {
                try{
                    Intent viewIntent =
                            new Intent("android.intent.action.VIEW",
                                    Uri.parse("https://bank.example/services/ac"));
                    // Any failure to start the activity, such as no app handling the link, lands
                    // in the catch and shows a short toast instead.
                    getActivity().startActivity(viewIntent);
                }catch(Exception e) {
                    Toast.makeText(getContext2(),"برنامه مرتبط یافت نشد.",Toast.LENGTH_SHORT).show();
                }
        });

        binding.passwordText.setOnClickListener(v -> {
            UiHelper.openService(getContext2(), 266, "https://app.example", "");
        });

        binding.logoImage.setOnClickListener(v -> {
            // Lets the user retry the fingerprint prompt after an error, but only when a stored
            // password exists.
            if (savedPassword.length() > 0) {
                startFingerprintAuth(savedPassword);
            }
        });
    }

    public static LoginFragment2  newInstance(boolean loginMode, BaseFragment nextScreen) {
        // Fields are set directly on the instance rather than through an arguments Bundle.
        LoginFragment2  fragment = new LoginFragment2 ();
        fragment.loginMode = loginMode;
        fragment.nextScreen = nextScreen;
        return fragment;
    }

    public static LoginFragment2 newInstance(Runnable onLogin) {
        LoginFragment2 fragment = new LoginFragment2();
        fragment.onLogin = onLogin;
        return fragment;
    }

    /**
     * Same result as the one-argument newInstance.
     */
    public static LoginFragment2 create(Runnable onLogin) {
        return newInstance(onLogin);
    }

    private Drawable resizeIcon(int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        // Bounds form a square whose side is R.dimen.margin_25, truncated to whole pixels by the
        // int cast.
        drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.margin_25), (int) getResources().getDimension(R.dimen.margin_25));
        return drawable;
    }

    private void startFingerprintAuth(String password) {
        FingerprintAuth fingerprintAuth = new FingerprintAuth.Builder(getContext2()).build();
        // Decrypts with the same "lop" label that showTitle encrypts with, so the two calls must
        // use matching labels.
        fingerprintAuth.decrypt(SessionManager.buildBiometricDialogShort((AppCompatActivity) getContext2()), "lop", password, new FingerprintAuth.Callback() {
            @Override
            public void onResult(@NonNull FingerprintAuth.Result result) {
                if (result.getState() == FingerprintAuth.State.AUTHENTICATION_SUCCESS) {
                    // The decrypted value goes to the presenter, not into the input fields, which
                    // keep their mask.
                    presenter124.verifyPassword(result.getResultValue());
                } else if (result.getState() == FingerprintAuth.State.USER_CANCELED ||
                        result.getState() == FingerprintAuth.State.CANCELED ||
                        result.getState() == FingerprintAuth.State.NEGATIVE_BUTTON) {
                    // The three cancel states fall back to manual entry; any other state changes
                    // nothing here.
                    showSearch();
                }
            }

            @Override
            public void onError(@NonNull Exception e) {
                ToastHelper.make(getContext2(), getContext2().getString(R.string.err_finger_print), Toast.LENGTH_SHORT).show();
                // The inputs stay locked after an error; tapping the logo starts a new attempt.
                fingerprintAuth.cancel();
            }
        });
    }

    private boolean isKeyValid() {

        // Only emptiness is checked, so a single space passes.
        if (binding.pinEdit.getText().toString().length() == 0) {
            binding.pinEdit.setError(getContext().getResources().getString(R.string.err_key_invalid));
            binding.pinEdit.requestFocus();
            return false;
        }
        return true;
    }

    private boolean isUsernameValid() {

        if (binding.captchaEdit.getText().toString().length() == 0) {
            binding.captchaEdit.setError(getContext().getResources().getString(R.string.err_username_invalid));
            binding.captchaEdit.requestFocus();
            return false;
        }
        return true;
    }

    public void showDeleteAccountDialog() {
        ErrorDialog dialog =ErrorDialog.newInstance("توجه","جهت ورود، لطفا از حساب قبلی خود خارج شوید","خروج");
        dialog.setCallback(new DialogCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                // Clearing savedPassword stops the logo click from starting the fingerprint
                // prompt, and nextScreen now points at a DashboardFragment for any later showEmpty
                // on this instance.
                LoginFragment2.this.nextScreen = new DashboardFragment();
                LoginFragment2.this.savedPassword = "";
                SessionManager.biometricEnabled = true;
                SessionManager.clearSession(LoginFragment2.this.getContext2());
                dialog.dismiss();
                FragmentNavigator.popBackStackUntil(LoginFragment2.this.getContext2(), HomeFragment.class, null);
                ToastHelper.showMessage(LoginFragment2.this.getActivityCompat(), "خروج از حساب کاربری با موفقیت انجام شد", AppConstants5.MessageType.SUCCESSFUL);
            }
        });
        // The fragment manager comes from the root view's context, which must be an
        // AppCompatActivity or the cast throws.
        dialog.show(((AppCompatActivity) rootView.getContext()).getSupportFragmentManager(), "deleteAccount");
    }

    @Override
    public void showEmpty() {
        // The three events are posted before navigation, in this order, whichever route follows.
        MainThreadDispatcher.getInstance().post(new BanInType());
        MainThreadDispatcher.getInstance().post(new UpdateDepositsAction());
        MainThreadDispatcher.getInstance().post(new LoginEvent());
        // Route order: nextScreen replaces this fragment, else onLogin runs, else this fragment is
        // simply removed.
        if (nextScreen != null)
            FragmentNavigator.replaceFragment(getContext2(), this, nextScreen);
        else if (onLogin != null)
            onLogin.run();
        else
            FragmentNavigator.removeFragment(getContext2(), this);
        // Cleared after whichever route ran; the close button, the back press and the logout
        // dialog set it back to true.
        SessionManager.biometricEnabled = false;
    }

    @Override
    public void showSearch() {
        // Undoes the password transformation that maskSavedCredentials applied, so the username is
        // typed in clear text.
        binding.captchaEdit.setEnabled(true);
        binding.captchaEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        binding.captchaEdit.setText("");

        binding.pinEdit.setEnabled(true);
        binding.pinEdit.setText("");
    }

    @Override
    public void hideProgress() {
        // The title bar views are looked up by id on rootView rather than through binding.
        TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
        txtTitle.setText(R.string.login_title);
        txtTitle.setVisibility(View.VISIBLE);

        ImageView imgClose = rootView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SessionManager.biometricEnabled = true;
                FragmentNavigator.popBackStackUntil(getContext2(), HomeFragment.class, null);
            }
        });

    }

    @Override
    public void showTitle(String title) {

        FingerprintAuth fingerprintAuth = new FingerprintAuth.Builder(getContext2()).build();
        // Encrypts the given value with the "lop" label and, on success, stores the ciphertext
        // under LOPASFIN, which onViewCreated reads back next time.
        fingerprintAuth.encrypt(SessionManager.buildBiometricDialogShort((AppCompatActivity) getContext2()), "lop", title, new FingerprintAuth.Callback() {
            @Override
            public void onResult(@NonNull FingerprintAuth.Result result) {
                if (result.getState() == FingerprintAuth.State.AUTHENTICATION_SUCCESS) {
                    DaoRegistry daoRegistry = DaoRegistry.getInstance(getContext2());
                    daoRegistry.configurationDao.set(PrefKeys.LOPASFIN, result.getResultValue());
                    showEmpty();
                } else if (result.getState() == FingerprintAuth.State.USER_CANCELED ||
                        result.getState() == FingerprintAuth.State.CANCELED ||
                        result.getState() == FingerprintAuth.State.NEGATIVE_BUTTON) {

                    DaoRegistry daoRegistry = DaoRegistry.getInstance(getContext2());
                    // Storing an empty string opts out: next time maskSavedCredentials does
                    // nothing, but this login still completes.
                    daoRegistry.configurationDao.set(PrefKeys.LOPASFIN, "");
                    showEmpty();
                }
            }

            @Override
            public void onError(@NonNull Exception e) {
                ToastHelper.make(getContext2(), getContext2().getString(R.string.err_finger_print2), Toast.LENGTH_SHORT).show();
                // An error is handled like a cancel: the stored value is cleared and the login
                // still goes on through showEmpty.
                fingerprintAuth.cancel();
                DaoRegistry daoRegistry = DaoRegistry.getInstance(getContext2());
                daoRegistry.configurationDao.set(PrefKeys.LOPASFIN, "");
                showEmpty();
            }
        });

    }


    @Override
    public int getLayoutId() {
        // Returns 0 because the layout is inflated in onCreateView instead.
        return 0;
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // binding and rootView are read by almost every method, so they must be set here before
        // onViewCreated runs.
        rootView = wrapInflater(getActivity(), inflater).inflate(
                R.layout.fragment_hb_login, container, false);

        binding = LoginBinding.bindView(rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        // The presenter must exist before init's listeners or maskSavedCredentials' fingerprint
        // callback can use it.
        presenter124 = new LoginPresenter(this);
        DaoRegistry daoRegistry = DaoRegistry.getInstance(getContext2());
        savedPassword = daoRegistry.configurationDao.get(PrefKeys.LOPASFIN);
        init();
        hideProgress();
        // Runs after init and hideProgress so the views are wired before they may be locked and
        // the prompt opened.
        maskSavedCredentials();
        registerBackCallback();
    }
}
