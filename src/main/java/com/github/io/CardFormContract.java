package com.github.io;

/** The contract ParentChildAddCardFragment fulfils for its callers. */
public interface CardFormContract {
}
