package pec.core.classes;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.time.Duration;

import ir.quavilin.cynevik.R;
import pec.activity.main.MainActivity;
import pec.activity.view.PurchaseReceiveActivityTest;
import pec.fragment.transactionsList.ListOfTransactionsFragment;
import start.Start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pec.fragment.view.AboutTopFragmentTest.current;
import static pec.fragment.view.AboutTopFragmentTest.drawerItem;
import static pec.fragment.view.AboutTopFragmentTest.home;

/** A transaction's details are shared as an image that other apps read through the app's file provider. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the drawer slides in as it draws
public class DownloadFileProviderTest {

    @Test
    public void sharedReceiptIsReadThroughTheProvider() throws Exception {
        MainActivity main = home("09121230005");
        PurchaseReceiveActivityTest.pay(PurchaseReceiveActivityTest.open(main, "1234", 25000));
        ShadowDialog.getLatestDialog().dismiss(); // the receipt
        drawerItem(main, main.getString(R.string.drawer_transactions_title));
        RecyclerView list = ((ListOfTransactionsFragment) current(main)).getView().findViewById(R.id.recyclerView);
        list.getChildAt(0).findViewById(R.id.main).performClick();
        Start.settle(main, 1000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo messenger = new ResolveInfo(); // an app on the device that takes shared images
        messenger.activityInfo = new ActivityInfo();
        messenger.activityInfo.packageName = "com.other.messenger";
        messenger.activityInfo.name = "com.other.messenger.Share";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/png"), messenger);
        main.findViewById(R.id.shareIcon).performClick();
        Intent chooser = null;
        for (int i = 0; i < 30 && chooser == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && Intent.ACTION_CHOOSER.equals(next.getAction())) chooser = next;
            else if (next != null && next.getComponent() != null) // the permission request's screen
                Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        }
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://ir.quavilin.cynevik/external/pic.jpg", image.toString());
        try (InputStream png = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(image)) {
            assertTrue(png.read() == 0x89); // a PNG
        }
    }
}
