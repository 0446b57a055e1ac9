/*
 * Shows a bottom sheet with a name field, prefilled from the "title" argument, and passes the
 * entered name to a registered listener once it is long enough. newInstance stores the argument,
 * onCreateView inflates the binding, onViewCreated wires the close icon and submit button and
 * fills the field, and onClick validates the text and calls back. setCallback has to be called
 * before submitting, because onClick calls the listener directly.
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

public class NameDialog extends BaseBottomSheetFragment implements View.OnClickListener, MainButtonPersian.CustomClickListener {

    public interface NameListener {
        void onNameEntered(String name);
    }

    private HbLayoutBinding binding;
    private NameListener callback;

    private void dismissDialog() {
        dismiss();
    }

    /**
     * The string is later placed into the edit field as its starting text, not as a hint.
     */
    public static NameDialog newInstance(String hint) {
        NameDialog frag = new NameDialog();
        Bundle args = new Bundle();
        args.putString("title", hint);
        frag.setArguments(args);
        return frag;
    }

    public void setCallback(NameListener cb) {
        callback = cb;
    }

    @Override
    public void onClick(View view) {
        try{
            // Any exception from hiding the keyboard is swallowed so that validation still runs.
            UiHelper.hideKeyboard(this.getContext());
        }catch (Exception e){

        }
        if(view.getId()== R.id.txtDone){
            binding.messageText.setText("");
            binding.messageText.setVisibility(View.INVISIBLE);
            // Length is checked before trimming, so "  ab" (4 chars) passes and the listener gets
            // "ab", while "ab" alone (2 chars) fails and shows the toast.
            if(binding.editText.getText().toString().length()>2)
            {
                callback.onNameEntered(binding.editText.getText().toString().trim());
                dismissDialog();
            }else{
                ToastHelper.makeText(getContext(),"نام مستعار حساب را وارد نمایید", Toast.LENGTH_SHORT).show();

            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            // Only the key release is handled, so one back press dismisses once.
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
        binding = HbLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.leftIcon.setOnClickListener(v -> dismissDialog());
        binding.submitButton.setCustomClickListener(this);

        // Without arguments the sheet closes instead of filling the field.
        if (getArguments() == null) {
            dismissDialog();
            return;
        }
        binding.editText.setText(getArguments().getString("title"));
    }
}
