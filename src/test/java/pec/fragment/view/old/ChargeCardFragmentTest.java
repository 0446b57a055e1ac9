package pec.fragment.view.old;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Registered;
import start.Start;

import static org.junit.Assert.assertNotNull;

/** Home's card charge tile (111): a charge larger than the paying card holds is declined, a smaller one charges the card. */
@RunWith(RobolectricTestRunner.class)
public class ChargeCardFragmentTest {

    static final String[] CARD = {"type:autoTxt=6037991234567893", "type:edt2=123456", "type:edt_cvv/edt=321",
            "type:edt_day/edt=07", "type:edt_month/edt=05", "tap:txtDone"};
    Activity main;

    @Test
    public void chargeAfterDeclinedOverdraft() throws Exception {
        main = Registered.home();
        Registered.tile(main, "Card charge");
        step("type:autoCompleteCardNumber=6221069876543211", "type:edtPrice=60000000", "tap:txtPay");
        step(CARD);
        assertNotNull(Start.find(main, "The card's balance is not enough"));

        step("tap:txtDone", "type:edtPrice=2000000", "tap:txtPay");
        step(CARD);
        assertNotNull(Start.find(main, "Charged card 622106******3211 with 2000000 rial"));
    }

    void step(String... steps) {
        for (String step : steps) Start.settle(Start.apply(main, step), 1000);
    }
}
