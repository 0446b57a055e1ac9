/*
 * Status callback: success carries nothing, and failure carries a message string.
 */
package pec.core.interfaces;

public interface NewPaymentStatusResponse {

    public void OnSuccessResponse();

    public void OnFailureResponse(String message);
}
