package pec.core.dialog.old;

import android.app.Activity;
import android.app.Dialog;
import android.util.Base64;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.Cipher;

import ir.quavilin.cynevik.R;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.stats.Preferenses;
import pec.database.stats.TransactionType;

import static org.junit.Assert.assertEquals;

/** The amount dialog and the card dialog hand the amount and the chosen card to the screen that opened them. */
@RunWith(RobolectricTestRunner.class)
public class PayDialogTest {

    final String[] amount = new String[1];
    final String[] payInfo = new String[1];
    final Card[] card = new Card[1];

    @Test
    public void returnsAmountAndCardToCaller() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        RSAPublicKey pub = (RSAPublicKey) keys.getPublic();
        Dao.getInstance().Preferences.setString(Preferenses.Modules, Base64.encodeToString(pub.getModulus().toByteArray(), Base64.NO_WRAP));
        Dao.getInstance().Preferences.setString(Preferenses.Exponent, Base64.encodeToString(pub.getPublicExponent().toByteArray(), Base64.NO_WRAP));
        Activity activity = Robolectric.setupActivity(Activity.class);

        new PinDialog(activity, "amount", true).getAction("ok", "empty", listener());
        Dialog pin = ShadowDialog.getLatestDialog();
        ((EditText) pin.findViewById(R.id.edt_otp)).setText("250000");
        pin.findViewById(R.id.txtDone).performClick();
        assertEquals("250,000", amount[0]);

        new PayDialog(activity, Long.valueOf(amount[0].replace(",", "")), TransactionType.CHARGE, listener());
        Dialog pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.autoTxt)).setText("6037991234567893");
        ((EditText) pay.findViewById(R.id.edt2)).setText("123456");
        ((EditText) pay.findViewById(R.id.edt_cvv).findViewById(R.id.edt)).setText("321");
        ((EditText) pay.findViewById(R.id.edt_day).findViewById(R.id.edt)).setText("07");
        ((EditText) pay.findViewById(R.id.edt_month).findViewById(R.id.edt)).setText("05");
        pay.findViewById(R.id.txtDone).performClick();

        assertEquals("6037991234567893", card[0].number.replace("-", ""));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        JSONObject info = new JSONObject(new String(cipher.doFinal(Base64.decode(payInfo[0], Base64.DEFAULT))));
        assertEquals("6037991234567893", info.getString("PAN"));
        assertEquals("123456", info.getString("Pin2"));
        assertEquals("321", info.getString("CV"));
        assertEquals("07", info.getString("ExpM"));
        assertEquals("05", info.getString("ExpY"));
    }

    @Test
    public void savedCardKeepsMaskedExpiryAfterMonthHadFocus() {
        Card saved = new Card();
        saved.number = "6037991234567893";
        saved.ExpM = "07";
        saved.ExpY = "05";
        saved.is_destination = "false";
        Dao.getInstance().Card.insert(saved);
        Activity activity = Robolectric.setupActivity(Activity.class);
        PayDialog dialog = new PayDialog(activity, 250000L, TransactionType.CHARGE, listener());
        Dialog pay = ShadowDialog.getLatestDialog();
        EditText month = (EditText) pay.findViewById(R.id.edt_day).findViewById(R.id.edt);
        EditText year = (EditText) pay.findViewById(R.id.edt_month).findViewById(R.id.edt);
        month.getOnFocusChangeListener().onFocusChange(month, true);

        dialog.onItemClick(null, null, 0, 0);

        assertEquals("**", month.getText().toString());
        assertEquals("**", year.getText().toString());
    }

    SmartDialogButtonClickListener listener() {
        return new SmartDialogButtonClickListener() {
            public void OnOkButtonClickedListener() {}
            public void OnOkButtonClickedListener(String info, Card chosen) { payInfo[0] = info; card[0] = chosen; }
            public void OnOkButtonClickedListener(String value, String same) { amount[0] = value; }
            public void OnCancelButtonClickedListener() {}
        };
    }
}
