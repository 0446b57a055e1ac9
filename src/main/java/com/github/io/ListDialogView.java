package com.github.io;

/** The contract BalanceFragment fulfils for its callers. */
public interface ListDialogView {
}
