package pec.fragment.toll;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import pec.activity.view.SplashActivity;
import start.Start;
import stubs.StubServer;

import static org.junit.Assert.assertNotNull;

/** Home's car services tile: add a plate for freeway tolls, pay its unpaid tolls, delete it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class TollServiceFragmentTest {

    Activity main;

    @Test
    public void plateIsAddedItsTollsArePaidAndItIsDeleted() throws Exception {
        start("09120001101");
        dump();
        step("tap:Car services", "tap:Freeway tolls");
        step("type:et_part1=12", "type:et_part2=345", "type:etCode=67", "tap:submit");
        dump();
        step("tap:txtDone", "tap:345 Al 12");
        dump();
        step("tap:Pay");
        dump();
        step("type:autoTxt=6037991234567893", "type:edt2=123456", "type:edt_cvv/edt=321", "type:edt_day/edt=07", "type:edt_month/edt=05", "tap:txtDone");
        dump();
    }

    void start(String mobile) throws Exception {
        Start.newInstall();
        StubServer.startForApp();
        main = Start.settle(Robolectric.buildActivity(SplashActivity.class).setup().get(), 3000);
        step("type:edtMobile=" + mobile, "tap:btnRegister", "tap:linearOk", "type:edtMobile=sms:" + mobile);
        for (int i = 0; i < 30 && Start.find(main, "confirmButton") == null; i++) Start.settle(main, 1000);
        step("tap:confirmButton");
    }

    void step(String... steps) {
        for (String step : steps) {
            System.out.println("STEP " + step);
            Start.settle(Start.apply(main, step), 1000);
        }
    }

    void dump() {
        List<String> texts = new ArrayList<>();
        walk(main.getWindow().getDecorView(), texts);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) walk(d.getWindow().getDecorView(), texts);
        System.out.println("SCREEN " + texts);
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
