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
}
