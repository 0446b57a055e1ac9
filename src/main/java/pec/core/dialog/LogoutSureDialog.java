/*
 * Shows a yes/no confirmation dialog and reports the user's answer to the listener given to the
 * constructor. The constructor only stores the context and the listener. showDialog inflates the
 * layout, wires both buttons and shows the dialog, so either button sends one answer to
 * whatPressed and then closes the dialog.
 */
package pec.core.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.interfaces.ReceiptLogoutInterface;
import pec.core.dialog.old.ParsianDialog;

public class LogoutSureDialog extends ParsianDialog {


    private TextViewPersian yesButton;
    private TextViewPersian noButton;
    ReceiptLogoutInterface receiptLogoutListener;
    private Context context;

    public LogoutSureDialog(Context c, ReceiptLogoutInterface listener) {
        super(c);
        context = c;
        this.receiptLogoutListener = listener;
    }

    @Override
    public void showDialog() {
        parentView = LayoutInflater.from(context).inflate(R.layout.dialog_receipt_logout, null);
        setParentView(parentView);

        yesButton = (TextViewPersian) parentView.findViewById(R.id.yes);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes passes true and No passes false. The listener is called before dismiss, so
                // it runs while the dialog is still showing.
                receiptLogoutListener.whatPressed(true);
                dismiss();
            }
        });

        noButton = (TextViewPersian) parentView.findViewById(R.id.no);
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receiptLogoutListener.whatPressed(false);
                dismiss();
            }
        });

        show();

    }
}
