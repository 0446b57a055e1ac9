package pec.model.trainTicket;

import o.u408u456;

/**
 * Has no setter; totalAmount is null when the key is absent.
 */
public class GetTicketTotalPriceResponseDataItems {
    @u408u456("TotalAmount")
    private Long totalAmount;

    public Long getTotalAmount() {
        return totalAmount;
    }
}
