package com.github.io;

/** The contract CreditInvoiceFragment fulfils for its callers. */
public interface InvoiceView2 {
}
