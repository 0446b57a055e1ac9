/*
 * Callback pair where success receives a UniqueResponse of type T and failure carries no details.
 */
package com.telnono.lib.mpl.co.interfaces;

import com.telnono.lib.mpl.ws.system.UniqueResponse;

public interface TopStatusResponse<T> {
    void OnSuccessResponse(UniqueResponse<T> payloadUniqueResponse);

    void OnFailureResponse();
}
