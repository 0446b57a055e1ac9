package com.github.io;

/** The contract ChildCardFragment fulfils for its callers. */
public interface ChildCardView {
}
