package pec.fragment.transactionsList;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import ir.quavilin.cynevik.R;
import pec.activity.main.MainActivity;
import pec.database.Dao;
import pec.database.stats.Configuration;
import start.Start;
import stubs.GatewayHandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static pec.fragment.view.AboutTopFragmentTest.current;
import static pec.fragment.view.AboutTopFragmentTest.drawerItem;
import static pec.fragment.view.AboutTopFragmentTest.home;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the drawer slides in as it draws
public class ListOfTransactionsFragmentTest {

    @Test
    public void syncedPaymentIsListed() throws Exception {
        MainActivity main = home();
        JsonObject paid = new JsonObject(); // a card-to-card payment the user made, as the gateway keeps it
        paid.addProperty("Id", "7001");
        paid.addProperty("TransDate", "2024-05-01T10:30:00");
        paid.addProperty("Status", 0);
        paid.addProperty("ServiceId", 101);
        paid.addProperty("IsConfirm", true);
        paid.add("AdditionalData", new JsonArray());
        GatewayHandlers.party(Collections.singletonMap("Token", Dao.getInstance().Configuration.get(Configuration.app_token))).transactions.add(paid);
        main.drawerItemClick(1050); // the program's re-sync of the history (GetTransList)
        Start.settle(main, 2000);
        ShadowDialog.getLatestDialog().dismiss();
        drawerItem(main, main.getString(R.string.drawer_transactions_title));
        RecyclerView list = ((ListOfTransactionsFragment) current(main)).getView().findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(Dao.getInstance().Service.getService(101).getOriginalTitle(),
                ((TextView) list.getChildAt(0).findViewById(R.id.titleView)).getText().toString());
    }

    @Test
    public void largePaymentsAreSummedExactly() {
        java.util.ArrayList<pec.database.model.Transaction> paid = new java.util.ArrayList<>();
        for (String price : new String[]{"1500000000", "1500000001"}) {
            pec.database.model.Transaction transaction = new pec.database.model.Transaction();
            transaction.price = price;
            paid.add(transaction);
        }
        assertEquals("3,000,000,001 \u0631\u06cc\u0627\u0644", new ListOfTransactionsPresenter(null).getSum(paid));
    }

    @Test
    public void startAfterEndIsRefused() throws Exception {
        MainActivity main = home();
        drawerItem(main, main.getString(R.string.drawer_transactions_title));
        ListOfTransactionsFragment.setStartDate((ListOfTransactionsFragment) current(main), 1500, 0, 1);
        Start.settle(Start.apply(main, "tap:apply_filter"), 500);
        assertNotNull(Start.find(main, main.getString(R.string.end_start_date_diff)));
    }
}
