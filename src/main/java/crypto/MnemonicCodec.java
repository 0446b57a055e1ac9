package crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA key pair per account (kept in shared preferences) that encrypts the wallet's mnemonic;
 * decrypt turns the stored Base64 cipher text back into the phrase.
 */
public final class MnemonicCodec {
    private static final String PREFS = "calrerex_keys";

    private MnemonicCodec() {
    }

    /** The account's key pair, made and saved on first use. */
    public static KeyPair getKeyPair(Context context, String account) throws Exception {
        KeyPair keyPair = loadKeyPair(context, account);
        if (keyPair != null) return keyPair;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keyPair = generator.generateKeyPair();
        prefs(context).edit()
                .putString(account + ".public", Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP))
                .putString(account + ".private", Base64.encodeToString(keyPair.getPrivate().getEncoded(), Base64.NO_WRAP))
                .apply();
        return keyPair;
    }

    /** The account's saved key pair, or null when it has none. */
    public static KeyPair loadKeyPair(Context context, String account) throws Exception {
        String pub = prefs(context).getString(account + ".public", null);
        String priv = prefs(context).getString(account + ".private", null);
        if (pub == null || priv == null) return null;
        KeyFactory factory = KeyFactory.getInstance("RSA");
        return new KeyPair(factory.generatePublic(new X509EncodedKeySpec(Base64.decode(pub, Base64.NO_WRAP))),
                factory.generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(priv, Base64.NO_WRAP))));
    }

    /** The text encrypted under the key pair's public key, as Base64 that decrypt turns back. */
    public static String encrypt(String text, KeyPair keyPair) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keyPair.getPublic());
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static String decrypt(String cipherText, KeyPair keyPair) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
        return new String(cipher.doFinal(Base64.decode(cipherText, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
