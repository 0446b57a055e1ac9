package org.nordavex.wallet.model;

/**
 * The payment authorisation the wallet API returns (same reply as the ticketing one).
 */
public class PaymentAuth extends pec.model.trainTicket.PaymentAuth {
}
