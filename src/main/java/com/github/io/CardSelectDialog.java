/*
 * Builds a card picker sheet from a serialized card list. newInstance stores the list in the
 * arguments, onAttach picks the host listener, onCreateView inflates BshSCBinding, and
 * onViewCreated fills the list. A tap then flows from the adapter to onCardClick, on to the host,
 * and ends in dismiss.
 */
package com.github.io;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

/**
 * Bottom sheet listing the given CardBalance cards. A tap hands the card to the host's showCard and
 * closes the sheet. The host is the parent fragment if there is one, otherwise the activity.
 */
public class CardSelectDialog extends BaseBottomSheetFragment implements SelectCardAdapter.OnCardClickListener {

    public interface Listener {
        void showCard(CardBalance card);
    }

    public interface CardSelectListener extends Listener {
    }

    /**
     * Set in onCreateView and read in onViewCreated, so it is null until the view exists.
     */
    private BshSCBinding binding;
    private Listener listener;

    public static CardSelectDialog newInstance(ArrayList<CardBalance> cards) {
        CardSelectDialog fragment = new CardSelectDialog();
        Bundle args = new Bundle();
        // The list travels as a Serializable argument, so the fragment can be rebuilt from its
        // arguments. Its elements must be serializable for that to work.
        args.putSerializable("cards", cards);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCardClick(CardBalance card) {
        // listener is null after onDetach; the sheet still dismisses without a host.
        if (listener != null)
            listener.showCard(card);
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        // A parent fragment is chosen even when only the activity implements Listener. Whichever
        // is chosen must implement Listener, or this cast throws ClassCastException.
        listener = (Listener) (parentFragment != null ? parentFragment : context);
    }

    @Override
    public void onDetach() {
        // Cleared so the sheet keeps no reference to its host once detached.
        listener = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BshSCBinding.inflateViewWithParent(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing bundle or missing list falls back to an empty list, so the adapter and the
        // isEmpty check below always get a non-null list.
        ArrayList<CardBalance> cards = getArguments() == null ? null
                : (ArrayList<CardBalance>) getArguments().getSerializable("cards");
        if (cards == null)
            cards = new ArrayList<>();

        binding.cardIcon.setOnClickListener(v -> dismiss());
        // cardView is hidden in every case in this sheet.
        binding.cardView.setVisibility(View.GONE);
        binding.transactionList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.transactionList.setAdapter(new SelectCardAdapter(getActivity(), cards, this, false));
        // With no cards, both the list and statusText are hidden.
        if (cards.isEmpty()) {
            binding.transactionList.setVisibility(View.GONE);
            binding.statusText.setVisibility(View.GONE);
        }
    }
}
