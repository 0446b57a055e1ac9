package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.model.BillingItem;

/**
 * Confirms removing or editing a saved bill (version B's copy of version A's billing item confirm
 * dialog). Confirming a removal reports onConfirm; confirming an edit reports the new title and
 * national code through onError(title, nationalCode), as BillEditCallback reads them; cancel
 * reports onCancel. The national code is asked, and checked, only for GHABZ bills.
 */
public class BillItemConfirmDialog extends BaseDialog {

    private BillingCallback callback;

    public BillItemConfirmDialog(Context context) {
        super(context);
    }

    public void showConfirmDialog(String title, BillingCallback callback) {
        this.callback = callback;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.bill_remove_dialog, null);
        ((TextView) view.findViewById(R.id.txt1)).setText(title);
        ((TextView) view.findViewById(R.id.txt5)).setText(getContext().getString(R.string.card_delete));
        ((TextView) view.findViewById(R.id.txt6)).setText(getContext().getString(R.string.cancel));
        view.findViewById(R.id.linearOk).setOnClickListener(v -> {
            this.callback.onConfirm();
            dismissDialog();
        });
        view.findViewById(R.id.linearCancel).setOnClickListener(v -> {
            this.callback.onCancel();
            dismissDialog();
        });
        setContentView(view);
        showDialog();
    }

    public void showEditDialog(String title, BillingItem billingItem, BillingCallback callback) {
        this.callback = callback;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.bill_edit_dialog, null);
        EditText titleEdit = view.findViewById(R.id.title);
        EditText nationalCodeEdit = view.findViewById(R.id.national_code);
        ((TextView) view.findViewById(R.id.txt1)).setText(title);
        ((TextView) view.findViewById(R.id.txt5)).setText(getContext().getString(R.string.card_edit));
        ((TextView) view.findViewById(R.id.txt6)).setText(getContext().getString(R.string.cancel));
        titleEdit.setText(billingItem.name);
        nationalCodeEdit.setText(billingItem.n_code);
        boolean ghabz = billingItem.type == AppConstants5.PaymentKind.GHABZ.getCode();
        nationalCodeEdit.setVisibility(ghabz ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.linearOk).setOnClickListener(v -> {
            // The dialog stays open with the error on the field until the input passes.
            if (!validateTitle(titleEdit))
                return;
            if (ghabz && !checkNationalCode(nationalCodeEdit))
                return;
            this.callback.onError(titleEdit.getText().toString().trim(), ghabz ? nationalCodeEdit.getText().toString().trim() : "");
            dismissDialog();
        });
        view.findViewById(R.id.linearCancel).setOnClickListener(v -> {
            this.callback.onCancel();
            dismissDialog();
        });
        setContentView(view);
        showDialog();
    }

    // at least two characters
    private boolean validateTitle(TextView view) {
        if (view.getText().toString().trim().length() < 2) {
            view.setError(getContext().getString(R.string.err_title));
            view.requestFocus();
            return false;
        }
        return true;
    }

    private boolean checkNationalCode(TextView view) {
        if (!Analytics2.isValidNationalCode(view.getText().toString())) {
            view.setError(getContext().getString(R.string.error_message_national_code_is_not_correct));
            view.requestFocus();
            return false;
        }
        return true;
    }
}
