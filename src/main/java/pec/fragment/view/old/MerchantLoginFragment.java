/*
 * Shows the merchant login form, checks the merchant id and password locally, and sends them to
 * the MERCHANT_LOGIN web service. bindView wires the send button to this fragment's onClick.
 * onClick validates the fields in a fixed order and stops at the first failure, putting an error
 * on that field. Only when both fields pass does it start loading and hand the request to
 * WebserviceManager, with a MerchantLoginResponse built from the same id and password as its
 * listener.
 */
package pec.fragment.view.old;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import ir.quavilin.cynevik.R;

import tracking.ResourceTracker;

import pec.App;
import pec.activity.main.MainActivity;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.HelpDialog;
import pec.core.model.old.HelpType;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Preferenses;
import pec.fragment.ref.BaseFragment;
import pec.webservice.responses.MerchantLoginResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class MerchantLoginFragment extends BaseFragment implements View.OnClickListener {
    private View rootView;

    private EditTextPersian merchantNameInput, passwordInput;
    private FrameLayout sendButton;
    private ListView list;
    /**
     * r1, r2 and list are looked up in bindView but are not used elsewhere in this class.
     */
    private RelativeLayout r1, r2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_merchant_login, container, false);
        return rootView;
    }

    @Override
    public int getServiceIdCode() {
        // Same service id as the other merchant screens; it selects the help content in
        // HelpDialog.
        return 112;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("MERCHANT_LOGIN_PAGE");

        bindView();
        setHeader();

    }

    @Override
    public void bindView() {
        merchantNameInput = (EditTextPersian) rootView.findViewById(R.id.edtMerchantName);
        passwordInput = (EditTextPersian) rootView.findViewById(R.id.edtMerchantPassword);
        sendButton = (FrameLayout) rootView.findViewById(R.id.frmSend);
        sendButton.setOnClickListener(this);
        r1 = (RelativeLayout) rootView.findViewById(R.id.r1);
        r2 = (RelativeLayout) rootView.findViewById(R.id.r2);
        list = (ListView) rootView.findViewById(R.id.lst);

    }

    @Override
    public void setHeader() {
        ImageView close = (ImageView) rootView.findViewById(R.id.imgClose);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextViewPersian title = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        title.setText("دارندگان کارتخوان");
        ImageView help = (ImageView) rootView.findViewById(R.id.imgHelp);
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new HelpDialog(getActivity()).addHelp(HelpType.MERCHANT_LOGIN, getServiceIdCode());
            }
        });

        // Makes the help icon and title visible explicitly, in case the layout hides them by
        // default.
        help.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
    }

    /**
     * Checks run in this order: merchant id not empty, merchant id at most 10 characters, password
     * not empty, password at most 10 characters. For example, id "12345678901" (11 characters)
     * fails the second check and never reaches the password checks.
     */
    @Override
    public void onClick(View view) {
        if (view == sendButton) {
            if (!TextUtils.isEmpty(merchantNameInput.getText())) {

                if (merchantNameInput.getText().toString().length() > 10) {
                    ResourceTracker.track(R.string.merchant_code_invalid, "pec.fragment.view.old.MerchantLoginFragment");
                    merchantNameInput.setError(getActivity().getResources().
                            getString(R.string.merchant_code_invalid));
                    merchantNameInput.requestFocus();
                } else if (!TextUtils.isEmpty(passwordInput.getText())) {
                    if (passwordInput.getText().toString().length() > 10) {
                        ResourceTracker.track(R.string.merchant_pass_invalid, "pec.fragment.view.old.MerchantLoginFragment");
                        passwordInput.setError(getActivity().getResources().
                                getString(R.string.merchant_pass_invalid));
                        passwordInput.requestFocus();
                    } else {
                        // Hides the keyboard for both fields before loading starts, so the loading
                        // view is not covered.
                        Util.UI.hideKeyboard(getActivity(), merchantNameInput);
                        Util.UI.hideKeyboard(getActivity(), passwordInput);

                        ((MainActivity) getActivity()).startLoading();
                        WebserviceManager webserviceManager = new WebserviceManager(getActivity(),
                                Operation.MERCHANT_LOGIN,
                                new MerchantLoginResponse(getActivity(),
                                        String.valueOf(merchantNameInput.getText()),
                                        String.valueOf(passwordInput.getText())));
                        // The merchant id is sent as a Long. Long.valueOf throws
                        // NumberFormatException if the text is not purely digits; up to 10 digits
                        // always fit in a long.
                        webserviceManager.addParams("MchId", Long.valueOf(String.valueOf(merchantNameInput.getText())));
                        webserviceManager.addParams("Pass", String.valueOf(passwordInput.getText()));
                        // Sends the stored mobile number, or an empty string if none is saved.
                        webserviceManager.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
                        webserviceManager.addParams("Market", App.marketId);
                        webserviceManager.start();
                    }
                } else {
                    ResourceTracker.track(R.string.merchant_pass_error, "pec.fragment.view.old.MerchantLoginFragment");
                    passwordInput.setError(getActivity().getResources().
                            getString(R.string.merchant_pass_error));
                    passwordInput.requestFocus();
                }
            } else {
                ResourceTracker.track(R.string.merchant_code_error, "pec.fragment.view.old.MerchantLoginFragment");
                merchantNameInput.setError(getActivity().getResources().
                        getString(R.string.merchant_code_error));
                merchantNameInput.requestFocus();
            }
        }
    }
}
