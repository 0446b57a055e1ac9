package com.github.io;

/** The contract TollReceiptFragment fulfils for its callers. */
public interface ReceiptView {
}
