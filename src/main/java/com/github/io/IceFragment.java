/*
 * A screen that takes a national code and a mobile number, sends an inquiry request, and then
 * leads the user through a confirm dialog and a payment dialog to a payment request. The view is
 * inflated in onCreateView and kept in rootView. onViewCreated then calls init to bind the inputs
 * and listeners, and after that hideProgress to set up the header controls. Submit runs the checks
 * in order and calls submitRequest. A confirmed inquiry result opens showPayDialog, whose
 * callbacks call startPayment with the inquiry's token and amount. The contacts button goes
 * through a permission check, and a picked number comes back through onActivityResult.
 */
package com.github.io;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.karumi.dexter.Dexter;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.AutoCompleteTextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

/**
 * Handles clicks for the submit, own-number and contacts views through one onClick, which tells
 * them apart by reference or by id.
 */
public class IceFragment extends BaseFragment implements View.OnClickListener {


    private MainButtonPersian submitButton;
    /**
     * Assigned in onCreateView; every findViewById in init and hideProgress depends on it, so
     * those must run after inflation.
     */
    private View rootView;
    private ImageView operatorLogo;

    private ImageView myPhoneButton;
    private ImageView contactsButton;

    private AutoCompleteTextViewPersian mobileInput;

    private EditTextPersian nationalCodeInput;

    private TextViewPersian linkText;

    private CheckBox termsCheckBox;


    /**
     * Despite its name, this sets up the header: the close button, the title, help and history.
     * The close button's click calls showProgress.
     */
    @Override
    public void hideProgress() {

        ((ImageView)rootView.findViewById(R.id.imgClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgress();
            }
        });
        TextViewPersian title=rootView.findViewById(R.id.txtTitle);
        // The title comes from the stored service whose key is getLayoutId(), the same value 165
        // that the payment code passes as the service id.
        title.setText(DaoRegistry.getInstance(getContext2()).serviceDao.
                getService(getLayoutId()).getTitle());
        ImageView help=rootView.findViewById(R.id.imgHelp);

        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HelpDialog2.newInstance(HelpType.ICE,getLayoutId()).show(getParentFragmentManager(),"hlp");
            }
        });
        help.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
        ImageView history = rootView.findViewById(R.id.imgHistory);
        history.setVisibility(View.VISIBLE);
        history.setOnClickListener(view -> FragmentNavigator.showFragment(
                getContext2(),HistoryFragment.newInstance(true,getLayoutId())));


    }

    @Override
    public int getLayoutId() {
        // Used as a service key for the title, description, help and history lookups, not as a
        // layout resource; the layout itself is R.layout.fragment_ice.
        return 165;
    }

    @Override
    public void init() {

        ((ServiceTextView) rootView.findViewById(R.id.desc)).
                setServiceLinear(getLayoutId());
        ((ServiceTextView) rootView.findViewById(R.id.desc)).setGravity(Gravity.RIGHT);

        // These view fields stay null until init runs, so onClick, the text watcher and
        // onActivityResult all assume init has already been called.
        nationalCodeInput = rootView.findViewById(R.id.edt_national_code);
        operatorLogo = rootView.findViewById(R.id.operatorLogo);

        submitButton = rootView.findViewById(R.id.submit);
        submitButton.setOnClickListener(this);

        termsCheckBox = rootView.findViewById(R.id.checkBox);

        myPhoneButton = rootView.findViewById(R.id.myPhone);
        myPhoneButton.setOnClickListener(this);

        contactsButton = rootView.findViewById(R.id.contacts);
        contactsButton.setOnClickListener(this);

        linkText = rootView.findViewById(R.id.link);
        // The terms link opens an external viewer; if no activity can handle the intent, the
        // exception is caught and printed instead of crashing.
        linkText.setOnClickListener(view -> {
            try {
                startActivity(
                        new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://service.example/terms/ice")));
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        });

        mobileInput = rootView.findViewById(R.id.mobileNumber);
        // The watcher is a field initialiser, so it already exists by the time init attaches it
        // here.
        mobileInput.addTextChangedListener(mobileTextWatcher);

    }


    /**
     * Accepts any text of at least 11 characters starting with "09". For example, "0912000000" (10
     * characters) fails, while a 12-character string with that prefix passes, because there is no
     * upper bound. On failure it sets an error and moves focus to the field.
     */
    boolean validateMobile() {

        if (mobileInput.getText().toString().length()<11 ||
                !mobileInput.getText().toString().startsWith("09")) {

            mobileInput.setError(getActivity().getResources().getString(R.string.err_insert_mobile));
            mobileInput.requestFocus();
            return false;
        } else {

            return true;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The resolver is given the request code and result, and it is called for every activity
        // result. A null number leaves the field as it was, but the logo is refreshed either way.
        String number = new ContactPhoneResolver(getActivity(), requestCode, resultCode, data).getPhoneNumber();
        if (number != null)
            mobileInput.setText(number);

        updateOperatorLogo(mobileInput.getText().toString());
    }

    @Override
    public void onClick(View view) {
        if (view == myPhoneButton) {
            mobileInput.setText(DaoRegistry.getInstance(getContext2()).
                    configurationDao.get(PrefKeys.MOBILE));
        } else if (view == contactsButton) {
            // The contacts picker is not opened directly; the permission check runs first.
            requestContactsPermission();
        } else if (view.getId() == R.id.submit) {

            // The national code must be at least 10 characters and Analytics2.main must return
            // true for it. Only the failure branch has code, and it shows the fixed error text and
            // returns before any other check.
            if ((nationalCodeInput.getText().toString().length() > 9) && (
                    Analytics2.main(
                            nationalCodeInput.getText().toString() ))) {

            } else {
                nationalCodeInput.setError("کد ملی را صحیح وارد کنید");
                nationalCodeInput.setFocusableInTouchMode(true);
                nationalCodeInput.requestFocus();
                return;
            }
            // The terms checkbox is checked only after the national code passes, so at most one
            // problem is reported per tap.
            if (!termsCheckBox.isChecked()) {
                ToastHelper.show(getActivityCompat(), "قوانین و شرایط استفاده را بررسی فرمایید.",
                        AppConstants5.MessageType.ERROR);
                return;
            }

            UiHelper.hideKeyboardFor(getContext2(), nationalCodeInput);

            // The mobile number is validated last, after the keyboard is hidden; only if it passes
            // is the inquiry sent.
            if (validateMobile())
                submitRequest(nationalCodeInput.getText().toString(), mobileInput.getText().toString());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutInflater = wrapInflater(getActivity(), inflater);
        rootView = layoutInflater.inflate(R.layout.fragment_ice, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fragment's simple class name is passed to showError before the views are bound.
        showError(this.getClass().getSimpleName());

        // init must come before hideProgress, because both read views from rootView and init
        // assigns the fields that the listeners use.
        init();

        hideProgress();


    }

    TextWatcher mobileTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Any edit clears the error set by validateMobile.
            mobileInput.setError(null);
        }

        @Override
        public void afterTextChanged(Editable editable) {

            // Below 4 characters the logo is hidden; at 4 or more the prefix picks the logo. At
            // exactly 11 characters, for example after typing the last digit, the keyboard is
            // hidden and focus moves to the national code.
            if (mobileInput.getText().toString().length()>=4)
                updateOperatorLogo(mobileInput.getText().toString());

            if (mobileInput.getText().toString().length() < 4)
                operatorLogo.setVisibility(View.GONE);

            if (mobileInput.getText().toString().length() == 11) {
                UiHelper.hideKeyboard(getActivity());
                nationalCodeInput.requestFocus();
            }
        }
    };

    private void startPayment(String payInfo, Card card, String amount, String token) {
        // Closes whatever dialog is open before the payment request is sent. No extra transaction
        // fields are added, so the list stays empty.
        dismissDialog();


        ArrayList<TransactionFields> extraData = new ArrayList<>();

        // card is null when the pay dialog's result listener is used rather than card payment. The
        // service id 165 matches getLayoutId. Both outcomes only hide the loading indicator.
        ApiRequest apiRequest = new ApiRequest(
                getContext2(),
                RequestType.ICE_PAYMENT,
                new PayTransactionTask(getContext2(),
                        card,
                        amount,
                        165,
                        false,
                        null,
                        extraData, new PaymentCallback3() {
                    @Override
                    public void onError(String error) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess() {
                        hideLoading();
                    }
                }
                ));
        // The server gets the pay info from the pay dialog together with the amount and token from
        // the earlier inquiry.
        apiRequest.addParam("PayInfo", payInfo);
        apiRequest.addParam("Amount", amount);
        apiRequest.addParam("Token", token);
        apiRequest.send();
    }

    private void submitRequest(String nationalCode,String mobileNo) {

        dismissDialog();

        // The inquiry's onStart hides the loading indicator, as onResult does. The result's
        // payMessage is shown in an ErrorDialog, and only onConfirm goes on to payment; cancelling
        // ends the flow.
        ApiRequest apiRequest = new ApiRequest(getContext2(), RequestType.ICE_INQUIRY,
                new ErrorResponseListener(
                        getContext2(), new ResultCallback6<PaymentInfo>() {
                    @Override
                    public void onStart() {
                        hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse <PaymentInfo> response) {
                        hideLoading();
                        ErrorDialog newInstance = ErrorDialog.newInstance(response.data.payMessage);
                        newInstance.setCallback(new DialogCallback() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                // The token and amount come from this inquiry response and are
                                // carried through to startPayment.
                                showPayDialog(response.data.token, response.data.amount);
                            }
                        });
                        newInstance.show(getParentFragmentManager(), "check");
                    }
                }));

        apiRequest.addParam("NationalCode",nationalCode);
        apiRequest.addParam("MobileNo",mobileNo);
        apiRequest.send();
    }

    private void requestContactsPermission() {
        // Asks for READ_CONTACTS through Dexter, and the listener is given this fragment.
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.READ_CONTACTS)
                .withListener(
                        new PermissionCallback3(this)

                ).check();
    }

    void launchContactPickerIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);

        // Request code 0; the picked contact comes back through onActivityResult.
        startActivityForResult(intent, 0);
    }

    private void showPayDialog(String token, String amount) {
        // The amount string is parsed with Long.valueOf, so a non-numeric amount from the inquiry
        // throws NumberFormatException here.
        new PayDialogFragment.PayDialogBuilder()
                .setAmount(Long.valueOf(amount))
                .setServiceId(165)
                .setPaymentCallback(new PaymentCallback() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onDismiss() {

                    }

                    @Override
                    public void onPayInfo(String payInfo, String amount) {

                    }

                    @Override
                    public void onCardPay(String payInfo, Card card) {
                        // Card payment and the result listener below both call startPayment with
                        // the inquiry's amount and token. The amount each callback receives is not
                        // used.
                        startPayment(payInfo, card, amount, token);
                    }
                })
                .setResultListener((payInfo, amount1) -> startPayment(
                        payInfo, null, amount, token))
                .build()
                .show(getChildFragmentManager(), "PayDialogFragment");
    }

    // Shows the operator logo that matches the mobile number prefix
    private void updateOperatorLogo(String mobileNumber) {
        // Only the first three characters choose the logo once there are at least 4. For example,
        // "0935…" shows mtn_icon, and both "091" and "099" show mci_logo. An unmatched prefix such
        // as "0941" leaves the previous logo and its visibility as they were.
        if (mobileNumber.length()>=4 && mobileNumber.startsWith("091")) {
            operatorLogo.setImageResource(R.drawable.mci_logo);
            operatorLogo.setVisibility(View.VISIBLE);
        } else if (mobileNumber.length()>=4 && (mobileNumber.startsWith("093") || mobileNumber.startsWith("090"))) {
            operatorLogo.setImageResource(R.drawable.mtn_icon);
            operatorLogo.setVisibility(View.VISIBLE);
        } else if (mobileNumber.length()>=4 && mobileNumber.startsWith("092")) {
            operatorLogo.setImageResource(R.drawable.rightel_logo);
            operatorLogo.setVisibility(View.VISIBLE);
        } else if (mobileNumber.length()>=4 && mobileNumber.startsWith("099")) {
            operatorLogo.setImageResource(R.drawable.mci_logo);
            operatorLogo.setVisibility(View.VISIBLE);
        }
    }

    void showPermissionDeniedDialog() {
        // Both dialog buttons are empty, so the dialog only informs the user and the contacts
        // picker is not opened.
        ErrorDialog permission_error = ErrorDialog.newInstance(getString(R.string.permission_error));
        permission_error.setCallback(new DialogCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {

            }
        });
        permission_error.show(getParentFragmentManager(), "check");
    }

}
