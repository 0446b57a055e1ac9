package com.github.io;

/** The contract TransactionDetailsFragment fulfils for its callers. */
public interface TransactionDetailsView {
}
