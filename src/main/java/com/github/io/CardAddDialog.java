/*
 * Bottom-sheet dialog that lets the user add a card by entering a name and a card number. The
 * number field starts prefilled with 6221-06, and three text watchers format it, update the bank
 * icon, cap it at 16 digits and restore the prefix if it is erased. A click on the view with id
 * txtDone checks, in order, both fields, the Luhn checksum, the 622106 prefix and the DAO
 * duplicate check. It then inserts the card through DaoRegistry, posts CardInsertedEvent2 on
 * MainThreadDispatcher and closes. The binding is set in onCreateView, so every view-touching
 * method depends on that step having run.
 */
package com.github.io;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.d.model.Card;

public class CardAddDialog extends BaseBottomSheetFragment implements View.OnClickListener, MainButtonPersian.CustomClickListener {

    /**
     * Assigned in onCreateView and read by every other method, so none of them may run before the
     * view exists.
     */
    private AddCardBinding2 binding;

    /**
     * @return CardAddDialog
     */
    public static CardAddDialog newInstance() {
        // No values are put in the bundle; the dialog is configured entirely in its view
        // callbacks.
        CardAddDialog fragment = new CardAddDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param str the masked card number
     * @return the count of dash separators in the masked card number
     */
    public int countDashes(String str) {
        // Turns the 16-digit cap into a character limit for the number watcher; for 6221-0612-34
        // it returns 2. str must not be null.
        int cnt = 0;
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == '-')
                cnt++;
        }
        return cnt;
    }

    /**
     * Hides the keyboard and dismisses the dialog
     */
    public void hideKeyboardAndDismiss() {
        // getContext() returns null once the dialog is detached, and the resulting exception is
        // swallowed so dismiss() below still runs.
        try {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(binding.firstInput.getRootView().getWindowToken(), 0);
        } catch (Exception ignored) {
        }

        dismiss();
    }

    /**
     * Shows the given message in the message view, unless it is empty
     */
    public void showError(String msg) {
        // An empty message leaves the current text and visibility unchanged; a null msg throws.
        if (!msg.isEmpty()) {
            binding.messageText.setText(msg);
            binding.messageText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the progress indicator and disables the submit button
     */
    public void showProgress() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.submitButton.setEnabled(false);
    }

    /*
     *  View's Click Handler
     */
    @Override
    public void onClick(View v) {
        // Keyboard failures are ignored so validation always proceeds.
        try {
            UiHelper.hideKeyboard(getContext());
        } catch (Exception ignored) {
        }

        if (v.getId() == R.id.txtDone) {

            // Clears any earlier error, so only the first failing check below is shown.
            binding.messageText.setText("");
            binding.messageText.setVisibility(View.INVISIBLE);

            // check first field
            if (binding.firstInput.getText() == null || binding.firstInput.getText().toString().equals("")) {
                binding.firstInput.requestFocus();
                showError("نام کارت را وارد نمایید");
                return;
            }

            // check second field
            if (binding.secondInput.getText() == null || binding.secondInput.getText().toString().equals("")) {
                binding.secondInput.requestFocus();
                showError("شماره کارت را وارد نمایید");
                return;
            }


            // check card number is valid
            if (!BankCardUtils.isValidLuhn(binding.secondInput.getText().toString().replaceAll("-", ""))) {
                binding.secondInput.requestFocus();
                showError(getResources().getString(R.string.err_card_invalid));
                return;
            }
            // Even a number with a valid checksum is rejected unless its digits start with 622106.
            if (!binding.secondInput.getText().toString().replace("-", "").startsWith("622106")) {
                binding.secondInput.requestFocus();
                showError(getResources().getString(R.string.err_card_invalid));
                return;
            }

            Card card = new Card();
            card.name = binding.firstInput.getText().toString();
            // The number is stored without separators, so the duplicate check and the stored row
            // both use bare digits.
            card.number = BankCardUtils.stripSeparators(binding.secondInput.getText().toString());
            // The flag is a string; the duplicate check matches number and flag together, so the
            // same number with a different flag is not a duplicate.
            card.is_destination = "false";

            // check if card exist
            if (DaoRegistry.getInstance(getContext()).cardDao2.isCardExist(card.number, card.is_destination)) {
                showError(getResources().getString(R.string.duplicated_card));
                return;
            }

            // The event is posted only after the insert, so listeners that reload cards see the
            // new row; the dialog closes last.
            DaoRegistry.getInstance(getContext()).cardDao2.insert(card);
            MainThreadDispatcher.getInstance().post(new CardInsertedEvent2());
            hideKeyboardAndDismiss();

        }
    }


    /*
     *  Inflater
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AddCardBinding2.inflateViewInGroup(inflater, container, false);
        return binding.getRoot();
    }

    /*
     *  View Created Handler
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.iconView.setOnClickListener(v -> hideKeyboardAndDismiss());
        binding.submitButton.setCustomClickListener(this);

        // The prefill matches the required prefix; the third watcher restores it if the user
        // deletes into it.
        binding.secondInput.setText("6221-06");
        binding.secondInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);


        // The formatter supplies the dashes that the length cap in the third watcher counts.
        binding.secondInput.addTextChangedListener(new CardNumberFormatter(binding.secondInput));
        binding.secondInput.addTextChangedListener(new BankIconTextWatcher(binding.secondInput, binding.image));
        binding.secondInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The limit is 16 plus the current dash count: with three dashes, text longer than
                // 19 characters is cut to its first 19. setText re-enters this watcher, which then
                // sees exactly the limit and stops.
                if (s.length() > 16 + countDashes(s.toString())) {
                    binding.secondInput.setText(s.toString().substring(0, 16 + countDashes(s.toString())));
                    binding.secondInput.requestFocus();
                } else if (s.length() == 16 + countDashes(s.toString()))
                    binding.secondInput.requestFocus();

                // Deleting to 6221-0 gives length 6 and digits 62210, which lack the prefix, so
                // the text resets to 6221-06 with the cursor at index 7, its end.
                if (s.toString().length() < 7 && !s.toString().replace("-", "").startsWith("622106")) {
                    binding.secondInput.setText("6221-06");
                    binding.secondInput.setSelection(7);
                    binding.secondInput.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }


    /*
     *  Remove Progress
     */
    public void hideProgress() {
        // Counterpart of showProgress: hides the indicator and re-enables the submit button.
        binding.progressBar.setVisibility(View.INVISIBLE);
        binding.submitButton.setEnabled(true);
    }

    /**
     * Closes the dialog through hideKeyboardAndDismiss when the back key is released
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Routes the back key through hideKeyboardAndDismiss so the keyboard is hidden before the
        // dialog closes.
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // Only the release of back is consumed; returning true stops default handling, while
            // the key-down and all other keys return false and pass on.
            if ((keyCode == android.view.KeyEvent.KEYCODE_BACK)
                    && (event.getAction() == android.view.KeyEvent.ACTION_UP)) {
                hideKeyboardAndDismiss();
                return true;
            }
            return false;
        });

        return dialog;
    }
}
