package pec.fragment.Wallet;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

import ir.quavilin.cynevik.R;
import pec.App;
import pec.core.tools.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Home's wallet tile: the wallet made at the first visit, its top-up, balance, QR payment, cash-out and history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class WalletFragmentTest {

    @Test
    public void firstVisitAsksTheAddressAndOpensAnEmptyWallet() throws Exception {
        Steps s = new Steps("09120002201").tile("Wallet");
        s.pick(R.id.statesSpinner, 0);
        s.pick(R.id.citiesSpinner, 0);
        s.step("tap:txtDone");
        assertTrue(s.shows("Your address was saved"));
        s.step("tap:txtDone");
        assertEquals("0 ریال", s.text(R.id.amount_text_view));
    }

    @Test
    public void walletIsChargedByCard() throws Exception {
        Steps s = new Steps("09120002202").openWallet();
        s.step("tap:Charge wallet", "type:edt_otp=200000", "tap:txtDone").payWithCard("6037991234567893");
        assertTrue(s.shows("transaction success"));
        s.step("tap:txtDone", "tap:retrive_image_view");
        assertEquals("200,000 ریال", s.text(R.id.amount_text_view));
    }

    @Test
    public void homeWalletButtonShowsTheBalance() throws Exception {
        Steps s = new Steps("09120002203").openWallet().chargeWallet("200000", "1234");
        s.step("back", "tap:btn_wallet");
        assertEquals("200,000 ریال", s.text(R.id.amount_text_view));
    }

    @Test
    public void shopIsPaidByItsQrCode() throws Exception {
        Steps s = new Steps("09120002204").openWallet().chargeWallet("200000", "1234");
        Shadows.shadowOf(s.main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        s.step("tap:imgBarcode", "tap:code").alert("3001"); // the shop's code, typed as the scanner offers
        s.step("type:amount_input=50000", "tap:pay_button").alert("1234").alert(null).step("tap:retrive_image_view");
        assertEquals("150,000 ریال", s.text(R.id.amount_text_view));
    }

    @Test
    public void walletIsCashedOutToTheBank() throws Exception {
        Steps s = new Steps("09120002205").openWallet().chargeWallet("200000", "1234");
        s.step("tap:Cash out", "type:amount_input=20000").tapTop(R.id.confirm_btn);
        assertTrue(s.shows("درخواست شما ثبت شد"));
        s.step("tap:txtDone", "tap:retrive_image_view");
        assertEquals("175,000 ریال", s.text(R.id.amount_text_view));
    }

    @Test
    public void historyListsTheTopUp() throws Exception {
        Steps s = new Steps("09120002206").openWallet().chargeWallet("200000", "1234");
        s.step("tap:Wallet history");
        assertTrue(s.shows("charge wallet"));
        assertTrue(s.shows("200,000\nRial")); // the row's amount
    }

    @Test
    public void scannedShopQrWithoutAmountLeavesTheAmountOpen() throws Exception {
        Steps s = new Steps("09120002207").openWallet();
        Shadows.shadowOf(s.main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Shadows.shadowOf(s.main.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the scanner's beep
        s.step("tap:imgBarcode");
        scan(s, "https://qr.wallet.example/?qrcode=3001&Amount=5000");
        assertEquals("5,000", s.text(R.id.amount_input));
        s.step("tap:cancel_button");
        scan(s, "https://qr.wallet.example/?qrcode=3002"); // another shop's code, with no amount
        assertTrue(s.shows("Book store"));
        assertEquals("", s.text(R.id.amount_input));
    }

    @Test
    public void scannedShopQrWithAnotherParameterOpensThePayment() throws Exception {
        Steps s = new Steps("09120002208").openWallet();
        Shadows.shadowOf(s.main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Shadows.shadowOf(s.main.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the scanner's beep
        s.step("tap:imgBarcode");
        scan(s, "https://qr.wallet.example/?qrcode=3002&Ref=7"); // a second parameter that is not the amount
        assertTrue(s.shows("Book store"));
        assertEquals("", s.text(R.id.amount_input));
    }

    @Test
    public void cardPinRecoveryOpensWithNoShopChosen() throws Exception {
        Steps s = new Steps("09120002209").openWallet();
        App.selectedMerchant = null;
        Util.Fragments.addFragment(s.main, SetCardPinFragment.newInstance(true, App.nordavexCard));
        s.step("wait:1000");
        assertEquals("تعریف / بازیابی رمز عبور", ((TextView) s.topView(R.id.txtTitle)).getText().toString());
    }

    /** The camera's reading of a QR code, handed to the scanner as its barcode view does. */
    static void scan(Steps s, String text) throws Exception {
        Field callback = BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        BarcodeView camera = s.topView(R.id.zxing_barcode_surface);
        ((BarcodeCallback) callback.get(camera)).barcodeResult(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
        s.step("wait:2000");
    }
}
