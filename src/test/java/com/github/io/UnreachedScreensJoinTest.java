package com.github.io;

import android.os.Looper;
import android.view.LayoutInflater;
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
 * Version B's screens that issue 21 joins, behind the start's licence check: the service routes UiHelper hands to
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

    // Services 8, 112, 629 and 633 route to their screens again, and each one opens into the main container.
    @Test
    public void restoredServiceRoutesOpenTheirScreens() throws Exception {
        Method route = UiHelper.class.getDeclaredMethod("createServiceFragment", int.class, boolean.class);
        route.setAccessible(true);
        Object[][] routes = {{8, SettingsFragment.class}, {112, DirectChargeFragment.class},
                {629, PaymentHistoryFragment.class}, {633, ReportFragment.class}};
        for (Object[] r : routes) {
            AppCompatActivity main = main();
            BaseFragment screen = (BaseFragment) route.invoke(null, r[0], true);
            assertEquals(r[1], screen.getClass());
            FragmentNavigator.showFragment(main, screen);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull("service " + r[0], screen.getView());
        }
    }

    // The bill row, the select-id row and the issue sheet get the typed bindings their adapters cast to; the issue
    // sheet lists the issues it is given and a row tap hands the card on.
    @Test
    public void typedBindingsInflateAndBind() {
        AppCompatActivity main = main();
        FrameLayout parent = new FrameLayout(main);
        BillingMainListItemBinding bill = DataBindingUtil.inflate(LayoutInflater.from(main), R.layout.item_billing_main_list_new, parent, false);
        assertNotNull(bill.layout);
        assertNotNull(bill.subtitle);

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
}
