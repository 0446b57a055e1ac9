/*
 * Bottom-sheet form for adding a destination bank card. The user enters a name, a number and an
 * alias. The done button validates them in order, checks the local card table for a duplicate and,
 * if the card is new, sends an add-card request. On a successful response the card is inserted
 * locally and a DestCardInserted event is posted. showLoading and hideLoading toggle the spinner
 * and the done button together. The binding is created in onCreateView, so every method that
 * touches it needs the view to exist.
 */
package com.github.io;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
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

public class AddCardDialog2 extends BaseBottomSheetFragment implements View.OnClickListener, MainButtonPersian.CustomClickListener {
    private CardFormBindingBase binding;

    /**
     * The arguments bundle is empty because the dialog takes no parameters.
     */
    public static AddCardDialog2 newInstance() {
        AddCardDialog2 addCardDialog = new AddCardDialog2();
        Bundle bundle = new Bundle();
        addCardDialog.setArguments(bundle);
        return addCardDialog;
    }

    /**
     * Sends the card's number, alias and holder name to the add-destination-card endpoint. Only
     * the result callback writes the card to the local table and posts DestCardInserted, so a
     * request that produces no result stores nothing locally. Both callbacks call hideLoading,
     * which re-enables the done button.
     */
    public void saveCard(final Card card) {
        showLoading();
        ApiRequest apiRequest = new ApiRequest(getContext(), RequestType.ADD_DESTINATION_CARD, new ErrorResponseListener(getContext(), new ResultCallback6<Object>() {
            @Override
            public void onStart() {
                AddCardDialog2.this.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<Object> apiResponse) {
                AddCardDialog2.this.hideLoading();
                DaoRegistry.getInstance(AddCardDialog2.this.getContext()).cardDao.insert(card);
                MainThreadDispatcher.getInstance().post(new DestCardInserted());
            }
        }));
        apiRequest.addParam("Pan", card.number);
        apiRequest.addParam("alias", card.alias);
        apiRequest.addParam("cardHolderName", card.name);
        apiRequest.send();
    }

    /**
     * Any exception from the keyboard lookup is swallowed so that dismiss still runs. The window
     * token comes from the root view of the card name input.
     */
    public void hideKeyboardAndDismiss() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(this.binding.cardNameInput.getRootView().getWindowToken(), 0);
            }
        } catch (Exception unused) {
        }
        dismiss();
    }

    /**
     * Empty messages are ignored, so the error label keeps the cleared state that onClick gave it.
     */
    public void showError(String str) {
        if (str.isEmpty()) {
            return;
        }
        this.binding.errorText.setText(str);
        this.binding.errorText.setVisibility(View.VISIBLE);
    }

    /**
     * Disabling the done button while the request runs stops a second submit of the same card.
     */
    public void showLoading() {
        this.binding.loadingView.setVisibility(View.VISIBLE);
        this.binding.doneButton.setEnabled(false);
    }

    @Override
    public void onClick(View view) {
        try {
            UiHelper.hideKeyboard(getContext());
        } catch (Exception unused) {
        }
        // Clears any earlier error, then checks the name, then the number, then the Luhn digit.
        // The first failure focuses its field, shows a message and stops without saving.
        if (view.getId() == R.id.txtDone) {
            this.binding.errorText.setText("");
            this.binding.errorText.setVisibility(View.INVISIBLE);
            if (this.binding.cardNameInput.getText() == null || this.binding.cardNameInput.getText().toString().equals("")) {
                this.binding.cardNameInput.requestFocus();
                showError("نام کارت را وارد نمایید");
            } else if (this.binding.cardNumberInput.getText() == null || this.binding.cardNumberInput.getText().toString().equals("")) {
                this.binding.cardNumberInput.requestFocus();
                showError("شماره کارت را وارد نمایید");
            } else if (!BankCardUtils.isValidLuhn(this.binding.cardNumberInput.getText().toString().replaceAll("-", ""))) {
                this.binding.cardNumberInput.requestFocus();
                showError(getResources().getString(R.string.err_card_invalid));
            } else {
                Card card = new Card();
                card.name = this.binding.cardNameInput.getText().toString();
                // The stored number has its separators stripped, which keeps it consistent with
                // the duplicate lookup below.
                card.number = BankCardUtils.stripSeparators(this.binding.cardNumberInput.getText().toString());
                card.is_destination = "true";
                card.alias = this.binding.aliasInput.getText().toString();
                // Only destination cards are checked for a duplicate, using the same "true" string
                // that is stored in is_destination.
                if (!DaoRegistry.getInstance(getContext()).cardDao.isCardExist(card.number, "true")) {
                    saveCard(card);
                } else {
                    ToastHelper.show(getDialog().getWindow().getDecorView(), getResources().getString(R.string.duplicated_card), AppConstants5.MessageType.ERROR);
                }
                // This runs on both the saved path and the duplicate path, so the dialog closes
                // without waiting for the request. A validation failure never reaches here, so the
                // dialog stays open.
                hideKeyboardAndDismiss();
            }
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // Routes key events to onDialogKey so that back closes the dialog through
        // hideKeyboardAndDismiss instead of the default cancel.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                return AddCardDialog2.this.onDialogKey(dialogInterface, i, keyEvent);
            }
        });
        return dialog;
    }

    // Closes the dialog when the back key is released
    private boolean onDialogKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Returning true consumes the back release. Any other key, or the press itself, returns
        // false and gets default handling.
        if (i != 4 || keyEvent.getAction() != 1) {
            return false;
        }
        hideKeyboardAndDismiss();
        return true;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        this.binding = CardFormBindingBase.inflateWithParent(layoutInflater, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                AddCardDialog2.this.onCloseClick(view2);
            }
        });
        this.binding.doneButton.setCustomClickListener(this);
        // Sets a numeric keyboard with no suggestions. Both text watchers below are attached to
        // the same input, with the formatter added first.
        this.binding.cardNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        this.binding.cardNumberInput.addTextChangedListener(new CardNumberFormatter(this.binding.cardNumberInput));
        CardFormBindingBase cardFormBindingBase = this.binding;
        cardFormBindingBase.cardNumberInput.addTextChangedListener(new BankIconTextWatcher(cardFormBindingBase.cardNumberInput, cardFormBindingBase.bankIcon));
    }

    private void onCloseClick(View view) {
        hideKeyboardAndDismiss();
    }

    public void hideLoading() {
        this.binding.loadingView.setVisibility(View.INVISIBLE);
        this.binding.doneButton.setEnabled(true);
    }
}
