/*
 * Shows a dialog where a discount code is typed; confirming reports a reduced amount to a listener
 * and starts a charge task with that amount. show must run first, since it inflates contentView
 * before findViews looks up the input, confirm and exit views.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

@Deprecated
public class DiscountDialog extends BaseDialog implements View.OnClickListener {
    /**
     * views
     */
    EditTextPersian discountInput;
    TextViewPersianBold confirmButton;
    ImageView exitButton;
    /**
     * variables
     */
    Context context;
    String discountAmount;
    long amount;
    long total;
    String description;
    KeyValueConsumer listener;


    public DiscountDialog(Context context, String amount, long plan, KeyValueConsumer listener) {
        super(context);
        this.context = context;
        this.amount = plan;
        // The string argument is parsed into total, so non-numeric text throws
        // NumberFormatException here, while the numeric plan is kept in amount.
        this.total = Long.parseLong(amount);
        this.listener = listener;
    }

    private void findViews() {
        discountInput = contentView.findViewById(R.id.discount);
        confirmButton = contentView.findViewById(R.id.confirm);
        exitButton = contentView.findViewById(R.id.exit);
        exitButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    private void reset() {
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.confirm) {
            if (discountInput.getText().toString().equals("")) {
                return;
            }

            // Empty input is ignored above; otherwise the deduction is the fixed 10000, so total
            // 50000 gives "40000" for both the listener and ChargeTask, and the typed text reaches
            // only the listener, as its second argument.
            discountAmount = "10000";
            listener.accept(String.valueOf(total - Long.parseLong(discountAmount)), discountInput.getText().toString());
            new ChargeTask(this, context, String.valueOf(total - Long.parseLong(discountAmount))).execute();
        }
        if (v.getId() == R.id.exit) {
            dismissDialog();
        }

    }


    public void show() {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_discount, null);
        UiHelper.hideKeyboard(context);
        findViews();
        showDialog();
    }
}
