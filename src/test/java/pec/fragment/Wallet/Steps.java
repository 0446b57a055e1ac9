package pec.fragment.Wallet;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import ir.norrivio.raadcore.model.Auth;
import ir.quavilin.cynevik.R;
import pec.App;
import pec.activity.view.SplashActivity;
import pec.core.custom_view.old.SpinnerView;
import start.Registered;
import start.Start;
import stubs.StubServer;

/** The steps the car-services, elite and wallet tests take, from a new install to the home screen and on. */
public final class Steps {

    public Activity main;

    /** A new install registers this mobile number and reaches the home screen; the wallet sign-in of an earlier test is gone. */
    public Steps(String mobile) throws Exception {
        Start.newInstall();
        App.auth = null;
        App.nordavexCard = null;
        App.me = null;
        Auth.release();
        StubServer.startForApp();
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class); // as the platform creates the manifest's providers
        main = Start.settle(Robolectric.buildActivity(SplashActivity.class).setup().get(), 3000);
        step("type:edtMobile=" + mobile, "tap:btnRegister", "tap:linearOk", "type:edtMobile=sms:" + mobile);
        for (int i = 0; i < 30 && Start.find(main, "confirmButton") == null; i++) Start.settle(main, 1000);
        step("tap:confirmButton");
    }

    public Steps step(String... steps) {
        for (String step : steps) Start.settle(Start.apply(main, step), 1000);
        return this;
    }

    /** Taps the home tile with this title, scrolling the home grid to it. */
    public Steps tile(String title) {
        Registered.tile(main, title);
        return this;
    }

    /** Opens the wallet tile, giving the address it asks for first (the first province and its first city). */
    public Steps openWallet() {
        tile("Wallet");
        pick(R.id.statesSpinner, 0);
        pick(R.id.citiesSpinner, 0);
        return step("tap:txtDone", "tap:txtDone");
    }

    /** Charges the open wallet with a bank card through the gateway, and sets the wallet PIN. */
    public Steps chargeWallet(String amount, String pin) {
        step("tap:Charge wallet", "type:edt_otp=" + amount, "tap:txtDone");
        payWithCard("6037991234567893");
        step("tap:txtDone", "tap:Wallet PIN", "type:new_pass=" + pin, "type:confirm_pass=" + pin, "tap:Confirm");
        return step("tap:retrive_image_view");
    }

    /** Fills the card dialog and pays. */
    public Steps payWithCard(String card) {
        return step("type:autoTxt=" + card, "type:edt2=123456", "type:edt_cvv/edt=321", "type:edt_day/edt=07", "type:edt_month/edt=05", "tap:txtDone");
    }

    /** A view of the screen on top (the fragment added last). */
    public <T extends View> T topView(int id) {
        List<Fragment> fragments = ((FragmentActivity) main).getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1).getView().findViewById(id);
    }

    /** Taps a view of the screen on top (the fragment added last), as ids repeat on the screens below it. */
    public Steps tapTop(int id) {
        List<Fragment> fragments = ((FragmentActivity) main).getSupportFragmentManager().getFragments();
        fragments.get(fragments.size() - 1).getView().findViewById(id).performClick();
        Start.settle(main, 1000);
        return this;
    }

    /** Picks an item of an address spinner as a finger on its drop-down list does. */
    public void pick(int frame, int index) {
        SpinnerView spinner = (SpinnerView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(frame)).getChildAt(0);
        spinner.spinner.getAdapter().getDropDownView(index, null, spinner).findViewById(R.id.text1).performClick();
        Start.settle(main, 1000);
    }

    /** Answers the alert on top: types the text (if any) and confirms. */
    public Steps alert(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (text != null) find(dialog.getWindow().getDecorView(), EditText.class).setText(text);
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Start.settle(main, 2000);
        return this;
    }

    /** Whether a view shows this text, on the window on top. */
    public boolean shows(String text) {
        return Start.find(main, text) != null;
    }

    public String text(int id) {
        return ((TextView) Start.find(main, main.getResources().getResourceEntryName(id))).getText().toString();
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
