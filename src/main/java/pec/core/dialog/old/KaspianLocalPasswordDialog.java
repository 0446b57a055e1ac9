/*
 * Unlocks the Kaspian session with a local password, either decrypted by fingerprint or typed by
 * the user. The constructor reads the stored encrypted password, and whether one exists decides
 * which part of the layout showDialog makes visible. Both paths end in loginWithLocalPassword,
 * which sends a silent login request. onLoginResponse then reports the result and, on success,
 * saves the new token. The static helpers take the dialog as an argument and work on its fields.
 */
package pec.core.dialog.old;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import co.infinum.goldfinger.Goldfinger;

import ir.quavilin.cynevik.R;

import tracking.ResourceTracker;

import pec.activity.main.MainActivity;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.responses.KaspianLogin;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class KaspianLocalPasswordDialog extends ParsianDialog {

    Activity activity;
    private EditTextPersian localPassword;
    private TextViewPersian payButton;
    private ImageView exitButton;
    private LinearLayout fingerLayout;
    private LinearLayout passLayout;
    /**
     * Set once in the constructor and fixed for the dialog's life: true selects fingerprint
     * unlock, false selects typed entry.
     */
    private boolean hasLocalPassword ;
    private String encryptedPassword;

    public KaspianLocalPasswordDialog(Activity activity) {

        super(activity);
        this.activity = activity ;
        // A non-empty stored value switches the dialog to fingerprint mode; an empty one leaves
        // typed entry.
        this.encryptedPassword = Dao.getInstance().Configuration.get(Configuration.local_pass);
        if(encryptedPassword.length() > 0){
            hasLocalPassword = true ;
        }else {
            hasLocalPassword = false ;

        }
    }

    public void showDialog() {
        // parentView is the base dialog's field; all views below are looked up in it after show().
        parentView = LayoutInflater.from(activity).inflate(R.layout.dialog_kaspian_local_pass, null);
        setParentView(parentView);
        Util.UI.hideKeyboard(activity);
        this.show();

        exitButton = (ImageView) parentView.findViewById(R.id.dialog_card_pay_exit);
        fingerLayout = (LinearLayout)parentView.findViewById(R.id.finger_lay);
        passLayout = (LinearLayout)parentView.findViewById(R.id.pass_lay);
        localPassword = (EditTextPersian) parentView.findViewById(R.id.pass_local);
        payButton = (TextViewPersian) parentView.findViewById(R.id.pay);

        payButton.setOnClickListener(view -> validateAndLogin(this));

        exitButton.setOnClickListener(view -> close(this));

        // Fingerprint mode hides the typed-password row and its button, then asks Goldfinger to
        // decrypt the stored value under the key name "pass_local". The plain password it yields
        // is what gets sent to the server.
        if(hasLocalPassword){
            passLayout.setVisibility(View.GONE);
            payButton.setVisibility(View.GONE);
            fingerLayout.setVisibility(View.VISIBLE);
            Goldfinger goldfinger = new Goldfinger.Builder(activity).build();

            goldfinger.decrypt(new Goldfinger.PromptParams.Builder((FragmentActivity) activity).title(R.string.finger_print_title).negativeButtonText(R.string.cancel).build(), "pass_local", encryptedPassword, new Goldfinger.Callback() {
                // Goldfinger 2 reports success and failure through onResult.
                @Override
                public void onResult(Goldfinger.Result result) {
                    // Only SUCCESS and ERROR results lead to action; other result types do nothing
                    // here.
                    if (result.type() == Goldfinger.Type.SUCCESS) onSuccess(result.value());
                    else if (result.type() == Goldfinger.Type.ERROR) onError(null);
                }

                // Starts the login request and then closes the dialog; the reply is handled
                // through the activity rather than this dialog's views, so it is still shown after
                // dismiss.
                public void onSuccess(String value) {
                    loginWithLocalPassword(value);
                    dismiss();
                }
                @Override
                public void onError(Exception error) {
                    DialogWebserviceResponse.showDialogWebserviceResponse(activity, "اثر انگشت تشخیص داده نشد");

                }
            });

        }else {
            passLayout.setVisibility(View.VISIBLE);
            payButton.setVisibility(View.VISIBLE);
            fingerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the activity into its loading state and sends the given password with the stored
     * mb_token as a silent login; onLoginResponse later stops the loading state. The activity must
     * be a MainActivity for these casts to succeed.
     */
    private void loginWithLocalPassword(String LocalPassword) {
        ((MainActivity) activity).startLoading();
        WebserviceManager webserviceManager = new WebserviceManager(activity, Operation.KASPIAN_LOGIN_SILENT, response -> onLoginResponse(this, (UniqueResponse) response));
        webserviceManager.addParams("LocalPassword", LocalPassword);
        webserviceManager.addParams("Token", Dao.getInstance().Configuration.get(Configuration.mb_token));
        webserviceManager.start();
    }

    public static void validateAndLogin(KaspianLocalPasswordDialog kaspianLocalPasswordDialog) {
        boolean valid = true;

        // Fewer than seven characters fails: for example "123456" shows the error and focuses the
        // field, while "1234567" passes.
        if (kaspianLocalPasswordDialog.localPassword.getText().toString().length() < 7) {
            valid = false ;
            ResourceTracker.track(R.string.err_local_pass_invalid, "pec.core.dialog.old.KaspianLocalPasswordDialog");
            kaspianLocalPasswordDialog.localPassword.setError(kaspianLocalPasswordDialog.getContext().getResources().getString(R.string.err_local_pass_invalid));
            kaspianLocalPasswordDialog.localPassword.requestFocus();
        }

        if (valid){
            // A login is sent only in typed-entry mode; in fingerprint mode the pay button is
            // hidden and the login comes from the fingerprint callback.
            if(!kaspianLocalPasswordDialog.hasLocalPassword){
                kaspianLocalPasswordDialog.loginWithLocalPassword(kaspianLocalPasswordDialog.localPassword.getText().toString());
                kaspianLocalPasswordDialog.dismiss();
            }
        }

    }

    public static void close(KaspianLocalPasswordDialog kaspianLocalPasswordDialog) {
        kaspianLocalPasswordDialog.dismiss();
    }

    /**
     * Status 0 means success: a confirmation is shown, and Data, cast to KaspianLogin, supplies
     * the token that replaces the stored mb_token. Any other status shows the server's Message and
     * keeps the old token.
     */
    public static void onLoginResponse(KaspianLocalPasswordDialog kaspianLocalPasswordDialog, UniqueResponse GenerateToken) {
        ((MainActivity) kaspianLocalPasswordDialog.activity).stopLoading();
        if (GenerateToken.Status == 0) {
            DialogWebserviceResponse.showDialogWebserviceResponse(kaspianLocalPasswordDialog.activity, "اعتبار سنجی با موفقیت انجام شد.");
            Dao.getInstance().Configuration.set(Configuration.mb_token, ((KaspianLogin) GenerateToken.Data).Token);
        } else {
            DialogWebserviceResponse.showDialogWebserviceResponse(kaspianLocalPasswordDialog.activity, GenerateToken.Message);
        }
    }

}
