package pec.fragment.view.kaspian;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;
import ir.quavilin.cynevik.R;
import pec.activity.main.MainActivity;
import pec.activity.view.SplashActivity;
import pec.fragment.view.AboutTopFragmentTest;
import start.Registered;
import start.Start;
import stubs.StubServer;

/**
 * The walk the Kaspian tests share: a new install registers and reaches home, the drawer's mobile bank
 * shows the bank's tiles, a tile asks for the mobile-bank sign-in first (KaspianPasswordFragment), and
 * the tile then opens its screen.
 */
final class MobileBank {

    final Activity main;

    private MobileBank(Activity main) {
        this.main = main;
    }

    /** Registered and at the mobile bank's home (drawer), not signed in to it. */
    static MobileBank home() throws Exception {
        Start.newInstall();
        StubServer.startForApp();
        MobileBank bank = new MobileBank(Start.settle(Robolectric.buildActivity(SplashActivity.class).setup().get(), 3000));
        bank.step("type:edtMobile=09121234567", "tap:btnRegister", "tap:linearOk", "type:edtMobile=sms:09121234567");
        for (int i = 0; i < 30 && Start.find(bank.main, "confirmButton") == null; i++) Start.settle(bank.main, 1000); // the key the stand-in makes at sign-up
        bank.step("tap:confirmButton");
        MainActivity main = (MainActivity) bank.main;
        main.resetDrawer(); // the drawer lists the bank entry of the config synced after home showed once a screen closes (BaseFragment.onDetach)
        AboutTopFragmentTest.drawerItem(main, main.getString(R.string.mobile_bank_header)); // the bank's tiles
        return bank;
    }

    /** Signs in as this bank customer through the tile's sign-in screen, then opens the tile. */
    static MobileBank open(String tile, String customer) throws Exception {
        MobileBank bank = home();
        bank.tile(tile);
        bank.step("type:username=" + customer, "type:password=secret1", "type:pass_local=1234567", "tap:pay");
        if (Start.find(bank.main, "cancel") != null) bank.step("tap:cancel"); // the fingerprint offer: no fingerprint
        bank.tile(tile);
        return bank;
    }

    /** Scrolls home's tiles until the one with this title shows, and taps it. */
    void tile(String title) {
        Registered.tile(main, title);
    }

    void step(String... steps) {
        for (String step : steps) Start.settle(Start.apply(main, step), 1000);
    }

    /** The text of a view on the dialog or screen on top. */
    String text(String id) {
        return ((TextView) onTop(id)).getText().toString();
    }

    /** Taps a view of the screen on top (the screens below hold views of the same ids). */
    void tap(String id) {
        onTop(id).performClick();
        Start.settle(main, 1000);
    }

    private View onTop(String id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<Fragment> screens = ((FragmentActivity) main).getSupportFragmentManager().getFragments();
        View top = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : screens.get(screens.size() - 1).getView();
        return top.findViewById(main.getResources().getIdentifier(id, "id", main.getPackageName()));
    }

    /** Opens a date field's picker and picks today, daysBack days earlier. */
    void pickDate(String field, int daysBack) {
        step("tap:" + field);
        PersianCalendar date = new PersianCalendar();
        date.setTimeInMillis(date.getTimeInMillis() - daysBack * 86400000L);
        ViewGroup row = (ViewGroup) picker(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getParent();
        ((NumberPicker) row.getChildAt(2)).setValue(date.getPersianYear());
        ((NumberPicker) row.getChildAt(1)).setValue(date.getPersianMonth());
        ((NumberPicker) row.getChildAt(0)).setValue(date.getPersianDay());
        step("tap:تایید");
    }

    private static View picker(View view) {
        if (view instanceof NumberPicker) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = picker(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
