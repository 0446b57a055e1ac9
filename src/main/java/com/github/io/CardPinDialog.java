/*
 * Bottom sheet that asks for a card PIN and hands it to a CodeListener. newInstance stores the
 * subtitle text under the "txt" argument, and onViewCreated shows it and wires the close icon and
 * submit button. onClick validates the entry before calling back and dismissing. The back key and
 * the close icon both dismiss without calling back.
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

public class CardPinDialog extends BaseBottomSheetFragment implements View.OnClickListener, MainButtonPersian.CustomClickListener {

    public interface CodeListener {
        void onCodeEntered(String code);
    }

    private PasswordBinding binding;
    private CodeListener callback;

    private void dismissDialog() {
        dismiss();
    }

    public static CardPinDialog newInstance(String title) {
        CardPinDialog frag = new CardPinDialog();
        Bundle args = new Bundle();
        args.putString("txt", title);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Must be set before the user submits, since onClick calls the listener without a null check.
     */
    public void setCallback(CodeListener cb) {
        callback = cb;
    }

    @Override
    public void onClick(View view) {
        // Any failure while hiding the keyboard is ignored, so the click is still handled.
        try{
            UiHelper.hideKeyboard(getContext());
        }catch (Exception e){}

        if(view.getId()== R.id.txtDone){

            binding.helpText.setText("");
            binding.helpText.setVisibility(View.INVISIBLE);

            // Length is checked before trimming, so four characters pass even when some are
            // spaces; the listener then receives the trimmed text.
            if(binding.passwordInput.getText().toString().length()>=4)
            {
                callback.onCodeEntered(binding.passwordInput.getText().toString().trim());
                dismissDialog();
            }else{
                ToastHelper.showOnView(
                        getDialog().getWindow().getDecorView(),
                        "رمز کارت را وارد نمایید",
                        AppConstants5.MessageType.ERROR
                );
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            // Reacting only to ACTION_UP handles each back press once, and returning true keeps
            // the default back handling from also running.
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
        binding = PasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.icon.setOnClickListener(v -> dismissDialog());
        binding.submitButton.setCustomClickListener(this);

        // Without arguments there is no subtitle to show, so the sheet closes right away.
        if (getArguments() == null) {
            dismissDialog();
            return;
        }
        binding.subtitle.setText(getArguments().getString("txt"));
    }
}
