package com.github.io;

/** The contract BillDetailFragment fulfils for its callers. */
public interface BillDetailView {
}
