package pec.fragment.view.kaspian;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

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

    @Test
    public void statementIsListedAgainWhenTheScreenIsRecreated() throws Exception {
        MobileBank bank = MobileBank.open("Deposit statement", "ali");
        bank.step("select:spinner=2");
        bank.pickDate("tvFromDate", 1);
        bank.step("tap:tvSubmit");
        // as on a rotation: the statement screen is made anew and asks for the same range again
        Activity main = Start.settle(((ActivityController<?>) ReflectionHelpers.getField(shadowOf(bank.main), "controller")).recreate().get(), 1000);
        assertNotNull(Start.find(main, "40,000,000 ریال"));
    }
}
