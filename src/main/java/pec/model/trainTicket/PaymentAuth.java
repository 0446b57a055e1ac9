package pec.model.trainTicket;

import java.io.Serializable;

import o.u408u456;

public class PaymentAuth implements Serializable {

    /**
     * This is the only field without a u408u456 key.
     */
    public String token;
    @u408u456("payment_type")
    public String paymentType;
    @u408u456("gateway_order_id")
    public String IPGUrl;
    @u408u456(value = "ipg_url", alternate = {"ipg"})
    public String gateway_order_id;
    /**
     * Two key names are listed for this field.
     */
    @u408u456(value = "pub_key", alternate = {"key"})
    public String publicKey;
}
