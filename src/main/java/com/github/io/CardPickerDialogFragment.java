/*
 * Shows a list of cards in a bottom sheet and reports the one the user taps. A caller builds the
 * sheet with newInstance, which stores the list in the arguments, and registers a listener with
 * setListener. When the view is created, each entry is copied into a display Card and handed to
 * SelectCardAdapter2. The adapter calls back into onCardSelected, which forwards the card to the
 * listener and closes the sheet.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class CardPickerDialogFragment extends BaseBottomSheetFragment implements SelectCardAdapter2.OnCardClickListener {
    private PlaqueListBinding binding;

    public interface OnCardSelectedListener {
        void onCardPicked(Card card);
    }

    /**
     * May stay null, in which case a tap only closes the sheet.
     */
    private OnCardSelectedListener listener;

    /** cards holds saved cards (Card) or a parent card's child cards (ChildCard, listed by number). */
    public static CardPickerDialogFragment newInstance(ArrayList<?> cards) {
        CardPickerDialogFragment cardPickerDialogFragment = new CardPickerDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("card", cards);
        cardPickerDialogFragment.setArguments(bundle);
        return cardPickerDialogFragment;
    }

    @Override
    public void onCardSelected(Card card) {
        OnCardSelectedListener onCardSelectedListener = this.listener;
        if (onCardSelectedListener != null) {
            onCardSelectedListener.onCardPicked(card);
        }
        dismiss();
    }

    public void setListener(OnCardSelectedListener listener) {
        this.listener = listener;
    }

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = PlaqueListBinding.inflateWithAttach(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are only set through newInstance, so without them there is nothing to list and
        // the sheet closes at once.
        if (getArguments() == null) {
            dismiss();
            return;
        }
        this.binding.icon.setOnClickListener(v -> dismiss());
        ArrayList<?> cards = (ArrayList) getArguments().getSerializable("card");
        ArrayList<Card> cardList = new ArrayList<>();
        for (Object entry : cards) {
            // Each entry is copied into a fresh Card, so the caller's objects are not changed;
            // is_destination is set to "false" in both branches.
            Card item = new Card();
            if (entry instanceof ChildCard) {
                item.number = ((ChildCard) entry).number;
                // Child cards carry only a number, so the name is left empty.
                item.name = "";
                item.is_destination = "false";
                cardList.add(item);
                continue;
            }
            Card card = (Card) entry;
            item.number = card.number;
            // For example, name "Visa" and alias "Main" give "Visa Main".
            item.name = card.name + " " + card.alias;
            item.is_destination = "false";
            cardList.add(item);
        }
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (cardList.size() > 0) {
            SelectCardAdapter2 selectCardAdapter = new SelectCardAdapter2(getActivity(), cardList, this, false);
            this.binding.recyclerView.setAdapter(selectCardAdapter);
        } else {
            // An empty list still gets an adapter, but the list and its title are hidden.
            SelectCardAdapter2 selectCardAdapter2 = new SelectCardAdapter2(getActivity(), new ArrayList<>(), this, false);
            this.binding.recyclerView.setAdapter(selectCardAdapter2);
            this.binding.recyclerView.setVisibility(View.GONE);
            this.binding.titleText.setVisibility(View.GONE);
        }
    }
}
