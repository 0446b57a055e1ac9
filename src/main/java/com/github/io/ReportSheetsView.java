package com.github.io;

/** The contract ChequeFilterRegisterFragment, ChequeReportFragment fulfils for its callers. */
public interface ReportSheetsView {
}
