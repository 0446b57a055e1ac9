/*
 * Runs a card-to-card transfer screen: it inflates and binds the layout, builds a CardPresenter3
 * on the view, and acts as the TransactionView that the presenter calls back into. Input flows
 * from the source, destination and amount fields through ValidationChecker into
 * presenter105.submitCardTransfer. Later steps come back through showSummary, showPayment,
 * showTransfer and showItem, which open dialogs or the confirm fragment. Cards picked in
 * SelectCardFragment return through the "selectCard" fragment result. Masked numbers appear in the
 * fields while the real digits sit in sourceCardNumber and destinationCardNumber, and the getters
 * pick between them.
 */
package com.github.io;


import com.squareup.otto.Subscribe;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class CardToCardFragment3 extends BaseFragment implements TransactionView, View.OnClickListener {

    /**
     * Created in onViewCreated, so the callbacks that use it (showPayment, showSummary,
     * submitTransfer) must not run before the view exists.
     */
    private CardPresenter3 presenter105;
    private FragmentCardToCardOldBinding binding;
    /**
     * Sent to the confirm screen by showItem; it starts true and is refreshed from the checkbox
     * only when isEnabled is called.
     */
    private boolean saveDestinationCard = true;
    /**
     * Kept so that hideProgress can look up the header views by id.
     */
    private View rootView;
    private int source = 1;
    /**
     * source is kept in a field and in the arguments. It defaults to 1 and is passed on to the
     * confirm screen in showItem.
     */
    public static CardToCardFragment3 newInstance(int source) {

        CardToCardFragment3 fragment = new CardToCardFragment3();
        fragment.source = source;
        Bundle args = new Bundle();
        args.putInt("source", source);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding depends on rootView being inflated here, and every later method that touches
        // binding relies on this having run.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_card_to_card_old, container, false);
        binding = FragmentCardToCardOldBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Passes the class's simple name to showError when the view is created.
        showError(getClass().getSimpleName());
        Analytics2.logEvent(getContext2(), "c2ctile", new AnalyticsEvent(String.valueOf(getLayoutId())));

        // The presenter gets this fragment as its view and then reloadScreen is called on it.
        presenter105 = new CardPresenter3(this);
        presenter105.reloadScreen();
    }

    /**
     * The value 101 is reused as the service id for the header, the analytics events, the title
     * lookup, help and history.
     */
    @Override
    public int getLayoutId() {
        return 101;
    }

    @Override
    public void showEmpty() {
        // Hides the keyboard from the amount field when the presenter reports an empty state.
        UiHelper.hideKeyboardFor(getActivity(), binding.amountInput);
    }

    @Override
    public void showPayment(String paymentBody, String token, String mobile, String serviceId, String amount) {
        // Asks the user for a code; on entry the code is sent back to the presenter together with
        // the payment data it came with.
        new CodeInputDialog(getContext2(),"کد تایید را وارد نمایید",
                activationCode -> {
                    presenter105.submitCardTransfer(getContext2(), paymentBody, token, mobile, serviceId, activationCode, amount);
                    // Logs only the first six characters of paymentBody and token, so both must be
                    // at least six long or substring throws.
                    Analytics2.logEvent(getContext2(), "c2cinq2", new AnalyticsEvent("101", mobile, paymentBody.substring(0, 6), token.substring(0, 6)));
                }).open();
    }

    @Override
    public void showTransfer(String destinationCard, String destinationOwner, String sourceCard, String sourceOwner, String sourceBank) {
        ChromeLinkDialogFragment.newInstance(destinationCard, destinationOwner, sourceCard, sourceOwner, sourceBank).show(getActivityCompat().getSupportFragmentManager(), "hub");
    }

    @Override
    public void showSummary(String sourceCardNumber, String sourceOwnerName, String descreption, String amount) {

        // After the owner confirmation the presenter's requestCardTransfer is called with the
        // serial the dialog returns.
        new OwnerConfirmDialog(getContext2(), sourceCardNumber,
                serial -> {
                    presenter105.requestCardTransfer(sourceOwnerName, descreption, amount, serial);
                    // Dashes are removed before the first six characters are taken, so "1234-5678"
                    // logs "123456"; the shorter strings must still hold six characters.
                    Analytics2.logEvent(getContext2(), "c2cownernumconf", new AnalyticsEvent("101", amount, sourceOwnerName.replace("-", "").substring(0, 6), descreption.replace("-", "").substring(0, 6)));
                }).open();
    }

    @Override
    public void showItem(CardOwner item) {
        // Packs the owner, the save flag, the description and source into arguments for
        // CardTransferConfirmFragment.
        Bundle bundle = new Bundle();
        bundle.putSerializable("CARD_OWNER", item);
        bundle.putBoolean("saveDestinationCard", saveDestinationCard);
        bundle.putString("transactionDescription", getTransactionDescription());
        bundle.putInt("source", source);

        CardTransferConfirmFragment fragment = new CardTransferConfirmFragment();
        fragment.setArguments(bundle);
        FragmentNavigator.showFragment(getActivity(), fragment);
    }

    @Override
    public void init() {
        binding.serviceHeader.setServiceLinear(getLayoutId());


        // Both card fields take a numeric keyboard with no suggestions, and each gets its own
        // CardNumberFormatter2.
        binding.sourceCardInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        binding.sourceCardInput.addTextChangedListener(new CardNumberFormatter2(binding.sourceCardInput));

        binding.destinationCardInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        binding.destinationCardInput.addTextChangedListener(new CardNumberFormatter2(binding.destinationCardInput));

        binding.amountInput.addTextChangedListener(new AmountTextWatcher(binding.amountInput));
        // Added after AmountTextWatcher, so it reads the text that the formatter has already
        // produced.
        binding.amountInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Short inputs of up to three characters clear the words line.
                if (s.length() > 3) {

                    // Drops the last character and the commas before turning the number into
                    // words: "12,345" becomes "12,34" and then "1234".
                    binding.amountText.setText(String.format("%s تومان", PersianNumberWords.toWords(binding.amountInput.getText().toString().substring(0, binding.amountInput.getText().toString().length() - 1).replace(",", ""))));
                } else {
                    binding.amountText.setText("");
                }
            }
        });

        binding.amountInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Posted to the scroll view so the scroll runs after layout, when amountText's
                // bottom has its value.
                binding.scrollView.post(() -> binding.scrollView.smoothScrollTo(0, binding.amountText.getBottom()));
            }
        });
        // secondaryButton and tertiaryButton share this listener, but onClick has no branch for
        // them.
        binding.submitButton.setOnClickListener(this);
        binding.clearButton.setOnClickListener(this);
        binding.secondaryButton.setOnClickListener(this);
        binding.tertiaryButton.setOnClickListener(this);
        binding.saveDestinationRow.setOnClickListener(this);

        setupCardClickListeners();
    }

    /**
     * Tapping either card field opens SelectCardFragment, with false for the source and true for
     * the destination; the pick comes back to the listener set up in onCreate.
     */
    public void setupCardClickListeners() {
        binding.sourceCardInput.setOnClickListener(v -> {

            // A masked number (with "*") or one that starts with "0" has its bank icon cleared
            // before the picker opens.
            if (binding.sourceCardInput.getText().toString().contains("*") || binding.sourceCardInput.getText().toString().startsWith("0")) {
                binding.sourceBankIcon.setImageDrawable(null);
                binding.sourceBankIcon.setVisibility(View.INVISIBLE);
            }

            FragmentNavigator.showFragment(getContext2(), SelectCardFragment.newInstance(false));
        });

        binding.destinationCardInput.setOnClickListener(v -> {

            if (binding.destinationCardInput.getText().toString().contains("*") || binding.destinationCardInput.getText().toString().startsWith("0")) {
                binding.destinationBankIcon.setImageDrawable(null);
                binding.destinationBankIcon.setVisibility(View.INVISIBLE);
            }

            FragmentNavigator.showFragment(getContext2(), SelectCardFragment.newInstance(true));
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads source back from the arguments so it outlives recreation; if the key is missing,
        // the current field value is kept.
        if (getArguments() != null) source = getArguments().getInt("source", source);
        // The result is tied to this fragment's lifecycle, so it only arrives while the fragment
        // is at least started.
        getParentFragmentManager().setFragmentResultListener("selectCard", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
                Card card = (Card) bundle.getSerializable("card");
                boolean isDestination = bundle.getBoolean("isDest");
                // isNew decides whether the source field shows the full number or a masked one;
                // for the destination it sets the save checkbox.
                boolean isMine = bundle.getBoolean("isNew");
                if(isDestination) {
                    try {
                        binding.destinationCardInput.setText(BankCardUtils.formatWithDashes(card.number));
                        // The raw number is stored as well, because the field may show only a
                        // formatted or masked version.
                        destinationCardNumber = card.number;
                        binding.saveDestinationCheck.setChecked(isMine);
                        binding.destinationBankIcon.setImageResource(BankCardUtils.getBankIcon(getContext2(), BankCardUtils.stripSeparators(card.number.replace("-", ""))));
                        binding.destinationBankIcon.setVisibility(View.VISIBLE);
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        if (isMine) {
                            binding.sourceCardInput.setText(BankCardUtils.formatWithDashes(card.number));
                        } else {
                            // Shows a masked number; getSourceCardNumber then returns the stored
                            // sourceCardNumber, since the text holds "*".
                            binding.sourceCardInput.setText(BankCardUtils.maskAndFormat(card.number));
                        }
                        sourceCardNumber = card.number;
                        binding.sourceBankIcon.setImageResource(BankCardUtils.getBankIcon(getContext2(), BankCardUtils.stripSeparators(card.number.replace("-", ""))));
                        binding.sourceBankIcon.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Field initializers run at construction, so both start empty whatever their place in the
     * class.
     */
    private String destinationCardNumber = "";
    private String sourceCardNumber = "";

    @Override
    public void onClick(View v) {
        // Clears the four text fields; clearItems adds nothing since its body is empty.
        if (v == binding.clearButton) {
            binding.sourceCardInput.setText("");
            binding.destinationCardInput.setText("");
            binding.amountInput.setText("");
            binding.descriptionInput.setText("");
            clearItems();
        }
        if (v == binding.submitButton) submitTransfer();
        if (v == binding.saveDestinationRow) toggleSaveDestination();
    }

    private void submitTransfer() {
        // The three checks run in the order shown and stop at the first failure, so only one error
        // toast appears.
        ValidationChecker validationChecker = new ValidationChecker();
        // The mobile number comes from the stored configuration; the last two arguments are passed
        // as empty strings.
        String phoneNumber = DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.MOBILE);
        if (validationChecker.isDestinationValid() && validationChecker.isCardNumberValid() && validationChecker.isPriceValid()) {
            presenter105.submitCardTransfer(getActivity(), BankCardUtils.stripSeparators(getSourceCardNumber()), BankCardUtils.stripSeparators(getDestinationCardNumber()), getAmount(), phoneNumber, "", "");
        }
    }

    /**
     * Flips the save checkbox; saveDestinationCard only changes later, when isEnabled is called.
     */
    public void toggleSaveDestination() {
        if (!binding.saveDestinationCheck.isChecked())
            binding.saveDestinationCheck.setChecked(true);
        else
            binding.saveDestinationCheck.setChecked(false);
    }

    @Override
    public void clearItems() {
    }

    public class ValidationChecker {

        /**
         * Checks the destination field: a masked number passes, otherwise its digits must pass the
         * Luhn check.
         */
        private boolean isCardNumberValid() {
            boolean isValid = false;
            try {
                isValid = binding.destinationCardInput.getText().toString().contains("*") || BankCardUtils.isValidLuhn(String.valueOf(binding.destinationCardInput.getText()).replaceAll("-", ""));
                if (!isValid) {
                    ToastHelper.show(getActivityCompat(), getString(R.string.err_card_illegal), AppConstants5.MessageType.ERROR);
                }
            } catch (Exception ex) {
            }

            return isValid;
        }

        private boolean isPriceValid() {
            // Only emptiness is checked here; the value itself is not tested.
            if (TextUtils.isEmpty(binding.amountInput.getText())) {
                ToastHelper.show(getActivityCompat(), getString(R.string.err_charge_invalid_price), AppConstants5.MessageType.ERROR);
                return false;
            } else
                return true;
        }

        /**
         * Checks the source field: unless it is masked, it must pass the Luhn check and then
         * matchesTransferBin, each with its own error toast.
         */
        private boolean isDestinationValid() {
            try {
                if(!binding.sourceCardInput.getText().toString().contains("*")) {
                    if (!BankCardUtils.isValidLuhn(String.valueOf(binding.sourceCardInput.getText()).replaceAll("-", ""))) {
                        ToastHelper.show(getActivityCompat(), getString(R.string.err_card_invalid), AppConstants5.MessageType.ERROR);
                        return false;
                    } else if(!BankCardUtils.matchesTransferBin(String.valueOf(binding.sourceCardInput.getText()).replaceAll("-", ""), getContext2())) {
                        ToastHelper.show(getActivityCompat(), getString(R.string.err_card_illegal), AppConstants5.MessageType.ERROR);
                        return false;
                    }
                }
            }catch (Exception ex){return false;}
            return true;
        }
    }

    @Override
    public boolean isEnabled() {
        // Returns the checkbox state and copies it into saveDestinationCard, which showItem sends
        // on.
        saveDestinationCard = binding.saveDestinationCheck.isChecked();
        return binding.saveDestinationCheck.isChecked();
    }

    public String getTransactionDescription() {
        if (binding.descriptionInput.getText() != null) {
            return binding.descriptionInput.getText().toString();
        } else {
            return "";
        }
    }

    public String getSourceCardNumber() {
        // "*" marks a masked number from the picker, so the stored digits are returned; otherwise
        // the typed text is returned with its separators stripped.
        return binding.sourceCardInput.getText().toString().contains("*") ? sourceCardNumber : BankCardUtils.stripSeparators(binding.sourceCardInput.getText().toString());
    }

    public String getDestinationCardNumber() {
        return binding.destinationCardInput.getText().toString().contains("*") ? destinationCardNumber : BankCardUtils.stripSeparators(binding.destinationCardInput.getText().toString());
    }

    public String getAmount() {
        // Strips the amount's separators, so "1,500" would go out as digits only if
        // stripSeparators removes commas.
        return BankCardUtils.stripSeparators(binding.amountInput.getText().toString());
    }

    @Override
    public void showIds(final ArrayList<Integer> banks) {
        try {
            // Empty after removing duplicates hides the carousel and returns before any adapter is
            // set.
            ArrayList<Integer> UniqueBanks = removeDuplicates(banks);
            if (UniqueBanks.size() < 1) {
                binding.bankCarousel.setVisibility(View.INVISIBLE);
                return;
            }
            binding.bankCarousel.setLayoutManager(new LinearLayoutManager(this.getContext2(), LinearLayoutManager.HORIZONTAL, false));
            BankPageAdapter mBankPageAdapter = new BankPageAdapter(UniqueBanks);
            binding.bankCarousel.setAdapter(mBankPageAdapter);
            // The carousel turns off touch, loops, and begins auto-scrolling 1500 ms later on the
            // Handler's thread.
            binding.bankCarousel.setCanTouch(false);
            binding.bankCarousel.setLoopEnabled(true);

            new Handler().postDelayed(() -> binding.bankCarousel.startAutoScroll(), 1500);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            binding.bankCarousel.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Keeps the first time each value appears, in order: [3, 5, 3] becomes [3, 5]. Comparing int
     * to Integer unboxes, so values are matched by number.
     */
    private ArrayList<Integer> removeDuplicates(ArrayList<Integer> list) {
        // Create a new ArrayList
        ArrayList<Integer> newList = new ArrayList<Integer>();
        // Traverse through the first ArrayList
        for (int element : list) {
            // If this element is not present in newList
            // then add it
            boolean contains = false;
            for(int i=0; i<newList.size(); i++) {
                if (element == newList.get(i)) {
                    contains = true;
                }
            }
            if (!contains) {
                newList.add(element);
            }
        }
        // return the new list
        return newList;
    }

    @Override
    public int getCount() {
        // Returns the same id, 101, as getLayoutId.
        return getLayoutId();
    }

    @Override
    public void hideProgress() {
        // Sets up the header: close calls showProgress, the title comes from the service stored
        // under id 101, and help and history open for the same id.
        ImageView imgClose = rootView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(v -> showProgress());

        TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
        txtTitle.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());

        ImageView imgHelp = rootView.findViewById(R.id.imgHelp);
        imgHelp.setOnClickListener(v -> new HelpDialog(getActivity()).show(HelpType.CARD_TO_CARD, getLayoutId()));

        ImageView imgHistory = rootView.findViewById(R.id.imgHistory);
        imgHistory.setVisibility(View.VISIBLE);
        imgHistory.setOnClickListener(v -> FragmentNavigator.showFragment(getContext2(), HistoryFragment.newInstance(true, getLayoutId())));

        imgHelp.setVisibility(View.VISIBLE);
        txtTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void refresh() {

    }

    /**
     * Package-level access to a fragment's binding and stored card numbers, for other code in this
     * package.
     */
    static FragmentCardToCardOldBinding getBinding(CardToCardFragment3 fragment) {
        return fragment.binding;
    }

    static void setDestinationCardNumber(CardToCardFragment3 fragment, String number) {
        fragment.destinationCardNumber = number;
    }

    static void setSourceCardNumber(CardToCardFragment3 fragment, String number) {
        fragment.sourceCardNumber = number;
    }

    /**
     * Otto calls this when a CardsUpdatedEvent2 is posted on a bus this instance is registered
     * with; it only shows a success toast.
     */
    @Subscribe
    public void tsmCardUpdated(CardsUpdatedEvent2 event) {
        ToastHelper.show(getActivityCompat(), "اطلاعات کارت شما با موفقیت ثبت گردید", AppConstants5.MessageType.SUCCESSFUL);
    }
}
