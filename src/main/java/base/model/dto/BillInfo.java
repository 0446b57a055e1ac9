package base.model.dto;

/** A bill found in an SMS: bill id and payment id (amount). */
public class BillInfo {
    public String billId;
    public String amount;

    public BillInfo() {
    }

    public BillInfo(String billId, String amount) {
        this.billId = billId;
        this.amount = amount;
    }
}
