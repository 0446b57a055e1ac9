package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.telnono.lib.binding.R;

/**
 * A two-button question over a row of a list. In its confirm forms (a message, or a title, message and
 * button texts, for the row's item) the first button confirms and the second cancels, each told to the
 * DialogCallback. Its options form (no arguments, a message-inbox row) offers delete and mark-as-read
 * to a Listener. Either button closes the dialog first.
 */
public class ConfirmDialog extends DialogFragment {

    /** The options form's two actions. */
    public interface Listener {
        void onDelete();

        void onMarkRead();
    }

    String title;
    String message;
    String confirmText = "تایید";
    String cancelText = "انصراف";
    /** The row the question is about (a plaque, a bill) and the list's mode; the caller acts on them. */
    Object item;
    int mode;
    DialogCallback callback;
    Listener listener;

    public static ConfirmDialog newInstance() {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.confirmText = "حذف";
        dialog.cancelText = "خوانده شد";
        return dialog;
    }

    public static ConfirmDialog newInstance(String message, Object item, int mode) {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.message = message;
        dialog.item = item;
        dialog.mode = mode;
        return dialog;
    }

    public static ConfirmDialog newInstance(String title, String message, String confirmText, Object item, String cancelText) {
        ConfirmDialog dialog = newInstance(message, item, 0);
        dialog.title = title;
        dialog.confirmText = confirmText;
        dialog.cancelText = cancelText;
        return dialog;
    }

    public void setListener(DialogCallback callback) {
        this.callback = callback;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.confirm_dialog, container, false);
        show(root.findViewById(R.id.title_tv), title);
        show(root.findViewById(R.id.message_tv), message);
        TextView confirm = root.findViewById(R.id.confirm_btn);
        TextView cancel = root.findViewById(R.id.cancel_btn);
        confirm.setText(confirmText);
        cancel.setText(cancelText);
        confirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onDelete();
            if (callback != null) callback.onConfirm();
        });
        cancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onMarkRead();
            if (callback != null) callback.onCancel();
        });
        return root;
    }

    private static void show(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
