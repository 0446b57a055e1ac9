package com.github.io;

/** The contract ChequeConfirmSheetsFragment, DepositStatementFilterFragment fulfils for its callers. */
public interface ChequeSheetView {
}
