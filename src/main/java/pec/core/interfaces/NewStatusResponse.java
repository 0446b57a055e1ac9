/*
 * Generic status callback: success receives a UniqueResponse of T, and failure a message string.
 */
package pec.core.interfaces;

import pec.webservice.system.UniqueResponse;

public interface NewStatusResponse<T> {

    public void OnSuccessResponse(UniqueResponse<T> response);

    public void OnFailureResponse(String message);
}
