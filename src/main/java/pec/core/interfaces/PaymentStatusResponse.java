/*
 * Status callback whose success and failure methods both take no arguments.
 */
package pec.core.interfaces;

public interface PaymentStatusResponse {
    public void OnSuccessResponse();

    public void OnFailureResponse();
}
