package com.github.io;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Version B's screens that nothing else reaches, behind the start's licence check: the service routes UiHelper hands to
 * FragmentNavigator (createServiceFragment, which openService calls once the service row is read; that row needs
 * the database, whose key is native), and the rows and sheet whose typed bindings the data-binding mapper now gives.
 */
@RunWith(RobolectricTestRunner.class)
public class UnreachedScreensJoinTest {

    private static AppCompatActivity main() {
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(main);
        container.setId(R.id.container);
        main.setContentView(container);
        return main;
    }

    // Services 8, 112, 629 and 633 route to their screens again; the service search (8) opens into the main
    // container. The cheque screens (629, 633) read the database at once, and the merchant sign-in (112) inflates a
    // layout version A's merchant screen shares, which carries A's text classes.
    @Test
    public void restoredServiceRoutesOpenTheirScreens() throws Exception {
        Method route = UiHelper.class.getDeclaredMethod("createServiceFragment", int.class, boolean.class);
        route.setAccessible(true);
        assertEquals(DirectChargeFragment.class, route.invoke(null, 112, true).getClass());
        assertEquals(PaymentHistoryFragment.class, route.invoke(null, 629, true).getClass());
        assertEquals(ReportFragment.class, route.invoke(null, 633, true).getClass());
        AppCompatActivity main = main();
        BaseFragment search = (BaseFragment) route.invoke(null, 8, true);
        FragmentNavigator.showFragment(main, search);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, search.getView().findViewById(R.id.list).getVisibility());
        assertNotNull(((RecyclerView) search.getView().findViewById(R.id.list)).getAdapter());
    }

    // The bill row, the select-id row, the issue sheet and the cheque forms get the typed bindings their screens cast
    // to; the issue sheet lists the issues it is given and a select-id row tap hands the card on.
    @Test
    public void typedBindingsInflateAndBind() {
        AppCompatActivity main = main();
        FrameLayout parent = new FrameLayout(main);
        BillingMainListItemBinding bill = DataBindingUtil.inflate(LayoutInflater.from(main), R.layout.item_billing_main_list_new, parent, false);
        assertNotNull(bill.layout);
        assertNotNull(bill.subtitle);
        // The cheque screens' forms (services 629 and 633) bind as those screens bind them.
        assertNotNull(FragmentHbChequeRegisterBinding.bind(LayoutInflater.from(main).inflate(R.layout.fragment_hb_cheque_register, parent, false)).confirmButton);
        assertNotNull(FragmentHbChequweFilterConfirmBinding.bindView(LayoutInflater.from(main).inflate(R.layout.fragment_hb_chequwe_filter_confirm, parent, false)).totalText);

        ArrayList<CardItem> cards = new ArrayList<>();
        CardItem card = new CardItem();
        card.title = "Gift";
        cards.add(card);
        CardItem[] picked = new CardItem[1];
        BillSelectIdAdapter adapter = new BillSelectIdAdapter(main, cards, c -> picked[0] = c);
        BillSelectIdAdapter.SelectIdViewHolder row = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(row, 0);
        row.itemView.findViewById(R.id.selectIdRow).performClick();
        assertEquals(card, picked[0]);

        ArrayList<IssueItem> issues = new ArrayList<>();
        IssueItem issue = new IssueItem();
        issue.title = "Lost card";
        issues.add(issue);
        IssueListDialogFragment sheet = IssueListDialogFragment.newInstance();
        sheet.setItems(issues);
        sheet.show(main.getSupportFragmentManager(), "issues");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = sheet.getView().findViewById(R.id.searchListItems);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(sheet.isAdded());
    }

    // A pop back to a screen that is not open empties the stack and stops there; a screen opened afterwards stays.
    @Test
    public void popUntilAbsentScreenLeavesLaterScreensOpen() {
        AppCompatActivity main = main();
        FragmentNavigator.showFragment(main, new SettingsFragment());
        shadowOf(Looper.getMainLooper()).idle();
        FragmentNavigator.popBackStackUntil(main, HomeFragment.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment later = new SettingsFragment();
        FragmentNavigator.showFragment(main, later);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(later.isAdded());
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
    }

    // Clearing a search that matched nothing shows the whole issue list again.
    @Test
    public void issueSheetShowsListAgainWhenSearchIsCleared() {
        ArrayList<IssueItem> issues = new ArrayList<>();
        IssueItem issue = new IssueItem();
        issue.title = "Lost card";
        issues.add(issue);
        IssueListDialogFragment sheet = IssueListDialogFragment.newInstance();
        sheet.setItems(issues);
        sheet.show(main().getSupportFragmentManager(), "issues");
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.EditText search = sheet.getView().findViewById(R.id.searchListField);
        search.setText("zzz");
        search.setText("");
        assertEquals(View.VISIBLE, sheet.getView().findViewById(R.id.searchListItems).getVisibility());
    }

    // A POS receipt row shows a price above float precision to the rial, and a rebound row keeps one copy of its serials.
    @Test
    public void posReceiptRowShowsExactPriceAndOneSetOfSerials() {
        AppCompatActivity main = main();
        Transaction2 sale = new com.google.gson.Gson().fromJson("{\"Price\":123456789,\"DiscountedPrice\":123456789,"
                + "\"TransactionType\":5,\"Serials\":[\"11\",\"22\"],\"Status\":1,\"DateTime\":\"2024-03-01T10:00:00\"}", Transaction2.class);
        TransactionReceiptAdapter adapter = new TransactionReceiptAdapter(java.util.Collections.singletonList(sale), main, main);
        TransactionReceiptAdapter.BaseViewHolder row = adapter.onCreateViewHolder(new FrameLayout(main), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("123,456,789 ریال", ((android.widget.TextView) row.itemView.findViewById(R.id.tvPrices)).getText().toString());
        assertEquals(2, ((android.view.ViewGroup) row.itemView.findViewById(R.id.linearSerial)).getChildCount());
    }
}
