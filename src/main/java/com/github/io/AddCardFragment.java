/*
 * Collects a card number, two copies of a PIN and a comment, checks them locally, and sends them
 * as an add-OTP-card API request, storing the returned card on success. onViewCreated binds the
 * views and attaches watchers that keep the card number on a fixed "6221-06" prefix, cap its
 * digits at sixteen and move focus to the PIN. The add button runs a prefix check, then
 * validatePasswords, then validateCardNumber, and only then calls submitCard. A -5 status from the
 * server opens a dialog for two extra codes and resends through submitCardWithCodes.
 */
package com.github.io;

import com.telnono.lib.mpl.ws.responses.OtpRegisterResponse;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Response;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.d.model.OtpCard;

@Deprecated
public class AddCardFragment extends BaseFragment {

    private EditTextPersian cardNumberInput;
    private EditTextPersian commentInput;
    private PasswordEditText passwordInput;
    private PasswordEditText passwordRepeatInput;
    private MainButtonPersian addCardButton;
    private TextView titleView;
    private String pendingValue;
    private ImageView closeButton, bankLogo;
    /**
     * Set only through newInstance and may be null; it is told once a card has been stored
     * locally.
     */
    private CardAddListener listener;

    /**
     * The listener goes on a field, not in the arguments Bundle, so a fragment rebuilt by the
     * system from its arguments has none.
     */
    public static AddCardFragment newInstance(CardAddListener listener) {
        AddCardFragment fragment = new AddCardFragment();
        fragment.listener = listener;
        return fragment;
    }

    /**
     * The view argument is used only to reach the VISIBLE constant; the title text is a fixed
     * literal.
     */
    private void showTitle(View view) {
        titleView.setVisibility(view.VISIBLE);
        titleView.setText("ورود اطلاعات کارت");
    }

    @Override
    public int getLayoutId() {
        return 132;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        return wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_otp_card_addcard,
                container, false);
    }

    /**
     * Checks equality first, so mismatched entries report on the repeat field even when the first
     * PIN is also too short.
     */
    private boolean validatePasswords() {
        if (!passwordInput.getText().toString().equals(passwordRepeatInput.getText().toString())) {
            passwordRepeatInput.setError(getString(R.string.otp_passwords_not_match));
            passwordRepeatInput.requestFocus();
            return false;
        }

        // The length test trims but the empty test does not, so three spaces give the invalid-key
        // message rather than the empty message.
        if (passwordInput.getText().toString().trim().length() < 7) {
            if (passwordInput.getText().toString().length() == 0) {
                passwordInput.setError(getString(R.string.dialog_text_empty));
                passwordInput.requestFocus();
                return false;
            }
            passwordInput.setError(getString(R.string.otp_key_invalid));
            passwordInput.requestFocus();
            return false;
        }
        return true;
    }

    private boolean validateCardNumber() {
        // Text beginning with "*" skips the Luhn check and is accepted as is.
        if (!cardNumberInput.getText().toString().startsWith("*")) {
            // Dashes from the formatter are removed before the checksum, e.g.
            // "6221-0612-3456-7890" is checked as the 16 digits.
            if (!BankCardUtils.isValidLuhn(cardNumberInput.getText().toString().replaceAll("-", ""))) {
                cardNumberInput.setError(getString(R.string.err_card_invalid));
                cardNumberInput.requestFocus();
                return false;
            }
        }
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.txtTitle);
        addCardButton = view.findViewById(R.id.tvAddCard);
        cardNumberInput = view.findViewById(R.id.card_pay_cardno);
        commentInput = view.findViewById(R.id.card_pay_comment);
        passwordInput = view.findViewById(R.id.card_pay_pass_otp);
        passwordRepeatInput = view.findViewById(R.id.card_pay_pass_otp_rep);
        bankLogo = view.findViewById(R.id.ivBankLogo);
        closeButton = view.findViewById(R.id.imgClose);
        closeButton.setOnClickListener(view13 -> {

            showProgress();
        });

        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    passwordInput.setGravity(Gravity.LEFT);
                }
                if (editable.length() == 0) {
                    passwordInput.setGravity(Gravity.RIGHT);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });
        passwordRepeatInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    passwordRepeatInput.setGravity(Gravity.LEFT);
                }
                if (editable.length() == 0) {
                    passwordRepeatInput.setGravity(Gravity.RIGHT);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });
        // Registered before the prefix is set, so the logo watcher sees the initial "6221-06"
        // text; the two watchers added after it do not run for that first setText.
        cardNumberInput.addTextChangedListener(new BankIconTextWatcher(cardNumberInput, bankLogo));
        cardNumberInput.setText("6221-06");
        cardNumberInput.addTextChangedListener(new CardNumberFormatter(cardNumberInput));
        cardNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The limit is 16 digits plus however many dashes the text holds, e.g.
                // "6221-0612-3456-7890" has 3 dashes, giving 19; a 20th character is cut back to
                // 19 and focus moves to the PIN.
                if (editable.length() > (16 + countDashes(editable.toString()))) {
                    // This setText fires the watchers again; the cut text then equals the limit
                    // and takes the branch below on that nested pass.
                    cardNumberInput.setText(editable.toString().substring(0, 16 + countDashes(editable.toString())));
                    passwordInput.requestFocus();
                } else if (editable.length() == 16 + countDashes(editable.toString())) {
                    // A full-length number whose digits start with "62210610" raises the
                    // card-check dialog instead of moving on; the add button repeats this same
                    // test.
                    if (editable.toString().replace("-", "").startsWith("62210610")) {
                        ErrorDialog errorDialog = ErrorDialog.create(getString(R.string.otp_card_check));
                        errorDialog.show(getParentFragmentManager(), "check");
                    } else {
                        passwordInput.requestFocus();
                    }
                }
                // Keeps the fixed prefix: if the user deletes into it, e.g. down to "6221-0" whose
                // digits "62210" no longer start with "622106", the text is reset to "6221-06".
                if (editable.toString().length() < 7) {
                    if (!editable.toString().replace("-", "").startsWith("622106")) {
                        cardNumberInput.setText("6221-06");
                        // Index 7 is the end of "6221-06", so typing resumes after the prefix.
                        cardNumberInput.setSelection(7);
                        cardNumberInput.requestFocus();
                    }
                }
            }
        });
        addCardButton.setOnClickListener(view1 -> {
            // Checked before any validation, so a blocked prefix always shows the dialog even if
            // the PINs are also wrong.
            if (cardNumberInput.getText().toString().replace("-", "").startsWith("62210610")) {
                ErrorDialog errorDialog = ErrorDialog.create(getString(R.string.otp_card_check));
                errorDialog.show(getParentFragmentManager(), "check");
            } else if (validatePasswords() && validateCardNumber()) {
                // Type id 1 marks the first attempt; the resend after a -5 status uses 2.
                submitCard(cardNumberInput.getText().toString(), passwordInput.getText().toString(), commentInput.getText().toString(), 1);
            }
        });
        showTitle(view);
    }

    /**
     * Counts only '-' characters, e.g. "6221-06" gives 1; the length limit in the card watcher
     * depends on it.
     */
    public int countDashes(String str) {
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == '-') {
                count++;
            }
        }
        return count;
    }

    @Override
    public void init() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Sends the card number without separators, the PIN, the comment and the type id, and handles
     * the reply in the listener.
     */
    public void submitCard(String digitsCommon, String userPin, String cardName, int typeId) {
        dismissDialog();
        // An empty PIN or card number ends the call quietly, after the open dialog has already
        // been dismissed.
        if (userPin == null || userPin.isEmpty() || digitsCommon == null || digitsCommon.isEmpty()) {
            return;
        }

        ApiRequest apiRequest = new ApiRequest(getContext2(), RequestType.ADD_OTP_CARD,
                new Response.Listener<ApiResponse>() {
                    @Override
                    public void onResponse(ApiResponse response) {
                        hideLoading();
                        // Status 0 means the card was registered: the number and token come from
                        // the response data, not from the typed text, and the comment from the
                        // user's input.
                        if (response.status == 0) {
                            OtpCard card = new OtpCard();
                            card.comment = cardName;
                            card.number = ((OtpRegisterResponse) response.data).getCardNo();
                            card.token = ((OtpRegisterResponse) response.data).getCardToken();
                            // The card is stored before the listener is notified, so a listener
                            // that reloads cards sees the new one.
                            DaoRegistry.getInstance(getContext2()).otpCardDao.insert(card);
                            if (listener != null) {
                                listener.onCardAdded();
                            }
                            showProgress();
                        } else if (response.status == -5) {
                            NationalCodeDialog6 nationalCodeDialog = new NationalCodeDialog6(getContext(), (nationalCode, pinCode) -> submitCardWithCodes(digitsCommon, userPin, cardName, nationalCode, pinCode, 2));
                            nationalCodeDialog.setCancelable(true);
                            nationalCodeDialog.showDialog7();
                        } else {
                            ToastHelper.makeText(getContext(), response.message, Toast.LENGTH_SHORT).show();
                        }

                    }
                });
        apiRequest.addParam("CardNo", BankCardUtils.stripSeparators(digitsCommon));
        apiRequest.addParam("UserPin", userPin);
        apiRequest.addParam("Comment", cardName);
        apiRequest.addParam("TypeId", typeId);
        apiRequest.send();
    }

    /**
     * Same request as submitCard plus the two extra codes; it has no -5 branch, so a second -5
     * only shows a toast.
     */
    public void submitCardWithCodes(String digitsCommon, String userPin, String cardName, String nationalCode, String pinCode, int typeId) {
        dismissDialog();
        if (userPin == null || userPin.isEmpty() || digitsCommon == null || digitsCommon.isEmpty()) {
            return;
        }

        ApiRequest apiRequest = new ApiRequest(getContext2(), RequestType.ADD_OTP_CARD,
                new Response.Listener<ApiResponse>() {
                    @Override
                    public void onResponse(ApiResponse response) {
                        hideLoading();
                        if (response.status == 0) {
                            OtpCard card = new OtpCard();
                            card.comment = cardName;
                            card.number = ((OtpRegisterResponse) response.data).getCardNo();
                            card.token = ((OtpRegisterResponse) response.data).getCardToken();
                            DaoRegistry.getInstance(getContext2()).otpCardDao.insert(card);
                            if (listener != null) {
                                listener.onCardAdded();
                            }
                            showProgress();
                        } else {
                            ToastHelper.makeText(getContext(), response.message, Toast.LENGTH_SHORT).show();
                        }

                    }
                });
        apiRequest.addParam("CardNo", BankCardUtils.stripSeparators(digitsCommon));
        apiRequest.addParam("UserPin", userPin);
        apiRequest.addParam("Comment", cardName);
        apiRequest.addParam("TypeId", typeId);
        // The two codes come unchanged from the dialog callback and are added after the four
        // fields that submitCard also sends.
        apiRequest.addParam("NationalCode", nationalCode);
        apiRequest.addParam("PinCode", pinCode);
        apiRequest.send();
    }

}
