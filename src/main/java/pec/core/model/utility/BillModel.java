/*
 * Mutable holder for a bill id, payment id and month, all public. The two-argument constructor
 * leaves month null.
 */
package pec.core.model.utility;

import java.io.Serializable;

public class BillModel implements Serializable {
    public String billId , paymentId , month ;

    public BillModel ( String billId , String paymentId ) {
        this . billId      = billId ;
        this . paymentId   = paymentId ;
    }

    public BillModel ( ) {

    }
}
