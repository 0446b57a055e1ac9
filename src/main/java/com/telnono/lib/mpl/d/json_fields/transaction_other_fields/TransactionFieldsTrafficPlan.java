/*
 * Declares four shared TransactionFields constants with orders 1 to 4, one for each of the
 * trackingCode, carPelakNumber, planDate and planType keys, each with a Persian label.
 */
package com.telnono.lib.mpl.d.json_fields.transaction_other_fields;

public class TransactionFieldsTrafficPlan {

        public static final TransactionFields trackingCode = new TransactionFields(1,"trackingCode","کد شهرداری");

        public static final TransactionFields carPelakNumber = new TransactionFields(2,"carPelakNumber","شماره پلاک");

        public static final TransactionFields planDate = new TransactionFields(3,"planDate","تاریخ طرح");

        public static final TransactionFields planType = new TransactionFields(4,"planType","نوع طرح");
}
