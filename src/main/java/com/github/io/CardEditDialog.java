/*
 * A bottom sheet that edits either a card's alias or its name, depending on whether the card's
 * is_destination field is "true". Factories put the card and an optional Parsi flag into the
 * arguments, and onViewCreated reads them back and fills the input. On submit, an alias is saved
 * through an API request and then stored through cardDao. A name is written straight to cardDao2.
 * Both paths post one event through MainThreadDispatcher and then dismiss the sheet.
 */
package com.github.io;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.d.model.Card;

public class CardEditDialog extends BaseBottomSheetFragment implements View.OnClickListener, MainButtonPersian.CustomClickListener {
    private CardBindingBase binding;
    private Card card;
    private boolean parsiCard = false;
    /**
     * Set to the card's number only on the name path, and read only by the Parsi event; on the
     * alias path it stays empty.
     */
    private String previousNumber = "";

    /**
     * Forwards to navigateAfterEdit so the anonymous API callback in saveAlias can trigger the
     * same event choice as the name path.
     */
    static void navigateAfterSave(CardEditDialog cardEditDialog) {
        cardEditDialog.navigateAfterEdit();
    }

    public static CardEditDialog newInstance(Card card) {
        CardEditDialog cardEditDialog = new CardEditDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("card", card);

        cardEditDialog.setArguments(bundle);
        return cardEditDialog;
    }

    /**
     * The flag picks the Parsi event after a name is saved.
     * newInstance leaves it unset, which reads back as false.
     */
    public static CardEditDialog newParsiInstance(Card card, boolean isParsi) {
        CardEditDialog cardEditDialog = new CardEditDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("card", card);
        bundle.putBoolean("isParsiCard", isParsi);

        cardEditDialog.setArguments(bundle);
        return cardEditDialog;
    }

    /**
     * Only talks to the server here; the card's alias and the stored row change only in onResult,
     * so a failed request leaves both untouched.
     */
    private void saveAlias(Card card, String aliasName) {
        showProgress();
        ApiRequest apiRequest = new ApiRequest(getContext(), RequestType.UPDATE_CARD_ALIAS, new ErrorResponseListener(getContext(), new ResultCallback6<AliasUpdateResponse>() {
            // ErrorResponseListener calls onStart only for an error status, so the sheet can be
            // submitted again.
            @Override
            public void onStart() {
                hideProgress();
            }

            @Override
            public void onResult(ApiResponse<AliasUpdateResponse> apiResponse) {
                // Progress is hidden first because the sheet is dismissed right after, and a
                // failure path must also re-enable submit.
                hideProgress();
                card.alias = aliasName;
                DaoRegistry.getInstance(getContext()).cardDao.update(card);

                navigateAfterSave(CardEditDialog.this);
                hideKeyboardAndDismiss();
            }
        }));
        apiRequest.addParam("Pan", card.number);
        apiRequest.addParam("alias", aliasName);
        apiRequest.addParam("cardHolderName", card.name);
        apiRequest.send();
    }

    /**
     * Parsi is checked first, so a Parsi card posts ParsiCardNameUpdatedEvent even when it is a
     * destination card; for example, parsiCard false and is_destination "true" posts
     * CardNameUpdatedEvent.
     */
    private void navigateAfterEdit() {
        if (parsiCard) {
            MainThreadDispatcher.getInstance().post(new ParsiCardNameUpdatedEvent(card.name, previousNumber));
        } else if (card.is_destination.equals("true")) {
            MainThreadDispatcher.getInstance().post(new CardNameUpdatedEvent());
        } else {
            MainThreadDispatcher.getInstance().post(new CardNameUpdateEvent());
        }
    }

    public void hideKeyboardAndDismiss() {
        // Any failure while hiding the keyboard, such as a missing context, is swallowed so
        // dismiss always runs.
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(binding.nameInput.getRootView().getWindowToken(), 0);

            }
        } catch (Exception ignored) {
        }
        dismiss();
    }

    public void showError(String error) {
        // An empty message changes nothing, so an earlier error stays as it was.
        if (!error.isEmpty()) {
            binding.errorText.setText(error);
            binding.errorText.setVisibility(View.VISIBLE);
        }
    }

    public void showProgress() {
        binding.progressView.setVisibility(View.VISIBLE);
        // Disabling submit blocks a second request while one is running, until hideProgress
        // enables it again.
        binding.submitButton.setEnabled(false);
    }

    @SuppressLint("SuspiciousIndentation")
    @Override
    public void onClick(View view) {
        // The keyboard is hidden before the id check, so it also happens for clicks on other
        // views.
        try {
            UiHelper.hideKeyboard(getContext());
        } catch (Exception ignored) {
        }
        if (view.getId() == R.id.txtDone) {
            // Clears the last error before validating again, so a stale message never sits next to
            // a valid entry.
            binding.errorText.setText("");
            binding.errorText.setVisibility(View.INVISIBLE);
            // The field is compared as the string "true", so it must be non-null here or equals
            // throws.
            if (card.is_destination.equals("true")) {

                if (binding.nameInput.getText() != null && !binding.nameInput.getText().toString().equals("")) {

                    saveAlias(card, binding.nameInput.getText().toString());
                } else {
                    binding.nameInput.requestFocus();
                    showError("نام مستعار کارت را وارد نمایید");
                }
            } else {
                if (binding.nameInput.getText() != null && !binding.nameInput.getText().toString().equals("")) {

                    // Names are kept only on the device, unlike aliases, which need the server
                    // round trip.
                    card.name = binding.nameInput.getText().toString();
                    this.previousNumber = card.number;
                    // The card lists that open this dialog read their cards through cardDao2, Parsi
                    // flag or not.
                    DaoRegistry.getInstance(getContext()).cardDao2.update(card);
                    // The event is posted before dismissing so listeners see the update while the
                    // sheet is still attached.
                    navigateAfterEdit();
                    hideKeyboardAndDismiss();
                } else {
                    binding.nameInput.requestFocus();
                    showError("نام کارت را وارد نمایید");
                }

            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // Only the key-up of back is consumed, so the keyboard is hidden before closing; the
            // key-down passes through with false.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboardAndDismiss();

                return true;
            }
            return false;
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every helper reads binding, so none of them may run before this inflation.
        binding = CardBindingBase.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.cancelButton.setOnClickListener(view1 -> hideKeyboardAndDismiss());

        binding.submitButton.setCustomClickListener(this);
        // Without arguments there is no card to edit, so the sheet closes at once instead of
        // reaching the card reads below.
        if (getArguments() == null) {
            hideKeyboardAndDismiss();
            return;
        }

        this.card = (Card) getArguments().getSerializable("card");
        // A missing flag, as from newInstance, reads as false.
        parsiCard = getArguments().getBoolean("isParsiCard");

        // Destination cards change the title and prefill the alias, matching the alias branch in
        // onClick.
        if (card.is_destination.equals("true")) {
            binding.title.setText("نام مستعار");
            binding.nameInput.setText(card.alias);
        } else binding.nameInput.setText(card.name);


    }

    /**
     * Undoes showProgress; it runs on both success and error so submit never stays disabled.
     */
    public void hideProgress() {
        binding.progressView.setVisibility(View.INVISIBLE);
        binding.submitButton.setEnabled(true);
    }

}
