/*
 * Collects a username, a password and a local password, checks them, and sends them as a login
 * request. The pay button's listener receives this fragment; the static submitLogin reads the
 * three fields and builds the response listener from the same fragment and local password that
 * onLoginResponse takes. On status 0 the returned token is stored under mb_token, which the
 * transfer confirmation screen later sends as its Token parameter. The useFingerPrint flag, fixed
 * at creation, decides whether success opens a fingerprint dialog or a plain message.
 */
package pec.fragment.view.kaspian;

import android.content.res.Resources;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import o.ResourceTracker;
import o.KaspianLoginResponseListener;
import o.KaspianPasswordPayClickListener;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.FingerPrintDialog;
import pec.core.model.responses.KaspianLogin;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class KaspianPasswordFragment extends BaseFragment {

    private View rootView;

    private EditTextPersian usernameField;
    private EditTextPersian passwordField;
    private EditTextPersian localPassField;
    private TextViewPersian payButton;

    /**
     * Chooses the success path in onLoginResponse. It is set on the instance and also copied into
     * the arguments, so a recreated fragment can restore it in onViewCreated.
     */
    private boolean useFingerPrint;

    public static KaspianPasswordFragment newInstance(boolean useFingerPrint) {
        KaspianPasswordFragment fragment = new KaspianPasswordFragment();
        fragment.useFingerPrint = useFingerPrint;
        Bundle args = new Bundle();
        // Without this copy, a fragment rebuilt by the framework would read only the field's
        // default of false.
        args.putBoolean("useFingerPrint", useFingerPrint);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getServiceIdCode() {
        return 0;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so bindView and setHeader can find views through rootView instead of taking the
        // view argument.
        rootView = inflater.inflate(R.layout.fragment_kaspian_pass, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The field's current value is the default, so arguments without the key leave the value
        // from newInstance unchanged.
        if (getArguments() != null)
            useFingerPrint = getArguments().getBoolean("useFingerPrint", useFingerPrint);
        setFragmentTAG("FRONT_FRAGMENT");
        bindView();
        setHeader();
    }

    @Override
    public void bindView() {
        usernameField = ((EditTextPersian) rootView.findViewById(R.id.username));
        passwordField = ((EditTextPersian) rootView.findViewById(R.id.password));
        localPassField = ((EditTextPersian) rootView.findViewById(R.id.pass_local));
        payButton = ((TextViewPersian) rootView.findViewById(R.id.pay));
        // The listener gets this fragment, because submitLogin is static and works on the fragment
        // passed to it.
        payButton.setOnClickListener(new KaspianPasswordPayClickListener(this));
    }

    @Override
    public void setHeader() {
        ((TextViewPersian) rootView.findViewById(R.id.txtTitle)).setText("ورود به موبایل بانک");
        rootView.findViewById(R.id.txtTitle).setVisibility(View.VISIBLE);
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Checks the fields in order and stops at the first failure, setting an error and focus on
     * that field only. For example, an empty username together with a short local password shows
     * only the username error. Nothing is sent unless all three checks pass.
     */
    public static void submitLogin(KaspianPasswordFragment fragment) {
        boolean valid = true;

        if (fragment.usernameField.getText().toString().length() == 0) {
            valid = false;
            Resources resources = fragment.getContext().getResources();
            ResourceTracker.track(R.string.err_username_invalid, "pec.fragment.view.kaspian.KaspianPasswordFragment");
            fragment.usernameField.setError(resources.getString(R.string.err_username_invalid));
            fragment.usernameField.requestFocus();
        }
        if (valid) {
            if (fragment.passwordField.getText().toString().length() == 0) {
                valid = false;
                Resources resources = fragment.getContext().getResources();
                ResourceTracker.track(R.string.err_key_invalid, "pec.fragment.view.kaspian.KaspianPasswordFragment");
                fragment.passwordField.setError(resources.getString(R.string.err_key_invalid));
                fragment.passwordField.requestFocus();
            }
            if (valid) {
                // Username and password only need to be non-empty, but the local password needs at
                // least 7 characters: "123456" fails and "1234567" passes.
                if (fragment.localPassField.getText().toString().length() < 7) {
                    valid = false;
                    Resources resources = fragment.getContext().getResources();
                    ResourceTracker.track(R.string.err_local_pass_invalid, "pec.fragment.view.kaspian.KaspianPasswordFragment");
                    fragment.localPassField.setError(resources.getString(R.string.err_local_pass_invalid));
                    fragment.localPassField.requestFocus();
                }
                if (valid) {
                    final String username = fragment.usernameField.getText().toString();
                    final String password = fragment.passwordField.getText().toString();
                    final String localPassword = fragment.localPassField.getText().toString();

                    // Loading is shown before the request starts and is hidden first thing in
                    // onLoginResponse.
                    fragment.showLoading();
                    WebserviceManager manager = new WebserviceManager(fragment.getAppContext(), Operation.KASPIAN_LOGIN,
                            new KaspianLoginResponseListener(fragment, localPassword));
                    manager.addParams("LocalPassword", localPassword);
                    manager.addParams("UserName", username);
                    manager.addParams("Password", password);
                    manager.start();
                }
            }
        }
    }

    public static void onLoginResponse(KaspianPasswordFragment fragment, String localPassword, UniqueResponse result) {
        fragment.hideLoading();
        // Status 0 is the only success case; any other status shows the server's message and
        // leaves the screen open so the input can be corrected.
        if (result.Status == 0) {
            KaspianLogin response = (KaspianLogin) result.Data;
            // The token is saved before any dialog is shown, so it is stored whichever success
            // dialog follows.
            Dao.getInstance().Configuration.set(Configuration.mb_token, response.Token);

            if (fragment.useFingerPrint)
                new FingerPrintDialog(fragment.getAppContext(), localPassword).showDialog();
            else
                DialogWebserviceResponse.showDialogWebserviceResponse(fragment.getAppContext(), "اعتبار سنجی با موفقیت انجام شد");

            // The screen closes only after a successful login, once the dialog has been opened.
            fragment.finish();
        } else {
            DialogWebserviceResponse.showDialogWebserviceResponse(fragment.getAppContext(), result.Message);
        }
    }
}
