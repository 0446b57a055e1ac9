/*
 * Single no-argument callback, continueForward, that passes no data back.
 */
package pec.core.dialog.interfaces;

public interface InsuranceContinueInterface {
    void continueForward();
}
