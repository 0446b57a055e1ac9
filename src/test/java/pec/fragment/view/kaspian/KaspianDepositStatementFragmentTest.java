package pec.fragment.view.kaspian;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ir.quavilin.cynevik.R;
import start.Start;

/** Deposit statement tile: a range that ends before it starts is refused; the day's range lists the deposit's lines. */
@RunWith(RobolectricTestRunner.class)
public class KaspianDepositStatementFragmentTest {

    @Test
    public void statementOfTheRangeIsListed() throws Exception {
        MobileBank bank = MobileBank.open("Deposit statement", "ali");
        bank.step("select:spinner=2");
        bank.pickDate("tvFromDate", 1);
        bank.pickDate("tvToDate", 2);
        bank.step("tap:tvSubmit");
        assertNotNull(Start.find(bank.main, bank.main.getString(R.string.pick_date_error)));

        bank.step("tap:" + bank.main.getString(R.string.pick_date_select_again_text));
        bank.pickDate("tvToDate", 0);
        bank.step("tap:tvSubmit");
        assertNotNull(Start.find(bank.main, "40,000,000 ریال"));
    }
}
