/*
 * Shows a bottom sheet for one saved card and turns taps into edit, delete or share callbacks.
 * newInstance stores the card in the arguments, and onViewCreated reads it back to show the bank
 * icon, the card's name or its bank name, and the number grouped with spaces. The caller attaches
 * an OnCardActionListener through setListener. Clicks and the back key both end by dismissing the
 * sheet.
 */
package com.github.io;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.binding.R;

public class CardOptionsDialog extends BaseBottomSheetFragment implements View.OnClickListener, MainButtonPersian.CustomClickListener {
    private DestMenuBinding binding;

    /**
     * Kept only in this field and not in the arguments, so after the fragment is recreated it is
     * null and onClick just dismisses.
     */
    private OnCardActionListener listener;

    private void dismissDialog() {
        dismiss();
    }

    /**
     * onViewCreated reads the card back from the same "card" key.
     */
    public static CardOptionsDialog newInstance(Card card) {
        CardOptionsDialog fragment = new CardOptionsDialog();
        Bundle args = new Bundle();
        args.putSerializable("card", card);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OnCardActionListener listener) {
        this.listener = listener;
    }

    /**
     * A view whose id matches none of edit, delete or share_card fires no callback, yet every
     * click still ends in dismissDialog.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.edit) {
            if (listener != null) {
                listener.onEdit();
            }

        } else if (view.getId() == R.id.delete) {
            if (listener != null) {
                listener.onDelete();
            }

        } else if (view.getId() == R.id.share_card) {
            if (listener != null) {
                listener.onShare();
            }
        }
        dismissDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
            // Acting only on ACTION_UP dismisses once per press, while the press-down event
            // returns false and passes through.
            if ((i == KeyEvent.KEYCODE_BACK) && (keyEvent.getAction() == KeyEvent.ACTION_UP)) {
                dismissDialog();
                return true;
            }
            return false;
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DestMenuBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments no listeners are wired and the views stay as inflated.
        if (getArguments() == null)
            return;

        Card card = (Card) getArguments().getSerializable("card");

        binding.cancelIcon.setOnClickListener(v -> dismissDialog());

        binding.scrollLayout.setOnClickListener(this);
        binding.titleLayout.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);

        binding.iconView.setImageDrawable(getResources().getDrawable(BankCardUtils.getBankIcon(getContext(), card.number)));
        // An empty name or the literal text "null" counts as missing, so the bank name derived
        // from the card number is shown instead.
        if (!card.name.equals("") && !card.name.equals("null"))
            binding.callText.setText(card.name);
        else
            binding.callText.setText(BankCardUtils.getBankName(getContext(), card.number));

        binding.titleText.setText(BankCardUtils.formatWithSpaces(card.number));

    }

    public interface OnCardActionListener {
        void onEdit();

        void onDelete();

        void onShare();
    }
}
