/*
 * Collects a national code and a mobile number, checks them locally, and sends them with the
 * RECEIPT_REGISTER operation. When the response Status is 0, it opens ConfirmReceiptDialog with
 * this fragment as listener. Two GenericTextWatcher instances recolor each field and its indicator
 * view as the user types, using the same rules that validateInputs applies on submit. The submit
 * handler stores the trimmed values in nationalCode and mobileToRegister before the request, and
 * OnSaveButtonClick later forwards them to ReceiptRegisterPrimaryCode, so that callback relies on
 * a submit having run first. The invite button opens EnterByCodeReceiptDialog instead.
 */
package pec.fragment.view;

import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.ConfirmReceiptDialog;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.EnterByCodeReceiptDialog;
import pec.core.tools.Util;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

/**
 * @category This Fragment is to User End fill necessary information to continue further.
 */
public class ReceiptRegisterPrimary extends BaseFragment implements ConfirmReceiptDialog.onOkButtonClicked, EnterByCodeReceiptDialog.OnOkButtonClicked {

    //Input
    private EditTextPersian         nationalCodeInput;
    /**
     * Also read by GenericTextWatcher through its owner reference, not only through its own input
     * field.
     */
    private EditTextPersian         phoneInput;

    //Model
    private String                  nationalCode;
    /**
     * Parsed as a Long, so the leading zero of the typed number is dropped: "09123456789" becomes
     * 9123456789.
     */
    private Long                    mobileToRegister;


    //Extra
    private View                    rootView;
    /**
     * Tags passed to GenericTextWatcher that choose which validation rule afterTextChanged
     * applies.
     */
    private final int               nationalCodeType = 0;
    private final int               phoneType        = 1;
    /**
     * Clears both errors, then checks the national code before the phone and returns at the first
     * failure, so only one field shows an error and takes focus; the keyboard is hidden only when
     * both pass.
     */
    private boolean validateInputs(){
        phoneInput.setError(null);
        nationalCodeInput.setError(null);
        if(!checkNationalCode(nationalCodeInput.getText().toString().trim())){
            nationalCodeInput.setFocusableInTouchMode(true);
            nationalCodeInput.requestFocus();
            nationalCodeInput.setError("کد ملی را به درستی وارد کنید");
            return false;
        }
        // The phone passes when its trimmed text has at least 11 characters and starts with "09";
        // there is no upper length bound here.
        if(phoneInput.getText().toString().trim().length()<11||!phoneInput.getText().toString().trim().startsWith("09")){
            phoneInput.setFocusableInTouchMode(true);
            phoneInput.requestFocus();
            phoneInput.setError("شماره موبایل را به درستی وارد کنید");
            return false;
        }
        Util.UI.hideKeyboard(getContext());
        return true;
    }

    public static ReceiptRegisterPrimary newInstance() {
        return new ReceiptRegisterPrimary();
    }

    @Override
    public int getServiceIdCode() {
        // Returns the same fixed service id as ReceiptRegisterPrimaryCode.
        return 112;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_receipt_register_primary, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both calls are empty in this class.
        bindView();
        setHeader();
        // Captured because inside the anonymous listeners "this" refers to the listener, while the
        // dialogs need this fragment as their callback.
        final ReceiptRegisterPrimary fragment = this;
        view.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateInputs()) {
                    showLoading();

                    // Stored in fields before the request so OnSaveButtonClick can pass the same
                    // values to the next step.
                    nationalCode = nationalCodeInput.getText().toString().trim();
                    mobileToRegister = Long.parseLong(phoneInput.getText().toString().trim());


                    WebserviceManager GetPinCodeToUser = new WebserviceManager(getContext(), Operation.RECEIPT_REGISTER, new Response.Listener<UniqueResponse>() {
                        @Override
                        public void onResponse(UniqueResponse response) {
                            hideLoading();
                            // Status 0 means success; any other value shows response.Message
                            // through DialogWebserviceResponse.
                            if (response.Status == 0) {
                                hideLoading();
                                new ConfirmReceiptDialog(getContext(), fragment).showDialog();
                            } else {
                                hideLoading();
                                DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), response.Message);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Network errors only hide the loading state; nothing is shown to the
                            // user.
                            hideLoading();
                        }
                    });
                    {
                        // Parameters are added after construction and must precede start.
                        GetPinCodeToUser.addParams("NationalCode", nationalCode);
                        GetPinCodeToUser.addParams("MobileToRegister", mobileToRegister);

                        GetPinCodeToUser.start();
                    }
                }
            }
        });
        // An empty listener still makes the root clickable, so taps on blank areas are consumed by
        // it.
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        view.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextViewPersian) view.findViewById(R.id.txtTitle)).setVisibility(View.VISIBLE);
        ((TextViewPersian) view.findViewById(R.id.txtTitle)).setText("ورود اطلاعات پذیرنده");

        view.findViewById(R.id.invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The invite path skips local validation and the RECEIPT_REGISTER request.
                EnterByCodeReceiptDialog dialog = new EnterByCodeReceiptDialog(getContext(), fragment);
                dialog.showDialog();
            }
        });

        // Assigned after the submit listener is set, which works because that listener reads these
        // fields only when clicked.
        nationalCodeInput = (EditTextPersian) view.findViewById(R.id.etNationalCode);
        phoneInput        = (EditTextPersian) view.findViewById(R.id.etPhoneNumber);

        // Each watcher gets its input, the indicator view drawn beside it, and the type tag
        // selecting the rule.
        phoneInput.addTextChangedListener(new GenericTextWatcher(phoneInput, view.findViewById(R.id.view1), phoneType));
        nationalCodeInput.addTextChangedListener(new GenericTextWatcher(nationalCodeInput, view.findViewById(R.id.view0), nationalCodeType));

    }

    /**
     * Weights the first nine digits from 10 down to 2 and compares the tenth against the sum mod
     * 11: for "123456789?" the sum is 210, 210 mod 11 is 1, and since 1 is below 2 the tenth digit
     * must equal 1. A remainder of 5 would instead require 11 - 5 = 6.
     */
    public boolean checkNationalCode(String nationalCode) {
        ArrayList<Character> nationalCodeList = new ArrayList<>();
        for (int i = 0; i < nationalCode.length(); i++) {
            nationalCodeList.add(nationalCode.charAt(i));
        }
        // Any length other than exactly 10 fails before any digit is parsed.
        if (nationalCode.length() != 10) {
            return false;
        } else {
            int distance = 0;
            int sumOfNumbers = 0;
            final int numberOfFill = 10;
            for (int i = 0; i < 9; i++) {
                sumOfNumbers += Integer.parseInt(String.valueOf(nationalCodeList.get(i))) * (numberOfFill - distance);
                distance++;
            }
            int num = sumOfNumbers % 11;
            int numberAt10 = Integer.parseInt(String.valueOf(nationalCodeList.get(9)));
            // Remainders 0 and 1 require the check digit to equal the remainder; remainders 2 to
            // 10 require 11 minus the remainder.
            if ((num < 2 && num == numberAt10) || (num >= 2 && 11 - num == numberAt10)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Recolors the input text and its indicator after every edit, without setting error messages,
     * so feedback is live while validateInputs decides on submit.
     */
    public class GenericTextWatcher implements TextWatcher {
        private EditTextPersian input;
        private View            indicator;
        private int             watchType;

        /**
         * Outer fragment, used to reach checkNationalCode and phoneInput.
         */
        ReceiptRegisterPrimary owner;

        public GenericTextWatcher(EditTextPersian view, View indicator, int watchType) {
            this.owner = ReceiptRegisterPrimary.this;
            this.input = view;
            this.indicator = indicator;
            this.watchType = watchType;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }


        @Override
        public void afterTextChanged(final Editable s) {


            // Uses the same check as validateInputs, so the colors match what submit would accept.
            if (this.watchType == nationalCodeType) {
                if (!owner.checkNationalCode(input.getText().toString().trim())) {
                    input.setTextColor(Color.parseColor("#CC0022"));
                    indicator.setBackgroundColor(Color.parseColor("#CC0022"));
                } else {
                    input.setTextColor(Color.parseColor("#000000"));
                    indicator.setBackgroundColor(Color.parseColor("#203d77"));
                }
            }
            if (this.watchType == phoneType) {
                // Reads owner.phoneInput rather than input; for the phone watcher both refer to
                // the same view.
                if (!(owner.phoneInput.getText().toString().trim().length() >= 11 && owner.phoneInput.getText().toString().trim().startsWith("09"))) {
                    input.setTextColor(Color.parseColor("#CC0022"));
                    indicator.setBackgroundColor(Color.parseColor("#CC0022"));

                } else {
                    input.setTextColor(Color.parseColor("#000000"));
                    indicator.setBackgroundColor(Color.parseColor("#203d77"));

                }
            }
        }
    }

    @Override
    public void onBack() {
        // Hands back navigation to Util.Fragments.removeAllUntilFirstMatch with FrontFragment and
        // no completion callback.
        Util.Fragments.removeAllUntilFirstMatch(getContext(), FrontFragment.class, null);
    }

    @Override
    public void OnSaveButtonClick() {

        // Forwards the values stored at submit time; before any submit both would be null.
        Util.Fragments.addFragment(getContext(), ReceiptRegisterPrimaryCode.newInstance(nationalCode, mobileToRegister));

    }

    @Override
    public void onConfirmButtonClick() {
        // Clears stale errors from a failed submit before opening ReceiptRegisterInvitational.
        nationalCodeInput.setError(null);
        phoneInput.setError(null);
        Util.Fragments.addFragment(getContext(), ReceiptRegisterInvitational.newInstance());
    }

}
