package start;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import pec.activity.view.SplashActivity;
import stubs.StubServer;

/** A new install that registers 09121234567 and reaches home; opening a home tile by its title, scrolling the grid to it. */
public final class Registered {

    private Registered() {
    }

    public static Activity home() throws Exception {
        Start.newInstall();
        StubServer.startForApp();
        Activity main = Start.settle(Robolectric.buildActivity(SplashActivity.class).setup().get(), 3000);
        for (String step : new String[]{"type:edtMobile=09121234567", "tap:btnRegister", "tap:linearOk", "type:edtMobile=sms:09121234567"}) {
            Start.settle(Start.apply(main, step), 1000);
        }
        for (int i = 0; i < 30 && Start.find(main, "confirmButton") == null; i++) Start.settle(main, 1000); // the key the stand-in makes at sign-up
        return Start.settle(Start.apply(main, "tap:confirmButton"), 1000);
    }

    /** Taps the home tile with this title, as a user scrolls the home grid to it. */
    public static void tile(Activity main, String title) {
        scrollTo(main, title);
        Start.settle(Start.apply(main, "tap:" + title), 1000);
    }

    /** Scrolls the grid of the home on top (the app's or the mobile bank's) until the tile with this title shows. */
    static void scrollTo(Activity main, String title) {
        RecyclerView grid = (RecyclerView) Start.find(main, "recyclerView");
        for (int row = 0; Start.find(main, title) == null && row < grid.getAdapter().getItemCount(); row++) {
            grid.scrollToPosition(row);
            Start.settle(main, 200);
        }
    }
}
