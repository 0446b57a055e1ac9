/*
 * A bottom sheet that asks the user for a free-text description and hands it to an
 * OnSubmitListener. The done control validates the trimmed text and either passes it on and
 * dismisses, or shows a toast and stays open. The close button and a released back key both
 * dismiss without submitting.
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

import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;

public class DescriptionDialog extends BaseBottomSheetFragment implements View.OnClickListener, MainButtonPersian.CustomClickListener {
    /**
     * Gets the trimmed description. onClick calls it without a null check, so setListener must be
     * called before the user can submit.
     */
    private OnSubmitListener listener;
    private DescriptionBinding binding;


    private void closeDialog() {
        dismiss();
    }

    /**
     * The Bundle is always attached, even though it is empty, so the getArguments() null check in
     * onViewCreated does not dismiss a dialog built here.
     */
    public static DescriptionDialog newInstance() {
        DescriptionDialog dialog = new DescriptionDialog();
        Bundle args = new Bundle();
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Any failure while hiding the keyboard is swallowed so it cannot stop the submit handling
        // below.
        try {
            UiHelper.hideKeyboard(getContext());
        } catch (Exception e) {
        }
        if (v.getId() == com.telnono.lib.binding.R.id.txtDone) {
            binding.errorText.setText("");
            binding.errorText.setVisibility(View.INVISIBLE);

            // The text must be longer than five characters after trimming. For example, "  abcde "
            // trims to 5 and is rejected with a toast, while "abcdef" is accepted.
            if (binding.input.getText().toString().trim().length() > 5) {
                listener.onSubmit(binding.input.getText().toString().trim());
                closeDialog();
            }else {
                ToastHelper.makeToast(getContext(),"شرح درخواست را وارد کنید",Toast.LENGTH_SHORT).show();
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Only the release of the back key closes the dialog and consumes the event. The press
        // returns false and is left to other handlers.
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    closeDialog();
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
        binding = DescriptionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.closeButton.setOnClickListener(view1 -> closeDialog());
        binding.customButton.setCustomClickListener(this);
        // A dialog created without going through newInstance may have no arguments, and such a
        // dialog closes as soon as its view exists.
        if (getArguments() == null) {
            closeDialog();

        }
    }

    public interface OnSubmitListener {
        void onSubmit(String description);
    }

}
