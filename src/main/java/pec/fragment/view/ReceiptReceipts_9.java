package pec.fragment.view;

import android.widget.TextView;

import pec.core.dialog.interfaces.MessageButtonDialogListener;

/**
 * When OK is pressed, the picker reopens on the same field. A rejected future date is never
 * written.
 */
final class ReceiptReceipts_9 implements MessageButtonDialogListener
{
    private ReceiptReceipts fragment;

    private TextView dateView;

    ReceiptReceipts_9(ReceiptReceipts fragment, TextView dateView)
    {
        this.fragment = fragment;
        this.dateView = dateView;
    }

    @Override
    public void onOkButtonClicked()
    {
        ReceiptReceipts.showDatePicker(fragment, dateView);
    }
}
