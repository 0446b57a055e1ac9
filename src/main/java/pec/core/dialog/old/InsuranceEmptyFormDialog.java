/*
 * Asks a yes or no question about an empty insurance form: yes calls the listener's
 * continueForward and then dismisses, no only dismisses.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersianBold;
import pec.core.dialog.interfaces.InsuranceContinueInterface;


public class InsuranceEmptyFormDialog extends ParsianDialog {
    private Context context;
    private TextViewPersianBold yesButton, noButton;

    InsuranceContinueInterface continueListener;
    public InsuranceEmptyFormDialog(Context context, InsuranceContinueInterface listener) {
        super(context);
        this.context = context;
        continueListener = listener;
    }

    public void showDialog() {
        // parentView is inherited from ParsianDialog and assigned here; both listeners are set
        // before show() at the end.
        parentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_insurance_empty_form, null);
        setParentView(parentView);
        yesButton = (TextViewPersianBold) parentView.findViewById(R.id.yes);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, while the dialog is still open.
                continueListener.continueForward();
                dismiss();
            }
        });

        noButton = (TextViewPersianBold) parentView.findViewById(R.id.no);
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        show();
    }

}
