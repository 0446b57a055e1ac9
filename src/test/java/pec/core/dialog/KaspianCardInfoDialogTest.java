package pec.core.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ir.quavilin.cynevik.R;

import static org.junit.Assert.assertEquals;

/** The bank's card dialog: the expiry month takes what is typed, however often the field was entered. */
@RunWith(RobolectricTestRunner.class)
public class KaspianCardInfoDialogTest {

    Dialog dialog;
    EditText month;

    @Before
    public void open() {
        new KaspianCardInfoDialog(Robolectric.setupActivity(Activity.class), "", payInfo -> {});
        dialog = ShadowDialog.getLatestDialog();
        month = dialog.findViewById(R.id.edt_day).findViewById(R.id.edt);
    }

    @Test
    public void monthEnteredTwiceTakesADigit() {
        month.getOnFocusChangeListener().onFocusChange(month, true);
        month.getOnFocusChangeListener().onFocusChange(month, true);
        month.setText("5");
        assertEquals("5", month.getText().toString());
    }

    @Test
    public void monthEnteredBeforeAndAfterTheCardNumberTakesADigit() {
        month.getOnFocusChangeListener().onFocusChange(month, true);
        ((EditText) dialog.findViewById(R.id.autoTxt)).setText("6037991234567893");
        month.getOnFocusChangeListener().onFocusChange(month, true);
        month.setText("5");
        assertEquals("5", month.getText().toString());
    }
}
