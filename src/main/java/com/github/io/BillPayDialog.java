/*
 * newInstance stores the whole BillingItem as a serializable argument, and onViewCreated reads it
 * back with requireArguments. A sheet created without newInstance therefore throws. The item fills
 * the header and prefills the title and national-code fields. Its type decides whether the
 * national-code field is shown and checked. Confirm validates the input, dismisses the sheet, then
 * calls the listener; cancel only dismisses.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.model.BillingItem;

/**
 * Sheet to rename a saved bill and, for GHABZ bills, change its national code (layout
 * bill_edit_dialog). Confirming hands the new title and national code to the submit listener;
 * the title needs two characters and the national code must be valid.
 */
public class BillPayDialog extends BaseBottomSheetFragment {

    public interface OnSubmitListener {
        void onSubmit(String title, String nationalCode);
    }

    private OnSubmitListener listener;

    public static BillPayDialog newInstance(BillingItem item) {
        BillPayDialog dialog = new BillPayDialog();
        Bundle args = new Bundle();
        args.putSerializable("item", item);
        dialog.setArguments(args);
        return dialog;
    }

    /** Held only in this field, so a recreated sheet has no listener until it is set again. */
    public void setOnSubmitListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bill_edit_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, and the cast
        // assumes the "item" entry holds a BillingItem.
        BillingItem item = (BillingItem) requireArguments().getSerializable("item");
        EditText titleEdit = view.findViewById(R.id.title);
        EditText nationalCodeEdit = view.findViewById(R.id.national_code);
        ((TextView) view.findViewById(R.id.txt1)).setText(item.name);
        ((TextView) view.findViewById(R.id.txt5)).setText(getString(R.string.card_edit));
        ((TextView) view.findViewById(R.id.txt6)).setText(getString(R.string.cancel));
        titleEdit.setText(item.name);
        nationalCodeEdit.setText(item.n_code);
        // ghabz is computed once and captured by the click handler, so the field's visibility and
        // its validation always agree.
        boolean ghabz = item.type == AppConstants5.PaymentKind.GHABZ.getCode();
        nationalCodeEdit.setVisibility(ghabz ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.linearOk).setOnClickListener(v -> {
            String title = titleEdit.getText().toString().trim();
            // The length is checked after trimming: " a " becomes "a", which has length 1 and is
            // rejected.
            if (title.length() < 2) {
                titleEdit.setError(getString(R.string.err_title));
                return;
            }
            // A non-GHABZ bill submits an empty national code, whatever the hidden field still
            // holds from item.n_code.
            String nationalCode = ghabz ? nationalCodeEdit.getText().toString().trim() : "";
            if (ghabz && !Analytics2.isValidNationalCode(nationalCode)) {
                nationalCodeEdit.setError(getString(R.string.error_message_national_code_is_not_correct));
                return;
            }
            // The sheet is dismissed before the callback; if no listener has been set, the edit is
            // discarded.
            dismiss();
            if (listener != null)
                listener.onSubmit(title, nationalCode);
        });
        view.findViewById(R.id.linearCancel).setOnClickListener(v -> dismiss());
    }
}
