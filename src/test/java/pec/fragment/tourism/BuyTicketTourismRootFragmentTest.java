package pec.fragment.tourism;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import ir.quavilin.cynevik.R;
import pec.database.Dao;
import pec.database.model.Transaction;
import pec.fragment.TicketSteps;
import start.Start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static pec.fragment.TicketSteps.CARD;

/** Home's tourism tile: a province, a place, its tickets, the summary, the payment. */
@RunWith(RobolectricTestRunner.class)
public class BuyTicketTourismRootFragmentTest {

    static final String PLACE = "tap:destTitleValue;tap:Isfahan;tap:pay;tap:searchTitleValue;tap:Chehel Sotoun";

    @Test
    public void entranceTicketIsPaid() throws Exception {
        TicketSteps s = TicketSteps.home().tile("Tourism").steps(PLACE, "tap:checkbox;tap:submit", "tap:holder_btn", CARD);
        assertNotNull(s.find(s.main.getString(R.string.transaction_success)));
        Transaction paid = Dao.getInstance().Transaction.getLastTransaction();
        assertEquals("150000", paid.price); // one Iranian entrance to Chehel Sotoun
        s.steps("tap:txtDetails");
        assertEquals(paid.trace_number, s.text("txt_code")); // the voucher code, the payment's trace number at the stand-in
        assertNotNull(((ImageView) s.find("img_qr_code")).getDrawable());
    }

    @Test
    public void ticketStaysShownWhenTheScreenIsRecreated() throws Exception {
        TicketSteps s = TicketSteps.home().tile("Tourism").steps(PLACE, "tap:checkbox;tap:submit", "tap:holder_btn", CARD, "tap:txtDetails");
        // as on a rotation: the ticket screen is made anew from its saved state
        Activity main = Start.settle(((ActivityController<?>) ReflectionHelpers.getField(shadowOf(s.main), "controller")).recreate().get(), 1000);
        assertEquals(Dao.getInstance().Transaction.getLastTransaction().trace_number, ((TextView) Start.find(main, "txt_code")).getText().toString());
    }

    @Test
    public void ticketChoicesAreChecked() throws Exception {
        TicketSteps s = TicketSteps.home().tile("Tourism").steps("tap:pay");
        assertNotNull(s.find(s.main.getString(R.string.bus_ticket_plan_select_destination_state_error)));
        ShadowDialog.getLatestDialog().dismiss();

        s.steps(PLACE, "tap:submit");
        assertNotNull(s.find("لطفا بلیت را انتخاب کنید."));
        ShadowDialog.getLatestDialog().dismiss();
        ((RecyclerView) s.find("recyclerViewFirst")).getChildAt(1).findViewById(R.id.checkbox).performClick(); // a guided tour without its entrance
        s.steps("tap:submit");
        assertNotNull(s.find("کاربر گرامی\nتعداد بلیت ورودی انتخاب شده با تعداد سایر بلیت های انتخابی مطابقت ندارد."));
    }
}
