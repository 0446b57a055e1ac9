package pec.fragment.view.kaspian;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Deposit to IBAN tile: one of the customer's deposits gives its IBAN. */
@RunWith(RobolectricTestRunner.class)
public class KaspianS2ShTest {

    @Test
    public void depositGivesItsIban() throws Exception {
        MobileBank bank = MobileBank.open("Deposit to IBAN", "ali");
        bank.step("type:spinnerDeposit=1001-850-0096670-2", "tap:submit");
        assertEquals("IR530620000100185000966702", bank.text("tvSheba"));
    }
}
