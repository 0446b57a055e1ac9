package pec.core.custom_view.old;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ir.quavilin.cynevik.R;
import pec.core.custom_view.seperators.TextViewSeperator;
import pec.core.dialog.old.ChangeNumberDialog;
import pec.core.dialog.old.PinDialog;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.database.model.Card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The card number, amount and mobile number fields' own checks: a good value passes, a bad one is refused. */
@RunWith(RobolectricTestRunner.class)
public class FieldChecksTest {

    final Activity activity = Robolectric.setupActivity(Activity.class);

    @Test
    public void cardNumberNeedsValidCheckDigit() {
        CardNumberView view = new CardNumberView(activity);
        EditText field = view.findViewById(R.id.txt_cardNo);
        field.setText("6221-0612-3456-7891");
        assertTrue(view.checkNumber());
        field.setText("6221-0612-3456-7890");
        assertFalse(view.checkNumber());
        assertNotNull(field.getError());
    }

    @Test
    public void amountIsGroupedAndMustNotBeEmpty() {
        String[] amount = new String[1];
        new PinDialog(activity, "amount", true).getAction("ok", "empty", new SmartDialogButtonClickListener() {
            public void OnOkButtonClickedListener() {}
            public void OnOkButtonClickedListener(String info, Card card) {}
            public void OnOkButtonClickedListener(String value, String same) { amount[0] = value; }
            public void OnCancelButtonClickedListener() {}
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.edt_otp);
        dialog.findViewById(R.id.txtDone).performClick();
        assertNull(amount[0]);
        assertEquals("empty", field.getError().toString());
        field.setText("1500000");
        dialog.findViewById(R.id.txtDone).performClick();
        assertEquals("1,500,000", amount[0]);
    }

    @Test
    public void mobileNumberIsElevenDigitsFrom09() {
        ChangeNumberDialog dialog = new ChangeNumberDialog(activity, new Card(), "1234");
        dialog.showDialog();
        Dialog shown = ShadowDialog.getLatestDialog();
        EditText field = shown.findViewById(R.id.number);
        field.setText("0912345678");
        shown.findViewById(R.id.ok).performClick();
        assertNotNull(field.getError());
        assertTrue(dialog.check_phone("09123456789"));
        assertFalse(dialog.check_phone("08123456789"));
    }

    @Test
    public void shortOrDigitlessTextDoesNotCrash() {
        EditTextPersian area = new EditTextPersian(activity);
        area.setShouldBlockSelection(true, 4);
        area.setText("1");
        assertEquals(0, area.getSelectionStart());
        TextView price = new TextView(activity);
        TextViewSeperator seperator = new TextViewSeperator(price, "", " ریال");
        price.setText("-");
        assertEquals(0L, (long) seperator.getMeghdareTextView());
    }
}
