/*
 * Reads TotalAmount from JSON into a boxed Long, which is null when the key is absent.
 */
package pec.model.trainTicket;

import com.google.gson.annotations.SerializedName;

public class GetTicketTotalPriceResponseDataItems {
    @SerializedName("TotalAmount")
    private Long totalAmount;

    public Long getTotalAmount() {
        return totalAmount;
    }
}
