/*
 * Confirmation screen for a SATNA transfer: it shows the source deposit, destination IBAN,
 * formatted amount and owner name, then takes a description and password and sends the transfer.
 * Values come in through newInstance and are held in fields. onCreate reloads the string values
 * from the arguments. onCreateView inflates the layout, and onViewCreated runs init, hideProgress,
 * bindListeners and fillData in that order, because the last three all use views that init looks
 * up. A confirm tap with a non-empty password sends the request, and the callback either saves the
 * transaction and navigates home or handles an expired session.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.AccountOwner;
import com.telnono.lib.mpl.co.model.KaspianIbanOwnerModel;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * transfer_satna_confirm_data
 */
public class SatnaConfirmDataFragment extends BaseFragment {

    private TextView statusTitle;
    /**
     * Only this value is not written to the arguments, so after recreation it stays null and the
     * owner-name steps in fillData and sendTransfer end in their catch blocks.
     */
    private KaspianIbanOwnerModel ownerInfo;
    private TextViewPersian exporterText, nameText, withdrawText, depositText, priceText;
    private TextViewPersian noteText;
    private EditTextPersian descriptionEdit;
    private EditTextPersian passwordEdit;
    private MainButtonPersian confirmButton;
    private View fragmentView;
    private TextViewPersianBold titleBold;
    private ImageView helpImage;
    private ImageView closeImage;
    private RelativeLayout rootLayout;
    /**
     * Comes from the earlier inquiry step and is passed back unchanged as the InquiryToken request
     * parameter.
     */
    private String inquiryToken;

    private String ibanNumber, sourceDepositNumber, amount;
    private LinearLayout passLayout;

    /**
     * All four setText calls share one try, so a failure stops the ones after it. A null amount
     * becomes the text "null", parseDouble throws, and the deposit and name views stay unset while
     * the withdraw view is already filled.
     */
    private void fillData() {
        try {
            withdrawText.setText(sourceDepositNumber);
            // The pattern has no fraction digits, so "1500000" shows as 1,500,000 ریال and
            // "1500000.7" rounds to 1,500,001 ریال; the grouping mark follows the default locale.
            priceText.setText(String.format(Locale.getDefault(), "%s ریال",
                    new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(amount)))));
            depositText.setText(ibanNumber);
            // Only the first account owner is shown. An empty owner list throws and is caught
            // below.
            nameText.setText(String.format("%s %s", ownerInfo.getAccountOwner().get(0).getFirstName(), ownerInfo.getAccountOwner().get(0).getLastName()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Values are kept in plain fields; the string values are also kept in the arguments so they
     * survive recreation. They are read later by fillData and sendTransfer.
     */
    public static SatnaConfirmDataFragment newInstance(KaspianIbanOwnerModel ownerInfo, String sourceDepositNumber, String ibanNumber, String amount, String inquiryToken) {
        SatnaConfirmDataFragment satnaConfirmDataFragment = new SatnaConfirmDataFragment();
        satnaConfirmDataFragment.ownerInfo = ownerInfo;
        satnaConfirmDataFragment.amount = amount;
        satnaConfirmDataFragment.sourceDepositNumber = sourceDepositNumber;
        satnaConfirmDataFragment.ibanNumber = ibanNumber;
        satnaConfirmDataFragment.inquiryToken = inquiryToken;
        Bundle args = new Bundle();
        args.putString("amount", amount);
        args.putString("sourceDepositNumber", sourceDepositNumber);
        args.putString("ibanNumber", ibanNumber);
        args.putString("inquiryToken", inquiryToken);
        satnaConfirmDataFragment.setArguments(args);
        return satnaConfirmDataFragment;
    }

    @Override
    public int getLayoutId() {
        return 203;
    }

    private void bindListeners(View view) {
        confirmButton.setOnClickListener(view1 -> {
            // Only an empty password stops the request here; no other field is checked before
            // sending.
            if (checkPassword()) {
                sendTransfer();
            }
        });
        closeImage.setOnClickListener(view12 -> showProgress());
    }

    private void sendTransfer() {
        // The dialog is dismissed before the request is built, and onStart below calls
        // hideLoading, so the screen shows no loading state while the call runs.
        dismissDialog();
        ApiRequest apiRequest = new ApiRequest(getContext2(), RequestType.SATNA_TRANSFER, new ErrorResponseListener(getContext2(), new ResultCallback6<IbanInquiryResponse>() {

            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onResult(ApiResponse<IbanInquiryResponse> apiResponse) {
                hideLoading();

                // Status 0 means success and -6 means an expired session; any other status does
                // nothing in this callback.
                switch (apiResponse.status) {
                    case 0:
                        TransactionHelper.saveErTransaction(getContext2(), apiResponse.data);
                        FragmentNavigator.showMainWithLastTransaction(getContext2());
                        break;

                    case -6:
                        onSessionExpired();
                        break;

                    default:
                        break;
                }
            }
        }));

        apiRequest.addParam("SourceDepositNumber", sourceDepositNumber);
        apiRequest.addParam("IbanNumber", ibanNumber);
        apiRequest.addParam("Amount", amount);
        apiRequest.addParam("Description", descriptionEdit.getText().toString());
        // If the owner name cannot be built, this parameter is left out and the request is still
        // sent without it.
        try {
            apiRequest.addParam("OwnerName", ownerInfo.getAccountOwner().get(0).getFirstName() + " " + ownerInfo.getAccountOwner().get(0).getLastName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonObject jsonObject = new JsonObject();
        // The token entry is an empty string; only the trimmed password goes into the auth payload
        // that buildAuthInfo wraps.
        jsonObject.addProperty("tkn", "");
        jsonObject.addProperty("pas", passwordEdit.getText().toString().trim());
        apiRequest.addParam("AuthInfo", StringUtils.buildAuthInfo(getContext2(), jsonObject));
        apiRequest.addParam("InquiryToken", inquiryToken);

        // The session token is read from the stored configuration at send time, not when the
        // fragment is created.
        apiRequest.addParam("Token", StringUtils.formatToken(DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        apiRequest.send();
    }

    private boolean checkPassword() {
        // The check uses the untrimmed text, while sendTransfer trims it before sending.
        if (TextUtils.isEmpty(passwordEdit.getText().toString())) {
            passwordEdit.setError("رمز خود را وارد نمایید");
            passwordEdit.requestFocus();
            return false;
        }
        return true;
    }

    public void onSessionExpired() {
        UiHelper.showPage(getContext2(), this, null);
    }

    @Override
    public void hideProgress() {
        // Called once from onViewCreated, this sets the header to its starting state: the help
        // icon is hidden and the title text is shown.
        helpImage.setVisibility(View.GONE);
        statusTitle.setVisibility(View.VISIBLE);
        statusTitle.setText(com.telnono.lib.binding.R.string.transfer_confirm_title);

    }

    public void dismiss() {
        showProgress();
    }

    @Override
    public void init() {


        // fragmentView is set in onCreateView, so this must run after it; an earlier call would
        // dereference null.
        rootLayout = fragmentView.findViewById(com.telnono.lib.binding.R.id.root);
        helpImage = fragmentView.findViewById(com.telnono.lib.binding.R.id.imgHelp);
        closeImage = fragmentView.findViewById(com.telnono.lib.binding.R.id.imgClose);
        statusTitle = fragmentView.findViewById(com.telnono.lib.binding.R.id.txtTitle);
        exporterText = fragmentView.findViewById(com.telnono.lib.binding.R.id.tvExporter);
        nameText = fragmentView.findViewById(com.telnono.lib.binding.R.id.tvName);
        depositText = fragmentView.findViewById(com.telnono.lib.binding.R.id.tvDeposit);
        priceText = fragmentView.findViewById(com.telnono.lib.binding.R.id.tvPrice);
        withdrawText = fragmentView.findViewById(com.telnono.lib.binding.R.id.tvWithDraw);
        descriptionEdit = fragmentView.findViewById(com.telnono.lib.binding.R.id.etdesc);
        confirmButton = fragmentView.findViewById(com.telnono.lib.binding.R.id.confirm);
        passwordEdit = fragmentView.findViewById(com.telnono.lib.binding.R.id.etSecondPassword);
        passLayout = fragmentView.findViewById(com.telnono.lib.binding.R.id.pass_lay);


    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the four string values into the fields after recreation. ownerInfo cannot be
        // restored here.
        Bundle args = getArguments();
        if (args != null) {
            amount = args.getString("amount");
            sourceDepositNumber = args.getString("sourceDepositNumber");
            ibanNumber = args.getString("ibanNumber");
            inquiryToken = args.getString("inquiryToken");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated through the wrapped inflater, so its custom views are built in
        // the activity's context.
        LayoutInflater wrappedInflater = wrapInflater(getActivity(), inflater);
        fragmentView = wrappedInflater.inflate(com.telnono.lib.binding.R.layout.fragment_transfer_satna_confirm_data, container, false);

        return fragmentView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // binding
        init();
        // hideProgress must run after init, because it uses helpImage and statusTitle, which init
        // assigns.
        hideProgress();
        bindListeners(view);
        // fillData runs last, after the views are bound and the fields have been restored in
        // onCreate.
        fillData();


    }


}
