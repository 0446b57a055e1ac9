package pec.fragment.view.kaspian;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Card balance tile: pick the customer's card, give its data, read the balance of the deposits it draws on. */
@RunWith(RobolectricTestRunner.class)
public class KaspianBalanceFragmentTest {

    @Test
    public void cardBalanceIsShown() throws Exception {
        MobileBank bank = MobileBank.open("Card balance", "ali");
        bank.step("select:spinner=1", "tap:tvSubmit", "type:edt2=12345", "type:edt_cvv/edt=321", "type:edt_day/edt=07", "type:edt_month/edt=05", "tap:txtDone");
        assertEquals("290,000,000 ریال", bank.text("tvBalanceTotal"));
    }
}
