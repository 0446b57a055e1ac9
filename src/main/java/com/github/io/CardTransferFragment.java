/*
 * Collects a card-to-card transfer from four fields: a source card (expirySuggestions), a
 * destination card (cardNumberSuggestions), an amount (cardNumberInput) and a name. It hands them
 * to CardListController.transferToCard with dashes and commas removed. onViewCreated creates the
 * controller, wires the fields in init, fills the header and calls refreshCards. The controller
 * answers through onContactsLoaded, which fills the source drop-down and requests transfer
 * options. It also answers through onRecentPaymentsLoaded, which fills the destination drop-down
 * from recent payments plus stored cards. Both drop-downs open on tap and write a picked card back
 * with dashes.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.old.User;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class CardTransferFragment extends BaseFragment implements CardPresenter {

    /**
     * The rootView.
     */
    private View rootView;
    /**
     * The Binding Class.
     */
    private KaspianCardTransferBinding binding;
    /**
     * The Presenter.
     */
    private CardListController presenter;
    /**
     * Activate Auto Fill for contacts
     */
    private boolean autoFill = true;
    /**
     * The Contacts List
     */
    private ArrayList<CardBalance> contactList = new ArrayList<>();
    /**
     * The Recent payments
     */
    private ArrayList<User> payments = new ArrayList<>();
    /**
     * The first card item.
     */
    private Deposit firstCardItem = null;
    /**
     * The Selected Index
     */
    private int selectedIndex = 1;

    /**
     * Create new Instance.
     *
     * @param firstCardItem The first card item
     */
    public static CardTransferFragment newInstance(Deposit firstCardItem) {

        CardTransferFragment paymentBalancePaymentFragment = new CardTransferFragment();
        // Kept in a field rather than in the arguments bundle; onContactsLoaded uses it to
        // pre-fill the source card.
        paymentBalancePaymentFragment.firstCardItem = firstCardItem;
        return paymentBalancePaymentFragment;
    }

    /**
     * Open the destination card drop down on click
     */
    private void setupCardDropDown() {
        binding.cardNumberSuggestions.setOnClickListener(v -> binding.cardNumberSuggestions.showDropDown());
    }

    /**
     * Open the source card drop down on click
     */
    private void setupDestinationDropDown() {
        binding.expirySuggestions.setOnClickListener(v -> binding.expirySuggestions.showDropDown());
    }

    @Override
    public void hideProgress() {
        //Regular Header
        ImageView imgClose = rootView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(view -> showProgress());
        TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
        txtTitle.setText(R.string.HBP);
        ImageView imgHelp = rootView.findViewById(R.id.imgHelp);
        imgHelp.setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);
        TextViewPersian ti = rootView.findViewById(R.id.ti);
        // The secondary title comes from the service record keyed by the value of getLayoutId,
        // while the main title is a fixed string resource.
        String prefix = DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle();
        ti.setText(prefix);
        ImageView imgHistory = rootView.findViewById(R.id.imgHistory);
        imgHistory.setVisibility(View.GONE);
    }

    @Override
    public void onRecentPaymentsLoaded(ArrayList<User> payments, int total) {
        // Kept by reference; its entries are listed first among the destination suggestions.
        this.payments = payments;
        populateCardSuggestions(payments);
    }

    @Override
    public int getLayoutId() {
        return 276;
    }

    @Override
    public void init() {

        //setup the autoComplete cards
        binding.expirySuggestions.setThreshold(0);
        binding.cardNumberSuggestions.setThreshold(0);
        binding.expirySuggestions.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.cardNumberSuggestions.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Each card field gets two watchers, one updating its own icon view and one formatting its
        // text; the focus-moving watchers added below are registered after them.
        binding.expirySuggestions.addTextChangedListener(new BankIconTextWatcher(binding.expirySuggestions, binding.iconEnd));
        binding.expirySuggestions.addTextChangedListener(new CardNumberFormatter(binding.expirySuggestions));
        binding.cardNumberSuggestions.addTextChangedListener(new BankIconTextWatcher(binding.cardNumberSuggestions, binding.iconView));
        binding.cardNumberSuggestions.addTextChangedListener(new CardNumberFormatter(binding.cardNumberSuggestions));
        binding.expirySuggestions.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Nineteen characters is a full 16-digit number with three dashes, as in
                // "1234-5678-9012-3456", so focus moves on to the destination field. Any exception
                // from requestFocus is ignored.
                if (s.length() == 19) {
                    try {
                        binding.cardNumberSuggestions.requestFocus();
                    } catch (Exception e) {
                    }
                }
            }
        });
        binding.cardNumberSuggestions.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule for the destination card: once it reaches 19 characters, focus jumps
                // to the amount field.
                if (s.length() == 19) {
                    try {
                        binding.cardNumberInput.requestFocus();
                    } catch (Exception e) {
                    }
                }
            }
        });
        //POP OPEN DROP DOWN
        setupDestinationDropDown();
        setupCardDropDown();

        binding.cardNumberInput.addTextChangedListener(new AmountTextWatcher(binding.cardNumberInput));

        // Checks run in this order and stop at the first failure with a toast: source empty,
        // amount empty, destination not 16 characters once dashes are removed, destination failing
        // the Luhn check, then source failing it. The source's length is tested only through the
        // Luhn check.
        binding.submitButton.setOnClickListener(view -> {
            if (binding.expirySuggestions.getText().toString().equals("")) {
                ToastHelper.makeText(getContext2(), "شماره کارت مبدا را مشخص کنید", Toast.LENGTH_SHORT).show();
                return;
            }
            if (binding.cardNumberInput.getText().toString().equals("")) {
                ToastHelper.makeText(getContext2(), "مبلغ را مشخص کنید", Toast.LENGTH_SHORT).show();
                return;
            }
            if (binding.cardNumberSuggestions.getText().toString().replace("-", "").length() != 16) {
                ToastHelper.makeText(getContext2(), "شماره کارت مقصد را مشخص کنید", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!BankCardUtils.isValidLuhn(binding.cardNumberSuggestions.getText().toString().replaceAll("-", ""))) {
                ToastHelper.makeText(getContext2(), "شماره کارت مقصد وارد شده صحیح نمی باشد", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!BankCardUtils.isValidLuhn(binding.expirySuggestions.getText().toString().replaceAll("-", ""))) {
                ToastHelper.makeText(getContext2(), "شماره کارت مبدا وارد شده صحیح نمی باشد", Toast.LENGTH_SHORT).show();
                return;
            }
            // Arguments are source card, destination card, amount and name. The amount has its
            // commas removed, so "1,500,000" becomes "1500000", and the name is sent as typed.
            presenter.transferToCard(
                    binding.expirySuggestions.getText().toString().replace("-", ""),
                    binding.cardNumberSuggestions.getText().toString().replace("-", ""),
                    binding.cardNumberInput.getText().toString().replace(",", ""),
                    binding.nameInput.getText().toString()
            );
        });
    }

    @Override
    public void openContactPicker() {
        UiHelper.showPage(getContext2(),this,null);
    }


    /**
     * Populate the card suggestions
     *
     * @param payments The previous payment list
     */
    public void populateCardSuggestions(ArrayList<User> payments) {
        // Recent payments go in first, in order and without removing repeats among themselves. A
        // stored card follows only if its number is not already listed, compared as an exact
        // string.
        ArrayList<Deposit> cardInfo3List = new ArrayList<>();
        ArrayList<Card> allCards = DaoRegistry.getInstance(getContext2()).cardDao.getAllCards(true);
        for (User transferType : payments) {
            Deposit cardInfo3 = new Deposit();
            cardInfo3.setNumber(transferType.getNumber());
            cardInfo3.setName(transferType.getFirstName() + " " + transferType.getLastName());
            cardInfo3List.add(cardInfo3);
        }

        //setup the rest of the cards
        for (Card card : allCards) {
            boolean canAdd = true;
            Deposit cardInfo3 = new Deposit();
            cardInfo3.setNumber(card.number);
            cardInfo3.setName(card.name);
            for (Deposit temp : cardInfo3List) {
                if (temp.getNumber().equals(card.number)) {
                    canAdd = false;
                    break;
                }
            }
            if (canAdd) cardInfo3List.add(cardInfo3);
        }

        BankListAdapter bankListAdapter = new BankListAdapter(getActivity(), R.layout.card_contacts_auto_complete_layout, cardInfo3List);
        binding.cardNumberSuggestions.setAdapter(bankListAdapter);
        // Picking a row replaces the field text with that row's title formatted with dashes.
        binding.cardNumberSuggestions.setOnItemClickListener((parent, view, position, id) -> {
            BankListAdapter adapter = (BankListAdapter) binding.cardNumberSuggestions.getAdapter();
            String selectedCard = adapter.getItemTitle(position);
            binding.cardNumberSuggestions.setText(BankCardUtils.formatWithDashes(selectedCard));
        });
        // The field is emptied after each rebuild, so a destination typed earlier is cleared when
        // payments load.
        binding.cardNumberSuggestions.setText("");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showError(getClass().getSimpleName());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_kaspian_card_transfer, container, false);
        binding = KaspianCardTransferBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //call the presenter
        presenter = new CardListController(this);
        init();
        hideProgress();
        presenter.refreshCards();
    }

    @Override
    public void onContactsLoaded(ArrayList<CardBalance> cards) {
        // contactList grows on every call and is never cleared here, while the adapter is rebuilt
        // from this call's cards alone.
        contactList.addAll(cards);
        ArrayList<Deposit> cardInfoList = new ArrayList<>();
        for (CardBalance cardInfo : cards) {
            Deposit card = new Deposit();
            // Source entries carry only the pan, with no name.
            card.setNumber(cardInfo.getPan());
            cardInfoList.add(card);
        }
        BankListAdapter bankListAdapter = new BankListAdapter(getActivity(), R.layout.card_contacts_auto_complete_layout, cardInfoList);
        binding.expirySuggestions.setAdapter(bankListAdapter);
        binding.expirySuggestions.setOnItemClickListener((parent, view, position, id) -> {
            BankListAdapter adapter = (BankListAdapter) binding.expirySuggestions.getAdapter();
            String selectedCard = adapter.getItemTitle(position);
            binding.expirySuggestions.setText(BankCardUtils.formatWithDashes(selectedCard));
        });
        if (this.firstCardItem != null) {
            // The first card's number is put in as it is held, without going through
            // formatWithDashes.
            binding.expirySuggestions.setText(this.firstCardItem.getNumber());
        }
        // Transfer options are requested only after the source list is in place.
        presenter.loadTransferOptions(5);
    }
}
