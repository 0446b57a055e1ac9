package pec.fragment.view.kaspian;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Start;

/** Cards tile: the card statement of the picked card, after its data, lists the lines of its deposit. */
@RunWith(RobolectricTestRunner.class)
public class KaspianCardOperationFragmentTest {

    @Test
    public void cardStatementIsListed() throws Exception {
        MobileBank bank = MobileBank.open("Cards", "ali");
        bank.step("tap:btn2", "select:spinner=1", "tap:tvSubmit", "type:edt2=12345", "type:edt_cvv/edt=321", "type:edt_day/edt=07", "type:edt_month/edt=05", "tap:txtDone");
        assertNotNull(Start.find(bank.main, "Opening balance"));
        assertNotNull(Start.find(bank.main, "250,000,000 ریال"));
    }
}
