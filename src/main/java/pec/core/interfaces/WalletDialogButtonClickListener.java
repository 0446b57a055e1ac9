package pec.core.interfaces;

import org.nordavex.wallet.model.Card;

/**
 * The argument is an org.nordavex.wallet.model Card, not the database Card.
 */
public interface WalletDialogButtonClickListener {
    void OnOkButtonClickedListener(Card cardId);
    public void OnCancelButtonClickedListener();

}
