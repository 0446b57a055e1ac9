/*
 * Click listener that holds the InsuranceFireCardPayDialog given at construction and dismisses
 * that same dialog on every tap.
 */
package pec.core.dialog.old;

import android.view.View;

final class InsuranceFireCardPayDialog_4
    implements android.view.View.OnClickListener
{

    /**
     * Closes the dialog without validating or paying.
     */
    public void onClick(View view)
    {
        dialog.dismiss();
    }

    private InsuranceFireCardPayDialog dialog;

    InsuranceFireCardPayDialog_4(InsuranceFireCardPayDialog insurancefirecardpaydialog)
    {
        dialog = insurancefirecardpaydialog;
    }
}
