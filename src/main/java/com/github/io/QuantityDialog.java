/*
 * Shows a dialog where the user picks a quantity with minus and plus buttons, sees or edits a
 * total amount, and confirms it through a callback. show inflates the layout, displays it and then
 * wires the views in bindViews, so every listener works on the views of that one inflated layout.
 * The quantity lives only as text in countText and the total only as text in nationalCodeEdit.
 * Each button click parses that text, changes it and rewrites the total as count times unitPrice.
 * Confirming needs a non-empty amount of at least unitPrice before the listener runs and the
 * dialog closes.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

@Deprecated
public class QuantityDialog extends BaseDialog {

    private final Context context;
    private final ConfirmListener listener;
    /**
     * Price of one item; totals are this value times the count, and the confirmed amount may not
     * be lower than it.
     */
    private final int unitPrice;
    private EditTextPersian nationalCodeEdit;
    private TextViewPersian countText;
    private ImageView decreaseImage;
    private ImageView increaseImage;
    private LinearLayout okButton;
    private ImageView closeImage;

    public QuantityDialog(final Context context, int unitPrice, ConfirmListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.unitPrice = unitPrice;
    }

    public void show() {
        contentView = LayoutInflater
                .from(getContext())
                .inflate(R.layout.dialog_qr_number, null, false);
        setContentView(contentView);
        showDialog();
        // Views are looked up only after contentView is inflated and set, so the findViewById
        // calls in bindViews have a layout to search.
        bindViews();
    }

    private void bindViews() {
        countText = contentView.findViewById(R.id.countValue);
        decreaseImage = contentView.findViewById(R.id.descreaseImgBtn);
        increaseImage = contentView.findViewById(R.id.increaseImgBtn);
        nationalCodeEdit = contentView.findViewById(R.id.edt_national_code);
        nationalCodeEdit.addTextChangedListener(new AmountTextWatcher(nationalCodeEdit));
        okButton = contentView.findViewById(R.id.linearOk);

        // The watcher is attached first, so this initial total of one unitPrice also passes
        // through it.
        nationalCodeEdit.setText(String.valueOf(unitPrice));

        decreaseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decrease count value by 1 when decrease button is clicked.
                if (Integer.parseInt(countText.getText().toString()) > 1) {
                    countText.setText(String.valueOf(Integer.parseInt(countText.getText().toString()) - 1));
                    // Reads the count just written, so with unitPrice 2000 a count of 3 drops to 2
                    // and the total becomes 4000.
                    nationalCodeEdit.setText(String.valueOf(Integer.parseInt(countText.getText().toString()) * unitPrice));
                }
            }
        });

        increaseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Increase count value by 1 when increase button is clicked.
                if (Integer.parseInt(countText.getText().toString()) < 100) {
                    countText.setText(String.valueOf(Integer.parseInt(countText.getText().toString()) + 1));
                    nationalCodeEdit.setText(String.valueOf(Integer.parseInt(countText.getText().toString()) * unitPrice));
                }
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && !nationalCodeEdit.getText().toString().isEmpty()) {
                    // Commas are removed before parsing, so 12,000 compares as 12000. Amounts
                    // below unitPrice are rejected, and other non-digit text makes parseLong throw.
                    if (Long.parseLong(nationalCodeEdit.getText().toString().replace(",", "")) >= unitPrice) {
                        // The listener gets the field text as shown, commas included, not the
                        // parsed number.
                        listener.onConfirm(nationalCodeEdit.getText().toString());
                        UiHelper.hideKeyboardFor(context, nationalCodeEdit);
                        dismissDialog();
                    } else {
                        nationalCodeEdit.setError("\u0645\u0628\u0644\u063a \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u06a9\u0645\u062a\u0631 \u0627\u0632 \u0645\u0628\u0644\u063a \u067e\u0627\u06cc\u0647 \u0645\u06cc\u0628\u0627\u0634\u062f");
                        nationalCodeEdit.setFocusableInTouchMode(true);
                        nationalCodeEdit.requestFocus();
                    }
                }
            }
        });
        closeImage = contentView.findViewById(R.id.imgClose);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        UiHelper.hideKeyboardFor(context, nationalCodeEdit);
    }

    public interface ConfirmListener {
        void onConfirm(String value);
    }
}
