/*
 * A plain AlertDialog list picker. newInstance stores the cards as a Serializable argument, and
 * onAttach looks for a Listener host. onCreateDialog turns each card's PAN into a masked row whose
 * index maps back to the same card.
 */
package com.github.io;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

/**
 * Lists the given cards by masked number; the picked card goes to the Listener (the parent
 * fragment, else the activity), then the dialog closes.
 */
public class CardSelectionDialog extends DialogFragment {

    public interface Listener {
        void showSelectedCard(CardBalance card);
    }

    private Listener listener;

    public static CardSelectionDialog newInstance(ArrayList<CardBalance> cards) {
        CardSelectionDialog dialog = new CardSelectionDialog();
        Bundle args = new Bundle();
        args.putSerializable("cards", cards);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The instanceof checks leave listener null when neither host implements Listener; a pick
        // then only dismisses the dialog.
        if (getParentFragment() instanceof Listener) {
            listener = (Listener) getParentFragment();
        } else if (context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when no arguments were set, so this dialog
        // has to be created through newInstance.
        final ArrayList<CardBalance> cards = (ArrayList<CardBalance>) requireArguments().getSerializable("cards");
        String[] rows = new String[cards.size()];
        for (int i = 0; i < cards.size(); i++) {
            // Row i is built from card i, so the clicked index which selects the same card from
            // cards. For example, tapping row 2 hands over cards.get(2).
            rows[i] = BankCardUtils.maskWithDashes(cards.get(i).getPan());
        }
        return new AlertDialog.Builder(requireContext())
                .setItems(rows, (d, which) -> {
                    if (listener != null)
                        listener.showSelectedCard(cards.get(which));
                    dismiss();
                })
                .create();
    }
}
