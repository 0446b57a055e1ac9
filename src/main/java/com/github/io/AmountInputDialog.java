/*
 * Collects a positive amount in a dialog and passes it to an AmountListener. show() inflates the
 * layout into the inherited contentView, shows the dialog and only then runs initViews(), which
 * looks its views up in that contentView, so the views exist only after show(). OK checks the text
 * and, for a positive number, calls the listener, hides the keyboard and dismisses. The close icon
 * only dismisses.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.cynevik.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;

@Deprecated()
public class AmountInputDialog extends BaseDialog {

    /**
     * Kept so the keyboard can be hidden for the edit field when the amount is confirmed.
     */
    private final Context context;
    private LinearLayout okButton;
    private ImageView closeImage;
    private EditTextPersian nationalCodeEdit;

    /**
     * May be null, in which case the OK click does nothing.
     */
    private final AmountListener listener;
    private final int amount;

    public AmountInputDialog(Context context, int amount, AmountListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.amount = amount;
    }

    private void initViews() {
        nationalCodeEdit = (EditTextPersian) contentView.findViewById(R.id.edt_national_code);

        nationalCodeEdit.addTextChangedListener(new AmountTextWatcher(nationalCodeEdit));

        okButton = (LinearLayout) contentView.findViewById(R.id.linearOk);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click with empty text or no listener is ignored without any message.
                if (listener != null && !nationalCodeEdit.getText().toString().isEmpty()) {
                    // Commas are stripped before parsing, so "1,500" parses as 1500. Non-digit
                    // text makes the OK click do nothing.
                    long parsedAmount;
                    try {
                        parsedAmount = Long.parseLong(nationalCodeEdit.getText().toString().replace(",", ""));
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Zero or a negative entry such as "-5" sets an inline error and puts focus
                    // back on the field. Text too long for a long, such as twenty 9s, throws
                    // NumberFormatException and returns above.
                    if (parsedAmount > 0) {
                        // The listener receives the text as typed, commas included, so "1,500" is
                        // passed on as "1,500", not as 1500.
                        listener.onAmountConfirmed(nationalCodeEdit.getText().toString());
                        UiHelper.hideKeyboardFor(context, nationalCodeEdit);
                        dismissDialog();
                    } else {
                        nationalCodeEdit.setError("مبلغ وارد شده کمتر از حد مجاز می باشد");
                        nationalCodeEdit.setFocusableInTouchMode(true);
                        nationalCodeEdit.requestFocus();
                    }
                }
            }
        });
        closeImage = (ImageView) contentView.findViewById(R.id.imgClose);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
            }
        });

    }

    /**
     * Each call inflates a fresh layout and replaces contentView before the listeners are attached
     * to it.
     */
    public void show() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_qr_amount, null, false);

        setContentView(contentView);
        showDialog();
        initViews();

    }

    public interface AmountListener {
        void onAmountConfirmed(String amount);
    }

}
