/*
 * Shows a dialog that offers fingerprint login and hands the password to FingerprintAuth under
 * PASS_LOCAL_KEY. open() inflates and shows the layout, wires both buttons, then starts
 * authentication. The exit and cancel buttons both decrypt the password with a key from Sec, store
 * the result under PrefKeys.TP_TOKEN, cancel any running authentication and close. A successful
 * scan shows a toast, returns to HomeFragment and closes; an error shows R.string.err_finger_print
 * and closes.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.gold.FingerprintAuth;
import com.telnono.lib.platform.tools.Sec;

@Deprecated
public class FingerprintDialog extends BaseDialog {

    /**
     * Key name passed to authenticate together with the password.
     */
    public static final String PASS_LOCAL_KEY = "pass_local_top";
    TextViewPersian cancelView;
    ImageView exitView;
    /**
     * Input to AesDecryptor in the button handlers, and passed unchanged to authenticate.
     */
    private final String password;
    private FingerprintAuth fingerprintAuth;
    Context dialogContext;

    public FingerprintDialog(Context context, String password) {
        super(context);
        this.dialogContext = context;
        this.password = password;
    }

    private void bindViews() {
        cancelView = contentView.findViewById(R.id.cancel);
        exitView = contentView.findViewById(R.id.dialog_card_pay_exit);
        // Exit and cancel run the same steps, so a change to one handler must be made to the
        // other.
        exitView.setOnClickListener(view -> {

            String tp = new Sec().getTOP("com.telnono.lib.mpl");
            AesDecryptor aesDecryptor = new AesDecryptor(tp);
            String p = aesDecryptor.decrypt(password);
            DaoRegistry.getInstance(dialogContext).configurationDao.set(PrefKeys.TP_TOKEN, p);
            // The null check covers the case where no authentication has been started, since
            // bindViews runs before startFingerprintAuth assigns this field.
            if (fingerprintAuth != null) fingerprintAuth.cancel();
            dismissDialog();
        });

        cancelView.setOnClickListener(view -> {

            String tp = new Sec().getTOP("com.telnono.lib.mpl");
            AesDecryptor aesDecryptor = new AesDecryptor(tp);
            String p = aesDecryptor.decrypt(password);
            DaoRegistry.getInstance(dialogContext).configurationDao.set(PrefKeys.TP_TOKEN, p);
            if (fingerprintAuth != null) fingerprintAuth.cancel();
            dismissDialog();
        });
    }

    private void startFingerprintAuth() {
        fingerprintAuth = new FingerprintAuth.Builder(dialogContext)
                .build();

        // The cast throws ClassCastException unless the dialog was built with an AppCompatActivity
        // context.
        fingerprintAuth.authenticate(SessionManager.buildBiometricDialog(((AppCompatActivity) dialogContext)), PASS_LOCAL_KEY, password, new FingerprintAuth.Callback() {
            @Override
            public void onSuccess(@NonNull FingerprintAuth.Result result) {
                ToastHelper.makeText(dialogContext, "رمز شما با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();
                // Pops the back stack down to HomeFragment before this dialog closes.
                FragmentNavigator.popBackStackUntil(dialogContext, HomeFragment.class, null);
                dismissDialog();
            }

            @Override
            public void onError(@NonNull Exception exception) {
                ToastHelper.makeText(dialogContext, dialogContext.getString(R.string.err_finger_print), Toast.LENGTH_SHORT).show();
                dismissDialog();
            }
        });
    }

    public void open() {
        // Must run before bindViews, which looks up both buttons in contentView.
        contentView = LayoutInflater.from(dialogContext).inflate(R.layout.dialog_finger_print_top, null);
        setContentView(contentView);
        UiHelper.hideKeyboard(dialogContext);
        showDialog();
        bindViews();
        startFingerprintAuth();
    }
}
