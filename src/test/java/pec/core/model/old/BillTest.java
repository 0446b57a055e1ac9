package pec.core.model.old;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ir.quavilin.cynevik.R;

import static org.junit.Assert.assertEquals;

/** A bill SMS's month line, and the typed price that the charge and charity screens read. */
@RunWith(RobolectricTestRunner.class)
public class BillTest {

    @Test
    public void monthOnTheLastLineIsRead() {
        Context context = RuntimeEnvironment.getApplication();
        String month = context.getString(R.string.bill_billIdPattern_month) + " 02";
        assertEquals(month, Bill.getBillMonth(context, "bill 1234567890125\n" + month));
    }

    @Test
    public void pricePastIntRangeIsRead() {
        assertEquals(12345678901L, Bill.getPurePrice("12,345,678,901"));
    }
}
