/*
 * Lets the user enter or pick a bank card number and sends it as the "PAN" parameter of a
 * CARD_TO_IBAN request, then opens a result dialog with the response and the field text.
 * onViewCreated binds the views and wires the listeners in a set order. The text watchers run in
 * the order they are added: they format the text, update the bank logo, record a full 16-digit
 * entry, and restore the fixed prefix. selectedCardNumber is shared state: it is written by the
 * suggestion click, the digit watcher and validation, and read by submitCard. A picked suggestion
 * is shown masked with "*", and validation and focus handling use that character to recognise a
 * picked card.
 */
package com.github.io;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.CardAutoCompleteTextViewFont;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class IbanCardFragment extends BaseFragment implements OnActionListener {

    private TextView titleText;
    private ImageView bankLogo;
    private RelativeLayout rootLayout;
    private MainButtonPersian addCardButton;
    private CardAutoCompleteTextViewFont cardNumberInput;
    /**
     * Unmasked digits without dashes that submitCard sends; null until a 16-digit entry, a
     * suggestion pick or a successful validation sets it.
     */
    private String selectedCardNumber;
    private ImageView closeImage;
    /**
     * Filled from the card DAO in onViewCreated and passed to showCardSuggestions.
     */
    ArrayList<Card> cards = new ArrayList<>();


    /**
     * The argument is ignored; every call returns a fresh fragment with no arguments.
     */
    public static IbanCardFragment newInstance(ManageCardFragment params) {
        return new IbanCardFragment();
    }


    private void showTitle() {
        titleText.setVisibility(View.VISIBLE);
        // The title is looked up in the service DAO by getLayoutId's value, so changing that value
        // changes which service title appears.
        titleText.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());
    }

    private void submitCard() {
        dismissDialog();
        ApiRequest request = new ApiRequest(getContext2(), RequestType.CARD_TO_IBAN, new ErrorResponseListener(getContext2(), new ResultCallback6<CardResult>() {
            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onResult(ApiResponse<CardResult> response) {
                hideLoading();
                // Passes the field text as shown, with dashes or masking, not selectedCardNumber.
                showResultOf(response.data, cardNumberInput.getText().toString());
            }
        }));
        // Sends selectedCardNumber, not the field text. Validation sets it from unmasked typed
        // text, so it matches the number shown.
        request.addParam("PAN", selectedCardNumber);
        request.send();
    }

    private void showResultOf(CardResult data, String cardNumber) {
        FragmentNavigator.showFragment(getContext(), ResultDialogFactory.newInstance(data, cardNumber));
    }

    @Override
    public void onActionClicked() {
        showProgress();
    }

    @Override
    public void init() {

    }

    @Override
    public int getLayoutId() {
        return 470;
    }

    public void showCardSuggestions(ArrayList<Card> cards1) {

        // A threshold of 0 lets the drop-down list all cards even when the text is empty, as when
        // the focus listener calls showDropDown.
        cardNumberInput.setThreshold(0);
        CardListAdapter adapter = new CardListAdapter(getActivity(), R.layout.cards_auto_complete_layout, cards1);
        cardNumberInput.setAdapter(adapter);
        cardNumberInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the number from whichever adapter is set on the field at click time, by
                // position.
                String card = ((CardListAdapter) cardNumberInput.getAdapter()).getCardNumberAt(position);
                String formattedCard = BankCardUtils.maskAndFormat(card);
                cardNumberInput.setText(formattedCard);
                // Assigned after setText because setText fires the text watchers, and the 16-digit
                // watcher could otherwise leave the masked text in this field.
                selectedCardNumber = card;
            }
        });

    }


    private void setupFocusListener() {
        cardNumberInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    cardNumberInput.showDropDown();
                    cardNumberInput.setError(null);
                    // A masked, picked number is cleared so the user can type a new one; the empty
                    // text then makes the prefix watcher put "6221-06" back.
                    if (cardNumberInput.getText().toString().contains("*"))
                        cardNumberInput.setText("");
                }
            }
        });
    }

    /**
     * Masked text skips the Luhn check and keeps the number stored by the pick; typed text must
     * pass Luhn with dashes removed and then replaces selectedCardNumber.
     */
    private boolean validateCardNumber() {

        if (!cardNumberInput.getText().toString().contains("*") && !BankCardUtils.isValidLuhn(cardNumberInput.getText().toString().replaceAll("-", ""))) {
            cardNumberInput.setError(getString(R.string.err_card_invalid));
            cardNumberInput.requestFocus();
            return false;
        }
        if (!cardNumberInput.getText().toString().contains("*"))
            selectedCardNumber = cardNumberInput.getText().toString().replaceAll("-", "");
        return true;
    }

    @Override
    public void hideProgress() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflater = wrapInflater(getActivity(), inflater);
        return inflater.inflate(R.layout.fragment_parsicard_iban, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleText = view.findViewById(R.id.txtTitle);
        addCardButton = view.findViewById(R.id.tvAddCard);
        cardNumberInput = view.findViewById(R.id.autoCompleteCardNumber);
        bankLogo = view.findViewById(R.id.ivBankLogo);
        rootLayout = view.findViewById(R.id.rvRoot);
        closeImage = view.findViewById(R.id.imgClose);

        setupFocusListener();

        cards = DaoRegistry.getInstance(getContext2()).cardDao.getCards(false);

        // Setting a click listener makes the root clickable, so taps on empty areas stop here
        // instead of reaching views behind it.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
            }
        });


        // The formatter is added first so the later watchers see the dashed text it produces.
        cardNumberInput.addTextChangedListener(new CardNumberFormatter(cardNumberInput));

        cardNumberInput.addTextChangedListener(new BankIconTextWatcher(cardNumberInput, bankLogo));

        cardNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, "1234-5678-9012-3456" becomes "1234567890123456"; shorter text
                // leaves the previous value untouched.
                if (s.toString().replaceAll("-", "").length() == 16)
                    selectedCardNumber = s.toString().replaceAll("-", "");
            }
        });

        // Set before the prefix watcher is added, so this initial text passes only through the
        // three watchers above.
        cardNumberInput.setText("6221-06");
        // keeps the fixed card prefix in the field
        cardNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, deleting down to "6221-0" (6 chars, digits "62210") restores
                // "6221-06" with the cursor at its end; the nested setText re-enters this watcher,
                // but 7 chars fail the length test, so it stops.
                if (s.toString().length() < 7 && !s.toString().replace("-", "").startsWith("622106")) {
                    cardNumberInput.setText("6221-06");
                    cardNumberInput.setSelection(7);
                    cardNumberInput.requestFocus();
                }
            }
        });
        addCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failed validation shows the error and moves focus to the field instead of
                // sending.
                if (validateCardNumber()) {
                    submitCard();
                }
            }
        });

        showTitle();
        showCardSuggestions(cards);

    }
}
