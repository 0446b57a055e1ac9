/*
 * Drives a deprecated transfer screen where the user enters a card number, one of two IBAN fields
 * chosen by a toggle, an amount and a description, then hands them to CardListPresenter3.
 * onCreateView inflates and binds the layout, onViewCreated creates the presenter and asks it to
 * refresh, and init wires the text watchers, focus and touch listeners and suggestion adapters.
 * The CardListView2 callbacks fill the suggestion lists and open the follow-up screen. Picking a
 * suggestion shows masked text, so the raw numbers are kept in selectedCardNumber and selectedIban
 * and read back whenever a field contains an asterisk. On submit, the inner InputValidator checks
 * the active fields in order before any request is sent.
 */
package com.github.io;

import com.squareup.otto.Subscribe;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.Iban;
import com.telnono.lib.binding.R;

import java.util.ArrayList;

@Deprecated
public class CardToCardFragment2 extends BaseFragment implements CardListView2, View.OnClickListener, View.OnTouchListener {

    /**
     * View binding created in onCreateView; every other method reaches the widgets through it, so
     * none of them may run before the view is inflated.
     */
    private BaseCardBinding2 binding;
    /**
     * Created only in onViewCreated, so submitTransfer depends on that callback having run first.
     */
    private CardListPresenter3 presenter68;

    private CardListAdapter4 ibanLayout;

    /**
     * Starts true and is refreshed from the save checkbox only when hasItems runs; showError
     * forwards whatever value it holds at that moment.
     */
    private boolean saveDestinationCard = true;
    private CardListAdapter  cardAdapter;
    private IbanAdapter ibanAdapter;
    private IbanAdapter2 altIbanAdapter;
    /**
     * Passed unchanged to the follow-up screen under the "source" key; newInstance sets the same
     * value as the default.
     */
    private int source = 3;
    private View rootView;
    /**
     * Raw card number behind a masked suggestion; getCardNumber returns it instead of the field
     * text when that text contains an asterisk.
     */
    private String selectedCardNumber = "";
    /**
     * Shared by both IBAN fields: a pick in either field overwrites it, so the most recent
     * selection is what getIban and getSecondIban return for masked text.
     */
    private String selectedIban = "";
    /**
     * Set to null on every card reload, and onTouch opens the card dropdown only when this list is
     * non-empty.
     */
    private ArrayList<String>  suggestionNames;
   /**
    * Display strings built from the IBAN list; onTouch and the toggle open the source IBAN
    * dropdown only when this list is non-empty.
    */
   private ArrayList<String>  cardNumbers;
    private ArrayList<Card>  cards;
    private ArrayList<Iban>  ibans;

    // Accessor for the binding from ClearErrorTask
    static BaseCardBinding2 getBinding(CardToCardFragment2 fragment) {
        return fragment.binding;
    }

    /**
     * Picks the destination field from the toggle: checked uses destCardInput, unchecked uses
     * sourceCardInput. The && chain stops at the first failing check, so only that field gets an
     * error and focus. For example, a bad card number means the IBAN and amount are not checked at
     * all. Separators are stripped again here even though the getters already strip them.
     */
    private void submitTransfer() {
        InputValidator validator = new InputValidator();

        // The configuration value stored under PrefKeys.MOBILE travels with the request as its
        // service URI argument.
        String serviceUri  = DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.MOBILE);
        if (binding.toggleButton.isChecked()) {
            if (InputValidator.validateCardNumber(validator) && InputValidator.validateSecondIban(validator) && InputValidator.validateAmount(validator)) {
                presenter68.submitTransfer(getActivity(), BankCardUtils.stripSeparators(getCardNumber()), BankCardUtils.stripSeparators(getSecondIban()), getAmount(), serviceUri);
            }
        }else{
            if (InputValidator.validateCardNumber(validator) && InputValidator.validateIban(validator) && InputValidator.validateAmount(validator)) {
                presenter68.submitTransfer(getActivity(), BankCardUtils.stripSeparators(getCardNumber()), BankCardUtils.stripSeparators(getIban()), getAmount(), serviceUri);
            }
        }
    }

    /**
     * Factory that sets source before the fragment is shown; the arguments Bundle is not used.
     */
    public static CardToCardFragment2 newInstance() {
        CardToCardFragment2 outlet = new CardToCardFragment2();
        outlet.source = 3;
        return outlet;
    }

    /**
     * Keeps the first occurrence of each value in its original order, comparing with equals so
     * boxed Integers match by value. This takes quadratic time. For example, [3, 1, 3, 2, 1]
     * becomes [3, 1, 2].
     */
    private ArrayList<Integer> removeDuplicates(ArrayList<Integer> list) {
        ArrayList<Integer> outlet = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            boolean element_already_exists = false;
            for (int j = 0; j < outlet.size(); j++) {
                if (list.get(i).equals(outlet.get(j))) {
                    element_already_exists = true;
                }
            }
            if (!element_already_exists) {
                outlet.add(list.get(i));
            }
        }
        return outlet;
    }

    /**
     * Fills the source IBAN field from saved IBANs. Any failure is only printed, leaving the
     * previous adapter and lists in place.
     */
    private void loadIbanSuggestions() {
        try {
            this.ibans = DaoRegistry.getInstance(getContext2()).ibanDao.getCards(true);
            this.cardNumbers = BankCardUtils.getIbanListItems(ibans);
            // Threshold 0 lets the dropdown open on focus without typing, which bindIbanFocus
            // relies on.
            binding.sourceCardInput.setThreshold(0);
            this.ibanAdapter = new IbanAdapter(getActivity(), R.layout.cards_to_card_auto_complete_layout, this.ibans);
            binding.sourceCardInput.setAdapter(this.ibanAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the same saved IBAN list as loadIbanSuggestions but attaches it to the destination
     * field through IbanAdapter2.
     */
    private void loadCardSuggestions() {
        try {
            this.ibans = DaoRegistry.getInstance(getContext2()).ibanDao.getCards(true);
            this.cardNumbers = BankCardUtils.getIbanListItems(ibans);
            // Unlike the source field, the destination dropdown filters only after two characters
            // have been typed.
            binding.destCardInput.setThreshold(2);
            this.altIbanAdapter = new IbanAdapter2(getActivity(), R.layout.cards_to_card_auto_complete_layout, this.ibans);
            binding.destCardInput.setAdapter(this.altIbanAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads cards from cardDao2 for the card-number field. The delayed opener in init checks the
     * cards list to decide whether to show the dropdown.
     */
    private void loadCardNumberSuggestions() {
        try {
            this.cards = DaoRegistry.getInstance(getContext2()).cardDao2.getCards(false);
            this.suggestionNames = null;
            binding.suggestionInput.setThreshold(0);
            this.cardAdapter = new CardListAdapter(getActivity(), R.layout.cards_to_card_auto_complete_layout, this.cards);
            binding.suggestionInput.setAdapter(this.cardAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers this fragment as the touch listener so onTouch reloads suggestions on each tap. On
     * focus, it queues ClearErrorTask on the name card view so the task runs later on the UI
     * thread.
     */
    private void bindSecondFieldFocus() throws Exception{
        binding.destCardInput.setOnTouchListener(this);
        binding.destCardInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Focus can change while the fragment is detaching, so work stops when it is no
                // longer attached to an activity.
                if (!isAdded() || getActivity() == null) {
                    return;
                }

                rootView.findViewById(R.id.destinationNameCardView).post(new ClearErrorTask(this));
            }
        });
    }

    /**
     * On focus, opens the source IBAN dropdown and clears any validation error left by
     * isIbanLengthValid. Failures are swallowed so that a focus change cannot crash the screen.
     */
    private void bindIbanFocus() throws Exception{
        binding.sourceCardInput.setOnTouchListener(this);
        binding.sourceCardInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (!isAdded() || getActivity() == null) {
                    return;
                }
                try {
                    binding.sourceCardInput.showDropDown();
                    binding.sourceCardInput.setError(null);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Same focus handling as bindIbanFocus, applied to the card-number field.
     */
    private void bindCardFocus() throws Exception{
        binding.suggestionInput.setOnTouchListener(this);
        binding.suggestionInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (!isAdded() || getActivity() == null) {
                    return;
                }
                try {
                    binding.suggestionInput.showDropDown();
                    binding.suggestionInput.setError(null);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Sets up the header: the close icon calls showProgress, the title comes from the service
     * record for getLayoutId, help opens HelpDialog2, and history is hidden even though it is
     * given a click listener.
     */
    @Override
    public void hideProgress() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(v -> {
            showProgress();
        });

        TextViewPersian txtTitle = ((TextViewPersian) rootView.findViewById(R.id.txtTitle));
        // A missing service record for this id would make getService return something whose title
        // cannot be read; that case is not guarded here.
        txtTitle.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());

        ImageView imgHelp = (ImageView) rootView.findViewById(R.id.imgHelp);
        imgHelp.setOnClickListener(v -> {
            HelpDialog2 f = HelpDialog2.newInstance(HelpType.CARD_TO_CARD, getLayoutId());
            f.show(getParentFragmentManager(), "hlp");
        });
        ImageView imgHistory = ((ImageView) rootView.findViewById(R.id.imgHistory));
        imgHistory.setVisibility(View.GONE);
        imgHistory.setOnClickListener(v -> FragmentNavigator.showFragment(getContext2(), HistoryFragment.newInstance(true, getLayoutId())));
        imgHelp.setVisibility(View.VISIBLE);
        txtTitle.setVisibility(View.VISIBLE);
    }

    /**
     * On a pick, the field shows the masked, formatted number while the raw number goes into
     * selectedCardNumber. The masked text contains an asterisk, which later makes getCardNumber
     * and isCardNumberValid use the stored value instead of the text.
     */
    @Override
    public void showCards(ArrayList<Card> cards) {
        binding.suggestionInput.setThreshold(0);
        this.cardAdapter = new CardListAdapter(getActivity(), R.layout.cards_to_card_auto_complete_layout, cards);
        binding.suggestionInput.setAdapter(this.cardAdapter);
        binding.suggestionInput.setOnItemClickListener((parent, view, position, id) -> {
            // The adapter is read back from the view rather than from cardAdapter, so a later
            // loadCardNumberSuggestions swap is the one consulted.
            String selectedCardNumber = ((CardListAdapter) binding.suggestionInput.getAdapter()).getCardNumberAt(position);
            binding.suggestionInput.setText(BankCardUtils.maskAndFormat(selectedCardNumber));
            this.selectedCardNumber = selectedCardNumber;
        });
    }

    @Override
    public int getLayoutId() {
        // Serves as the service identifier for the title, help dialog, history screen and
        // serviceText; getCount returns the same value.
        return 471;
    }

    @Override
    public void init() {

        binding.serviceText.setServiceLinear(getLayoutId());

        binding.suggestionInput.setInputType(
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        );
        // Watchers run in the order added, so formatting and the bank icon react before the prefix
        // guard below.
        binding.suggestionInput.addTextChangedListener(new CardNumberFormatter(binding.suggestionInput));
        binding.suggestionInput.addTextChangedListener(new BankIconTextWatcher(binding.suggestionInput, binding.actionImage));
        binding.suggestionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void afterTextChanged(Editable s) {
                int amountLength = s.length();
                // Once the formatted card text reaches 19 characters, focus jumps to the source
                // IBAN field.
                if (amountLength == 19) {

                    try {
                        binding.sourceCardInput.requestFocus();
                    } catch (Exception e) {
                    }

                }
                // Any text shorter than 8 characters whose digits do not start with the prefix is
                // reset. For example, deleting back to "6221-06" gives 7 characters and digits
                // "622106", so the field becomes "6221-064" again. The reset text is 8 characters
                // long, so the re-entrant call made by setText fails this test and does not loop.
                if (s.toString().length() < 8  && ! s.toString().replace("-", "").startsWith("6221064")  ) {
                    // Restore the fixed card prefix
                    binding.suggestionInput.setText("6221-064");
                    binding.suggestionInput.setSelection(binding.suggestionInput.getText().length());
                    binding.suggestionInput.requestFocus();
                }
            }
        });

        // Seeds the field with the prefix; this also fires the watchers added above.
        binding.suggestionInput.setText("6221-064");

        binding.sourceCardInput.setInputType(
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        );
        binding.sourceCardInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void afterTextChanged(Editable s) {
                int amountLength = s.length();
                // A source IBAN of exactly 24 characters moves focus on to the amount field,
                // matching the length that isIbanLengthValid requires.
                if (amountLength == 24) {

                    try {
                        binding.inputEditText.requestFocus();
                    } catch (Exception e) {
                    }

                }
            }
        });

        // A failure in any binder is swallowed, and any binder after it in this block is skipped.
        try {
            bindCardFocus();
            bindIbanFocus();
            bindSecondFieldFocus();
        } catch (Exception e) {
        }

        binding.inputEditText.addTextChangedListener(new AmountTextWatcher(binding.inputEditText));

        binding.inputEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Above three characters, the text minus its final character, with commas removed,
                // is turned into words and shown with the currency word. At three characters or
                // fewer the preview is cleared.
                if(s.length()>3) {
                    binding.titleText.setText(String.format("%s تومان", PersianNumberWords.toWords(binding.inputEditText.getText().toString().substring(0,(binding.inputEditText.getText().toString().length() -1)).replace(",",""))));

                }else {
                    binding.titleText.setText("" );
                }
            }
        });
        binding.inputEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Posting the scroll defers it until the view is laid out, so titleText's bottom
                // coordinate is current.
                binding.scrollView.post(() -> binding.scrollView.smoothScrollTo(0, binding.titleText.getBottom()));
            }
        });



        binding.submitButton.setOnClickListener(this);
        binding.iconImage.setOnClickListener(this);
        binding.helperText.setOnClickListener(this);

        // Waits 600 ms on the current thread's looper, then loads saved cards and opens the card
        // dropdown only when at least one card exists. Exceptions from the load or the dropdown
        // are printed.
        new Handler().postDelayed(() -> {
            loadCardNumberSuggestions();
            try {
                if (this.cards.size() > 0) {
                    binding.suggestionInput.showDropDown();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 600);


        binding.toggleButton.setTypeface(
                AppConfig.getTypeface(FontNames.fontNormal, getContext())
        );
        // Switches between the two IBAN layouts. Both IBAN fields are cleared on every switch and
        // the suggestions for the newly visible field are reloaded. Checked shows panelLayout and
        // focuses destCardInput with the keyboard; unchecked shows containerLayout and opens the
        // source dropdown when suggestions exist.
        binding.toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UiHelper.hideKeyboardFor(getContext2(), binding.inputEditText);
                if (isChecked) {
                    binding.panelLayout.setVisibility(View.VISIBLE);
                    binding.containerLayout.setVisibility(View.GONE);
                    // Clear inputs
                    binding.sourceCardInput.setText("");
                    binding.destCardInput.setText("");
                    // Reload suggestions
                    loadCardSuggestions();

                    if (binding.destCardInput.getText().toString().contains("*") || binding.destCardInput.getText().toString().startsWith("0")) {
                        binding.destCardInput.getText().clear();
                        binding.destCardInput.requestFocus();
                    }
                    binding.destCardInput.setError(null);
                    UiHelper.showKeyboard(getContext2(), binding.destCardInput);
                } else {
                    binding.panelLayout.setVisibility(View.GONE);
                    binding.containerLayout.setVisibility(View.VISIBLE);
                    binding.sourceCardInput.setText("");
                    binding.destCardInput.setText("");
                    loadIbanSuggestions();
                    if (binding.sourceCardInput.getText().toString().contains("*") || binding.sourceCardInput.getText().toString().startsWith("0")) {
                        binding.sourceCardInput.getText().clear();
                        binding.sourceCardInput.requestFocus();
                    }
                    binding.sourceCardInput.setError(null);
                    if (cardNumbers != null && cardNumbers.size() > 0) {
                        binding.sourceCardInput.showDropDown();
                    }
                }
            }
        });


    }

    /**
     * Only hides the keyboard; no progress indicator is shown.
     */
    @Override
    public void showLoading() {
        UiHelper.hideKeyboardFor(getActivity(), binding.inputEditText);
    }

    /**
     * Packs the card owner, the save flag, the description and source into arguments and opens
     * ParsiCardInfoFragment. Call hasItems first if the save flag must reflect the checkbox.
     */
    @Override
    public void showError(CardOwner cardOwner) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("CARD_OWNER", cardOwner);
        bundle.putBoolean("saveDestinationCard", this.saveDestinationCard);
        bundle.putString("transactionDescription", getDescription());
        bundle.putInt("source", source);

        ParsiCardInfoFragment f68 = new ParsiCardInfoFragment();
        f68.setArguments(bundle);


        FragmentNavigator.showFragment(getActivity(), f68);
    }

    /**
     * Same masked-pick pattern as showCards but for the source IBAN field; the chosen number goes
     * into the shared selectedIban.
     */
    @Override
    public void showIbans(ArrayList<Iban> ibans) {
        binding.sourceCardInput.setThreshold(0);
        this.ibanAdapter = new IbanAdapter(getActivity(), R.layout.cards_to_card_auto_complete_layout, ibans);
        binding.sourceCardInput.setAdapter(this.ibanAdapter);
        binding.sourceCardInput.setOnItemClickListener((parent, view, position, id) -> {
            String selectedCardNumber = ((IbanAdapter) binding.sourceCardInput.getAdapter()).getIbanNumber(position);
            binding.sourceCardInput.setText(selectedCardNumber);
            this.selectedIban = selectedCardNumber;
        });
    }

    @Override
    public int getCount() {
        return getLayoutId();
    }

    /**
     * Returns the amount text with separators removed, using the same stripping as the card and
     * IBAN getters.
     */
    public String getAmount() {
        return BankCardUtils.stripSeparators(binding.inputEditText.getText().toString());
    }

    /**
     * Fills the destination IBAN field, with threshold 0 here instead of the 2 used by
     * loadCardSuggestions; picks also write the shared selectedIban.
     */
    @Override
    public void showSavedIbans(ArrayList<Iban> ibans) {
        binding.destCardInput.setThreshold(0);
        this.altIbanAdapter = new IbanAdapter2(getActivity(), R.layout.cards_to_card_auto_complete_layout, ibans);
        binding.destCardInput.setAdapter(this.altIbanAdapter);
        binding.destCardInput.setOnItemClickListener((parent, view, position, id) -> {
            String selectedIban = ((IbanAdapter2) binding.destCardInput.getAdapter()).getNumberAt(position);
            binding.destCardInput.setText(selectedIban);
            this.selectedIban = selectedIban;
        });
    }

    /**
     * Flips the save checkbox; it is reached through clicks on helperText.
     */
    public void toggleSaveCard() {
        if (binding.saveCheckBox.isChecked()) {
            binding.saveCheckBox.setChecked(false);
        } else {
            binding.saveCheckBox.setChecked(true);
        }
    }


    /**
     * Returns the description text, or an empty string when the field's Editable is null.
     */
    public String getDescription() {
        if (binding.secondInput.getText() != null) {
            return binding.secondInput.getText().toString();
        } else {
            return "";
        }
    }

    @Override
    public void showSelectedIds(ArrayList<Integer> selectedIds) {

    }

    @Override
    public void clearSelection() {

    }

    /**
     * Has a side effect: it copies the checkbox state into saveDestinationCard before returning
     * it.
     */
    @Override
    public boolean hasItems() {
        this.saveDestinationCard = binding.saveCheckBox.isChecked();
        return binding.saveCheckBox.isChecked();
    }

    /**
     * Otto event handler: reloads the saved cards and shows a success toast. It fires only while
     * this fragment is registered with the bus.
     */
    @Subscribe
    public void tsmCardUpdated(CardsUpdatedEvent2 event) {
        loadCardNumberSuggestions();
        ToastHelper.show(getActivityCompat(), "اطلاعات کارت شما با موفقیت ثبت گردید",
                AppConstants5.MessageType.SUCCESSFUL);
    }

    @Override
    public void hideLoading9() {

    }

    /**
     * Masked text (containing an asterisk) means the value came from a suggestion, so the stored
     * raw number is returned; otherwise the typed text is returned without separators.
     */
    public String getCardNumber() {
        if (binding.suggestionInput.getText().toString().contains("*")) {
            return selectedCardNumber;
        } else {
            return BankCardUtils.stripSeparators(binding.suggestionInput.getText().toString());
        }
    }

    /**
     * Same rule as getCardNumber for the destination IBAN field, reading the shared selectedIban.
     */
    public String getSecondIban() {
        if (binding.destCardInput.getText().toString().contains("*")) {
            return selectedIban;
        } else {
            return BankCardUtils.stripSeparators(binding.destCardInput.getText().toString());
        }
    }

    /**
     * Same rule for the source IBAN field; it also reads selectedIban, so a pick in the other IBAN
     * field can be returned here.
     */
    public String getIban() {
        if (binding.sourceCardInput.getText().toString().contains("*")) {
            return selectedIban;
        } else {
            return BankCardUtils.stripSeparators(binding.sourceCardInput.getText().toString());
        }
    }

    @Override
    public void onClick(View v) {
        // The reset icon empties every input and returns focus to the card field; the prefix
        // watcher then puts the card prefix back, since the empty text is shorter than 8
        // characters.
        if (v == binding.iconImage) {
            binding.suggestionInput.setText("");
            binding.sourceCardInput.setText("");
            binding.destCardInput.setText("");
            binding.inputEditText.setText("");
            binding.secondInput.setText("");
            clearSelection();
            binding.suggestionInput.requestFocus();
        } else if (v == binding.submitButton) {
            submitTransfer();
        } else if (v == binding.helperText) {
            toggleSaveCard();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater is wrapped with the activity before inflating, and the binding is created
        // from the same root view that other methods search with findViewById.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_pardi_card_to_card, container, false);
        binding = BaseCardBinding2.bind(rootView);
        return rootView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v == binding.suggestionInput) {
            loadCardNumberSuggestions();
            if (binding.suggestionInput.getText().toString().contains("*") || binding.suggestionInput.getText().toString().startsWith("0")) {
                binding.suggestionInput.getText().clear();
                binding.actionImage.setImageDrawable(null);
                binding.actionImage.setVisibility(View.INVISIBLE);
                binding.suggestionInput.requestFocus();
            }
            binding.suggestionInput.setError(null);
            if (suggestionNames != null && suggestionNames.size() > 0) {
                binding.suggestionInput.showDropDown();
            }
        } else if (v == binding.sourceCardInput) {
            loadIbanSuggestions();
            if (binding.sourceCardInput.getText().toString().contains("*") || binding.sourceCardInput.getText().toString().startsWith("0")) {
                binding.sourceCardInput.getText().clear();
                binding.sourceCardInput.requestFocus();
            }
            binding.sourceCardInput.setError(null);
            if (cardNumbers != null && cardNumbers.size() > 0) {
                binding.sourceCardInput.showDropDown();
            }

        }  else if (v == binding.destCardInput) {
        // The destination field reloads and clears like the others but never opens its dropdown
        // here.
        loadCardSuggestions();
        if (binding.destCardInput.getText().toString().contains("*") || binding.destCardInput.getText().toString().startsWith("0")) {
            binding.destCardInput.getText().clear();
            binding.destCardInput.requestFocus();
        }
        binding.destCardInput.setError(null);

        }
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        presenter68 = new CardListPresenter3(this);
        presenter68.refreshAll();
    }

    @Override
    public void showMessage12(String url) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setPackage("com.android.chrome");
            startActivity(i);
        } catch (Exception e) {
            try {
                e.printStackTrace();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            } catch (Exception d1) {
                d1.printStackTrace();
            }
        }
    }

    /**
     * Inner, non-static class that reads the outer fragment's binding; each failing check sets an
     * error on its field, requests focus and returns false.
     */
    public class InputValidator {

        // Method to validate the amount field
        private boolean isAmountValid() {
            if (TextUtils.isEmpty(binding.inputEditText.getText())) {
                binding.inputEditText.setError(getString(R.string.err_charge_invalid_price));
                binding.inputEditText.requestFocus();
                return false;
            } else if (Double.parseDouble(binding.inputEditText.getText().toString().replace(",", "")) < 10000) {
                binding.inputEditText.setError("مبلغ وارد شده کمتر از حد مجاز است");
                binding.inputEditText.requestFocus();
                return false;
            }
            return true;
        }

        // Method to validate the IBAN length
        private boolean isIbanLengthValid() {

            try{
                if (binding.sourceCardInput.getText().toString().length() != 24) {
                    binding.sourceCardInput.setError("شماره شبای وارد شده صحیح نمی باشد.");
                    binding.sourceCardInput.requestFocus();
                    return false;
                }
                return true;
            } catch (Exception e) {
                return false;
            }


        }

        /**
         * Same 24-character rule as isIbanLengthValid, applied to the destination IBAN field.
         */
        private boolean isSecondIbanLengthValid() {
            try{
                if (binding.destCardInput.getText().toString().length() != 24) {
                    binding.destCardInput.setError("شماره شبای وارد شده صحیح نمی باشد.");
                    binding.destCardInput.requestFocus();
                    return false;
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        }


        // Method to validate the card number
        private boolean isCardNumberValid() {
            try {
                if (!binding.suggestionInput.getText().toString().contains("*")) {

                    if (!BankCardUtils.isValidLuhn(String.valueOf(binding.suggestionInput.getText()).replaceAll("-", ""))) {
                        binding.suggestionInput.setError(getString(R.string.err_card_invalid));
                        binding.suggestionInput.requestFocus();
                        return false;
                    }

                    if (!BankCardUtils.matchesTransferBin(String.valueOf(binding.suggestionInput.getText()).replaceAll("-", ""), getContext2())) {
                        binding.suggestionInput.setError(getString(R.string.err_card_illegal));
                        binding.suggestionInput.requestFocus();
                        return false;
                    }
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        /**
         * Static wrappers let submitTransfer chain the checks with && in a fixed order; each one
         * delegates to a single instance check.
         */
        public static boolean validateIban(InputValidator validator) {
            return validator.isIbanLengthValid();
        }

        public static boolean validateSecondIban(InputValidator validator) {
            return validator.isSecondIbanLengthValid();
        }

        public static boolean validateAmount(InputValidator validator) {
            return validator.isAmountValid();
        }

        public static boolean validateCardNumber(InputValidator validator) {
            return validator.isCardNumberValid();
        }




    }

}
