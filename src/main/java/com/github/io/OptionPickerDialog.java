/*
 * Bottom sheet that offers credit, unlimited and, optionally, data payment choices, and reports
 * the choice to a listener before closing. newInstance stores the data-option flag in the
 * arguments, and onCreateView inflates the binding. onViewCreated then reads the flag, wires the
 * click listeners and hides the data option when the flag is false. The caller sets the listener
 * with setOptionListener.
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

import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;

public class OptionPickerDialog extends BaseBottomSheetFragment implements View.OnClickListener, MainButtonPersian.CustomClickListener {

    private OptionSelectListener listener;
    private boolean showDataOption = false;

    private void dismissDialog() {
        dismiss();
    }

    private DialogOptionsBinding binding;

    /**
     * The flag is stored under the key "op", which onViewCreated reads back; fragment arguments
     * survive re-creation, unlike plain fields.
     */
    public static OptionPickerDialog newInstance(boolean isShowDataOption) {
        OptionPickerDialog fragment = new OptionPickerDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("op", isShowDataOption);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOptionListener(OptionSelectListener listener) {
        this.listener = listener;
    }

    public interface OptionSelectListener {
        void onOptionSelected(PaymentType paymentType, int index);
    }

    @Override
    public void onClick(View v) {
        try {
            if (v == binding.creditOption) {
                listener.onOptionSelected(PaymentType.Credit, 0);
            } else if (v == binding.unlimitedOption) {
                listener.onOptionSelected(PaymentType.Unlimited, 1);
            } else if (v == binding.dataOption) {
                listener.onOptionSelected(PaymentType.Data, 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        dismissDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Only the release of the back key closes the sheet and is consumed; other key events go
        // on to default handling.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                dismissDialog();
                return true; // Consume the event
            } else {
                return false; // Do not consume the event
            }
        });

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogOptionsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments no click listener is attached, so none of the buttons respond.
        if (getArguments() != null) {

            showDataOption = getArguments().getBoolean("op");

            binding.cancel.setOnClickListener(v -> dismissDialog());

            binding.creditOption.setOnClickListener(this);

            binding.unlimitedOption.setOnClickListener(this);

            binding.dataOption.setOnClickListener(this);

            // GONE removes the data option from layout as well as from view.
            if (!showDataOption)
                binding.dataOption.setVisibility(View.GONE);

        }
    }
}
