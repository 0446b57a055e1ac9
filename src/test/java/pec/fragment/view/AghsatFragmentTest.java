package pec.fragment.view;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ir.quavilin.cynevik.R;
import start.Registered;
import start.Start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Home's instalments tile (109): a credit card's invoice, its instalment plans, the first instalment paid, then no open invoice. */
@RunWith(RobolectricTestRunner.class)
public class AghsatFragmentTest {

    Activity main;

    @Test
    public void invoicePaidByInstalmentIsClosed() throws Exception {
        main = Registered.home();
        Registered.tile(main, "Instalments");
        step("type:autoCompleteCardNumber=6221065555444432", "tap:txtEstelam");
        assertEquals("622106******4432", text(R.id.card_number_tv));
        ListView payments = main.findViewById(R.id.lst);
        assertEquals(1, payments.getCount()); // cash, the invoice's whole amount

        step("tap:aghsat_btn");
        assertEquals(2, payments.getCount()); // 3 and 6 months, with profit
        step("tap:txtPay", "type:autoTxt=6037991234567893", "type:edt2=123456", "type:edt_cvv/edt=321",
                "type:edt_day/edt=07", "type:edt_month/edt=05", "tap:txtDone");
        assertNotNull(Start.find(main, "Paid invoice 4444320001, instalment 1 of 3"));

        step("tap:txtDone", "back", "tap:txtEstelam");
        assertNotNull(Start.find(main, "Card 622106******4432 has no unpaid invoice"));
    }

    void step(String... steps) {
        for (String step : steps) Start.settle(Start.apply(main, step), 1000);
    }

    String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
