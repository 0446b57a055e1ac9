package com.calrerex.wallet.aar.calrerex_wallet_aar.utils;

import com.calrerex.wallet.aar.calrerex_wallet_aar.WalletApplication;
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.Constants;
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.responses.AccountResponse;

import android.content.Context;

import org.stellar.sdk.KeyPair;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import account.AccountStorage;
import crypto.MnemonicCodec;
import l.Encryptor;

/** Figures of the wallet's stored balances, per asset code ("0" for an asset the account does not hold). */
public final class AccountUtils {

    private AccountUtils() {
    }

    private static AccountResponse.Balance find(String assetCode) {
        AccountResponse.Balance[] balances = WalletApplication.Companion.getWallet().getBalances();
        if (balances == null) return null;
        if (Constants.CALREREX_ASSET_TYPE.equals(assetCode)) assetCode = Constants.CALREREX_ASSET_CODE; // the session's name for it
        for (AccountResponse.Balance balance : balances) {
            String code = "native".equals(balance.getAssetType()) ? Constants.CALREREX_ASSET_CODE : balance.getAssetCode();
            if (assetCode.equalsIgnoreCase(code)) return balance;
        }
        return null;
    }

    private static BigDecimal amount(String value) {
        return value == null ? BigDecimal.ZERO : new BigDecimal(value);
    }

    public static String getTotalBalance(String assetCode) {
        AccountResponse.Balance balance = find(assetCode);
        return balance == null ? "0" : amount(balance.getBalance()).toPlainString();
    }

    /** The amount of the asset held in sell offers. */
    public static String getOrderAmountSell(String assetCode) {
        AccountResponse.Balance balance = find(assetCode);
        return balance == null ? "0" : amount(balance.getSellingLiabilities()).toPlainString();
    }

    /** Total less the amount held in sell offers (the native asset's reserve is not part of this figure). */
    public static String calculateAvailableBalanceExceptPMN(String assetCode) {
        AccountResponse.Balance balance = find(assetCode);
        if (balance == null) return "0";
        return amount(balance.getBalance()).subtract(amount(balance.getSellingLiabilities())).toPlainString();
    }

    /** The account's secret seed: the stored phrase, decrypted, derived with the stored passphrase (or none); or the stored secret key. */
    public static char[] getSecretSeed(Context context) throws Exception {
        String account = new AccountStorage(context).getAccounts().get(0);
        java.security.KeyPair keys = MnemonicCodec.loadKeyPair(context, account);
        String mnemonic = MnemonicCodec.decrypt(WalletApplication.Companion.getWallet().getEncryptedPhrase(), keys);
        if (!mnemonic.trim().contains(" ")) return KeyPair.fromSecretSeed(mnemonic.trim()).getSecretSeed(); // a secret key restored as such (WalletManagerActivity.restore)
        String passphrase = WalletApplication.Companion.getWallet().getEncryptedPassphrase();
        return getStellarKeyPair(mnemonic, passphrase == null ? "" : MnemonicCodec.decrypt(passphrase, keys)).getSecretSeed();
    }

    /** The account key of a BIP-39 phrase and passphrase: the phrase's seed, path m/44'/148'/0'. */
    public static KeyPair getStellarKeyPair(String mnemonic, String passphrase) throws Exception {
        PBEKeySpec spec = new PBEKeySpec(Normalizer.normalize(mnemonic, Normalizer.Form.NFKD).toCharArray(),
                ("mnemonic" + Normalizer.normalize(passphrase, Normalizer.Form.NFKD)).getBytes(StandardCharsets.UTF_8), 2048, 512);
        byte[] seed = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA512").generateSecret(spec).getEncoded();
        return KeyPair.fromBip39Seed(seed, 0);
    }

    /** The key that the PIN's hash (the key store alias) stands for: the hash itself, as PinActivity's Encryptor uses it. */
    public static String getPinMasterKey(Context context, String hashedPin) {
        return hashedPin;
    }

    /** Reverses Encryptor.encrypt under the given hex key. */
    public static String getDecryptedString(String cipherText, String masterKey) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new Encryptor(masterKey).getKey());
        return new String(cipher.doFinal(android.util.Base64.decode(cipherText, android.util.Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }
}
