package store;

import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.responses.AccountResponse;

/**
 * What the wallet keeps between starts: account ids, encrypted phrases, balances and PIN flags.
 */
public interface BaseStore {
    String getStellarAccountIdTest();
    void setStellarAccountIdTest(String accountId);
    String getEncryptedPhrase();
    String getEncryptedPhraseTest();
    void setEncryptedPhrase(String phrase);
    void setEncryptedPhraseTest(String phrase);
    String getEncryptedPassphrase();
    String getEncryptedPassphraseTest();
    void setEncryptedPassphrase(String encryptedPassphrase);
    void setEncryptedPassphraseTest(String encryptedPassphrase);
    String getStellarAccountId();
    void setStellarAccountId(String accountId);
    AccountResponse.Balance[] getBalances();
    void setBalances(AccountResponse.Balance[] balances);
    String getAvailableBalance();
    void setAvailableBalance(String balance);
    boolean getIsRecoveryPhrase();
    void setIsRecoveryPhrase(boolean isRecoveryPhrase);
    void setShowPinOnSend(boolean showPinOnSend);
    boolean getShowPinOnSend();
    boolean getShowPinOnOpenApp();
    void setShowPinOnOpenApp(boolean showPinOnOpenApp);
    boolean clearLocalStore();
    void clearBalance();

    /** The key material WalletApplication.saveWallet decrypts: the encrypted phrase. */
    default String getStoredKey() {
        return getEncryptedPhrase();
    }

    /** The encrypted mnemonic PinActivity decrypts: the encrypted phrase. */
    default String getEncryptedSeed() {
        return getEncryptedPhrase();
    }
}
