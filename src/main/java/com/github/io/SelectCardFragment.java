/*
 * Shows saved cards, either source or destination cards depending on the isDest argument, with a
 * number input and a name input. Each input filters the list as the user types. Picking a saved
 * card, or submitting a new number that passes the Luhn check, posts a selectCard fragment result
 * carrying the card and the isNew and isDest flags, then removes this fragment. onCreateView must
 * create the binding before onViewCreated calls init, because init reads it throughout.
 */
package com.github.io;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class SelectCardFragment extends BaseFragment implements SelectCardAdapter2.OnCardClickListener {

    /**
     * Created in init for both the empty and non-empty cases; the text watchers replace its cards
     * list and then notify it.
     */
    private SelectCardAdapter2 adapter;
    private SelectCarBinding binding;
    /**
     * Read from arguments in init and echoed back in every result bundle.
     */
    private boolean isDest;

    /**
     * Keeps cards whose number contains the filter as a substring, in their original order, e.g.
     * filter 603799 keeps 6037991234567890; a new list is returned and the input list is left
     * unchanged.
     */
    private ArrayList<Card> applyNumberFilter(ArrayList<Card> cards, String filterText) {
        ArrayList<Card> filteredCards = new ArrayList<>();
        for (Card card : cards) {
            if (card.number.contains(filterText)) {
                filteredCards.add(card);
            }
        }
        return filteredCards;
    }

    /**
     * Keeps a card if its name or its alias contains the filter; contains is case-sensitive.
     */
    private ArrayList<Card> applyNameFilter(ArrayList<Card> cards, String filterText) {
        ArrayList<Card> filteredCards = new ArrayList<>();
        for (Card card : cards) {
            if (card.name.contains(filterText) || card.alias.contains(filterText)) {
                filteredCards.add(card);
            }
        }
        return filteredCards;
    }

    /**
     * The flag is stored under the isDest key, which init reads back.
     */
    public static SelectCardFragment newInstance(boolean isDest) {

        SelectCardFragment fragment = new SelectCardFragment();
        Bundle args = new Bundle();
        args.putBoolean("isDest", isDest);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCardSelected(Card card) {
        Bundle result = new Bundle();
        result.putSerializable("card", card);
        result.putBoolean("isNew", false);
        result.putBoolean("isDest", isDest);
        getParentFragmentManager().setFragmentResult("selectCard", result);
        FragmentNavigator.removeFragment(getContext2(), this);

    }

    @Override
    public void hideProgress() {


    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void init() {
        // Without arguments, init stops here, so no list, listeners or submit handling are set up.
        if (getArguments() == null) return;
        isDest = getArguments().getBoolean("isDest");
        // Destination mode only relabels the title, the second label and the hint.
        if (isDest) {
            binding.titleText.setText("انتخاب کارت مقصد");
            binding.labelSecond.setText("کارت مقصد جدید");
            binding.inputSecond.setHint("نام کارت");
        }

        // This list stays the unfiltered source: both watchers filter from it and restore it when
        // their input gets short.
        ArrayList<Card> cards = DaoRegistry.getInstance(getActivity()).cardDao.getAllCards(isDest);

        binding.carList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // An empty list still gets an adapter, so the watchers can assign adapter.cards; the list
        // and its label are hidden.
        if (cards.size() > 0) {
            adapter = new SelectCardAdapter2(getActivity(), cards, this, true);
            binding.carList.setAdapter(adapter);
        } else {
            adapter = new SelectCardAdapter2(getActivity(), new ArrayList<>(), this, true);
            binding.carList.setAdapter(adapter);
            binding.carList.setVisibility(View.GONE);
            binding.labelFirst.setVisibility(View.GONE);

        }

        // Watchers run in the order they are added, so this filtering watcher sees the text after
        // the formatter and the icon watcher have run.
        binding.inputFirst.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        binding.inputFirst.addTextChangedListener(new CardNumberFormatter(binding.inputFirst));
        binding.inputFirst.addTextChangedListener(new BankIconTextWatcher(binding.inputFirst, binding.bankIcon));

        binding.inputFirst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The length counts dashes before they are stripped, e.g. 6037-99 has length 7 and
                // filters on 603799; at two characters or fewer the full list comes back.
                if (s.length() > 2) {
                    adapter.cards = applyNumberFilter(cards, s.toString().
                            replaceAll("-", ""));
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.cards = cards;
                    adapter.notifyDataSetChanged();
                }

            }
        });

        binding.inputSecond.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Name filtering starts at two characters, and dashes are stripped here as well
                // before matching.
                if (s.length() > 1) {
                    adapter.cards = applyNameFilter(cards, s.toString().
                            replaceAll("-", ""));
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.cards = cards;
                    adapter.notifyDataSetChanged();
                }

            }
        });


        binding.submitButton.setOnClickListener(view -> {

            // Dashes are removed before the Luhn check, and the saved number is also dash-free;
            // the new Card gets only its number, and isNew is true.
            if (BankCardUtils.isValidLuhn(String.valueOf(binding.inputFirst.getText()).replaceAll("-", ""))) {
                Card card = new Card();
                card.number = binding.inputFirst.getText().toString().replaceAll("-", "");
                Bundle result = new Bundle();
                result.putSerializable("card", card);
                result.putBoolean("isNew", true);
                result.putBoolean("isDest", isDest);
                getParentFragmentManager().setFragmentResult("selectCard", result);
                FragmentNavigator.removeFragment(getContext2(), SelectCardFragment.this);
            } else {
                // On a failed check, an error toast is shown and focus returns to the number input
                // so the user can correct it.
                ToastHelper.showToast(getActivityCompat(), getActivity().getResources().getString(R.string.err_card_invalid), AppConstants5.MessageType.ERROR);
                binding.inputFirst.requestFocus();
            }
        });

        // Switches between the two input panels and updates the toggle icon
        binding.iconSecond.setOnClickListener(view -> {
            binding.cardSecond.setVisibility(binding.cardSecond.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            binding.cardFirst.setVisibility(binding.cardFirst.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            // The icon is chosen after both toggles, so it shows the new state: the search icon
            // when the number panel is visible, and w11 otherwise.
            binding.iconSecond.setImageDrawable(
                    binding.cardFirst.getVisibility() == View.VISIBLE ? getResources().getDrawable(R.drawable.ic_search_gray)
                            : getResources().getDrawable(R.drawable.w11));
        });

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist here, before onViewCreated runs init, which uses it throughout.
        binding = SelectCarBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();

    }
}
