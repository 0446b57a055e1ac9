package pec.core.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.nio.charset.StandardCharsets;

import ir.norrivio.raadcore.model.Account;
import ir.norrivio.raadcore.model.QR;

import org.nordavex.wallet.model.QRResponse;

import pec.fragment.Wallet.AccountPaymentDialog;

/**
 * The wallet's own QR codes: a QR model (type and the payload as JSON) written as Base64 JSON,
 * drawn as a bitmap, read back from a scanned payload, and, for an account (type 8), opened as a
 * payment to that account.
 */
public class QRUtils {

    public static final int TYPE_ACCOUNT = 8;

    public static Bitmap getQR(Context context, String content, int size) {
        try {
            return new BarcodeEncoder().encodeBitmap(content, BarcodeFormat.QR_CODE, size, size);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String generateQRContent(int type, Object payload) {
        QR qr = new QR();
        qr.type = type;
        qr.value = new Gson().toJson(payload);
        return Base64.encodeToString(new Gson().toJson(qr).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** The QR model a payload stands for, or null when it is not one of these codes. */
    public static QR getQRModel(String content) {
        try {
            QR qr = new Gson().fromJson(new String(Base64.decode(content, Base64.DEFAULT), StandardCharsets.UTF_8), QR.class);
            return qr != null && qr.value != null ? qr : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Opens what the code stands for; false when its type is not handled here. */
    public static boolean handleBarcode(Activity activity, QR qr) {
        if (qr.type != TYPE_ACCOUNT || !(activity instanceof FragmentActivity)) {
            return false;
        }
        Account account = new Gson().fromJson(qr.value, Account.class);
        QRResponse response = new QRResponse();
        response.type = qr.type;
        response.accountId = account.id;
        AccountPaymentDialog.newInstance(response).show(((FragmentActivity) activity).getSupportFragmentManager(), "AccountPaymentDialog");
        return true;
    }
}
