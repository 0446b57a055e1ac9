/*
 * Shows the pay-period layout as a plain confirmation. showDialog inflates and shows it, then
 * wires the close icon and the pay button, and both only dismiss the dialog without reporting
 * anything. The description view is looked up but given no text here, and no installment list is
 * bound.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersian;

public class InsuranceSelectMonthDialog extends ParsianDialog {

    private View rootView;
    private ImageView exitButton;
    private TextViewPersian payButton;
    private Context dialogContext;
    private TextViewPersian descriptionText;

    public InsuranceSelectMonthDialog(Context context) {
        super(context);
        dialogContext = context;

    }

    /**
     * Uses the same layout as InsurancePayPeriodDialog; its list and description keep whatever the
     * layout itself defines.
     */
    public void showDialog() {
        rootView = LayoutInflater.from(dialogContext).inflate(R.layout.dialog_insurance_pay_period, null);
        setParentView(rootView);
        show();

        exitButton = (ImageView) rootView.findViewById(R.id.dialog_exit);
        descriptionText = (TextViewPersian) rootView.findViewById(R.id.tvDescription);

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });

        payButton = (TextViewPersian) rootView.findViewById(R.id.pay);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

                dismiss();
            }
        });
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });



    }
}
