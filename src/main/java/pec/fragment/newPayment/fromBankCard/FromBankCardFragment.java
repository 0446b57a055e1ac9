/*
 * Collects the inputs for a card payment, validates them in a fixed order and passes an encrypted
 * JSON bundle to the PaymentPassingDataListener given at creation. The inputs are a card number
 * picked through a search dialog, a second password, CVV2 and the expiry month and year. The
 * fragment is the view of a FromBankCardPresenter, but its static helpers do most of the work by
 * reading and writing the presenter's fields directly. A saved card's expiry fields show "**", and
 * the text watchers strip the stars when the user types over one field and clear the other starred
 * field. Create it through newInstance so the listener is set, and let bindView run before
 * submitting or selecting a card, because bindView builds the presenter.
 */
package pec.fragment.newPayment.fromBankCard;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import com.google.gson.Gson;

import java.security.PublicKey;

import ir.quavilin.cynevik.R;

import tracking.ResourceTracker;

import pec.App;
import pec.core.custom_view.Fonts;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.helper.PublicKeyHelper;
import pec.core.interfaces.PaymentPassingDataListener;
import pec.core.interfaces.SearchBankCardListener;
import pec.core.model.old.CardClass;
import pec.core.model.old.structure.PayInfo;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.stats.Preferenses;
import pec.fragment.newPayment.fromBankCard.SearchCardBank.SearchBankCardDialog;
import pec.fragment.ref.BaseFragment;

/**
 * Acts both as the presenter's view and as the receiver of the card chosen in
 * SearchBankCardDialog.
 */
public class FromBankCardFragment extends BaseFragment implements FromBankCardView, SearchBankCardListener {
    /**
     * Set only in newInstance, and every submit ends in a call on it.
     */
    private PaymentPassingDataListener paymentListener;
    private EditTextPersian secondPassInput;
    private EditTextPersian cardNumberInput;
    private EditTextPersian cvv2Input;
    private EditTextPersian expireMonthInput, expireYearInput;
    private TextViewPersian payButton, descriptionView;
    private long paymentId;
    private ImageView bankLogo;
    /**
     * Attached when an expiry field gains focus, and removed by the watcher itself after one edit
     * or before a star is written.
     */
    private TextWatcher expireMonthWatcher, expireYearWatcher;
    private FromBankCardPresenter presenter;
    private View rootView;

    /**
     * Fills fields directly instead of using arguments, so these values exist only on instances
     * built here.
     */
    public static FromBankCardFragment newInstance(long id, PaymentPassingDataListener paymentPassingDataListener) {
        FromBankCardFragment fromBankCardFragment = new FromBankCardFragment();
        fromBankCardFragment.paymentListener = paymentPassingDataListener;
        fromBankCardFragment.paymentId = id;
        return fromBankCardFragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the base class's themed inflater and does not attach to the container;
        // rootView is kept because bindView finds every widget through it.
        LayoutInflater myinflater = getTheme(getActivity(), inflater);
        rootView = myinflater.inflate(R.layout.from_card_pay, null, false);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Widgets and listeners are wired only after the view exists.
        bindView();
    }

    @Override
    public int getServiceIdCode() {
        // Returns a fixed service code to the base class.
        return 127;
    }

    @Override
    @SuppressLint("CommitTransaction")
    public void bindView() {
        cardNumberInput = rootView.findViewById(R.id.card_pay_cardno);
        secondPassInput = rootView.findViewById(R.id.card_pay_pass);
        cvv2Input = rootView.findViewById(R.id.card_pay_cvv);
        expireMonthInput= rootView.findViewById(R.id.card_pay_exp_m);
        expireYearInput = rootView.findViewById(R.id.card_pay_exp);
        payButton = rootView.findViewById(R.id.pay);
        descriptionView = rootView.findViewById(R.id.desc);
        bankLogo = rootView.findViewById(R.id.ivBankLogo);

        // Numeric entry with masked digits.
        secondPassInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        secondPassInput.setTypeface(App.getTypeFace(Fonts.fontNormal));
        // Length limits: second password 12, CVV2 4, month 2, year 4. Four year digits are allowed
        // because submitPayment keeps only the last two.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(12);
        secondPassInput.setFilters(FilterArray);

        InputFilter[] FilterArray2 = new InputFilter[1];
        FilterArray2[0] = new InputFilter.LengthFilter(4);
        cvv2Input.setFilters(FilterArray2);

        InputFilter[] FilterArray3 = new InputFilter[1];
        FilterArray3[0] = new InputFilter.LengthFilter(2);
        expireMonthInput.setFilters(FilterArray3);

        InputFilter[] FilterArray4 = new InputFilter[1];
        FilterArray4[0] = new InputFilter.LengthFilter(4);
        expireYearInput.setFilters(FilterArray4);

        payButton.setOnClickListener(v -> {
            // Ignores a second tap that comes too soon after the first, so one payment is not
            // submitted twice.
            if (Util.UI.isClickedFast(payButton)) {
                return;
            }
            submitPayment(this);
        });
        // Each focus change on CVV2 sets its keyboard action again, because a starred expiry can
        // change after CVV2 has been set up.
        cvv2Input.setOnFocusChangeListener((v, b) -> updateCvv2ImeOption(this));
        expireMonthWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Puts back the two-character limit that updateExpireDateMonthWithStar may have
                // raised to three.
                InputFilter[] FilterArray = new InputFilter[1];
                FilterArray[0] = new InputFilter.LengthFilter(2);
                expireMonthInput.setFilters(FilterArray);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The watcher removes itself before its own setText, so that call does not trigger
                // it again. It is added back only when the month regains focus. For example, "**5"
                // becomes "5".
                expireMonthInput.removeTextChangedListener(expireMonthWatcher);
                expireMonthInput.setText(s.toString().replaceAll("\\*", ""));
                // setText moves the cursor to the start, so it is put back at the end for further
                // typing.
                expireMonthInput.setSelection(expireMonthInput.getText().length());
                // Once the starred month from a saved card is edited, a starred year is cleared
                // too, so both parts are typed by hand.
                if (expireYearInput.getText().toString().contains("*"))
                    expireYearInput.getText().clear();
            }
        };

        expireYearWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Mirrors the month watcher: it strips stars once, detaches itself and clears a
                // starred month.
                expireYearInput.removeTextChangedListener(expireYearWatcher);
                expireYearInput.setText(s.toString().replaceAll("\\*", ""));
                expireYearInput.setSelection(expireYearInput.getText().length());
                if (expireMonthInput.getText().toString().contains("*"))
                    expireMonthInput.getText().clear();
            }
        };
        // Focus on an expiry field attaches its watcher, so star stripping happens only after the
        // user enters that field.
        expireMonthInput.setOnFocusChangeListener((v, b) -> onExpireMonthFocusChanged(this, b));
        expireYearInput.setOnFocusChangeListener((v, b) -> onExpireYearFocusChanged(this, b));
        // Keyboard "next" moves through second password, CVV2, month and year. Each handler
        // returns true only for NEXT, which consumes the action.
        secondPassInput.setOnEditorActionListener((v, actionId, event) -> moveFocusToCvv2(this, actionId));
        cvv2Input.setOnEditorActionListener((v, actionId, event) -> moveFocusToExpireMonth(this, actionId));
        expireMonthInput.setOnEditorActionListener((v, actionId, event) -> moveFocusToExpireYear(this, actionId));
        expireYearInput.setOnEditorActionListener((v, actionId, event) -> isNextAction(actionId));
        // Focusing and clicking the card field both open the search dialog, so the number is
        // always chosen there and not typed freely.
        cardNumberInput.setOnFocusChangeListener((v, b) -> onCardNumberFocusChanged(this, b));
        cardNumberInput.setOnClickListener(v -> showSearchBankCardDialog(this));
        // The presenter is built here on every bind and points back to this fragment. pan starts
        // empty and the form starts cleared, with no errors and no keyboard.
        presenter = new FromBankCardPresenter();
        presenter.view = this;
        presenter.context = getActivity();
        presenter.pan = "";
        presenter.view.clearView();
        presenter.view.closeStuff();
    }

    @Override
    public void setHeader() {

    }

    @Override
    public void viewIsReady() {
        // Resets the form when the base class reports the view ready, in the same two steps as the
        // end of bindView.
        presenter.view.clearView();
        presenter.view.closeStuff();
    }

    @Override
    public void goToSecondPassRequestFocus() {
        secondPassInput.requestFocus();
    }

    @Override
    public void showingError(FromBankCardRequestFocusType fromBankCardRequestFocusType, int resId) {
        Resources resources = getResources();
        // Records the resource id with this class name before the string is looked up.
        ResourceTracker.track(resId, "pec.fragment.newPayment.fromBankCard.FromBankCardFragment");
        String message = resources.getString(resId);
        switch (fromBankCardRequestFocusType) {
            case CARDNUMBER:
                cardNumberInput.setError(message);
                cardNumberInput.requestFocus();
                break;
            case EXPIREDATEMONTH:
                expireMonthInput.setError(message);
                expireMonthInput.requestFocus();
                break;
            case EXPIREDATEYEAR:
                expireYearInput.setError(message);
                expireYearInput.requestFocus();
                break;
            case SECONDPASS:
                secondPassInput.setError(message);
                secondPassInput.requestFocus();
                break;
            case CVV2:
                cvv2Input.setError(message);
                cvv2Input.requestFocus();
                break;
            default:
                break;
        }
    }

    @Override
    public void updateDescription(String string) {
        descriptionView.setText(string);
    }

    @Override
    public void updateBankLogo(int resId) {
        // The logo becomes visible only here. clearView and closeStuff reset its image but leave
        // its visibility as it is.
        bankLogo.setImageResource(resId);
        bankLogo.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateExpireDateYearWithStar() {
        // The watcher is removed before the star is set. Any watcher still attached from a focus
        // would see "**", strip it, and clear a starred month.
        expireYearInput.removeTextChangedListener(expireYearWatcher);
        expireYearInput.setText("**");
    }

    @Override
    public void updateExpireDateMonthWithStar(boolean expireStarred) {
        // The watcher comes off first so the "**" stays. When the expiry is starred, the limit
        // rises to three so that one typed digit can join the stars before the watcher strips
        // them.
        expireMonthInput.removeTextChangedListener(expireMonthWatcher);
        expireMonthInput.setText("**");
        if (expireStarred) {
            InputFilter[] FilterArray4 = new InputFilter[1];
            FilterArray4[0] = new InputFilter.LengthFilter(3);
            expireMonthInput.setFilters(FilterArray4);
        }
    }

    @Override
    public void updateCardNumber(String str) {
        cardNumberInput.setText(str);
        // Aligns the formatted number to the start once a card is shown.
        cardNumberInput.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    @Override
    public void clearView() {
        // Empties the texts and the logo but keeps error marks; closeStuff clears those.
        cardNumberInput.setText("");
        bankLogo.setImageResource(0);
        cvv2Input.setText("");
        secondPassInput.setText("");
        expireYearInput.setText("");
        expireMonthInput.setText("");
    }

    @Override
    public void closeStuff() {
        // Drops focus from the card field, clears every error mark and hides the keyboard when an
        // activity is attached.
        cardNumberInput.clearFocus();
        cardNumberInput.setError(null);
        bankLogo.setImageResource(0);
        cvv2Input.setError(null);
        secondPassInput.setError(null);
        expireYearInput.setError(null);
        expireMonthInput.setError(null);
        if (getActivity() != null)
            Util.UI.hideKeyboard(getActivity());
    }

    @Override
    public void showNetworkError() {
        Resources resources = getResources();
        ResourceTracker.track(R.string.internet_error, "pec.fragment.newPayment.fromBankCard.FromBankCardFragment");
        // Shows the internet error text in the web service response dialog.
        DialogWebserviceResponse.showDialogWebserviceResponse(getActivity(), resources.getString(R.string.internet_error));
    }

    @Override
    public void showExtraLayout() {
    }

    @Override
    public void onSubmitClickListener(String data, Card card, boolean masterpass) {
        paymentListener.OnDataReady(data, card, masterpass);

    }

    @Override
    public void onSubmitClickListener(String data, String id, boolean masterpass) {
        // Overload that passes a card id string instead of a Card.
        paymentListener.OnDataReady(data, id, masterpass);
    }

    @Override
    public void onBankCardHasBeenSelected(Card card) {
        FromBankCardPresenter presenter = this.presenter;
        presenter.card = card;
        presenter.cardNumber = presenter.card.number;
        // Reset first, so a previously selected card cannot leave the expiry marked as starred.
        presenter.expireStarred = false;
        // The logo is looked up from the raw, unformatted number.
        int logo = CardClass.getBnakLogo(presenter.context, presenter.cardNumber);
        presenter.view.updateBankLogo(logo);
        // "1234567812345678" becomes "1234-5678-1234-5678". Any other length is shown as it
        // is.
        if (presenter.cardNumber.length() == 16)
            presenter.formattedCardNumber = presenter.cardNumber.substring(0, 4) + "-" + presenter.cardNumber.substring(4, 8) + "-" + presenter.cardNumber.substring(8, 12) + "-" + presenter.cardNumber.substring(12, 16);
        else
            presenter.formattedCardNumber = presenter.cardNumber;
        presenter.view.updateCardNumber(presenter.formattedCardNumber);
        // Both steps depend on a non-empty stored year. The year is starred first, then the month,
        // with the three-character limit.
        if (presenter.card.ExpY != null && !presenter.card.ExpY.isEmpty())
            presenter.view.updateExpireDateYearWithStar();
        if (presenter.card.ExpY != null && !presenter.card.ExpY.isEmpty()) {
            presenter.expireStarred = true;
            presenter.view.updateExpireDateMonthWithStar(presenter.expireStarred);
        }
        // Focus goes to the second password, the first field the user still has to type.
        presenter.view.goToSecondPassRequestFocus();
        presenter.view.showExtraLayout();
    }

    /**
     * Copies the field texts into the presenter and builds pan by removing dashes and passing the
     * result through CardClass.getPureNumber. With a network, it runs the checks below in order. A
     * later check runs only if every earlier one passed, so only the first failing field shows an
     * error.
     */
    public static void submitPayment(FromBankCardFragment fragment) {
        FromBankCardPresenter presenter =fragment.presenter;
        String str = fragment.cardNumberInput.getText().toString();
        String Pass2 = fragment.secondPassInput.getText().toString();
        String expM = fragment.expireMonthInput.getText().toString();
        String expY = fragment.expireYearInput.getText().toString();
        String cvv2 = fragment.cvv2Input.getText().toString();
        presenter.secondPass = Pass2;
        presenter.expireMonth = expM;
        presenter.expireYear = expY;
        presenter.cvv2 = cvv2;
        presenter.pan = str.replace("-", "");
        presenter.pan = CardClass.getPureNumber(presenter.pan);
        boolean safe;
        if (Util.Network.isNetworkConnected(presenter.context)) {
            FromBankCardPresenter.If anIf = presenter. new If();
            // The gate uses presenter.cardNumber, which only card selection sets, not the typed
            // text held in pan.
            safe = anIf.isFilled(presenter.cardNumber) && anIf.isFilled(presenter.cardNumber);

            //PASS2
            if (safe) {
                // Needs at least four characters: "" shows err_enter_ramz and "123" shows
                // err_key_invalid.
                if (presenter.secondPass.length() > 3) {
                    safe = true;
                } else {
                    if (presenter.secondPass.length() == 0) {
                        presenter.view.showingError(FromBankCardRequestFocusType.SECONDPASS, R.string.err_enter_ramz);
                    }
                    else
                        presenter.view.showingError(FromBankCardRequestFocusType.SECONDPASS, R.string.err_key_invalid);
                    safe = false;
                }
            }

            //CVV2

            if (safe) {
                // Needs at least two characters: "" shows enter_cvv2_error and "7" shows
                // cvv2_error.
                if (presenter.cvv2.length() > 1) {
                    safe = true;
                } else {
                    if (presenter.cvv2.length() == 0)
                        presenter.view.showingError(FromBankCardRequestFocusType.CVV2, R.string.enter_cvv2_error);
                    else
                        presenter.view.showingError(FromBankCardRequestFocusType.CVV2, R.string.cvv2_error);
                    safe = false;
                }
            }

            //EXP M

            if (safe) {
                // An empty month shows enter_month_error.
                if (presenter.expireMonth.length() > 0)
                    safe = true;
                else {
                    if (presenter.expireMonth.length() == 0)
                        presenter.view.showingError(FromBankCardRequestFocusType.EXPIREDATEMONTH, R.string.enter_month_error);
                    else
                        presenter.view.showingError(FromBankCardRequestFocusType.EXPIREDATEMONTH, R.string.month_error);
                    safe = false;
                }
            }

            //EXP Month

            if (safe) {
                // a starred month comes from a saved card and is not a number
                if (presenter.expireMonth.equals("**") || (Integer.parseInt(presenter.expireMonth) > 0 && Integer.parseInt(presenter.expireMonth) < 13))
                    safe = true;
                else {
                    if (presenter.expireMonth.length() == 0)
                        presenter.view.showingError(FromBankCardRequestFocusType.EXPIREDATEMONTH, R.string.enter_month_error);
                    else
                        presenter.view.showingError(FromBankCardRequestFocusType.EXPIREDATEMONTH, R.string.month_error);
                    safe = false;
                }
            }

            //EXP YEAR

            if (safe) {
                // Needs at least two characters: "" shows enter_year_error and "2" shows
                // year_error. Both "25" and "2025" pass.
                if (presenter.expireYear.length() > 1) {

                    safe = true;
                } else {
                    if (presenter.expireYear.length() == 0)
                        presenter.view.showingError(FromBankCardRequestFocusType.EXPIREDATEYEAR, R.string.enter_year_error);
                    else
                        presenter.view.showingError(FromBankCardRequestFocusType.EXPIREDATEYEAR, R.string.year_error);
                    safe = false;
                }
            }



            if (safe) {
                // Holds the values sent for payment; CV and Pin2 are string copies of the raw
                // texts.
                PayInfo payInfo = new PayInfo();
                payInfo.CV = String.valueOf(cvv2);
                if (expM.equals("**")) payInfo.ExpM = "**";
                else payInfo.ExpM = expM;
                // Years of up to two characters, including "**", are sent as typed. Longer ones
                // lose their first two characters, so "2025" becomes "25".
                if (expY.length() <= 2) {
                    if (expY.equals("**")) payInfo.ExpY = "**";
                    else payInfo.ExpY = expY;
                } else {
                    payInfo.ExpY = expY.substring(2);
                }
                // PAN is the dash-free number built at the top of this method.
                payInfo.PAN = presenter.pan;
                payInfo.Pin2 = String.valueOf(Pass2);

                // PayInfo is serialised with Gson, and PublicKeyHelper encrypts it with a key
                // built from the stored Preferenses.Modules and Preferenses.Exponent values.
                String jsonStr = new Gson().toJson(payInfo);

                PublicKeyHelper h = new PublicKeyHelper();
                PublicKey publicKey = h.createPublicKey(
                        Dao.getInstance().Preferences.getString(Preferenses.Modules, null),
                        Dao.getInstance().Preferences.getString(Preferenses.Exponent, null)
                );
                String cyper = h.encryptWithRsaToBase64(publicKey, jsonStr);
                // The encrypted text goes to the listener with the selected card and masterpass
                // false.
                presenter.view.onSubmitClickListener(cyper, presenter.card, false);
            }

        } else presenter.view.showNetworkError();
    }

    public static void updateCvv2ImeOption(FromBankCardFragment fragment) {
        // A starred year needs no typing, so CVV2 shows "done". Otherwise it shows "next" toward
        // the month.
        if (fragment.expireYearInput.getText().toString().contains("*")) {
            fragment.cvv2Input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        } else {
            fragment.cvv2Input.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }
    }
    public static void onExpireMonthFocusChanged(FromBankCardFragment fragment,boolean hasFocus) {
        if (hasFocus) {
            // Removing before adding keeps the watcher attached only once, however many times the
            // field regains focus.
            fragment.expireMonthInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            fragment.expireMonthInput.removeTextChangedListener(fragment.expireMonthWatcher);
            fragment.expireMonthInput.addTextChangedListener(fragment.expireMonthWatcher);
        }
    }

    public static void onExpireYearFocusChanged(FromBankCardFragment fragment,boolean hasFocus) {
        // Set on every focus change, gained or lost, because the year is the last field.
        fragment.expireYearInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        if (hasFocus) {
            fragment.expireYearInput.removeTextChangedListener(fragment.expireYearWatcher);
            fragment.expireYearInput.addTextChangedListener(fragment.expireYearWatcher);
        }
    }

    /**
     * Returning false for other actions leaves them to the keyboard's default handling.
     */
    public static boolean moveFocusToCvv2(FromBankCardFragment fragment,int actionId) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            fragment.cvv2Input.requestFocus();
            return true;
        }
        return false;
    }

    public static boolean moveFocusToExpireMonth(FromBankCardFragment fragment,int actionId) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            fragment.expireMonthInput.requestFocus();
            return true;
        }
        return false;
    }

    public static boolean moveFocusToExpireYear(FromBankCardFragment fragment,int actionId) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            fragment.expireYearInput.requestFocus();
            return true;
        }
        return false;
    }

    /**
     * Used by the year, the last field: NEXT is consumed without moving focus, and other actions
     * fall through to default handling.
     */
    public static boolean isNextAction(int actionId) {
        return actionId == EditorInfo.IME_ACTION_NEXT;
    }

    public static void onCardNumberFocusChanged(FromBankCardFragment fragment,boolean hasFocus) {
        // Opens the full-screen search dialog with the current text only when focus is gained. The
        // choice comes back through onBankCardHasBeenSelected.
        if (hasFocus) {
            new SearchBankCardDialog(fragment.getContext(), R.style.fullScreenDialogStyle,fragment.cardNumberInput.getText().toString(),fragment).show();
        }
    }

    public static void showSearchBankCardDialog(FromBankCardFragment fragment) {
        // Same dialog as on focus, opened on every tap of the card field.
        new SearchBankCardDialog(fragment.getContext(), R.style.fullScreenDialogStyle,fragment.cardNumberInput.getText().toString(),fragment).show();
    }
}
