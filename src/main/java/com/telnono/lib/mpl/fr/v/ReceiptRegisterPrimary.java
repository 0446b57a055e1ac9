/*
 * Collects a merchant's national code and mobile number and registers them with the server. While
 * the user types, two watchers colour each field and its underline red or dark according to the
 * same rules the submit check uses. Submit runs validateInputs and only then calls
 * submitRegistration. That method stores the values in fields and sends a RECEIPT_REGISTER task;
 * on success it shows a RegisterSuccessDialog that is handed this fragment. openVerification
 * relies on those stored values, so it is only meaningful after a submit. The invite button opens
 * an InviteDialog, which calls back through onInvitationalSelected or onBack.
 */
package com.telnono.lib.mpl.fr.v;

import com.github.io.HomeFragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.dialog.old.InviteDialog;
import com.telnono.lib.mpl.co.dialog.old.RegisterSuccessDialog;
import com.telnono.lib.mpl.co.interfaces.TopStatusResponse;
import com.telnono.lib.mpl.co.tools.Util;
import com.telnono.lib.mpl.fr.ref.BF;
import com.telnono.lib.mpl.ws.responses.TopResponse;
import com.telnono.lib.mpl.ws.system.UniqueResponse;
import com.telnono.lib.mpl.ws.system.WebOperation;
import com.telnono.lib.mpl.ws.system.WebServiceTask;

import java.util.ArrayList;

/**
 * Implements InviteDialog.Listener so the invite dialog opened from the invite button can call
 * back into this fragment.
 */
public class ReceiptRegisterPrimary extends BF implements InviteDialog.Listener {

    public static ReceiptRegisterPrimary newInstance() {

        return new ReceiptRegisterPrimary();
    }

    private View contentView;

    private EditTextPersian nationalCodeField;
    private EditTextPersian mobileField;

    /**
     * These are set only in submitRegistration and read by openVerification; they stay null until
     * a submit has passed validation.
     */
    private String nationalCode;
    private Long mobile;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        contentView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_receipt_register_primary, container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(View view,
                              @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        bindView();
        setHeader();

        view.findViewById(R.id.submit).setOnClickListener(v -> {

            if (validateInputs()) {

                submitRegistration();
            }
        });

        // Empty listener: swallows clicks on the background.
        view.findViewById(R.id.root).setOnClickListener(v -> {

        });

        view.findViewById(R.id.imgClose).setOnClickListener(v ->
                ReceiptRegisterPrimary.this.finish());

        TextViewPersian txtTitle = view.findViewById(R.id.txtTitle);
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText("ورود اطلاعات پذیرنده");

        // Passes this fragment as the dialog's listener, so its choices arrive in
        // onInvitationalSelected or onBack.
        view.findViewById(R.id.invite).setOnClickListener(v -> {

            new InviteDialog(getContext(), this).showDialog();
        });

        nationalCodeField = view.findViewById(R.id.etNationalCode);
        mobileField = view.findViewById(R.id.etPhoneNumber);

        // Mode 1 applies the mobile rule and mode 0 the national-code rule, each recolouring its
        // own indicator view.
        mobileField.addTextChangedListener(new FieldValidationWatcher(mobileField, view.findViewById(R.id.view1), 1));
        nationalCodeField.addTextChangedListener(new FieldValidationWatcher(nationalCodeField, view.findViewById(R.id.view0), 0));
    }

    /**
     * Clears both errors first, then returns at the first failure, so at most one field shows an
     * error, national code taking priority; the keyboard is hidden only when both pass.
     */
    private boolean validateInputs() {

        mobileField.setError(null);
        nationalCodeField.setError(null);

        // For example, "1234567891" passes the checksum in isValidNationalCode, while "1234567890"
        // fails.
        if (!isValidNationalCode(nationalCodeField.getText().toString().trim())) {

            nationalCodeField.setFocusableInTouchMode(true);
            nationalCodeField.requestFocus();
            nationalCodeField.setError("کد ملی را به درستی وارد کنید");
            return false;

        } else if (mobileField.getText().toString().trim().length() < 11 ||
                !mobileField.getText().toString().trim().startsWith("09")) {

            // The mobile must be at least 11 trimmed characters and start with "09"; "09123456789"
            // passes and "9123456789" fails.
            mobileField.setFocusableInTouchMode(true);
            mobileField.requestFocus();
            mobileField.setError("شماره موبایل را به درستی وارد کنید");
            return false;
        }

        Util.UI.hideKeyboard(getContext());
        return true;
    }

    private void submitRegistration() {

        nationalCode = nationalCodeField.getText().toString().trim();
        // Parsing to Long drops the leading zero, so "09123456789" is stored and sent as
        // 9123456789.
        mobile = Long.parseLong(mobileField.getText().toString().trim());

        showLoading();

        WebServiceTask wm = new WebServiceTask(getAppContext(),
                WebOperation.RECEIPT_REGISTER,
                new TopResponse(getAppContext(), new TopStatusResponse<Object>() {
                    @Override
                    public void OnSuccessResponse(UniqueResponse<Object> response) {

                        hideLoading();

                        // The dialog receives this fragment itself, not just a context.
                        new RegisterSuccessDialog(getContext(), ReceiptRegisterPrimary.this).showDialog();
                    }

                    @Override
                    public void OnFailureResponse() {

                        hideLoading();
                    }
                }));

        wm.addParams("NationalCode", nationalCode);
        wm.addParams("MobileToRegister", mobile);

        wm.start();
    }

    /**
     * Copies the values saved by the last submitRegistration into the new ReceiptVerifyFragment
     * before adding it; if no submit has happened yet, both values are null.
     */
    public final void openVerification() {

        Context context = getContext();
        ReceiptVerifyFragment fragment = new ReceiptVerifyFragment();
        fragment.nationalCode = nationalCode;
        fragment.mobile = mobile;
        Util.Fragments.addFragment(context, fragment);
    }

    @Override
    public int getServiceIdCode() {
        return 112;
    }

    @Override
    public void onInvitationalSelected() {

        // Clears any validation errors before the invitational form is pushed on top.
        nationalCodeField.setError(null);
        mobileField.setError(null);

        Util.Fragments.addFragment(getContext(), ReceiptRegisterInvitational.newInstance());
    }

    @Override
    public void onBack() {

        // Passing null as the callback only pops back to HomeFragment, without opening anything
        // new.
        Util.Fragments.removeAllUntilFirstMatch(getContext(), HomeFragment.class, null);
    }

    @Override
    public void bindView() {
    }

    /**
     * Recolours a field after every edit, so the user sees validity before submitting; mode
     * selects which rule applies.
     */
    public final class FieldValidationWatcher implements TextWatcher {

        private EditTextPersian field;
        private View indicator;
        private int mode;

        public FieldValidationWatcher(EditTextPersian field, View indicator, int mode) {
            this.field = field;
            this.indicator = indicator;
            this.mode = mode;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            if (mode == 0) {

                if (!isValidNationalCode(field.getText().toString().trim())) {

                    // Invalid input turns both the text and the indicator red; valid input
                    // restores black text and a dark blue indicator.
                    field.setTextColor(Color.parseColor("#CC0022"));
                    indicator.setBackgroundColor(Color.parseColor("#CC0022"));

                } else {

                    field.setTextColor(Color.parseColor("#000000"));
                    indicator.setBackgroundColor(Color.parseColor("#203d77"));
                }
            }

            if (mode == 1) {

                // Reads mobileField rather than field; this is the same widget, because mode 1 is
                // only attached to mobileField.
                if (mobileField.getText().toString().trim().length() < 11 ||
                        !mobileField.getText().toString().trim().startsWith("09")) {

                    field.setTextColor(Color.parseColor("#CC0022"));
                    indicator.setBackgroundColor(Color.parseColor("#CC0022"));

                } else {

                    field.setTextColor(Color.parseColor("#000000"));
                    indicator.setBackgroundColor(Color.parseColor("#203d77"));
                }
            }
        }
    }

    @Override
    public void setHeader() {
    }

    /**
     * Checks a 10-digit national code by its checksum. The first nine digits are weighted 10 down
     * to 2 and summed, then reduced mod 11. If the remainder is below 2, the last digit must equal
     * it; otherwise the last digit must equal 11 minus it. For "123456789?" the sum is 210, and
     * 210 % 11 = 1, so the last digit must be 1.
     */
    public static boolean isValidNationalCode(String nationalCode) {
        ArrayList<Character> list = new ArrayList<>();
        for (int i = 0; i < nationalCode.length(); i++) {
            list.add(nationalCode.charAt(i));
        }
        // The length check follows the copy loop, so an empty or wrong-length string still returns
        // false before any digit is parsed.
        if (nationalCode.length() != 10)
            return false;
        int jam = 0;
        boolean result = false;
        for (int i = 0; i < 9; i++) {
            jam += Integer.parseInt(String.valueOf(list.get(i))) * (10 - i);
        }
        int modJam = jam % 11;
        int controlDigit = Integer.parseInt(String.valueOf(list.get(9)));
        if (modJam < 2) {
            result = modJam == controlDigit;
        }
        // For example, a remainder of 5 requires a control digit of 6.
        if (modJam >= 2) {
            result = (11 - modJam) == controlDigit;
        }
        return result;
    }


}
