package pec.fragment.view.old;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ir.quavilin.cynevik.R;

import static org.junit.Assert.assertEquals;
import static pec.fragment.view.old.BillFragmentServicesTest.home;
import static pec.fragment.view.old.BillFragmentServicesTest.in;
import static pec.fragment.view.old.BillFragmentServicesTest.on;
import static pec.fragment.view.old.BillFragmentServicesTest.payWithCard;
import static pec.fragment.view.old.BillFragmentServicesTest.pushed;

/** Car fines (notification target 17): a fine's bill id and payment id, paid with a card. */
@RunWith(RobolectricTestRunner.class)
public class MulctFragmentTest {

    Activity main;

    @Before
    public void openFines() throws Exception {
        home();
        main = pushed("targetId", "17", "popup_title", "Fines", "popup_text", "Pay your car's fines");
    }

    @Test
    public void paysAFine() {
        on(main, MulctFragment.class, R.id.edtBillId, "1234567890192");
        on(main, MulctFragment.class, R.id.edtPaymentId, "15050173");
        on(main, MulctFragment.class, R.id.frmPay);
        assertEquals(main.getString(R.string.transaction_success) + "|Bill 1234567890192 paid, payment id 15050173 with card 603799******7893",
                payWithCard(main));
    }

    @Test
    public void billOfAnotherKindIsNoFine() {
        on(main, MulctFragment.class, R.id.edtBillId, "1234567890125");
        on(main, MulctFragment.class, R.id.edtPaymentId, "12561220");
        on(main, MulctFragment.class, R.id.frmPay);
        assertEquals("شناسه قبض صحیح نیست", String.valueOf(((EditText) in(main, MulctFragment.class).findViewById(R.id.edtBillId)).getError()));
    }

    @Test
    public void billWithCode02ButNoFineTypeIsNoFine() {
        on(main, MulctFragment.class, R.id.edtBillId, "1234567890225");
        on(main, MulctFragment.class, R.id.edtPaymentId, "12561220");
        on(main, MulctFragment.class, R.id.frmPay);
        assertEquals("شناسه قبض صحیح نیست", String.valueOf(((EditText) in(main, MulctFragment.class).findViewById(R.id.edtBillId)).getError()));
    }
}
