/*
 * Names the form field that an error is shown on and focused; each constant carries a fixed
 * integer.
 */
package pec.fragment.newPayment.fromBankCard;

public enum FromBankCardRequestFocusType {
    CARDNUMBER(0),
    SECONDPASS(1),
    CVV2(2),
    EXPIREDATEYEAR(3),
    EXPIREDATEMONTH(4);
    private int type;

    FromBankCardRequestFocusType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
