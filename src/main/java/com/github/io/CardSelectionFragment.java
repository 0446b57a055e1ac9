/*
 * Lets the user pick a card, either from a list or by typing a new card number, and returns the
 * choice to the parent through a fragment result. After the view is created, the arguments choose
 * between a call to the presenter's loadBanks(6) and its loadTransferTypeFive(), and the presenter
 * calls back into onCardsLoaded. For any type other than 6, that method merges the results with
 * the cards saved in the local DAO and then runs init, which wires the list, the two filter
 * fields, the search toggle and the back handling. The searching flag drives resetViews, which
 * switches between card entry mode and search mode. Selection ends in one of two result keys
 * chosen by cardType, and then the fragment is removed.
 */
package com.github.io;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class CardSelectionFragment extends BaseFragment implements DestinationAdapter2.OnDestinationSelectedListener, CardListView {

    /**
     * Stored from the "search" argument and rewritten by resetViews, but the visible layout
     * follows the searching flag.
     */
    private boolean searchMode;
    private DestinationAdapter2 adapter;
    private TransferController presenter;
    private CardSelectBinding binding;
    /**
     * The full unfiltered list. The filters build new lists from it and put it back when a query
     * gets too short.
     */
    private ArrayList<SourceItem> cards = new ArrayList<>();
    private CardListView3 listener;
    /**
     * Set only in onCardsLoaded. Type 6 sends results under "selectCard5" with extra flags, and
     * any other type sends them under "selectCard3".
     */
    private int cardType;
    /**
     * True while the search layout is shown. The back callback reads it to decide whether back
     * only leaves search.
     */
    private boolean searching = false;
    /**
     * Read from the "myCard" argument. It picks which loader runs, which titles are shown, and
     * whether manual card entry is hidden.
     */
    private boolean myCard;

    @Override
    public void showProgress() {
        listener.showLoading();
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onCardsLoaded(ArrayList<SourceItem> cards, int type) {

        // Type 6 results are used as they are, and every other type also gets the cards saved
        // locally.
        if (type != 6) {

            ArrayList<SourceItem> localCards = new ArrayList<>();
            ArrayList<Card> allSavedCards = DaoRegistry.getInstance(getContext2()).cardDao.
                    getAllCards(true);
            
            // Server cards come first, so when a saved card has the same number, the server entry
            // is kept.
            localCards.addAll(cards);

            for (Card savedCard : allSavedCards) {
                SourceItem detail = new SourceItem();
                detail.setValue(savedCard.number);
                detail.setComment(savedCard.name);

                boolean alreadyExists = false;
                // The check runs against localCards as it grows, so a number saved twice is also
                // added once. For example, server ["1111"] and saved ["1111","2222","2222"] give
                // ["1111","2222"].
                for (SourceItem existingCard : localCards) {
                    if (existingCard.getValue().equals(savedCard.number)) {
                        alreadyExists = true;
                        break;
                    }
                }
                if (!alreadyExists) {
                    localCards.add(detail);
                }
            }
            cardType = type;
            this.cards = localCards;
        } else {
            cardType = type;
            this.cards = cards;
        }

        // The views are built only after data arrives, so the list and the input listeners do not
        // exist until the presenter reports back.
        init();

    }


    @Override
    public void showError() {
        listener.showError();
    }

    @Override
    public void showEmpty() {
        listener.showEmpty();
    }

    @Override
    public int getLayoutId() {
        // No layout id is used, because the view is inflated from the binding in onCreateView.
        return 0;
    }

    public void setListener(CardListView3 listener) {
        this.listener = listener;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Check parent fragment first
        if (getParentFragment() instanceof CardListView3) {
            this.listener = (CardListView3) getParentFragment();
        } else if (context instanceof CardListView3) {
            this.listener = (CardListView3) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CardSelectBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void init() {

        binding.btnAddCard.setOnClickListener(v -> {

            // The dashes inserted for display are stripped before the Luhn check and before
            // storing the number, so the result carries digits only.
            if (BankCardUtils.isValidLuhn(
                    String.valueOf(binding.edtCardNumber.getText()).replaceAll("-", ""))) {
                SourceItem card = new SourceItem();
                card.setValue(binding.edtCardNumber.getText().toString().replaceAll("-", ""));

                // A typed card is returned with isNew set to true, while a tap on a list entry
                // goes through onDestinationSelected with isNew set to false.
                returnSelectedCard(card, true);

            } else {
                ToastHelper.show(getActivityCompat(),
                        getActivity().getResources().getString(R.string.err_card_invalid),
                        AppConstants5.MessageType.ERROR);

                binding.edtCardNumber.requestFocus();
            }
        });

        binding.rvCards.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvCards.setNestedScrollingEnabled(false);

        // With an empty list an adapter is still attached, so the text watchers below can set
        // adapter.items without a null adapter.
        if (cards.size() > 0) {

            binding.rvCards.setVisibility(View.VISIBLE);
            //creating recyclerview adapter
            adapter = new DestinationAdapter2(getActivity(), cards, this);
            //setting adapter to recyclerview
            binding.rvCards.setAdapter(adapter);
            binding.txtListTitle.setVisibility(View.VISIBLE);


        } else {

            adapter = new DestinationAdapter2(getActivity(), new ArrayList<SourceItem>(), this);

            //setting adapter to recyclerview
            binding.rvCards.setAdapter(adapter);
            binding.rvCards.setVisibility(View.GONE);
            binding.txtListTitle.setVisibility(View.GONE);
        }

        binding.edtCardNumber.setInputType(
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_NUMBER);
        binding.edtCardNumber.addTextChangedListener(new CardNumberFormatter(binding.edtCardNumber));
        // The length test sees the raw text, dashes included, before they are stripped. Three or
        // more characters filter by number, and anything shorter puts the full list back.
        binding.edtCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 2) {
                    adapter.items = filterCardsByNumber(cards, editable.toString().replaceAll("-", ""));
                    adapter.notifyDataSetChanged();
                    if (adapter.items.size() == 0) {
                        binding.txtListTitle.setVisibility(View.GONE);
                    }else{
                        binding.txtListTitle.setVisibility(View.VISIBLE);
                    }
                } else {

                    adapter.items = cards;
                    adapter.notifyDataSetChanged();
                    // After a reset the list title depends on whether any cards exist at all, not
                    // on the filtered result.
                    binding.txtListTitle.setVisibility(cards.size() > 0 ? View.VISIBLE : View.GONE);
                }

            }
        });

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The search field filters from two characters on and matches either the card
                // number or its comment. Both matches are case-sensitive substring tests.
                if (editable.length() > 1) {
                    adapter.items = filterCardsByNumberOrName(cards, editable.toString().replaceAll("-", ""));
                    adapter.notifyDataSetChanged();
                    if( adapter.items.size()==0){
                        binding.txtListTitle.setVisibility(View.GONE);
                    }else{
                        binding.txtListTitle.setVisibility(View.VISIBLE);
                    }
                } else {

                    adapter.items = cards;
                    adapter.notifyDataSetChanged();
                    binding.txtListTitle.setVisibility(cards.size() > 0 ? View.VISIBLE : View.GONE);
                }

            }
        });

        binding.btnSearch.setOnClickListener(v -> {
            binding.txtTitle.setText("جستجو");
            binding.btnSearch.setVisibility(View.GONE);
            binding.btnCloseSearch.setVisibility(View.VISIBLE);
            // Setting the flag before resetViews makes it build the search layout.
            searching = true;
            resetViews();
        });
        binding.btnCloseSearch.setOnClickListener(v -> {
            searching = false;
            resetViews();
        });


        // The callback is tied to the view lifecycle, so it goes away with the view.
        requireActivity().getOnBackPressedDispatcher()
                .addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        // While searching, back only leaves search mode. Otherwise the callback
                        // disables itself and re-dispatches back, so the default handling runs
                        // instead of this callback again.
                        if (syncSearchButtonLabel()) {
                            exitSearchMode();
                        } else {
                            setEnabled(false);
                            requireActivity().onBackPressed();
                        }
                    }
                });

    }
    /**
     * Sets the header title from myCard as a side effect and returns the current searching flag,
     * which the back handler uses to decide what to do.
     */
    private boolean syncSearchButtonLabel() {
        if (myCard) {
            binding.txtTitle.setText("کارت مبدا");
        } else {
            binding.txtTitle.setText("کارت مقصد");
        }
        return searching;
    }
    private void exitSearchMode() {
        searching = false;
        resetViews();
    }
    /**
     * Clearing both fields first fires any attached watchers, which put the full list back. In
     * onViewCreated this runs before init, so no watchers exist yet. The later myCard branch
     * overrides the generic visibility, hiding manual entry and the add button for own-card
     * selection.
     */
    public void resetViews() {

        binding.edtCardNumber.setText("");
        binding.edtSearch.setText("");

        if (searching) {
            binding.btnSearch.setVisibility(View.GONE);
            binding.btnCloseSearch.setVisibility(View.VISIBLE);

            searchMode = true;
            binding.layoutCardInput.setVisibility(View.GONE);
            binding.layoutSearch.setVisibility(View.VISIBLE);
            binding.btnSearch.setVisibility(View.GONE);
            binding.btnCloseSearch.setVisibility(View.VISIBLE);

            binding.btnAddCard.setVisibility(View.GONE);

        } else {
            binding.btnSearch.setVisibility(View.VISIBLE);
            binding.btnCloseSearch.setVisibility(View.GONE);
            searchMode = false;
            binding.layoutCardInput.setVisibility(View.VISIBLE);
            binding.layoutSearch.setVisibility(View.GONE);
            binding.btnSearch.setVisibility(View.VISIBLE);
            binding.btnCloseSearch.setVisibility(View.GONE);

            binding.btnAddCard.setVisibility(View.VISIBLE);

            if (myCard) {
                binding.txtTitle.setText("انتخاب کارت مبدا");
                binding.layoutCardInput.setVisibility(View.GONE);
                binding.btnAddCard.setVisibility(View.GONE);
                binding.txtListTitle.setText("کارت های مبدا");
            }else {
                binding.txtListTitle.setText("کارت های مقصد");
                binding.txtTitle.setText("انتخاب کارت مقصد");
            }
        }

    }
    /**
     * The two booleans are stored under "search" and "myCard", which onViewCreated reads back.
     */
    public static CardSelectionFragment newInstance(boolean searchMode, boolean myCard) {
        Bundle args = new Bundle();
        args.putBoolean("search", searchMode);
        args.putBoolean("myCard", myCard);
        CardSelectionFragment fragment = new CardSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments, no presenter is created and no cards are ever requested, so init
        // never runs.
        if (getArguments() != null) {


            searchMode = getArguments().getBoolean("search");
            myCard = getArguments().getBoolean("myCard");
            presenter = new TransferController(this);

            // The mode and titles are set before loading starts, so the screen has its header
            // while the presenter works.
            resetViews();
            if (myCard) {
                presenter.loadBanks(6);
            } else {
                presenter.loadTransferTypeFive();
            }
        }
    }

    @Override
    public void onDestinationSelected(SourceItem item) {


        // Type 6 results also carry isMyaccount and type for the receiver of "selectCard5". The
        // other branch sends only card, isNew and isDest.
        if (cardType == 6) {
            Bundle result = new Bundle();
            result.putSerializable("card", item);
            result.putBoolean("isNew", false);
            result.putBoolean("isDest", false);
            result.putBoolean("isMyaccount", true);
            result.putInt("type", 6);

            getParentFragmentManager().setFragmentResult("selectCard5", result);
            // The result is posted before the fragment is removed, so the parent's result listener
            // gets it even though this fragment is going away.
            FragmentNavigator.removeFragment(getContext2(), this);
        } else {
            Bundle result = new Bundle();
            result.putSerializable("card", item);
            result.putBoolean("isNew", false);
            result.putBoolean("isDest", cardType == 6);
            getParentFragmentManager().setFragmentResult("selectCard3", result);
            FragmentNavigator.removeFragment(getContext2(), this);
        }

    }

    /**
     * Builds the same bundles as onDestinationSelected, except that isNew comes from the caller.
     */
    private void returnSelectedCard(SourceItem card, boolean isNew) {
        if (cardType == 6) {
            Bundle result = new Bundle();
            result.putSerializable("card", card);
            result.putBoolean("isNew", isNew);
            result.putBoolean("isDest", false);
            result.putBoolean("isMyaccount", true);
            result.putInt("type", 6);

            getParentFragmentManager().setFragmentResult("selectCard5", result);
            FragmentNavigator.removeFragment(getContext2(), this);
        } else {
            Bundle result = new Bundle();
            result.putSerializable("card", card);
            result.putBoolean("isNew", isNew);
            result.putBoolean("isDest", cardType == 6);

            getParentFragmentManager().setFragmentResult("selectCard3", result);
            FragmentNavigator.removeFragment(getContext2(), this);
        }
    }

    /**
     * Keeps the original order and returns a new list, so the cards field itself is never changed.
     * For example, the query "123" keeps "61231234" but drops "6104".
     */
    private ArrayList<SourceItem> filterCardsByNumber(ArrayList<SourceItem> cards, String query) {
        ArrayList<SourceItem> filteredCards = new ArrayList<>();
        for (SourceItem card : cards) {
            if (card.getValue().contains(query)) {
                filteredCards.add(card);
            }
        }
        return filteredCards;
    }

    /**
     * Calls getComment on every card. Cards built from saved entries get the saved name as their
     * comment.
     */
    private ArrayList<SourceItem> filterCardsByNumberOrName(ArrayList<SourceItem> cards, String query) {
        ArrayList<SourceItem> filteredCards = new ArrayList<>();
        for (SourceItem card : cards) {
            if (card.getComment().contains(query) || card.getValue().contains(query)) {
                filteredCards.add(card);
            }
        }
        return filteredCards;
    }
}
