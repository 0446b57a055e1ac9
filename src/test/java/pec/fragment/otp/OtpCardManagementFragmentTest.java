package pec.fragment.otp;

import android.app.Activity;
import android.view.View;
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

/**
 * Home's one-time password tile (132): a card registers after its holder proves it (national code
 * and card PIN), gives a password only for the user's own PIN, and is blocked.
 */
@RunWith(RobolectricTestRunner.class)
public class OtpCardManagementFragmentTest {

    Activity main;

    @Test
    public void registerGenerateBlock() throws Exception {
        main = Registered.home();
        Registered.tile(main, "One-time passwords");
        step("tap:tvAddCard", "type:card_pay_cardno=6221061234567891", "type:card_pay_pass_otp=secret12",
                "type:card_pay_pass_otp_rep=secret12", "type:card_pay_comment=salary", "tap:Register");
        step("type:edt_national_code=0012345679", "type:edt_pin=1234", "tap:linearOk");
        assertEquals("6221061234567891", text(R.id.tvCardNumber));

        step("tap:tvGenerate1", "type:etPassword=secret13", "tap:ok");
        assertNotNull(Start.find(main, "The password is not correct"));
        step("tap:txtDone", "tap:tvGenerate1", "type:etPassword=secret12", "tap:ok");
        assertTrue(text(R.id.etPassword).matches("\\d{8}"));

        step("tap:dialog_exit", "tap:tvBlock", "type:card_pay_comment=lost", "tap:ok");
        assertEquals(View.INVISIBLE, main.findViewById(R.id.rv).getVisibility());
    }

    void step(String... steps) {
        for (String step : steps) Start.settle(Start.apply(main, step), 1000);
    }

    String text(int id) {
        return ((TextView) Start.find(main, main.getResources().getResourceEntryName(id))).getText().toString();
    }
}
