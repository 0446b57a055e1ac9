package pec.core.dialog.old;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ir.quavilin.cynevik.R;
import pec.database.stats.TransactionType;

import static org.junit.Assert.assertEquals;

/** The flight card dialog's expiry month takes what is typed after the card number was entered. */
@RunWith(RobolectricTestRunner.class)
public class PayDialogFlightTest {

    @Test
    public void monthEnteredBeforeAndAfterTheCardNumberTakesADigit() {
        new PayDialogFlight(Robolectric.setupActivity(Activity.class), 5000000L, TransactionType.CHARGE, new PayDialogTest().listener());
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText month = dialog.findViewById(R.id.edt_day).findViewById(R.id.edt);
        month.getOnFocusChangeListener().onFocusChange(month, true);
        ((EditText) dialog.findViewById(R.id.autoTxt)).setText("6037991234567893");
        month.getOnFocusChangeListener().onFocusChange(month, true);
        month.setText("5");
        assertEquals("5", month.getText().toString());
    }
}
