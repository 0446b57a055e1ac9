/*
 * Dialog that shows a payment's receipt lines, one "key: value" per line, with a single OK button.
 * newInstance stores the result in a field, and setListener, called before the dialog is shown,
 * registers the code that runs on OK.
 */
package org.nordavex.wallet.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import android.view.View;

import ir.norrivio.raadcore.model.KeyValue;
import org.nordavex.wallet.model.PaymentResult;

/**
 * Shows the lines of a payment result (key: value); its button calls the listener and closes.
 */
public class PaymentResultDialog extends DialogFragment {
    private PaymentResult paymentResult;
    private View.OnClickListener listener;

    public static PaymentResultDialog newInstance(PaymentResult paymentResult) {
        PaymentResultDialog dialog = new PaymentResultDialog();
        dialog.paymentResult = paymentResult;
        return dialog;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        StringBuilder text = new StringBuilder();
        // A missing result or line list gives an empty message. For example, lines (Amount, 1000)
        // and (Trace, 42) build "Amount: 1000\nTrace: 42\n", and trim below drops the last line
        // break.
        if (paymentResult != null && paymentResult.result != null)
            for (KeyValue line : paymentResult.result)
                text.append(line.key).append(": ").append(line.value).append('\n');
        // Back presses and outside taps do not dismiss the dialog; OK is the only way to close it.
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setMessage(text.toString().trim())
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    // The listener is optional and receives a null view; AlertDialog closes the
                    // dialog on this button click.
                    if (listener != null)
                        listener.onClick(null);
                })
                .create();
    }
}
