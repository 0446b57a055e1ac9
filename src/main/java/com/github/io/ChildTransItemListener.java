package com.github.io;

/** The contract ParentChildTransDetailFragment fulfils for its callers. */
public interface ChildTransItemListener {
}
