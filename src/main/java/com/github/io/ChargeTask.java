package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * Confirmation shown over DiscountDialog once a discount is applied: it tells the amount taken off,
 * closes the dialog it was opened from, and closes itself on confirm.
 */
public class ChargeTask extends BaseDialog {
    private final BaseDialog parentDialog;
    private final Context context;
    private final String discountAmount;

    public ChargeTask(BaseDialog parentDialog, Context context, String discountAmount) {
        super(context);
        this.parentDialog = parentDialog;
        this.context = context;
        this.discountAmount = discountAmount;
    }

    public void execute() {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_discount_added, null);
        ((TextViewPersian) contentView.findViewById(R.id.message))
                .setText("کد تخفیف با موفقیت اعمال و مبلغ " + discountAmount + " ریال از مبلغ نهایی کسر شد");
        contentView.findViewById(R.id.confirm).setOnClickListener(v -> dismissDialog());
        showDialog();
        parentDialog.dismissDialog();
    }
}
