/*
 * Puts the card token and number, PIN, CVV2 and amount into a JSON map and encrypts it with the
 * payment's RSA public key, returning Base64 text. With PKCS#1 padding the JSON must fit in one
 * block, at most the key size in bytes minus 11.
 */
package org.nordavex.wallet.utils;

import android.util.Base64;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

import org.nordavex.wallet.model.Card;
import org.nordavex.wallet.model.Payment;

/**
 * Card data for a wallet payment, encrypted with the payment's RSA public key (payment.paymentAuth.publicKey,
 * Base64 X.509). Returns null when it cannot be encrypted.
 */
public class RSAUtils {
    public static String getCardDataRSA(Payment payment, Card card, String pin, String cvv2) {
        Map<String, Object> data = new HashMap<>();
        // With no card, only pin, cvv2 and amount are put in.
        if (card != null) {
            data.put("card_token", card.token);
            data.put("card_number", card.cardNumber);
        }
        data.put("pin", pin);
        data.put("cvv2", cvv2);
        // This runs outside the try, so a null payment throws instead of returning null.
        data.put("amount", payment.getPaymentPrice());
        try {
            // Strips the PEM header and footer lines and all whitespace, leaving only the Base64
            // body of the X.509 key.
            String key = payment.paymentAuth.publicKey.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encrypted = cipher.doFinal(new Gson().toJson(data).getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the result on a single line.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure gives null, including a null paymentAuth or key, an unreadable key or an
            // over-long payload.
            return null;
        }
    }
}
