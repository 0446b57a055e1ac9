package pec.core.widget;

import android.appwidget.AppWidgetManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

import ir.quavilin.cynevik.R;
import pec.activity.main.MainActivity;
import start.Start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static pec.fragment.view.AboutTopFragmentTest.home;
import static pec.fragment.view.old.FriendFragmentTest.party;

/** The home-screen widget shows the wallet's balance (GetWallet) of a registered user who has a wallet. */
@RunWith(RobolectricTestRunner.class)
public class TopAppWidgetTest {

    @Test
    public void placedWidgetShowsTheWalletBalance() throws Exception {
        MainActivity main = home();
        party().wallet = 1250000;
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int id = widgets.createWidget(TopAppWidget.class, R.layout.top_widget); // the host places it and asks for its first update
        TextView balance = null;
        for (int i = 0; i < 50 && (balance == null || balance.getText().length() == 0); i++) {
            Start.settle(main, 100);
            balance = widgets.getViewFor(id).findViewById(R.id.remainig_value_text_view);
        }
        assertEquals("۱,۲۵۰,۰۰۰", balance.getText().toString());
    }

    @Test
    public void beforeRegistrationTheWidgetAsksToActivateTheWallet() throws Exception {
        start.Start.newInstall();
        shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).createWidget(TopAppWidget.class, R.layout.top_widget);
        assertEquals("کیف پول خود را فعال نمایید", ShadowToast.getTextOfLatestToast());
    }
}
