/*
 * Reads the digits of an IBAN, adds the IR prefix and sends an IBAN inquiry; on success it opens
 * the account detail screen with the owner's name, the IBAN and the account number. onViewCreated
 * binds the views, hooks up the close button and shows a fixed title; the submit button's listener
 * is where the request starts. The response callback branches on apiResponse.status: 0 navigates,
 * -6 opens a retry page, and any other status does nothing here.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.KaspianIbanOwnerModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;

public class DepositIbanFragment extends BaseFragment {

    private EditTextPersian etDeposit;
    private MainButtonPersian submit;
    private TextView txtTitle;
    private ImageView imgHelp;
    private ImageView imgClose;
    private static String dest;

    @Override
    public void hideProgress() { }

    @Override
    public int getLayoutId() {
        // Returns the id this fragment reports as its layout id; the layout actually inflated is
        // fragment_kaspian_sh2.
        return 204;
    }

    @Override
    public void init() { }

    /**
     * Hides the help icon and sets the fixed title string; it needs bindViews to have run first.
     */
    public void showTitleOnly() {
        imgHelp.setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText(R.string.m140);
    }

    public void showRetryDialog() {
        // Passes this fragment itself to UiHelper.showPage, which is reached only through the -6
        // status.
        UiHelper.showPage(getContext2(), this, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        inflater = wrapInflater(getActivity(), inflater);

        View v = inflater
                .inflate(R.layout.fragment_kaspian_sh2, container, false);

        return v;
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        bindViews(v);
        setupCloseButton();
        showTitleOnly();

        // Setting a click listener makes root clickable, so taps on it are consumed instead of
        // reaching views beneath.
        v.findViewById(R.id.root).setOnClickListener(s -> {
            // ignore tap inside root
        });
    }

    private void bindViews(View v) {
        etDeposit = v.findViewById(R.id.etDeposit);
        imgHelp   = v.findViewById(R.id.imgHelp);
        imgClose  = v.findViewById(R.id.imgClose);
        txtTitle  = v.findViewById(R.id.txtTitle);

        submit = v.findViewById(R.id.submit);
        submit.setCustomClickListener(view -> {
            // Input is trimmed before the blank check and before the prefix, so "  12345 " is sent
            // as "IR12345"; whitespace-only input counts as blank and only shows the toast.
            if (etDeposit.getText().toString().trim().equals("")) {
                ToastHelper.makeText(
                        getContext2(),
                        "شماره شبا را به درستی وارد کنید",
                        Toast.LENGTH_SHORT).show();
            } else {
                requestIban("IR" + etDeposit.getText().toString().trim());
            }
        });
    }

    private void setupCloseButton() {
        imgClose.setOnClickListener(v -> {
            showProgress();
        });
    }

    public void dismiss() {
        showProgress();
    }

    private void requestIban(String iban) {
        // Any open dialog is dismissed before the request is built.
        dismissDialog();
        ApiRequest request = new ApiRequest(getContext2(), RequestType.IBAN_INQUIRY,
                new ErrorResponseListener(getContext2(), new ResultCallback6<KaspianIbanOwnerModel>() {
                    @Override
                    public void onStart() {
                        hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<KaspianIbanOwnerModel> apiResponse) {
                        hideLoading();
                        switch (apiResponse.status) {
                            case 0:
                                hideLoading();
                                // Only the first entry in the owner list is used, joined as first
                                // name, a space and last name.
                                FragmentNavigator.showFragment(
                                        getContext(),
                                        BankAccountDetailFragment.newInstance(
                                                apiResponse.data.getAccountOwner().get(0).getFirstName() + " " + apiResponse.data.getAccountOwner().get(0).getLastName(),
                                                iban,
                                                apiResponse.data.getAccountNumber()));
                                break;

                            case -6:
                                showRetryDialog();
                                break;
                        }
                    }
                })
        );
        // Both parameters must be added before send() so they travel with the request.
        request.addParam("Iban", iban);
        // The token is read from stored configuration under MB_TOKEN and decoded on each request.
        request.addParam("Token", StringUtils.decode(
                DaoRegistry.getInstance(getContext2())
                        .configurationDao
                        .get(PrefKeys.MB_TOKEN)));
        request.send();
    }
}
