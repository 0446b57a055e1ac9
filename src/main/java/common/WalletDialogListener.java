package common;

import pec.webservice.models.TopWallet;

/**
 * OK of a wallet payment: the wallet's pay data and the wallet chosen.
 */
public interface WalletDialogListener {
    void OnOkWalletClickedListener(String uid, TopWallet topWallet);
}
