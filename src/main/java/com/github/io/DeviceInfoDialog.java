/*
 * Dialog that shows one device entry passed through its arguments bundle and lets the user confirm
 * an action on it. newInstance stores the entry under the "item" key, onCreateView inflates the
 * layout binding, and onViewCreated fills the text fields from the entry and wires the buttons.
 * For an entry that is not the current session, the action button opens a confirmation dialog; its
 * ConfirmCallback then reads the listener and closes this dialog through the two static accessors.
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

public class DeviceInfoDialog extends BaseBottomSheetFragment {

    private ItemSelectListener listener;
    private BshSelSesBinding binding;

    /**
     * Lets ConfirmCallback, which only holds a reference to the dialog, read the private listener
     * and close the dialog.
     */
    static ItemSelectListener getListener(DeviceInfoDialog dialog) {
        return dialog.listener;
    }

    static void closeDialog(DeviceInfoDialog dialog) {
        dialog.dismissDialog();
    }

    public static DeviceInfoDialog newInstance(DeviceList.DeviceInfo2 deviceInfo2) {
        DeviceInfoDialog bottomSheetFragment = new DeviceInfoDialog();
        Bundle args = new Bundle();
        args.putSerializable("item", deviceInfo2);
        bottomSheetFragment.setArguments(args);
        return bottomSheetFragment;
    }


    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // Dismisses when the Back key is released and consumes that event; every other key
            // event returns false and is left to the dialog's default handling.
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
        binding = BshSelSesBinding.inflateInGroup(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.icon.setOnClickListener(v -> dismissDialog());
        binding.footerText.setText("\u0645\u0634\u062e\u0635\u0627\u062a \u062f\u0633\u062a\u06af\u0627\u0647");

        // Without arguments there is no entry to show, so the dialog closes before trying to read
        // one.
        if (getArguments() == null) {
            dismissDialog();
            return;
        }
        DeviceList.DeviceInfo2 item = (DeviceList.DeviceInfo2) getArguments().getSerializable("item");

        binding.subtitleText.setText(item.subtitle);
        binding.valueText.setText(item.value);
        binding.titleText.setText(item.title);

        binding.actionButton.setOnClickListener(v -> {
            // The current session cannot be acted on here: only a toast is shown, anchored to the
            // dialog window's decor view, and the listener is not called.
            if (item.currentSession) {
                ToastHelper.show(getDialog().getWindow().getDecorView(),
                        "\u0628\u0631\u0627\u06cc \u0627\u062a\u0645\u0627\u0645 \u0646\u0634\u0633\u062a \u062c\u0627\u0631\u06cc \u0627\u0632 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0627\u0631\u062c \u0634\u0648\u06cc\u062f",
                        AppConstants5.MessageType.INFO);
            } else {
                // With no listener set, the tap is ignored, because the confirmation would have
                // nothing to report the item to.
                if (listener != null) {
                    ErrorDialog errorDialog = ErrorDialog.newInstance("\u0622\u06cc\u0627 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u06cc\u062f \u0627\u0632 \u0627\u06cc\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 \u062e\u0627\u0631\u062c \u0634\u0648\u06cc\u062f\u061f");
                    errorDialog.setCallback(new ConfirmCallback(this, item));
                    errorDialog.show(getParentFragmentManager(), "shur");
                }
            }
        });
    }


    public interface ItemSelectListener {
        void onItemSelected(DeviceList.DeviceInfo2 item);
    }

    private void dismissDialog() {
        dismiss();
    }
}
