package pec.model.trainTicket;

import com.google.gson.Gson;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The payment authorisation as the ticketing and wallet APIs send it. */
public class PaymentAuthTest {

    @Test
    public void gatewayUrlAndOrderIdKeepTheirKeys() {
        PaymentAuth auth = new Gson().fromJson("{\"token\":\"a1\",\"gateway_order_id\":\"7001\",\"ipg_url\":\"https://ipg.example/pay/7001\"}", PaymentAuth.class);
        assertEquals("https://ipg.example/pay/7001", auth.IPGUrl);
        assertEquals("7001", auth.gateway_order_id);
    }
}
