/*
 * Callbacks the presenter and fragment use to update the payment screen.
 */
package pec.fragment.newPayment;

public interface NewPaymentView {
    void updateHeader(String title,String price);

    void updateDesc(String desc);

    void disableWallet();

    void bankCardViewEnabled();

    void walletViewEnabled();
}
