package com.github.io;

/** The contract ChequeAssignedFragment, DepositStatementFragment fulfils for its callers. */
public interface ChequeAssignedView {
}
