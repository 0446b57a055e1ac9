package pec.fragment.view;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ir.quavilin.cynevik.R;
import pec.fragment.view.old.BillFragmentTel;
import start.Start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pec.fragment.view.old.BillFragmentServicesTest.home;
import static pec.fragment.view.old.BillFragmentServicesTest.in;
import static pec.fragment.view.old.BillFragmentServicesTest.on;
import static pec.fragment.view.old.BillFragmentServicesTest.payWithCard;
import static pec.fragment.view.old.BillFragmentServicesTest.pushed;

/**
 * A notification's popup opens the bill menu (target 12), the mobile bill (20) or the landline bill (21):
 * a Hamrah-e Aval number's bills, a prepaid number's charge, a landline's bills by province code.
 */
@RunWith(RobolectricTestRunner.class)
public class BillParentFragmentTest {

    Activity main;

    @Test
    public void paysAMobileBillFromTheBillMenu() throws Exception {
        open("12");
        on(main, BillParentFragment.class, R.id.linearMobile);
        on(main, BillMobileFragment.class, R.id.mobileNumber, "09121234567");
        on(main, BillMobileFragment.class, R.id.billEstelamButton);
        on(main, BillMobileFragment.class, R.id.billPayButton);
        assertEquals("لطفا نوع قبض (میان دوره یا پایان دوره) را انتخاب کنید.", said()); // no bill chosen yet
        ShadowDialog.getLatestDialog().dismiss();
        on(main, BillMobileFragment.class, R.id.billPayanDoreRadioButton);
        on(main, BillMobileFragment.class, R.id.billPayButton);
        String receipt = payWithCard(main);
        assertTrue(receipt, receipt.startsWith(main.getString(R.string.transaction_success) + "|Bill 912123456750 paid, payment id "));
    }

    @Test
    public void prepaidNumberIsChargedWithAnAmountOfTenThousandAtLeast() throws Exception {
        open("20");
        on(main, BillMobileFragment.class, R.id.mobileNumber, "09351234567");
        on(main, BillMobileFragment.class, R.id.chargePrice, "5000");
        on(main, BillMobileFragment.class, R.id.chargePayButton);
        assertEquals(main.getString(R.string.please_insert_charge_price_correctly),
                String.valueOf(((EditText) in(main, BillMobileFragment.class).findViewById(R.id.chargePrice)).getError()));
        on(main, BillMobileFragment.class, R.id.chargePrice, "20000");
        on(main, BillMobileFragment.class, R.id.chargePayButton);
        assertEquals(main.getString(R.string.transaction_success) + "|Charge of 20000 for 09351234567 with card 603799******7893", payWithCard(main));
    }

    @Test
    public void paysALandlineBillFoundByProvinceCodeAndNumber() throws Exception {
        open("21");
        on(main, BillFragmentTel.class, R.id.edtCode, "21");
        on(main, BillFragmentTel.class, R.id.edtTel, "8877665");
        on(main, BillFragmentTel.class, R.id.btnEstelam);
        assertEquals("The province code or phone number is not valid", said());
        ShadowDialog.getLatestDialog().dismiss();
        on(main, BillFragmentTel.class, R.id.edtTel, "88776655");
        on(main, BillFragmentTel.class, R.id.btnEstelam);
        on(main, BillFragmentTel.class, R.id.btn_payment);
        String receipt = payWithCard(main);
        assertTrue(receipt, receipt.startsWith(main.getString(R.string.transaction_success) + "|Phone bill of 02188776655 paid, payment id "));
    }

    @Test
    public void paysTheInquiredLandlineAfterItsNumberIsEdited() throws Exception {
        open("21");
        on(main, BillFragmentTel.class, R.id.edtCode, "21");
        on(main, BillFragmentTel.class, R.id.edtTel, "88776655");
        on(main, BillFragmentTel.class, R.id.btnEstelam);
        on(main, BillFragmentTel.class, R.id.edtTel, "88776600"); // edited after the bills were found
        on(main, BillFragmentTel.class, R.id.btn_payment);
        String receipt = payWithCard(main);
        assertTrue(receipt, receipt.startsWith(main.getString(R.string.transaction_success) + "|Phone bill of 02188776655 paid, payment id "));
    }

    /** Registers, then a notification with a popup for this target; its confirm button opens the screen. */
    void open(String target) throws Exception {
        home();
        main = pushed("targetId", target, "popup", "true", "popup_title", "Bills", "popup_text", "Your bill is due");
        Start.settle(Start.apply(main, "tap:confirm_btn"), 1000);
    }

    static String said() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.errorView)).getText().toString();
    }
}
