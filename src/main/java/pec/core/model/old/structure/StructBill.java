/*
 * Serializable bill record. Its payment id loses leading zeros when set through setPaymentId,
 * while billId is stored unchanged. Because the fields are public, assigning paymentId directly
 * skips the stripping.
 */
package pec.core.model.old.structure;

import java.io.Serializable;

public class StructBill implements Serializable {
    public int id;
    public int billType;
    public String paymentId;
    public String billId;
    public String billPrice;


    public void setBillId(String BillId) {
        billId = BillId;
    }

    public void setPaymentId(String PaymentId) {
        paymentId = removeStartingZeros(PaymentId);
    }

    /**
     * Keeps every character from the first non-zero one onward, so "00105" gives "105" and an
     * all-zero input gives an empty result. A null argument throws NullPointerException at
     * toCharArray.
     */
    private static String removeStartingZeros(String data) {
        char[] chars = data.toCharArray();
        String value = "";
        boolean flag = false;

        for (char aChar : chars) {
            if (aChar == '0') {
                if (!flag)
                    continue;
            } else {
                flag = true;
            }
            value += aChar;

        }
        return value;

    }
}
