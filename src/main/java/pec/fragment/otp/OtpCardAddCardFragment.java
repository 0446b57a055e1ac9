/*
 * Collects a card number, a repeated PIN and a comment, checks them locally, and registers the
 * card through the OTP_CARD_REGISTER web service. On success it stores the card number and token
 * from the response in the local database, asks the management screen to refresh, and closes. Text
 * watchers keep the card field starting with a fixed prefix and cap it at sixteen digits plus
 * dashes. submitCard calls the four-argument saveOtp with type 1. A status of -5 opens a
 * national-code/pin dialog, which retries through the six-argument saveOtp with type 2.
 */
package pec.fragment.otp;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import o.ResourceTracker;

import pec.core.custom_view.old.CardNumberTextWatcher;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.text_watchers.BankLogoTextWatcher;
import pec.core.dialog.old.BankPinNationalCodeDialog;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.old.CardClass;
import pec.database.Dao;
import pec.database.model.OtpCard;
import pec.fragment.ref.BaseFragment;
import pec.webservice.responses.OtpRegisterResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class OtpCardAddCardFragment extends BaseFragment {
    private TextView title;
    private TextViewPersian addCardButton;

    private EditTextPersian cardNumberInput;
    private EditTextPersian commentInput;
    private EditTextPersian passOtpInput;
    private EditTextPersian passOtpRepeatInput;
    private ImageView bankLogo;
    /**
     * Set only through newInstance, so it is null if the fragment was built any other way; both
     * success handlers check for null before calling refresh.
     */
    private OtpCardManagementFragment managementFragment;
    private ImageView closeButton;

    /**
     * The caller passes its management screen here so that a successful registration can refresh
     * that screen's card list.
     */
    public static OtpCardAddCardFragment newInstance(OtpCardManagementFragment managementFragment) {
        OtpCardAddCardFragment fragment = new OtpCardAddCardFragment();
        fragment.managementFragment = managementFragment;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getTheme(getActivity(), inflater).inflate(R.layout.fragment_otp_card_addcard, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title = view.findViewById(R.id.txtTitle);
        addCardButton = view.findViewById(R.id.tvAddCard);
        cardNumberInput = view.findViewById(R.id.card_pay_cardno);
        commentInput = view.findViewById(R.id.card_pay_comment);
        passOtpInput = view.findViewById(R.id.card_pay_pass_otp);
        passOtpRepeatInput = view.findViewById(R.id.card_pay_pass_otp_rep);
        bankLogo = view.findViewById(R.id.ivBankLogo);
        closeButton = view.findViewById(R.id.imgClose);

        closeButton.setOnClickListener(v -> finish());

        // Aligns the PIN text left once it has characters and right when it is empty. Both checks
        // run on every edit, and exactly one of them matches.
        passOtpInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    passOtpInput.setGravity(Gravity.LEFT);
                }
                if (editable.length() == 0) {
                    passOtpInput.setGravity(Gravity.RIGHT);
                }
            }

        });

        passOtpRepeatInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable.length() > 0) {
                    passOtpRepeatInput.setGravity(Gravity.LEFT);
                }
                if (editable.length() == 0) {
                    passOtpRepeatInput.setGravity(Gravity.RIGHT);
                }
            }
        });

        // Order matters here. The logo watcher is added before the prefix is set, so the logo
        // updates for the prefilled text. The formatting watcher and the length watcher are added
        // afterwards, so this first setText does not trigger them.
        cardNumberInput.addTextChangedListener(new BankLogoTextWatcher(cardNumberInput, bankLogo));
        cardNumberInput.setText("6221-06");
        cardNumberInput.addTextChangedListener(new CardNumberTextWatcher(cardNumberInput));

        cardNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // The limit is sixteen digits plus however many dashes are present. For example,
                // "6221-0612-3456-7890" has 3 dashes, so it may be 19 characters long. Longer text
                // is cut to that length. Calling setText inside afterTextChanged runs the watchers
                // again on the cut text.
                if (s.length() > 16 + countDashes(s.toString())) {
                    cardNumberInput.setText(s.toString().substring(0, 16 + countDashes(s.toString())));
                    passOtpInput.requestFocus();
                } else if (s.length() == 16 + countDashes(s.toString())) {
                    // At exactly full length, a number whose digits start with the eight-digit
                    // prefix shows an error dialog and keeps focus. Any other full-length number
                    // moves focus to the PIN field.
                    if (s.toString().replace("-", "").startsWith("62210610")) {
                        new DialogWebserviceResponse(getAppContext(), false, false).DialogShowError("شماره کارت وارد شده متعلق به شرکت پرداخت نمونه نمی باشد.");
                    } else {
                        passOtpInput.requestFocus();
                    }
                }
                // If the user deletes into the prefix, the text becomes shorter than 7 and its
                // digits no longer start with the six-digit prefix. For example, "6221-0" is
                // replaced with "6221-06", and the cursor goes to position 7, the end of that
                // text.
                if (s.toString().length() < 7 && !s.toString().replace("-", "").startsWith("622106")) {
                    cardNumberInput.setText("6221-06");
                    cardNumberInput.setSelection(7);
                    cardNumberInput.requestFocus();
                }
            }
        });

        addCardButton.setOnClickListener(view1 -> submitCard());

        title.setVisibility(View.VISIBLE);
        title.setText("ورود اطلاعات کارت");
    }

    private void submitCard() {
        // This repeats the watcher's prefix check because a number can be submitted without the
        // watcher having rejected it first, for example before it reaches full length.
        if (cardNumberInput.getText().toString().replace("-", "").startsWith("62210610")) {
            new DialogWebserviceResponse(getAppContext(), false, false).DialogShowError("شماره کارت وارد شده متعلق به شرکت پرداخت نمونه نمی باشد.");
            return;
        }

        boolean passIsValid = false;

        // The PIN checks run in order. First, a mismatch with the repeat field is an error on the
        // repeat field. Next, a trimmed length of 7 or more is valid. Then an empty PIN gets one
        // error. Anything else, such as "12345" or seven spaces (trimmed length 0 but raw length
        // 7), gets a different error on the PIN field.
        if (!passOtpInput.getText().toString().equals(passOtpRepeatInput.getText().toString())) {
            passIsValid = false;

            passOtpRepeatInput.setError("رمزهای وارد شده یکسان نیستند");
            passOtpRepeatInput.requestFocus();

        } else if (passOtpInput.getText().toString().trim().length() >= 7) {
            passIsValid = true;
        } else if (passOtpInput.getText().toString().length() == 0) {
            passOtpInput.setError("اطلاعات وارد شده صحیح نیست");
            passOtpInput.requestFocus();
            passIsValid = false;
        } else {
            passIsValid = false;
            passOtpInput.setError("رمز وارد شده قابل قبول نیست");
            passOtpInput.requestFocus();
        }

        // The card number is checked only after the PIN passes, so at most one field shows an
        // error per tap.
        if (passIsValid) {
            boolean cardNumberIsValid = false;
            // Text starting with "*" skips the check and counts as valid. Any other number has its
            // dashes removed and is passed to CardClass.PanCalCheckDigit2, and a false result
            // marks the field with an error.
            if (!cardNumberInput.getText().toString().startsWith("*")) {
                if (CardClass.PanCalCheckDigit2(cardNumberInput.getText().toString().replaceAll("-", ""))) {
                    cardNumberIsValid = true;
                } else {
                    cardNumberInput.setError("شماره کارت وارد شده صحیح نمی باشد.");
                    cardNumberInput.requestFocus();
                }
            } else {
                cardNumberIsValid = true;
            }
            if (cardNumberIsValid) {
                saveOtp(cardNumberInput.getText().toString(), passOtpInput.getText().toString(), commentInput.getText().toString(), 1);
            }

        }
    }

    /**
     * Counts '-' characters so that the sixteen-digit limit can be turned into a text length for
     * the formatted field.
     */
    public int countDashes(String s) {
        int counter = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == '-') {
                counter++;
            }
        }
        return counter;
    }

    /**
     * Shows loading, then sends the request only when both the password and the card number are
     * non-empty. The lambdas capture the original arguments so that a -5 response can resend them
     * together with the national code and pin.
     */
    public void saveOtp(String cardNumber, String password, String comment, int typeId) {
        showLoading();
        if (password != null && !password.isEmpty() && cardNumber != null && !cardNumber.isEmpty()) {
            WebserviceManager webserviceManager = new WebserviceManager(getAppContext(), Operation.OTP_CARD_REGISTER, response -> onRegisterResponse(comment, cardNumber, password, (UniqueResponse) response), error -> showRegisterError());
            webserviceManager.addParams("CardNo", CardClass.getPureNumber(cardNumber));
            webserviceManager.addParams("UserPin", password);
            webserviceManager.addParams("Comment", comment);
            webserviceManager.addParams("TypeId", typeId);
            /* call webservice */
            webserviceManager.start();
        }
    }

    private void onRegisterResponse(String comment, String cardNumber, String password, UniqueResponse response) {
        hideLoading();
        // On success, the stored number and token come from the response data, not from the typed
        // text.
        if (response.Status == 0) {
            OtpCard card = new OtpCard();
            card.comment = comment;
            card.number = ((OtpRegisterResponse) response.Data).getCardNo();
            card.token = ((OtpRegisterResponse) response.Data).getCardToken();
            Dao.getInstance().OtpCard.insert(card);
            if (managementFragment != null) {
                managementFragment.refresh();
            }
            finish();
        } else if (response.Status == -5) {
            // status -5: ask for national code and pin, then register again with them
            BankPinNationalCodeDialog dialog = new BankPinNationalCodeDialog(getContext(),
                    (nationalCode, pinCode) -> saveOtpWithNationalCode(cardNumber, password, comment, nationalCode, pinCode));
            dialog.setForce(true);
            dialog.showDialog();
        } else {
            DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), response.Message);
        }
    }

    /**
     * Handles the national-code retry. Unlike onRegisterResponse it has no -5 branch, so any
     * nonzero status just shows the server message.
     */
    private void onNationalCodeRegisterResponse(String comment, UniqueResponse response) {
        hideLoading();
        if (response.Status == 0) {
            OtpCard card = new OtpCard();
            card.comment = comment;
            card.number = ((OtpRegisterResponse) response.Data).getCardNo();
            card.token = ((OtpRegisterResponse) response.Data).getCardToken();
            Dao.getInstance().OtpCard.insert(card);
            if (managementFragment != null) {
                managementFragment.refresh();
            }
            finish();
        } else {
            DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), response.Message);
        }
    }

    /**
     * Used by both request paths when the call fails. It hides loading and shows the generic
     * err_response string after recording that string with ResourceTracker.
     */
    private void showRegisterError() {
        hideLoading();
        Context context = getContext();
        Context stringContext = getContext();
        ResourceTracker.track(R.string.err_response, "pec.fragment.otp.OtpCardAddCardFragment");
        DialogWebserviceResponse.showDialogWebserviceResponse(context, stringContext.getString(R.string.err_response));
    }

    /**
     * The dialog's pinCode arrives here as Cvv2 and is sent in the PinCode parameter, with type 2
     * marking the national-code registration.
     */
    public void saveOtpWithNationalCode(String cardNumber, String password, String comment, String nationalCode, String Cvv2) {
        saveOtp(cardNumber, password, comment, nationalCode, Cvv2, 2);
    }

    /**
     * Sends the same parameters as the four-argument version plus NationalCode and PinCode. Its
     * response goes to onNationalCodeRegisterResponse, so a second -5 status does not reopen the
     * dialog.
     */
    public void saveOtp(String cardNumber, String password, String comment, String nationalCode, String Cvv2, int typeId) {
        showLoading();

        if (password == null || password.isEmpty() || cardNumber == null || cardNumber.isEmpty()) {
            return;
        }

        WebserviceManager webserviceManager = new WebserviceManager(getAppContext(), Operation.OTP_CARD_REGISTER, response -> onNationalCodeRegisterResponse(comment, (UniqueResponse) response), error -> showRegisterError());
        webserviceManager.addParams("CardNo", CardClass.getPureNumber(cardNumber));
        webserviceManager.addParams("UserPin", password);
        webserviceManager.addParams("Comment", comment);
        webserviceManager.addParams("TypeId", typeId);
        webserviceManager.addParams("NationalCode", nationalCode);
        webserviceManager.addParams("PinCode", Cvv2);

        /* call webservice */
        webserviceManager.start();
    }

    @Override
    public int getServiceIdCode() {
        // Returns this screen's fixed service id to BaseFragment.
        return 119;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }
}
