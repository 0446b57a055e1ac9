/*
 * Callback pair: onFinishDialog takes no arguments, and onError receives a message string.
 */
package pec.core.interfaces;

public interface PaymentLifeCycleListener {
    public void onFinishDialog();
    public void onError(String message);
}
