/*
 * Shows a confirmation dialog built from an inflated receipt layout, whose OK button calls the
 * supplied callback's onConfirm and then dismisses the dialog; the constructor only stores the
 * context and callback, and show builds and wires the view.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.telnono.lib.binding.R;

@Deprecated
public class ConfirmReceiptDialog extends BaseDialog {

    private AppCompatTextView okButton;
    private Context dialogContext;
    private ConfirmCallback callback;

    public ConfirmReceiptDialog(Context context, ConfirmCallback callback) {
        super(context);
        this.dialogContext = context;
        this.callback = callback;
    }

    private void setupOkButton() {
        okButton = (AppCompatTextView) contentView.findViewById(R.id.ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onConfirm runs before dismissDialog, so the callback sees the dialog still open.
                callback.onConfirm();
                dismissDialog();
            }
        });
    }

    public void show() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_confirm_receipt, null, false);
        contentView = view;
        setContentView(view);

        showDialog();

        // Runs after contentView is assigned because setupOkButton looks up the OK view inside it.
        setupOkButton();
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
