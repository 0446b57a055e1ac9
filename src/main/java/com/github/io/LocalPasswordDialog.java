/*
 * Asks the user for a local password and sends it to the server with the stored token, then keeps
 * the token the server returns. show must run first: it inflates and sets contentView, displays
 * the dialog and only then wires the views in initViews. The pay button validates the input,
 * starts the request and closes the dialog at once. The result arrives later through the request
 * callback, which reports by toast on the activity and writes the configuration store.
 */
package com.github.io;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.platform.tools.Sec;

@Deprecated
public class LocalPasswordDialog extends BaseDialog {
    EditTextPersian passwordInput;
    TextViewPersian payButton;
    ImageView fingerprintButton;
    ImageView exitButton;
    LinearLayout passwordLayout;
    LinearLayout fingerprintLayout;
    Activity activity;
    /**
     * This is the fragment whose dialog and loading indicator are closed around the request.
     */
    private final BaseFragment callback;
    private String savedPassword;
    private boolean hasSavedPassword;


    public LocalPasswordDialog(Activity activity, BaseFragment callback) {
        super(activity);
        this.activity = activity;
        this.callback = callback;

        if (savedPassword != null && savedPassword.length() > 0) {
            hasSavedPassword = true;
        } else
            hasSavedPassword = false;

    }

    private void verifyAndSave(String pass) {
        callback.dismissDialog();

        ApiRequest request = new ApiRequest(activity, RequestType.LOCAL_PASSWORD,
                new ErrorResponseListener(activity, new ResultCallback6<TokenResponse>() {
                    @Override
                    public void onStart() {
                        callback.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<TokenResponse> response) {
                        callback.hideLoading();
                        // Any nonzero status counts as failure: its message is shown and the
                        // stored token is left as it was.
                        if (response.status != 0) {
                            ToastHelper.makeText(activity, response.message, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        ToastHelper.makeText(activity, activity.getResources().getString(R.string.m36), Toast.LENGTH_SHORT).show();
                        // The returned token is AES-decrypted with the key string from new
                        // Sec().getMB for the library package. If that throws, the stack trace is
                        // printed and the token is stored as received.
                        try {
                            String getPublicKey = new Sec().getMB("com.telnono.lib.mpl");
                            AesDecryptor aesDecryptor = new AesDecryptor(getPublicKey);
                            response.data.token = aesDecryptor.decrypt(response.data.token);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        DaoRegistry daoRegistry = DaoRegistry.getInstance(activity);
                        daoRegistry.configurationDao.set(PrefKeys.MB_TOKEN, ((response.data.token)));
                    }
                }));

        request.addParam("LocalPassword", pass);
        // The request carries the token now saved under MB_TOKEN, and a successful response
        // overwrites it.
        request.addParam("Token", StringUtils.asString(DaoRegistry.getInstance(activity).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();
    }

    private void initViews() {
        exitButton = contentView.findViewById(R.id.dialog_card_pay_exit);

        fingerprintLayout = contentView.findViewById(R.id.finger_lay);
        passwordLayout = contentView.findViewById(R.id.pass_lay);

        passwordInput = contentView.findViewById(R.id.pass_local);
        payButton = contentView.findViewById(R.id.pay);
        fingerprintButton = contentView.findViewById(R.id.finger);

        payButton.setOnClickListener(v -> {
            if (validatePassword()) {
                verifyAndSave(passwordInput.getText().toString());
                // The dialog closes right after sending, without waiting for the response.
                dismissDialog();
            }
        });

        exitButton.setOnClickListener(v -> dismissDialog());

        fingerprintButton.setOnClickListener(v -> onFingerprintClick());

        // Only one input mode is made visible: either the fingerprint layout, or the password
        // field with its pay button.
        if (hasSavedPassword) {
            fingerprintLayout.setVisibility(View.VISIBLE);

        } else {
            passwordLayout.setVisibility(View.VISIBLE);
            payButton.setVisibility(View.VISIBLE);
            fingerprintLayout.setVisibility(View.GONE);
        }

    }

    private void onFingerprintClick() {

    }

    private boolean validatePassword() {


        // Passwords shorter than seven characters are rejected, so "123456" sets the error on the
        // field, moves focus there and blocks the request.
        if (passwordInput.getText().toString().length() < 7) {
            passwordInput.setError(getContext().getResources().getString(R.string.err_local_pass_invalid));
            passwordInput.requestFocus();
            return false;
        }
        return true;
    }

    public void show() {
        // initViews reads from contentView, so it has to run after this inflation.
        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_kaspian_local_pass, null);
        setContentView(contentView);
        UiHelper.hideKeyboard(activity);
        showDialog();
        initViews();
    }
}
