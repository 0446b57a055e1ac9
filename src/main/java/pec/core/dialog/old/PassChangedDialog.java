/*
 * Shows a confirmation dialog that displays the given message; its ok button dismisses the dialog
 * and then calls the SuccessDialogInterface. showDialog inflates dialog_pass_changed, hands it to
 * the base show() and only then binds the views.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersian;
import pec.fragment.interfaces.SuccessDialogInterface;

public class PassChangedDialog extends ParsianDialog {

    private Context context;
    private String message;
    SuccessDialogInterface successListener;

    public PassChangedDialog(Context context, String message, SuccessDialogInterface successListener) {
        super(context);
        this.context = context;
        this.message = message;
        this.successListener = successListener;
    }

    public void showDialog() {
        parentView = LayoutInflater.from(context).inflate(R.layout.dialog_pass_changed, null);
        setParentView(parentView);
        // The views are bound after show(), so the message is set on a dialog that is already
        // displayed.
        show();
        TextViewPersian ok = (TextViewPersian) parentView.findViewById(R.id.ok);
        TextViewPersian confirmed_message = (TextViewPersian) parentView.findViewById(R.id.confirmed);
        confirmed_message.setText(message);
        ok.setOnClickListener(v -> {
            // Dismissal comes before the callback; successListener must be non-null, since it is
            // called unconditionally.
            dismiss();
            successListener.onDialogDismissed();
        });
    }

}
