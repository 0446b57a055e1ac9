package pec.fragment.view.kaspian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.hardware.biometrics.BiometricManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowToast;

import ir.quavilin.cynevik.R;
import pec.database.Dao;
import pec.database.stats.Configuration;
import start.Start;

/**
 * The saved mobile-bank session: when the bank ends it (-5), the local password renews it (SilentLogin);
 * on a phone with a fingerprint the sign-in offers to keep that password under it.
 */
@RunWith(RobolectricTestRunner.class)
public class KaspianLocalPasswordDialogTest {

    @Test
    public void expiredSessionIsRenewedWithTheLocalPassword() throws Exception {
        MobileBank bank = MobileBank.open("Deposits", "nima");
        String token = Dao.getInstance().Configuration.get(Configuration.mb_token);
        System.setProperty("kaspian.session.seconds", "0"); // the bank ends idle sessions
        try {
            bank.step("tap:btn1");
        } finally {
            System.clearProperty("kaspian.session.seconds");
        }
        bank.step("type:pass_local=1234567", "tap:pay");
        assertNotNull(Start.find(bank.main, "اعتبار سنجی با موفقیت انجام شد."));
        assertNotEquals(token, Dao.getInstance().Configuration.get(Configuration.mb_token));

        bank.step("tap:txtDone", "tap:btn1");
        assertNotNull(Start.find(bank.main, "40,000,000 ریال"));
    }

    @Test
    public void signInOnAPhoneWithAFingerprintOffersIt() throws Exception {
        MobileBank bank = MobileBank.home();
        ShadowBiometricManager biometrics = Shadow.extract(bank.main.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        biometrics.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_WEAK);
        bank.tile("Deposits");
        bank.step("type:username=leila", "type:password=secret1", "type:pass_local=1234567", "tap:pay");
        assertNotNull(Start.find(bank.main, "cancel")); // FingerPrintDialog, after the sign-in succeeded
        // Goldfinger keeps the password under a key of the Android key store, which the host lacks
        assertEquals(bank.main.getString(R.string.err_finger_print), ShadowToast.getTextOfLatestToast());
        bank.step("tap:cancel");
        assertEquals("", Dao.getInstance().Configuration.get(Configuration.local_pass));
        assertEquals(36, Dao.getInstance().Configuration.get(Configuration.mb_token).length());
    }
}
