/*
 * Carries the payment token and gateway details that Gson reads from JSON.
 */
package pec.model.trainTicket;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PaymentAuth implements Serializable {

    public String token;
    @SerializedName("payment_type")
    public String paymentType;
    /**
     * Reading accepts "ipg_url" or "ipg", and writing uses "ipg_url". The same pattern applies to
     * pub_key.
     */
    @SerializedName(value = "ipg_url", alternate = {"ipg"})
    public String IPGUrl;
    @SerializedName("gateway_order_id")
    public String gateway_order_id;
    @SerializedName(value = "pub_key", alternate = {"key"})
    public String publicKey;
}
