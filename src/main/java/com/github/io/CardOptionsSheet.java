/*
 * Bottom sheet that shows one saved card, with its bank logo, a display name and a masked number,
 * and offers delete and set-default actions. newInstance puts the card into the arguments,
 * onCreateView inflates the binding, and onViewCreated reads the card back and wires the views.
 * The sheet must therefore be created through newInstance for any content to appear. Clicks go to
 * the listener given by setListener, and every button closes the sheet.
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

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.d.model.CardKahroba;

public class CardOptionsSheet extends BaseBottomSheetFragment implements View.OnClickListener, MainButtonPersian.CustomClickListener {

    private ItemCardBindingBase binding;
    private CardActionListener listener;

    private void dismissSheet() {
        dismiss();
    }

    public static CardOptionsSheet newInstance(CardKahroba card) {
        CardOptionsSheet baseBottomSheetFragment = new CardOptionsSheet();
        Bundle args = new Bundle();
        args.putSerializable("card", card);
        baseBottomSheetFragment.setArguments(args);
        return baseBottomSheetFragment;
    }

    public void setListener(CardActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public void onClick(View view) {
        // A missing listener does not block the click; the sheet still dismisses below.
        if (view.getId() == R.id.delete) {
            if (listener != null) listener.onDelete();
        } else if (view.getId() == R.id.defaultCard) {
            if (listener != null) listener.onSetDefault();
        }
        dismissSheet();
    }

    @Override
    public @NonNull Dialog onCreateDialog(@Nullable Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            // Only the key-up of Back is consumed here. Returning false leaves every other key,
            // including Back's key-down, to the dialog's own handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                dismissSheet();
                return true;
            }

            return false;
        });
        return dialog;
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        binding = ItemCardBindingBase.inflateViewInGroup(layoutInflater, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Without arguments the views stay empty and no click listeners are attached.
        if (getArguments() == null) {
            return;
        }

        CardKahroba card = (CardKahroba) getArguments().getSerializable("card");

        binding.closeButton.setOnClickListener(v -> dismissSheet());
        binding.delete.setOnClickListener(this);
        binding.defaultCard.setOnClickListener(this);

        binding.bankLogo.setImageDrawable(getResources().getDrawable(BankCardUtils.getBankIcon(getContext(), card.number)));

        // An empty name or the literal text "null" falls back to the bank name derived from the
        // card number.
        if (card.name.equals("") || card.name.equals("null")) {
            binding.cardName.setText(BankCardUtils.getBankName(getContext(), card.number));
        } else {
            binding.cardName.setText(card.name);
        }

        // The number is shown through maskWithSpaces, not as stored.
        binding.cardNumber.setText(BankCardUtils.maskWithSpaces(card.number));
    }

    public interface CardActionListener {
        void onDelete();
        void onSetDefault();
    }
}
