/*
 * An empty dialog that only shows itself when asked.
 */
package pec.core.dialog.old;

import android.content.Context;

public class SuccessBalanceDialog extends ParsianDialog {

    public SuccessBalanceDialog(Context context) {
        super(context);
    }

    public void showDialog() {
        show();
    }
}
