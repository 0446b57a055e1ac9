/*
 * Mutable bill record. The bill id setter stores its value as given, while the payment id setter
 * strips leading zeros first.
 */
package pec.core.model.utility;

import java.io.Serializable;

public class StructBill implements Serializable {
    public String billId;
    public String paymentId;
    public String billPrice;
    public int    billType;
    public int    id;

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = removeStartingZeros(paymentId);
    }

    /**
     * Characters are copied once the first non-zero character has been seen. So "00123" gives
     * "123", "1020" stays "1020", and "000" gives an empty string.
     */
    private static String removeStartingZeros(String data){
        char[] temp = data.toCharArray();
        String out = "";
        boolean started = false;
        for (char c : temp) {
            if (c != '0')
                started = true;
            if (started)
                out += c;
        }
        return out;
    }
}
