package com.github.io;

/** The contract ChequeSheetsFragment fulfils for its callers. */
public interface ChequeSheetsView {
}
