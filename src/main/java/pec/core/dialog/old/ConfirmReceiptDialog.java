/*
 * Shows a confirmation dialog whose OK button calls the save method on the given receipt view and
 * then closes. The constructor only stores references, so showDialog must be called to inflate and
 * display it. parentView is an inherited field assigned here.
 */
package pec.core.dialog.old;

import android.content.Context;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;

import ir.quavilin.cynevik.R;

import pec.fragment.view.ReceiptRegisterPrimary;

public class ConfirmReceiptDialog extends ParsianDialog {

    private Context context;
    private AppCompatTextView okButton;
    ReceiptRegisterPrimary primaryView;

    public ConfirmReceiptDialog(Context context, ReceiptRegisterPrimary view) {
        super(context);
        this.context = context;
        this.primaryView = view;

    }

    public void showDialog() {
        parentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_confirm_receipt, null, false);


        setParentView(parentView);

        show();

        // Looked up after show() from the inflated view passed to setParentView.
        okButton = (AppCompatTextView) parentView.findViewById(R.id.ok);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                primaryView.OnSaveButtonClick();
                dismiss();
            }
        });
    }

    /**
     * Declares a single OnSaveButtonClick callback with the same name as the method the OK button
     * invokes on the receipt view.
     */
    public interface onOkButtonClicked {
        void OnSaveButtonClick();
    }
}
