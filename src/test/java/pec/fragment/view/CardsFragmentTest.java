package pec.fragment.view;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import ir.quavilin.cynevik.R;
import pec.activity.main.MainActivity;
import start.Registered;
import start.Start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The drawer's card management (item 1): a card is added to my cards once, a repeat is refused, then it is deleted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the drawer slides in as it draws
public class CardsFragmentTest {

    Activity main;

    @Test
    public void addRefuseRepeatDelete() throws Exception {
        main = Registered.home();
        AboutTopFragmentTest.drawerItem((MainActivity) main, main.getString(R.string.drawer_cards_title));
        ViewPager pager = main.findViewById(R.id.pager);
        assertEquals(main.getString(R.string.cards_my_cards), pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        View myCards = ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();

        tap(myCards.findViewById(R.id.add));
        step("type:edt_name=Salary", "type:edt_card_number=6037991234567894", "tap:txtDone");
        assertNotNull(((EditText) Start.find(main, "edt_card_number")).getError());
        step("type:edt_card_number=6037991234567893", "tap:txtDone");
        RecyclerView list = myCards.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(Start.find(main, "**** **** **** 7893"));

        tap(myCards.findViewById(R.id.add));
        step("type:edt_name=Again", "type:edt_card_number=6037991234567893", "tap:txtDone");
        assertNotNull(Start.find(main, main.getString(R.string.duplicated_card)));

        step("tap:txtDone");
        tap(list.findViewById(R.id.delete_linear));
        step("tap:linearOk");
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void editedCardKeepsItsNumber() throws Exception {
        main = Registered.home();
        AboutTopFragmentTest.drawerItem((MainActivity) main, main.getString(R.string.drawer_cards_title));
        ViewPager pager = main.findViewById(R.id.pager);
        View myCards = ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
        tap(myCards.findViewById(R.id.add));
        step("type:edt_name=Rent", "type:edt_card_number=6037991234567893", "tap:txtDone");
        for (String name : new String[]{"Rent 1", "Rent 2"}) {
            tap(((RecyclerView) myCards.findViewById(R.id.recyclerView)).findViewById(R.id.edit_linear));
            step("type:edt_name=" + name, "tap:txtDone");
        }
        main = Start.settle(Robolectric.buildActivity(MainActivity.class).setup().get(), 2000); // the app opened again
        AboutTopFragmentTest.drawerItem((MainActivity) main, main.getString(R.string.drawer_cards_title));
        assertNotNull(Start.find(main, "Rent 2"));
        assertNotNull(Start.find(main, "**** **** **** 7893"));
    }

    void tap(View view) {
        view.performClick();
        Start.settle(main, 1000);
    }

    void step(String... steps) {
        for (String step : steps) Start.settle(Start.apply(main, step), 1000);
    }
}
