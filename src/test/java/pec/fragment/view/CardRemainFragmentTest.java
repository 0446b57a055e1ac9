package pec.fragment.view;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ir.quavilin.cynevik.R;
import start.Registered;
import start.Start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Home's balance tile (114): the first inquiry asks the national code, a refused PIN is shown, then the balance. */
@RunWith(RobolectricTestRunner.class)
public class CardRemainFragmentTest {

    Activity main;

    @Test
    public void balanceAfterNationalCodeAndRefusedPin() throws Exception {
        main = Registered.home();
        Registered.tile(main, "Balance");
        step("type:sourceCardView=6273531111222239", "type:password_et=1234", "type:et_cvv2=321", "type:tv_month=07",
                "type:tv_year=05", "tap:confirm_btn");

        step("type:edt_national_code=0012345678", "tap:linearOk"); // the dialog checks the code's check digit
        assertTrue(((EditText) Start.find(main, "edt_national_code")).getError() != null);
        step("type:edt_national_code=0012345679", "tap:linearOk"); // saved, then the inquiry runs again
        assertNotNull(Start.find(main, "The card, its second PIN or CVV2 is not valid"));

        step("tap:txtDone", "type:password_et=12345", "tap:confirm_btn");
        assertEquals("50,000,000 ریال", ((TextView) main.findViewById(R.id.amount_tv)).getText().toString());
        assertEquals("", ((TextView) main.findViewById(R.id.password_et)).getText().toString());
    }

    void step(String... steps) {
        for (String step : steps) Start.settle(Start.apply(main, step), 1000);
    }
}
