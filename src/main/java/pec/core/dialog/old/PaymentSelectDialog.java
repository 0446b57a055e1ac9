/*
 * Lets the user choose between two payment options and reports the choice through an
 * OkCancelDialogButtonClickListener. credit maps to the ok callback and wallet to the cancel
 * callback, and each is followed by dismiss. The layout is inflated and shown before the click
 * handlers are attached.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.interfaces.OkCancelDialogButtonClickListener;

public class PaymentSelectDialog extends ParsianDialog {


    private Context context;

    /**
     * Hides the inherited base listener; the base cancel paths use that inherited field, which
     * stays null unless setListener is called.
     */
    final OkCancelDialogButtonClickListener listener;
    public PaymentSelectDialog(Context context, OkCancelDialogButtonClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    public void showDialog() {
        parentView = LayoutInflater.from(context).inflate(R.layout.dialog_payment_select, null);
        setParentView(parentView);
        show();
        TextViewPersian credit = (TextViewPersian) parentView.findViewById(R.id.credit);
        TextViewPersian wallet = (TextViewPersian) parentView.findViewById(R.id.wallet);

        credit.setOnClickListener(View -> {
            listener.OnOkButtonClickedListener();
            dismiss();
        });

        wallet.setOnClickListener(View -> {
            listener.OnCancelButtonClickedListener();
            dismiss();
        });

        // Clicks on the exit area are consumed without any action
        parentView.findViewById(R.id.dialog_exit).setOnClickListener(View->{

        });
    }

}
