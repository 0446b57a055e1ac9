/*
 * Bottom sheet that shows one saved card and offers edit, delete and share actions. A factory puts
 * the card, and optionally a flag, into the arguments. onViewCreated reads them back to fill the
 * row image, title and masked number and to wire the click targets. Taps go through onClick to the
 * optional CardOptionsListener. Every tap handled there ends by dismissing the sheet, as do the
 * close icon and the back key.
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
import com.telnono.lib.mpl.d.model.Card;

public class CardOptionsDialog2 extends BaseBottomSheetFragment implements View.OnClickListener, MainButtonPersian.CustomClickListener {

    /**
     * Set in onCreateView and used from onViewCreated; it stays null until the view is inflated.
     */
    @Nullable
    private SourceMenuBinding binding;

    /**
     * Optional; when it is null, the action taps only dismiss the sheet.
     */
    @Nullable
    private CardOptionsListener listener;
    /**
     * Read from the isParsiCard argument; it stays false after the one-argument factory, since
     * Bundle.getBoolean returns false for a missing key.
     */
    private boolean parsiCard;

    private void dismissDialog() {
        dismiss();
    }

    public static CardOptionsDialog2 newInstance(Card card) {

        CardOptionsDialog2 dialog = new CardOptionsDialog2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("card", card);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Same as the one-argument factory, but also stores the flag that swaps the header and footer
     * labels.
     */
    public static CardOptionsDialog2 newInstance(Card card, boolean bool) {

        CardOptionsDialog2 dialog = new CardOptionsDialog2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("card", card);
        bundle.putBoolean("isParsiCard", bool);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setListener(CardOptionsListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the view id; an id that matches none of the three branches falls through
        // to the dismissal.
        int viewId = v.getId();
        if (viewId == R.id.edit) {
            if (listener != null) {
                listener.onEdit();
            }
        } else if (viewId == R.id.delete) {
            if (listener != null) {
                listener.onDelete();
            }
        } else if (viewId == R.id.share_card) {
            if (listener != null) {
                listener.onShare();
            }
        }
        // Runs after any listener callback, so the sheet closes whatever was tapped.
        dismissDialog();
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Only the key-up of the back key is consumed and dismisses the sheet; every other key
        // event returns false and is left to the default handling.
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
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
        binding = SourceMenuBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the method returns before wiring any listener or filling the row, and
        // the inflated layout stays as it is.
        if (getArguments() == null){
            return;
        }
        Card card = (Card) getArguments().getSerializable("card");
        parsiCard = getArguments().getBoolean("isParsiCard");

        binding.closeIcon.setOnClickListener(v -> dismissDialog());
        binding.contentLayout.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
        binding.footerLayout.setOnClickListener(this);

        // For the flagged card only the two labels change to fixed Persian text; the rest of the
        // row is filled the same way.
        if (parsiCard){
            binding.footerLabel.setText("اشتراک گذاری پارسی کارت");
            binding.headerLabel.setText("حذف پارسی کارت");
        }

        binding.rowImage.setImageDrawable(getResources().getDrawable(
                BankCardUtils.getBankIcon(getContext(), card.number)
        ));

        // Both an empty name and the literal text null fall back to the bank name derived from the
        // card number.
        if (card.name.equals("") || card.name.equals("null")) {
            binding.rowTitle.setText(BankCardUtils.getBankName(getContext(), card.number));
        } else {
            binding.rowTitle.setText(card.name);
        }

        // The number is shown masked with spaces, not in full.
        binding.rowLabel.setText(BankCardUtils.maskWithSpaces(card.number));
    }

    public interface CardOptionsListener {
        void onDelete();
        void onEdit();
        void onShare();
    }
}
