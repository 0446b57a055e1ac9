package pec.model.trainTicket;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of api/NordaVex/InitCashPayment: the payment token and the gateway order id that the
 * confirm call sends back.
 */
public class InitTopPayment implements Serializable {

    @SerializedName("token")
    private String token;
    @SerializedName("gateway_order_id")
    private String gateway_order_id;

    public String getToken() {
        return token;
    }

    public String getGateway_order_id() {
        return gateway_order_id;
    }
}
