/*
 * Bottom-sheet dialog that asks for an account name under a title taken from its arguments, and
 * hands the trimmed entry to an AccountNameListener before closing. Build it with newInstance and
 * call setListener before the user can confirm, since the confirm handler calls the listener
 * without a check. The back key, the left icon and a successful confirm all close it through
 * dismissDialog.
 */
package com.github.io;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;

public class AccountNameDialog extends BaseBottomSheetFragment implements View.OnClickListener, MainButtonPersian.CustomClickListener {
    @Override
    public void onClick(View view) {
        // A failure to hide the keyboard is swallowed so that the rest of the click handling still
        // runs.
        try {
            UiHelper.hideKeyboard(getContext());
        } catch (Exception e) {

        }
        // Only the done view is handled here; clicks on any other view just hide the keyboard.
        if (view.getId() == R.id.txtDone) {
            // The message line is cleared and hidden on each attempt, before the input is checked.
            binding.messageText.setText("");
            binding.messageText.setVisibility(View.INVISIBLE);
            // Accepts only text longer than two characters, counted after trimming; the trimmed
            // text is what is passed on.
            if (binding.editText.getText().toString().trim().length() > 2) {
                listener.onAccountNameSelected(binding.editText.getText().toString().trim());
                dismissDialog();
            } else {
                // Shows a short toast and leaves the dialog open so the user can retry.
                ToastHelper.makeText(getContext(), "نام مستعار حساب را وارد نمایید", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public interface AccountNameListener {
        void onAccountNameSelected(String account);
    }

    private HbLayoutBinding binding;

    private AccountNameListener listener;

    private void dismissDialog() {
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog mDialog = super.onCreateDialog(savedInstanceState);
        // Back is acted on only at ACTION_UP and consumed there; the matching ACTION_DOWN falls
        // through and returns false.
        mDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    dismissDialog();
                    return true;
                }
            }
            return false;
        });

        return mDialog;
    }

    /**
     * The title goes into the fragment arguments under "title", which onViewCreated reads back.
     */
    public static AccountNameDialog newInstance(String title) {

        AccountNameDialog dialog = new AccountNameDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setListener(AccountNameListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HbLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.leftIcon.setOnClickListener(v -> dismissDialog());
        binding.submitButton.setCustomClickListener(this);
        // With no arguments there is no title to show, so the sheet closes itself at once.
        if (getArguments() == null) {
            dismissDialog();
            return;
        }
        binding.titleText.setText(getArguments().getString("title"));
    }

}
