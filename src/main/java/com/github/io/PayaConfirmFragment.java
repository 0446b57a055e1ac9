/*
 * Shows a confirmation screen for a PAYA transfer and sends the transfer request once the user
 * enters a second password. newInstance stores the owner model, source deposit, IBAN, amount and
 * inquiry token in fields. onCreateView inflates rootView, then onViewCreated finds the views,
 * sets the title, wires the listeners and fills in the texts, in that order, because each step
 * uses what the one before it set up. A confirm tap that passes the password check builds a
 * PAYA_TRANSFER request from the stored fields and the form. Status 0 saves the transaction and
 * navigates on, and -6 takes the session-expired path.
 */
package com.github.io;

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
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

import java.text.DecimalFormat;
import java.util.Locale;

public class PayaConfirmFragment extends BaseFragment {
    private View rootView;
    private ImageView helpImage, closeImage;
    private TextView titleView;
    private TextViewPersian exporterView, nameView, depositView, priceView, withdrawView;
    private TextViewPersianBold boldText;
    private TextViewPersian extraText, priceTitleView;
    private MainButtonPersian confirmButton;
    private EditTextPersian descriptionEdit;
    private EditTextPersian secondPasswordEdit;
    private LinearLayout passLayout;
    /**
     * These values are assigned only in newInstance, and bindData and submitRequest read them, so
     * the fragment has to be built through that factory.
     */
    private String amount, sourceDepositNumber, ibanNumber, inquiryToken;
    private KaspianIbanOwnerModel accountInfo;
    private RelativeLayout rootLayout;


    public static PayaConfirmFragment newInstance(KaspianIbanOwnerModel accountInfo, String sourceDepositNumber, String ibanNumber, String amount, String inquiryToken) {
        PayaConfirmFragment fragment = new PayaConfirmFragment();
        fragment.accountInfo = accountInfo;
        fragment.amount = amount;
        fragment.sourceDepositNumber = sourceDepositNumber;
        fragment.ibanNumber = ibanNumber;
        fragment.inquiryToken = inquiryToken;
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return 203;
    }

    @Override
    public void init() {
        // Uses the rootView that onCreateView stored, so this must run after inflation; bindData,
        // setupListeners and hideProgress all depend on the fields set here.
        rootLayout = (RelativeLayout) rootView.findViewById(R.id.root);
        priceTitleView = (TextViewPersian) rootView.findViewById(R.id.price_title_fa);
        helpImage = (ImageView) rootView.findViewById(R.id.imgHelp);
        closeImage = (ImageView) rootView.findViewById(R.id.imgClose);
        titleView = (TextView) rootView.findViewById(R.id.txtTitle);
        exporterView = (TextViewPersian) rootView.findViewById(R.id.tvExporter);
        nameView = (TextViewPersian) rootView.findViewById(R.id.tvName);
        depositView = (TextViewPersian) rootView.findViewById(R.id.tvDeposit);
        priceView = (TextViewPersian) rootView.findViewById(R.id.tvPrice);
        withdrawView = (TextViewPersian) rootView.findViewById(R.id.tvWithDraw);
        descriptionEdit = (EditTextPersian) rootView.findViewById(R.id.etdesc);
        confirmButton = (MainButtonPersian) rootView.findViewById(R.id.confirm);
        secondPasswordEdit = (EditTextPersian) rootView.findViewById(R.id.etSecondPassword);
        passLayout = (LinearLayout) rootView.findViewById(R.id.pass_lay);
    }

    private void bindData() {
        try {
            withdrawView.setText(sourceDepositNumber);
            // The amount string is parsed as a double and grouped in threes, so "1500000" is shown
            // as "1,500,000" followed by a fixed suffix; a null or non-numeric amount throws and
            // is caught below.
            priceView.setText(String.format(Locale.getDefault(), "%s \u0631\u06cc\u0627\u0644", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(amount)))));
            depositView.setText(ibanNumber);
            // Only the first owner in the list is shown; an empty owner list throws and lands in
            // the catch, which leaves the price title unset.
            nameView.setText(String.format("%s %s", accountInfo.getAccountOwner().get(0).getFirstName(), accountInfo.getAccountOwner().get(0).getLastName()));
            // rial to toman: the last digit is dropped
            String finalStr = PersianNumberWords.toWords(amount.substring(0, amount.length() - 1).replace(",", ""));
            if (!finalStr.isEmpty()) {
                priceTitleView.setText(String.format("%s \u062a\u0648\u0645\u0627\u0646", finalStr));
            } else priceTitleView.setText("");
        } catch (Exception e) {
            // Any failure stops the remaining assignments, so the views set after the failing step
            // keep their layout defaults.
            e.printStackTrace();
        }

    }

    public void handleSessionExpired() {
        UiHelper.showPage(getContext2(), this, null);
    }

    public void dismiss() {
        showProgress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_transfer_paya_confirm_data, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init has to come first because hideProgress, setupListeners and bindData all dereference
        // the views that it looks up.
        init();
        hideProgress();
        setupListeners(view);
        bindData();
    }

    private void setupListeners(View view) {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The request is sent only when the password field is non-empty; otherwise
                // checkPassword has already flagged the field.
                if (checkPassword()) {
                    submitRequest();
                }

            }
        });
        closeImage.setOnClickListener(__ -> showProgress());
    }

    private void submitRequest() {
        dismissDialog();
        ApiRequest request = new ApiRequest(getContext2(), RequestType.PAYA_TRANSFER, new ErrorResponseListener(getContext2(), new ResultCallback6<IbanInquiryResponse>() {
            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onResult(ApiResponse<IbanInquiryResponse> result) {
                hideLoading();
                // Only statuses 0 and -6 are handled here; for any other status this callback only
                // hides the loading indicator.
                switch (result.status) {
                    case 0:
                        TransactionHelper.saveErTransaction(getContext2(), result.data);
                        FragmentNavigator.showSecondaryWithLastTransaction(getContext2());
                        break;
                    case -6:
                        handleSessionExpired();
                        break;
                }
            }
        }));
        // All parameters are added before send(); Amount goes out as the raw string, not the
        // grouped text shown on screen.
        request.addParam("SourceDepositNumber", sourceDepositNumber);
        request.addParam("IbanNumber", ibanNumber);
        request.addParam("Amount", amount);
        request.addParam("Description", descriptionEdit.getText().toString());
        try {
            // If the owner list is missing or empty, the exception is printed and OwnerName is
            // simply left out, while the request is still sent.
            request.addParam("OwnerName", accountInfo.getAccountOwner().get(0).getFirstName() + " " + accountInfo.getAccountOwner().get(0).getLastName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The second password is trimmed and wrapped in a JSON object with an empty "tkn" entry
        // before StringUtils.encodeAuthInfo encodes the whole object.
        JsonObject authInfoMap = new JsonObject();
        authInfoMap.addProperty("tkn", "");
        authInfoMap.addProperty("pas", secondPasswordEdit.getText().toString().trim());
        request.addParam("AuthInfo", StringUtils.encodeAuthInfo(getContext2(), authInfoMap));
        request.addParam("InquiryToken", inquiryToken);
        // The session token is read from the configuration store under PrefKeys.MB_TOKEN and
        // encoded before sending.
        request.addParam("Token", StringUtils.encodeToken(DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));

        request.send();
    }

    private boolean checkPassword() {
        // The check uses the untrimmed text, so a whitespace-only entry passes here even though
        // submitRequest sends the trimmed value.
        if (TextUtils.isEmpty(secondPasswordEdit.getText().toString())) {
            secondPasswordEdit.setError("\u0631\u0645\u0632 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f");
            secondPasswordEdit.requestFocus();
            return false;
        } else return true;

    }

    @Override
    public void hideProgress() {
        // Called from onViewCreated right after init; it hides the help icon and shows the title
        // view with the R.string.HBP text.
        helpImage.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(R.string.HBP);
    }

}
