/*
 * Collects a card number and a second password, checks both, and asks the presenter to fetch the
 * card's balances; the presenter reports back through setAutoCompleteCards and showSuccessDialog.
 * Several text watchers on the card field keep a fixed prefix, move focus to the password field
 * once the number is complete, and record the number. The presenter's cartNumber field is the
 * shared state: the number watcher, the submit handler and the saved-card picker all write it, and
 * the details button passes it on. Views are looked up before presenter.init() runs, so any
 * callback it triggers here finds the fields already assigned.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.Gravity;

import ir.quavilin.cynevik.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

import tracking.ResourceTracker;

import pec.core.adapter.refactor.CardAutoCompleteAdapter;
import pec.core.custom_view.autocomplete_textview.CardAutoCompleteTextViewFont;
import pec.core.custom_view.old.CardNumberTextWatcher;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.text_watchers.BankLogoTextWatcher;
import pec.core.dialog.old.SuccessBalanceDialog;
import pec.core.model.old.CardClass;
import pec.core.model.responses.GiftCardBalanceResponse;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.model.Card;
import pec.fragment.interfaces.BalanceInterface;
import pec.fragment.presenter.BalanceFragmentPresenter;
import pec.fragment.ref.BaseFragment;

/**
 * Asks for a Parsi card number and its second password
 * and shows the card's balance.
 */
public class ParsiCardBalanceFragment
        extends BaseFragment
        implements BalanceInterface
{
    /**
     * Passed to setFragmentTAG and used as the log tag in showSuccessDialog.
     */
    public static final String TAG = "PCBalanceFragment";

    private ImageView helpImage;
    private ImageView closeImage;
    private ImageView bankLogoView;

    private TextView titleText;
    private TextView submitView;

    private RelativeLayout rootLayout;
    CardAutoCompleteTextViewFont cardNumberField;
    EditTextPersian secondPasswordField;

    BalanceFragmentPresenter presenter;

    private View rootView;

    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup container
            , @Nullable Bundle savedInstanceState
    )
    {
        // The inflated view is kept in rootView because onViewCreated looks up every child from it
        // rather than from its view parameter.
        rootView = this.getTheme(this.getActivity(), inflater).inflate(R.layout.fragment_balance_gift,container,false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Captured so the anonymous close listener can call finish() on this fragment.
        ParsiCardBalanceFragment fragment = this;
        this.setFragmentTAG(ParsiCardBalanceFragment.TAG);

        presenter = new BalanceFragmentPresenter(ParsiCardBalanceFragment.this);

        helpImage = rootView.findViewById(R.id.imgHelp);
        closeImage = rootView.findViewById(R.id.imgClose);
        bankLogoView = rootView.findViewById(R.id.ivBankLogo);

        titleText = rootView.findViewById(R.id.txtTitle);
        submitView = rootView.findViewById(R.id.tvSubmit);

        rootLayout = rootView.findViewById(R.id.rlRoot);
        cardNumberField = rootView.findViewById(R.id.autoCompleteCardNumber);
        secondPasswordField = rootView.findViewById(R.id.etSecondPassword);

        presenter.init();

        helpImage.setVisibility(View.GONE);
        titleText.setVisibility(View.VISIBLE);
        ResourceTracker.track(R.string.balance_title, "pec.fragment.view.ParsiCardBalanceFragment");
        titleText.setText(R.string.balance_title);

        // On focus the field drops any earlier error and opens the saved-card list. Text starting
        // with "*" is cleared, so the user types a full number instead of editing it.
        cardNumberField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    cardNumberField.setError(null);
                    cardNumberField.showDropDown();
                    if (cardNumberField.getText().toString().startsWith("*")) {
                        cardNumberField.setText("");
                    }
                }
            }
        });

        // An empty listener makes the root clickable, so taps on blank space stop here instead of
        // reaching views behind the fragment.
        this.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // do nothing
            }
        });

        this.submitView.setOnClickListener(submitClickListener);
        this.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                fragment.finish();
            }
        });

        this.cardNumberField.addTextChangedListener(new CardNumberTextWatcher(cardNumberField));
        this.cardNumberField.addTextChangedListener(new BankLogoTextWatcher(cardNumberField, bankLogoView));

        cardNumberField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Nineteen characters is a full number in dashed form: 16 digits in four groups
                // plus 3 dashes. At that point focus moves on and the digits alone are stored.
                if (s.length() == 19) {
                    secondPasswordField.requestFocus();
                    String cardNumberStr = s.toString().replaceAll("-", "");
                    presenter.cartNumber = cardNumberStr;
                }
            }
        });

        // The prefix is seeded before the guard watcher below is added, so seeding cannot trigger
        // it. The earlier watchers see 7 characters, not 19, and do nothing.
        this.cardNumberField.setText("6221-06");
        cardNumberField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only text shorter than the 7-character prefix is checked. Deleting to "6221-0"
                // leaves "62210" without dashes, which fails the prefix test, so the prefix is
                // restored with the cursor after it. The restored text is 7 characters long, so
                // this watcher does not fire again.
                if (s.toString().length() < 7) {
                    if (!s.toString().replace("-", "").startsWith("622106")) {
                        cardNumberField.setText("6221-06");
                        cardNumberField.setSelection(7);
                        cardNumberField.requestFocus();
                    }
                }
            }
        });

        secondPasswordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty password field is aligned right; once anything is typed it is aligned
                // left.
                if (s.toString().isEmpty()) {
                    secondPasswordField.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                } else {
                    secondPasswordField.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                }
            }
        });
    }

    /**
     * Both inputs must pass before the presenter is called. A card-number failure stops before the
     * password is checked, so only one error shows at a time.
     */
    private View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean isCardNumberValid = false;
            boolean isSecondPasswordValid = false;

            // Text starting with "*" skips the check-digit test. It relies on presenter.cartNumber
            // already holding the number stored when a saved card was picked.
            if (cardNumberField.getText().toString().startsWith("*")) {
                isCardNumberValid = true;
            } else {
                // The number is tested without dashes. Only a passing number overwrites
                // presenter.cartNumber; on failure an error is shown and focus returns to the
                // field.
                if (CardClass.PanCalCheckDigit2(String.valueOf(cardNumberField.getText()).replaceAll("-", ""))) { // check card number
                    presenter.cartNumber = String.valueOf(cardNumberField.getText()).replaceAll("-", "");
                    isCardNumberValid = true;
                } else {
                    cardNumberField.setError("\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u0645\u06cc \u0628\u0627\u0634\u062f.");
                    cardNumberField.requestFocus();
                }
            }

            if (isCardNumberValid) {
                // Four or more characters pass. An empty field and one of 1 to 3 characters get
                // different error messages; for example "123" gets the second one.
                if (secondPasswordField.getText().length() > 3) {
                    isSecondPasswordValid = true;
                } else if (secondPasswordField.getText().toString().length() == 0) {
                    secondPasswordField.setError("\u0631\u0645\u0632 \u062f\u0648\u0645 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
                    secondPasswordField.requestFocus();
                } else {
                    secondPasswordField.setError("\u0631\u0645\u0632 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a");
                    secondPasswordField.requestFocus();
                }

                if (isSecondPasswordValid) {
                    // The password goes to the presenter as typed. The card number travels through
                    // presenter.cartNumber, set above.
                    presenter.callAPI(secondPasswordField.getText().toString(), false);
                }
            }
        }
    };

    @Override
    public int getServiceIdCode() {
        return 0x77;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    /**
     * Sums every returned balance, shows the same grouped total in two views, and offers two
     * exits. "pay" only closes the dialog. "showDetails" closes this fragment and opens the result
     * fragment with the balances and card number.
     */
    @Override
    public void showSuccessDialog(ArrayList<GiftCardBalanceResponse> balances) {
        final ParsiCardBalanceFragment fragment = this;
        final SuccessBalanceDialog succesDialog = new SuccessBalanceDialog(getContext());
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_succes_balance, null, false);
        succesDialog.setParentView(view);
        TextView pay = (TextView) view.findViewById(R.id.pay);
        TextView showDetails = (TextView) view.findViewById(R.id.showDetails);
        TextView succesBalanceTotal = (TextView) view.findViewById(R.id.tvBalanceTotal);
        TextView succesBalanceValueTotal = (TextView) view.findViewById(R.id.tvBalance);

        long totalBalance = 0;
        // An empty list leaves the total at 0.
        for (int i = 0; i < balances.size(); i++) {
            // Thousand separators are stripped before parsing, e.g. "1,250,000" becomes 1250000. A
            // value that is still not digits makes Long.parseLong throw NumberFormatException.
            String tempString = balances.get(i).getBalanceAmount().replaceAll(",", "");
            totalBalance = totalBalance + Long.parseLong(tempString);
        }

        Logger.e(TAG, "showSuccessDialog: " + String.valueOf(totalBalance));

        // For example, balances "1,250,000" and "300,000" sum to 1550000, shown as "1,550,000"
        // plus a fixed suffix. Grouping symbols follow the default locale.
        succesBalanceTotal.setText(String.format(Locale.getDefault(), "%s ریال", String.valueOf(new DecimalFormat("#,###,###,###,###").format(totalBalance))));
        succesBalanceValueTotal.setText(String.format(Locale.getDefault(), "%s ریال", String.valueOf(new DecimalFormat("#,###,###,###,###").format(totalBalance))));

        succesDialog.showDialog();

        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                succesDialog.dismiss();
            }
        });

        // A final copy, so the anonymous listener below can capture the list.
        final ArrayList<GiftCardBalanceResponse> finalBalances = balances;
        showDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                succesDialog.dismiss();
                fragment.finish();
                Util.Fragments.addFragment(
                        fragment.getContext()
                        , ParsiCardBalanceResultFragment.newInstance(finalBalances, fragment.presenter.cartNumber
                        ));
            }
        });
    }

    @Override
    public void setAutoCompleteCards(ArrayList<Card> cardArrayList) {
        final ParsiCardBalanceFragment fragment = this;

        // A threshold of 0 lets the list open on focus even with little or no text typed.
        this.cardNumberField.setThreshold(0);
        CardAutoCompleteAdapter autoCompleteAdapter = new CardAutoCompleteAdapter(this.getActivity(), R.layout.cards_auto_complete_layout, cardArrayList);
        this.cardNumberField.setAdapter(autoCompleteAdapter);
        this.cardNumberField.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The field shows the display form from showCardNumber, while presenter.cartNumber
                // gets the raw number from the adapter. Submit uses that stored number when the
                // shown text begins with "*".
                CardAutoCompleteAdapter adapter = (CardAutoCompleteAdapter) fragment.cardNumberField.getAdapter();
                String cardNumber = adapter.getNumber(position);
                fragment.cardNumberField.setText(CardClass.showCardNumber(cardNumber));
                fragment.presenter.cartNumber = cardNumber;
            }
        });
    }
}
