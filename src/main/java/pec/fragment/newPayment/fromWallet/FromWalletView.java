/*
 * Callbacks that drive the wallet tab: balance and description text, each card's balance with its
 * bank logo, the not-enough-balance state and dialog, clearing the form, hiding the keyboard and
 * scrolling.
 */
package pec.fragment.newPayment.fromWallet;

public interface FromWalletView
{
    void viewIsReady();

    void showValidationErrorState();

    void hiddenValidationErrorState();

    void showValidationErrorDialog();

    void updateCashableBalance( String value );

    void updateTotalBalanceSelecetedCard( String value );

    void updateCashCardItems( String cash, int logoId );

    void updateGiftCardItems( String value, int logoView );

    void updateTaxiCardItems( String value, int logoView );

    void updateDesc( String desc );

    void clearView();

    void closeStuff();

    void scroolUp();
}
