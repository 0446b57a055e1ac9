/*
 * Callback passing a yes/no answer; LogoutSureDialog sends true for its yes button and false for
 * no.
 */
package pec.core.dialog.interfaces;

public interface ReceiptLogoutInterface {
    void whatPressed(boolean yesPressed);
}
