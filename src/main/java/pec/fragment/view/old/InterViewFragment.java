/*
 * Collects a mobile number, confirms it with the user, registers it through a webservice and then
 * moves to the code-entry screen. onViewCreated calls bindView, which wires the input field and
 * the register button; the button runs submitMobile, which checks the network first, then the
 * number's format, then shows a confirm dialog. Confirming starts the SMS retriever, sends a
 * PARTY_REGISTER request and shows loading, and onRegisterResponse finishes the flow. The mobileNo
 * field and the stored registration time are the state shared between these steps.
 */
package pec.fragment.view.old;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;

import ir.quavilin.cynevik.R;

import tools.ResourceTracker;

import pec.App;
import pec.activity.main.MainActivity;
import pec.core.custom_view.old.ButtonDinar;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.Dialogs;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.stats.Preferenses;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class InterViewFragment extends BaseFragment {
    static final String TAG = InterViewFragment.class.getSimpleName();
    /**
     * Set only when the user confirms the number and read by onRegisterResponse, so the response
     * handler depends on the confirm step having run first.
     */
    String mobileNo;
    EditTextPersian mobileEdit;
    private View rootView;

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The inflated view is kept because bindView looks up every widget through it.
        this.rootView = layoutInflater.inflate(R.layout.fragment_interview, viewGroup, false);
        return this.rootView;
    }

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("INTERVIEW");
        bindView();
        setHeader();
    }

    public int getServiceIdCode() {
        return 0;
    }

    public void bindView() {
        MainActivity.disableDrawer();
        // Missing arguments count as FLAG false, so only an explicit true turns off the skip
        // check.
        if (getArguments() == null || !getArguments().getBoolean("FLAG", false)) {
            // A registration requested within the last five minutes skips straight to the code screen
            Number registerTime = Dao.getInstance().Preferences.getLong(Preferenses.RegisterValidation, 0L);
            // Zero means no registration is stored, and 300000 ms is five minutes; a time stored
            // at 1,000,000 ms skips ahead until 1,300,000 ms. The replacement is only committed
            // here, so bindView still wires this fragment's views afterwards.
            if (registerTime.longValue() != 0L && System.currentTimeMillis() < registerTime.longValue() + 300000L) {
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left).replace(R.id.container, InterViewRegisterFragment.newInstance(""), "INTERVIEW_REGISTER").commit();
            }
        }
        this.mobileEdit = (EditTextPersian) this.rootView.findViewById(R.id.edtMobile);
        this.mobileEdit.addTextChangedListener(new TextWatcher() {
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public final void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public final void afterTextChanged(Editable editable) {
                // Hides the keyboard once the text reaches 11 characters, the same length
                // submitMobile requires.
                if (InterViewFragment.this.mobileEdit.getText().toString() != null && InterViewFragment.this.mobileEdit.getText().toString().length() == 11) {
                    Util.UI.hideKeyboard(InterViewFragment.this.getActivity(), InterViewFragment.this.mobileEdit);
                }
            }
        });
        ButtonDinar btnRegister = (ButtonDinar) this.rootView.findViewById(R.id.btnRegister);
        btnRegister.requestFocus();
        // Passes this fragment to the static handler, which reads its views and fields directly.
        btnRegister.setOnClickListener(v -> submitMobile(this));
    }

    public void setHeader() {

    }

    public void onPause() {
        super.onPause();
        // Closes the keyboard when the screen loses focus so it does not stay open over the next
        // screen.
        Util.UI.hideKeyboard(getActivity(), this.mobileEdit);
    }

    public static void submitMobile(final InterViewFragment interView) {
        Util.UI.hideKeyboard(interView.getActivity(), interView.mobileEdit);
        // When offline, shows a dialog whose OK button opens the Wi-Fi settings screen; the other
        // callbacks do nothing.
        if (!Util.Network.isNetworkConnected(interView.getActivity())) {
            FragmentActivity activity = interView.getActivity();
            Resources activityResources = interView.getActivity().getResources();
            ResourceTracker.track(R.string.enable_gps_btn, "pec.fragment.view.old.InterViewFragment");
            String buttonText = activityResources.getString(R.string.enable_gps_btn);
            Resources fragmentResources = interView.getResources();
            ResourceTracker.track(R.string.enable_net_title, "pec.fragment.view.old.InterViewFragment");
            String titleText = fragmentResources.getString(R.string.enable_net_title);
            new DialogWebserviceResponse(activity, false, false, buttonText, titleText, Boolean.valueOf(false), new SmartDialogButtonClickListener() {
                public final void OnCancelButtonClickedListener() {
                }

                public final void OnOkButtonClickedListener(String key1, String key2) {
                }

                public final void OnOkButtonClickedListener(String keyPec, Card card1) {
                }

                public final void OnOkButtonClickedListener() {
                    interView.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                }
            });
        } else if (interView.mobileEdit.length() != 11 || !interView.mobileEdit.getText().toString().startsWith("09")) {
            // Reached when the text is not exactly 11 characters or does not start with 09; for
            // example 09123456789 passes, while 9123456789 (10 characters) fails, and the error is
            // shown on the field.
            Resources resources = interView.getActivity().getResources();
            ResourceTracker.track(R.string.interview_mobile_error, "pec.fragment.view.old.InterViewFragment");
            interView.mobileEdit.setError(resources.getString(R.string.interview_mobile_error));
        } else {
            // The confirm dialog displays the entered number so the user can check it before
            // anything is sent.
            Dialogs dialogs = new Dialogs(interView.getActivity());
            String text = interView.mobileEdit.getText().toString();
            SmartDialogButtonClickListener confirmListener = new SmartDialogButtonClickListener() {
                public final void OnOkButtonClickedListener(String key1, String key2) {
                }

                public final void OnOkButtonClickedListener(String keyPec, Card card1) {
                }

                public final void OnOkButtonClickedListener() {
                    // Captures the number at confirmation time, so later edits to the field do not
                    // change what gets stored on success.
                    interView.mobileNo = String.valueOf(interView.mobileEdit.getText());
                    try {
                        Logger.d(InterViewFragment.TAG, "InterViewFragment register");

                        // Start the client
                        Task<Void> task = SmsRetriever.getClient(interView.getContext()).startSmsRetriever();
                        // Both retriever callbacks are empty, so the outcome of starting the
                        // retriever does not affect the registration request.
                        task.addOnSuccessListener(result -> onSmsRetrieverStarted());
                        task.addOnFailureListener(error -> onSmsRetrieverFailed());

                        // The callback casts the response to UniqueResponse and hands it to
                        // onRegisterResponse together with this fragment.
                        WebserviceManager internetManager = new WebserviceManager(interView.getActivity(), Operation.PARTY_REGISTER, response -> onRegisterResponse(interView, (UniqueResponse) response));
                        internetManager.addParams("MarketId", App.marketId);
                        internetManager.addParams("Password", "PASSWORD_PLACEHOLDER");
                        internetManager.addParams("MobileNo", interView.mobileNo);
                        // An exception thrown while starting the retriever or the request is
                        // caught and ignored, and loading is started either way.
                        internetManager.start();

                    } catch (Exception e) {
                    }

                    ((MainActivity) interView.getActivity()).startLoading();
                }

                public final void OnCancelButtonClickedListener() {
                    // Cancelling clears the field and focuses it so the user can type the number
                    // again.
                    interView.mobileEdit.setText("");
                    interView.mobileEdit.requestFocus();
                }
            };
            dialogs.showConfirm(text, confirmListener);

        }
    }

    /**
     * Loading is stopped for every response, but only status 0 saves the data and navigates; any
     * other status leaves the user on this screen with no message.
     */
    public static void onRegisterResponse(InterViewFragment interView, UniqueResponse response) {
        ((MainActivity) interView.getActivity()).stopLoading();
        if (response.Status == 0) {
            Dao.getInstance().Preferences.setString(Preferenses.Mobile, interView.mobileNo);
            // bindView reads this timestamp back on a later visit to decide whether to skip
            // straight to the code screen.
            Dao.getInstance().Preferences.setLong(Preferenses.RegisterValidation, Long.valueOf(System.currentTimeMillis()));
            String passStr = response.Message;
            // The response message is passed to InterViewRegisterFragment.newInstance, while the
            // skip path in bindView passes an empty string.
            interView.getFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left).replace(R.id.container, InterViewRegisterFragment.newInstance(passStr), "INTERVIEW_REGISTER").commit();
        }
    }

    /**
     * No-op hook for when the SMS retriever starts successfully.
     */
    public static void onSmsRetrieverStarted() {
    }

    /**
     * No-op hook for when the SMS retriever fails to start.
     */
    public static void onSmsRetrieverFailed() {
    }
}
