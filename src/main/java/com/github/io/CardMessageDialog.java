/*
 * Bottom-sheet message dialog with an optional title, button label, icon text, right-aligned
 * message and card footer. The static factories store these in the argument Bundle under the keys
 * "title", "message", "btn", "icon", "align" and "Card". onViewCreated reads the keys back into
 * the CardSamiBinding views. Each button dismisses the dialog first and then calls onConfirm or
 * onCancel on the callback from setListener. The back key only dismisses and calls neither. The
 * listener is held only in a field, not in the arguments.
 */
package com.github.io;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.mpl.d.model.Card;

public class CardMessageDialog extends BaseBottomSheetFragment {
    /**
     * Created in onCreateView, so it is only usable from onViewCreated onward.
     */
    private CardSamiBinding binding;
    private Card card;
    /**
     * May be null; both button handlers then just dismiss.
     */
    private DialogCallback listener;

    public static CardMessageDialog newMessageInstance(String message) {
        CardMessageDialog fragment = new CardMessageDialog();
        Bundle args = new Bundle();
        args.putString("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    public static CardMessageDialog newMessageButtonInstance(String message, String buttonText) {
        CardMessageDialog fragment = new CardMessageDialog();
        Bundle args = new Bundle();
        args.putString("message", message);
        args.putString("btn", buttonText);
        fragment.setArguments(args);
        return fragment;
    }

    public static CardMessageDialog newTitledInstance(String title, String message, String buttonText) {
        CardMessageDialog fragment = new CardMessageDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("btn", buttonText);
        fragment.setArguments(args);
        return fragment;
    }

    public static CardMessageDialog newCardInstance(String message, String title, String buttonText, Card card) {
        CardMessageDialog fragment = new CardMessageDialog();
        Bundle args = new Bundle();
        args.putString("message", message);
        args.putString("title", title);
        args.putString("btn", buttonText);
        args.putSerializable("Card", card);
        fragment.setArguments(args);
        return fragment;
    }

    public static CardMessageDialog newCardIconInstance(String message, String title, String buttonText, Card card, String icon) {
        CardMessageDialog fragment = new CardMessageDialog();
        Bundle args = new Bundle();
        args.putString("message", message);
        args.putString("title", title);
        args.putString("btn", buttonText);
        args.putString("icon", icon);
        args.putSerializable("Card", card);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When alignRight is true, only the primary message label is right-aligned.
     */
    public static CardMessageDialog newAlignedInstance(String title, String message, String buttonText, boolean alignRight) {
        CardMessageDialog fragment = new CardMessageDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("btn", buttonText);
        args.putBoolean("align", alignRight);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(DialogCallback listener) {
        this.listener = listener;
    }

    @Override
    public @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Acting on ACTION_UP handles one back press once, not on both down and up. Returning true
        // consumes the key, and no listener method is called.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
                return true;
            }
            return false;
        });
        return dialog;
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CardSamiBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() == null) {
            // If no arguments, dismiss
            dismiss();
        }

        // A card exists only for newCardInstance and newCardIconInstance; in every other case the
        // footer is hidden.
        if (getArguments() != null) {
            card = (Card) getArguments().getSerializable("Card");
        }

        if (card != null) {
            // The icon resource and any fallback bank name are both looked up from the card
            // number.
            binding.badge.setImageDrawable(getResources().getDrawable(BankCardUtils.getBankIcon(getContext(), card.number)));
            // An empty name or the literal text "null" is replaced by the bank name derived from
            // the number; for example, name "null" shows the bank name.
            if (card.name.equals("") || card.name.equals("null"))
                binding.secondaryLabel.setText(BankCardUtils.getBankName(getContext(), card.number));
            else binding.secondaryLabel.setText(card.name);
            binding.tertiaryLabel.setText(BankCardUtils.formatWithSpaces(card.number));
        } else binding.footer.setVisibility(View.GONE);

        // The dialog dismisses before notifying, so the callback runs after dismissal has been
        // requested.
        binding.actionButton.setCustomClickListener(v -> {
            dismiss();
            if (listener != null) listener.onConfirm();
        });
        binding.backButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onCancel();
        });

        String title = getArguments().getString("title", null);
        String message = getArguments().getString("message", null);
        String btn = getArguments().getString("btn", null);
        String icon = getArguments().getString("icon", null);
        // getBoolean defaults to false when "align" is absent, so only newAlignedInstance can
        // right-align.
        boolean alignRight = getArguments().getBoolean("align");

        // The icon value is shown as the menu button's text; the button is hidden when no icon was
        // given.
        if (icon == null) binding.menuButton.setVisibility(View.GONE);
        else {
            binding.menuButton.setVisibility(View.VISIBLE);
            binding.menuButton.setText(icon);
        }

        // A missing or empty title, message or button text leaves the layout's own text in place.
        if (title != null && !title.isEmpty())
            binding.summaryLabel.setText(title);

        if (message != null && !message.isEmpty())
            binding.primaryLabel.setText(message);

        if (btn != null && !btn.isEmpty())
            binding.actionButton.setText(btn);

        if (alignRight)
            binding.primaryLabel.setGravity(Gravity.RIGHT);
    }
}
