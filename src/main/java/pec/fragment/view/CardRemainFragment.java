/*
 * Drives a card balance-inquiry screen. The user picks a stored card from a dropdown or types a
 * number, then enters the PIN, CVV2 and expiry. On confirm, the inner validator checks each field
 * in turn, then the presenter is asked for the balance. The presenter reads values back through
 * the getters and the encrypted PayInfo, and pushes results into the amount, time, score and
 * message views. The cardNumber field is shared by the text watchers, the dropdown click, the
 * touch handler and validation, and each of them may overwrite it.
 */
package pec.fragment.view;

import android.content.res.Resources;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.volley.VolleyError;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import o.ResourceTracer;

import pec.core.adapter.old.CardAdapter;
import pec.core.custom_view.autocomplete_textview.CardAutoCompleteTextViewFont;
import pec.core.custom_view.old.CardNumberTextWatcher;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.seperators.TextViewSeperator;
import pec.core.custom_view.text_watchers.BankLogoTextWatcher;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.HelpDialog;
import pec.core.model.old.CardClass;
import pec.core.model.old.HelpType;
import pec.core.model.old.structure.PayInfo;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Card;
import pec.fragment.interfaces.CardRemainFragmentInterface;
import pec.fragment.presenter.CardRemainPresenter;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

/**
 * The fragment is its own listener for the confirm click, dropdown item clicks, touches on the
 * card field and text changes, so these callbacks all read and write the same fields.
 */
public class CardRemainFragment extends BaseFragment implements CardRemainFragmentInterface, View.OnClickListener, AdapterView.OnItemClickListener, View.OnTouchListener, TextWatcher {

    CardAutoCompleteTextViewFont cardNumberInput;
    EditTextPersian cvv2Input, monthInput, yearInput, passwordInput;
    private ImageView logoView;
    private LinearLayout resultLayout;
    private TextViewPersian amountView, timeView, scoreView, shetabMessageView, confirmButton;
    private View rootView;
    private CardRemainPresenter presenter;
    /**
     * Holds the card number currently in use, with or without dashes. A dropdown pick sets it to
     * the stored form and typing sets it to the field text. A touch on a masked field resets it to
     * null, and isCardValid and getEncryptedPayInfo refill it from the field when it is empty.
     */
    private String cardNumber = null;
    /**
     * onItemClick indexes this list by dropdown position, so it must come from the same load as
     * the adapter's labels in setDropDownData.
     */
    private ArrayList<Card> cards;
    private ArrayList<String> lastNumbers;
    private CardAdapter adapter;
    private TextWatcher numberWatcher = null;
    private TextWatcher logoWatcher = null;

    public CardRemainFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_card_remain, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("CardRemainFragment");
        // Created here, after super.onViewCreated, so rootView is already set when init runs. The
        // fragment passes itself as the view interface the presenter calls back into.
        presenter = new CardRemainPresenter(this);
        presenter.init();
    }

    @Override
    public int getServiceIdCode() {
        // The help dialog in setHeader is opened with this fixed id.
        return 114;
    }

    @Override
    public void bindView() {
        resultLayout = (LinearLayout) rootView.findViewById(R.id.result_linear);
        amountView = (TextViewPersian) rootView.findViewById(R.id.amount_tv);
        // Attaches a separator formatter to the amount view with an empty prefix and the currency
        // suffix, so showAmount only has to supply the raw value.
        new TextViewSeperator(amountView, "", " ریال");
        timeView = (TextViewPersian) rootView.findViewById(R.id.time_tv);
        scoreView = (TextViewPersian) rootView.findViewById(R.id.score_tv);

        cvv2Input = (EditTextPersian) rootView.findViewById(R.id.et_cvv2);
        monthInput = (EditTextPersian) rootView.findViewById(R.id.tv_month);
        yearInput = (EditTextPersian) rootView.findViewById(R.id.tv_year);

        shetabMessageView = (TextViewPersian) rootView.findViewById(R.id.shetab_message_tv);
        confirmButton = (TextViewPersian) rootView.findViewById(R.id.confirm_btn);
        confirmButton.setOnClickListener(this);

        passwordInput = (EditTextPersian) rootView.findViewById(R.id.password_et);

        final CardRemainFragment fragment = this;

        cardNumberInput = (CardAutoCompleteTextViewFont) rootView.findViewById(R.id.sourceCardView);
        cardNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER);

        logoView = (ImageView) rootView.findViewById(R.id.sourceBankLogo);

        // Watchers are added in this order: formatting, bank logo, jump to PIN, and later the
        // fragment itself. Each edit therefore passes through all of them.
        cardNumberInput.addTextChangedListener(new CardNumberTextWatcher(cardNumberInput));
        cardNumberInput.addTextChangedListener(new BankLogoTextWatcher(cardNumberInput, logoView));
        cardNumberInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable numberText) {

                // A full card number with separators is 19 characters
                if (numberText.length() == 19)
                    fragment.passwordInput.requestFocus();
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

        });

        // The ripple background is applied only when the version check for 19 passes; otherwise
        // the layout's own background stays.
        if (Util.System.checkAndroidVersion(19)) {
            confirmButton.setBackgroundResource(R.drawable.ripple);
        }


        cards = Dao.getInstance().Card.getAllCards(false);
        // No default card is supplied, so the editable branch is always taken
        String defaultCard = null;

        // Locks the card field and greys it out. It then finds the stored card whose dash-free
        // number matches, and masks each empty expiry field with "**" when that card has the value
        // stored.
        if (!TextUtils.isEmpty(defaultCard)) {
            this.cardNumberInput.setEnabled(false);
            Resources resources = getContext().getResources();
            ResourceTracer.record(R.color.dark_gray, "pec.fragment.view.CardRemainFragment");
            cardNumberInput.setTextColor(resources.getColor(R.color.dark_gray));
            cardNumberInput.setText(null);

            for (int i = 0; i < cards.size(); i++) {
                if (cards.get(i).number.replaceAll("-", "").equals(defaultCard)) {
                    cardNumber = cards.get(i).number.replaceAll("-", "");

                    if (cards.get(i).ExpY != null && !cards.get(i).ExpY.isEmpty() &&
                            yearInput.getText().toString().equals("")) {
                        yearInput.setText("**");
                    }

                    if (cards.get(i).ExpM != null && !cards.get(i).ExpM.isEmpty() &&
                            monthInput.getText().toString().equals("")) {
                        monthInput.setText("**");
                    }

                }
            }
        } else {
            // The second setInputType replaces the first, adding the password variations so the
            // typed digits are masked. The fragment is then registered for dropdown clicks,
            // touches and text changes. cardNumber starts as whatever the field holds at bind
            // time.
            this.cardNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            this.cardNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            this.cardNumberInput.setOnItemClickListener(this);
            this.cardNumberInput.setOnTouchListener(this);
            this.cardNumberInput.addTextChangedListener(this);
            cardNumber = String.valueOf(cardNumberInput.getText());

        }
    }

    /**
     * On focus gain, opens the dropdown, clears any error and empties text that begins with "*",
     * so a masked stored number is never edited in place.
     */
    private void solveStarShowingProblem() {
        cardNumberInput.setOnFocusChangeListener((view, b) -> {
            if (b) {
                cardNumberInput.showDropDown();
                cardNumberInput.setError(null);
                if (cardNumberInput.getText().toString().startsWith("*")) {
                    cardNumberInput.setText("");
                }
            }
        });
    }

    @Override
    public void setHeader() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener((v) -> finish());
        TextViewPersian txtTitle = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        txtTitle.setText("موجودی");
        ImageView imgHelp = (ImageView) rootView.findViewById(R.id.imgHelp);
        imgHelp.setOnClickListener(v -> new HelpDialog(getActivity()).addHelp(HelpType.CARD_REMAIN, getServiceIdCode()));
        imgHelp.setVisibility(View.VISIBLE);
        txtTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 0)
            logoView.setVisibility(View.GONE);
        if (cardNumber != null && cardNumber.replace("-", "").length() == 16) {
            if (s.length() < 19) {
                cardNumber = cardNumberInput.getText().toString();
            } else {
                Util.UI.hideKeyboard(getContext(), cardNumberInput);
                passwordInput.requestFocus();
                Util.UI.showKeyboard(getContext(), passwordInput);
            }
        } else {
            cardNumber = cardNumberInput.getText().toString();
            if (cardNumberInput.getText().toString().replace("-", "").length() > 6) {
                logoView.setImageResource(CardClass.getBnakLogo(getContext(), CardClass.getPureNumber(
                        cardNumberInput.getText().toString().replace("-", ""))));
                logoView.setVisibility(View.VISIBLE);
            } else {
                if (logoView.getVisibility() == View.VISIBLE)
                    logoView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public String getEncryptedPayInfo() {
        PayInfo payInfo = new PayInfo();
        if (cvv2Input != null) {
            payInfo.CV = String.valueOf(cvv2Input.getText());
        } else {
            payInfo.CV = null;
        }

        if (monthInput != null) {

            if (monthInput.getText().toString().equals("**")) {
                payInfo.ExpM = "**";
            } else {
                payInfo.ExpM = monthInput.getText().toString();
            }
        } else {
            payInfo.ExpM = null;
        }

        if (yearInput != null && !TextUtils.isEmpty(String.valueOf(yearInput.getText()))) {
            if (yearInput.getText().toString().length() <= 2) {
                if (yearInput.getText().toString().equals("**")) {
                    payInfo.ExpY = "**";
                } else {
                    payInfo.ExpY = yearInput.getText().toString();
                }
            } else {
                // A year longer than two characters keeps only the characters from index 2 on; for
                // example "1234" becomes "34".
                payInfo.ExpY = String.valueOf(yearInput.getText()).substring(2);
            }
        } else {
            payInfo.ExpY = null;
        }

        // cardNumber must be non-null here; an empty value is replaced with the field text before
        // the PAN is built.
        if (cardNumber.equals("")) {
            cardNumber = cardNumberInput.getText().toString();
        }

        // Dashes are removed before CardClass.getPureNumber produces the PAN.
        payInfo.PAN = CardClass.getPureNumber(cardNumber.toString().replace("-", ""));
        payInfo.Pin2 = String.valueOf(passwordInput.getText());
        return Util.Convert.EncryptJson(payInfo);
    }

    @Override
    public void onClick(View v) {
        if (v == confirmButton) {
            ValidateFields validateFields = new ValidateFields();
            if (validateFields.validateSourceCard() && validateFields.validatePassword()) {
                if (validateFields.validateCvv2() && validateFields.validateMonth() && validateFields.validateYear() && isCardValid()) {
                    Card card = new Card();
                    card.number = cardNumber;
                    presenter.onSaveNationalIdListener(this::callSaveNationalCodeAPI);
                    presenter.estelam(getCard());
                }
            }
        }
    }

    /**
     * Sends the national code with the NATIONAL_CODE operation. Status 0 repeats presenter.estelam
     * with the current card; any other status shows the server message. A network error only hides
     * the loading indicator.
     */
    public void callSaveNationalCodeAPI(String nationalCode) {
        showLoading();
        WebserviceManager sessionWS = new WebserviceManager(getContext(), Operation.NATIONAL_CODE, (com.android.volley.Response.Listener<UniqueResponse>) (UniqueResponse s) -> {
            hideLoading();
            if (s.Status == 0) {
                presenter.estelam(getCard());
            } else {
                DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), s.Message);
            }
        }, (VolleyError e) -> {
            hideLoading();
        });
        sessionWS.addParams("NationalCode", nationalCode);
        sessionWS.start();
    }

    /**
     * Builds a fresh Card carrying only the current cardNumber, so each request reflects the
     * latest selection or typed text.
     */
    private Card getCard() {
        Card card = new Card();
        card.number = cardNumber;
        return card;
    }

    /**
     * Reloads cards from the database on each call and derives the dropdown labels from them, so
     * positions in the labels and in cards line up. Threshold 0 lets the dropdown open on an empty
     * field.
     */
    private void setDropDownData() {
        cards = Dao.getInstance().Card.getAllCards(false);
        lastNumbers = CardClass.getCardLastNumbers(cards);
        cardNumberInput.setThreshold(0);
        adapter = new CardAdapter<String>(getContext(), this.lastNumbers, this.cards);
        cardNumberInput.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        cardNumber = cards.get(position).number;
        logoView.setImageResource(CardClass.getBnakLogo(getContext(), CardClass.getPureNumber(cardNumber.toString().replace("-", ""))));
        logoView.setVisibility(View.VISIBLE);
        cardNumberInput.setText(CardClass.showCardNumber(cardNumber));
        boolean flag = false;
        if (cards.get(position).ExpY != null && !cards.get(position).ExpY.isEmpty()) {
            yearInput.setText("**");
            yearInput.removeTextChangedListener(null);
        }

        if (cards.get(position).ExpM != null && !cards.get(position).ExpM.isEmpty()) {
            monthInput.setText("**");
            monthInput.removeTextChangedListener(null);
            flag = true;
        }

        // flag is set only when a stored month exists; the month field is then limited to 3
        // characters.
        if (flag) {
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(3);
            monthInput.setFilters(filterArray);
        }

    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        setDropDownData();
        if (cardNumberInput.getText().toString().startsWith("*") || cardNumberInput.getText()
                .toString().startsWith("0")) {
            cardNumberInput.getText().clear();
            logoView.setImageDrawable(null);
            logoView.setVisibility(View.INVISIBLE);
            cardNumber = null;
            cardNumberInput.requestFocus();
        }

        cardNumberInput.setError(null);
        if (lastNumbers != null && lastNumbers.size() > 0)
            cardNumberInput.showDropDown();
        return false;
    }

    @Override
    public String getCardNumber() {
        return cardNumberInput.getText().toString();
    }

    @Override
    public String getPassword() {
        return passwordInput.getText().toString();
    }

    @Override
    public void setShetabMessage(String message) {
        if (message != null && message.length() > 0 && !message.equals("") && !message.equals(
                "null")) {
            shetabMessageView.setVisibility(View.VISIBLE);
            shetabMessageView.setText(message);
        } else {
            shetabMessageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setResultVisibility(boolean visible) {
        if (visible) {
            resultLayout.setVisibility(View.VISIBLE);
            passwordInput.setText("");
        } else {
            resultLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAmount(String amount) {
        amountView.setText(amount);
    }

    @Override
    public void showDateTime(String datetime) {
        timeView.setText(datetime);
    }

    @Override
    public void showScore(String score) {
        scoreView.setText(score);
    }

    @Override
    public String getCvv2() {
        return cvv2Input.getText().toString();
    }

    @Override
    public String getMonth() {
        return monthInput.getText().toString();
    }

    @Override
    public String getYear() {
        return yearInput.getText().toString();
    }

    @Override
    public boolean isCardValid() {
        boolean valid = false;
        if (cardNumber != null) {
            if (cardNumber.equals("")) {
                if (cardNumberInput.getText() != null) {
                    cardNumber = cardNumberInput.getText().toString();
                } else {
                    cardNumber = "";
                }
            }
        } else {
            cardNumber = cardNumberInput.getText() != null ? cardNumberInput.getText().toString() : "";
        }
        if (CardClass.PanCalCheckDigit2(cardNumber.replaceAll("-", ""))) {
            valid = true;
        } else {
            Resources resources = getContext().getResources();
            ResourceTracer.record(R.string.err_card_invalid, "pec.fragment.view.CardRemainFragment");
            cardNumberInput.setError(resources.getString(R.string.err_card_invalid));
            cardNumberInput.requestFocus();
            ArrayList<Card> cards = Dao.getInstance().Card.getCards(false);
            ArrayList<String> lastNumbers = CardClass.getCardLastNumbers(cards);
            CardAdapter<String> adapter = new CardAdapter<String>(getContext(), lastNumbers, cards);
            cardNumberInput.setAdapter(adapter);
        }
        return valid;
    }


    /**
     * Each check sets its error text and focus on the failing view and returns false; onClick
     * combines the results with short-circuit ands.
     */
    public class ValidateFields {

        private CardRemainFragment fragment = CardRemainFragment.this;

        /**
         * Text starting with "*" passes without a check-digit test, since it is a masked stored
         * card. Any other text must pass PanCalCheckDigit2 once dashes are removed.
         */
        private boolean validateSourceCard() {
            boolean r = false;

            if (!fragment.cardNumberInput.getText().toString().startsWith("*") && !CardClass.PanCalCheckDigit2(
                    String.valueOf(fragment.cardNumberInput.getText()).replaceAll("-", ""))) {
                fragment.cardNumberInput.setError("شماره کارت وارد شده صحیح نمی باشد.");
                fragment.cardNumberInput.requestFocus();
            } else {
                r = true;
            }

            return r;
        }

        /**
         * Accepts four or more characters. Empty and too-short PINs get different error messages.
         */
        private boolean validatePassword() {
            boolean r = false;

            if (fragment.passwordInput.getText().length() > 3) {
                r = true;
            } else {

                if (fragment.passwordInput.getText().toString().length() == 0) {
                    fragment.passwordInput.setError("رمز عبور را وارد کنید");
                    fragment.passwordInput.requestFocus();
                } else {
                    fragment.passwordInput.setError("رمز وارد شده صحیح نیست");
                    fragment.passwordInput.requestFocus();
                }
            }

            return r;
        }

        /**
         * Rejects only zero or one character; two or more pass, with no numeric check.
         */
        private boolean validateCvv2() {
            boolean r = true;

            if (fragment.cvv2Input.getText().length() <= 1) {
                if (fragment.cvv2Input.getText().toString().length() == 0) {
                    fragment.cvv2Input.setError("کد CVV2 را وارد کنید");
                    fragment.cvv2Input.requestFocus();

                    r = false;
                } else {
                    fragment.cvv2Input.setError("کد CVV2 به درستی وارد نشده است");
                    fragment.cvv2Input.requestFocus();

                    r = false;
                }
            }
            return r;
        }

        /**
         * Needs non-empty text that also passes validateMonthNum. The empty case gets its own
         * message.
         */
        private boolean validateMonth() {
            boolean r = false;

            if (fragment.monthInput.getText().length() > 0 && validateMonthNum()) {
                r = true;
            } else {
                if (fragment.monthInput.getText().toString().length() == 0) {
                    fragment.monthInput.setError("ماه انقضای کارت را وارد کنید");
                    fragment.monthInput.requestFocus();
                } else {
                    fragment.monthInput.setError("ماه انقضای کارت را به درستی وارد کنید");
                    fragment.monthInput.requestFocus();
                }
            }


            return r;
        }

        /**
         * Other text must parse as an integer from 1 to 12. "07" becomes 7 and passes, "00"
         * becomes 0 and fails, and non-numeric text throws NumberFormatException and fails.
         */
        private boolean validateMonthNum() {
            boolean r = true;

            // "**" stands for a month already stored with the card
            if (!fragment.monthInput.getText().toString().equals("**")) {

                Integer num = 0;

                try {
                    num = Integer.valueOf(fragment.monthInput.getText().toString());

                    if (num < 13 && num > 0) {
                        r = true;
                    } else {
                        r = false;
                    }
                } catch (NumberFormatException exception) {
                    r = false;
                }

            }

            return r;
        }

        /**
         * Only the length is checked: two or more characters pass, including "**" and any
         * four-character year that getEncryptedPayInfo later trims.
         */
        private boolean validateYear() {
            boolean r = true;

            if (fragment.yearInput.getText().length() <= 1) {
                if (fragment.yearInput.getText().toString().length() == 0) {
                    fragment.yearInput.setError("سال انقضای کارت را وارد کنید");
                    fragment.yearInput.requestFocus();

                    r = false;
                } else {
                    fragment.yearInput.setError("سال انقضای کارت را به درستی وارد کنید");
                    fragment.yearInput.requestFocus();

                    r = false;
                }
            }
            return r;
        }

    }

}
