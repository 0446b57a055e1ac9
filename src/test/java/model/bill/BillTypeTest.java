package model.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import ir.quavilin.cynevik.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The numeric resource ids in Bill/BillType name the bill type and its logo; bad ids are rejected. */
@RunWith(RobolectricTestRunner.class)
public class BillTypeTest {

    @Test
    public void waterBillNameAndLogo() {
        Context context = RuntimeEnvironment.getApplication();
        String barcode = "1234567814"; // second-to-last digit 1: water
        assertEquals(context.getString(R.string.bill) + " " + context.getString(R.string.bill_type_water),
                Bill.getBillTypeName(context, barcode));
        assertEquals(R.drawable.bill_water, Bill.getBillLogo(barcode));
        assertEquals(R.string.bill_type_mulct, BillType.getType("1234501390").name);
    }

    @Test
    public void rejectsBadBillAndPayIds() {
        assertFalse(Bill.isBillIdInvalid("1234567814"));
        assertTrue(Bill.isBillIdInvalid("12345"));
        assertTrue(Bill.isPaymentIdInvalid(null));
    }

    @Test
    public void largeBillPriceKeepsItsValue() {
        assertEquals("3000000000", Bill.getBillPrice("300000012345"));
        assertEquals("3000000000", pec.core.model.old.Bill.getBillPrice("300000012345"));
    }
}
