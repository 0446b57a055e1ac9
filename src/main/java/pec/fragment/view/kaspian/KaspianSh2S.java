/*
 * Collects an IBAN from the user, sends it to the web service and, on success, opens a detail
 * screen with the result. The submit and close buttons delegate to separate listener classes
 * holding this fragment. sendSh2SRequest starts the call with success and failure callback objects
 * built around the same fragment. handleSh2SResponse and handleRequestFailure are static, take the
 * fragment explicitly and both clear the loading indicator that sendSh2SRequest shows. The
 * response status picks one of three outcomes: open details, ask for the local password and close,
 * or show the server message.
 */
package pec.fragment.view.kaspian;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import callbacks.KaspianSh2SFailureCallback;
import callbacks.KaspianSh2SSuccessCallback;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.KaspianLocalPasswordDialog;
import pec.core.model.responses.Sh2SResponse;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.KaspianUniqueResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class KaspianSh2S extends BaseFragment {
    private TextViewPersian submitButton;
    /**
     * Package-visible so the static response handler can read the typed text when building the
     * details screen.
     */
    EditTextPersian depositInput;
    private ImageView closeButton;
    private ImageView helpButton;
    private TextView titleView;

    // Sends the IBAN to the service to get its account number
    static void sendSh2SRequest(KaspianSh2S sh2s, String iban) {
        // Loading is shown before the request starts. Both handlers below hide it, so a result of
        // either kind clears it.
        sh2s.showLoading();
        // The operation code selects the call. The two callbacks are constructed with this
        // fragment so the outcome can be routed back to it.
        WebserviceManager webserviceManager = new WebserviceManager(sh2s.getAppContext(), Operation.KASPIAN_GET_SH2S,
                new KaspianSh2SSuccessCallback(sh2s), new KaspianSh2SFailureCallback(sh2s));
        webserviceManager.addParams("Iban", iban);
        // The token is read from configuration at send time, so each request carries whatever
        // value is stored at that moment.
        webserviceManager.addParams("Token", Dao.getInstance().Configuration.get(Configuration.mb_token));
        webserviceManager.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getTheme(getActivity(), inflater).inflate(R.layout.fragment_kaspian_sh2, container, false);
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    @Override
    public int getServiceIdCode() {
        // Fixed code returned to the base class. The two detail screens in this package return 202
        // and 203.
        return 205;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        depositInput = (EditTextPersian) view.findViewById(R.id.etDeposit);
        helpButton = (ImageView) view.findViewById(R.id.imgHelp);
        closeButton = (ImageView) view.findViewById(R.id.imgClose);
        titleView = (TextView) view.findViewById(R.id.txtTitle);
        submitButton = (TextViewPersian) view.findViewById(R.id.submit);
        // Submit and close behaviour lives in separate listener classes that are given this
        // fragment.
        submitButton.setOnClickListener(new KaspianSh2S_2(this));
        closeButton.setOnClickListener(new KaspianSh2S_1(this));
        setHeaderData();
        // An empty listener makes the root clickable, so taps on blank areas stop here rather than
        // reaching views beneath the fragment.
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * Wraps the base class finish so the static handler can close the screen.
     */
    public void dismiss() {
        finish();
    }

    public void showLocalPassDialog() {
        new KaspianLocalPasswordDialog(getActivity()).showDialog();
    }

    public void setHeaderData() {


        helpButton.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);

        titleView.setText("تبدیل شماره شبا به شماره حساب");


    }

    public static void handleSh2SResponse(KaspianSh2S sh2s, KaspianUniqueResponse kaspianUniqueResponse) {
        sh2s.hideLoading();
        // Status 0 is treated as success and -5 triggers the local password flow. Any other value
        // shows the server's message.
        if (kaspianUniqueResponse.Status == 0) {
            // A null token leaves the previously saved one in place.
            if (kaspianUniqueResponse.token != null) {
                Dao.getInstance().Configuration.set(Configuration.config_kaspian_token, kaspianUniqueResponse.token );
            }
            sh2s.hideLoading();
            // Data is cast to Sh2SResponse, so a success response must carry that type. The
            // returned deposit goes to the first parameter and "IR" plus the typed text to the
            // second; typing 0123 yields "IR0123".
            Util.Fragments.addFragment(sh2s.getContext() , KaspianSh2SDetailsFragment.newInstance(((Sh2SResponse) kaspianUniqueResponse.Data).getDeposit(), "IR" + sh2s.depositInput.getText().toString()));
        } else if (kaspianUniqueResponse.Status == -5) {

            // The dialog is built from the activity before the screen is finished, while the
            // fragment is still attached.
            sh2s.showLocalPassDialog();
            sh2s.dismiss();

        } else {
            DialogWebserviceResponse.showDialogWebserviceResponse(sh2s.getAppContext(), kaspianUniqueResponse.Message);
        }
    }

    /**
     * Only clears the loading indicator; no message is shown when the request itself fails.
     */
    public static void handleRequestFailure(KaspianSh2S sh2s) {
        sh2s.hideLoading();
    }
}
