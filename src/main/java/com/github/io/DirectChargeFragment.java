/*
 * Provides a merchant login screen that checks a merchant code and password, sends them to a login
 * request and, on success, opens a terminal list screen. onCreateView inflates the layout into
 * rootView, then onViewCreated runs init to bind the input fields and hideProgress to wire the
 * header icons. The send frame routes clicks to onClick, which validates both fields before
 * submitLogin builds and sends the request. The response callback stores the merchant id in
 * preferences and hands the returned terminal list to MerchantFragment.
 */
package com.github.io;

import com.telnono.lib.mpl.d.Dao;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.d.stats.Preferenses;

public class DirectChargeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Bound in init but not read elsewhere in this class.
     */
    RelativeLayout layoutOne;
    RelativeLayout layoutTwo;
    ListView listView;
    ItemAdapter adapter;

    /**
     * Read by onClick for validation and by submitLogin for request parameters, so init must run
     * before any click.
     */
    EditTextPersian merchantNameEdit;
    EditTextPersian passwordEdit;
    FrameLayout frameSend;

    /**
     * Set only in onCreateView; every findViewById here depends on it, so the binding methods must
     * run after inflation.
     */
    View rootView;

    @Override
    public void hideProgress() {

        // Wires the close and help icons in the header and makes the title and help icon visible.
        final ImageView imgClose = rootView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgress();
            }
        });

        final TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
        txtTitle.setText(getString(R.string.merchant_title));
        final ImageView imgHelp = rootView.findViewById(R.id.imgHelp);
        imgHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HelpDialog du = new HelpDialog(getActivity());
                // getLayoutId is passed so the help dialog gets this screen's id along with the
                // help type.
                du.show(HelpType.MERCHANT_LOGIN, getLayoutId());
            }
        });
        imgHelp.setVisibility(View.VISIBLE);
        txtTitle.setVisibility(View.VISIBLE);

    }

    @Override
    public int getLayoutId() {
        return 112;
    }

    @Override
    public void init() {
        // The find calls here read from rootView, so this must run after onCreateView has inflated
        // it.
        merchantNameEdit = rootView.findViewById(R.id.edtMerchantName);
        passwordEdit = rootView.findViewById(R.id.edtMerchantPassword);
        frameSend = rootView.findViewById(R.id.frmSend);
        frameSend.setOnClickListener(this);
        layoutOne = (RelativeLayout) rootView.findViewById(R.id.r1);
        layoutTwo = (RelativeLayout) rootView.findViewById(R.id.r2);
        listView = (ListView) rootView.findViewById(R.id.lst);



    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_merchant_login, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // The order here matters: init binds the fields that hideProgress and onClick later use.
        showError(getClass().getSimpleName());
        init();
        hideProgress();
    }


    @Override
    public void onClick(View v) {
        // Checks run in order and stop at the first failure, which gets an error message and
        // focus; for example, an 11-character code such as 12345678901 fails the length check
        // before the password is examined.
        if (v == frameSend) {
            if (TextUtils.isEmpty(merchantNameEdit.getText())) {
                merchantNameEdit.setError(getActivity().getResources().getString(R.string.merchant_code_error));
                merchantNameEdit.requestFocus();
                return;
            }
            if (merchantNameEdit.getText().toString().length() > 10) {
                merchantNameEdit.setError(getActivity().getResources().getString(R.string.merchant_code_invalid));
                merchantNameEdit.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(passwordEdit.getText())) {
                passwordEdit.setError(getActivity().getResources().getString(R.string.merchant_pass_error));
                passwordEdit.requestFocus();
                return;
            }

            if (passwordEdit.getText().toString().length() > 10) {
                passwordEdit.setError(getActivity().getResources().getString(R.string.merchant_pass_invalid));
                passwordEdit.requestFocus();
                return;
            }
            // Both keyboards are hidden only after every check passes.
            UiHelper.hideKeyboardFor(getActivity(), merchantNameEdit);
            UiHelper.hideKeyboardFor(getActivity(), passwordEdit);
            submitLogin();
        }
    }

    private void submitLogin() {

        dismissDialog();
        ApiRequest req = new ApiRequest(getContext2(), RequestType.MERCHANT_LOGIN,
                new ErrorResponseListener(getContext2(), new ResultCallback6<com.telnono.lib.mpl.ws.models.MerchantLoginResponse>() {
                    @Override
                    public void onStart() {
                        hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<com.telnono.lib.mpl.ws.models.MerchantLoginResponse> response) {
                        hideLoading();
                        if (response.status == 0) {
                            // A success status with a null or empty terminal list shows an error
                            // toast and returns before anything is saved or opened.
                            if (response.data.TermList == null || response.data.TermList.size() <= 0) {
                                ToastHelper.showToast(getActivityCompat(), getString(R.string.terminal_not_exist), AppConstants5.MessageType.ERROR);
                                return;
                            }
                            // Saves the login flag and the merchant code as a long, so later reads
                            // of MerchantId see the number typed here.
                            if (merchantNameEdit.getText() != null && passwordEdit.getText() != null) {
                                Dao.getInstance(getContext2()).Preferences.setBoolean(Preferenses.MerchantLogin, true);
                                Dao.getInstance(getContext2()).Preferences.setLong(Preferenses.MerchantId, Long.parseLong(merchantNameEdit.getText().toString()));
                            }
                            showProgress();
                            MerchantFragment prs = new MerchantFragment();
                            Bundle mBundle = new Bundle();
                            // The terminal list is passed under this key, so the receiving
                            // fragment must read it with the same key.
                            mBundle.putSerializable("pec/core/model", response.data.TermList);
                            prs.setArguments(mBundle);
                            FragmentNavigator.showFragment(getContext2(), prs);

                        } else {
                            // Any non-zero status shows the server's message as an error toast and
                            // leaves the form as it is.
                            ToastHelper.showToast(getActivityCompat(), response.message, AppConstants5.MessageType.ERROR);
                        }
                    }
                }));
        // The merchant code is sent as a Long, so the text must parse as a number; the
        // ten-character limit from onClick keeps it within range.
        req.addParam("MchId", Long.valueOf(String.valueOf(merchantNameEdit.getText())));
        req.addParam("Pass", String.valueOf(passwordEdit.getText()));
        req.addParam("MobileNo", DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.MOBILE));
        req.addParam("Market", AppConfig.MARKET_ID);
        req.send();
    }

}
