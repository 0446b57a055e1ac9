package pec.fragment.view.old;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ir.quavilin.cynevik.R;
import start.Registered;
import start.Start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Home's merchants tile (112): a wrong password is refused; the merchant's requests and a day without payments. */
@RunWith(RobolectricTestRunner.class)
public class MerchantFragmentTest {

    Activity main;

    @Test
    public void loginRequestsAndEmptySettlement() throws Exception {
        main = Registered.home();
        Registered.tile(main, "Merchants");
        step("type:edtMerchantName=1002", "type:edtMerchantPassword=1234", "tap:frmSend");
        assertNotNull(Start.find(main, "The merchant number or password is not correct"));

        step("tap:txtDone", "type:edtMerchantPassword=5678", "tap:frmSend", "tap:درخواست رول",
                "type:edt_national_code=0012345678", "tap:linearOk");
        assertNotNull(Start.find(main, "The national code is not valid"));
        step("tap:txtDone", "tap:درخواست رول", "type:edt_national_code=0012345679", "tap:linearOk");
        assertTrue(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Your paper roll request for terminal 10020001 is registered as number "));

        step("tap:txtDone", "tap:سرجمع واریزی های شاپرک", "type:edtYear=1400", "type:edtMonth=1", "type:edtDay=1", "tap:linearOk");
        assertNotNull(Start.find(main, main.getString(R.string.list_not_exist)));
    }

    /** Whether a text shown in the view starts so (the request's number is the server's). */
    static boolean shown(View view, String prefix) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith(prefix)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shown(((ViewGroup) view).getChildAt(i), prefix)) return true;
        }
        return false;
    }

    void step(String... steps) {
        for (String step : steps) Start.settle(Start.apply(main, step), 1000);
    }
}
