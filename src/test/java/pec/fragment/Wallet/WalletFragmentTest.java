package pec.fragment.Wallet;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import ir.norrivio.raadcore.model.Auth;
import ir.quavilin.cynevik.R;
import pec.App;
import pec.activity.view.SplashActivity;
import pec.core.custom_view.old.SpinnerView;
import start.Start;
import stubs.StubServer;

/** Home's wallet tile: the address asked first, the wallet's balance, top-up, PIN, cards, cash-out and history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class WalletFragmentTest {

    Activity main;

    @Test
    public void walletIsChargedAndPaysAShop() throws Exception {
        start("09120002201");
        step("tap:Wallet");
        dump();
        pick(R.id.statesSpinner, 0);
        pick(R.id.citiesSpinner, 0);
        step("tap:txtDone");
        dump();
        step("tap:txtDone");
        dump();
        step("tap:Charge wallet");
        dump();
        step("type:edt_otp=200000", "tap:txtDone");
        dump();
        step("type:autoTxt=6037991234567893", "type:edt2=123456", "type:edt_cvv/edt=321", "type:edt_day/edt=07", "type:edt_month/edt=05", "tap:txtDone");
        dump();
        step("tap:txtDone");
        dump();
        step("tap:Wallet PIN", "type:new_pass=1234", "type:confirm_pass=1234", "tap:Confirm", "tap:retrive_image_view");
        dump();
        step("tap:card_image_view", "type:card_number_input=6104337654321098");
        tapTop(R.id.confirm_btn);
        dump();
        step("tap:Wallet history");
        dump();
        step("back");
        org.robolectric.Shadows.shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        step("tap:imgBarcode", "wait:500");
        dump();
        step("tap:code");
        dump();
        alert("3001");
        dump();
        step("type:amount_input=50000", "tap:pay_button");
        dump();
        alert("1234");
        dump();
        alert(null);
        dump();
        step("tap:retrive_image_view", "tap:Wallet history");
        dump();
        step("back", "tap:Cash out", "type:amount_input=20000");
        tapTop(R.id.confirm_btn);
        dump();
    }

    /** Answers the alert on top: types the text (if any) and confirms. */
    void alert(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (text != null) find(d.getWindow().getDecorView(), EditText.class).setText(text);
        ((androidx.appcompat.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Start.settle(main, 2000);
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps a view of the screen on top (the fragment added last), as ids repeat on the screens below it. */
    void tapTop(int id) {
        List<androidx.fragment.app.Fragment> fragments = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments();
        fragments.get(fragments.size() - 1).getView().findViewById(id).performClick();
        Start.settle(main, 1000);
    }

    void pick(int frame, int index) {
        SpinnerView spinner = (SpinnerView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(frame)).getChildAt(0);
        spinner.spinner.getAdapter().getDropDownView(index, null, spinner).findViewById(R.id.text1).performClick();
        Start.settle(main, 1000);
    }

    void start(String mobile) throws Exception {
        Start.newInstall();
        App.auth = null;
        App.nordavexCard = null;
        App.me = null;
        Auth.release();
        StubServer.startForApp();
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class); // the platform creates the providers of the manifest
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
