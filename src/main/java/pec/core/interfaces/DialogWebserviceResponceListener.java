/*
 * Two no-argument callbacks, one for success and one for error.
 */
package pec.core.interfaces;

public interface DialogWebserviceResponceListener {
    void OnSuccessListener();

    void OnErrorListener();
}
