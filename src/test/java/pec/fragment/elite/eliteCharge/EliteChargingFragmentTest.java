package pec.fragment.elite.eliteCharge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import pec.fragment.Wallet.Steps;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class EliteChargingFragmentTest {

    @Test
    public void plateIsChargedFromTheWallet() throws Exception {
        Steps s = new Steps("09120003301").openWallet().chargeWallet("200000", "1234");
        dump(s);
        s.step("back", "tap:Car services", "tap:Elite charging", "type:et_part1=12", "type:et_part2=345", "type:etCode=67", "tap:submit", "tap:txtDone");
        dump(s);
        s.step("tap:345 Al 12");
        dump(s);
        s.step("select:sp_charge=1", "tap:payment_btn");
        dump(s);
        s.step("tap:txtDone");
        dump(s);
        s.alert("1234");
        dump(s);
    }

    void dump(Steps s) {
        List<String> texts = new ArrayList<>();
        walk(s.main.getWindow().getDecorView(), texts);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) { texts.add("|DIALOG|"); walk(d.getWindow().getDecorView(), texts); }
        System.out.println("SCREEN " + texts);
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    static void walk(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        else if (view.getId() != View.NO_ID && view.isClickable()) {
            try { texts.add("#" + view.getResources().getResourceEntryName(view.getId())); } catch (RuntimeException ignored) { }
        }
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) walk(((ViewGroup) view).getChildAt(i), texts);
    }
}
