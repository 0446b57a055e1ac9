/*
 * Bottom-sheet dialog for renaming a card: newInstance stores the Card in the arguments under
 * "item", and onViewCreated reads it back to prefill the name field. When onClick comes from a
 * view with id txtDone and the name has at least two characters, the trimmed name goes to the
 * OnSubmitListener and the dialog closes. The close button and a released back key dismiss it
 * without submitting.
 */
package com.github.io;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.d.model.Card;

public class CardInputDialog extends BaseBottomSheetFragment implements View.OnClickListener, MainButtonPersian.CustomClickListener {

    private Card card;
    private DialogCardNameBinding binding;

    private OnSubmitListener submitListener;

    private void dismissDialog() {
        dismiss();
    }

    public static CardInputDialog newInstance(Card card) {
        CardInputDialog cardInputDialog = new CardInputDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", card);
        cardInputDialog.setArguments(bundle);

        return cardInputDialog;
    }

    /**
     * onClick calls this listener without a null check, so it must be set before a valid name can
     * be submitted.
     */
    public void setOnSubmitListener(OnSubmitListener listener) {
        this.submitListener = listener;
    }

    boolean validateTitle(TextView eText) {
        // Length is measured before trimming, so "a " passes with length 2 while onSubmit receives
        // "a".
        if (eText.getText().toString().length() < 2) {
            eText.setError(getResources().getString(R.string.err_title));
            eText.requestFocus();
            return false;
        }
        return true;
    }

    public interface OnSubmitListener {
        void onSubmit(String plaqName);
    }

    @Override
    public void onClick(View v) {
        // Any failure while hiding the keyboard is ignored, so validation still runs.
        try {
            UiHelper.hideKeyboardFor(getContext(), binding.nameInput);
        } catch (Exception e) {
        }

        if (v.getId() == R.id.txtDone) {
            binding.errorText.setText("");
            binding.errorText.setVisibility(View.INVISIBLE);
            if (validateTitle(binding.nameInput)) {
                submitListener.onSubmit(binding.nameInput.getText().toString().trim());
                dismissDialog();
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only the key release dismisses the dialog and consumes the event; the press
                // returns false and is left to default handling.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    dismissDialog();
                    return true;
                }
            }
            return false;
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogCardNameBinding.inflateWithParent(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.closeButton.setOnClickListener(view1 -> dismissDialog());
        binding.doneButton.setCustomClickListener(this);

        // Closes at once if no arguments were set, before card is read.
        if (getArguments() == null) {
            dismissDialog();
            return;
        }
        card = (Card) getArguments().getSerializable("item");
        binding.nameInput.setText(card.name);
    }

}
