package core

import com.calrerex.wallet.aar.calrerex_wallet_aar.BlockEqWallet
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.LocalStore
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.WalletStore

/** The WalletStore WalletApplication builds: the module's BlockEqWallet over the given store. */
class WalletStoreImpl(localStore: LocalStore) : WalletStore by BlockEqWallet(localStore)
