package com.github.io;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.model.Card;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/**
 * Version B's date dialog, opened by the merchant screen's date filter: OK hands the typed date to its listener.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageDialogTest {

    @Test
    public void dateDialogHandsTheTypedDateToItsListener() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String[] picked = new String[1];
        new MessageDialog(activity).showDateInput(new MerchantFragment(), new PaymentCallback() {
            public void onCancel() { }
            public void onDismiss() { }
            public void onPayInfo(String payInfo, String paySecurity) { }
            public void onCardPay(String authInfo, Card card) { picked[0] = authInfo; }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edtYear)).setText("99");
        ((TextView) dialog.findViewById(R.id.edtMonth)).setText("3");
        ((TextView) dialog.findViewById(R.id.edtDay)).setText("5");
        dialog.findViewById(R.id.linearOk).performClick();
        assertEquals("13990305", picked[0]);
    }
}
