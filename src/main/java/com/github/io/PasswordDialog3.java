/*
 * Collects a username, a password and a local password in a dialog, validates them and sends a
 * bank login request. On a reply, it decrypts the returned token with a key from Sec, stores it
 * under MB_TOKEN and, when remember is set, opens a fingerprint dialog with the local password.
 * Callers must use buildView, which inflates contentView, shows the dialog and only then binds the
 * inputs and buttons. Loading state and the app context come from the ActivityView passed in.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.Toast;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.platform.tools.Sec;

@Deprecated
public class PasswordDialog3 extends BaseDialog {

    Context context;
    EditTextPersian usernameInput;
    EditTextPersian passwordInput;
    EditTextPersian localPasswordInput;
    TextViewPersian payButton;
    ImageView exitButton;
    /**
     * When true, a successful login leads on to the fingerprint dialog.
     */
    private final boolean remember;
    private final ActivityView presenter;

    public PasswordDialog3(Context context, ActivityView activityView, boolean remember) {
        super(context);
        this.context = context;
        this.remember = remember;
        this.presenter = activityView;
    }


    private void login(String username, String password, String localPassword) {
        this.presenter.showLoading();
        ApiRequest request = new ApiRequest(this.presenter.getAppContext(), RequestType.BANK_LOGIN, new ErrorResponseListener<TokenResponse>(this.presenter.getAppContext(), new ResultCallback6<TokenResponse>() {

            @Override
            public void onStart() {
                PasswordDialog3.this.presenter.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<TokenResponse> responseWrapper) {
                PasswordDialog3.this.presenter.hideLoading();
                // The confirmation toast appears before decryption, so it still shows when
                // decryption then fails.
                ToastHelper.makeText(PasswordDialog3.this.context, "تایید شد", Toast.LENGTH_SHORT).show();

                // the returned token is decrypted with the stored key before it is saved
                try {
                    String mb = new Sec().getMB("com.telnono.lib.mpl");
                    AesDecryptor aesDecryptor = new AesDecryptor(mb);
                    responseWrapper.data.token = aesDecryptor.decrypt(responseWrapper.data.token);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If decryption fails, nothing is stored and no fingerprint dialog opens.
                    return;
                }

                DaoRegistry.getInstance(PasswordDialog3.this.presenter.getAppContext()).configurationDao.set(PrefKeys.MB_TOKEN, (responseWrapper.data).token);
                if (PasswordDialog3.this.remember) {
                    // The local password typed at login is passed to the fingerprint dialog.
                    new FingerPrintDialog(PasswordDialog3.this.context, localPassword).showDialog3();
                }
            }
        }));
        request.addParam("LocalPassword", localPassword);
        request.addParam("UserName", username);
        request.addParam("Password", password);
        request.send();
    }

    private void bindViews() {
        this.exitButton = (ImageView) this.contentView.findViewById(R.id.dialog_card_pay_exit);
        this.usernameInput = (EditTextPersian) this.contentView.findViewById(R.id.username);
        this.passwordInput = (EditTextPersian) this.contentView.findViewById(R.id.password);
        this.localPasswordInput = (EditTextPersian) this.contentView.findViewById(R.id.pass_local);
        this.payButton = (TextViewPersian) this.contentView.findViewById(R.id.pay);
        this.payButton.setOnClickListener(view -> {
            // Checks run in order: username, then password, then local password. They stop at the
            // first failure, so only that field gets an error and focus.
            if (PasswordDialog3.this.validateUsername() && PasswordDialog3.this.validatePassword() && PasswordDialog3.this.validateLocalPassword()) {
                PasswordDialog3 passwordDialog = PasswordDialog3.this;
                passwordDialog.login(passwordDialog.usernameInput.getText().toString(), PasswordDialog3.this.passwordInput.getText().toString(), PasswordDialog3.this.localPasswordInput.getText().toString());
                // The dialog closes right after the request is sent. The callbacks use only
                // presenter, context and localPassword, not the dialog's views.
                PasswordDialog3.this.dismissDialog();
            }
        });
        this.exitButton.setOnClickListener(view -> PasswordDialog3.this.dismissDialog());
    }

    private boolean validateLocalPassword() {
        // The local password needs at least seven characters, so "123456" is rejected.
        if (this.localPasswordInput.getText().toString().length() < 7) {
            this.localPasswordInput.setError(getContext().getResources().getString(R.string.err_local_pass_invalid));
            this.localPasswordInput.requestFocus();
            return false;
        }
        return true;
    }

    private boolean validatePassword() {
        // Username and password only need to be non-empty.
        if (this.passwordInput.getText().toString().length() == 0) {
            this.passwordInput.setError(getContext().getResources().getString(R.string.err_key_invalid));
            this.passwordInput.requestFocus();
            return false;
        }
        return true;
    }

    private boolean validateUsername() {
        if (this.usernameInput.getText().toString().length() == 0) {
            this.usernameInput.setError(getContext().getResources().getString(R.string.err_username_invalid));
            this.usernameInput.requestFocus();
            return false;
        }
        return true;
    }

    public void buildView() {
        // contentView is set here, and bindViews after showDialog depends on it being inflated.
        setContentView(this.contentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_kaspian_pass, null));
        UiHelper.hideKeyboard(this.context);
        showDialog();
        bindViews();
    }

}
