package pec.fragment.view;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ir.quavilin.cynevik.R;
import pec.database.Dao;
import pec.database.model.Transaction;
import pec.fragment.TicketSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static pec.fragment.TicketSteps.CARD;

/** The tickets menu's bus ticket: route and date, a bus, a seat, the passenger, reserve and pay. */
@RunWith(RobolectricTestRunner.class)
public class BusTicketSelectStatesFragmentTest {

    static final String ROUTE = "select:sourceStatesSpinner=1;select:sourceTermialsSpinner=1;select:destinationStatesSpinner=1;select:destinationTermialsSpinner=1";

    @Test
    public void seatIsReservedAndPaid() throws Exception {
        TicketSteps s = TicketSteps.home().tile("Tickets").steps("tap:tv2", ROUTE, "tap:timePickButton;tap:تایید;tap:nextButton",
                "tap:main", "tap:main;tap:man;tap:nextButton", "type:nameView=Ali Rezaei;tap:male_radiobutton;tap:searchButton", CARD);
        assertNotNull(s.find(s.main.getString(R.string.transaction_success)));
        Transaction paid = Dao.getInstance().Transaction.getLastTransaction();
        assertEquals("513000", paid.price); // Tehran South to Isfahan Kaveh, one seat
        assertEquals("5", paid.point);
    }

    @Test
    public void missingChoicesAndCodesAreRefused() throws Exception {
        TicketSteps s = TicketSteps.home().tile("Tickets").steps("tap:tv2", "tap:nextButton");
        assertEquals(s.main.getString(R.string.bus_ticket_plan_select_source_state_error), ShadowToast.getTextOfLatestToast());
        s.steps(ROUTE, "tap:nextButton");
        assertEquals(s.main.getString(R.string.bus_ticket_plan_select_destination_date_error), ShadowToast.getTextOfLatestToast());

        s.steps("tap:timePickButton;tap:تایید;tap:nextButton", "tap:main", "tap:main;tap:man");
        ((RecyclerView) s.find("recyclerView")).getChildAt(1).performClick(); // a second seat for one passenger
        assertEquals(s.main.getString(R.string.bus_ticket_plan_no_seat_error), ShadowToast.getTextOfLatestToast());

        s.steps("tap:nextButton", "tap:searchButton");
        assertEquals(s.main.getString(R.string.bus_ticket_plan_insert_name_error), String.valueOf(((EditText) s.find("nameView")).getError()));
        s.steps("type:discountEditText=SPRING2024;tap:checkDiscountButton");
        assertNotNull(s.find("Invalid discount code"));
        ShadowDialog.getLatestDialog().dismiss();
        s.steps("type:discountEditText=BUSTRIP10;tap:checkDiscountButton");
        assertEquals("461700", s.text("priceWithDiscountTextView").replaceAll("[^0-9]", ""));
    }
}
