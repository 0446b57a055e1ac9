/*
 * Runs a card-number entry screen. onCreateView inflates the layout, and onViewCreated creates and
 * starts a CardNumberPresenter before attaching the focus listener. cardInput is assigned only in
 * init, so init must have run before setupFocusBehavior uses it. Watchers on the input format it,
 * show the bank logo, store a 16-digit number in the presenter's cardNumber field and put back a
 * fixed prefix when it is erased. Tapping the inquiry text runs a Luhn check and then asks the
 * presenter to inquire. Picking a saved card shows its masked form and stores the plain number.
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

import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.CardAutoCompleteTextViewFont;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

@Deprecated
public class CardNumberFragment extends BaseFragment implements View.OnClickListener, CardNumberView {

    View rootView;
    TextViewPersian estelamText;
    CardAutoCompleteTextViewFont cardInput;
    /**
     * Created in onViewCreated. Its cardNumber field is the single place the chosen number is
     * kept: the 16-digit watcher, validateCard and the dropdown listener all write to it.
     */
    CardNumberPresenter presenter25;
    ImageView bankLogo;

    // ---------- Lifecycle ----------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_aghsat, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());

        presenter25 = new CardNumberPresenter(this);
        presenter25.start();

        setupFocusBehavior();
    }

    // ---------- View Binding ----------

    @Override
    public int getLayoutId() {
        // The description view's setServiceLinear and the help dialog both read this value, so
        // they stay consistent by calling this method.
        return 119;
    }

    @Override
    public void init() {
        estelamText = rootView.findViewById(R.id.txtEstelam);
        cardInput = rootView.findViewById(R.id.autoCompleteCardNumber);
        bankLogo = rootView.findViewById(R.id.ivBankLogo);

        estelamText.setOnClickListener(this);

        setupCardInput();

        ServiceTextView desc = rootView.findViewById(R.id.desc);
        desc.setServiceLinear(getLayoutId());
    }

    // ---------- Input Logic ----------

    private void setupCardInput() {
        cardInput.addTextChangedListener(new CardNumberFormatter(cardInput));

        cardInput.addTextChangedListener(new BankIconTextWatcher(cardInput, bankLogo));

        // Save card number once 16 digits are entered
        cardInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Dashes are stripped before counting. "6221-0612-3456-7890" (19 chars) counts as
                // 16 digits and is stored without dashes, while shorter or longer text leaves the
                // stored number as it was.
                if (s.toString().replaceAll("-", "").length() == 16) {
                    presenter25.cardNumber = s.toString().replaceAll("-", "");
                }
            }
        });

        // The prefix is seeded before the restoring watcher below is added, so this setText does
        // not reach that watcher. The three earlier watchers do see it, and "622106" is too short
        // to be stored.
        cardInput.setText("6221-06");
        // Restore the fixed card prefix when it is removed
        cardInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only text shorter than 7 chars (the length of "6221-06") is checked. If its
                // dashless form no longer starts with 622106, the prefix is restored and the
                // cursor placed after it at index 7. That setText re-enters this watcher with
                // "6221-06", which passes the check, so there is no further recursion.
                if (editable.toString().length() < 7) {
                    if (!editable.toString().replace("-", "").startsWith("622106")) {
                        cardInput.setText("6221-06");
                        cardInput.setSelection(7);
                        cardInput.requestFocus();
                    }
                }
            }
        });
    }

    private void setupFocusBehavior() {
        cardInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // On focus the saved-card dropdown opens and any error is cleared. Text starting
                // with "*" is emptied, and that empty text fires the prefix watcher, which puts
                // "6221-06" back.
                if (hasFocus) {
                    cardInput.showDropDown();
                    cardInput.setError(null);
                    if (cardInput.getText().toString().startsWith("*")) {
                        cardInput.setText("");
                    }
                }
            }
        });
    }

    /**
     * Text starting with "*" skips the Luhn check and returns true, keeping the number stored when
     * the saved card was picked. Otherwise the dashless text must pass BankCardUtils.isValidLuhn.
     * On failure the error is shown, focus returns to the input and false is returned; on success
     * the dashless number goes to the presenter.
     */
    private boolean validateCard() {
        if (!cardInput.getText().toString().startsWith("*")) {
            String cardNumber = String.valueOf(cardInput.getText()).replaceAll("-", "");
            if (!BankCardUtils.isValidLuhn(cardNumber)) {
                cardInput.setError(getString(R.string.err_card_invalid));
                cardInput.requestFocus();
                return false;
            } else {
                presenter25.cardNumber = String.valueOf(cardInput.getText()).replaceAll("-", "");
            }
        }
        return true;
    }

    // ---------- Actions ----------

    @Override
    public void onClick(View v) {
        // The && short-circuits, so validation runs only for taps on the inquiry text, and inquire
        // runs only after validation passes.
        if (v == estelamText && validateCard()) {
            presenter25.inquire();
        }
    }

    /**
     * Sets up the header. The close icon calls showProgress, and the title gets its text. The help
     * icon gets a dialog listener but is then set to GONE, so it takes no clicks until made
     * visible.
     */
    @Override
    public void hideProgress() {
        ImageView close = rootView.findViewById(R.id.imgClose);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
            }
        });

        TextViewPersian title = rootView.findViewById(R.id.txtTitle);
        title.setText(R.string.title_aghsat);

        ImageView help = rootView.findViewById(R.id.imgHelp);
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpDialog2.newInstance(HelpType.AGHSAT, getLayoutId()).show(getParentFragmentManager(), "hlp");
            }
        });

        help.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the text as displayed, dashes or mask included. The plain number is in the
     * presenter's cardNumber.
     */
    @Override
    public String getCardNumber() {
        return cardInput.getText().toString();
    }

    @Override
    public void showCards(ArrayList<Card> cards2) {
        cardInput.setThreshold(0);

        CardListAdapter cardAdapter = new CardListAdapter(
                getActivity(), R.layout.cards_auto_complete_layout, cards2
        );

        cardInput.setAdapter(cardAdapter);

        cardInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                CardListAdapter adpt = (CardListAdapter) cardInput.getAdapter();
                String item = adpt.getCardNumberAt(position);

                // The field shows the masked form while the presenter keeps the plain number. If
                // the masked form starts with "*", validateCard leaves that stored number alone.
                cardInput.setText(BankCardUtils.maskCardNumber(item));
                presenter25.cardNumber = item;
            }
        });
    }
}
