package o;

import pec.core.interfaces.PaymentStatusResponse;

/**
 * Result of a payment reply: success, or failure with the server's message.
 */
public interface ResponseListener {

    void OnSuccessResponse();

    void OnFailureResponse(String message);

    /** A listener that forwards to a PaymentStatusResponse, which takes no message. */
    static ResponseListener of(final PaymentStatusResponse listener) {
        return new ResponseListener() {
            @Override
            public void OnSuccessResponse() {
                listener.OnSuccessResponse();
            }

            @Override
            public void OnFailureResponse(String message) {
                listener.OnFailureResponse();
            }
        };
    }
}
