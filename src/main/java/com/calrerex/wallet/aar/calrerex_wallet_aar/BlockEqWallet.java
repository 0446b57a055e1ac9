/*
 * Implements WalletStore by forwarding every getter, setter and clear call to the one LocalStore
 * given at construction. All wallet data (account ids, encrypted phrase and passphrase, balances,
 * recovery and PIN flags) therefore lives in that store, and this class keeps no values of its
 * own. Most values come in a live and a Test variant, each reached through its own method pair.
 * Only the account id and passphrase setters reject null up front; the other setters pass their
 * argument through unchecked.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar;

import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.LocalStore;
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.WalletStore;
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.responses.AccountResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wallet access object.
 */
public final class BlockEqWallet implements WalletStore {
    /**
     * The only field; every method reads or writes through it, so two instances built over the
     * same store share whatever that store holds.
     */
    private final LocalStore localStore;

    public BlockEqWallet(LocalStore localStore) {
        // Rejects a null store at construction with an exception naming "localStore", so the
        // forwarding methods below need no null checks of their own.
        Intrinsics.checkParameterIsNotNull(localStore, "localStore");
        this.localStore = localStore;
    }

    @Override
    public final String getStellarAccountIdTest() {
        return localStore.getStellarAccountIdTest();
    }

    @Override
    public final void setStellarAccountIdTest(String accountId) {
        // A null account id fails here, before it reaches the store, with an exception naming the
        // parameter.
        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
        localStore.setStellarAccountIdTest(accountId);
    }

    @Override
    public final String getEncryptedPhrase() {
        return localStore.getEncryptedPhrase();
    }

    @Override
    public final String getEncryptedPhraseTest() {
        return localStore.getEncryptedPhraseTest();
    }

    @Override
    public final void setEncryptedPhrase(String phrase) {
        // Unlike the passphrase setters, this accepts null and hands it to the store as given.
        localStore.setEncryptedPhrase(phrase);
    }

    @Override
    public final void setEncryptedPhraseTest(String phrase) {
        localStore.setEncryptedPhraseTest(phrase);
    }

    @Override
    public final String getEncryptedPassphrase() {
        return localStore.getEncryptedPassphrase();
    }

    @Override
    public final String getEncryptedPassphraseTest() {
        return localStore.getEncryptedPassphraseTest();
    }

    @Override
    public final void setEncryptedPassphrase(String encryptedPassphrase) {
        // Null is rejected here, as in the Test variant below, so the store never receives a null
        // passphrase through this class.
        Intrinsics.checkParameterIsNotNull(encryptedPassphrase, "encryptedPassphrase");
        localStore.setEncryptedPassphrase(encryptedPassphrase);
    }

    @Override
    public final void setEncryptedPassphraseTest(String encryptedPassphrase) {
        Intrinsics.checkParameterIsNotNull(encryptedPassphrase, "encryptedPassphrase");
        localStore.setEncryptedPassphraseTest(encryptedPassphrase);
    }

    @Override
    public final String getStellarAccountId() {
        return localStore.getStellarAccountId();
    }

    @Override
    public final void setStellarAccountId(String accountId) {
        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
        localStore.setStellarAccountId(accountId);
    }

    @Override
    public final AccountResponse.Balance[] getBalances() {
        // Returns whatever array the store gives back; this method makes no copy of it.
        return localStore.getBalances();
    }

    @Override
    public final void setBalances(AccountResponse.Balance[] balances) {
        // No null or length check is made, so a null or empty array reaches the store unchanged.
        localStore.setBalances(balances);
    }

    @Override
    public final String getAvailableBalance() {
        return localStore.getAvailableBalance();
    }

    @Override
    public final void setAvailableBalance(String balance) {
        localStore.setAvailableBalance(balance);
    }

    @Override
    public final boolean getIsRecoveryPhrase() {
        return localStore.getIsRecoveryPhrase();
    }

    @Override
    public final void setIsRecoveryPhrase(boolean isRecoveryPhrase) {
        localStore.setIsRecoveryPhrase(isRecoveryPhrase);
    }

    @Override
    public final void setShowPinOnSend(boolean showPinOnSend) {
        localStore.setShowPinOnSend(showPinOnSend);
    }

    @Override
    public final boolean getShowPinOnSend() {
        return localStore.getShowPinOnSend();
    }

    @Override
    public final boolean getShowPinOnOpenApp() {
        return localStore.getShowPinOnOpenApp();
    }

    @Override
    public final void setShowPinOnOpenApp(boolean showPinOnOpenApp) {
        localStore.setShowPinOnOpenApp(showPinOnOpenApp);
    }

    @Override
    public final boolean clearLocalStore() {
        // Returns the store's own result for the full wipe, whereas clearBalance below returns
        // nothing to the caller.
        return localStore.clearLocalStore();
    }

    @Override
    public final void clearBalance() {
        localStore.clearBalance();
    }
}
