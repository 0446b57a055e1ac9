package common;

import pec.webservice.system.UniqueResponse;

/**
 * Listener that TopResponse hands a reply to: the statuses it counts as success arrive whole,
 * every other status only as a failure call.
 */
public interface ResponseListener<T> {

    void OnSuccessResponse(UniqueResponse<T> response);

    void OnFailureResponse();
}
