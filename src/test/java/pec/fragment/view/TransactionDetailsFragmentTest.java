package pec.fragment.view;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ir.quavilin.cynevik.R;
import pec.activity.main.MainActivity;
import pec.activity.view.PurchaseReceiveActivityTest;
import pec.database.Dao;
import pec.fragment.transactionsList.ListOfTransactionsFragment;
import start.Start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static pec.fragment.view.AboutTopFragmentTest.current;
import static pec.fragment.view.AboutTopFragmentTest.drawerItem;
import static pec.fragment.view.AboutTopFragmentTest.home;

/** A payment's row in the drawer's transaction list opens its details (TransactionDetailsFragment). */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the drawer slides in as it draws
public class TransactionDetailsFragmentTest {

    @Test
    public void paidPurchasesRowOpensItsDetails() throws Exception {
        MainActivity main = home("09121230001"); // its own party: its payments stay apart from the other tests' user
        PurchaseReceiveActivityTest.pay(PurchaseReceiveActivityTest.open(main, "1234", 25000)); // a shop's purchase, kept on this device
        String invoice = Dao.getInstance().Transaction.getLastTransaction().invoice_number;
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss(); // the receipt

        drawerItem(main, main.getString(R.string.drawer_transactions_title));
        RecyclerView list = ((ListOfTransactionsFragment) current(main)).getView().findViewById(R.id.recyclerView);
        list.getChildAt(0).findViewById(R.id.main).performClick();
        Start.settle(main, 1000);
        assertTrue(current(main) instanceof TransactionDetailsFragment);
        assertNotNull(Start.find(main, invoice));
    }

    @Test
    public void flightTicketInfoShowsItsReceiptAndCloses() throws Exception {
        MainActivity main = home("09121230001");
        PurchaseReceiveActivityTest.pay(PurchaseReceiveActivityTest.open(main, "1234", 25000));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        drawerItem(main, main.getString(R.string.drawer_transactions_title));
        ((ListOfTransactionsFragment) current(main)).getView().<RecyclerView>findViewById(R.id.recyclerView).getChildAt(0).findViewById(R.id.main).performClick();
        Start.settle(main, 1000);

        pec.model.trainTicket.WebResponse<pec.model.trainTicket.FlightTicketResult> ticket = new pec.model.trainTicket.WebResponse<>();
        ticket.setData(new com.google.gson.Gson().fromJson("{\"NoeBelit\":\"رفت\"}", pec.model.trainTicket.FlightTicketResult.class));
        pec.model.trainTicket.WebResponse<pec.model.trainTicket.PaymentResponse> paid = new pec.model.trainTicket.WebResponse<>();
        paid.setData(new pec.model.trainTicket.PaymentResponse(777L, 88, 5));
        paid.setStatus(0);
        ((TransactionDetailsFragment) current(main)).getLink(ticket, paid); // the ticket info arriving on the details screen
        Start.settle(main, 500);
        assertNotNull(Start.find(main, "777")); // the receipt shows the invoice number
        assertFalse(current(main) instanceof TransactionDetailsFragment);
    }
}
