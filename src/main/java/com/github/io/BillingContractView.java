package com.github.io;

/** The contract BillPaymentFragment2 fulfils for its callers. */
public interface BillingContractView {
}
