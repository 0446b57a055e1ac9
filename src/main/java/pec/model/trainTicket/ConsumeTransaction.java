package pec.model.trainTicket;

/**
 * Reply of the metro, Elite and cash consume-payment calls: the same fields as PaymentResponse
 * (TraceNo, InvoiceNumber, TransAmount, Score, ...).
 */
public class ConsumeTransaction extends PaymentResponse {

    public ConsumeTransaction() {
        super(null, null, null);
    }
}
