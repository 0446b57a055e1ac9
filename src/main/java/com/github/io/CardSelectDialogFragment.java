/*
 * Shows a dialog listing Deposit entries passed in through the argument bundle and reports the one
 * tapped. newInstance stores the list under the "card" key, and onViewCreated reads it back and
 * hands it to a CardSelectAdapter. The adapter calls onCardSelected, which forwards the choice to
 * the listener bound in onAttach and then closes the dialog. The listener is held only between
 * onAttach and onDetach.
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
 * Dialog listing Deposit entries. Picking one reports it to the host, then closes the dialog.
 */
public class CardSelectDialogFragment extends BaseDialogFragment implements CardSelectAdapter.CardSelectListener {

    private BillListBinding binding;
    private ArrayList<Deposit> cards;
    private OnCardSelectListener listener;

    public CardSelectDialogFragment() {
    }

    /**
     * The list travels as a Serializable argument so it is restored with the fragment; the key
     * must match the one read in onViewCreated.
     */
    public static CardSelectDialogFragment newInstance(ArrayList<Deposit> cards) {
        CardSelectDialogFragment fragment = new CardSelectDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("card", cards);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCardSelected(Deposit card) {
        if (listener != null)
            listener.onCardChosen(card);
        // Dismisses even when no listener is attached, so a tap always closes the dialog.
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A dialog shown from a child fragment manager reports to its parent fragment; otherwise
        // the host activity must implement OnCardSelectListener, and the cast throws
        // ClassCastException if it does not.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            listener = (OnCardSelectListener) parentFragment;
        } else {
            listener = (OnCardSelectListener) context;
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BillListBinding.inflateViewAttached(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        // Clearing the reference lets the host be released and makes a selection arriving after
        // detach skip the callback.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments there is nothing to list, so the dialog closes before touching the
        // binding.
        if (getArguments() == null) {
            dismiss();
            return;
        }

        if (getArguments().getSerializable("card") != null) {
            cards = (ArrayList<Deposit>) getArguments().getSerializable("card");
        }

        this.binding.iconView.setOnClickListener((v) -> {
            this.dismiss();
        });
        this.binding.itemList.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        CardSelectAdapter adapter;
        if (this.cards.size() > 0) {
            adapter = new CardSelectAdapter(this.getActivity(), this.cards, this, false);
            this.binding.itemList.setAdapter(adapter);
        } else {
            // An empty list still gets an adapter, but the list and its subtitle are hidden.
            adapter = new CardSelectAdapter(this.getActivity(), new ArrayList<>(), this, false);
            this.binding.itemList.setAdapter(adapter);
            this.binding.itemList.setVisibility(View.GONE);
            this.binding.subtitleText.setVisibility(View.GONE);
        }
    }

    public interface OnCardSelectListener {
        void onCardChosen(Deposit cardInfo);
    }
}
