/*
 * Shows one card in a small sheet. The card arrives as a Serializable argument, and its PAN is
 * masked into cardNumberText. The share row runs the optional ShareCallback and then closes the
 * sheet.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * Bottom sheet of a card's options on the card slider (ReceiptCardAdapter): it shows the masked card
 * number and offers to share it. What sharing does is the caller's ShareCallback.
 */
public class CardShareDialog extends BaseBottomSheetFragment {

    public interface ShareCallback {
        void onShare();
    }

    /**
     * Set through setShareCallback rather than from the arguments, so only this instance holds it.
     * When it is null, the share row just closes the sheet.
     */
    private ShareCallback shareCallback;

    public static CardShareDialog newInstance(CardBalance card) {
        CardShareDialog dialog = new CardShareDialog();
        Bundle args = new Bundle();
        args.putSerializable("card", card);
        dialog.setArguments(args);
        return dialog;
    }

    public void setShareCallback(ShareCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.card_share_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CardBalance card = getArguments() == null ? null : (CardBalance) getArguments().getSerializable("card");
        // With no card or no PAN, cardNumberText keeps the text the layout gives it.
        if (card != null && card.getPan() != null)
            ((TextViewPersian) view.findViewById(R.id.cardNumberText)).setText(BankCardUtils.maskWithDashes(card.getPan()));
        view.findViewById(R.id.imgClose).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.shareText).setOnClickListener(v -> {
            // The callback runs before dismiss, while the sheet is still attached.
            if (shareCallback != null)
                shareCallback.onShare();
            dismiss();
        });
    }
}
