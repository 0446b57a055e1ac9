package pec.fragment.view.old;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.List;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;
import ir.quavilin.cynevik.R;
import pec.activity.main.MainActivity;
import pec.webservice.models.LastTransactionResponse_TransactionInfo;
import start.Registered;
import start.Start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home's QR pay tile (108) pays a scanned terminal; the merchant (tile 112) then finds the payment in
 * its last QR transactions and the day's settlement, and a receipt notification (deep link 128)
 * opens its terminals' report.
 */
@RunWith(RobolectricTestRunner.class)
public class QrPayFragmentTest {

    Activity main;

    @Test
    public void scannedPaymentReachesMerchantReports() throws Exception {
        main = Registered.home();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Registered.tile(main, "QR pay");
        scan("99999999");
        assertNotNull(Start.find(main, "No merchant has this QR code"));
        step("tap:txtDone");
        scan("10010001");
        assertEquals("نام فروشگاه:Cynevik Coffee", ((TextView) main.findViewById(R.id.tvMerchantName)).getText().toString());
        step("type:edtPrice=120000", "tap:imgEstelam", "type:autoTxt=6037991234567893", "type:edt2=123456",
                "type:edt_cvv/edt=321", "type:edt_day/edt=07", "type:edt_month/edt=05", "tap:txtDone");
        assertNotNull(Start.find(main, "Paid 120000 rial to Cynevik Coffee (terminal 10010001)"));

        step("tap:txtDone", "back");
        Registered.tile(main, "Merchants");
        step("type:edtMerchantName=1001", "type:edtMerchantPassword=1234", "tap:frmSend", "tap:لیست آخرین تراکنش های Qr");
        ListView transactions = main.findViewById(R.id.lst);
        assertEquals("120000", ((LastTransactionResponse_TransactionInfo) transactions.getItemAtPosition(0)).Amount);

        PersianCalendar today = new PersianCalendar();
        step("back", "tap:سرجمع واریزی های شاپرک", "type:edtYear=" + today.getPersianYear(),
                "type:edtMonth=" + today.getPersianMonth(), "type:edtDay=" + today.getPersianDay(), "tap:linearOk");
        assertEquals("120,000 " + main.getString(R.string.notification_title2), ((TextView) main.findViewById(R.id.txt1_txt)).getText().toString());
        step("tap:txt_view");
        assertEquals(main.getString(R.string.terminal) + " 10010001", ((TextView) onTop(R.id.txt3)).getText().toString());

        Intent notification = new Intent(main, MainActivity.class).putExtra("isNotif", "true").putExtra("targetId", "128");
        main = Start.settle(Robolectric.buildActivity(MainActivity.class, notification).setup().get(), 2000);
        RecyclerView report = main.findViewById(R.id.recycler);
        assertEquals(1, report.getAdapter().getItemCount());
    }

    /** The scanner's answer to the scan the tap on the camera icon starts. */
    void scan(String contents) {
        Start.apply(main, "tap:imgScan");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ShadowActivity.IntentForResult scanner = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main.getApplication()).getNextStartedActivity(); // the scanner's screen is not run here
        shadowOf(main).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", contents));
        Start.settle(main, 1000);
    }

    /** A view of the screen on top (the screens below it hold views with the same ids). */
    View onTop(int id) {
        List<Fragment> screens = ((FragmentActivity) main).getSupportFragmentManager().getFragments();
        return screens.get(screens.size() - 1).getView().findViewById(id);
    }

    void step(String... steps) {
        for (String step : steps) Start.settle(Start.apply(main, step), 1000);
    }
}
